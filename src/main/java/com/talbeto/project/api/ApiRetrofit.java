/*
 * Wraps a Retrofit proxy of the MyApi interface behind a lazily created shared instance. Each
 * public method turns the caller's maps, strings, ids or file paths into the request shape its
 * endpoint expects and returns an RxJava 1 Observable. The constructor builds one Retrofit with a
 * Gson converter, the RxJava call adapter, the base class's client and a base URL chosen by build
 * type, and every public request method except getThirdPartInfo goes through that shared mApi. The
 * URL getters and getCustomeUrl pass their built-in addresses through useServerSetting, so a JVM
 * system property can swap scheme, host and port while keeping paths. The private helpers pick the
 * wire format: JSON from a Gson-serialized map or a raw string, form-urlencoded from a pre-built
 * string, and multipart for uploads.
 */
package com.talbeto.project.api;

import com.google.gson.Gson;
import com.talbeto.project.BuildConfig;
import com.talbeto.project.api.base.BaseApiRetrofit;
import com.talbeto.project.picture.CompressHelper;
import com.talbeto.project.ui.bean.AddMealBean;
import com.talbeto.project.ui.response.ActivityPartResponse;
import com.talbeto.project.ui.response.AddFixedAssetsResponse;
import com.talbeto.project.ui.response.AddMealResponse;
import com.talbeto.project.ui.response.AddOrderResponse;
import com.talbeto.project.ui.response.AddPartResponse;
import com.talbeto.project.ui.response.AddProjectResponse;
import com.talbeto.project.ui.response.AddReservationResponse;
import com.talbeto.project.ui.response.AddVipLevelResponse;
import com.talbeto.project.ui.response.AddWorkersResponse;
import com.talbeto.project.ui.response.AdvanceResponse;
import com.talbeto.project.ui.response.AfterSaleListResponse;
import com.talbeto.project.ui.response.AfterSalePartListResponse;
import com.talbeto.project.ui.response.AllCouponResponse;
import com.talbeto.project.ui.response.AllCouponResponse1;
import com.talbeto.project.ui.response.AllCreditListResponse;
import com.talbeto.project.ui.response.AllFixedAssetsListResponse;
import com.talbeto.project.ui.response.AllFundRecordResponse;
import com.talbeto.project.ui.response.AllGroupByRoleResponse;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.response.AllPartTownResponse;
import com.talbeto.project.ui.response.AllStationListResponse;
import com.talbeto.project.ui.response.AllSupplierResponse;
import com.talbeto.project.ui.response.AllSupplierResponse1;
import com.talbeto.project.ui.response.AllVipListResponse;
import com.talbeto.project.ui.response.AllWorkOrderListResponse;
import com.talbeto.project.ui.response.AllotListResponse;
import com.talbeto.project.ui.response.AllotPartResponse;
import com.talbeto.project.ui.response.AppOneKeyInquiryResponse;
import com.talbeto.project.ui.response.AskListResponse;
import com.talbeto.project.ui.response.AttachmentDetailsResponse;
import com.talbeto.project.ui.response.BannerResponse;
import com.talbeto.project.ui.response.BaseResponse;
import com.talbeto.project.ui.response.BillerCustomerDetailResponse;
import com.talbeto.project.ui.response.BillerCustomerSumResponse;
import com.talbeto.project.ui.response.BillerIndexRptResponse;
import com.talbeto.project.ui.response.BizSourceResponse;
import com.talbeto.project.ui.response.CameraCountResponse;
import com.talbeto.project.ui.response.CancelComboCustomerResponse;
import com.talbeto.project.ui.response.CarBrandResponse;
import com.talbeto.project.ui.response.CarDataListResponse;
import com.talbeto.project.ui.response.CarModeResponse;
import com.talbeto.project.ui.response.CarSeriesResponse;
import com.talbeto.project.ui.response.CarShareListResponse;
import com.talbeto.project.ui.response.ChargeAccountDetailResponse;
import com.talbeto.project.ui.response.CheckHasOtherOrderResponse;
import com.talbeto.project.ui.response.CheckOrderUnfinishListResponse;
import com.talbeto.project.ui.response.CheckPermissionResponse;
import com.talbeto.project.ui.response.CheckProductExpireResponse;
import com.talbeto.project.ui.response.CheckPwdResponse;
import com.talbeto.project.ui.response.CheckVersionResponse;
import com.talbeto.project.ui.response.ComboDetailListResponse;
import com.talbeto.project.ui.response.ConstructionListResponse;
import com.talbeto.project.ui.response.CopyOrderResponse;
import com.talbeto.project.ui.response.CountDataResponse;
import com.talbeto.project.ui.response.CreditAetailsResponse;
import com.talbeto.project.ui.response.CustomerBuyMealResponse;
import com.talbeto.project.ui.response.CustomerDataResponse;
import com.talbeto.project.ui.response.CustomerDetailsResponse;
import com.talbeto.project.ui.response.CustomerGradeResponse;
import com.talbeto.project.ui.response.CustomerInfoResponse;
import com.talbeto.project.ui.response.CustomerListResponse;
import com.talbeto.project.ui.response.CustomerMealListResponse;
import com.talbeto.project.ui.response.CustomerMealListResponse2;
import com.talbeto.project.ui.response.EmployeeMonthReportResponse;
import com.talbeto.project.ui.response.EmployeeWorkCountResponse;
import com.talbeto.project.ui.response.GarageInfoResponse;
import com.talbeto.project.ui.response.GarageListResponse;
import com.talbeto.project.ui.response.GaragePartSumResponse;
import com.talbeto.project.ui.response.GaragePurOrderResponse;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.response.GroupReportResponse;
import com.talbeto.project.ui.response.HistoryWorkOrderListResponse;
import com.talbeto.project.ui.response.HistoryWorkOrderTotalMoneyResponse;
import com.talbeto.project.ui.response.ImitateResponse;
import com.talbeto.project.ui.response.InitItemResponse;
import com.talbeto.project.ui.response.InitOrderResponse;
import com.talbeto.project.ui.response.ListByFeeTypeResponse;
import com.talbeto.project.ui.response.LoginResponse;
import com.talbeto.project.ui.response.MaintainListResponse;
import com.talbeto.project.ui.response.MaintainOrderResponse;
import com.talbeto.project.ui.response.MealListResponse;
import com.talbeto.project.ui.response.MemberDetailResponse;
import com.talbeto.project.ui.response.MemberReportResponse;
import com.talbeto.project.ui.response.MemberStoreRecordResponse;
import com.talbeto.project.ui.response.MsgCountResponse;
import com.talbeto.project.ui.response.MsgInfoListResponse;
import com.talbeto.project.ui.response.MyActivityTakeRecordResponse;
import com.talbeto.project.ui.response.MyFundRecordResponse;
import com.talbeto.project.ui.response.MyPerformanceResponse;
import com.talbeto.project.ui.response.OneKeyInquiryResponse;
import com.talbeto.project.ui.response.OrdderSellManResponse;
import com.talbeto.project.ui.response.OrderDetailResponse;
import com.talbeto.project.ui.response.OrderLogResponse;
import com.talbeto.project.ui.response.OrderOutResponse;
import com.talbeto.project.ui.response.OrderPartsByOidResponse;
import com.talbeto.project.ui.response.OrderPercentageResponse;
import com.talbeto.project.ui.response.OrderVideoInfoResponse;
import com.talbeto.project.ui.response.OrgInfoResponse;
import com.talbeto.project.ui.response.OtherAccountListResponse;
import com.talbeto.project.ui.response.OwnSupplierResponse;
import com.talbeto.project.ui.response.PackageExpenseDetailResponse;
import com.talbeto.project.ui.response.PaintManagementResponse;
import com.talbeto.project.ui.response.PaintSumResponse;
import com.talbeto.project.ui.response.PartDataResponse;
import com.talbeto.project.ui.response.PartInfoResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.PartOrderResponse;
import com.talbeto.project.ui.response.PartPurOrderResponse;
import com.talbeto.project.ui.response.PartQuoteResponse;
import com.talbeto.project.ui.response.PartRFQResponse;
import com.talbeto.project.ui.response.PartRecordsResponse;
import com.talbeto.project.ui.response.PartTypeResponse;
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.ui.response.PartaUnAskPriceResponse;
import com.talbeto.project.ui.response.PayWayListponse;
import com.talbeto.project.ui.response.PersonnelListResponse;
import com.talbeto.project.ui.response.PriceSteListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.PurOrderListResponse;
import com.talbeto.project.ui.response.QRInfoResponse;
import com.talbeto.project.ui.response.RankingListResponse;
import com.talbeto.project.ui.response.RankingResponse;
import com.talbeto.project.ui.response.RemindListResponse;
import com.talbeto.project.ui.response.RepairHistoryResponse;
import com.talbeto.project.ui.response.RepertoryOrderDetailResponse;
import com.talbeto.project.ui.response.ReservationListResponse;
import com.talbeto.project.ui.response.ReturnVisitResponse;
import com.talbeto.project.ui.response.RevenueDetailReportResponse;
import com.talbeto.project.ui.response.RevenueReportResponse;
import com.talbeto.project.ui.response.SaveInsuranceResponse;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.ui.response.SchemeDetailResponse;
import com.talbeto.project.ui.response.SchemeListResponse;
import com.talbeto.project.ui.response.SearchCarNoResponse;
import com.talbeto.project.ui.response.SellManResponse;
import com.talbeto.project.ui.response.SellmanSumDataResponse;
import com.talbeto.project.ui.response.SettlementedDetailByOId;
import com.talbeto.project.ui.response.ShareOrderResponse;
import com.talbeto.project.ui.response.StationAppointmentResponse;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.response.StorageInfoByOidResponse;
import com.talbeto.project.ui.response.StoreBalanceResponse;
import com.talbeto.project.ui.response.SupplierAuthTokenResponse;
import com.talbeto.project.ui.response.SupplierByIdResponse;
import com.talbeto.project.ui.response.SupplierListByBrandResponse;
import com.talbeto.project.ui.response.SupplierResponse;
import com.talbeto.project.ui.response.SupportOnlinePayResponse;
import com.talbeto.project.ui.response.TaskTimeListResponse;
import com.talbeto.project.ui.response.ThirdPartListResponse;
import com.talbeto.project.ui.response.TokenResponse;
import com.talbeto.project.ui.response.TokerBalanceResponse;
import com.talbeto.project.ui.response.TokerOwnerInfoResponse;
import com.talbeto.project.ui.response.TokerRecommendResponse;
import com.talbeto.project.ui.response.UpdateCustomerCarNoResponse;
import com.talbeto.project.ui.response.UpdateCustomerInfoResponse;
import com.talbeto.project.ui.response.UploadCarImgResponse;
import com.talbeto.project.ui.response.UploadFileResponse;
import com.talbeto.project.ui.response.UploadSingleFileResponse;
import com.talbeto.project.ui.response.UserComboListResponse;
import com.talbeto.project.ui.response.VinInfoResponse;
import com.talbeto.project.ui.response.WashListResponse;
import com.talbeto.project.ui.response.WorkTimeResponse;
import com.talbeto.project.ui.response.WorkersInfoResponse;
import com.talbeto.project.ui.response.WorkshopListResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.util.List;
import java.util.Map;

import rx.Observable;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * 网络请求类
 *
 */
public class ApiRetrofit extends BaseApiRetrofit {
    /**
     * Log tag handed to LogUtils.d by the wrappers and body helpers; since it is the fully
     * qualified class name, log lines carry the package path as well as the class.
     */
    public static final String TAG = ApiRetrofit.class.getName();

    /**
     * Holds the instance created by getInstance. It is volatile so that a thread reading it
     * outside the lock sees a fully constructed object whose mApi is already set, which the
     * double-checked locking in getInstance depends on.
     */
    public static volatile ApiRetrofit mInstance;
    /**
     * Retrofit proxy bound to the base URL chosen when this object was constructed. Because the
     * base URL is fixed then, changing the server system property later does not redirect requests
     * made through this field.
     */
    public MyApi mApi;

    /**
     * Builds the Retrofit pipeline once: responses are decoded by Gson into the response classes,
     * calls become RxJava Observables, requests go to getBaseUrl and travel on the base class's
     * client. The base URL is read here and never again, so the server system property must
     * already be set before the first getInstance call for it to affect mApi.
     */
    public ApiRetrofit() {

        Retrofit.Builder builder = new Retrofit.Builder();
        // A default Gson, so JSON fields map onto response-class fields by their Java names, with
        // no custom naming policy or type adapters.
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        // With create(), each call runs on whichever thread subscribes to the returned Observable,
        // so callers must choose a background scheduler themselves. The request is sent again on
        // every subscription, and not at all if nothing subscribes.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // Retrofit rejects a base URL whose path does not end in a slash. Both built-in base
        // addresses end in one, and useServerSetting keeps the path, so the value passed here
        // stays acceptable.
        builder.baseUrl(getBaseUrl());
        // Every request made through mApi uses the client returned by BaseApiRetrofit.getClient,
        // so whatever is configured on that client applies to all wrappers below.
        builder.client(getClient());
        // create returns a dynamic proxy. Retrofit reads each MyApi method's annotations the first
        // time that method is invoked, so a malformed declaration fails at its first call and not
        // here.
        mApi = builder.build().create(MyApi.class);
    }

