/*
 * Small static helpers with no state: opening the phone dialer, a fixed list of work stations,
 * short random codes, payment-type names and a phone-length check.
 */
package com.talbeto.project.util;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talbeto.project.app.base.BaseApp;
import com.talbeto.project.ui.response.StationResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Utils {

    /**
     * 拨打电话
     */
    public static void callPhone(String phoneNum) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent i = new Intent(Intent.ACTION_DIAL);
        // The activity is started from the application context rather than from an Activity, which
        // requires FLAG_ACTIVITY_NEW_TASK.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri data = Uri.parse("tel:" + phoneNum);
        i.setData(data);
        BaseApp.getContext().startActivity(i);
    }

    /**
     * Builds a new list of ten fixed stations on each call, each with an id and a group name set
     * here rather than fetched.
     */
    public static List<StationResponse.DataBean> getStationList() {
        List<StationResponse.DataBean> mStationBeanList;
        mStationBeanList = new ArrayList<>();
        StationResponse.DataBean stationBean1 = new StationResponse.DataBean();
        stationBean1.setId(972);
        stationBean1.setGroupName("机修");

        StationResponse.DataBean stationBean2 = new StationResponse.DataBean();
        stationBean2.setId(973);
        stationBean2.setGroupName("钣喷");

        StationResponse.DataBean stationBean3 = new StationResponse.DataBean();
        stationBean3.setId(974);
        stationBean3.setGroupName("美容");

        StationResponse.DataBean stationBean4 = new StationResponse.DataBean();
        stationBean4.setId(985);
        stationBean4.setGroupName("洗车");

        StationResponse.DataBean stationBean5 = new StationResponse.DataBean();
        stationBean5.setId(987);
        stationBean5.setGroupName("保险理赔");

        StationResponse.DataBean stationBean8 = new StationResponse.DataBean();
        stationBean8.setId(988);
        stationBean8.setGroupName("精品");

        StationResponse.DataBean stationBean6 = new StationResponse.DataBean();
        stationBean6.setId(983);
        stationBean6.setGroupName("其他");

        StationResponse.DataBean stationBean7 = new StationResponse.DataBean();
        stationBean7.setId(975);
        stationBean7.setGroupName("备注");

        StationResponse.DataBean stationBean9 = new StationResponse.DataBean();
        stationBean9.setId(989);
        stationBean9.setGroupName("贴膜");

        StationResponse.DataBean stationBean10 = new StationResponse.DataBean();
        stationBean10.setId(990);
        stationBean10.setGroupName("轮胎");

        // The list order differs from id order: 985, 974, 972, 973, 987, 990, 989, 988, 983, then
        // 975, and callers receive it in this order.
        mStationBeanList.add(stationBean4);
        mStationBeanList.add(stationBean3);
        mStationBeanList.add(stationBean1);
        mStationBeanList.add(stationBean2);
        mStationBeanList.add(stationBean5);
        mStationBeanList.add(stationBean10);
        mStationBeanList.add(stationBean9);
        mStationBeanList.add(stationBean8);
        mStationBeanList.add(stationBean6);
        mStationBeanList.add(stationBean7);

        return mStationBeanList;
    }

    public static String randomUUID() {
        String s = UUID.randomUUID().toString();
        // Removing the dashes leaves 32 hex digits, of which the first 6 are kept, so there are
        // 16^6 = 16,777,216 possible codes and values can repeat across calls.
        String subString = s.replace("-", "").substring(0, 6);
        return subString;
    }

    /**
     * 支付方式：0 现金，1 支付宝，2 微信，3 银行卡，4 直赔到店，5 挂帐, 6 储值卡，其他返回空字符串
     */
    public static String getPayType(int type) {
        String payType = "";
        switch (type) {
            case 0:
                payType = "现金";//现金
                break;
            case 1:
                payType = "支付宝";//支付宝
                break;
            case 2:
                payType = "微信";//微信
                break;
            case 3:
                payType = "银行卡";//银行卡
                break;
            case 4:
                payType = "直赔到店";//到店
                break;
            case 5:
                payType = "挂帐";//挂帐
                break;
            case 6:
                payType = "储值卡";//储值卡
                break;
            // Any other type, including a negative one, leaves payType as the empty string.
            default:
                break;

        }
        return payType;
    }

    /**
     * 电话号码为空或不是11位时返回true
     */
    public static boolean isPhoneFormat(String phoneNumComp) {
        // Only the length is checked, not the characters, so "abcdefghijk" gives false and a
        // 10-digit number gives true.
        return TextUtils.isEmpty(phoneNumComp) || phoneNumComp.length() != 11;
    }

}
