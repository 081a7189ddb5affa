package com.pelbevik.android.hisnulmuslim.fragment;

import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.util.ThemeHelper;

/**
 * Language, sound and theme settings; language and theme take effect as soon as they are chosen.
 */
public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        ListPreference languagePreference = findPreference(getString(R.string.pref_lang_key));
        // findPreference returns null when the key is absent from R.xml.preferences, so the
        // listener is skipped.
        if (languagePreference != null) {
            // The activity is rebuilt once the new value is stored, so its toolbar and drawer are
            // inflated again in the chosen language.
            languagePreference.setOnPreferenceChangeListener((preference, newValue) -> {
                // The recreate is posted because the value is saved only after the listener
                // returns true.
                requireView().post(requireActivity()::recreate);
                return true;
            });
        }
        ListPreference themePreference = findPreference(getString(R.string.pref_theme_key));
        if (themePreference != null) {
            themePreference.setOnPreferenceChangeListener((preference, newValue) -> {
                // The theme changes at once, and returning true stores the value that App reads at
                // the next start.
                ThemeHelper.applyTheme((String) newValue);
                return true;
            });
        }
    }
}
