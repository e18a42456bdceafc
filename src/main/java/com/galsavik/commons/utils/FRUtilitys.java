package com.galsavik.commons.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

public class FRUtilitys {

    /**
     * The face-registration status ("true"/"false") of a mobile number, from the JSON map saved
     * under "FR_HASH_MAP"; null when nothing is stored for it.
     */
    public static String FRStatusCheck(Context context, String mobileNumber) {
        try {
            SharedPreferences preferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
            String json = preferences.getString("FR_HASH_MAP", "");
            Type type = new TypeToken<HashMap<String, String>>() {
            }.getType();
            HashMap<String, String> map = new Gson().fromJson(json, type);
            return map != null ? map.get(mobileNumber) : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
