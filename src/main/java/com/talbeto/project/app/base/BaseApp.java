package com.talbeto.project.app.base;

import android.app.Application;
import android.content.Context;

/**
 * 全局Application基类：保存应用实例，供工具类取得Context
 */
public class BaseApp extends Application {

    private static BaseApp instance;
    /**
     * 历史工单的搜索文字，在页面间共享
     */
    private String searchText;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    public static BaseApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
