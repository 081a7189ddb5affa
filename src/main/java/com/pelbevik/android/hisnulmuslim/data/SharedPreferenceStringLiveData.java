/*
 * Reads a string preference for the shared-preference LiveData base; MainActivity also calls this
 * read directly to get the stored language without observing.
 */
package com.pelbevik.android.hisnulmuslim.data;

import android.content.SharedPreferences;

public class SharedPreferenceStringLiveData extends SharedPreferenceLiveData<String> {
    public SharedPreferenceStringLiveData(SharedPreferences sharedPrefs, String key,
                                          String defValue) {
        super(sharedPrefs, key, defValue);
    }

    @Override
    public String getValueFromPreferences(String key, String defValue) {
        return sharedPrefs.getString(key, defValue);
    }
}
