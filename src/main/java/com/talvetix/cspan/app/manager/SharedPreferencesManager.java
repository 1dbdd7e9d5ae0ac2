package com.talvetix.cspan.app.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

@SuppressWarnings("DanglingJavadoc")
public class SharedPreferencesManager {

    private static final String SHARED_PREFERENCES = "SHARED_PREFERENCES";
    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    /**
     * Key names for callers to pass to putInt/putLong and getInt/getLong.
     */
    public static final String STATUS_MESSAGE_INDEX = "STATUS_MESSAGE_INDEX";
    public static final String STATUS_TIMESTAMP = "STATUS_TIMESTAMP";


    public SharedPreferencesManager(Context context, Gson gson) {
        // All values live in one private preferences file named SHARED_PREFERENCES, shared by
        // every instance of this class.
        this.sharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        this.gson = gson;
    }

    /**
     * put long timestamp in shared pref for various uses (i.e. timestamps or offsets)
     * @param key the key with which to obtain the long value
     * @param value the long value to store in shared preferences
     */
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
        editor.commit();
    }

    /**
     * get a long value from shared preferences
     * @param key the key with which to obtain the long value
     */
    public long getLong(String key) {
        // Returns -1 when the key is absent, so a stored -1 looks the same as a missing value.
        return sharedPreferences.getLong(key, -1);
    }

    /**
     * put an integer value in shared preferences
     * @param key the key with which to obtain the integer value
     * @param value the integer value to store in shared preferences
     */
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
    }

    /**
     * get an integer value from shared preferences
     * @param key the key with which to obtain the integer value
     */
    public int getInt(String key) {
        // Returns -1 when the key is absent, so a stored -1 looks the same as a missing value.
        return sharedPreferences.getInt(key, -1);
    }

}
