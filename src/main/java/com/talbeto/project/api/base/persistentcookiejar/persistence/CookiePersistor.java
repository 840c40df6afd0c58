package com.talbeto.project.api.base.persistentcookiejar.persistence;

import okhttp3.Cookie;

import java.util.Collection;
import java.util.List;

/**
 * 一个接口，用于保留和加载cookie。
 */
public interface CookiePersistor {

    /**
     * 存储cookie
     *
     * @param cookies 新存储的cookie列表
     */
    void saveAll(Collection<Cookie> cookies);

    /**
     * 从持久层加载cookie
     *
     * @return 保存的cookie列表
     */
    List<Cookie> loadAll();

    /**
     * 去除指定cookie
     *
     * @param cookies 选定要删除的cookie
     */
    void removeAll(Collection<Cookie> cookies);

    /**
     * 清除cookie
     */
    void clear();
}
