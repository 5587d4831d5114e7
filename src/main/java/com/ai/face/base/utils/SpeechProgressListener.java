/*
 * Feeds engine progress back into a TextToSpeechManager: onStart marks it speaking, while onDone
 * and onError both clear the flag and start the next queued message, so a failed utterance still
 * lets the queue advance.
 */
package com.ai.face.base.utils;

import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final TextToSpeechManager manager;

    public SpeechProgressListener(TextToSpeechManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStart(String utteranceId) {
        manager.isSpeaking = true;
    }

    @Override
    public final void onDone(String utteranceId) {
        manager.isSpeaking = false;
        manager.playNextInQueue();
    }

    @Override
    public final void onError(String utteranceId) {
        manager.isSpeaking = false;
        manager.playNextInQueue();
    }
}
