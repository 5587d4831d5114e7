/*
 * Checks TextToSpeechManager against Robolectric's shadow engine. It covers messages spoken before
 * initialisation, the order and filtering of later ones, stop and shutdown, and replacing an
 * engine whose initialisation failed. Initialisation is triggered by hand through the shadow's
 * OnInitListener, so the tests decide when the engine becomes ready.
 */
package com.ai.face.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechManagerTest {

    @Test
    public void speaksQueuedMessagesInOrderOnceReadyAndNeverNull() {
        // Locale.US is made available so the manager can set it on the engine.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        TextToSpeechManager manager = new TextToSpeechManager(RuntimeEnvironment.getApplication(), Locale.US);
        // Gives the manager 200 ms of main-looper time to create its engine before the last
        // instance is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech shadow = shadowOf(engine);

        // Before the engine is ready only the last message waits.
        manager.speak("a");
        // b replaces a as the single waiting message and is spoken once init succeeds.
        manager.speak("b");
        shadow.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        manager.speak("c");
        // This message is dropped, while c and d on either side are spoken in order.
        manager.speak(" NULL ");
        manager.speak("d");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("b", "c", "d"), shadow.getSpokenTextList());

        manager.stop();
        assertTrue(shadow.isStopped());
        manager.shutdown();
        assertTrue(shadow.isShutdown());
        // After shutdown the manager no longer reports itself ready.
        assertFalse(manager.isTTSReady());
    }

    @Test
    public void anEngineThatFailedToStartIsShutDownWhenSpeakingStartsAnother() {
        TextToSpeechManager manager = new TextToSpeechManager(RuntimeEnvironment.getApplication(), Locale.US);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TextToSpeech failed = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(failed).getOnInitListener().onInit(TextToSpeech.ERROR);
        // Speaking after a failed init creates a new engine and shuts the failed one down.
        manager.speak("a");
        assertNotSame(failed, ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertTrue(shadowOf(failed).isShutdown());
    }
}
