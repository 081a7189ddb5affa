/*
 * Plays, pauses and resumes raw sound resources chosen by codes that a WebView page passes in
 * through a JavaScript interface. One lazily created, shared instance holds the current
 * MediaPlayer, the resource name it plays and whether it is playing. A click on the same code
 * toggles pause and resume, while another code ends the old player and starts a new one.
 */
package com.pelbevik.android.hisnulmuslim.util;

import android.media.MediaPlayer;
import android.webkit.JavascriptInterface;

import com.pelbevik.android.hisnulmuslim.App;

public class SoundUtil {
    private MediaPlayer mediaPlayer;
    private String currentSound;
    private boolean isPlaying;
    /**
     * volatile lets the unlocked null check in getInstance see only a fully built instance
     * published by another thread.
     */
    private static volatile SoundUtil INSTANCE;

    private SoundUtil() {
    }

    public static SoundUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (SoundUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SoundUtil();
                }
            }
        }
        return INSTANCE;
    }

    @JavascriptInterface
    public void onClick(String codeStr) {
        // Dashes and underscores become zeros, so a code of "1-2" resolves to the raw resource
        // "sound102".
        String soundCode = codeStr.replaceAll("[-_]", "0");
        String soundName = "sound" + soundCode;

        // Matching against currentSound is what makes a second click on the same code toggle
        // playback instead of restarting it.
        if (soundName.equals(currentSound)) {
            if (isPlaying) {
                pause();
            } else {
                resume();
            }
        } else {
            // A paused player is not released by stop(), so it is released here before it is
            // replaced.
            if (mediaPlayer != null && !isPlaying) {
                mediaPlayer.release();
            }
            stop();
            currentSound = soundName;
            mediaPlayer = MediaPlayer.create(App.get(), App.get().getResources().getIdentifier(soundName, "raw", App.get().getPackageName()));
            // When playback finishes, stop() releases the player and clears currentSound, so the
            // next click on that code starts it again from the beginning.
            mediaPlayer.setOnCompletionListener(mp -> this.stop());
            play();
        }
    }

    public void play() {
        mediaPlayer.start();
        isPlaying = true;
    }

    public void stop() {
        if (isPlaying) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            isPlaying = false;
            currentSound = null;
        }
    }

    public void resume() {
        mediaPlayer.start();
        isPlaying = true;
    }

    public void pause() {
        mediaPlayer.pause();
        isPlaying = false;
    }
}
