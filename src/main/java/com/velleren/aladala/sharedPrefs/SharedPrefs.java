package com.velleren.aladala.sharedPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.velleren.aladala.pojo.ConstantsKt;
import com.velleren.aladala.pojo.PayloadResponse;

/**
 * The app's settings, kept in the SharedPreferences named SHARED_NAME: the session (token, name,
 * phone, email) and the flags "lang" and "home".
 */
public class SharedPrefs {
    private final SharedPreferences setting;

    private SharedPrefs(Context context) {
        setting = context.getApplicationContext()
                .getSharedPreferences(ConstantsKt.SHARED_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefs getInstance(Context context) {
        return new SharedPrefs(context);
    }

    public SharedPreferences getSetting() {
        return setting;
    }

    public void saveSetting(String key, String value) {
        setting.edit().putString(key, value).apply();
    }

    /**
     * Keeps the session of a login or sign-up reply; null (logout, deleted account) clears it.
     */
    public void saveSettingObject(PayloadResponse payload) {
        SharedPreferences.Editor editor = setting.edit();
        if (payload == null) {
            editor.remove("token").remove("name").remove("phone").remove("email");
        } else {
            editor.putString("token", payload.getToken())
                    .putString("name", payload.getUser().getName())
                    .putString("phone", payload.getUser().getFirst_phone())
                    .putString("email", payload.getUser().getEmail());
        }
        editor.apply();
    }
}
