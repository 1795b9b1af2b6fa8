/*
 * Both methods go through the preferences object from Preference, so values written here and by
 * Store are visible to each other.
 */
package io.dcloud.H5B788FC4.util;

import io.dcloud.H5B788FC4.base.Preference;

/**
 * String values kept in the same SharedPreferences file as Store's Preference delegates.
 */
public class PreferenceUtil {

    /**
     * A null value removes the key, so the next read gives the default.
     */
    public static void saveData(String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background.
        Preference.Companion.getPreferences().edit().putString(key, value).apply();
    }

    public static String getData(String key, String defaultValue) {
        // A key stored under another type throws ClassCastException here.
        return Preference.Companion.getPreferences().getString(key, defaultValue);
    }
}
