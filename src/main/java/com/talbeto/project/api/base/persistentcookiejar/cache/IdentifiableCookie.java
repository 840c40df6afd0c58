/*
 * Wraps an OkHttp Cookie so that equality and hashing depend only on name, domain, path, secure
 * and hostOnly, ignoring value and expiry. Two versions of the same cookie therefore compare equal
 * in hash-based collections.
 */
package com.talbeto.project.api.base.persistentcookiejar.cache;

import okhttp3.Cookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IdentifiableCookie {

    public Cookie cookie;

    public static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
        // The list is presized to the input and filled in iteration order; an empty collection
        // gives an empty list.
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }
        return identifiableCookies;
    }

    public IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    public Cookie getCookie() {
        return cookie;
    }

    @Override public boolean equals(Object other) {
        if (!(other instanceof IdentifiableCookie)) return false;
        IdentifiableCookie that = (IdentifiableCookie) other;
        return that.cookie.name().equals(this.cookie.name())
                && that.cookie.domain().equals(this.cookie.domain())
                && that.cookie.path().equals(this.cookie.path())
                && that.cookie.secure() == this.cookie.secure()
                && that.cookie.hostOnly() == this.cookie.hostOnly();
    }

    @Override public int hashCode() {
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        // Booleans map to 0 for true and 1 for false. hashCode uses exactly the fields equals
        // compares, so equal objects get equal hashes.
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
