/*
 * Checks for an active network connection and splits a URL's query string into a map of decoded
 * parameters.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

/**
 * 网络状态与网址参数
 */
public class NetUtils {

    private static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as no network.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 有网络返回true；没有网络时提示并返回false
     */
    public static boolean isConnectedAndToast(Context context) {
        if (isConnected(context)) {
            return true;
        }
        UIUtils.showToast("网络不可用，请检查网络设置");
        return false;
    }

    /**
     * 取出网址 ? 后面的参数，例如 "http://a/b?gid=1&name=x" 得到 {gid=1, name=x}，值按UTF-8解码
     */
    public static HashMap<String, String> parserUrl(String url) {
        HashMap<String, String> map = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return map;
        }
        int index = url.indexOf('?');
        // Without a '?', the whole string is treated as the query, so "a=1" also parses.
        String query = index >= 0 ? url.substring(index + 1) : url;
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(decode(key), decode(value));
        }
        return map;
    }

    private static String decode(String s) {
        try {
            // URLDecoder also turns '+' into a space; a malformed escape such as "%zz" throws
            // IllegalArgumentException, and the raw text is kept.
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }
}
