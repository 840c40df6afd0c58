/*
 * Iterable collection of OkHttp cookies, filled in bulk with addAll and emptied with clear.
 */
package com.talbeto.project.api.base.persistentcookiejar.cache;

import okhttp3.Cookie;

import java.util.Collection;

/**
 * cookie 缓存数据
 */
public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
