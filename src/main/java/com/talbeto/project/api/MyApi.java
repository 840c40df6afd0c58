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

import g.u;
import g.y;

import j.q.a_2;
import j.q.e_2;
import j.q.i_2;
import j.q.j_2;
import j.q.m;
import j.q.n;
import j.q.o;
import j.q.q;
import j.q.s;

import java.util.List;
import java.util.Map;

import k.b_2;

public interface MyApi {

    //线上
    String SERVER_RELEASE = "http://customer.svc-alpha.example/";
    String SERVER_GARAGE_RELEASE = "http://garage.svc-alpha.example/";
    //测试
    String SERVER_DEBUG = "http://customertest.svc-alpha.example/";
    String SERVER_GARAGE_DEBUG = "http://garagetest.svc-alpha.example/";


    String RELEASE_URL2 = "http://203.0.113.10:8888/";

    String RELEASE_URL3 = "http://203.0.113.11:8888/";

    String TEST_URL = "http://test.svc-beta.example/";

    String TEST_URL1 = "http://garagetest.svc-alpha.example/api/";

    String TEST_URL2 = "http://203.0.113.12:8888/";

    String RELEASE_URL = "http://prd.svc-beta.example/";

    String THIRD_PART_URL = "http://cloud.vin114.net/";



    String SERVER_SHOP_RELEASE = "https://shopping.svc-alpha.example/";

    String SERVER_SHOP_DEBUG = "https://shoppingtest.svc-alpha.example/";



    String SERVER_MALL_RELEASE = "http://mall.svc-alpha.example:8087/index";

    String SERVER_MALL_DEBUG = "http://malltest.svc-alpha.example:8087/index";

    String RELEASE_PRICE_URL = "http://customer.svc-alpha.example/?gid=";

    String TEST_PRICE_URL = "http://customertest.svc-alpha.example/?gid=";


    @m("vehicle/login")
    b_2<TokenResponse> getToken(@a_2 y body);

    @e_2("vehicle/org/employee/findAllGroupByRole")
    b_2<AllGroupByRoleResponse> findAllGroupByRole();

    @e_2("vehicle/org/employee/list")
    b_2<GetWorkersListResponse> getWorkersList();

