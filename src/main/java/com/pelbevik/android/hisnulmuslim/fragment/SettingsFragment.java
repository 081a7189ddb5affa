package com.pelbevik.android.hisnulmuslim.fragment;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.util.ThemeHelper;

/**
 * Language, sound and theme settings; the theme takes effect as soon as it is chosen.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        ListPreference themePreference = findPreference(getString(R.string.pref_theme_key));
        if (themePreference != null) {
            themePreference.setOnPreferenceChangeListener((preference, newValue) -> {
                ThemeHelper.applyTheme((String) newValue);
                return true;
            });
        }
    }
}