    /**
     * Creates the shared instance lazily with double-checked locking. The unsynchronized first
     * check keeps later calls lock-free. The second check inside the class lock stops two threads
     * that both saw null from each building an instance. The first caller pays the cost of
     * building Retrofit.
     */
    public static ApiRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (ApiRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new ApiRetrofit();
                }
            }
        }
        return mInstance;
    }

    /**
     * Builds a separate Retrofit with the same converter, call adapter and client as the
     * constructor, but with a base URL chosen by the caller and first passed through
     * useServerSetting. Nothing is cached: each call creates a new Retrofit and proxy, and the
     * local mApi shadows the field, so the shared instance is untouched. The given URL's path must
     * end in a slash, or Retrofit throws IllegalArgumentException.
     */
    public MyApi getCustomeUrl(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(new Gson()));
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.baseUrl(useServerSetting(baseUrl));
        builder.client(getClient());
        MyApi mApi = builder.build().create(MyApi.class);
        return mApi;
    }

    /**
     * 服务器地址的设置（系统属性）。设置后（如 http://127.0.0.1:8080/），下面各个服务器地址的
     * 协议、主机和端口都换成它，路径不变；不设置时用代码中的地址。
     */
    public static final String SERVER_SETTING = "easycar.server";

    public static String useServerSetting(String url) {
        String server = System.getProperty(SERVER_SETTING);
        // An absent property and one set to an empty value are treated alike, so the built-in URL
        // is returned unchanged in both cases.
        if (server == null || server.isEmpty()) {
            return url;
        }
        // The anchored pattern accepts only http or https, so a URL with any other scheme, or
        // none, comes back unchanged. [^/]+ spans the whole authority including any port. The
        // optional slash is consumed, so the slash added from the property replaces it instead of
        // doubling it. The property value is used as a replacement string, in which replaceFirst
        // treats a dollar sign or backslash specially.
        return url.replaceFirst("^https?://[^/]+/?", server.endsWith("/") ? server : server + "/");
    }

    /**
     * 获取基础url
     *
     * @return
     */
    public String getBaseUrl() {
        // Only a build type exactly equal to debug, compared case-sensitively, selects the test
        // address. Release and any other build type fall through to the production address, and
        // both results pass through useServerSetting.
        String url = BuildConfig.BUILD_TYPE;
        if( url.equals("debug")) {
            return useServerSetting("http://garagetest.repairhub.example/api/");
        }else {
            return useServerSetting("https://203.0.113.10:8888/");
        }
    }

    /**
     * Uses the same build-type choice as getBaseUrl. The address ends in an empty gid query
     * parameter, so text appended directly to the returned string becomes that parameter's value.
     * useServerSetting keeps the /?gid= tail because its pattern stops after the first slash.
     */
    public String getPriceUrl() {
        String url = BuildConfig.BUILD_TYPE;
        if( url.equals("debug")) {
            return useServerSetting("http://customertest.repairhub.example/?gid=");
        }else {
            return useServerSetting("https://customer.repairhub.example/?gid=");
        }
    }

    /**
     * Returns the same host as getPriceUrl for each build type, but as a bare root ending in a
     * slash, so relative paths can be appended without adding a separator.
     */
    public String getServerUrl() {
        String url = BuildConfig.BUILD_TYPE;
        if( url.equals("debug")) {
            return useServerSetting("http://customertest.repairhub.example/");
        }else {
            return useServerSetting("https://customer.repairhub.example/");
        }
    }

    /**
     * Both build types use https here. When the property is set, its own scheme wins, because
     * useServerSetting replaces the scheme together with the host.
     */
    public String getShopServerUrl() {
        String url = BuildConfig.BUILD_TYPE;
        if( url.equals("debug")) {
            return useServerSetting("https://shoppingtest.repairhub.example/");
        }else {
            return useServerSetting("https://shopping.repairhub.example/");
        }
    }

    /**
     * Both variants carry an explicit port and end in the path index with no trailing slash. The
     * result therefore suits a full page address, but Retrofit.Builder.baseUrl would reject it.
     * useServerSetting replaces the port together with the host, keeping only index.
     */
    public String getServerMallUrl() {
        String url = BuildConfig.BUILD_TYPE;
        if( url.equals("debug")) {
            return useServerSetting("http://malltest.repairhub.example:8087/index");
        }else {
            return useServerSetting("http://mall.repairhub.example:8087/index");
        }
    }

    /**
     * In debug this shares its host with getBaseUrl's debug address but omits the api/ path
     * segment. Outside debug it uses plain http, whereas getBaseUrl's production address uses
     * https.
     */
    public String getServerGarageUrl() {
        String url = BuildConfig.BUILD_TYPE;
        if( url.equals("debug")) {
            return useServerSetting("http://garagetest.repairhub.example/");
        }else {
            return useServerSetting("http://garage.repairhub.example/");
        }
    }

    /**
     * Serializes the map with a fresh default Gson. Entries whose value is null are dropped, each
     * value is written by its runtime type and keys follow the map's iteration order. For example,
     * a map holding id 5 and name null becomes {"id":5}. The JSON is logged in full and then
     * wrapped with a UTF-8 JSON media type, whose charset OkHttp uses to encode the string.
     */
    public RequestBody getRequestBody(Map<String, Object> body) {
        String route = (new Gson()).toJson(body);
        LogUtils.d(TAG,"getRequestBody: route: "+route);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route.toString());
        return requestBody;
    }

    /**
     * Sends the caller's string verbatim as a JSON-typed body; nothing checks that it is JSON, so
     * a bare value such as changeGarage's gid goes out exactly as given. A null string is logged
     * as the text null and then throws NullPointerException at toString, before any request
     * exists.
     */
    public RequestBody getRequestBody(String str) {
        LogUtils.d(TAG,"getRequestBody2: str: "+str);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str.toString());
        return requestBody;
    }

    /**
     * This is the form-urlencoded route for a pre-built string. The text is sent verbatim, so the
     * caller must supply it already in the form the server expects, with any escaping done. Most
     * wrappers that reach this overload pass StringUtils.MapToString output, and a few pass a
     * string of their own.
     */
    public RequestBody getRequestBody2(String str) {
        // form bodies may carry login and password fields, so only the size is logged
        LogUtils.d(TAG,"getRequestBody2: length: "+str.length());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), str.toString());
        return requestBody;
    }

    /**
     * Despite sharing its name with the form overload, this produces JSON exactly like
     * getRequestBody(Map); only the log label differs. Overload resolution therefore picks the
     * wire format: a Map argument yields JSON, while a String such as MapToString's output yields
     * a form body.
     */
    public RequestBody getRequestBody2(Map<String, Object> body) {
        String route = (new Gson()).toJson(body);
        LogUtils.d(TAG,"getRequestBody2: route: "+route);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), route.toString());
        return requestBody;
    }


    /**
     * Builds the single file part used by uploadFile and uploadCarImgFile. The file at the path is
     * handed to CompressHelper.compressImage along with its name, and the File returned is what
     * gets uploaded, under its own name, as the multipart field file. OkHttp reads that file only
     * when the body is written, so a missing file shows up as an error on the returned Observable
     * rather than here.
     */
    private MultipartBody.Part getFileRequestBody(String filePath) {
        File file = new File(filePath);
        File mFile = CompressHelper.compressImage(filePath, file.getName());
        //构建一个文件的body
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, mFile);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", mFile.getName(), requestBody);
        return part;
    }

    /**
     * Builds a complete multipart/form-data body rather than a single part. It holds the raw,
     * uncompressed file under the field file and a text field oid carrying the second argument.
     */
    private MultipartBody getFileRequestBody2(String filePath, String fileType) {
        File file = new File(filePath);
        // OkHttp opens the file only at write time, so the path is not checked here; a missing
        // file becomes an IOException during the call.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        //添加文件
        multipartBuilder.addFormDataPart("file", file.getName(), requestFile);

        // The second argument, whatever its parameter name, reaches the server as the text field
        // oid.
        multipartBuilder.addFormDataPart("oid", fileType);
        MultipartBody requestBody = multipartBuilder.build();
        return requestBody;
    }

    /**
     * Uses the same construction as getFileRequestBody2 and is the variant uploadVideo calls.
     * Unlike getFileRequestBody, it uploads the file as stored, with no compression step.
     */
    private MultipartBody getFileRequestBody1(String filePath, String fileType) {
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        //添加文件
        multipartBuilder.addFormDataPart("file", file.getName(), requestFile);

        // Here too the argument named fileType is sent as the oid field, alongside the file part.
        multipartBuilder.addFormDataPart("oid", fileType);
        MultipartBody requestBody = multipartBuilder.build();
        return requestBody;
    }

    /***
     * 登录
     * @param body
     * @return
     */
    public Observable<TokenResponse> getToken(Map<String, Object> body) {
        // Login goes out form-urlencoded: the map is flattened by StringUtils.MapToString and then
        // sent through the String overload of getRequestBody2.
        return mApi.getToken(getRequestBody2(StringUtils.MapToString(body)));
    }

    /***
     * 切换GID
     * @return
     */
    public Observable<BaseResponse> changeGarage(String gid) {
        // The gid string is the whole JSON-typed body. A numeric gid such as 12 goes out as the
        // text 12, which is itself valid JSON, and any other text is sent unquoted exactly as
        // given.
        return mApi.changeGarage(getRequestBody(gid));
    }

    /***
     * createOrderTest
     * @return
     */
    public Observable<BaseResponse> generateOrder(Map<String, Object> body) {
        // The map goes to mApi untouched, so the annotation on the matching MyApi method decides
        // whether it becomes query parameters, form fields or a body. The same holds for every
        // wrapper below that forwards a map directly.
        return mApi.generateOrder(body);
    }

    /***
     * 登录
     * @param body
     * @return
     */
    public Observable<LoginResponse> findByPhone(Map<String, Object> body) {
        // The map is forwarded unchanged and, unlike many lookups below, is not logged first.
        return mApi.findByPhone(body);
    }

    /***
     * 门店排行榜
     * @return
     */
    public Observable<RankingResponse> chainStore() {
        return mApi.chainStore();
    }


    /***
     * 扫一扫
     * @return
     */
    public Observable<ScanResultResponse> getScanResult(Map<String, Object> map) {
        // Logging runs when this wrapper is called, using the map's toString of every entry, even
        // if the returned Observable is never subscribed. A null map throws NullPointerException
        // here before any request is built.
        LogUtils.d(TAG,"getScanResult: "+map.toString());
        return mApi.getScanResult(map);
    }

    /***
     * 进店详情
     * @return
     */
    public Observable<CustomerDetailsResponse> getDetails(Map<String, Object> map) {
        LogUtils.d(TAG,"getDetails: "+map.toString());
        return mApi.getDetails(map);
    }

    /***
     * 获取车图案
     * @return
     */
    public Observable<UploadCarImgResponse> getCarModel(Map<String, Object> map) {
        LogUtils.d(TAG,"getCarModel: "+map.toString());
        return mApi.getCarModel(map);
    }

    /***
     * 新建客户
     * @return
     */
    public Observable<BaseResponse> addCustomerInfo(String info) {
        LogUtils.d(TAG,"addCustomerInfo: "+info);
        // The caller supplies finished JSON text; this wrapper only logs it and labels it as JSON
        // through the String overload of getRequestBody.
        return mApi.addCustomerInfo(getRequestBody(info));
    }

    /***
     * 更新车辆信息,或新增车辆信息
     * @return
     */
    public Observable<BaseResponse> updateCarInfo(String info) {
        LogUtils.d(TAG,"updateCarInfo: "+info);
        // As with addCustomerInfo, the JSON text is built by the caller, and the body is sent
        // unchanged after the full text is logged.
        return mApi.updateCarInfo(getRequestBody(info));
    }

    /***
     * 车辆归属转让
     * @return
     */
    public Observable<BaseResponse> customerCarShare(Map<String, Object> params) {
        // The map is serialized to JSON through the Map overload of getRequestBody2, not flattened
        // into a form body, and it is not logged first.
        return mApi.customerCarShare(getRequestBody2(params));
    }

    /***
     * 检验Vin码
     * @return
     */
    public Observable<VinInfoResponse> findByVinInfo(Map<String, Object> map) {
        LogUtils.d(TAG,"findByVinInfo: "+map.toString());
        return mApi.findByVinInfo(map);
    }

    /***
     * 获取维修历史
     * @return
     */
    public Observable<RepairHistoryResponse> listRepairHistory(Map<String, Object> map) {
        LogUtils.d(TAG,"listRepairHistory: "+map.toString());
        return mApi.listRepairHistory(map);
    }

    /***
     * 获取项目列表
     * @return
     */
    public Observable<ProjectListResponse> getProjectList(Map<String, Object> map) {
        LogUtils.d(TAG,"getProjectList: "+map.toString());
        return mApi.getProjectList(map);
    }

    /***
     * 获取项目列表
     * @return
     */
    public Observable<ProjectListResponse> itemGaragePage(Map<String, Object> map) {
        LogUtils.d(TAG,"itemGaragePage: "+map.toString());
        return mApi.itemGaragePage(map);
    }

    /***
     * 新增项目
     * @return
     */
    public Observable<AddProjectResponse> addProject(Map<String, Object> map) {
        LogUtils.d(TAG,"addProject: "+map.toString());
        // Sent as a JSON body through the Map overload of getRequestBody2. Gson drops null-valued
        // entries, so putting null in the map for a key sends nothing for that key rather than an
        // explicit null.
        return mApi.addProject(getRequestBody2(map));
    }

    /***
     * 修改项目-项目套餐价格
     * @return
     */
    public Observable<BaseResponse> updateProjectListPrice(String json) {
        LogUtils.d(TAG,"updateProjectListPrice: "+json);
        return mApi.updateProjectListPrice(getRequestBody( json));
    }

    /***
     * 修改项目
     * @return
     */
    public Observable<AddProjectResponse> updateProject(Map<String, Object> map) {
        LogUtils.d(TAG,"updateProject: "+map.toString());
        // Unlike updatepart, no path id is taken from the map, so any id the endpoint needs must
        // travel inside the JSON body itself.
        return mApi.updateProject(getRequestBody2(map));
    }

    /***
     * 批量删除项目
     * @return
     */
    public Observable<BaseResponse> batchDelete(Map<String, Object> map) {
        LogUtils.d(TAG,"batchDelete: "+map.toString());
        return mApi.batchDelete(map);
    }

    /***
     * 获取配件列表
     * @return
     */
    public Observable<PartListResponse> getPartList(Map<String, Object> map) {
        LogUtils.d(TAG,"getPartList: "+map.toString());
        return mApi.getPartList(map);
    }

    /***
     * 获取配件库列表
     * @return
     */
    public Observable<PartListResponse> getPageListPC(Map<String, Object> map) {
        LogUtils.d(TAG,"getPageListPC: "+map.toString());
        return mApi.getPageListPC(map);
    }


    /***
     * 查询过滤后的配件
     * @return
     */
    public Observable<PartListResponse> getPartFilterList(Map<String, Object> map) {
        LogUtils.d(TAG,"getPartFilterList: "+map.toString());
        return mApi.getPartFilterList(map);
    }

    /***
     * 门店配件列表
     * @return
     */
    public Observable<PartListResponse> partStoreGaragePage(Map<String, Object> map) {
        LogUtils.d(TAG,"partStoreGaragePage: "+map.toString());
        return mApi.partStoreGaragePage(map);
    }


    /***
     * 批量删除配件库配件
     * @return
     */
    public Observable<BaseResponse> batchDeletePart(Map<String, Object> map) {
        LogUtils.d(TAG,"batchDeletePart: "+map.toString());
        return mApi.batchDeletePart(map);
    }

    /***
     * 获取客户绑定的套餐列表
     * @return
     */
    public Observable<CustomerMealListResponse> getCustomerMealList(Map<String, Object> map) {
        return mApi.getCustomerMealList(map);
    }


    /***
     * 获取套餐项目列表
     * @return
     */
    public Observable<CustomerMealListResponse2> getCustomerMealList1(Map<String, Object> map) {
        LogUtils.d(TAG,"getCustomerMealList1: "+map.toString());
        return mApi.getCustomerMealList1(map);
    }

    /***
     * 根据车牌号搜索车
     * @return
     */
    public Observable<SearchCarNoResponse> searchCarNo(Map<String, Object> map) {
        LogUtils.d(TAG,"searchCarNo: "+map.toString());
        return mApi.searchCarNo(map);
    }

    /***
     * 获取套餐列表
     * @return
     */
    public Observable<MealListResponse> getMealList(Map<String, Object> map) {
        return mApi.getMealList(map);
    }

    /***
     * 获取所有套餐列表
     * @return
     */
    public Observable<AllMealListResponse> getAllMealList() {
        LogUtils.d(TAG,"getAllMealList: ");
        return mApi.getAllMealList();
    }


    /***
     * 获取接站列表
     * @return
     */
    public Observable<StationAppointmentResponse> getStationList(Map<String, Object> map) {
        LogUtils.d(TAG,"getStationList: "+map.toString());
        return mApi.getStationList(map);
    }


    /***
     * 新增套餐
     * @return
     */
    public Observable<AddMealResponse> addMeal(String json) {
        LogUtils.d(TAG,"addMeal: "+json);
        return mApi.addMeal(getRequestBody( json));
    }

    /***
     * 编辑套餐
     * @return
     */
    public Observable<AddMealResponse> updateMeal(String json) {
        LogUtils.d(TAG,"updateMeal: "+json);
        // The JSON text is parsed with Gson into AddMealBean only to read id for the path, and the
        // same unchanged text is then sent as the body. Parsing runs synchronously, so malformed
        // JSON throws a Gson syntax exception from this method. A null string makes fromJson
        // return null, and the id access then throws NullPointerException.
        return mApi.updateMeal(new Gson().fromJson(json, AddMealBean.class).id, getRequestBody( json));
    }

    /***
     * 编辑用户等级
     * @return
     */
    public Observable<AddMealResponse> updateVipGrade(int customerId, int vipGrade) {
        // Both values go to mApi as plain ints, so no body helper or logging is involved; the
        // reply is decoded as AddMealResponse.
        return mApi.updateVipGrade(customerId, vipGrade);
    }

    /***
     * 编辑用户vip等级
     * @return
     */
    public Observable<AddMealResponse> updateUserLevel(int id, String levelTag) {
        return mApi.updateUserLevel(id, levelTag);
    }

    /***
     * 套餐状态变更
     * @return
     */
    public Observable<BaseResponse> updateMealStatus(Map<String, Object> params) {
        LogUtils.d(TAG,"updateMealStatus: "+params.toString());
        // Form-urlencoded: after the whole map is logged, it is flattened with
        // StringUtils.MapToString and sent through the String overload of getRequestBody2.
        return mApi.updateMealStatus(getRequestBody2(StringUtils.MapToString(params)));
    }


    /***
     * 购买套餐
     * @return
     */
    public Observable<CustomerBuyMealResponse> customerBuyMeal(String json) {
        LogUtils.d(TAG,"customerBuyMeal: "+json);
        return mApi.customerBuyMeal(getRequestBody( json));
    }

    /***
     * 购买套餐
     * @return
     */
    public Observable<CustomerBuyMealResponse> customerBuyMeal1(String json) {
        LogUtils.d(TAG,"customerBuyMeal1: "+json);
        // Takes the same kind of JSON text as customerBuyMeal and differs only in the MyApi
        // method, and hence the endpoint, it calls.
        return mApi.customerBuyMeal1(getRequestBody( json));
    }




    /***
     * 会员储值
     * @return
     */
    public Observable<BaseResponse> memberStoreSave(String json) {
        LogUtils.d(TAG,"memberStoreSave: "+json);
        return mApi.memberStoreSave(getRequestBody( json));
    }



    /***
     * 根据车牌号获取余额数据
     * @return
     */
    public Observable<StoreBalanceResponse> getStoreBalance(Map<String, Object> params) {
        LogUtils.d(TAG,"getStoreBalance: "+params.toString());
        return mApi.getStoreBalance(params);
    }



    /***
     * 根据车牌号获取余额数据(报表中使用)
     * @return
     */
    public Observable<StoreBalanceResponse> getStoreBalanceByCarNo(Map<String, Object> params) {
        LogUtils.d(TAG,"getStoreBalanceByCarNo: "+params.toString());
        return mApi.getStoreBalanceByCarNo(params);
    }

    /***
     * 会员储值查询
     * @return
     */
    public Observable<MemberStoreRecordResponse> getMemberStoreRecord(Map<String, Object> params) {
        LogUtils.d(TAG,"getMemberStoreRecord: "+params.toString());
        return mApi.getMemberStoreRecord(params);
    }

    /***
     * 线上会员储值查询
     * @return
     */
    public Observable<MemberStoreRecordResponse> getOnlineMemberStoreRecord(Map<String, Object> params) {
        LogUtils.d(TAG,"getMemberStoreRecord: "+params.toString());
        return mApi.getOnlineMemberStoreRecord(params);
    }

    /***
     * 设置预警额度
     * @return
     */
    public Observable<BaseResponse> setGrade(String json) {
        LogUtils.d(TAG,"setGrade: "+json.toString());
        // Although the parameter is named json, the String overload of getRequestBody2 labels it
        // form-urlencoded, so the server receives the text as supplied under that content type.
        return mApi.setGrade(getRequestBody2(json));
    }





    /***
     * 获取所有挂账列表
     * @return
     */
    public Observable<AllCreditListResponse> getAllCreditList(Map<String, Object> params) {
        return mApi.getAllCreditList();
    }



    /***
     * 获取挂账列表-客户汇总数据
     * @return
     */
    public Observable<BillerCustomerSumResponse> getBillerCustomerSum(Map<String, Object> params) {
        LogUtils.d(TAG,"getBillerCustomerSum: "+params.toString());
        return mApi.getBillerCustomerSum(params);
    }


    /***
     * 获取挂账列表-客户挂账车辆列表
     * @return
     */
    public Observable<BillerCustomerDetailResponse> getBillerCustomerDetail(Map<String, Object> params) {
        LogUtils.d(TAG,"getBillerCustomerDetail: "+params.toString());
        return mApi.getBillerCustomerDetail(params);
    }


    /***
     * 获取挂账明细
     * @return
     */
    public Observable<CreditAetailsResponse> getCreditAetails(Map<String, Object> params) {
        LogUtils.d(TAG,"getCreditAetails: "+params.toString());
        return mApi.getCreditAetails(params);
    }


    /***
     * 挂账还款
     * @return
     */
    public Observable<BaseResponse> debtPay(String json) {
        LogUtils.d(TAG,"debtPay: "+json);
        return mApi.debtPay(getRequestBody( json));
    }


    /***
     * 获取员工列表
     * @return
     */
    public Observable<PersonnelListResponse> getPersonnelList(Map<String, Object> params) {
        LogUtils.d(TAG,"getPersonnelList: "+params.toString());
        return mApi.getPersonnelList(params);
    }


    /***
     * 派工
     * @return
     */
    public Observable<AddOrderResponse> addOrder(String jsonData) {
        // The caller's JSON text is the entire body and, unlike most JSON-string wrappers, it is
        // not logged.
        return mApi.addOrder(getRequestBody( jsonData));
    }


    /***
     * 预约详情
     * @return
     */
    public Observable<AddReservationResponse> addReservation(Map<String, Object> params) {
        LogUtils.d(TAG,"addReservation: "+params.toString());
        // JSON through the Map overload of getRequestBody2, sent after the map is logged.
        return mApi.addReservation(getRequestBody2( params));
    }


    /***
     * 预约列表
     * @return
     */
    public Observable<ReservationListResponse> getReservationList(Map<String, Object> params) {
        LogUtils.d(TAG,"getReservationList: "+params.toString());
        // The query conditions travel as a JSON body built by getRequestBody(Map), not as query
        // parameters.
        return mApi.getReservationList(getRequestBody( params));
    }

    /***
     * 修改次数
     * @return
     */
    public Observable<BaseResponse> updateCount(Map<String, Object> params) {
        LogUtils.d(TAG,"updateCount: "+params.toString());
        return mApi.updateCount(getRequestBody2(params));
    }

    /***
     * 修改配件
     * @return
     */
    public Observable<BaseResponse> updatepart(Map<String, Object> body) {
        LogUtils.d(TAG,"updatepart: "+body.toString());
        // Reads id from the map for the path with an unboxing cast. The value must be an Integer:
        // a Long, Double or String there throws ClassCastException, and a missing key throws
        // NullPointerException, both before any request exists. The same map, id included, then
        // becomes the JSON body.
        return mApi.updatepart((int) body.get("id"), getRequestBody2(body));
    }

    /***
     * 新增配件库配件
     * @return
     */
    public Observable<PartInfoResponse> savePart(Map<String, Object> params) {
        LogUtils.d(TAG,"savePart: "+params.toString());
        return mApi.savePart(getRequestBody2(params));
    }

    /***
     * 配件转换记录查询
     * @return
     */
    public Observable<PartRecordsResponse> getPartRecordsList(Map<String, Object> params) {
        LogUtils.d(TAG,"getPartRecordsList: "+params.toString());
        return mApi.getPartRecordsList(params);
    }

    /***
     * 获取所有车间
     * @return
     */
    public Observable<WorkshopListResponse> getWorkshopList(Map<String, Object> params) {
        LogUtils.d(TAG,"getWorkshopList: ");
        return mApi.getWorkshopList();
    }

    /***
     * 批量上传文件
     * @return
     */
    public Observable<UploadFileResponse> uploadFileList(List<MultipartBody.Part> params) {
        // The caller builds the parts; no compression, naming or logging of file details happens
        // here, unlike uploadFile.
        return mApi.uploadFileList(params);
    }

    /***
     * 单个上传文件
     * @return
     */
    public Observable<UploadSingleFileResponse> uploadFile(String params) {
        LogUtils.d(TAG,"uploadFile: ");
        // The argument is a local file path. getFileRequestBody compresses the image and wraps the
        // result as the single file part.
        return mApi.uploadFile(getFileRequestBody(params));
    }


    /***
     * 上传视频
     *
     * @return
     */
    public Observable<UploadSingleFileResponse> uploadVideo(String url, String oid) {
        LogUtils.d(TAG,"uploadFile: ");
        // url is a local file path. The file goes through getFileRequestBody1 uncompressed, with
        // oid as a second form field in the same multipart body.
        return mApi.uploadVideo(getFileRequestBody1(url, oid));
    }

    /***
     * 单个上传车图片信息
     * @return
     */
    public Observable<UploadCarImgResponse> uploadCarImgFile(String params) {
        LogUtils.d(TAG,"uploadCarImgFile: ");
        // Uses the same compressed single-part upload as uploadFile, but calls a different MyApi
        // method and decodes the reply as UploadCarImgResponse.
        return mApi.uploadCarImgFile(getFileRequestBody(params));
    }


    /***
     * 新增配件
     * @return
     */
    public Observable<AddPartResponse> addPart(Map<String, Object> params) {
        // JSON through the Map overload of getRequestBody2, without logging the map.
        return mApi.addPart(getRequestBody2(params));
    }

    //员工跟工时
    /***
     * 获取所有角色
     * @return
     */
    public Observable<AllGroupByRoleResponse> findAllGroupByRole() {

        return mApi.findAllGroupByRole();
    }

    /***
     * 员工列表
     * @return
     */
    public Observable<GetWorkersListResponse> getWorkersList() {
        LogUtils.d(TAG,"getWorkersList: ");
        return mApi.getWorkersList();
    }


    /***
     * 添加员工
     * @return
     */
    public Observable<AddWorkersResponse> addWorkers(Map<String, Object> params) {
        LogUtils.d(TAG,"addWorkers: "+params.toString());
        return mApi.addWorkers(getRequestBody2( params));
    }


    /***
     * 修改员工到新店铺
     * @return
     */
    public Observable<BaseResponse> changeUserGid(Map<String, Object> params) {
        LogUtils.d(TAG,"changeUserGid: "+params.toString());
        return mApi.changeUserGid(getRequestBody2( StringUtils.MapToString(params)));
    }


    /***
     * 获取员工信息
     * @return
     */
    public Observable<WorkersInfoResponse> getWorkersInfo(Map<String, Object> params) {
        LogUtils.d(TAG,"getWorkersInfo: "+params.toString());
        return mApi.getWorkersInfo( params);
    }


    /***
     * 员工绑定微信
     * @return
     */
    public Observable<BaseResponse> bindWechat(Map<String, Object> params) {
        LogUtils.d(TAG,"bindWechat: "+params.toString());
        return mApi.bindWechat(getRequestBody2( StringUtils.MapToString(params)));
    }



    /***
     * 进店客户绑定令牌
     * @return
     */
    public Observable<BaseResponse> bindToker(Map<String, Object> params) {
        LogUtils.d(TAG,"bindWechat: "+params.toString());
        // bindWechat, bindToker, unbindToker and unBindWechat all use the same form-urlencoded
        // route from a MapToString string and differ only in the MyApi method they call.
        return mApi.bindToker(getRequestBody2( StringUtils.MapToString(params)));
    }


    /***
     * 进店客户解绑令牌
     * @return
     */
    public Observable<BaseResponse> unbindToker(Map<String, Object> params) {
        LogUtils.d(TAG,"bindWechat: "+params.toString());
        return mApi.unbindToker(getRequestBody2( StringUtils.MapToString(params)));
    }


    /***
     * 员工解绑微信
     * @return
     */
    public Observable<BaseResponse> unBindWechat(Map<String, Object> params) {
        LogUtils.d(TAG,"bindWechat: "+params.toString());
        return mApi.unBindWechat(getRequestBody2( StringUtils.MapToString(params)));
    }


    /***
     * 修改订单中的员工
     * @return
     */
    public Observable<BaseResponse> updateAdviser(Map<String, Object> params) {
        LogUtils.d(TAG,"updateAdviser: "+params.toString());
        return mApi.updateAdviser(getRequestBody2( StringUtils.MapToString(params)));
    }



    /***
     * 修改员工
     * @return
     */
    public Observable<BaseResponse> updateWorkers(Map<String, Object> params) {
        LogUtils.d(TAG,"updateWorkers: "+params.toString());
        // Uses the same id rule as updatepart: the id entry must hold an Integer, or the cast
        // fails before the request is built, and the whole map is still sent as JSON.
        return mApi.updateWorkers((int) params.get("id"), getRequestBody2(params));
    }

    //供应商

    /***
     * 获取供应商列表
     * @return
     */
    public Observable<AllSupplierResponse> getAllSupplierList(Map<String, Object> params) {
        return mApi.getAllSupplierList(params);
    }

    /***
     * 获取本店供应商列表
     * @return
     */
    public Observable<OwnSupplierResponse> getOwnSupplierList(Map<String, Object> params) {
        LogUtils.d(TAG,"getOwnSupplierList: "+params.toString());
        return mApi.getOwnSupplierList(params);

    }

    /***
     * 获取供应商列表
     * @return
     */
    public Observable<AllSupplierResponse1> getAllSupplierList1(Map<String, Object> params) {
        LogUtils.d(TAG,"getAllSupplierList1: "+params.toString());
        return mApi.getAllSupplierList1(params);
    }



    /***
     * 根据id本店查询
     * @return
     */
    public Observable<SupplierByIdResponse> getMeSupplierById(Map<String, Object> params) {
        return mApi.getMeSupplierById(params);
    }



    /***
     * 新增供应商
     * @return
     */
    public Observable<BaseResponse> addSupplier(String jsonData) {
        return mApi.addSupplier(getRequestBody( jsonData));
    }


    /***
     * 新增供应商
     * @return
     */
    public Observable<BaseResponse> addOwnSupplier(Map<String, Object> params) {
        LogUtils.d(TAG,"addOwnSupplier: "+params.toString());
        // Unlike addSupplier, which sends caller-built JSON text, this serializes a map to JSON
        // after logging it.
        return mApi.addOwnSupplier(getRequestBody2(params));
    }


    /***
     * 修改供应商
     * @return
     */
    public Observable<BaseResponse> updateSupplier(String jsonData) {
        return mApi.updateSupplier(getRequestBody( jsonData));
    }

    /***
     * 删除供应商
     * @return
     */
    public Observable<BaseResponse> deleteSupplier(int id) {
        // The int id is passed straight to mApi; no body is built and nothing is logged.
        return mApi.deleteSupplier(id);
    }

    /***
     * 删除本店供应商
     * @return
     */
    public Observable<BaseResponse> deleteOwnSupplier(Map<String, Object> params) {
        LogUtils.d(TAG,"deleteOwnSupplier: "+params.toString());
        return mApi.deleteOwnSupplier(params);

    }

    /***
     * 根据品牌本店查询供应商
     * @return
     */
    public Observable<SupplierListByBrandResponse> getlistByBrand(Map<String, Object> params) {
        LogUtils.d(TAG,"getlistByBrand: "+params.toString());
        return mApi.getlistByBrand( params);
    }




    //维修固定资产管理

    /***
     * 集团数据列表
     * @return
     */
    public Observable<AllFixedAssetsListResponse> getAllFixedAssetsList() {
        return mApi.getAllFixedAssetsList();
    }

    /***
     * 固定资产列表
     * @return
     */
    public Observable<AllFixedAssetsListResponse> getFixedAssetsList() {
        return mApi.getFixedAssetsList();
    }


    /***
     * 新增固定资产
     * @return
     */
    public Observable<AddFixedAssetsResponse> addFixedAssets(Map<String, Object> params) {
        LogUtils.d(TAG,"addFixedAssets: "+params.toString());
        return mApi.addFixedAssets(getRequestBody2( params));
    }


    /***
     * 修改固定资产
     * @return
     */
    public Observable<BaseResponse> updateFixedAssets(Map<String, Object> body) {
        LogUtils.d(TAG,"updateFixedAssets: "+body.toString());
        // The id for the path comes from the map through the same Integer-only cast as updatepart,
        // and the map, id included, is also the JSON body.
        return mApi.updateFixedAssets((int) body.get("id"), getRequestBody2( body));
    }


    /***
     * 删除固定资产
     * @return
     */
    public Observable<BaseResponse> deleteFixedAssets(int id) {
        return mApi.deleteFixedAssets(id);
    }


    /***
     * 查询固定接站人管理列表
     * @return
     */
    public Observable<AllStationListResponse> getAllStationList() {
        LogUtils.d(TAG,"getAllStationList: ");
        return mApi.getAllStationList();
    }


    /***
     * 新增接站人
     * @return
     */
    public Observable<AddMealResponse> addStation(Map<String, Object> params) {
        LogUtils.d(TAG,"addStation: "+params.toString());
        return mApi.addStation(getRequestBody2(params));
    }


    /***
     * 删除接站人
     * @return
     */
    public Observable<BaseResponse> deleteStation(int id) {
        return mApi.deleteStation(id);
    }


    /***
     * 修改接站人
     * @return
     */
    public Observable<BaseResponse> updateStation(Map<String, Object> params) {
        // Uses the same id-from-map cast as updatepart, but the map is not logged before it is
        // sent as JSON.
        return mApi.updateStation((int) params.get("id"), getRequestBody2(params));
    }




    /***
     * 查询价格体系列表
     * @return
     */
    public Observable<PriceSteListResponse> getPriceSteList() {
        return mApi.getPriceSteList();
    }


    /***
     * 新增价格体系
     * @return
     */
    public Observable<BaseResponse> addPriceSet(Map<String, Object> params) {
        return mApi.addPriceSet(getRequestBody2( params));
    }


    /***
     * 删除价格体系
     * @return
     */
    public Observable<BaseResponse> deletePriceSte(int id) {
        return mApi.deletePriceSte(id);
    }


    /***
     * 修改价格体系
     * @return
     */
    public Observable<BaseResponse> updatePriceSte(Map<String, Object> params) {
        return mApi.updatePriceSte((int) params.get("id"), getRequestBody2(params));
    }

    //会员管理


    /**
     * 会员等级列表
     * @return
     */
    public Observable<AllVipListResponse> getAllVipList() {
        return mApi.getAllVipList();
    }


    /**
     * 保存vip等级设置
     * @return
     */
    public Observable<AddVipLevelResponse> addVipLevel(Map<String, Object> params) {
        // Uses the JSON Map overload getRequestBody, whose output is identical to
        // getRequestBody2(Map) apart from the log label.
        return mApi.addVipLevel( getRequestBody( params));
    }


    /***
     * 删除会员等级
     * @return
     */
    public Observable<BaseResponse> deleteVipLevel(int id) {
        return mApi.deleteVipLevel(id);
    }


    /***
     * 修改会员等级
     * @return
     */
    public Observable<BaseResponse> updateVipLevel(Map<String, Object> params) {
        return mApi.updateVipLevel((int) params.get("id"), getRequestBody2(params));
    }



    /***
     * 作业时约

     * @return
     */
    public Observable<WorkTimeResponse> getWorkTime() {
        return mApi.getWorkTime();
    }


    /***
     * 添加作业时约
     * @return
     */
    public Observable<BaseResponse> addWorkTime(Map<String, Object> params) {
        return mApi.addWorkTime(getRequestBody2( params));
    }


    /***
     * 删除作业时约
     * @return
     */
    public Observable<BaseResponse> deleteWorkTime(int id) {
        return mApi.deleteWorkTime(id);
    }


    /***
     * 修改作业时约
     * @return
     */
    public Observable<BaseResponse> updateWorkTime(Map<String, Object> params) {
        return mApi.updateWorkTime((int) params.get("id"), getRequestBody2(params));
    }

    //禁忌事项

    /***
     * 禁忌事项列表
     * @return
     */
    public Observable<AllWorkOrderListResponse> getAllWorkOrderList(Map<String, Object> params) {
        return mApi.getAllWorkOrderList( params);
    }

    //work order

    /***
     * 历史工单
     * @return
     */
    public Observable<HistoryWorkOrderListResponse> getHistoryWorkOrderList(Map<String, Object> params) {
        LogUtils.d(TAG,"getHistoryWorkOrderList: "+params.toString());
        return mApi.getHistoryWorkOrderList(params);
    }

    /***
     * 根据令牌查询信息
     * @return
     */
    public Observable<TokerOwnerInfoResponse> getTokerOwnerInfo(Map<String, Object> params) {
        LogUtils.d(TAG,"getTokerOwnerInfo: "+params.toString());
        return mApi.getTokerOwnerInfo(params);
    }

    /***
     * 根据二维码查询二维码信息
     * @return
     */
    public Observable<QRInfoResponse> getQRInfo(Map<String, Object> params) {
        LogUtils.d(TAG,"getTokerOwnerInfo: "+params.toString());
        return mApi.getQRInfo(params);
    }



    /***
     * 历史工单总额
     * @return
     */
    public Observable<HistoryWorkOrderTotalMoneyResponse> getTotalMoney(Map<String, Object> params) {
        LogUtils.d(TAG,"getTotalMoney: "+params.toString());
        return mApi.getTotalMoney(params);
    }

    /***
     * 电子问诊币查询
     * @return
     */
    public Observable<AskListResponse> getAskList(Map<String, Object> params) {
        LogUtils.d(TAG,"getAskList: "+params.toString());
        return mApi.getAskList(params);
    }

    //接单查询

    /***
     * 接单查询
     * @return
     */
    public Observable<HistoryWorkOrderListResponse> searchPageList(Map<String, Object> params) {
        // Shares HistoryWorkOrderListResponse with getHistoryWorkOrderList but calls a separate
        // MyApi method and does not log the map.
        return mApi.searchPageList( params);
    }


    //客户管理


    /**
     * 客户列表
     * @return
     */
    public Observable<CustomerListResponse> getCustomerList(Map<String, Object> params) {
        LogUtils.d(TAG,"getCustomerList: "+params.toString());
        return mApi.getCustomerList(params);
    }


    /**
     * 客户数据
     * @return
     */
    public Observable<CustomerDataResponse> getCustomerData(Map<String, Object> params) {
        LogUtils.d(TAG,"getCustomerList: "+params.toString());
        return mApi.getCustomerData(params);
    }


    /**
     * 根据车牌号查询客户信息
     * @return
     */
    public Observable<CustomerInfoResponse> getDetailByCarNo(Map<String, Object> params) {
        LogUtils.d(TAG,"getDetailByCarNo: "+params.toString());
        return mApi.getDetailByCarNo(params);
    }


    /**
     * 油漆管理
     * @return
     */
    public Observable<PaintManagementResponse> getPaintManagement(Map<String, Object> params) {
        LogUtils.d(TAG,"getPaintManagement: "+params.toString());
        return mApi.getPaintManagement(params);
    }


    /***
     * 充值报表
     * @return
     */
    public Observable<RevenueReportResponse> getRevenueReport(Map<String, Object> params) {
        LogUtils.d(TAG,"getRevenueReport: "+params.toString());
        return mApi.getRevenueReport(params);
    }

    /***
     * 客户充值记录
     * @return
     */
    public Observable<ChargeAccountDetailResponse> getChargeAccountDetail(Map<String, Object> params) {
        LogUtils.d(TAG,"getRevenueReport: "+params.toString());
        return mApi.getChargeAccountDetail(params);
    }

    /***
     * 业务员业绩
     * @return
     */
    public Observable<RankingListResponse> getRankingList(Map<String, Object> params) {
        LogUtils.d(TAG,"getRankingList: "+params.toString());
        return mApi.getRankingList(params);
    }

    /***
     * 储值明细查询
     * @return
     */
    public Observable<RevenueDetailReportResponse> getRevenueDetailReport(Map<String, Object> params) {
        LogUtils.d(TAG,"getRevenueDetailReport: "+params.toString());
        return mApi.getRevenueDetailReport(params);
    }





    /***
     * 资金统计
     * @return
     */
    public Observable<AllFundRecordResponse> getAllFundRecordList(Map<String, Object> params) {
        LogUtils.d(TAG,"getAllFundRecordList: "+params.toString());
        return mApi.getAllFundRecordList(params);
    }

    /***
     * 订单分录
     * @return
     */
    public Observable<OrderOutResponse> getOrderOutList(Map<String, Object> params) {
        LogUtils.d(TAG,"getOrderOutList: "+params.toString());
        return mApi.getOrderOutList(params);
    }

    /***
     * 分销商套餐
     * @return
     */
    public Observable<CancelComboCustomerResponse> cancelComboCustomere(Map<String, Object> params) {
        LogUtils.d(TAG,"cancelComboCustomere: "+params.toString());
        return mApi.cancelComboCustomere( params);
    }


    /***
     * 删除台账
     * @return
     */
    public Observable<BaseResponse> deleteMember(int id) {
        return mApi.deleteMember(id);
    }


    /***
     * 删除客户
     * @return
     */
    public Observable<BaseResponse> deleteCustomer(int id) {
        return mApi.deleteCustomer(id);
    }


    /***
     * 撤销该笔会员储值
     * @return
     */
    public Observable<BaseResponse> rollbackMemberStore(Map<String, Object> params) {
        return mApi.rollbackMemberStore( getRequestBody2(StringUtils.MapToString( params)));
    }


    /***
     * 选择下账户后结账
     * @return
     */
    public Observable<BaseResponse> createBill(Map<String, Object> params) {
        return mApi.createBill( getRequestBody2(StringUtils.MapToString( params)));
    }


    /***
     * 根据支付方式和时间范围
     * @return
     */
    public Observable<ListByFeeTypeResponse> getListByFeeType(Map<String, Object> params) {
        return mApi.getListByFeeType( params);
    }


    /***
     * 根据支付方式和时间范围
     * @return
     */
    public Observable<ListByFeeTypeResponse> pageByPayType(Map<String, Object> params) {
        // Returns the same response type as getListByFeeType but reaches a different MyApi method;
        // which one applies depends on the caller's choice, not on anything checked here.
        return mApi.pageByPayType( params);
    }


    /*资金管理*/
    /***
     * 我的资金流水
     * @return
     */
    public Observable<MyFundRecordResponse> getMyFundRecordList(Map<String, Object> params) {
        return mApi.getMyFundRecordList(params);
    }

    /***
     * 校验密码
     * @return
     */
    public Observable<CheckPwdResponse> checkPwd(Map<String, Object> params) {
        // The map is forwarded as-is without logging, so its encoding follows the MyApi
        // annotation.
        return mApi.checkPwd( params);
    }

    /***
     * 其他员工的资金流水
     * @return
     */
    public Observable<MyFundRecordResponse> getOtherFundRecord(Map<String, Object> params) {
        return mApi.getOtherFundRecord( params);
    }

    /***
     * 审核下账/还款
     * @return
     */
    public Observable<BaseResponse> updateStatus(Map<String, Object> params) {
        return mApi.updateStatus( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 变更还款方式
     * @return
     */
    public Observable<BaseResponse> updatePayWay(Map<String, Object> params) {
        return mApi.updatePayWay( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 同账上划
     * @return
     */
    public Observable<BaseResponse> sendChange(Map<String, Object> params) {
        return mApi.sendChange( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 团队业绩、收入统计
     * @return
     */
    public Observable<GroupReportResponse> getGroupReport(Map<String, Object> params) {
        return mApi.getGroupReport( params);
    }

    /***
     * 添加其他员工的资金流水
     * @return
     */
    public Observable<BaseResponse> addAccount(String jsonData) {
        return mApi.addAccount( getRequestBody( jsonData));
    }

    /***
     * 喷漆
     * @return
     */
    public Observable<PartOrderResponse> getPartOrder() {
        return mApi.getPartOrder();
    }

    /***
     * 查询漆面的
     * @return
     */
    public Observable<PaintSumResponse> getPaintSum(Map<String, Object> params) {
        return mApi.getPaintSum( params);
    }

    //结算
    public Observable<BaseResponse> payOrder(String jsonData) {
        // The settlement payload is the caller's JSON text, sent as the whole body without
        // logging.
        return mApi.payOrder( getRequestBody( jsonData));
    }

    /*派工*/
    /***
     * 加载基础数据
     * @return
     */
    public Observable<InitOrderResponse> initOrderInfo(String json) {
        LogUtils.d(TAG,"initOrderInfo: "+json);
        // Despite the json parameter name, the text goes out form-urlencoded through the String
        // overload of getRequestBody2, after being logged in full.
        return mApi.initOrderInfo( getRequestBody2( json));
    }

    /***
     * 检查车辆是否有未完结的订单(结算/施工/维修历史)
     * @return
     */
    public Observable<OrderDetailResponse> checkOrderUnfinish(String json) {
        LogUtils.d(TAG,"checkOrderUnfinish: "+json);
        // The text is handled as in initOrderInfo: logged, then sent as a form-urlencoded body,
        // and the reply is decoded as OrderDetailResponse.
        return mApi.checkOrderUnfinish( getRequestBody2( json));
    }

    /***
     * 保存基础信息
     * @return
     */
    public Observable<BaseResponse> saveBaseIno(String json) {
        LogUtils.d(TAG,"saveBaseIno: "+json);
        return mApi.saveBaseIno( getRequestBody( json));
    }

    /***
     * 变更车辆型号
     * @return
     */
    public Observable<BaseResponse> updateCarModel(Map<String, Object> params) {
        LogUtils.d(TAG,"updateCarModel: "+params.toString());
        return mApi.updateCarModel( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 保存工单信息
     * @return
     */
    public Observable<BaseResponse> saveWorkInfo(String info) {
        LogUtils.d(TAG,"saveWorkInfo: "+info);
        return mApi.saveWorkInfo( getRequestBody( info));
    }

    /***
     * 删除订单套餐
     * @return
     */
    public Observable<BaseResponse> deleteOrderCombo(Map<String, Object> params) {
        LogUtils.d(TAG,"deleteOrderCombo: "+params.toString());
        return mApi.deleteOrderCombo( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 保存预检预约
     * @return
     */
    public Observable<BaseResponse> saveDamageInfo(String info) {
        LogUtils.d(TAG,"saveDamageInfo: "+info);
        return mApi.saveDamageInfo( getRequestBody( info));
    }

    /***
     * 使用或绑定计次券
     * @return
     */
    public Observable<BaseResponse> createCouponOrder(String id) {
        LogUtils.d(TAG,"createCouponOrder: "+id);
        // The id string alone forms the JSON-typed body, as in changeGarage, so a bare number goes
        // out as a JSON number.
        return mApi.createCouponOrder( getRequestBody( id));
    }


    /***
     * 订单详情
     * @return
     */
    public Observable<OrderDetailResponse> getDetailByOId(Map<String, Object> params) {
        LogUtils.d(TAG,"getDetailByOId: "+params.toString());
        return mApi.getDetailByOId(  params);
    }


    /***
     * 获取线上与线下所有优惠券
     * @return
     */
    public Observable<AllCouponResponse> getAllCoupon(Map<String, Object> params) {
        LogUtils.d(TAG,"getAllCoupon: "+params.toString());
        return mApi.getAllCoupon(  params);
    }


    /***
     * 获取线下优惠券
     * @return
     */
    public Observable<AllCouponResponse1> getAllCouponById(Map<String, Object> params) {
        LogUtils.d(TAG,"getAllCouponById: "+params.toString());
        return mApi.getAllCouponById(  params);
    }

    /***
     * 获取所有优惠券
     * @return
     */
    public Observable<AllCouponResponse> getAllCouponByCarNo(Map<String, Object> params) {
        LogUtils.d(TAG,"getAllCouponByCarNo: "+params.toString());
        return mApi.getAllCouponByCarNo(  params);
    }

    /***
     * 结算中权限信息
     * @return
     */
    public Observable<SettlementedDetailByOId> getSettlementedDetailByOId(Map<String, Object> params) {
        LogUtils.d(TAG,"getSettlementedDetailByOId: "+params.toString());
        return mApi.getSettlementedDetailByOId( params);
    }


    /***
     * 结算历史中权限信息
     * @return
     */
    public Observable<SettlementedDetailByOId> getSettlementedDetailById(Map<String, Object> params) {
        LogUtils.d(TAG,"getSettlementedDetailById: "+params.toString());
        return mApi.getSettlementedDetailById( params);
    }

    /***
     * 收银首页统计
     * @return
     */
    public Observable<BillerIndexRptResponse> getBillerIndexRpt(Map<String, Object> params) {
        LogUtils.d(TAG,"getBillerIndexRpt: "+params.toString());
        return mApi.getBillerIndexRpt( params);
    }

    /***
     * 车辆品牌
     * @return
     */
    public Observable<CarBrandResponse> getCarBrand(Map<String, Object> params) {
        LogUtils.d(TAG,"getCarBrand: "+params.toString());
        return mApi.getCarBrand( params);
    }

    /***
     * 车辆车型
     * @return
     */
    public Observable<CarModeResponse> getCarMode(Map<String, Object> params) {

        return mApi.getCarMode( params);
    }

    /***
     * 车辆系列
     * @return
     */
    public Observable<CarSeriesResponse> getCarSeries(Map<String, Object> params) {
        return mApi.getCarSeries( params);
    }

    /***
     * 进销存报表-车辆
     * @return
     */
    public Observable<CarDataListResponse> findCarDataList(Map<String, Object> params) {
        LogUtils.d(TAG,"findCarDataList: "+params.toString());
        return mApi.findCarDataList( params);
    }

    /***
     * 获取所有业务员
     * @return
     */
    public Observable<SellManResponse> findAllSellMan(Map<String, Object> params) {
        LogUtils.d(TAG,"findAllSellMan: "+params.toString());
        return mApi.findAllSellMan( params);
    }

    /***
     * 获取订单业务员列表
     * @return
     */
    public Observable<OrdderSellManResponse> findOrderAllSellMan(Map<String, Object> params) {
        LogUtils.d(TAG,"findOrderAllSellMan: "+params.toString());
        return mApi.findOrderAllSellMan( params);
    }

    /***
     * 添加多个业务员
     * @return
     */
    public Observable<OrdderSellManResponse> addOrderSellMan(Map<String, Object> params) {
        LogUtils.d(TAG,"addOrderSellMan: "+params.toString());
        // Form body built by MapToString, while the reply is decoded as OrdderSellManResponse, the
        // same type findOrderAllSellMan returns.
        return mApi.addOrderSellMan( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 查询业务来源列表
     * @return
     */
    public Observable<BizSourceResponse> getBizSource(Map<String, Object> params) {
        LogUtils.d(TAG,"getBizSource: "+params.toString());
        return mApi.getBizSource( params);
    }

    /***
     * 保存业务来源
     * @return
     */
    public Observable<BaseResponse> saveBizSource(Map<String, Object> params) {
        LogUtils.d(TAG,"saveBizSource: "+params.toString());
        return mApi.saveBizSource( getRequestBody2( params));
    }

    /***
     * 删除业务来源
     * @return
     */
    public Observable<BaseResponse> deleteBizSource(int id) {
        return mApi.deleteBizSource( id);
    }

    /***
     * 获取会员等级
     * @return
     */
    public Observable<CustomerGradeResponse> getGrade(Map<String, Object> params) {
        return mApi.getGrade( params);
    }

    /***
     * 充值
     * @return
     */
    public Observable<BaseResponse> updateSurplusTimes(Map<String, Object> params) {
        return mApi.updateSurplusTimes( getRequestBody2( params));
    }

    /***
     * 施工人员查看所有订单
     * @return
     */
    public Observable<ConstructionListResponse> getConstructionList(Map<String, Object> params) {
        LogUtils.d(TAG,"getConstructionList: "+params.toString());
        return mApi.getConstructionList( params);
    }

    /***
     * 个人中心-我的业绩-亲友业绩，车辆信息带是否有其他工单查询标记
     * @return
     */
    public Observable<CheckHasOtherOrderResponse> checkHasOtherWork(Map<String, Object> params) {
        LogUtils.d(TAG,"checkHasOtherWork: "+params.toString());
        return mApi.checkHasOtherWork( params);
    }

    /***
     * 员工业绩统计
     * @return
     */
    public Observable<EmployeeMonthReportResponse> getEmployeeMonthReport(Map<String, Object> params) {
        LogUtils.d(TAG,"getEmployeeMonthReport: "+params.toString());
        return mApi.getEmployeeMonthReport( params);
    }

    /***
     * 员工施工中、质检中、待提车、未派工的的工单数
     * @return
     */
    public Observable<EmployeeWorkCountResponse> getEmployeeWorkCount() {
        LogUtils.d(TAG,"getEmployeeWorkCount: ");
        return mApi.getEmployeeWorkCount();
    }

    /***
     * 各类型工单数
     * @return
     */
    public Observable<CountDataResponse> getCountData(Map<String, Object> params) {
        return mApi.getCountData( params);
    }

    /*我的*/
    /***
     * 修改密码
     * @return
     */
    public Observable<BaseResponse> modifyPw(Map<String, Object> params) {
        // Form-urlencoded through MapToString; unlike most form wrappers, the map is not logged
        // first.
        return mApi.modifyPw( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 配件种类统计（配件列表）
     * @return
     */
    public Observable<PartTypeResponse> getPartTypeData(Map<String, Object> params) {
        LogUtils.d(TAG,"getPartTypeData: "+params.toString());
        return mApi.getPartTypeData( params);
    }

    /***
     * 配件的其他信息
     */
    public Observable<PartDataResponse> getPartData(Map<String, Object> params) {
        LogUtils.d(TAG,"getPartData: "+params.toString());
        return mApi.getPartData( params);
    }

    /***
     * 施工暂停/继续
     * @return
     */
    public Observable<BaseResponse> updateItemStatus(Map<String, Object> params) {
        LogUtils.d(TAG,"updateItemStatus: "+params.toString());
        // Although it changes state, the map is forwarded unchanged rather than turned into a
        // body, so its encoding follows the MyApi annotation.
        return mApi.updateItemStatus( params);
    }

    /***
     * 推荐令牌
     * @return
     */
    public Observable<TokerRecommendResponse> recommendedToker(Map<String, Object> params) {
        LogUtils.d(TAG,"recommendedToker: "+params.toString());
        return mApi.recommendedToker( getRequestBody2( params));
    }

    /**
     * 回访订单
     * @return
     */
    public Observable<BaseResponse> callbackUserApply(Map<String, Object> params) {
        LogUtils.d(TAG,"callbackUserApply: "+params.toString());
        return mApi.callbackUserApply( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 完成线上工单
     * @return
     */
    public Observable<BaseResponse> onlineOrderFinished(int oid) {
        LogUtils.d(TAG,"onlineOrderFinished: "+oid);
        // The int oid is logged and forwarded; no body is built.
        return mApi.onlineOrderFinished( oid);
    }

    /***
     * 配件询价
     * @return
     */
    public Observable<PartRFQResponse> askPrice(String info) {
        return mApi.askPrice( getRequestBody( info));
    }

    /***
     * 一键询价
     * @return
     */
    public Observable<OneKeyInquiryResponse> askOncePrice(Map<String, Object> params) {
        return mApi.askOncePrice( params);
    }

    /***
     * APP竞锁
     * @return
     */
    public Observable<AppOneKeyInquiryResponse> appOneKeyInquiry(Map<String, Object> params) {
        return mApi.appOneKeyInquiry( params);
    }

    /***
     * 报价列表
     * @return
     */
    public Observable<PartQuoteResponse> getPartQuote(Map<String, Object> params) {
        return mApi.getPartQuote( params);
    }


    /***
     * 询价列表查询
     * @return
     */
    public Observable<PartaAskPriceResponse> askPriceList(Map<String, Object> params) {
        return mApi.askPriceList( params);
    }


    /***
     * 采购撤销询价
     * @return
     */
    public Observable<BaseResponse> rollbackAskPrice(Map<String, Object> body) {
        return mApi.rollbackAskPrice( body);
    }

    /***
     * 未询价列表查询
     * @return
     */
    public Observable<PartaUnAskPriceResponse> unAskPriceList(Map<String, Object> body) {
        return mApi.unAskPriceList( body);
    }

    /***
     * 开采购单
     * @return
     */
    public Observable<PartPurOrderResponse> purOrder(Map<String, Object> body) {
        return mApi.purOrder( getRequestBody2(body));
    }

    /***
     * 消息列表
     * @return
     */
    public Observable<MsgInfoListResponse> getMsgInfoList(Map<String, Object> params) {
        LogUtils.d(TAG,"getMsgInfoList: "+params.toString());
        return mApi.getMsgInfoList( params);
    }

    /***
     * 消息小头标数量统计
     * @return
     */
    public Observable<MsgCountResponse> getUnReadMsgCount() {
        LogUtils.d(TAG,"getUnReadMsgCount: ");
        return mApi.getUnReadMsgCount();
    }

    /***
     * 修改消费的已读和待办状态
     * @return
     */
    public Observable<BaseResponse> getMsgInfoUpdate(Map<String, Object> params) {
        LogUtils.d(TAG,"getMsgInfoUpdate: "+params.toString());
        // Despite the get prefix, this sends a form-urlencoded body built from the map by
        // MapToString, after logging the map.
        return mApi.getMsgInfoUpdate( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 批量取消订单
     * @return
     */
    public Observable<BaseResponse> cancelOrder(Map<String, Object> params) {
        LogUtils.d(TAG,"cancelOrder: "+params.toString());
        return mApi.cancelOrder( getRequestBody2( StringUtils.MapToString(params)));
    }


    /***
     * 复制订单
     * @return
     */
    public Observable<BaseResponse> copyOrder(Map<String, Object> params) {
        return mApi.copyOrder( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 订单对应的视频信息
     * @return
     */
    public Observable<OrderVideoInfoResponse> getOrderVideoInfo(Map<String, Object> params) {
        return mApi.getOrderVideoInfo( params);
    }

    /***
     * 订单保养信息
     * @return
     */
    public Observable<MaintainOrderResponse> getMaintainOrder(Map<String, Object> params) {
        return mApi.getMaintainOrder( params);
    }

    /***
     * 获取播放信息
     * @return
     */
    public Observable<BaseResponse> getPlayInfo(Map<String, Object> params) {
        return mApi.getPlayInfo( params);
    }

    /***
     * 撤销结算得到的金额
     * @return
     */
    public Observable<BaseResponse> rollbackSettlement(Map<String, Object> body) {
        LogUtils.d(TAG,"rollbackSettlement: "+body.toString());
        return mApi.rollbackSettlement( getRequestBody2( StringUtils.MapToString(body)));
    }

    /***
     * 修改线索来源
     * @return
     */
    public Observable<BaseResponse> updateSource(Map<String, Object> body) {
        LogUtils.d(TAG,"updateSource: "+body.toString());
        return mApi.updateSource( getRequestBody2( StringUtils.MapToString(body)));
    }

    /***
     * 修改组别
     * @return
     */
    public Observable<BaseResponse> updateGroupType(Map<String, Object> body) {
        LogUtils.d(TAG,"updateGroupType: "+body.toString());
        return mApi.updateGroupType( getRequestBody2( StringUtils.MapToString(body)));
    }

    /***
     * 登记车钥匙
     * @return
     */
    public Observable<BaseResponse> setCarKeyNum(int oid, String carKey) {
        // Both arguments go to mApi unchanged, so how oid and carKey reach the server is set by
        // the MyApi declaration.
        return mApi.setCarKeyNum( oid, carKey);
    }

    /***
     * 变更施工时间
     * @return
     */
    public Observable<BaseResponse> updateTime(Map<String, Object> body) {
        LogUtils.d(TAG,"updateTime: "+body.toString());
        return mApi.updateTime( getRequestBody2( StringUtils.MapToString(body)));
    }

    /***
     * 采购订单
     * @return
     */
    public Observable<PurOrderListResponse> purOrderList(Map<String, Object> body) {
        LogUtils.d(TAG,"purOrderList: "+body.toString());
        return mApi.purOrderList( body);
    }

    /***
     * 保存保险信息
     * @return
     */
    public Observable<SaveInsuranceResponse> insuranceSave(Map<String, Object> body) {
        LogUtils.d(TAG,"insuranceSave: "+body.toString());
        return mApi.insuranceSave( getRequestBody2( body));
    }

    /***
     * 对保险进行删除
     * @return
     */
    public Observable<BaseResponse> insuranceDelete(int oid) {
        LogUtils.d(TAG,"insuranceDelete: ");
        return mApi.insuranceDelete( oid);
    }

    /***
     * 更新保险信息
     * @return
     */
    public Observable<BaseResponse> insuranceUpdate(Map<String, Object> body) {
        LogUtils.d(TAG,"insuranceUpdate: "+body.toString());
        // Uses the same Integer-only id cast as updatepart; the whole map, id included, becomes
        // the JSON body after logging.
        return mApi.insuranceUpdate((int) body.get("id"), getRequestBody2( body));
    }

    /***
     * 车辆评分
     * @return
     */
    public Observable<BaseResponse> carRate(Map<String, Object> body) {
        LogUtils.d(TAG,"carRate: "+body.toString());
        return mApi.carRate( getRequestBody2( body));
    }

    /***
     * 计次券详情
     * @return
     */
    public Observable<AttachmentDetailsResponse> attachmentDetails(Map<String, Object> body) {
        return mApi.attachmentDetails( body);
    }

    /***
     * 挂账结算
     * @return
     */
    public Observable<BaseResponse> attachmentSettlement(String json) {
        return mApi.attachmentSettlement( getRequestBody( json));
    }

    /***
     * 配件到货
     * @return
     */
    public Observable<BaseResponse> receiveGoods(Map<String, Object> body) {
        return mApi.receiveGoods( getRequestBody2( StringUtils.MapToString(body)));
    }

    /***
     * 撤回采购单
     * @return
     */
    public Observable<BaseResponse> cancelPurOrder(Map<String, Object> body) {
        return mApi.cancelPurOrder( getRequestBody2(StringUtils.MapToString( body)));
    }

    /***
     * 入库
     * @return
     */
    public Observable<BaseResponse> acceptPurOrderPart(Map<String, Object> body) {
        return mApi.acceptPurOrderPart( getRequestBody2(body));
    }

    /***
     * 检查车辆是否有配件入库
     * @return
     */
    public Observable<StorageInfoByOidResponse> getStorageInfoByOid(Map<String, Object> body) {
        return mApi.getStorageInfoByOid( body);
    }

    /***
     * 查询订单配件
     * @return
     */
    public Observable<OrderPartsByOidResponse> getOrderPartsByOid(Map<String, Object> body) {
        return mApi.getOrderPartsByOid( body);
    }

    /***
     * 确认要货
     * @return
     */
    public Observable<BaseResponse> getGoods(Map<String, Object> body) {
        // Despite the get prefix, this serializes the map as a JSON body through
        // getRequestBody2(Map).
        return mApi.getGoods(getRequestBody2( body));
    }

    /*施工时钟*/
    /***
     * 施工时钟列表
     * @return
     */
    public Observable<TaskTimeListResponse> getTaskTimeList() {
        return mApi.getTaskTimeList();
    }

    /***
     * 查询提醒列表
     * @return
     */
    public Observable<RemindListResponse> getRemindList() {
        return mApi.getRemindList();
    }

    /***
     * 洗车计次券
     * @return
     */
    public Observable<WashListResponse> getWashList(Map<String, Object> body) {
        // A list query that still sends a form-urlencoded body built by MapToString rather than
        // forwarding the map.
        return mApi.getWashList( getRequestBody2( StringUtils.MapToString(body)));
    }

    /***
     * 添加提醒
     * @return
     */
    public Observable<BaseResponse> addTaskTime(Map<String, Object> body) {
        return mApi.addTaskTime( getRequestBody2( body));
    }

    /***
     * 删除提醒
     * @return
     */
    public Observable<BaseResponse> deleteTaskTime(Map<String, Object> body) {
        // deleteTaskTime and updateTaskTime forward the map directly while addTaskTime serializes
        // it to JSON, so the three depend on different MyApi annotations.
        return mApi.deleteTaskTime( body);
    }

    /***
     * 删除项目
     * @return
     */
    public Observable<BaseResponse> deleteProjectInCombo(int oid) {
        return mApi.deleteProjectInCombo( oid);
    }

    /***
     * 删除视频
     * @return
     */
    public Observable<BaseResponse> deleteOrderVideo(int oid) {
        return mApi.deleteOrderVideo( oid);
    }

    /***
     * 修改提醒
     * @return
     */
    public Observable<BaseResponse> updateTaskTime(Map<String, Object> body) {
        return mApi.updateTaskTime( body);
    }

    /***
     * 查询摄像头总台数、在线台数
     * @return
     */
    public Observable<CameraCountResponse> getCameraCounts(Map<String, Object> body) {
        return mApi.getCameraCounts( body);
    }

    /***
     * 向套餐添加项目或配件
     * @return
     */
    public Observable<BaseResponse> addProjectToCombo(Map<String, Object> body) {
        return mApi.addProjectToCombo( getRequestBody2( body));
    }

    /***
     * 开始录制视频
     * @return
     */
    public Observable<BaseResponse> setOrderCamera(int gid, int oid) {
        // Both ints go to mApi unchanged; nothing is logged and no body is built.
        return mApi.setOrderCamera( gid, oid);
    }

    /***
     * 会员期限续费
     * @return
     */
    public Observable<BaseResponse> memberExtend(Map<String, Object> body) {
        return mApi.memberExtend( getRequestBody2( StringUtils.MapToString(body)));
    }

    /***
     * 创建结算订单
     * @return
     */
    public Observable<BaseResponse> getSettlementOrder(Map<String, Object> body) {
        return mApi.getSettlementOrder( body);
    }

    /***
     * 获取业务员和销售总和
     * @return
     */
    public Observable<SellmanSumDataResponse> getSellmanSumData() {
        return mApi.getSellmanSumData();
    }

    /***
     * 获取售后列表
     * @return
     */
    public Observable<AfterSaleListResponse> afterSaleList(Map<String, Object> body) {
        return mApi.afterSaleList( body);
    }

    /***
     * 售后单列表取消
     * @return
     */
    public Observable<BaseResponse> afterSaleCancelNew(Map<String, Object> body) {
        return mApi.afterSaleCancelNew( getRequestBody2( body));
    }

    /**
     * Forwards the map unchanged and returns the after-sale part list type; encoding follows the
     * MyApi annotation.
     */
    public Observable<AfterSalePartListResponse> afterSalePartList(Map<String, Object> body) {

        return mApi.afterSalePartList( body);
    }

    /***
     * 申请售后单
     * @return
     */
    public Observable<BaseResponse> afterSaleRequest(Map<String, Object> body) {
        return mApi.afterSaleRequest( getRequestBody2( body));
    }

    /***
     * 取消售后单
     * @return
     */
    public Observable<BaseResponse> afterSaleCancel(Map<String, Object> body) {
        return mApi.afterSaleCancel( getRequestBody2( body));
    }

    /***
     * 配件运送
     * @return
     */
    public Observable<BaseResponse> afterSaleDeliver(Map<String, Object> body) {
        return mApi.afterSaleDeliver( getRequestBody2( body));
    }

    /***
     * 配件接收
     * @return
     */
    public Observable<BaseResponse> afterSaleReceive(Map<String, Object> body) {
        return mApi.afterSaleReceive( getRequestBody2( body));
    }

    /***
     * 修改
     * @return
     */
    public Observable<UpdateCustomerCarNoResponse> resetCarNo(Map<String, Object> body) {
        // JSON body from the map through getRequestBody2(Map), decoded into the same response type
        // as updateCustomerCarNo, which instead forwards its map directly.
        return mApi.resetCarNo( getRequestBody2( body));

    }

    /***
     * 记录订单跟车回访记录
     * @return
     */
    public Observable<BaseResponse> customerBackTalk(Map<String, Object> body) {
        return mApi.customerBackTalk( getRequestBody2( body));

    }

    /***
     * 查询订单回访记录
     * @return
     */
    public Observable<ReturnVisitResponse> getCustomerBackTalk(Map<String, Object> body) {
        return mApi.getCustomerBackTalk( body);
    }

    /***
     * 查询用户的所有项目内容
     * @return
     */
    public Observable<UserComboListResponse> getUserComboList(Map<String, Object> body) {

        return mApi.getUserComboList( body);
    }

    /***
     * 充值报表(含:充值/会员续费/消费/退款)
     * @return
     */
    public Observable<MemberReportResponse> getMemberReport(Map<String, Object> body) {

        return mApi.getMemberReport( body);
    }

    /***
     * 计次券列表
     * @return
     */
    public Observable<ComboDetailListResponse> getComboDetailList(Map<String, Object> body) {

        return mApi.getComboDetailList( body);
    }

    /***
     * 获取项目套餐详情信息
     * @return
     */
    public Observable<PackageExpenseDetailResponse> getPackageExpenseDetailInfo(Map<String, Object> body) {

        return mApi.getPackageExpenseDetailInfo( body);
    }

    /***
     * 计算次券消费明细列表
     * @return
     */
    public Observable<PackageExpenseDetailResponse> getPackageResidueInfo(Map<String, Object> body) {

        return mApi.getPackageResidueInfo( body);
    }

    /***
     * 根据车牌号和时间查询当前门店的所有接站人信息
     * @return
     */
    public Observable<StationResponse> getStationList() {
        // Overloads getStationList(Map) but calls a different MyApi method and decodes
        // StationResponse instead of StationAppointmentResponse, so the argument list decides
        // which endpoint is reached.
        return mApi.getStationList();
    }

    /***
     * 施工签名
     * @return
     */
    public Observable<BaseResponse> editUserSign(Map<String, Object> params) {
        // Delegates to addUserSign on the interface; the wrapper's name differs from the MyApi
        // method it calls, and the map is sent as JSON.
        return mApi.addUserSign( getRequestBody2( params));
    }

    /***
     * 分享订单
     * @return
     */
    public Observable<BaseResponse> orderShare(Map<String, Object> body) {
        return mApi.orderShare( getRequestBody2( body));
    }

    /***
     * 查询分享订单中的分享信息
     * @return
     */
    public Observable<ShareOrderResponse> getShareOrderDetail(Map<String, Object> body) {
        return mApi.getShareOrderDetail( body);
    }

    /***
     * 批量修改手机号
     * @return
     */
    public Observable<BaseResponse> updateAllGid(Map<String, Object> body) {
        return mApi.updateAllGid( getRequestBody2( body));
    }

    /***
     * 查询总部下关联的门店
     * @return
     */
    public Observable<GarageListResponse> querySameGarageList(Map<String, Object> body) {
        return mApi.querySameGarageList( body);
    }

    /***
     * 快速结算
     * @return
     */
    public Observable<BaseResponse> createFastOrder(Map<String, Object> body) {

        return mApi.createFastOrder( getRequestBody2( body));
    }

    /***
     * 根据车牌号获取车辆上个月和当月归属
     * @return
     */
    public Observable<CarShareListResponse> getCarShareList(Map<String, Object> body) {
        return mApi.getCarShareList( body);

    }

    /***
     * 根据工单推送电子单
     * @return
     */
    public Observable<BaseResponse> customerCarCopy(String json) {
        // The caller's string goes out form-urlencoded through the String overload of
        // getRequestBody2, not as JSON.
        return mApi.customerCarCopy( getRequestBody2( json));
    }

    /***
     * 其他员工的资金账户列表
     * @return
     */
    public Observable<OtherAccountListResponse> getEmployeeAccountList(Map<String, Object> body) {

        return mApi.getEmployeeAccountList( body);
    }

    /***
     * 添加其他员工的资金流水
     * @return
     */
    public Observable<BaseResponse> addEmployeeAccount(String json) {
        return mApi.addEmployeeAccount( getRequestBody( json));
    }

    /***
     * 修改或者删除 其他员工的资金流水
     * @return
     */
    public Observable<BaseResponse> updateEmployeeAccount(String json) {
        return mApi.updateEmployeeAccount( getRequestBody( json));
    }

    /***
     * 我的业绩
     * @return
     */
    public Observable<MyPerformanceResponse> getMyPerformance(Map<String, Object> body) {
        return mApi.getMyPerformance( body);
    }


    /***
     * 添加订单提成
     * @return
     */
    public Observable<BaseResponse> addOrderPercentage(String json) {

        return mApi.addOrderPercentage( getRequestBody( json));
    }

    /***
     * 订单提成
     * @return
     */
    public Observable<OrderPercentageResponse> getOrderPercentage(Map<String, Object> body) {
        return mApi.getOrderPercentage( body);
    }

    /***
     * 查询订单操作日志
     * @return
     */
    public Observable<OrderLogResponse> getOrderLog(Map<String, Object> body) {
        return mApi.getOrderLog( body);
    }

    /***
     * 修改前的店铺信息
     * @return
     */
    public Observable<GarageInfoResponse> getGarageInfo() {
        return mApi.getGarageInfo();
    }

    /***
     * 更新店铺信息
     * @return
     */
    public Observable<BaseResponse> updateGarage(Map<String, Object> body) {
        return mApi.updateGarage( getRequestBody2( body));
    }

    /***
     * 轮播图banner信息
     * @return
     */
    public Observable<BannerResponse> getGarageAchievement() {
        return mApi.getGarageAchievement();
    }

    /***
     * 配件库->查询各品牌配件库剩余可用资量
     * @return
     */
    public Observable<GaragePartSumResponse> getGaragePartSumt() {
        return mApi.getGaragePartSumt();
    }

    /***
     * 派工->项目->prompt接口(派工工位下显示有无"活动"字样)
     * @return
     */
    public Observable<MyActivityTakeRecordResponse> getCustomerValidActivity(Map<String, Object> params) {

        return mApi.getCustomerValidActivity( params);
    }

    /***
     * .派工->项目->弹窗接口(点击有"活动"字样的工位后,调此接口)
     * @return
     */
    public Observable<ActivityPartResponse> getCustomerValidActivityTakeRecord(Map<String, Object> params) {
        return mApi.getCustomerValidActivityTakeRecord( params);
    }

    /**
     * Forwards the map unchanged with no logging; encoding follows the MyApi annotation.
     */
    public Observable<MaintainListResponse> getMaintainList(Map<String, Object> params) {
        return mApi.getMaintainList(params);
    }

    /*定时器*/

    /***
     * 添加方案
     * @return
     */
    public Observable<BaseResponse> createScheme(String json) {
        return mApi.createScheme( getRequestBody( json));
    }

    /***
     * 方案列表
     * @return
     */
    public Observable<SchemeListResponse> getSchemeList() {
        return mApi.getSchemeList();
    }

    /***
     * 方案详情
     * @return
     */
    public Observable<SchemeDetailResponse> getSchemeDetail(Map<String, Object> params) {
        return mApi.getSchemeDetail( params);
    }

    /***
     * 复制分享订单
     * @return
     */
    public Observable<CopyOrderResponse> copyShareOrder(Map<String, Object> params) {
        return mApi.copyShareOrder( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 升级订单
     * @return
     */
    public Observable<CopyOrderResponse> updateOrderStatus(Map<String, Object> params) {
        return mApi.updateOrderStatus( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 检查快修订单是否进行中
     * @return
     */
    public Observable<CheckOrderUnfinishListResponse> checkOrderUnfinishList(Map<String, Object> params) {
        return mApi.checkOrderUnfinishList( getRequestBody2( StringUtils.MapToString(params)));
    }

    /***
     * 查询第三方配件车牌接口
     * @return
     */
    public Observable<ThirdPartListResponse> getThirdPartInfo(Map<String, Object> params) {
        // The only wrapper that bypasses mApi: each call builds a fresh Retrofit for a fixed
        // external host through getCustomeUrl. The server system property therefore redirects this
        // host too, and because the Retrofit is new each time, MyApi's method parsing is redone on
        // every call.
        String requestUrl = "http://cloud.vin114.net/";
        return getCustomeUrl(requestUrl).getThirdPartInfo(  params);
    }

    /***
     * 配件入库时检查
     * @return
     */
    public Observable<PartInfoResponse> checkPartStore(Map<String, Object> params) {
        return mApi.checkPartStore( params);
    }

    /***
     * 采购订单配件查询
     * @return
     */
    public Observable<GaragePurOrderResponse> queryGaragePurOrder(Map<String, Object> params) {
        return mApi.queryGaragePurOrder( params);
    }

    /***
     * 查看配件调拨单(总部)
     * @return
     */
    public Observable<AllotListResponse> getAllotList(Map<String, Object> body) {

        return mApi.getAllotList( getRequestBody2(body));
    }

    /***
     * 接受配件调拨(总部)
     * @return
     */
    public Observable<BaseResponse> acceptAllot(String json) {
        // acceptAllot and cancelAllot send their string as a form-urlencoded body through the
        // String overload of getRequestBody2.
        return mApi.acceptAllot( getRequestBody2( json));
    }

    /***
     * 撤回配件调拨(总部)
     * @return
     */
    public Observable<BaseResponse> cancelAllot(String json) {
        return mApi.cancelAllot( getRequestBody2( json));
    }

    /***
     * 查看配件调拨单配件详情(总部)
     * @return
     */
    public Observable<AllotPartResponse> getAllotPartList(Map<String, Object> body) {

        return mApi.getAllotPartList( body);
    }

    /***
     * 进店时实时查询车的照片
     * @return
     */
    public Observable<BaseResponse> saveToCarPic(String json) {
        return mApi.saveToCarPic( getRequestBody( json));
    }

    /***
     * 议价
     * @return
     */
    public Observable<BaseResponse> talkPrice(Map<String, Object> params) {
        return mApi.talkPrice( getRequestBody2( params));
    }


    /***
     * 采购单详情
     * @return
     */
    public Observable<RepertoryOrderDetailResponse> getPurOrder(Map<String, Object> body) {
        return mApi.getPurOrder( body);
    }

    /***
     * 挂账生成套餐
     * @return
     */
    public Observable<BaseResponse> paymentAccount(Map<String, Object> body) {
        return mApi.paymentAccount( getRequestBody2(body));
    }

    /***
     * 撤销挂账
     * @return
     */
    public Observable<BaseResponse> cancelPaymentAccount(String json) {
        // The string is sent form-urlencoded, whereas paymentAccount, which it undoes by name,
        // sends its map as JSON.
        return mApi.cancelPaymentAccount( getRequestBody2( json));
    }

    /***
     * 套餐快速开单
     * @return
     */
    public Observable<BaseResponse> fastComboOrder(String json) {
        return mApi.fastComboOrder( getRequestBody( json));
    }

    /***
     * APP版本号更新
     * @return
     */
    public Observable<CheckVersionResponse> checkVersion(Map<String, Object> params) {
        return mApi.checkVersion( params);
    }

    /***
     * 检查 ERP 产品是否过期
     * @return
     */
    public Observable<CheckProductExpireResponse> checkProductExpire(Map<String, Object> params) {
        return mApi.checkProductExpire( params);
    }

    /***
     * 查询令牌余额
     * @return
     */
    public Observable<TokerBalanceResponse> getTokerBalance(Map<String, Object> params) {
        return mApi.getTokerBalance( params);
    }

    /***
     * 完结线上订单
     * @return
     */
    public Observable<BaseResponse> orderLock(Map<String, Object> params) {
        return mApi.orderLock( params);
    }

    /***
     * 客户挂账
     * @return
     */
    public Observable<BaseResponse> addBillerCustomer(Map<String, Object> params) {
        return mApi.addBillerCustomer( getRequestBody2( params));
    }

    /***
     * 客户挂账
     * @return
     */
    public Observable<BaseResponse> customerCarCollection(Map<String, Object> params) {
        // Form-urlencoded via MapToString, while addBillerCustomer, with the same doc label, sends
        // its map as JSON.
        return mApi.customerCarCollection( getRequestBody2(StringUtils.MapToString( params)));
    }


    /***
     * 查看客户详情
     * @return
     */
    public Observable<MemberDetailResponse> getMemberdetail(Map<String, Object> body) {
        return mApi.getMemberdetail(  body);
    }


    /***
     * 修改台账
     * @return
     */
    public Observable<BaseResponse> updatememberinfo(String json) {
        return mApi.updatememberinfo( getRequestBody( json));
    }


    /***
     * 添加台账
     * @return
     */
    public Observable<BaseResponse> addMember(String json) {
        return mApi.addMember( getRequestBody( json));
    }

    /***
     * 根据工单账号获取关联供应商授权令牌和供应商相关信息接口
     * @return
     */
    public Observable<SupplierAuthTokenResponse> getSupplierAuthToken(Map<String, Object> params) {
        return mApi.getSupplierAuthToken(  params);
    }

    /***
     * 系统推荐查询供应商
     * @return
     */
    public Observable<AllSupplierResponse> systemRecommend(Map<String, Object> params) {
        return mApi.systemRecommend(  params);
    }

    /***
     * 获取店铺详情
     * @return
     */
    public Observable<SupplierResponse> querySupplierByGid(Map<String, Object> params) {
        return mApi.querySupplierByGid(  params);
    }

    /***
     * 查看配件地区集合
     * @return
     */
    public Observable<AllPartTownResponse> getAllPartTown() {
        return mApi.getAllPartTown();
    }

    /***
     * 权限查询
     * @return
     */
    public Observable<CheckPermissionResponse> checkPermission(Map<String, Object> params) {
        return mApi.checkPermission(  params);
    }

    /***
     * 获取机构信息
     * @return
     */
    public Observable<OrgInfoResponse> getOrgInfo(Map<String, Object> params) {
        return mApi.getOrgInfo(  params);
    }

    /***
     * 获取支付方式
     * @return
     */
    public Observable<PayWayListponse> getPayWayList(Map<String, Object> params) {
        return mApi.getPayWayList(  params);
    }

    //免打扰相关api 来电
    /***
     * 来电接听
     * @return
     */
    public Observable<BaseResponse> callReceive(Map<String, Object> params) {
        return mApi.callReceive(  params);
    }

    /***
     * 初始化基础数据
     * @return
     */
    public Observable<InitItemResponse> getInitItem(Map<String, Object> params) {
        return mApi.getInitItem(  params);
    }

    /***
     * 验货结果
     * @return
     */
    public Observable<ImitateResponse> imitate() {
        return mApi.imitate();
    }

    /***
     * 门店是否支持在线支付
     * @return
     */
    public Observable<SupportOnlinePayResponse> isSupportOnlinePay() {
        return mApi.isSupportOnlinePay();
    }

    /***
     * 维修审核上传照片
     * @return
     */
    public Observable<BaseResponse> updateOrderPartPic(String json) {
        return mApi.updateOrderPartPic( getRequestBody( json));
    }

    /***
     * 手机：更新客户信息/关注门店
     * @return
     */
    public Observable<UpdateCustomerInfoResponse> updateCustomerInfo(Map<String, Object> params) {
        return mApi.updateCustomerInfo(  params);
    }

    /***
     * 项目服务项目备注
     * @return
     */
    public Observable<BaseResponse> updateProjectInfo(Map<String, Object> params) {
        return mApi.updateProjectInfo(  getRequestBody2(params));
    }

    /***
     * 修改备注
     * @return
     */
    public Observable<BaseResponse> updateRemark(Map<String, Object> params) {
        // Form-urlencoded via MapToString, while updateProjectInfo just above sends its map as
        // JSON.
        return mApi.updateRemark(  getRequestBody2(StringUtils.MapToString(params)));
    }

    /*车辆服务*/
    /***
     * 预计完成时间
     * @return
     */
    public Observable<BaseResponse> updateBillTime(Map<String, Object> params) {
        return mApi.updateBillTime(  params);
    }

    /***
     * 更改客户信息
     * @return
     */
    public Observable<BaseResponse> updateCustomer(Map<String, Object> params) {
        return mApi.updateCustomer(  params);
    }

    /***
     * 更换车牌号
     * @return
     */
    public Observable<UpdateCustomerCarNoResponse> updateCustomerCarNo(Map<String, Object> params) {
        // The map is forwarded directly, unlike resetCarNo, which decodes the same response type
        // but builds a JSON body.
        return mApi.updateCustomerCarNo(  params);
    }

    /***
     * 合并客户的车牌号
     * @return
     */
    public Observable<BaseResponse> mergeCustomerCarNo(Map<String, Object> params) {
        return mApi.mergeCustomerCarNo(  params);
    }

    /***
     * 合并客户
     * @return
     */
    public Observable<BaseResponse> mergeCustomerInfo(Map<String, Object> params) {
        return mApi.mergeCustomerInfo(  params);
    }

    /***
     * 查询预支费用明细
     * @return
     */
    public Observable<AdvanceResponse> queryAdvanceDetail(Map<String, Object> params) {
        return mApi.queryAdvanceDetail(  params);
    }

    /***
     * 预支费用收取
     * @return
     */
    public Observable<BaseResponse> payOrderAdvance(String json) {
        // payOrderAdvance and refundOrderAdvance send caller-built JSON text unchanged as the
        // whole body.
        return mApi.payOrderAdvance(getRequestBody(json));
    }

    /***
     * 预支费用退款
     * @return
     */
    public Observable<BaseResponse> refundOrderAdvance(String json) {
        return mApi.refundOrderAdvance(getRequestBody(json));
    }

    /***
     * 修改预支费用日期
     * @return
     */
    public Observable<BaseResponse> changeOrderAdvanceDate(Map<String, Object> params) {
        // Unlike the two advance calls before it, this flattens the map with MapToString and sends
        // a form-urlencoded body.
        return mApi.changeOrderAdvanceDate(getRequestBody2(StringUtils.MapToString(params)));
    }



}
