/*
 * Declares no methods; TextToSpeechManager.speak accepts an instance as its second argument.
 */
package com.ai.face.base.utils;

public interface SpeechCompletionListener {
}
