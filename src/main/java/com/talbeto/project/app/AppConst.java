/*
 * Process-wide constants and mutable static flags shared across the app: server result codes,
 * work-order editing and saving flags, feature switches, file directories, name strings under
 * User, and activity request codes. The non-final static fields are plain shared state, so any
 * code can read or reassign them and the last write wins. Nothing here synchronizes or resets
 * them.
 */
package com.talbeto.project.app;

import com.talbeto.project.util.FileUtils;

/**
 * description：AppConst
 */
public class AppConst {

    /**
     * 微信app ID
     */
    public static String WECHAT_APPID = "YOUR_WECHAT_APP_ID";

    /**
     * 成功
     */
    public static final int CODE_200 = 200;
    /**
     * 无权限
     */
    public static final int CODE_401 = 401;
    /**
     * 强制修改密码
     */
    public static final int CODE_1020 = 1020;
    /**
     * 需要到web版操作订单相关功能
     */
    public static final int CODE_10001 = 10001;
    /**
     * 金蝶金额计算不一致,运营无法审核通过
     */
    public static final int CODE_10046 = 10046;

    /**
     * 已保存工单信息
     */
    public static boolean saveInfo = false;

    /**
     * 是否可编辑item,领料明细,派工明细
     */
    public static boolean modify = true;

    /**
     * 仅仅只是显示存在输入框
     */
    public static boolean isOnlyShowInfo = false;

    /**
     * 是否能修改
     */
    public static boolean canmodify = false;

    /**
     * 状态为3的能保存的订单内容,区分不同类别工单保存,,,或者派工提交
     */
    public static int saveOrderInfo = 0;

    /**
     * 自动保存当前订单数据
     */
    public static boolean autoSaveOrderInfo = false;
    /**
     * 服务商保存领料、派工任务成功
     */
    public static boolean saveOrderSuccess = false;

    /**
     * 服务商保存发运工单顶部派工时成功
     */
    public static boolean saveOrderInfoSuccess = false;

    /**
     * 进入登录页面后初始化数据
     */
    public static boolean initOrder = false;

    /**
     * 一对多工单保存或提交（影响充电逻辑）
     */
    public static boolean paidworkorder = false;

    // 配置项定义
    /**
     * 商品是否展示采购价
     */
    public static boolean isShowPurchasingPrice = false;

    /**
     * 是否开启线上支付
     */
    public static boolean isSupportOnlinePay = false;

    // 标记app是否重新登录
    public static boolean isReloading = false;

    // 服务协议版本号
    public static int VERSION_SERVICE_AGREEMENT = 1;

    /**
     * These paths are resolved once, by calling FileUtils.getDir when AppConst is first
     * initialized. Later changes in what getDir would return are not seen unless the fields are
     * reassigned.
     */
    public static String PIC_SAVE_DIR = FileUtils.getDir("picture");
    public static String SIGN_SAVE_DIR = FileUtils.getDir("signfile");
    public static String FILE_SAVE_DIR = FileUtils.getDir("savefile");
    public static String PLATE_SAVE_DIR = FileUtils.getDir("plate");
    public static String VIN_SAVE_DIR = FileUtils.getDir("vin");
    public static String DOWNLOAD_SAVE_DIR = FileUtils.getDir("download");

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms, well inside int range.
     */
    public static final int TIME_ONE_DAY = 1000 * 60 * 60 * 24; //一天

    /**
     * 客户信息
     */
    public static final class User {
        /**
         * The User strings are non-final statics holding fixed text, such as "token" for TOKEN;
         * like the flags above, they can be reassigned at runtime.
         */
        public static String ID = "id";
        public static String GID = "gid";
        public static String ROLE = "role";
        public static String CurrentRole = "CurrentRole";
        public static String PHONE = "phone";
        public static String TOKEN = "token";
        public static String USERNAME = "userName";
        public static String REALNAME = "realName";
        public static String AVATAR = "Avatar";
        public static String COMPANYNAME = "CompanyName";
        public static String CONNECTADDRESS = "connectAddress";
        public static String CHAINSTORE = "ChainStore";
        public static String LOGO = "LOGO";

        // 订单排序
        public static String ORDER_SORT = "order_sort";

        public static String AUTHORIZELIST = "AUTHORIZELIST";

        //代客下单时传递的客户id
        public static String CUSTOMERID = "customerid";
        //代客下单时传递的车牌号
        public static String CARNO = "carno";
        //代客下单时传递的来源公司oid
        public static String OID = "oid";
        //代客下单时传递的业务员id
        public static String SALESMANID = "salesmanId";
        //代客下单时传递的业务员
        public static String SALESMAN = "salesman";
        //服务协议版本号
        public static String VERSION_SERVICE_AGREEMENT = "version_service_agreement";
        //校验产品有效期时间
        public static String CHECKPRODUCTEXPIRETIME = "check_product_expire_time";
    }

    //二维码
    public static final String INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result";
    /**
     * REQUEST_SELECT_IMAGES_CODE has the same value, 10001, as the server code CODE_10001. The
     * four request codes 10001 to 10004 are distinct among themselves.
     */
    public static final int REQUEST_SELECT_IMAGES_CODE = 10001;
    public static final int REQUEST_QR_CODE = 10002;
    public static final int REQUEST_SELECT_VIDEO_CODE = 10003;
    public static final int REQUEST_CARKEY_QR_CODE = 10004;

    //预览图片 相机相册等
    public static final int REQUESTCODE_PLATE = 1;
    /**
     * The preview codes 1 to 3 do not overlap the 10001 to 10004 request codes.
     */
    public static final int REQUESTCODE_VIN = 2;
    public static final int REQUESTCODE_VIN_IMG = 3;

    //支付相关
    public static String PAY_WAY_LIST = "pay_way_list";
    public static String PAY_WAY_ALL_LIST = "pay_way_all_list";
}
