/*
 * Provides one lazily created share helper and, through it, a lazily created WeChat IWXAPI built
 * with the application context and the static appID. getInstance passes the static appID back into
 * the constructor, so the id stays AppConst.WECHAT_APPID unless the constructor is called directly
 * with another id.
 */
package com.talbeto.project.util;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talbeto.project.app.AppConst;

/**
 * 分享工具类
 *
 */

public class WRKShareUtil {
    public static String appID = AppConst.WECHAT_APPID;
    public IWXAPI wxapi;

    public static WRKShareUtil instance = null;

    public WRKShareUtil(String appID) {
        WRKShareUtil.appID = appID;
    }

    public static WRKShareUtil getInstance() {
        if (instance == null) {
            synchronized (WRKShareUtil.class) {
                if (instance == null) {
                    instance = new WRKShareUtil(appID);
                }
            }
        }
        return instance;
    }

    public IWXAPI getWxApi() {
        if (wxapi == null) {
            wxapi = WXAPIFactory.createWXAPI(UIUtils.getContext(), appID);
        }
        return wxapi;
    }
}
