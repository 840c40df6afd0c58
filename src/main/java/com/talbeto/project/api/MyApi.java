/*
 * Declares, as a Retrofit service interface, the HTTP calls a vehicle-service client makes, along
 * with string constants for the hosts the client can point at. Each abstract method pairs an HTTP
 * verb and a relative path with how its arguments travel: @Body RequestBody values are sent
 * unchanged, @QueryMap maps become query-string pairs, @Path values are spliced into the URL, and
 * @Part values form multipart uploads. Every method returns an RxJava 1 Observable, so a request
 * is only sent once something subscribes. The interface keeps no state of its own; a Retrofit
 * instance built with one of the base URLs supplies the host and turns these declarations into
 * calls.
 */
package com.talbeto.project.api;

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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * Retrofit implements this interface through a dynamic proxy, and an RxJava call adapter must be
 * registered on the Retrofit builder for these Observable return types to be accepted. Each
 * returned Observable is cold, so every subscription performs its own request, and a retry
 * operator therefore repeats the call. A 2xx reply is emitted once as the converted response
 * object; a non-2xx status or a network failure arrives through onError instead. Paths without a
 * leading slash resolve under the base URL's own path, while paths that begin with a slash resolve
 * from the host root.
 */
public interface MyApi {

    //线上
    String SERVER_RELEASE = "https://customer.svc-alpha.example/";
    /**
     * Interface fields are implicitly public static final, so each base URL is a compile-time
     * constant. Both release hosts in this pair use https, whereas their debug counterparts below
     * use plain http. Every base meant for Retrofit ends in a slash, which Retrofit requires
     * before it will accept a base URL.
     */
    String SERVER_GARAGE_RELEASE = "https://garage.svc-alpha.example/";
    //测试
    String SERVER_DEBUG = "http://customertest.svc-alpha.example/";
    /**
     * Debug counterpart of SERVER_GARAGE_RELEASE, with a different host and plain http. A client
     * built on either base requests the same relative paths declared below, so the two differ only
     * in the server that answers.
     */
    String SERVER_GARAGE_DEBUG = "http://garagetest.svc-alpha.example/";


    /**
     * This base is addressed by an IP and port rather than a host name. Its path is empty, so
     * paths with and without a leading slash resolve to the same place against it.
     */
    String RELEASE_URL2 = "http://203.0.113.10:8888/";

    /**
     * This base has the same shape as RELEASE_URL2, a bare IP and port with an empty path, so both
     * path styles used in this interface land identically under it.
     */
    String RELEASE_URL3 = "http://203.0.113.11:8888/";

    /**
     * Plain-http base with an empty path, so it follows the same resolution rules as RELEASE_URL.
     */
    String TEST_URL = "http://test.svc-beta.example/";

    /**
     * Unlike the other bases, this one carries an extra api/ path segment. Against it,
     * vehicle/login resolves beneath api/, but a leading-slash path such as
     * /vehicle/order/orderShare resolves from the host root and skips api/. The two path styles in
     * this interface therefore reach different locations only with this base.
     */
    String TEST_URL1 = "http://garagetest.svc-alpha.example/api/";

    /**
     * Another IP-and-port base with an empty path, so leading-slash and plain paths resolve alike
     * against it.
     */
    String TEST_URL2 = "http://203.0.113.12:8888/";

    /**
     * Plain-http base with an empty path. It is the release partner of TEST_URL, and the two
     * differ only in host.
     */
    String RELEASE_URL = "http://prd.svc-beta.example/";

    /**
     * Base outside the vehicle-service hosts. getThirdPartInfo is the only method in this
     * interface whose path does not sit under vehicle/.
     */
    String THIRD_PART_URL = "http://cloud.vin114.net/";



    /**
     * Shopping hosts use https in both the release and debug forms, unlike the customer and garage
     * pairs, whose debug hosts are plain http.
     */
    String SERVER_SHOP_RELEASE = "https://shopping.svc-alpha.example/";

    /**
     * Debug twin of SERVER_SHOP_RELEASE. It also ends in a slash, so it satisfies Retrofit's base
     * URL rule.
     */
    String SERVER_SHOP_DEBUG = "https://shoppingtest.svc-alpha.example/";



    /**
     * This URL ends in an index path segment with no trailing slash, so Retrofit's baseUrl would
     * reject it. It can only be used as a complete address, not as a base for the relative paths
     * below.
     */
    String SERVER_MALL_RELEASE = "http://mall.svc-alpha.example:8087/index";

    /**
     * Debug twin of SERVER_MALL_RELEASE. It differs only in host, keeping the same port and the
     * same index segment.
     */
    String SERVER_MALL_DEBUG = "http://malltest.svc-alpha.example:8087/index";

    /**
     * The string ends with an empty gid query parameter, so it is only complete once a value is
     * concatenated after the equals sign. It uses plain http even though SERVER_RELEASE names the
     * same host over https.
     */
    String RELEASE_PRICE_URL = "http://customer.svc-alpha.example/?gid=";

    /**
     * Test twin of RELEASE_PRICE_URL, under the same rule that a gid value must be appended after
     * the equals sign.
     */
    String TEST_PRICE_URL = "http://customertest.svc-alpha.example/?gid=";


    @POST("vehicle/login")
    Observable<TokenResponse> getToken(@Body RequestBody body);

    /**
     * With no parameters, the request carries only the path plus whatever headers the underlying
     * OkHttp client or its interceptors add.
     */
    @GET("vehicle/org/employee/findAllGroupByRole")
    Observable<AllGroupByRoleResponse> findAllGroupByRole();

    /**
     * Takes no arguments, so any filtering of the employee list can only come from the server side
     * or from client interceptors.
     */
    @GET("vehicle/org/employee/list")
    Observable<GetWorkersListResponse> getWorkersList();

