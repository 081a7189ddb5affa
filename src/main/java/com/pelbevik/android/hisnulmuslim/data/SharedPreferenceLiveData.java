/*
 * Subclasses supply only getValueFromPreferences, which reads the typed value for a key, and the
 * base wires that read into the LiveData lifecycle. While observers are active, one change
 * listener is registered with the preferences, and it forwards changes to the watched key only.
 * The listener is removed again when the instance goes inactive, so an inactive instance holds no
 * listener.
 */
package com.pelbevik.android.hisnulmuslim.data;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

/**
 * Exposes one preference key as LiveData: it emits the stored value when it becomes active and
 * again on each change of that key while active.
 */
public abstract class SharedPreferenceLiveData<T> extends LiveData<T> {
    SharedPreferences sharedPrefs;
    private final String key;
    private final T defValue;

    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceChangeListener;

    public SharedPreferenceLiveData(SharedPreferences sharedPrefs, String key, T defValue) {
        this.sharedPrefs = sharedPrefs;
        this.key = key;
        this.defValue = defValue;
        // The listener is kept in a field so that the very same object can be unregistered later;
        // a fresh lambda would not match the registered one.
        preferenceChangeListener = (sharedPreferences, changedKey) -> {
            if (key.equals(changedKey)) {
                setValue(getValueFromPreferences(key, defValue));
            }
        };
    }

    public abstract T getValueFromPreferences(String key, T defValue);

    @Override
    protected void onActive() {
        super.onActive();
        // Reading before registering means a new observer gets the current value even if the key
        // has not changed since.
        setValue(getValueFromPreferences(key, defValue));
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override
    protected void onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        super.onInactive();
    }
}
