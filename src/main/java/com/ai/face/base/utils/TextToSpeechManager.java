/*
 * Wraps one Android TextToSpeech engine with delayed startup and a first-in, first-out message
 * queue. The constructor schedules engine creation 200 ms later, and onInit then sets the
 * language. On success, onInit marks the manager ready, speaks any message held back during
 * startup and attaches a SpeechProgressListener. After that, speak appends to the queue, and the
 * listener starts the next message each time one finishes or fails. A speak while not ready starts
 * or restarts initialization instead.
 */
package com.ai.face.base.utils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

public class TextToSpeechManager implements TextToSpeech.OnInitListener {
    private static final String TAG = "TextToSpeechManager";
    private TextToSpeech textToSpeech;
    private boolean isTTSReady = false;
    private final Queue<String> speechQueue = new LinkedList<>();
    /**
     * Package-visible so SpeechProgressListener can set and clear it from engine callbacks.
     */
    boolean isSpeaking = false;
    private Context context;
    /**
     * Holds a single pending message, so two speak calls before readiness keep only the second.
     */
    private String messageToSpeakAfterInit;
    private Locale locale;
    /**
     * Cleared again by the success path of onInit and by handleInitializationFailure, so a later
     * speak can retry.
     */
    private boolean isInitializing = false;
    private SpeechCompletionListener onSpeechCompletedListener;
    private InitializationCompletedListener initializationCompletedListener;

    public TextToSpeechManager(Context context, Locale locale) {
        this.context = context;
        this.locale = locale;
        // Handler() binds to the calling thread's Looper, so the manager must be constructed on a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(this::initializeTextToSpeech, 200);
    }

    private void enqueueMessage(String message) {
        if (!isEmptyOrNull(message)) {
            speechQueue.add(message);
            // Starts playback only when idle; otherwise the listener's onDone or onError reaches
            // this message in turn.
            if (!isSpeaking && isTTSReady) {
                isSpeaking = true;
                playNextInQueue();
            }
        }
    }

    private void handleInitializationFailure(String errorMessage) {
        isInitializing = false;
        isTTSReady = false;
        Log.e(TAG, "TTS Initialization failed: " + errorMessage);

        // The language-failure text from onInit contains this phrase, so both an unsupported
        // language and missing data open the engine's data installer.
        if (errorMessage.contains("missing data")) {
            // Prompt the user to install the missing TTS data
            Intent installIntent = new Intent();
            installIntent.setAction(android.speech.tts.TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            // Needed because the context may be an application context rather than an activity.
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(installIntent);
        }
    }

    private void initializeTextToSpeech() {
        // Prevents a second engine from being created while onInit is still pending. An engine
        // whose init failed is shut down before the new one replaces it.
        if (!isInitializing) {
            isInitializing = true;
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            textToSpeech = new TextToSpeech(context, this);
        }
    }

    private boolean isEmptyOrNull(String str) {
        // Treats blank text and the word null, in any case and with surrounding spaces, as empty;
        // for example " NULL " is dropped.
        return (str == null || str.trim().isEmpty() || str.trim().equalsIgnoreCase("null"));
    }

    private boolean isTTSSupported(Context context) {
        TextToSpeech tts = new TextToSpeech(context, status -> {
        });
        int result = tts.isLanguageAvailable(Locale.US);
        boolean supported = (result != TextToSpeech.LANG_MISSING_DATA) && (result != TextToSpeech.LANG_NOT_SUPPORTED);
        tts.shutdown();
        return supported;
    }

    final void playNextInQueue() {
        if (!speechQueue.isEmpty() && isTTSReady) {
            String nextMessage = speechQueue.poll();
            // QUEUE_FLUSH drops anything the engine still holds, so order is kept by this class's
            // own queue; the text doubles as the utterance id.
            textToSpeech.speak(nextMessage, TextToSpeech.QUEUE_FLUSH, null, nextMessage);
        }
    }

    private void setMaxVolume() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume == 0) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume / 2, 0);
        }
    }

    private void setTTSProgressListener() {
        textToSpeech.setOnUtteranceProgressListener(new SpeechProgressListener(this));
    }

    public boolean isTTSReady() {
        return isTTSReady;
    }

    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(locale);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e(TAG, "Language not supported or missing data.");
                handleInitializationFailure("Language not supported or missing data.");
            } else {
                isTTSReady = true;
                isInitializing = false;
                if (messageToSpeakAfterInit != null) {
                    speak(messageToSpeakAfterInit);
                    messageToSpeakAfterInit = null;
                }
                setTTSProgressListener();
            }
        } else {
            Log.e(TAG, "Initialization failed with status: " + status);
            handleInitializationFailure("Initialization failed with status: " + status);
        }
    }

    public void setOnInitializationCompletedListener(InitializationCompletedListener listener) {
    }

    public void shutdown() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            // Nulling the engine makes the next speak build a fresh one; queued messages are left
            // in place.
            textToSpeech = null;
            isTTSReady = false;
            isSpeaking = false;
        }
    }

    public void speak(String text) {
        speak(text, null);  // Call the overloaded method with a null listener
    }

    /**
     * Halts the current utterance without clearing the message queue, and does nothing before the
     * engine is ready.
     */
    public void stop() {
        if (isTTSReady) {
            if (textToSpeech != null) {
                isSpeaking = false;
                textToSpeech.stop();
            }
        }
    }

    public void speak(String message, SpeechCompletionListener listener) {
        // After a failed init isInitializing is false, so this shuts down the old engine and
        // creates a new one.
        if (textToSpeech == null || !isTTSReady) {
            initializeTextToSpeech();
            messageToSpeakAfterInit = message;
        } else {
            enqueueMessage(message);
        }
    }
}