    /**
     * A GET has no body, so Retrofit cannot apply this form Content-Type as a body media type.
     * Instead it adds it as a plain request header, and the server receives the header with an
     * empty request.
     */
    @GET("vehicle/plants/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<WorkshopListResponse> getWorkshopList();

    /**
     * This is the list call of the smartPrice family; addPriceSet, updatePriceSte and
     * deletePriceSte create, change and remove entries of that family.
     */
    @GET("vehicle/system/smartPrice/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PriceSteListResponse> getPriceSteList();

    /**
     * Returns AddWorkersResponse, whereas updateWorkers on the same employee family returns only
     * BaseResponse, so only creation yields a typed result.
     */
    @POST("vehicle/org/employee/save")
    Observable<AddWorkersResponse> addWorkers(@Body RequestBody body);

    /**
     * This creates a smartPrice entry from the body alone. The matching update puts the id in the
     * path, and the delete sends only the id.
     */
    @POST("vehicle/system/smartPrice/save")
    Observable<BaseResponse> addPriceSet(@Body RequestBody body);


    /**
     * Lists work times. addWorkTime posts a new entry from a body, updateWorkTime puts by id with
     * a body, and deleteWorkTime removes by id only.
     */
    @GET("vehicle/system/workTime/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<WorkTimeResponse> getWorkTime();

    /**
     * Each QueryMap entry becomes key=value using the value's toString, with keys and values
     * URL-encoded. A null map, key or value makes Retrofit throw IllegalArgumentException, while
     * an empty map adds no query string. Pairs appear in the map's iteration order.
     */
    @GET("vehicle/item/itemGaragePage")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ProjectListResponse> itemGaragePage(@QueryMap Map<String, Object> params);

    /**
     * Parses into AllCouponResponse1, a different type from the AllCouponResponse returned by
     * getAllCoupon and getAllCouponByCarNo, so results from these coupon lookups cannot be swapped
     * for one another.
     */
    @GET("vehicle/coupon/get/customerId")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllCouponResponse1> getAllCouponById(@QueryMap Map<String, Object> params);

    /**
     * The int is written into the path with String.valueOf, so deleteCustomer(42) issues DELETE
     * vehicle/customer/info/delete/42, and -1 would give a path ending in /-1. DELETE carries no
     * body, so the form header is sent bare.
     */
    @DELETE("vehicle/customer/info/delete/{customerId}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteCustomer(@Path("customerId") int customerId);

    /**
     * This and the no-argument getStationList both request the workType list path, one with a
     * leading slash, but they parse the reply into AllStationListResponse and StationResponse
     * respectively.
     */
    @GET("vehicle/system/workType/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllStationListResponse> getAllStationList();


    /**
     * Returns RankingResponse, a different type from the RankingListResponse that getRankingList
     * returns.
     */
    @GET("vehicle/garage/chainStore")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<RankingResponse> chainStore();


    @PUT("vehicle/customer/car/{customerId}/{grade}")
    Observable<AddMealResponse> updateVipGrade(@Path("customerId") int customerId, @Path("grade") int grade);

    /**
     * level is a String, so it is percent-encoded into a single segment: "A B" becomes A%20B and
     * "a/b" becomes a%2Fb. A null level makes Retrofit throw IllegalArgumentException when the
     * request is built.
     */
    @PUT("vehicle/customer/car/level/{customerId}/{level}")
    Observable<AddMealResponse> updateUserLevel(@Path("customerId") int customerId, @Path("level") String level);

    /**
     * Creating a grade type yields AddVipLevelResponse. updateVipLevel and deleteVipLevel address
     * an existing one by id, and getAllVipList lists them.
     */
    @POST("vehicle/system/gradeType/save")
    Observable<AddVipLevelResponse> addVipLevel(@Body RequestBody body);

    /**
     * Creates a work type. updateStation and deleteStation then address the same workType resource
     * by int id.
     */
    @POST("vehicle/system/workType/save")
    Observable<AddMealResponse> addStation(@Body RequestBody body);

    /**
     * Takes neither body nor parameters; Retrofit supplies an empty POST body. Because the
     * Observable is cold, each resubscription posts again.
     */
    @POST("vehicle/order/save/imitate")
    Observable<ImitateResponse> imitate();

    /**
     * The leading slash makes this resolve from the host root. It matters only with a base that
     * has its own path, such as TEST_URL1.
     */
    @POST("/vehicle/customer/car/customerCarCopy")
    Observable<BaseResponse> customerCarCopy(@Body RequestBody body);

    /**
     * Sibling of customerCarCopy under the same leading-slash car path, also returning only
     * BaseResponse.
     */
    @POST("/vehicle/customer/car/customerCarShare")
    Observable<BaseResponse> customerCarShare(@Body RequestBody body);

    /**
     * The id travels only in the path, and the body is sent as built by the caller.
     */
    @PUT("vehicle/system/gradeType/update/{id}")
    Observable<BaseResponse> updateVipLevel(@Path("id") int id, @Body RequestBody body);

    /**
     * Uses PUT with the id in the path, unlike addWorkers, which posts a body and receives
     * AddWorkersResponse.
     */
    @PUT("vehicle/org/employee/update/{id}")
    Observable<BaseResponse> updateWorkers(@Path("id") int id, @Body RequestBody body);


    /**
     * Uses the plain vehicle/ path, whereas updateCarInfo uses a leading-slash car update path;
     * the two resolve differently only with TEST_URL1.
     */
    @POST("vehicle/customer/car/update/carModel")
    Observable<BaseResponse> updateCarModel(@Body RequestBody body);

    /**
     * A POST that carries its data solely as query parameters; Retrofit adds an empty body. It
     * shares UpdateCustomerCarNoResponse with resetCarNo, which sends a RequestBody instead.
     */
    @POST("vehicle/customer/car/update/carNo")
    Observable<UpdateCustomerCarNoResponse> updateCustomerCarNo(@QueryMap Map<String,Object> params);


    /**
     * As with updateCustomerCarNo, every field travels in the URL query string and the POST body
     * is empty.
     */
    @POST("vehicle/customer/info/updateCustomerInfo")
    Observable<UpdateCustomerInfoResponse> updateCustomerInfo(@QueryMap Map<String,Object> params);



    /**
     * Returns PartInfoResponse, the same type checkPartStore parses, while updatepart changes a
     * part by id and yields only BaseResponse.
     */
    @POST("vehicle/part/save")
    Observable<PartInfoResponse> savePart(@Body RequestBody body);

    /**
     * Its id is an int path segment, so a value such as 7 is written as /7 into the URL before the
     * body is attached.
     */
    @PUT("vehicle/system/workTime/update/{id}")
    Observable<BaseResponse> updateWorkTime(@Path("id") int id, @Body RequestBody body);

    /**
     * Update half of the workType family, paired with addStation for creation and deleteStation
     * for removal.
     */
    @PUT("vehicle/system/workType/update/{id}")
    Observable<BaseResponse> updateStation(@Path("id") int id, @Body RequestBody body);

    /**
     * Carries the picture data only through the body. updateOrderPartPic is the one method here
     * aimed at part pictures, while saveToCarPic covers car pictures.
     */
    @POST("vehicle/order/updateOrderPartPic")
    Observable<BaseResponse> updateOrderPartPic(@Body RequestBody body);

    /**
     * Unlike the other update ids, this one is a String, so it is percent-encoded into the path
     * and a null value throws IllegalArgumentException. updateMealStatus changes the same combo's
     * status via a body instead.
     */
    @PUT("vehicle/member/combo/update/{id}")
    Observable<AddMealResponse> updateMeal(@Path("id") String id, @Body RequestBody body);


    /**
     * A POST with a body. Since each subscription sends a new request, repeated subscriptions
     * repeat the cancellation call.
     */
    @POST("vehicle/order/cancel")
    Observable<BaseResponse> cancelOrder(@Body RequestBody body);

    /**
     * The update step of the smartPrice family, with the id in the path and the new values in the
     * body.
     */
    @PUT("vehicle/system/smartPrice/update/{id}")
    Observable<BaseResponse> updatePriceSte(@Path("id") int id, @Body RequestBody body);


    /**
     * Unlike the neighbouring deletes, this one declares no Content-Type header. DELETE sends no
     * body, so the only difference is that header.
     */
    @DELETE("vehicle/system/bizSource/delete/{id}")
    Observable<BaseResponse> deleteBizSource(@Path("id") int id);

    /**
     * Here the form header is sent as a bare request header, because a DELETE carries no body for
     * it to describe.
     */
    @DELETE("vehicle/system/smartPrice/delete/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deletePriceSte(@Path("id") int id);

    /**
     * Removes a work type by id; getAllStationList and getStationList read the same collection.
     */
    @DELETE("vehicle/system/workType/delete/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteStation(@Path("id") int id);

    /**
     * Delete step of the workTime family, the id being the only data sent.
     */
    @DELETE("vehicle/system/workTime/delete/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteWorkTime(@Path("id") int id);

    /**
     * Deletes a grade type by id, and getAllVipList reflects the change on its next request.
     */
    @DELETE("vehicle/system/gradeType/delete/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteVipLevel(@Path("id") int id);

    /**
     * The oid fills the path; getOrderVideoInfo reads the video data that this call targets.
     */
    @DELETE("vehicle/order/cancel/video/{oid}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteOrderVideo(@Path("oid") int oid);

    /**
     * Pairs with savePart: savePart posts a new part, this one puts changes against an id in the
     * path.
     */
    @PUT("vehicle/part/update/{id}")
    Observable<BaseResponse> updatepart(@Path("id") int id, @Body RequestBody body);


    /**
     * All filters travel in the query map, and an empty map sends the bare path.
     */
    @GET("vehicle/platform/part/getPartList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartDataResponse> getPartData(@QueryMap Map<String,Object> params);


    /**
     * First of the three car-configuration lookups, alongside getCarMode and getCarSeries;
     * findCarDataList returns a combined series-and-model result.
     */
    @GET("vehicle/config/brand/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CarBrandResponse> getCarBrand(@QueryMap Map<String,Object> params);

    /**
     * Same shape as getCarBrand: filters are query pairs, and the reply is parsed into
     * CarModeResponse.
     */
    @GET("vehicle/config/brand/carModel/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CarModeResponse> getCarMode(@QueryMap Map<String,Object> params);

    /**
     * Third lookup of the car configuration set, parsed into CarSeriesResponse.
     */
    @GET("vehicle/config/brand/carSeries/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CarSeriesResponse> getCarSeries(@QueryMap Map<String,Object> params);

    /**
     * The new count travels in the body, with no id in the path.
     */
    @POST("vehicle/part/updateCount")
    Observable<BaseResponse> updateCount(@Body RequestBody body);

    /**
     * Shares OrdderSellManResponse with findOrderAllSellMan, so both the save reply and the list
     * reply parse the same way, whereas findAllSellMan yields SellManResponse.
     */
    @POST("vehicle/org/employee/save/sellman")
    Observable<OrdderSellManResponse> addOrderSellMan(@Body RequestBody body);


    /**
     * Creation counterpart of updateMeal, sharing AddMealResponse.
     */
    @POST("vehicle/member/combo/save")
    Observable<AddMealResponse> addMeal(@Body RequestBody body);


    /**
     * Shares AddProjectResponse with updateProject, which sends its body by PUT to a path that has
     * no id.
     */
    @POST("vehicle/item/save")
    Observable<AddProjectResponse> addProject(@Body RequestBody body);

    /**
     * With a body present, Retrofit replaces the RequestBody's own media type with
     * application/json; the bytes are unchanged, but the server is told they are JSON whatever the
     * caller declared.
     */
    @Headers("Content-Type:application/json")
    @PUT("vehicle/item/update")
    Observable<AddProjectResponse> updateProject(@Body RequestBody body);

    /**
     * Sends item price changes within an order through the body, as opposed to
     * updateProjectListPrice, which puts a system-wide price list.
     */
    @POST("vehicle/order/update/item/price")
    Observable<BaseResponse> updateProjectInfo(@Body RequestBody body);

    //工单项目状态修改
    @POST("vehicle/order/updateStatus")
    Observable<BaseResponse> updateItemStatus(@QueryMap Map<String,Object> params);


    /**
     * Body-only POST targeting the item type of an order.
     */
    @POST("vehicle/order/update/item/type")
    Observable<BaseResponse> updateGroupType(@Body RequestBody body);


    /**
     * Read side of the bizSource family; saveBizSource posts new entries and deleteBizSource
     * removes one by id.
     */
    @GET("vehicle/system/bizSource/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BizSourceResponse> getBizSource(@QueryMap Map<String,Object> params);

    //系统项目价格设置
    @Headers("Content-Type:application/json")
    @PUT("/vehicle/item/update/list")
    Observable<BaseResponse> updateProjectListPrice(@Body RequestBody body);

    /**
     * No id is placed in the path, so any update-versus-create distinction must come from the
     * body.
     */
    @POST("vehicle/system/bizSource/save")
    Observable<BaseResponse> saveBizSource(@Body RequestBody body);

    /**
     * A GET with query pairs that returns the same OrdderSellManResponse as addOrderSellMan.
     */
    @GET("vehicle/org/employee/sellman")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrdderSellManResponse> findOrderAllSellMan(@QueryMap Map<String,Object> params);

    /**
     * A list fetched by POST: the filters travel in the body rather than the query string, unlike
     * most list calls here.
     */
    @POST("vehicle/camera/list")
    Observable<WashListResponse> getWashList(@Body RequestBody body);

    /**
     * Parsed into InitOrderResponse; the inputs come entirely from the body.
     */
    @POST("vehicle/order/init")
    Observable<InitOrderResponse> initOrderInfo(@Body RequestBody body);

    /**
     * Returns AllCouponResponse, also used by getAllCouponByCarNo.
     */
    @GET("vehicle/coupon/offline/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllCouponResponse> getAllCoupon(@QueryMap Map<String,Object> params);

    /**
     * Distinct from copyShareOrder, which posts to a leading-slash path and parses
     * CopyOrderResponse; this one yields only BaseResponse.
     */
    @POST("vehicle/order/copyOrder")
    Observable<BaseResponse> copyOrder(@Body RequestBody body);

    /**
     * The leading-slash path resolves from the host root; the body carries the garage fields.
     */
    @POST("/vehicle/garage/updateGarage")
    Observable<BaseResponse> updateGarage(@Body RequestBody body);

    /**
     * Posts to saveDetails and parses AddOrderResponse, while createFastOrder and fastComboOrder
     * post other order forms and return BaseResponse.
     */
    @POST("vehicle/order/saveDetails")
    Observable<AddOrderResponse> addOrder(@Body RequestBody body);

    /**
     * This and customerBuyMeal1 both parse CustomerBuyMealResponse; they differ only in whether
     * the save path ends in /new.
     */
    @POST("vehicle/customer/member/save")
    Observable<CustomerBuyMealResponse> customerBuyMeal(@Body RequestBody body);

    /**
     * Same response type as customerBuyMeal, posting to the /new variant of the member save path.
     */
    @POST("vehicle/customer/member/save/new")
    Observable<CustomerBuyMealResponse> customerBuyMeal1(@Body RequestBody body);

    /**
     * Paged fund records are requested through the query map, so any paging keys must be placed in
     * params.
     */
    @GET("vehicle/account/page")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllFundRecordResponse> getAllFundRecordList(@QueryMap Map<String,Object> params);

    /**
     * Creates an account record from the body; updateStatus changes an account record's status
     * through the same account path family.
     */
    @POST("vehicle/account/save")
    Observable<BaseResponse> addAccount(@Body RequestBody body);

    /**
     * Only query filters are sent; the reply parses into PartTypeResponse.
     */
    @GET("vehicle/part/type/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartTypeResponse> getPartTypeData(@QueryMap Map<String,Object> params);

    /**
     * Counterpart of paymentAccount, both sending only a body.
     */
    @POST("vehicle/account/cancelPaymentAccount")
    Observable<BaseResponse> cancelPaymentAccount(@Body RequestBody body);

    /**
     * Paired with cancelPaymentAccount, which posts its body to a sibling path.
     */
    @POST("vehicle/account/paymentAccount")
    Observable<BaseResponse> paymentAccount(@Body RequestBody body);

    /**
     * The group-worker lookup is filtered entirely by query pairs.
     */
    @GET("vehicle/group/workers/groupWorksInfo")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PersonnelListResponse> getPersonnelList(@QueryMap Map<String,Object> params);

    /**
     * Shares HistoryWorkOrderListResponse with searchPageList, so both the plain page and the
     * search page parse alike; getTotalMoney returns the matching sum type.
     */
    @GET("vehicle/order/pageList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<HistoryWorkOrderListResponse> getHistoryWorkOrderList(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into OrgInfoResponse.
     */
    @GET("vehicle/org/employee/orginfo")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrgInfoResponse> getOrgInfo(@QueryMap Map<String,Object> params);

    /**
     * A list request sent by POST with the filters in the body, here named options.
     */
    @POST("vehicle/appointment/list")
    Observable<ReservationListResponse> getReservationList(@Body RequestBody  options);

    /**
     * This overload takes a query map and hits the appointment station path. Java picks between it
     * and the no-argument getStationList by argument count, and the two reach different endpoints
     * and return different types.
     */
    @GET("vehicle/appointment/app/station/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<StationAppointmentResponse> getStationList(@QueryMap Map<String,Object> params);


    /**
     * Parses AddReservationResponse from a body-only POST; generateOrder then works from the
     * appointment side by GET.
     */
    @POST("vehicle/appointment/save")
    Observable<AddReservationResponse> addReservation(@Body RequestBody body);


    /**
     * Returns SellManResponse, unlike the order-level findOrderAllSellMan.
     */
    @GET("vehicle/org/employee/findAllSellMan")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SellManResponse> findAllSellMan(@QueryMap Map<String,Object> params);


    /**
     * A paged order list driven by query pairs, with AllWorkOrderListResponse as the result.
     */
    @GET("vehicle/order/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllWorkOrderListResponse> getAllWorkOrderList(@QueryMap Map<String,Object> params);

    /**
     * Adds to the garage's own supplier list. getOwnSupplierList reads that list, and
     * deleteOwnSupplier removes entries by query parameters.
     */
    @POST("vehicle/garage/addGarageSupplier")
    Observable<BaseResponse> addOwnSupplier(@Body RequestBody body);

    /**
     * All inputs travel as query pairs, and the reply parses into CustomerDataResponse.
     */
    @GET("vehicle/customer/info/data/info")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CustomerDataResponse> getCustomerData(@QueryMap Map<String,Object> params);

    /**
     * Listing half of the own-supplier trio, filtered by query pairs.
     */
    @GET("vehicle/garage/queryGarageSupplier")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OwnSupplierResponse> getOwnSupplierList(@QueryMap Map<String,Object> params);

    /**
     * Looks up one employee through query pairs rather than a path id.
     */
    @GET("vehicle/org/employee/findById")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<WorkersInfoResponse> getWorkersInfo(@QueryMap Map<String,Object> params);

    /**
     * The customer list filter lives in the query map.
     */
    @GET("vehicle/customer/info/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CustomerListResponse> getCustomerList(@QueryMap Map<String,Object> params);


    /**
     * PartListResponse is shared by this call, getPartFilterList, getPageListPC and
     * partStoreGaragePage, so one parser serves all four part listings.
     */
    @GET("vehicle/part/page")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartListResponse> getPartList(@QueryMap Map<String,Object> params);



    /**
     * Search variant of getPartList, with the same response type and the same query-only inputs.
     */
    @GET("vehicle/part/searchpage")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartListResponse> getPartFilterList(@QueryMap Map<String,Object> params);


    /**
     * No parameters are sent, so the returned sums cover whatever scope the server derives from
     * the request itself.
     */
    @GET("vehicle/order/getSellmanSumData")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SellmanSumDataResponse> getSellmanSumData();

    /**
     * Sends stored-value data in the body; rollbackMemberStore posts the reverse operation.
     */
    @POST("vehicle/customer/member/memberStoreSave")
    Observable<BaseResponse> memberStoreSave(@Body RequestBody body);


    /**
     * The leading slash makes this resolve from the host root.
     */
    @POST("/vehicle/order/customerSign")
    Observable<BaseResponse> addUserSign(@Body RequestBody body);


    /**
     * Its path begins with a slash, so it resolves from the host root of whichever base the
     * Retrofit instance uses. It is also the only path here outside vehicle/.
     */
    @GET("/winfilter/level/WS/getProudctByVinCode")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ThirdPartListResponse> getThirdPartInfo(@QueryMap Map<String,Object> params);


    /**
     * Read side of the percentage data that addOrderPercentage posts.
     */
    @GET("/vehicle/order/getOrderPercentage")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrderPercentageResponse> getOrderPercentage(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into OrderPartsByOidResponse.
     */
    @GET("vehicle/order/getOrderPartsByOid")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrderPartsByOidResponse> getOrderPartsByOid(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into OrderLogResponse.
     */
    @GET("/vehicle/order/getOrderLogNew")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrderLogResponse> getOrderLog(@QueryMap Map<String,Object> params);


    /**
     * Takes no parameters, unlike most lists, and parses the same AllFixedAssetsListResponse as
     * getAllFixedAssetsList, which requests the unfiltered list path.
     */
    @GET("vehicle/fixedAssets/listByUser")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllFixedAssetsListResponse> getFixedAssetsList();


    /**
     * Query-driven read of unpaid biller data; getAllCreditList fetches the customer list without
     * parameters.
     */
    @GET("vehicle/biller/listUnpaid")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CreditAetailsResponse> getCreditAetails(@QueryMap Map<String,Object> params);


    /**
     * Requests the combo list with no parameters, while getUserComboList requests the same path
     * with a leading slash and query pairs and parses UserComboListResponse.
     */
    @GET("vehicle/member/combo/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllMealListResponse> getAllMealList();


    /**
     * Returns AllSupplierResponse, as does systemRecommend; getAllSupplierList1 uses a separate
     * path and AllSupplierResponse1.
     */
    @GET("vehicle/system/supplier/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllSupplierResponse> getAllSupplierList(@QueryMap Map<String,Object> params);


    /**
     * A parameterless list; the grade types it returns are the ones addVipLevel, updateVipLevel
     * and deleteVipLevel change.
     */
    @GET("vehicle/system/gradeType/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllVipListResponse> getAllVipList();


    /**
     * A DELETE whose ids travel in the query map, since DELETE carries no body here; an empty map
     * sends the bare path.
     */
    @DELETE("vehicle/part/batchDelete")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> batchDeletePart(@QueryMap Map<String,Object> params);

    /**
     * Same query-only DELETE pattern as batchDeletePart, applied to items instead of parts.
     */
    @DELETE("vehicle/item/batchDelete")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> batchDelete(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into ConstructionListResponse.
     */
    @GET("vehicle/worker/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ConstructionListResponse> getConstructionList(@QueryMap Map<String,Object> params);


    /**
     * Fetches one supplier by query pairs and parses SupplierByIdResponse.
     */
    @GET("vehicle/system/supplier/getDetailById")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SupplierByIdResponse> getMeSupplierById(@QueryMap Map<String,Object> params);


    /**
     * Parses AllSupplierResponse1, kept apart from the AllSupplierResponse of getAllSupplierList.
     */
    @GET("vehicle/garage/queryAllSupplierByGid")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllSupplierResponse1> getAllSupplierList1(@QueryMap Map<String,Object> params);

    /**
     * Creation step of the supplier family; updateSupplier posts changes and deleteSupplier
     * removes by id.
     */
    @POST("vehicle/system/supplier/save")
    Observable<BaseResponse> addSupplier(@Body RequestBody body);

    /**
     * Paired with updateEmployeeAccount and getEmployeeAccountList, all three using leading-slash
     * account paths.
     */
    @POST("/vehicle/account/addEmployeeAccount")
    Observable<BaseResponse> addEmployeeAccount(@Body RequestBody body);


    /**
     * Query-only read parsed into OtherAccountListResponse.
     */
    @GET("/vehicle/account/getEmployeeAccountList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OtherAccountListResponse> getEmployeeAccountList(@QueryMap Map<String,Object> params);

    /**
     * Returns MyFundRecordResponse, the same type getMyFundRecordList parses from a different
     * account path.
     */
    @GET("/vehicle/account/listForOrderFlow")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MyFundRecordResponse> getOtherFundRecord(@QueryMap Map<String,Object> params);


    /**
     * Paged part records, filtered entirely by query pairs.
     */
    @GET("vehicle/part/pageRecords")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartRecordsResponse> getPartRecordsList(@QueryMap Map<String,Object> params);

    /**
     * Shares AllCouponResponse with getAllCoupon.
     */
    @GET("vehicle/coupon/get/carNo")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllCouponResponse> getAllCouponByCarNo(@QueryMap Map<String,Object> params);

    /**
     * Fourth of the part listings that parse PartListResponse.
     */
    @GET("vehicle/part/pageListPC")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartListResponse> getPageListPC(@QueryMap Map<String,Object> params);


    /**
     * Leading-slash report path, parsed into RevenueDetailReportResponse.
     */
    @GET("/vehicle/account/getRevenueDetailReport")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<RevenueDetailReportResponse> getRevenueDetailReport(@QueryMap Map<String,Object> params);



    /**
     * Revenue summary, with filters as query pairs.
     */
    @GET("vehicle/account/getRevenueReport")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<RevenueReportResponse> getRevenueReport(@QueryMap Map<String,Object> params);

    /**
     * No parameters are sent; getCreditAetails narrows to unpaid items through query pairs.
     */
    @GET("vehicle/biller/listCustomers")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllCreditListResponse> getAllCreditList();


    /**
     * A DELETE carrying its identifiers as query pairs, and unlike most deletes it parses a typed
     * CancelComboCustomerResponse.
     */
    @DELETE("/vehicle/customer/combo/cancelComboCustomer")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CancelComboCustomerResponse> cancelComboCustomere(@QueryMap Map<String,Object> params);

    /**
     * Adds an item to a customer combo from the body; deleteProjectInCombo removes one by int id.
     */
    @POST("vehicle/customer/combo/add/item")
    Observable<BaseResponse> addProjectToCombo( @Body RequestBody body);

    /**
     * Here the id is the only data sent, as a path segment.
     */
    @DELETE("vehicle/customer/combo/delete/item/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteProjectInCombo(@Path("id") int id);


    /**
     * Parses CustomerMealListResponse, whereas getCustomerMealList1 requests the findByCustomerId2
     * path and parses CustomerMealListResponse2.
     */
    @GET("vehicle/customer/combo/findByCustomerId")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CustomerMealListResponse> getCustomerMealList(@QueryMap Map<String,Object> params);

    /**
     * Second variant of the customer combo lookup, with a separate response type.
     */
    @GET("vehicle/customer/combo/findByCustomerId2")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CustomerMealListResponse2> getCustomerMealList1(@QueryMap Map<String,Object> params);

    /**
     * One of the advance-payment calls, with payOrderAdvance, refundOrderAdvance and
     * queryAdvanceDetail acting on the same advance data.
     */
    @POST("vehicle/order/change/pay/date")
    Observable<BaseResponse> changeOrderAdvanceDate( @Body RequestBody body);

    /**
     * A body-only POST that yields only BaseResponse.
     */
    @POST("vehicle/spare/paint/out")
    Observable<BaseResponse> createBill( @Body RequestBody body);

    /**
     * Moves a user through the body, while updateAllGid sends its body by PUT to a leading-slash
     * path.
     */
    @POST("vehicle/org/employee/transfer")
    Observable<BaseResponse> changeUserGid( @Body RequestBody body);

    /**
     * PUT with only a body and no id in the path.
     */
    @PUT("/vehicle/org/employee/updateAllGid")
    Observable<BaseResponse> updateAllGid( @Body RequestBody body);

    /**
     * Paired with unBindWechat; both send only a body.
     */
    @POST("vehicle/toker/binding/wx")
    Observable<BaseResponse> bindWechat( @Body RequestBody body);


    /**
     * Reverse of bindWechat, posting to the toker clear path.
     */
    @POST("vehicle/toker/clear")
    Observable<BaseResponse> unBindWechat( @Body RequestBody body);

    /**
     * Parses a LoginResponse from a phone lookup whose phone value must be placed in params.
     */
    @GET("vehicle/org/employee/findByPhone")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<LoginResponse> findByPhone(@QueryMap Map<String,Object> params);

    /**
     * Neither parameters nor a Content-Type header are sent, so the GET is just the bare path.
     */
    @GET("vehicle/order/remind")
    Observable<RemindListResponse> getRemindList();

    /**
     * PUT with a body to a leading-slash path.
     */
    @PUT("/vehicle/customer/car/rate")
    Observable<BaseResponse> carRate( @Body RequestBody body);



    /**
     * Leading-slash POST for supplier changes; the supplier id, if any, travels in the body.
     */
    @POST("/vehicle/system/supplier/update")
    Observable<BaseResponse> updateSupplier( @Body RequestBody body);
    /**
     * Posts to the account status path, which is separate from updateItemStatus on orders and
     * updateMealStatus on combos.
     */
    @POST("vehicle/account/updateStatus")
    Observable<BaseResponse> updateStatus( @Body RequestBody body);
    //校验密码
    @GET("vehicle/org/employee/pass/word")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CheckPwdResponse> checkPwd(@QueryMap Map<String,Object> params);

    /**
     * Parses AddPartResponse, distinct from the PartInfoResponse that savePart returns.
     */
    @POST("vehicle/partSearch/save")
    Observable<AddPartResponse> addPart(@Body RequestBody body);


    /**
     * Sends the password change in the body, while checkPwd verifies one through query pairs.
     */
    @POST("vehicle/org/employee/updatePassword")
    Observable<BaseResponse> modifyPw(@Body RequestBody body);

    //检查产品是否过期
    @GET("vehicle/garage/expire")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CheckProductExpireResponse> checkProductExpire(@QueryMap Map<String,Object> params);

    /**
     * Query-only read parsed into CarShareListResponse; customerCarShare is the write side.
     */
    @GET("/vehicle/customer/car/shareList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CarShareListResponse> getCarShareList(@QueryMap Map<String,Object> params);

    //检验是否存在其他工作
    @GET("vehicle/worker/check")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CheckHasOtherOrderResponse> checkHasOtherWork(@QueryMap Map<String,Object> params);

    /**
     * Despite being a GET, it parses the same PartInfoResponse as savePart.
     */
    @GET("/vehicle/part/checkPartStore")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartInfoResponse> checkPartStore(@QueryMap Map<String,Object> params);


    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/saveDamageInfo")
    Observable<BaseResponse> saveDamageInfo(@Body RequestBody body);


    /**
     * Body-only POST, separate from saveBizSource, which writes to the system bizSource list.
     */
    @POST("vehicle/order/update/source")
    Observable<BaseResponse> updateSource(@Body RequestBody body);


    //添加会员
    @POST("vehicle/customer/member/addMember")
    Observable<BaseResponse> addMember(@Body RequestBody body);


    //获取微信二维码
    @GET("vehicle/wxapi/red/qr/mall")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<QRInfoResponse> getQRInfo(@QueryMap Map<String,Object> params);


    /**
     * Posts to the account inCome path; the available pay ways come from getPayWayList.
     */
    @POST("vehicle/account/inCome")
    Observable<BaseResponse> updatePayWay(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/coupon/order")
    Observable<BaseResponse> createCouponOrder(@Body RequestBody body);


    /**
     * Leading-slash POST returning BaseResponse.
     */
    @POST("/vehicle/order/saveToCarPic")
    Observable<BaseResponse> saveToCarPic(@Body RequestBody body);


    /**
     * Entry point of the after-sale family, with afterSaleCancel, afterSaleCancelNew,
     * afterSaleDeliver and afterSaleReceive posting the later steps.
     */
    @POST("vehicle/afterSale/afterSaleRequest")
    Observable<BaseResponse> afterSaleRequest(@Body RequestBody body);


    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/saveWorkInfo")
    Observable<BaseResponse> saveWorkInfo(@Body RequestBody body);

    //获取会员余额
    @GET("vehicle/toker/balance")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<TokerBalanceResponse> getTokerBalance(@QueryMap Map<String,Object> params);


    //点金服务开通
    @POST("vehicle/toker/open/level")
    Observable<BaseResponse> bindToker(@Body RequestBody body);

    /**
     * Both values fill path segments and number is a String, so setCarKeyNum(15, "2") issues POST
     * /vehicle/order/carKey/15/2 from the host root with an empty body.
     */
    @POST("/vehicle/order/carKey/{oid}/{number}")
    Observable<BaseResponse> setCarKeyNum(@Path("oid") int oid, @Path("number") String number);


    //点金服务解绑
    @POST("vehicle/toker/clear/level")
    Observable<BaseResponse> unbindToker(@Body RequestBody body);

    //获取会员信息
    @GET("vehicle/toker/owner")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<TokerOwnerInfoResponse> getTokerOwnerInfo(@QueryMap Map<String,Object> params);


    /**
     * Settles an order from the body; rollbackSettlement posts the reverse.
     */
    @POST("vehicle/order/settlement")
    Observable<BaseResponse> payOrder(@Body RequestBody body);


    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/toker/send/bill")
    Observable<BaseResponse> sendChange(@Body RequestBody body);


    //线上工单结算
    @POST("vehicle/order/online/settlement/{oid}")
    Observable<BaseResponse> onlineOrderFinished(@Path("oid") int oid);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/toker/update/adviser")
    Observable<BaseResponse> updateAdviser(@Body RequestBody body);

    /**
     * Parses TokerRecommendResponse from a body-only POST.
     */
    @POST("vehicle/toker/recommended")
    Observable<TokerRecommendResponse> recommendedToker(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/call/back/apply")
    Observable<BaseResponse> callbackUserApply(@Body RequestBody body);


    /**
     * A single unnamed part must already carry its own Content-Disposition. Retrofit skips a null
     * part, and a multipart body left with no parts fails to build, so the request fails.
     */
    @Multipart
    @POST("vehicle/file/body/carModel")
    Observable<UploadCarImgResponse> uploadCarImgFile(@Part MultipartBody.Part mediaFile);


    /**
     * Query-only GET parsed into CountDataResponse.
     */
    @GET("vehicle/worker/countData")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CountDataResponse> getCountData(@QueryMap Map<String,Object> params);

    /**
     * The version information to compare must be supplied as query pairs.
     */
    @GET("vehicle/system/checkVersion")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CheckVersionResponse> checkVersion(@QueryMap Map<String,Object> params);

    @POST("vehicle/file/uploadVideo")
    Observable<UploadSingleFileResponse> uploadVideo(@Body RequestBody body);

    /**
     * Although named as a fetch, it is a POST with a body that returns only BaseResponse.
     */
    @POST("vehicle/garageAskPrice/getGoods")
    Observable<BaseResponse> getGoods(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/saveBaseIno")
    Observable<BaseResponse> saveBaseIno(@Body RequestBody body);

    /**
     * Query-only GET parsed into InitItemResponse.
     */
    @GET("vehicle/item/get/init")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<InitItemResponse> getInitItem(@QueryMap Map<String,Object> params);


    /**
     * A leading-slash POST whose body carries the remaining-times change.
     */
    @POST("/vehicle/customer/combo/updateSurplusTimes")
    Observable<BaseResponse> updateSurplusTimes(@Body RequestBody body);

    //复制工单
    @POST("/vehicle/order/copyShareOrder")
    Observable<CopyOrderResponse> copyShareOrder(@Body RequestBody body);


    //工单更新
    @POST("/vehicle/order/update/status")
    Observable<CopyOrderResponse> updateOrderStatus(@Body RequestBody body);

    //vin查询
    @GET("/vehicle/order/findByVin")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<VinInfoResponse> findByVinInfo(@QueryMap Map<String,Object> params);


    //车主建议
    @GET("vehicle/order/getCustomerBackTalk")
    Observable<ReturnVisitResponse> getCustomerBackTalk(@QueryMap Map<String,Object> params);

    //保险添加
    @POST("vehicle/insurance/save")
    Observable<SaveInsuranceResponse> insuranceSave(@Body RequestBody body);

    //保险更新
    @PUT("vehicle/insurance/update/{id}")
    Observable<BaseResponse> insuranceUpdate(@Path("id") int id, @Body RequestBody body);

    //保险删除
    @DELETE("/vehicle/insurance/delete/{id}")
    Observable<BaseResponse> insuranceDelete(@Path("id") int id);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/delete/combo")
    Observable<BaseResponse> deleteOrderCombo(@Body RequestBody body);
    /**
     * Like the other query-only POSTs, the data sits in the URL and Retrofit adds an empty body.
     */
    @POST("vehicle/order/lock")
    Observable<BaseResponse> orderLock(@QueryMap Map<String, Object> map);

    //添加车主
    @POST("/vehicle/customer/car/save")
    Observable<BaseResponse> addCustomerInfo(@Body RequestBody body);

    //获取门店信息
    @GET("/vehicle/garage/getGarageInfo")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<GarageInfoResponse> getGarageInfo();


    /**
     * Posted with a leading slash, unlike fastComboOrder, which uses a plain relative path.
     */
    @POST("/vehicle/order/fastOrder")
    Observable<BaseResponse> createFastOrder(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/fastComboOrder")
    Observable<BaseResponse> fastComboOrder(@Body RequestBody body);

    /**
     * The write counterpart of getShareOrderDetail, posting its body to a leading-slash path.
     */
    @POST("/vehicle/order/orderShare")
    Observable<BaseResponse> orderShare(@Body RequestBody body);


    /**
     * Reads the grade that setGrade writes through a body.
     */
    @GET("vehicle/customer/member/getGrade")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CustomerGradeResponse> getGrade(@QueryMap Map<String,Object> params);

    /**
     * Parses the same StoreBalanceResponse as getStoreBalance but requests the online variant of
     * the path.
     */
    @GET("vehicle/customer/member/online/getStoreBalanceByCarNo")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<StoreBalanceResponse> getStoreBalanceByCarNo(@QueryMap Map<String,Object> params);


    /**
     * Online counterpart of getMemberStoreRecord, sharing MemberStoreRecordResponse.
     */
    @GET("vehicle/customer/member/online/getMemberStoreRecord")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MemberStoreRecordResponse> getOnlineMemberStoreRecord(@QueryMap Map<String,Object> params);


    /**
     * Query-only GET parsed into ShareOrderResponse.
     */
    @GET("/vehicle/order/getShareOrderDetail")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ShareOrderResponse> getShareOrderDetail(@QueryMap Map<String,Object> params);

    /**
     * Parses OrderDetailResponse, the same type checkOrderUnfinish returns from a POST.
     */
    @GET("vehicle/order/getDetailByOId")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrderDetailResponse> getDetailByOId(@QueryMap Map<String,Object> params);

    //通知列表
    @GET("vehicle/messageInfo/page")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MsgInfoListResponse> getMsgInfoList(@QueryMap Map<String,Object> params);

    //更新已读
    @POST("vehicle/messageInfo/update")
    Observable<BaseResponse> getMsgInfoUpdate(@Body RequestBody body);

    /**
     * Single-part upload; uploadFileList sends several parts and parses UploadFileResponse
     * instead.
     */
    @Multipart
    @POST("vehicle/file/uploadPicture")
    Observable<UploadSingleFileResponse> uploadFile(@Part MultipartBody.Part mediaFile);

    /**
     * Each list element becomes one part and null elements are skipped. An empty or all-null list
     * leaves the multipart body with no parts, which fails when the request is built.
     */
    @Multipart
    @POST("vehicle/file/uploadPictures")
    Observable<UploadFileResponse> uploadFileList(@Part List<MultipartBody.Part> mediaFileList);

    /**
     * Query-driven summary that pairs with getBillerCustomerDetail for per-customer rows.
     */
    @GET("vehicle/biller/queryBillerCustomerSum")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BillerCustomerSumResponse> getBillerCustomerSum(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into BillerCustomerDetailResponse.
     */
    @GET("vehicle/biller/queryBillerCustomerDetail")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BillerCustomerDetailResponse> getBillerCustomerDetail(@QueryMap Map<String,Object> params);

    //个人挂账详情
    @GET("vehicle/biller/detail")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ChargeAccountDetailResponse> getChargeAccountDetail(@QueryMap Map<String,Object> params);

    //详情还款
    @POST("vehicle/biller/debtPay")
    Observable<BaseResponse> debtPay(@Body RequestBody body);

    //列表个人挂账详情
    @GET("vehicle/biller/orderDetail")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SettlementedDetailByOId> getSettlementedDetailById(@QueryMap Map<String,Object> params);

    //挂账看板
    @GET("vehicle/org/employee/getBillerIndexRpt")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BillerIndexRptResponse> getBillerIndexRpt(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash report GET parsed into MemberReportResponse.
     */
    @GET("/vehicle/customer/member/getMemberReport")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MemberReportResponse> getMemberReport(@QueryMap Map<String,Object> params);

    /**
     * Shares MemberStoreRecordResponse with getOnlineMemberStoreRecord.
     */
    @GET("/vehicle/customer/member/getMemberStoreRecord")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MemberStoreRecordResponse> getMemberStoreRecord(@QueryMap Map<String,Object> params);

    //会员详情
    @GET("vehicle/system/gradeType/memberdetail")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MemberDetailResponse> getMemberdetail(@QueryMap Map<String,Object> params);


    //删除任务项目
    @DELETE("/vehicle/customer/combo/delete")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteTaskTime(@QueryMap Map<String,Object> params);

    //添加任务项目
    @POST("vehicle/customer/combo/addTaskTime")
    Observable<BaseResponse> addTaskTime(@Body RequestBody body);

    /**
     * Takes no parameters and resolves from the host root.
     */
    @GET("/vehicle/part/getGaragePartSum")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<GaragePartSumResponse> getGaragePartSumt();

    /**
     * This and getPackageExpenseDetailInfo both parse PackageExpenseDetailResponse; only the path
     * differs.
     */
    @GET("/vehicle/customer/combo/findItemByComboCustomerId")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PackageExpenseDetailResponse> getPackageResidueInfo(@QueryMap Map<String,Object> params);


    /**
     * Same response type as getPackageResidueInfo, with the record path in place of the item path.
     */
    @GET("/vehicle/customer/combo/findRecordByComboCustomerId")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PackageExpenseDetailResponse> getPackageExpenseDetailInfo(@QueryMap Map<String,Object> params);

    //获取车系车型
    @GET("vehicle/config/brand/carSeries/findCarDataList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CarDataListResponse> findCarDataList(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into SupplierAuthTokenResponse.
     */
    @GET("vehicle/supplier/employee/getSupplierAuthToken")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SupplierAuthTokenResponse> getSupplierAuthToken(@QueryMap Map<String,Object> params);

    //咨询
    @GET("vehicle/garageAskPrice/appOneKeyInquiry")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AppOneKeyInquiryResponse> appOneKeyInquiry(@QueryMap Map<String,Object> params);

    //消息数量
    @GET("vehicle/messageInfo/countMessage")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MsgCountResponse> getUnReadMsgCount();

    /**
     * Pairs with unAskPriceList; each parses its own response type from the same query-driven
     * shape.
     */
    @GET("vehicle/garageAskPrice/askPriceList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartaAskPriceResponse> askPriceList(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into PartaUnAskPriceResponse.
     */
    @GET("vehicle/garageAskPrice/unAskPriceList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartaUnAskPriceResponse> unAskPriceList(@QueryMap Map<String,Object> params);

    /**
     * Parses OneKeyInquiryResponse, whereas appOneKeyInquiry hits the app variant of the path.
     */
    @GET("vehicle/garageAskPrice/oneKeyInquiry")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OneKeyInquiryResponse> askOncePrice(@QueryMap Map<String,Object> params);

    /**
     * getMaintainList reads the list form of the same maintain data.
     */
    @GET("vehicle/maintain/order")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MaintainOrderResponse> getMaintainOrder(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into MyActivityTakeRecordResponse.
     */
    @GET("/vehicle/activity/getCustomerValidActivity")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MyActivityTakeRecordResponse> getCustomerValidActivity(@QueryMap Map<String,Object> params);

    /**
     * Parses ActivityPartResponse, separate from the record type of getCustomerValidActivity.
     */
    @GET("/vehicle/activity/getCustomerValidActivityTakeRecord")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ActivityPartResponse> getCustomerValidActivityTakeRecord(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into ScanResultResponse.
     */
    @GET("vehicle/customer/car/getScanResult")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ScanResultResponse> getScanResult(@QueryMap Map<String,Object> params);

    //套餐卡列表
    @GET("/vehicle/member/combo/comboDetailList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ComboDetailListResponse> getComboDetailList(@QueryMap Map<String,Object> params);

    /**
     * Same combo list path as getAllMealList but with a leading slash and query pairs, parsed into
     * UserComboListResponse.
     */
    @GET("/vehicle/member/combo/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<UserComboListResponse> getUserComboList(@QueryMap Map<String,Object> params);

    //询价
    @POST("vehicle/garageAskPrice/askPrice")
    Observable<PartRFQResponse> askPrice(@Body RequestBody body);

    /**
     * Paired with cancelAllot; getAllotList and getAllotPartList read the allotments these act on.
     */
    @POST("/vehicle/garage/acceptAllot")
    Observable<BaseResponse> acceptAllot(@Body RequestBody body);

    /**
     * Part of the purchase-order family, alongside cancelPurOrder, getPurOrder and
     * queryGaragePurOrder.
     */
    @POST("/vehicle/purOrder/acceptPurOrderPart")
    Observable<BaseResponse> acceptPurOrderPart(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/biller/addBillerCustomer")
    Observable<BaseResponse> addBillerCustomer(@Body RequestBody body);

    /**
     * Parses AddFixedAssetsResponse on creation; updateFixedAssets and deleteFixedAssets then work
     * by int id.
     */
    @POST("vehicle/fixedAssets/save")
    Observable<AddFixedAssetsResponse> addFixedAssets(@Body RequestBody body);

    /**
     * Write side of getOrderPercentage.
     */
    @POST("/vehicle/order/addOrderPercentage")
    Observable<BaseResponse> addOrderPercentage(@Body RequestBody body);

    /**
     * Creation step of the workTime family.
     */
    @POST("vehicle/system/workTime/save")
    Observable<BaseResponse> addWorkTime(@Body RequestBody body);

    /**
     * afterSaleCancelNew posts to a sibling path with the same body-only shape.
     */
    @POST("vehicle/afterSale/afterSaleCancel")
    Observable<BaseResponse> afterSaleCancel(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/afterSale/afterSaleCancelNew")
    Observable<BaseResponse> afterSaleCancelNew(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/afterSale/afterSaleDeliver")
    Observable<BaseResponse> afterSaleDeliver(@Body RequestBody body);

    /**
     * Query-driven list of after-sale records; afterSalePartList lists their parts.
     */
    @GET("vehicle/afterSale/afterSaleList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AfterSaleListResponse> afterSaleList(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into AfterSalePartListResponse.
     */
    @GET("vehicle/afterSale/afterSalePartList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AfterSalePartListResponse> afterSalePartList(@QueryMap Map<String,Object> params);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/afterSale/afterSaleReceive")
    Observable<BaseResponse> afterSaleReceive(@Body RequestBody body);

    /**
     * Reads the attachment detail that attachmentSettlement posts against.
     */
    @GET("vehicle/order/getAttachmentSettlementedDetailByOId")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AttachmentDetailsResponse> attachmentDetails(@QueryMap Map<String,Object> params);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/attachmentSettlement")
    Observable<BaseResponse> attachmentSettlement(@Body RequestBody body);

    /**
     * A GET that returns only BaseResponse, so all its inputs are query pairs and it sends no
     * body.
     */
    @GET("vehicle/order/call/receive")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> callReceive(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash counterpart of acceptAllot.
     */
    @POST("/vehicle/garage/cancelAllot")
    Observable<BaseResponse> cancelAllot(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/purOrder/cancelPurOrder")
    Observable<BaseResponse> cancelPurOrder(@Body RequestBody body);

    /**
     * Posted to the employee path, whereas changeUserGid posts to the transfer path.
     */
    @POST("vehicle/org/employee/changeGarage")
    Observable<BaseResponse> changeGarage(@Body RequestBody body);

    /**
     * Returns OrderDetailResponse from a POST, while checkOrderUnfinishList uses a leading-slash
     * path and a list type.
     */
    @POST("vehicle/order/checkOrderUnfinish")
    Observable<OrderDetailResponse> checkOrderUnfinish(@Body RequestBody body);

    /**
     * Leading-slash POST parsed into CheckOrderUnfinishListResponse.
     */
    @POST("/vehicle/order/checkOrderUnfinishList")
    Observable<CheckOrderUnfinishListResponse> checkOrderUnfinishList(@Body RequestBody body);

    /**
     * The permission to check must be supplied in params.
     */
    @GET("vehicle/org/employee/hasAuth")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CheckPermissionResponse> checkPermission(@QueryMap Map<String,Object> params);

    /**
     * Write side of the scheme family; getSchemeList and getSchemeDetail read the results.
     */
    @POST("/vehicle/scheme/createScheme")
    Observable<BaseResponse> createScheme(@Body RequestBody body);

    /**
     * Writes the feedback that getCustomerBackTalk reads back by query.
     */
    @POST("vehicle/order/customerBackTalk")
    Observable<BaseResponse> customerBackTalk(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/customer/car/collection")
    Observable<BaseResponse> customerCarCollection(@Body RequestBody body);

    /**
     * Delete step of the fixed-asset family, with the id as the only data.
     */
    @DELETE("vehicle/fixedAssets/delete/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteFixedAssets(@Path("id") int id);

    /**
     * The int id is the only data sent, as a path segment.
     */
    @DELETE("vehicle/account/deleteMember/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteMember(@Path("id") int id);

    /**
     * A DELETE whose identifiers travel as query pairs, since no path id is declared.
     */
    @DELETE("/vehicle/garage/deleteGarageSupplier")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteOwnSupplier(@QueryMap Map<String,Object> params);

    /**
     * Removal step of the supplier family, by int id.
     */
    @DELETE("vehicle/system/supplier/delete/{id}")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> deleteSupplier(@Path("id") int id);

    /**
     * A GET that returns BaseResponse; it sends no body, only query pairs.
     */
    @GET("vehicle/appointment/generate/order")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> generateOrder(@QueryMap Map<String,Object> params);

    /**
     * The unfiltered fixed-asset list, sharing its type with getFixedAssetsList.
     */
    @GET("vehicle/fixedAssets/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllFixedAssetsListResponse> getAllFixedAssetsList();

    /**
     * Parameterless GET parsed into AllPartTownResponse.
     */
    @GET("vehicle/garageAskPrice/getAllPartTown")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllPartTownResponse> getAllPartTown();

    /**
     * A list requested by POST with a body, while getAllotPartList uses GET with query pairs.
     */
    @POST("/vehicle/garage/queryAllotList")
    Observable<AllotListResponse> getAllotList(@Body RequestBody body);

    /**
     * Leading-slash GET parsed into AllotPartResponse.
     */
    @GET("/vehicle/garage/queryAllotPartList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllotPartResponse> getAllotPartList(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into AskListResponse.
     */
    @GET("vehicle/garageAskPrice/getAskList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AskListResponse> getAskList(@QueryMap Map<String,Object> params);

    /**
     * Counts the camera data that getWashList lists.
     */
    @GET("vehicle/camera/counts")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CameraCountResponse> getCameraCounts(@QueryMap Map<String,Object> params);

    /**
     * Parses UploadCarImgResponse, the same type uploadCarImgFile returns after a multipart
     * upload.
     */
    @GET("vehicle/customer/car/model/body")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<UploadCarImgResponse> getCarModel(@QueryMap Map<String,Object> params);

    /**
     * Lookup by car number through query pairs, parsed into CustomerInfoResponse.
     */
    @GET("vehicle/customer/info/getDetailByCarNo")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CustomerInfoResponse> getDetailByCarNo(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into CustomerDetailsResponse.
     */
    @GET("/vehicle/customer/car/getDetails")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<CustomerDetailsResponse> getDetails(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into EmployeeMonthReportResponse.
     */
    @GET("vehicle/org/employee/red/report")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<EmployeeMonthReportResponse> getEmployeeMonthReport(@QueryMap Map<String,Object> params);

    /**
     * Sends no parameters, unlike getEmployeeMonthReport.
     */
    @GET("vehicle/org/employee/count/report")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<EmployeeWorkCountResponse> getEmployeeWorkCount();

    /**
     * Parameterless GET parsed into BannerResponse.
     */
    @GET("vehicle/fi/report/getGarageAchievement")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BannerResponse> getGarageAchievement();

    /**
     * Query-only GET parsed into GroupReportResponse.
     */
    @GET("vehicle/account/getGroupReport")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<GroupReportResponse> getGroupReport(@QueryMap Map<String,Object> params);

    /**
     * Shares ListByFeeTypeResponse with pageByPayType.
     */
    @GET("vehicle/account/pageByFeeType")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ListByFeeTypeResponse> getListByFeeType(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash list of the maintain data that getMaintainOrder reads per order.
     */
    @GET("/vehicle/maintain/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MaintainListResponse> getMaintainList(@QueryMap Map<String,Object> params);

    /**
     * Reads the customer combo list, as opposed to getAllMealList, which reads the member combo
     * list.
     */
    @GET("vehicle/customer/combo/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MealListResponse> getMealList(@QueryMap Map<String,Object> params);

    /**
     * Same MyFundRecordResponse type as getOtherFundRecord.
     */
    @GET("vehicle/account/getMyList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MyFundRecordResponse> getMyFundRecordList(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into MyPerformanceResponse.
     */
    @GET("/vehicle/org/employee/getMyPerformance")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<MyPerformanceResponse> getMyPerformance(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into OrderOutResponse.
     */
    @GET("vehicle/account/order/out")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrderOutResponse> getOrderOutList(@QueryMap Map<String,Object> params);

    /**
     * Read side of the video data that deleteOrderVideo removes by oid.
     */
    @GET("vehicle/order/get/video/info")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<OrderVideoInfoResponse> getOrderVideoInfo(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into PaintManagementResponse.
     */
    @GET("vehicle/order/bp/list/v2")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PaintManagementResponse> getPaintManagement(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into PaintSumResponse.
     */
    @GET("vehicle/order/paint/sum")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PaintSumResponse> getPaintSum(@QueryMap Map<String,Object> params);

    /**
     * Sends no parameters and parses PartOrderResponse.
     */
    @GET("vehicle/partOrder/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartOrderResponse> getPartOrder();

    /**
     * Query-only GET parsed into PartQuoteResponse.
     */
    @GET("vehicle/merchantPrice/getListByOid")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartQuoteResponse> getPartQuote(@QueryMap Map<String,Object> params);

    /**
     * Lists the pay ways that updatePayWay's posts refer to.
     */
    @GET("vehicle/garage/pay/List")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PayWayListponse> getPayWayList(@QueryMap Map<String,Object> params);

    /**
     * A GET returning BaseResponse, with all inputs sent as query pairs.
     */
    @GET("vehicle/order/car/ask")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> getPlayInfo(@QueryMap Map<String,Object> params);

    /**
     * Shares ProjectListResponse with itemGaragePage.
     */
    @GET("vehicle/item/page")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ProjectListResponse> getProjectList(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into RepertoryOrderDetailResponse.
     */
    @GET("/vehicle/purOrder/getPurOrder")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<RepertoryOrderDetailResponse> getPurOrder(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into RankingListResponse.
     */
    @GET("vehicle/account/inComeRank")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<RankingListResponse> getRankingList(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into SchemeDetailResponse.
     */
    @GET("/vehicle/scheme/getSchemeDetail")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SchemeDetailResponse> getSchemeDetail(@QueryMap Map<String,Object> params);

    /**
     * Sends no parameters, unlike getSchemeDetail.
     */
    @GET("/vehicle/scheme/getSchemeList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SchemeListResponse> getSchemeList();

    /**
     * A GET returning BaseResponse, with all inputs sent as query pairs.
     */
    @GET("vehicle/order/getSettlementOrder")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> getSettlementOrder(@QueryMap Map<String,Object> params);

    /**
     * Shares SettlementedDetailByOId with getSettlementedDetailById, whose name differs only in
     * case but whose path is the biller order detail path.
     */
    @GET("vehicle/order/getSettlementedDetailByOId")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SettlementedDetailByOId> getSettlementedDetailByOId(@QueryMap Map<String,Object> params);

    /**
     * A no-argument overload that reaches the workType list, unlike the map-taking getStationList,
     * which reaches the appointment station path.
     */
    @GET("/vehicle/system/workType/list")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<StationResponse> getStationList();

    /**
     * Query-only GET parsed into StorageInfoByOidResponse.
     */
    @GET("vehicle/garageAskPrice/getStorageInfoByOid")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<StorageInfoByOidResponse> getStorageInfoByOid(@QueryMap Map<String,Object> params);

    /**
     * Non-online counterpart of getStoreBalanceByCarNo, with the same response type.
     */
    @GET("/vehicle/customer/member/getStoreBalanceByCarNo")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<StoreBalanceResponse> getStoreBalance(@QueryMap Map<String,Object> params);

    /**
     * Sends neither parameters nor headers; addTaskTime, updateTaskTime and deleteTaskTime change
     * the list it returns.
     */
    @GET("/vehicle/customer/combo/queryTaskTimeList")
    Observable<TaskTimeListResponse> getTaskTimeList();

    /**
     * The totals match the filters passed to getHistoryWorkOrderList only when the same params are
     * sent.
     */
    @GET("vehicle/order/total/money")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<HistoryWorkOrderTotalMoneyResponse> getTotalMoney(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into SupplierListByBrandResponse.
     */
    @GET("vehicle/system/supplier/listByBrand")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SupplierListByBrandResponse> getlistByBrand(@QueryMap Map<String,Object> params);

    /**
     * Parameterless GET parsed into SupportOnlinePayResponse.
     */
    @GET("vehicle/garage/query/online/pay")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SupportOnlinePayResponse> isSupportOnlinePay();

    /**
     * Query-only GET parsed into RepairHistoryResponse.
     */
    @GET("vehicle/order/listRepairHistory")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<RepairHistoryResponse> listRepairHistory(@QueryMap Map<String,Object> params);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/customer/member/extend")
    Observable<BaseResponse> memberExtend(@Body RequestBody body);

    /**
     * A query-only POST; Retrofit sends an empty body, so every input must be in params.
     */
    @POST("vehicle/customer/car/clear/carNo")
    Observable<BaseResponse> mergeCustomerCarNo(@QueryMap Map<String,Object> params);

    /**
     * Same query-only POST pattern as mergeCustomerCarNo.
     */
    @POST("vehicle/customer/info/replace/merge")
    Observable<BaseResponse> mergeCustomerInfo(@QueryMap Map<String,Object> params);

    /**
     * Same ListByFeeTypeResponse as getListByFeeType, on the pay-type path.
     */
    @GET("vehicle/account/pageByPayType")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<ListByFeeTypeResponse> pageByPayType(@QueryMap Map<String,Object> params);

    /**
     * Another part listing parsed into PartListResponse.
     */
    @GET("vehicle/part/partStoreGaragePage")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PartListResponse> partStoreGaragePage(@QueryMap Map<String,Object> params);

    /**
     * Body-only POST of the advance-payment family.
     */
    @POST("vehicle/order/payOrderAdvance")
    Observable<BaseResponse> payOrderAdvance(@Body RequestBody body);

    /**
     * Parses PartPurOrderResponse; purOrderList reads these purchase orders back by query.
     */
    @POST("vehicle/garageAskPrice/purOrder")
    Observable<PartPurOrderResponse> purOrder(@Body RequestBody body);

    /**
     * Query-only GET parsed into PurOrderListResponse.
     */
    @GET("vehicle/garageAskPrice/purOrderList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<PurOrderListResponse> purOrderList(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into AdvanceResponse.
     */
    @GET("vehicle/order/queryAdvanceDetail")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AdvanceResponse> queryAdvanceDetail(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into GaragePurOrderResponse.
     */
    @GET("/vehicle/purOrder/queryGaragePurOrder")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<GaragePurOrderResponse> queryGaragePurOrder(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash GET parsed into GarageListResponse.
     */
    @GET("/vehicle/garage/querySameGarageList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<GarageListResponse> querySameGarageList(@QueryMap Map<String,Object> params);

    /**
     * Query-only GET parsed into SupplierResponse.
     */
    @GET("vehicle/garage/querySupplierByGid")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SupplierResponse> querySupplierByGid(@QueryMap Map<String,Object> params);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/garageAskPrice/receiveGoods")
    Observable<BaseResponse> receiveGoods(@Body RequestBody body);

    /**
     * Reverse of payOrderAdvance, also body-only.
     */
    @POST("vehicle/order/refundOrderAdvance")
    Observable<BaseResponse> refundOrderAdvance(@Body RequestBody body);

    /**
     * Body-based counterpart of updateCustomerCarNo, sharing its response type.
     */
    @POST("vehicle/order/resetCarNo")
    Observable<UpdateCustomerCarNoResponse> resetCarNo(@Body RequestBody body);

    /**
     * A GET returning BaseResponse, with its inputs only in the query string.
     */
    @GET("vehicle/garageAskPrice/rollbackAskPrice")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> rollbackAskPrice(@QueryMap Map<String,Object> params);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/customer/member/rollbackMemberStore")
    Observable<BaseResponse> rollbackMemberStore(@Body RequestBody body);

    /**
     * Reverse of payOrder, posting its body to the rollback path.
     */
    @POST("vehicle/order/rollbackSettlement")
    Observable<BaseResponse> rollbackSettlement(@Body RequestBody body);

    /**
     * The search terms must be placed in params; the reply is SearchCarNoResponse.
     */
    @GET("vehicle/customer/car/carNo/phone")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<SearchCarNoResponse> searchCarNo(@QueryMap Map<String,Object> params);

    /**
     * Search counterpart of getHistoryWorkOrderList, sharing its response type.
     */
    @GET("vehicle/order/searchPageList")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<HistoryWorkOrderListResponse> searchPageList(@QueryMap Map<String,Object> params);

    /**
     * Write side of getGrade, sending the grade in the body.
     */
    @POST("vehicle/customer/member/setGrade")
    Observable<BaseResponse> setGrade(@Body RequestBody body);

    /**
     * Unlike setCarKeyNum, number is an int here, so setOrderCamera(15, 2) issues POST
     * vehicle/order/setUp/camera/15/2 with an empty body.
     */
    @POST("vehicle/order/setUp/camera/{oid}/{number}")
    Observable<BaseResponse> setOrderCamera(@Path("oid") int oid, @Path("number") int number);

    /**
     * Returns the same AllSupplierResponse as getAllSupplierList.
     */
    @GET("vehicle/garageAskPrice/systemReco")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<AllSupplierResponse> systemRecommend(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash POST returning BaseResponse.
     */
    @POST("/vehicle/garageAskPrice/talkPrice")
    Observable<BaseResponse> talkPrice(@Body RequestBody body);

    /**
     * A query-only POST; the bill time travels in params and the body is empty.
     */
    @POST("vehicle/biller/update/billTime")
    Observable<BaseResponse> updateBillTime(@QueryMap Map<String,Object> params);

    /**
     * Leading-slash POST, distinct from updateCarModel's plain path.
     */
    @POST("/vehicle/customer/car/update")
    Observable<BaseResponse> updateCarInfo(@Body RequestBody body);

    /**
     * A query-only POST with an empty body.
     */
    @POST("vehicle/customer/car/change/customer")
    Observable<BaseResponse> updateCustomer(@QueryMap Map<String,Object> params);

    /**
     * Update step of the employee-account trio.
     */
    @POST("/vehicle/account/updateEmployeeAccount")
    Observable<BaseResponse> updateEmployeeAccount(@Body RequestBody body);

    /**
     * PUT with the id in the path and the changes in the body.
     */
    @PUT("vehicle/fixedAssets/update/{id}")
    Observable<BaseResponse> updateFixedAssets(@Path("id") int id, @Body RequestBody body);

    /**
     * Status-only change for combos, sent in the body rather than as a path id.
     */
    @POST("vehicle/member/combo/updateStatus")
    Observable<BaseResponse> updateMealStatus(@Body RequestBody body);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/biller/save/remark")
    Observable<BaseResponse> updateRemark(@Body RequestBody body);

    /**
     * A GET that returns BaseResponse and sends the task-time change only as query pairs.
     */
    @GET("vehicle/customer/combo/updateTaskTime")
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseResponse> updateTaskTime(@QueryMap Map<String,Object> params);

    /**
     * Body-only POST returning BaseResponse.
     */
    @POST("vehicle/order/updateTime")
    Observable<BaseResponse> updateTime(@Body RequestBody body);

    /**
     * PUT with a body and no path id, unlike updateVipLevel, which names its grade type in the
     * path.
     */
    @PUT("vehicle/system/gradeType/updatememberinfo")
    Observable<BaseResponse> updatememberinfo(@Body RequestBody body);

}