    @e_2("vehicle/plants/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<WorkshopListResponse> getWorkshopList();

    @e_2("vehicle/system/smartPrice/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PriceSteListResponse> getPriceSteList();

    @m("vehicle/org/employee/save")
    b_2<AddWorkersResponse> addWorkers(@a_2 y body);

    @m("vehicle/system/smartPrice/save")
    b_2<BaseResponse> addPriceSet(@a_2 y body);


    @e_2("vehicle/system/workTime/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<WorkTimeResponse> getWorkTime();

    @e_2("vehicle/item/itemGaragePage")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ProjectListResponse> itemGaragePage(@s Map<String, Object> params);

    @e_2("vehicle/coupon/get/customerId")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllCouponResponse1> getAllCouponById(@s Map<String, Object> params);

    @j.q.b_2("vehicle/customer/info/delete/{customerId}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteCustomer(@q("customerId") int customerId);

    @e_2("vehicle/system/workType/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllStationListResponse> getAllStationList();


    @e_2("vehicle/garage/chainStore")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<RankingResponse> chainStore();


    @n("vehicle/customer/car/{customerId}/{grade}")
    b_2<AddMealResponse> updateVipGrade(@q("customerId") int customerId, @q("grade") int grade);

    @n("vehicle/customer/car/level/{customerId}/{level}")
    b_2<AddMealResponse> updateUserLevel(@q("customerId") int customerId, @q("level") String level);

    @m("vehicle/system/gradeType/save")
    b_2<AddVipLevelResponse> addVipLevel(@a_2 y body);

    @m("vehicle/system/workType/save")
    b_2<AddMealResponse> addStation(@a_2 y body);

    @m("vehicle/order/save/imitate")
    b_2<ImitateResponse> imitate();

    @m("/vehicle/customer/car/customerCarCopy")
    b_2<BaseResponse> customerCarCopy(@a_2 y body);

    @m("/vehicle/customer/car/customerCarShare")
    b_2<BaseResponse> customerCarShare(@a_2 y body);

    @n("vehicle/system/gradeType/update/{id}")
    b_2<BaseResponse> updateVipLevel(@a_2 y body);

    @n("vehicle/org/employee/update/{id}")
    b_2<BaseResponse> updateWorkers(@a_2 y body);


    @m("vehicle/customer/car/update/carModel")
    b_2<BaseResponse> updateCarModel(@a_2 y body);

    @m("vehicle/customer/car/update/carNo")
    b_2<UpdateCustomerCarNoResponse> updateCustomerCarNo(@s Map<String,Object> params);


    @m("vehicle/customer/info/updateCustomerInfo")
    b_2<UpdateCustomerInfoResponse> updateCustomerInfo(@s Map<String,Object> params);



    @m("vehicle/part/save")
    b_2<PartInfoResponse> savePart(@a_2 y body);

    @n("vehicle/system/workTime/update/{id}")
    b_2<BaseResponse> updateWorkTime(@a_2 y body);

    @n("vehicle/system/workType/update/{id}")
    b_2<BaseResponse> updateStation(@a_2 y body);

    @m("vehicle/order/updateOrderPartPic")
    b_2<BaseResponse> updateOrderPartPic(@a_2 y body);

    @n("vehicle/member/combo/update/{id}")
    b_2<AddMealResponse> updateMeal(@a_2 y body);


    @m("vehicle/order/cancel")
    b_2<BaseResponse> cancelOrder(@a_2 y body);

    @n("vehicle/system/smartPrice/update/{id}")
    b_2<BaseResponse> updatePriceSte(@a_2 y body);


    @j.q.b_2("vehicle/system/bizSource/delete/{id}")
    b_2<BaseResponse> deleteBizSource(@q("id") int id);

    @j.q.b_2("vehicle/system/smartPrice/delete/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deletePriceSte(@q("id") int id);

    @j.q.b_2("vehicle/system/workType/delete/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteStation(@q("id") int id);

    @j.q.b_2("vehicle/system/workTime/delete/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteWorkTime(@q("id") int id);

    @j.q.b_2("vehicle/system/gradeType/delete/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteVipLevel(@q("id") int id);

    @j.q.b_2("vehicle/order/cancel/video/{oid}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteOrderVideo(@q("oid") int oid);

    @n("vehicle/part/update/{id}")
    b_2<BaseResponse> updatepart(@a_2 y body);


    @e_2("vehicle/platform/part/getPartList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartDataResponse> getPartData(@s Map<String,Object> params);


    @e_2("vehicle/config/brand/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CarBrandResponse> getCarBrand(@s Map<String,Object> params);

    @e_2("vehicle/config/brand/carModel/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CarModeResponse> getCarMode(@s Map<String,Object> params);

    @e_2("vehicle/config/brand/carSeries/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CarSeriesResponse> getCarSeries(@s Map<String,Object> params);

    @m("vehicle/part/updateCount")
    b_2<BaseResponse> updateCount(@a_2 y body);

    @m("vehicle/org/employee/save/sellman")
    b_2<OrdderSellManResponse> addOrderSellMan(@a_2 y body);


    @m("vehicle/member/combo/save")
    b_2<AddMealResponse> addMeal(@a_2 y body);


    @m("vehicle/item/save")
    b_2<AddProjectResponse> addProject(@a_2 y body);

    @i_2("Content-Type:application/json")
    @n("vehicle/item/update")
    b_2<AddProjectResponse> updateProject(@a_2 y body);

    @m("vehicle/order/update/item/price")
    b_2<BaseResponse> updateProjectInfo(@a_2 y body);

    //工单项目状态修改
    @m("vehicle/order/updateStatus")
    b_2<BaseResponse> updateItemStatus(@s Map<String,Object> params);


    @m("vehicle/order/update/item/type")
    b_2<BaseResponse> updateGroupType(@a_2 y body);


    @e_2("vehicle/system/bizSource/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BizSourceResponse> getBizSource(@s Map<String,Object> params);

    //系统项目价格设置
    @i_2("Content-Type:application/json")
    @n("/vehicle/item/update/list")
    b_2<BaseResponse> updateProjectListPrice(@a_2 y body);

    @m("vehicle/system/bizSource/save")
    b_2<BaseResponse> saveBizSource(@a_2 y body);

    @e_2("vehicle/org/employee/sellman")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrdderSellManResponse> findOrderAllSellMan(@s Map<String,Object> params);

    @m("vehicle/camera/list")
    b_2<WashListResponse> getWashList(@a_2 y body);

    @m("vehicle/order/init")
    b_2<InitOrderResponse> initOrderInfo(@a_2 y body);

    @e_2("vehicle/coupon/offline/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllCouponResponse> getAllCoupon(@s Map<String,Object> params);

    @m("vehicle/order/copyOrder")
    b_2<BaseResponse> copyOrder(@a_2 y body);

    @m("/vehicle/garage/updateGarage")
    b_2<BaseResponse> updateGarage(@a_2 y body);

    @m("vehicle/order/saveDetails")
    b_2<AddOrderResponse> addOrder(@a_2 y body);

    @m("vehicle/customer/member/save")
    b_2<CustomerBuyMealResponse> customerBuyMeal(@a_2 y body);

    @m("vehicle/customer/member/save/new")
    b_2<CustomerBuyMealResponse> customerBuyMeal1(@a_2 y body);

    @e_2("vehicle/account/page")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllFundRecordResponse> getAllFundRecordList(@s Map<String,Object> params);

    @m("vehicle/account/save")
    b_2<BaseResponse> addAccount(@a_2 y body);

    @e_2("vehicle/part/type/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartTypeResponse> getPartTypeData(@s Map<String,Object> params);

    @m("vehicle/account/cancelPaymentAccount")
    b_2<BaseResponse> cancelPaymentAccount(@a_2 y body);

    @m("vehicle/account/paymentAccount")
    b_2<BaseResponse> paymentAccount(@a_2 y body);

    @e_2("vehicle/group/workers/groupWorksInfo")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PersonnelListResponse> getPersonnelList(@s Map<String,Object> params);

    @e_2("vehicle/order/pageList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<HistoryWorkOrderListResponse> getHistoryWorkOrderList(@s Map<String,Object> params);

    @e_2("vehicle/org/employee/orginfo")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrgInfoResponse> getOrgInfo(@s Map<String,Object> params);

    @m("vehicle/appointment/list")
    b_2<ReservationListResponse> getReservationList(@a_2 y  options);

    @e_2("vehicle/appointment/app/station/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<StationAppointmentResponse> getStationList(@s Map<String,Object> params);


    @m("vehicle/appointment/save")
    b_2<AddReservationResponse> addReservation(@a_2 y body);


    @e_2("vehicle/org/employee/findAllSellMan")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SellManResponse> findAllSellMan(@s Map<String,Object> params);


    @e_2("vehicle/order/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllWorkOrderListResponse> getAllWorkOrderList(@s Map<String,Object> params);

    @m("vehicle/garage/addGarageSupplier")
    b_2<BaseResponse> addOwnSupplier(@a_2 y body);

    @e_2("vehicle/customer/info/data/info")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CustomerDataResponse> getCustomerData(@s Map<String,Object> params);

    @e_2("vehicle/garage/queryGarageSupplier")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OwnSupplierResponse> getOwnSupplierList(@s Map<String,Object> params);

    @e_2("vehicle/org/employee/findById")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<WorkersInfoResponse> getWorkersInfo(@s Map<String,Object> params);

    @e_2("vehicle/customer/info/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CustomerListResponse> getCustomerList(@s Map<String,Object> params);


    @e_2("vehicle/part/page")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartListResponse> getPartList(@s Map<String,Object> params);



    @e_2("vehicle/part/searchpage")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartListResponse> getPartFilterList(@s Map<String,Object> params);


    @e_2("vehicle/order/getSellmanSumData")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SellmanSumDataResponse> getSellmanSumData();

    @m("vehicle/customer/member/memberStoreSave")
    b_2<BaseResponse> memberStoreSave(@a_2 y body);


    @m("/vehicle/order/customerSign")
    b_2<BaseResponse> addUserSign(@a_2 y body);


    @e_2("/winfilter/level/WS/getProudctByVinCode")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ThirdPartListResponse> getThirdPartInfo(@s Map<String,Object> params);


    @e_2("/vehicle/order/getOrderPercentage")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrderPercentageResponse> getOrderPercentage(@s Map<String,Object> params);

    @e_2("vehicle/order/getOrderPartsByOid")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrderPartsByOidResponse> getOrderPartsByOid(@s Map<String,Object> params);

    @e_2("/vehicle/order/getOrderLogNew")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrderLogResponse> getOrderLog(@s Map<String,Object> params);


    @e_2("vehicle/fixedAssets/listByUser")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllFixedAssetsListResponse> getFixedAssetsList();


    @e_2("vehicle/biller/listUnpaid")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CreditAetailsResponse> getCreditAetails(@s Map<String,Object> params);


    @e_2("vehicle/member/combo/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllMealListResponse> getAllMealList();


    @e_2("vehicle/system/supplier/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllSupplierResponse> getAllSupplierList(@s Map<String,Object> params);


    @e_2("vehicle/system/gradeType/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllVipListResponse> getAllVipList();


    @j.q.b_2("vehicle/part/batchDelete")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> batchDeletePart(@s Map<String,Object> params);

    @j.q.b_2("vehicle/item/batchDelete")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> batchDelete(@s Map<String,Object> params);

    @e_2("vehicle/worker/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ConstructionListResponse> getConstructionList(@s Map<String,Object> params);


    @e_2("vehicle/system/supplier/getDetailById")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SupplierByIdResponse> getMeSupplierById(@s Map<String,Object> params);


    @e_2("vehicle/garage/queryAllSupplierByGid")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllSupplierResponse1> getAllSupplierList1(@s Map<String,Object> params);

    @m("vehicle/system/supplier/save")
    b_2<BaseResponse> addSupplier(@a_2 y body);

    @m("/vehicle/account/addEmployeeAccount")
    b_2<BaseResponse> addEmployeeAccount(@a_2 y body);


    @e_2("/vehicle/account/getEmployeeAccountList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OtherAccountListResponse> getEmployeeAccountList(@s Map<String,Object> params);

    @e_2("/vehicle/account/listForOrderFlow")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MyFundRecordResponse> getOtherFundRecord(@s Map<String,Object> params);


    @e_2("vehicle/part/pageRecords")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartRecordsResponse> getPartRecordsList(@s Map<String,Object> params);

    @e_2("vehicle/coupon/get/carNo")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllCouponResponse> getAllCouponByCarNo(@s Map<String,Object> params);

    @e_2("vehicle/part/pageListPC")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartListResponse> getPageListPC(@s Map<String,Object> params);


    @e_2("/vehicle/account/getRevenueDetailReport")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<RevenueDetailReportResponse> getRevenueDetailReport(@s Map<String,Object> params);



    @e_2("vehicle/account/getRevenueReport")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<RevenueReportResponse> getRevenueReport(@s Map<String,Object> params);

    @e_2("vehicle/biller/listCustomers")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllCreditListResponse> getAllCreditList();


    @j.q.b_2("/vehicle/customer/combo/cancelComboCustomer")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CancelComboCustomerResponse> cancelComboCustomere(@s Map<String,Object> params);

    @m("vehicle/customer/combo/add/item")
    b_2<BaseResponse> addProjectToCombo( @a_2 y body);

    @j.q.b_2("vehicle/customer/combo/delete/item/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteProjectInCombo(@q("id") int id);


    @e_2("vehicle/customer/combo/findByCustomerId")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CustomerMealListResponse> getCustomerMealList(@s Map<String,Object> params);

    @e_2("vehicle/customer/combo/findByCustomerId2")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CustomerMealListResponse2> getCustomerMealList1(@s Map<String,Object> params);

    @m("vehicle/order/change/pay/date")
    b_2<BaseResponse> changeOrderAdvanceDate( @a_2 y body);

    @m("vehicle/spare/paint/out")
    b_2<BaseResponse> createBill( @a_2 y body);

    @m("vehicle/org/employee/transfer")
    b_2<BaseResponse> changeUserGid( @a_2 y body);

    @n("/vehicle/org/employee/updateAllGid")
    b_2<BaseResponse> updateAllGid( @a_2 y body);

    @m("vehicle/toker/binding/wx")
    b_2<BaseResponse> bindWechat( @a_2 y body);


    @m("vehicle/toker/clear")
    b_2<BaseResponse> unBindWechat( @a_2 y body);

    @e_2("vehicle/org/employee/findByPhone")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<LoginResponse> findByPhone(@s Map<String,Object> params);

    @e_2("vehicle/order/remind")
    b_2<RemindListResponse> getRemindList();

    @n("/vehicle/customer/car/rate")
    b_2<BaseResponse> carRate( @a_2 y body);



    @m("/vehicle/system/supplier/update")
    b_2<BaseResponse> updateSupplier( @a_2 y body);
    @m("vehicle/account/updateStatus")
    b_2<BaseResponse> updateStatus( @a_2 y body);
    //校验密码
    @e_2("vehicle/org/employee/pass/word")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CheckPwdResponse> checkPwd(@s Map<String,Object> params);

    @m("vehicle/partSearch/save")
    b_2<AddPartResponse> addPart(@a_2 y body);


    @m("vehicle/org/employee/updatePassword")
    b_2<BaseResponse> modifyPw(@a_2 y body);

    //检查产品是否过期
    @e_2("vehicle/garage/expire")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CheckProductExpireResponse> checkProductExpire(@s Map<String,Object> params);

    @e_2("/vehicle/customer/car/shareList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CarShareListResponse> getCarShareList(@s Map<String,Object> params);

    //检验是否存在其他工作
    @e_2("vehicle/worker/check")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CheckHasOtherOrderResponse> checkHasOtherWork(@s Map<String,Object> params);

    @e_2("/vehicle/part/checkPartStore")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartInfoResponse> checkPartStore(@s Map<String,Object> params);


    @m("vehicle/order/saveDamageInfo")
    b_2<BaseResponse> saveDamageInfo(@a_2 y body);


    @m("vehicle/order/update/source")
    b_2<BaseResponse> updateSource(@a_2 y body);


    //添加会员
    @m("vehicle/customer/member/addMember")
    b_2<BaseResponse> addMember(@a_2 y body);


    //获取微信二维码
    @e_2("vehicle/wxapi/red/qr/mall")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<QRInfoResponse> getQRInfo(@s Map<String,Object> params);


    @m("vehicle/account/inCome")
    b_2<BaseResponse> updatePayWay(@a_2 y body);

    @m("vehicle/order/coupon/order")
    b_2<BaseResponse> createCouponOrder(@a_2 y body);


    @m("/vehicle/order/saveToCarPic")
    b_2<BaseResponse> saveToCarPic(@a_2 y body);


    @m("vehicle/afterSale/afterSaleRequest")
    b_2<BaseResponse> afterSaleRequest(@a_2 y body);


    @m("vehicle/order/saveWorkInfo")
    b_2<BaseResponse> saveWorkInfo(@a_2 y body);

    //获取会员余额
    @e_2("vehicle/toker/balance")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<TokerBalanceResponse> getTokerBalance(@s Map<String,Object> params);


    //点金服务开通
    @m("vehicle/toker/open/level")
    b_2<BaseResponse> bindToker(@a_2 y body);

    @m("/vehicle/order/carKey/{oid}/{number}")
    b_2<BaseResponse> setCarKeyNum(@q("oid") int oid, @q("number") String number);


    //点金服务解绑
    @m("vehicle/toker/clear/level")
    b_2<BaseResponse> unbindToker(@a_2 y body);

    //获取会员信息
    @e_2("vehicle/toker/owner")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<TokerOwnerInfoResponse> getTokerOwnerInfo(@s Map<String,Object> params);


    @m("vehicle/order/settlement")
    b_2<BaseResponse> payOrder(@a_2 y body);


    @m("vehicle/toker/send/bill")
    b_2<BaseResponse> sendChange(@a_2 y body);


    //线上工单结算
    @m("vehicle/order/online/settlement/{oid}")
    b_2<BaseResponse> onlineOrderFinished(@q("oid") int oid);

    @m("vehicle/toker/update/adviser")
    b_2<BaseResponse> updateAdviser(@a_2 y body);

    @m("vehicle/toker/recommended")
    b_2<TokerRecommendResponse> recommendedToker(@a_2 y body);

    @m("vehicle/call/back/apply")
    b_2<BaseResponse> callbackUserApply(@a_2 y body);


    @j_2
    @m("vehicle/file/body/carModel")
    b_2<UploadCarImgResponse> uploadCarImgFile(@o u.b_2 mediaFile);


    @e_2("vehicle/worker/countData")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CountDataResponse> getCountData(@s Map<String,Object> params);

    @e_2("vehicle/system/checkVersion")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CheckVersionResponse> checkVersion(@s Map<String,Object> params);

    @m("vehicle/file/uploadVideo")
    b_2<UploadSingleFileResponse> uploadVideo(@a_2 y body);

    @m("vehicle/garageAskPrice/getGoods")
    b_2<BaseResponse> getGoods(@a_2 y body);

    @m("vehicle/order/saveBaseIno")
    b_2<BaseResponse> saveBaseIno(@a_2 y body);

    @e_2("vehicle/item/get/init")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<InitItemResponse> getInitItem(@s Map<String,Object> params);


    @m("/vehicle/customer/combo/updateSurplusTimes")
    b_2<BaseResponse> updateSurplusTimes(@a_2 y body);

    //复制工单
    @m("/vehicle/order/copyShareOrder")
    b_2<CopyOrderResponse> copyShareOrder(@a_2 y body);


    //工单更新
    @m("/vehicle/order/update/status")
    b_2<CopyOrderResponse> updateOrderStatus(@a_2 y body);

    //vin查询
    @e_2("/vehicle/order/findByVin")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<VinInfoResponse> findByVinInfo(@s Map<String,Object> params);


    //车主建议
    @e_2("vehicle/order/getCustomerBackTalk")
    b_2<ReturnVisitResponse> getCustomerBackTalk(@s Map<String,Object> params);

    //保险添加
    @m("vehicle/insurance/save")
    b_2<SaveInsuranceResponse> insuranceSave(@a_2 y body);

    //保险更新
    @n("vehicle/insurance/update/{id}")
    b_2<BaseResponse> insuranceUpdate(@a_2 y body);

    //保险删除
    @j.q.b_2("/vehicle/insurance/delete/{id}")
    b_2<BaseResponse> insuranceDelete(@q("id") int id);

    @m("vehicle/order/delete/combo")
    b_2<BaseResponse> deleteOrderCombo(@a_2 y body);
    @m("vehicle/order/lock")
    b_2<BaseResponse> orderLock(@s Map<String, Object> map);

    //添加车主
    @m("/vehicle/customer/car/save")
    b_2<BaseResponse> addCustomerInfo(@a_2 y body);

    //获取门店信息
    @e_2("/vehicle/garage/getGarageInfo")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<GarageInfoResponse> getGarageInfo();


    @m("/vehicle/order/fastOrder")
    b_2<BaseResponse> createFastOrder(@a_2 y body);

    @m("vehicle/order/fastComboOrder")
    b_2<BaseResponse> fastComboOrder(@a_2 y body);

    @m("/vehicle/order/orderShare")
    b_2<BaseResponse> orderShare(@a_2 y body);


    @e_2("vehicle/customer/member/getGrade")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CustomerGradeResponse> getGrade(@s Map<String,Object> params);

    @e_2("vehicle/customer/member/online/getStoreBalanceByCarNo")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<StoreBalanceResponse> getStoreBalanceByCarNo(@s Map<String,Object> params);


    @e_2("vehicle/customer/member/online/getMemberStoreRecord")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MemberStoreRecordResponse> getOnlineMemberStoreRecord(@s Map<String,Object> params);


    @e_2("/vehicle/order/getShareOrderDetail")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ShareOrderResponse> getShareOrderDetail(@s Map<String,Object> params);

    @e_2("vehicle/order/getDetailByOId")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrderDetailResponse> getDetailByOId(@s Map<String,Object> params);

    //通知列表
    @e_2("vehicle/messageInfo/page")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MsgInfoListResponse> getMsgInfoList(@s Map<String,Object> params);

    //更新已读
    @m("vehicle/messageInfo/update")
    b_2<BaseResponse> getMsgInfoUpdate(@a_2 y body);

    @j_2
    @m("vehicle/file/uploadPicture")
    b_2<UploadSingleFileResponse> uploadFile(@o u.b_2 mediaFile);

    @j_2
    @m("vehicle/file/uploadPictures")
    b_2<UploadFileResponse> uploadFileList(@o List<u.b_2> mediaFileList);

    @e_2("vehicle/biller/queryBillerCustomerSum")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BillerCustomerSumResponse> getBillerCustomerSum(@s Map<String,Object> params);

    @e_2("vehicle/biller/queryBillerCustomerDetail")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BillerCustomerDetailResponse> getBillerCustomerDetail(@s Map<String,Object> params);

    //个人挂账详情
    @e_2("vehicle/biller/detail")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ChargeAccountDetailResponse> getChargeAccountDetail(@s Map<String,Object> params);

    //详情还款
    @m("vehicle/biller/debtPay")
    b_2<BaseResponse> debtPay(@a_2 y body);

    //列表个人挂账详情
    @e_2("vehicle/biller/orderDetail")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SettlementedDetailByOId> getSettlementedDetailById(@s Map<String,Object> params);

    //挂账看板
    @e_2("vehicle/org/employee/getBillerIndexRpt")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BillerIndexRptResponse> getBillerIndexRpt(@s Map<String,Object> params);

    @e_2("/vehicle/customer/member/getMemberReport")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MemberReportResponse> getMemberReport(@s Map<String,Object> params);

    @e_2("/vehicle/customer/member/getMemberStoreRecord")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MemberStoreRecordResponse> getMemberStoreRecord(@s Map<String,Object> params);

    //会员详情
    @e_2("vehicle/system/gradeType/memberdetail")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MemberDetailResponse> getMemberdetail(@s Map<String,Object> params);


    //删除任务项目
    @j.q.b_2("/vehicle/customer/combo/delete")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteTaskTime(@s Map<String,Object> params);

    //添加任务项目
    @m("vehicle/customer/combo/addTaskTime")
    b_2<BaseResponse> addTaskTime(@a_2 y body);

    @e_2("/vehicle/part/getGaragePartSum")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<GaragePartSumResponse> getGaragePartSumt();

    @e_2("/vehicle/customer/combo/findItemByComboCustomerId")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PackageExpenseDetailResponse> getPackageResidueInfo(@s Map<String,Object> params);


    @e_2("/vehicle/customer/combo/findRecordByComboCustomerId")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PackageExpenseDetailResponse> getPackageExpenseDetailInfo(@s Map<String,Object> params);

    //获取车系车型
    @e_2("vehicle/config/brand/carSeries/findCarDataList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CarDataListResponse> findCarDataList(@s Map<String,Object> params);

    @e_2("vehicle/supplier/employee/getSupplierAuthToken")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SupplierAuthTokenResponse> getSupplierAuthToken(@s Map<String,Object> params);

    //咨询
    @e_2("vehicle/garageAskPrice/appOneKeyInquiry")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AppOneKeyInquiryResponse> appOneKeyInquiry(@s Map<String,Object> params);

    //消息数量
    @e_2("vehicle/messageInfo/countMessage")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MsgCountResponse> getUnReadMsgCount();

    @e_2("vehicle/garageAskPrice/askPriceList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartaAskPriceResponse> askPriceList(@s Map<String,Object> params);

    @e_2("vehicle/garageAskPrice/unAskPriceList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartaUnAskPriceResponse> unAskPriceList(@s Map<String,Object> params);

    @e_2("vehicle/garageAskPrice/oneKeyInquiry")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OneKeyInquiryResponse> askOncePrice(@s Map<String,Object> params);

    @e_2("vehicle/maintain/order")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MaintainOrderResponse> getMaintainOrder(@s Map<String,Object> params);

    @e_2("/vehicle/activity/getCustomerValidActivity")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MyActivityTakeRecordResponse> getCustomerValidActivity(@s Map<String,Object> params);

    @e_2("/vehicle/activity/getCustomerValidActivityTakeRecord")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ActivityPartResponse> getCustomerValidActivityTakeRecord(@s Map<String,Object> params);

    @e_2("vehicle/customer/car/getScanResult")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ScanResultResponse> getScanResult(@s Map<String,Object> params);

    //套餐卡列表
    @e_2("/vehicle/member/combo/comboDetailList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ComboDetailListResponse> getComboDetailList(@s Map<String,Object> params);

    @e_2("/vehicle/member/combo/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<UserComboListResponse> getUserComboList(@s Map<String,Object> params);

    //询价
    @m("vehicle/garageAskPrice/askPrice")
    b_2<PartRFQResponse> askPrice(@a_2 y body);

    @m("/vehicle/garage/acceptAllot")
    b_2<BaseResponse> acceptAllot(@a_2 y body);

    @m("/vehicle/purOrder/acceptPurOrderPart")
    b_2<BaseResponse> acceptPurOrderPart(@a_2 y body);

    @m("vehicle/biller/addBillerCustomer")
    b_2<BaseResponse> addBillerCustomer(@a_2 y body);

    @m("vehicle/fixedAssets/save")
    b_2<AddFixedAssetsResponse> addFixedAssets(@a_2 y body);

    @m("/vehicle/order/addOrderPercentage")
    b_2<BaseResponse> addOrderPercentage(@a_2 y body);

    @m("vehicle/system/workTime/save")
    b_2<BaseResponse> addWorkTime(@a_2 y body);

    @m("vehicle/afterSale/afterSaleCancel")
    b_2<BaseResponse> afterSaleCancel(@a_2 y body);

    @m("vehicle/afterSale/afterSaleCancelNew")
    b_2<BaseResponse> afterSaleCancelNew(@a_2 y body);

    @m("vehicle/afterSale/afterSaleDeliver")
    b_2<BaseResponse> afterSaleDeliver(@a_2 y body);

    @e_2("vehicle/afterSale/afterSaleList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AfterSaleListResponse> afterSaleList(@s Map<String,Object> params);

    @e_2("vehicle/afterSale/afterSalePartList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AfterSalePartListResponse> afterSalePartList(@s Map<String,Object> params);

    @m("vehicle/afterSale/afterSaleReceive")
    b_2<BaseResponse> afterSaleReceive(@a_2 y body);

    @e_2("vehicle/order/getAttachmentSettlementedDetailByOId")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AttachmentDetailsResponse> attachmentDetails(@s Map<String,Object> params);

    @m("vehicle/order/attachmentSettlement")
    b_2<BaseResponse> attachmentSettlement(@a_2 y body);

    @e_2("vehicle/order/call/receive")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> callReceive(@s Map<String,Object> params);

    @m("/vehicle/garage/cancelAllot")
    b_2<BaseResponse> cancelAllot(@a_2 y body);

    @m("vehicle/purOrder/cancelPurOrder")
    b_2<BaseResponse> cancelPurOrder(@a_2 y body);

    @m("vehicle/org/employee/changeGarage")
    b_2<BaseResponse> changeGarage(@a_2 y body);

    @m("vehicle/order/checkOrderUnfinish")
    b_2<OrderDetailResponse> checkOrderUnfinish(@a_2 y body);

    @m("/vehicle/order/checkOrderUnfinishList")
    b_2<CheckOrderUnfinishListResponse> checkOrderUnfinishList(@a_2 y body);

    @e_2("vehicle/org/employee/hasAuth")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CheckPermissionResponse> checkPermission(@s Map<String,Object> params);

    @m("/vehicle/scheme/createScheme")
    b_2<BaseResponse> createScheme(@a_2 y body);

    @m("vehicle/order/customerBackTalk")
    b_2<BaseResponse> customerBackTalk(@a_2 y body);

    @m("vehicle/customer/car/collection")
    b_2<BaseResponse> customerCarCollection(@a_2 y body);

    @j.q.b_2("vehicle/fixedAssets/delete/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteFixedAssets(@q("id") int id);

    @j.q.b_2("vehicle/account/deleteMember/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteMember(@q("id") int id);

    @j.q.b_2("/vehicle/garage/deleteGarageSupplier")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteOwnSupplier(@s Map<String,Object> params);

    @j.q.b_2("vehicle/system/supplier/delete/{id}")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> deleteSupplier(@q("id") int id);

    @e_2("vehicle/appointment/generate/order")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> generateOrder(@s Map<String,Object> params);

    @e_2("vehicle/fixedAssets/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllFixedAssetsListResponse> getAllFixedAssetsList();

    @e_2("vehicle/garageAskPrice/getAllPartTown")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllPartTownResponse> getAllPartTown();

    @m("/vehicle/garage/queryAllotList")
    b_2<AllotListResponse> getAllotList(@a_2 y body);

    @e_2("/vehicle/garage/queryAllotPartList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllotPartResponse> getAllotPartList(@s Map<String,Object> params);

    @e_2("vehicle/garageAskPrice/getAskList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AskListResponse> getAskList(@s Map<String,Object> params);

    @e_2("vehicle/camera/counts")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CameraCountResponse> getCameraCounts(@s Map<String,Object> params);

    @e_2("vehicle/customer/car/model/body")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<UploadCarImgResponse> getCarModel(@s Map<String,Object> params);

    @e_2("vehicle/customer/info/getDetailByCarNo")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CustomerInfoResponse> getDetailByCarNo(@s Map<String,Object> params);

    @e_2("/vehicle/customer/car/getDetails")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<CustomerDetailsResponse> getDetails(@s Map<String,Object> params);

    @e_2("vehicle/org/employee/red/report")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<EmployeeMonthReportResponse> getEmployeeMonthReport(@s Map<String,Object> params);

    @e_2("vehicle/org/employee/count/report")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<EmployeeWorkCountResponse> getEmployeeWorkCount();

    @e_2("vehicle/fi/report/getGarageAchievement")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BannerResponse> getGarageAchievement();

    @e_2("vehicle/account/getGroupReport")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<GroupReportResponse> getGroupReport(@s Map<String,Object> params);

    @e_2("vehicle/account/pageByFeeType")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ListByFeeTypeResponse> getListByFeeType(@s Map<String,Object> params);

    @e_2("/vehicle/maintain/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MaintainListResponse> getMaintainList(@s Map<String,Object> params);

    @e_2("vehicle/customer/combo/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MealListResponse> getMealList(@s Map<String,Object> params);

    @e_2("vehicle/account/getMyList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MyFundRecordResponse> getMyFundRecordList(@s Map<String,Object> params);

    @e_2("/vehicle/org/employee/getMyPerformance")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<MyPerformanceResponse> getMyPerformance(@s Map<String,Object> params);

    @e_2("vehicle/account/order/out")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrderOutResponse> getOrderOutList(@s Map<String,Object> params);

    @e_2("vehicle/order/get/video/info")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<OrderVideoInfoResponse> getOrderVideoInfo(@s Map<String,Object> params);

    @e_2("vehicle/order/bp/list/v2")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PaintManagementResponse> getPaintManagement(@s Map<String,Object> params);

    @e_2("vehicle/order/paint/sum")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PaintSumResponse> getPaintSum(@s Map<String,Object> params);

    @e_2("vehicle/partOrder/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartOrderResponse> getPartOrder();

    @e_2("vehicle/merchantPrice/getListByOid")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartQuoteResponse> getPartQuote(@s Map<String,Object> params);

    @e_2("vehicle/garage/pay/List")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PayWayListponse> getPayWayList(@s Map<String,Object> params);

    @e_2("vehicle/order/car/ask")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> getPlayInfo(@s Map<String,Object> params);

    @e_2("vehicle/item/page")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ProjectListResponse> getProjectList(@s Map<String,Object> params);

    @e_2("/vehicle/purOrder/getPurOrder")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<RepertoryOrderDetailResponse> getPurOrder(@s Map<String,Object> params);

    @e_2("vehicle/account/inComeRank")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<RankingListResponse> getRankingList(@s Map<String,Object> params);

    @e_2("/vehicle/scheme/getSchemeDetail")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SchemeDetailResponse> getSchemeDetail(@s Map<String,Object> params);

    @e_2("/vehicle/scheme/getSchemeList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SchemeListResponse> getSchemeList();

    @e_2("vehicle/order/getSettlementOrder")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> getSettlementOrder(@s Map<String,Object> params);

    @e_2("vehicle/order/getSettlementedDetailByOId")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SettlementedDetailByOId> getSettlementedDetailByOId(@s Map<String,Object> params);

    @e_2("/vehicle/system/workType/list")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<StationResponse> getStationList();

    @e_2("vehicle/garageAskPrice/getStorageInfoByOid")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<StorageInfoByOidResponse> getStorageInfoByOid(@s Map<String,Object> params);

    @e_2("/vehicle/customer/member/getStoreBalanceByCarNo")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<StoreBalanceResponse> getStoreBalance(@s Map<String,Object> params);

    @e_2("/vehicle/customer/combo/queryTaskTimeList")
    b_2<TaskTimeListResponse> getTaskTimeList();

    @e_2("vehicle/order/total/money")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<HistoryWorkOrderTotalMoneyResponse> getTotalMoney(@s Map<String,Object> params);

    @e_2("vehicle/system/supplier/listByBrand")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SupplierListByBrandResponse> getlistByBrand(@s Map<String,Object> params);

    @e_2("vehicle/garage/query/online/pay")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SupportOnlinePayResponse> isSupportOnlinePay();

    @e_2("vehicle/order/listRepairHistory")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<RepairHistoryResponse> listRepairHistory(@s Map<String,Object> params);

    @m("vehicle/customer/member/extend")
    b_2<BaseResponse> memberExtend(@a_2 y body);

    @m("vehicle/customer/car/clear/carNo")
    b_2<BaseResponse> mergeCustomerCarNo(@s Map<String,Object> params);

    @m("vehicle/customer/info/replace/merge")
    b_2<BaseResponse> mergeCustomerInfo(@s Map<String,Object> params);

    @e_2("vehicle/account/pageByPayType")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<ListByFeeTypeResponse> pageByPayType(@s Map<String,Object> params);

    @e_2("vehicle/part/partStoreGaragePage")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PartListResponse> partStoreGaragePage(@s Map<String,Object> params);

    @m("vehicle/order/payOrderAdvance")
    b_2<BaseResponse> payOrderAdvance(@a_2 y body);

    @m("vehicle/garageAskPrice/purOrder")
    b_2<PartPurOrderResponse> purOrder(@a_2 y body);

    @e_2("vehicle/garageAskPrice/purOrderList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<PurOrderListResponse> purOrderList(@s Map<String,Object> params);

    @e_2("vehicle/order/queryAdvanceDetail")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AdvanceResponse> queryAdvanceDetail(@s Map<String,Object> params);

    @e_2("/vehicle/purOrder/queryGaragePurOrder")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<GaragePurOrderResponse> queryGaragePurOrder(@s Map<String,Object> params);

    @e_2("/vehicle/garage/querySameGarageList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<GarageListResponse> querySameGarageList(@s Map<String,Object> params);

    @e_2("vehicle/garage/querySupplierByGid")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SupplierResponse> querySupplierByGid(@s Map<String,Object> params);

    @m("vehicle/garageAskPrice/receiveGoods")
    b_2<BaseResponse> receiveGoods(@a_2 y body);

    @m("vehicle/order/refundOrderAdvance")
    b_2<BaseResponse> refundOrderAdvance(@a_2 y body);

    @m("vehicle/order/resetCarNo")
    b_2<UpdateCustomerCarNoResponse> resetCarNo(@a_2 y body);

    @e_2("vehicle/garageAskPrice/rollbackAskPrice")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> rollbackAskPrice(@s Map<String,Object> params);

    @m("vehicle/customer/member/rollbackMemberStore")
    b_2<BaseResponse> rollbackMemberStore(@a_2 y body);

    @m("vehicle/order/rollbackSettlement")
    b_2<BaseResponse> rollbackSettlement(@a_2 y body);

    @e_2("vehicle/customer/car/carNo/phone")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<SearchCarNoResponse> searchCarNo(@s Map<String,Object> params);

    @e_2("vehicle/order/searchPageList")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<HistoryWorkOrderListResponse> searchPageList(@s Map<String,Object> params);

    @m("vehicle/customer/member/setGrade")
    b_2<BaseResponse> setGrade(@a_2 y body);

    @m("vehicle/order/setUp/camera/{oid}/{number}")
    b_2<BaseResponse> setOrderCamera(@q("oid") int oid, @q("number") int number);

    @e_2("vehicle/garageAskPrice/systemReco")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<AllSupplierResponse> systemRecommend(@s Map<String,Object> params);

    @m("/vehicle/garageAskPrice/talkPrice")
    b_2<BaseResponse> talkPrice(@a_2 y body);

    @m("vehicle/biller/update/billTime")
    b_2<BaseResponse> updateBillTime(@s Map<String,Object> params);

    @m("/vehicle/customer/car/update")
    b_2<BaseResponse> updateCarInfo(@a_2 y body);

    @m("vehicle/customer/car/change/customer")
    b_2<BaseResponse> updateCustomer(@s Map<String,Object> params);

    @m("/vehicle/account/updateEmployeeAccount")
    b_2<BaseResponse> updateEmployeeAccount(@a_2 y body);

    @n("vehicle/fixedAssets/update/{id}")
    b_2<BaseResponse> updateFixedAssets(@a_2 y body);

    @m("vehicle/member/combo/updateStatus")
    b_2<BaseResponse> updateMealStatus(@a_2 y body);

    @m("vehicle/biller/save/remark")
    b_2<BaseResponse> updateRemark(@a_2 y body);

    @e_2("vehicle/customer/combo/updateTaskTime")
    @i_2("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    b_2<BaseResponse> updateTaskTime(@s Map<String,Object> params);

    @m("vehicle/order/updateTime")
    b_2<BaseResponse> updateTime(@a_2 y body);

    @n("vehicle/system/gradeType/updatememberinfo")
    b_2<BaseResponse> updatememberinfo(@a_2 y body);

}
