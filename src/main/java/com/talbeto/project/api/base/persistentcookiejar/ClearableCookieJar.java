/*
 * OkHttp CookieJar with clearing added: clear drops every stored cookie and clearSession drops
 * session cookies, alongside the usual load and save calls.
 */
package com.talbeto.project.api.base.persistentcookiejar;

import okhttp3.Cookie;
import okhttp3.CookieJar;

import java.util.List;

import okhttp3.HttpUrl;

/**
 * 具有可清除cookie的cokiejar
 */
public interface ClearableCookieJar extends CookieJar {

    /**
     * 清除所有存储的cookie
     */
    void clear();

    /**
     * 清除会话cookie
     */
    void clearSession();

    @Override
    List<Cookie> loadForRequest(HttpUrl url);

    @Override
    void saveFromResponse(HttpUrl url, List<Cookie> cookies);
}
