package com.ai.face.base.utils;

/**
 * The listener TextToSpeechManager.setOnInitializationCompletedListener takes. Like
 * SpeechCompletionListener it declares no methods, as nothing calls one.
 */
public interface InitializationCompletedListener {
}
