/*
 * Maps a stored theme choice to AppCompat's default night mode. "dark" forces night and "light"
 * forces day. Any other value follows the system setting on Android Q and later, or lets battery
 * saver decide on older versions.
 */
package com.pelbevik.android.hisnulmuslim.util;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper {

    public static final String DEFAULT_MODE = "default";
    public static final String DARK_MODE = "dark";
    public static final String LIGHT_MODE = "light";

    public static void applyTheme(String mode) {
        // A null mode throws NullPointerException from the string switch.
        switch (mode) {
            case DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                if (BuildCompat.isAtLeastQ()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
        }
    }
}
