/*
 * Reads a boolean preference for the shared-preference LiveData base; the default is unboxed, so
 * it must not be null.
 */
package com.pelbevik.android.hisnulmuslim.data;

import android.content.SharedPreferences;

public class SharedPreferenceBooleanLiveData extends SharedPreferenceLiveData<Boolean> {
    public SharedPreferenceBooleanLiveData(SharedPreferences sharedPrefs, String key, Boolean defValue) {
        super(sharedPrefs, key, defValue);
    }

    @Override
    public Boolean getValueFromPreferences(String key, Boolean defValue) {
        return sharedPrefs.getBoolean(key, defValue);
    }
}
