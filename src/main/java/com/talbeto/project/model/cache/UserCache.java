/*
 * Keeps the signed-in user's session and profile values in the app's preferences, each through a
 * static getter and setter pair keyed by AppConst.User constants. Getters fall back to fixed
 * defaults when nothing is stored: empty strings, 0 for numbers, and "1" for both role values.
 * Payment-way lists also live in two static in-memory lists. These are filled from preferences on
 * first read and rebuilt by the setters from a server response. Stored values are read and written
 * through SPUtils.getInstance(UIUtils.getContext()).
 */
package com.talbeto.project.model.cache;

import cn.jpush.android.api.JPushInterface;

import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.bean.PaymentWayBean;
import com.talbeto.project.ui.response.PayWayListponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class UserCache {
    public static final String TAG = UserCache.class.getName();

    public static String getToken() {
        // Returns an empty string when no token is stored, for example after clear().
        String token = SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.TOKEN ,"");
        LogUtils.d(UserCache.TAG,"getToken");
        return token;
    }

    public static void setToken(String token) {
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.TOKEN ,token);
    }

    public static void setCompanyInfo(String CompanyName , int gid) {
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.COMPANYNAME ,CompanyName);
        // Name and gid are written together, so getCompanyName and getGid reflect the same call.
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.GID ,gid);
    }

    public static String getCompanyName() {
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.COMPANYNAME , "");
    }

    public static void setCompanyLogo(String logo) {
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.LOGO ,logo);
    }

    public static String getCompanyLogo() {
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.LOGO , "");
    }

    public static int getGid() {
        // Returns 0 until setCompanyInfo has stored a gid.
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.GID, 0);
    }

    public static int getId() {
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.ID, 0);
    }

    public static String getPhone() {
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.PHONE, "");
    }

    public static String getUserName() {
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.USERNAME ,"");
    }

    public static String getRealName() {
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.REALNAME ,"");
    }

    public static void saveUserInfo(int id ,String phone ,String userName ,String realName) {
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.ID ,id);
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.PHONE ,phone);
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.USERNAME ,userName);
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.REALNAME ,realName);
        // After the four preference writes, registers the user id as the JPush alias, so id 42
        // becomes alias "42". The 0 is the sequence number JPush passes back in its callback.
        JPushInterface.setAlias(UIUtils.getContext(), 0, String.valueOf(id));
    }

    public static void setRole(String role) {
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.ROLE ,role);
    }

    public static String getRole() {
        // Defaults to "1" when unset, the same default getCurrentRole uses. ROLE and CurrentRole
        // are separate keys, and setting one leaves the other unchanged.
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.ROLE ,"1");
    }

    public static void setOrderSort(int sort) {
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.ORDER_SORT ,sort);
    }

    public static int getOrderSort() {
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.ORDER_SORT ,0);
    }

    public static void setCurrentRole(String role){
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.CurrentRole,role);
    }

    public static String getCurrentRole(){
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.CurrentRole,"1");
    }

    public static void setAvatar(String avatar){
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.AVATAR,avatar);

    }

    public static String getAvatar(){
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.AVATAR,"");
    }


    public static String getConnectAddress(){
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.CONNECTADDRESS,"");

    }

    public static void setConnectAddress(String connectAddress){
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.CONNECTADDRESS,connectAddress);
    }


    public static void clear() {
        // Removes only the token. Profile, company, customer and payment-way values stay stored.
        SPUtils.getInstance(UIUtils.getContext()).remove(AppConst.User.TOKEN);
    }

    //保存权限list
    public static <T>boolean setAuthorizeList(List<T> list) {
        // Returns the SPUtils result of storing the whole list as one entry under AUTHORIZELIST.
        // getAuthorizeList reads it back with the element class the caller supplies.
        return SPUtils.getInstance(UIUtils.getContext()).putListData(AppConst.User.AUTHORIZELIST,list);
    }

    public static <T> List<T> getAuthorizeList(Class<T> cls) {
        return SPUtils.getInstance(UIUtils.getContext()).getListData(AppConst.User.AUTHORIZELIST,cls);
    }

    public static void saveCustomerInfo(int customerId , String carNo) {
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.CUSTOMERID, customerId);
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.CARNO, carNo);
    }

    public static int getCustomerId(){
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.CUSTOMERID, 0);
    }

    public static String getCustomerCarno(){
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.CARNO, "");
    }

    public static void setCustomerCarno(String carNo) {
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.CARNO, carNo);
    }


    public static int getCustomerOid(){
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.OID, 0);
    }

    public static void setCustomerOid(int carNo) {
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.OID, carNo);
    }

    public static void setSalesmanId(int carNo) {
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.SALESMANID, carNo);
    }

    public static int getSalesmanId(){
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.SALESMANID, 0);
    }

    public static void setSalesmanName(String name) {
        SPUtils.getInstance(UIUtils.getContext()).putString(AppConst.User.SALESMAN, name);
    }

    public static String getSalesmanName() {
        return SPUtils.getInstance(UIUtils.getContext()).getString(AppConst.User.SALESMAN, "");
    }

    public static boolean isChainStore() {
        // True only when 0 is stored. With nothing stored, the default 1 makes this false, and any
        // other value is also false.
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.CHAINSTORE, 1)==0;
    }

    public static void setChainStore(int chainStore) {
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.CHAINSTORE, chainStore);
    }

    public static int getServiceAgreementVersion() {
        return SPUtils.getInstance(UIUtils.getContext()).getInt(AppConst.User.VERSION_SERVICE_AGREEMENT, 0);
    }

    public static void setServiceAgreementVersion(int version) {
        SPUtils.getInstance(UIUtils.getContext()).putInt(AppConst.User.VERSION_SERVICE_AGREEMENT, version);
    }

    /**
     * A shared, mutable cache that getPaymentWayBeanList returns directly. Changes a caller makes
     * to it affect every later reader until setPaymentWayBeanList clears it.
     */
    public static List<PaymentWayBean> paymentWayBeanList = new ArrayList<>();


    public static List<PaymentWayBean> paymentAllWayBeanList = new ArrayList<>();
    //获取下拉列表数据
    public static List<PaymentWayBean> getPaymentWayBeanList() {
        // Loads from preferences only when the in-memory list is empty, such as after a process
        // restart. If the stored list is missing or empty, the list stays empty and the load is
        // tried again on the next call.
        if (paymentWayBeanList.size() == 0) {
            List<PaymentWayBean> listData = SPUtils.getInstance(UIUtils.getContext()).getListData(AppConst.PAY_WAY_LIST,PaymentWayBean.class);
            if (listData!=null)
                paymentWayBeanList.addAll(listData);
        }


        // Every entry's check flag is reset through setCkeck(false) on each read, so selections
        // made on an earlier screen do not carry over.
        for (int i = 0; i < paymentWayBeanList.size(); i++) {
            paymentWayBeanList.get(i).setCkeck(false);
        }

        return paymentWayBeanList;
    }


    public static void setPaymentWayBeanList(List<PayWayListponse.DataBean> paylist) {
        // Fills the full list first, then keeps in this list only the entries from index 8 onward.
        paymentWayBeanList.clear();
        setAllPaymentWayBeanList(paylist);

        // Only entries beyond the first eight go here. A response of 10 gives indices 8 and 9, so
        // two beans, and that sublist is stored. With eight or fewer entries, or null, the
        // in-memory list stays empty and the stored key is removed.
        if (paylist != null && paylist.size()>8) {
            for (int i = 8; i < paylist.size(); i++) {
                PayWayListponse.DataBean paymentListBean = paylist.get(i);
                // Each bean takes the response's type text and id, with 0 and false for the
                // remaining constructor arguments.
                PaymentWayBean paymentWayBean = new PaymentWayBean(paymentListBean.getTypeStr(), paymentListBean.getId(),0,false);

                paymentWayBeanList.add(paymentWayBean);
            }
            SPUtils.getInstance(UIUtils.getContext()).putListData(AppConst.PAY_WAY_LIST, paylist.subList(8, paylist.size()));
        } else {
            SPUtils.getInstance(UIUtils.getContext()).remove(AppConst.PAY_WAY_LIST);
        }
    }

    //获取下拉列表数据
    public static List<PaymentWayBean> getAllPaymentWayBeanList() {
        if (paymentAllWayBeanList.size() == 0) {
            // Loads the same way as getPaymentWayBeanList, but from the PAY_WAY_ALL_LIST key.
            List<PaymentWayBean> listData = SPUtils.getInstance(UIUtils.getContext()).getListData(AppConst.PAY_WAY_ALL_LIST,PaymentWayBean.class);
            if (listData!=null)
                paymentAllWayBeanList.addAll(listData);
        }
        for (int i = 0; i < paymentAllWayBeanList.size(); i++) {
            paymentAllWayBeanList.get(i).setCkeck(false);
        }

        return paymentAllWayBeanList;
    }


    public static void setAllPaymentWayBeanList(List<PayWayListponse.DataBean> paylist) {
        paymentAllWayBeanList.clear();
            // A null list removes the stored key, while an empty list is stored as empty. In both
            // cases the in-memory list ends up empty.
            if (paylist!=null){
                for (int i = 0; i < paylist.size(); i++) {
                    PayWayListponse.DataBean paymentListBean =paylist.get(i) ;
                    PaymentWayBean paymentWayBean = new PaymentWayBean(paymentListBean.getTypeStr(), paymentListBean.getId(),0,false);

                    paymentAllWayBeanList.add(paymentWayBean);
                }
                SPUtils.getInstance(UIUtils.getContext()).putListData(AppConst.PAY_WAY_ALL_LIST, paylist);

            }else {

                SPUtils.getInstance(UIUtils.getContext()).remove(AppConst.PAY_WAY_ALL_LIST);
            }

    }



    public static long getCheckProductExpireTime() {
        return SPUtils.getInstance(UIUtils.getContext()).getLong(AppConst.User.CHECKPRODUCTEXPIRETIME, 0);
    }
    public static void setCheckProductExpireTime() {
         // Records the current wall-clock time in milliseconds. getCheckProductExpireTime returns
         // 0 until this has been called once.
         SPUtils.getInstance(UIUtils.getContext()).putLong(AppConst.User.CHECKPRODUCTEXPIRETIME, System.currentTimeMillis());
    }
}
