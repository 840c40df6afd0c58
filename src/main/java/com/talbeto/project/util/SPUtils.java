/*
 * Stores settings in one private SharedPreferences file shared through a lazily created singleton.
 * The scalar setters use apply, which writes to disk asynchronously, while putListData uses commit
 * and reports whether the write succeeded. Lists are stored as JSON strings and read back element
 * by element with Gson.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 封装，所有数据存在同一个文件中；列表以 Gson 转成的 JSON 保存
 */
public class SPUtils {
    public static final String FILE_NAME = "config";

    public static SPUtils instance;
    public SharedPreferences sp;
    public Gson gson = new Gson();

    private SPUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; only the first caller's
     * context is used, reduced to its application context.
     */
    public static synchronized SPUtils getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    /**
     * 列表转成 JSON 保存
     */
    public <T> boolean putListData(String key, List<T> list) {
        // A null list is stored as an empty JSON array.
        String json = gson.toJson(list == null ? new ArrayList<T>() : list);
        return sp.edit().putString(key, json).commit();
    }

    /**
     * 读出保存的列表，每一项按 cls 解析；没有数据或数据不是列表时返回空列表
     */
    public <T> List<T> getListData(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = sp.getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            JsonElement element = JsonParser.parseString(json);
            if (element.isJsonArray()) {
                JsonArray array = element.getAsJsonArray();
                for (JsonElement item : array) {
                    // Each element is converted separately with cls because the generic type T is
                    // erased at runtime.
                    list.add(gson.fromJson(item, cls));
                }
            }
        } catch (RuntimeException e) {
            // On malformed JSON, or an element that does not fit cls, the items parsed before the
            // failure are still returned.
            LogUtils.e("SPUtils", "getListData: " + key + ", " + e.getMessage());
        }
        return list;
    }
}
