package com.pelbevik.android.hisnulmuslim;

import android.app.Application;

import androidx.preference.PreferenceManager;

import com.pelbevik.android.hisnulmuslim.util.ThemeHelper;

/**
 * Keeps the running instance for code without a context, and applies the stored theme at start.
 */
public class App extends Application {
    private static App instance;

    /**
     * Null until onCreate runs, so callers that run earlier, such as content providers, get null.
     */
    public static App get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Falls back to DEFAULT_MODE when no theme has been stored yet.
        ThemeHelper.applyTheme(PreferenceManager.getDefaultSharedPreferences(this)
                .getString(getString(R.string.pref_theme_key), ThemeHelper.DEFAULT_MODE));
    }
}
