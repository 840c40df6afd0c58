/*
 * Drives the work-order screens end to end under Robolectric. Each test seeds order records into
 * the inherited `server` with `order()`, opens a screen with `open()`, clicks real views, and
 * calls `idle()` so posted work runs. It then checks both the widgets and the records the server
 * holds afterwards, read back with `stored()`. Rows are reached through `row()` and `holder()`,
 * which force a layout pass first. Row action sheets come from `sheet()`, and scanner results are
 * fed back with `scan()`. One test replaces the WeChat API on `WRKShareUtil`, and `tearDown` sets
 * it back to null after every test.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.activity.CaptureActivity;
import com.talbeto.project.dialog.ChangeOrderStatusDialog;
import com.talbeto.project.dialog.ConfigVideoDialog;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.ConfirmDialog4;
import com.talbeto.project.dialog.CopyOrderDialog;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.dialog.CustomerBackTalkDialog;
import com.talbeto.project.dialog.InputCarNoDialog;
import com.talbeto.project.dialog.QRDialog;
import com.talbeto.project.ui.activity.AllSupplierActivity;
import com.talbeto.project.ui.activity.HandwrittenReferActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.welcome.CommissionSettingActivity;
import com.talbeto.project.ui.welcome.CommissionSettingListActivity;
import com.talbeto.project.ui.welcome.HistoryWorkOrderActivity;
import com.talbeto.project.ui.welcome.OrderLogActivity;
import com.talbeto.project.ui.welcome.SelectUserActivity;
import com.talbeto.project.ui.welcome.ShareOrderActivity;
import com.talbeto.project.ui.welcome.WorkOrderActivity;
import com.talbeto.project.ui.welcome.adapter.WorkOrderAdapter;
import com.talbeto.project.util.WRKShareUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Jobs 25–36 of jobs.md §5 B: the work-order list and its row and sheet actions, the history list,
 * commission split and the handwritten inquiry, each run through the app's screens against a
 * backend stand-in of the test's own (orders are seeded as the server keeps them).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderJobsTest extends JobScreens {

    /**
     * The main seeded order uses this value as both `id` and `oid`, so `stored(resource, OID)` and
     * the intent extras can be compared against it.
     */
    private static final int OID = 5;
    /**
     * The plate as stored. The list shows it with a middle dot after the second character, so row
     * assertions compare against "粤A·11111" rather than against CAR.
     */
    private static final String CAR = "粤A11111";

    @After
    @Override
    public void tearDown() throws Exception {
        // The base teardown runs first.
        super.tearDown();
        // The object returned by `getInstance()` keeps its `wxapi` field across tests, so the
        // recording proxy installed by the quote test is dropped here and not left behind for
        // later tests.
        WRKShareUtil.getInstance().wxapi = null;
    }

    /** Job 25: the list shows the orders with their count; search and the status filter reload it. */
    @Test
    public void ordersAreListedSearchedAndFilteredByStatus() {
        // There are two orders, and order 6 is settled with a pay type. It is the one the later
        // checks expect to read "出厂", both in the row and under the status filter.
        order(OID, CAR, "{\"status\":2}");
        order(6, "粤B22222", "{\"status\":6,\"settlementStatus\":1,\"payTypes\":\"现金\"}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        // The first tab's label carries the total count, so two seeded orders give "(2)".
        assertEquals(2, wo.mAdapter.getItemCount());
        assertEquals("(2)", wo.tabTextList.get(0).getText().toString());
        assertEquals("粤A·11111", row(wo, 0).mTvCarNum.getText().toString());

        // A plate prefix search narrows the list to order 6 only.
        wo.mEtSearch.setText("粤B");
        wo.mTvSearch.performClick();
        // The search reload runs as posted work, so the count is only checked after `idle()`.
        idle();
        assertEquals(1, wo.mAdapter.getItemCount());
        assertEquals("粤B·22222", row(wo, 0).mTvCarNum.getText().toString());
        assertEquals("出厂", row(wo, 0).mTvStatus.getText().toString());

        // The first tab opens a popup whose ListView lists the statuses to filter by.
        wo.tab0View.performClick();
        ListView statuses = wo.mPopupWindow.getContentView().findViewById(R.id.mListView);
        // `performItemClick` needs a row view, so one is built from the adapter for position 3.
        // The assertions below show that position 3 is status 6: the activity's `mStatus`, the
        // adapter's `mSelectState` and the tab title all change to it.
        statuses.performItemClick(statuses.getAdapter().getView(3, null, statuses), 3, 3);
        idle();
        assertEquals("出厂", wo.tab0_title.getText().toString());
        assertEquals(6, wo.mStatus);
        assertEquals(6, wo.mAdapter.mSelectState);
        assertEquals(1, wo.mAdapter.getItemCount());
        assertEquals("粤B·22222", row(wo, 0).mTvCarNum.getText().toString());
    }

    /** Job 26: the status picker moves the order to another step; the list reloads with it. */
    @Test
    public void theStatusPickerMovesTheOrderToAnotherStep() {
        order(OID, CAR, "{\"status\":2}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        // Tapping the row's status opens the step picker, titled with the stored plate.
        row(wo, 0).mTvStatus.performClick();
        ChangeOrderStatusDialog steps = showing(ChangeOrderStatusDialog.class);
        assertEquals(CAR + " 状态变更", steps.mTvTitle.getText().toString());
        // This button moves the order to status 4, and the server record is checked directly
        // rather than the row.
        steps.mBtnZhiJian.performClick();
        idle();
        assertEquals(4, stored("order", OID).get("status").getAsInt());

        // When the picker is reopened it reports status 4, which shows the list reloaded the
        // changed record instead of keeping the seeded status 2.
        row(wo, 0).mTvStatus.performClick();
        assertEquals(4, showing(ChangeOrderStatusDialog.class).mCurrentStatus);
    }

    /** Job 26: the sheet's quality-check signature signs the order off; the boss locks it. */
    @Test
    public void theSheetSignsOffQualityCheckAndLocksTheOrder() {
        order(OID, CAR, "{\"status\":2}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        sheet(wo).findViewById(R.id.mTvPushSign).performClick();
        // `latestDialog()` idles first, so the signature confirmation shown by posted work is the
        // one returned.
        AlertDialog sign = (AlertDialog) latestDialog();
        assertEquals("质检签名", shadowOf(sign).getTitle().toString());
        // Confirming the signature moves the order to status 4, the same step the picker reached
        // in the previous test.
        sign.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(4, stored("order", OID).get("status").getAsInt());
        assertEquals("签名成功", ShadowToast.getTextOfLatestToast());

        // The sheet is opened again so that its lock label reflects the signed order; it still
        // offers locking.
        View sheet = sheet(wo);
        assertEquals("工单上锁", ((TextView) sheet.findViewById(R.id.mTvOrderLock)).getText().toString());
        sheet.findViewById(R.id.mRlOrderLock).performClick();
        idle();
        // Once the order is locked, the row shows its lock tag and hides the status, and a freshly
        // opened sheet offers unlocking instead.
        assertEquals(View.VISIBLE, row(wo, 0).mTvOrderLock.getVisibility());
        assertEquals(View.GONE, row(wo, 0).mTvStatus.getVisibility());
        assertEquals("工单解锁", ((TextView) sheet(wo).findViewById(R.id.mTvOrderLock)).getText().toString());
    }

    /** Job 26: an online order under construction is finished online after a confirmation. */
    @Test
    public void anOnlineOrderIsFinishedOnline() {
        // `type` 1 marks the order as online. Only then does the payment button read "完工出厂" on the
        // tab chosen below.
        order(OID, CAR, "{\"status\":2,\"type\":1}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        // Selecting tab index 2 reloads the list for that tab before the row is read.
        wo.mTabLayout.getTabAt(2).select();
        idle();
        assertEquals("完工出厂", row(wo, 0).mTvPayment.getText().toString());

        row(wo, 0).mTvPayment.performClick();
        idle();
        showing(ConfirmDialog1.class).yes.performClick();
        idle();
        // Finishing online is proven by a record under "order/online/settlement" carrying the
        // order's oid.
        assertEquals(OID, stored("order/online/settlement", OID).get("oid").getAsInt());
    }

    /** Job 27: voiding asks for a reason and sends it with the order. */
    @Test
    public void voidingAnOrderNeedsAReason() {
        order(OID, CAR, "{\"status\":2}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        sheet(wo).findViewById(R.id.mTvCancelOrder).performClick();
        ConfirmDialog4 reason = showing(ConfirmDialog4.class);
        // Confirming with an empty reason must leave the dialog open.
        reason.yes.performClick();
        idle();
        assertTrue(reason.isShowing());

        // A reason typed in is what ends up in the order's `reason` field. The row then shows the
        // voided status.
        reason.etNumber.setText("客户取消");
        reason.yes.performClick();
        idle();
        assertFalse(reason.isShowing());
        assertEquals("客户取消", stored("order", OID).get("reason").getAsString());
        assertEquals("已作废", row(wo, 0).mTvStatus.getText().toString());
    }

    /** Job 27: the sheet's copy makes a second order of the car, listed with the first. */
    @Test
    public void copyingAnOrderListsTheCopy() {
        order(OID, CAR, "{\"status\":2}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        // Copying reloads the list, and the copy appears as a second row with the same plate.
        sheet(wo).findViewById(R.id.mTvCopyOrder).performClick();
        idle();
        assertEquals(2, wo.mAdapter.getItemCount());
        assertEquals("粤A·11111", row(wo, 1).mTvCarNum.getText().toString());
    }

    /** Job 27: sharing lists the chain's other shops and saves the ticked ones with the order. */
    @Test
    public void sharingAnOrderWithAnotherShopOfTheChain() {
        order(OID, CAR, "{\"status\":2}");
        // A second garage (id 2) is the one shop the share screen is expected to list.
        server.store("garage", "{\"id\":2,\"name\":\"二号店\"}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        sheet(wo).findViewById(R.id.mTvShareOrder).performClick();
        // `getNextStartedActivity` consumes the intent. It is then passed to `open()`, so the
        // share screen gets the order's extras and titles itself with the plate.
        Intent next = shadowOf(wo).getNextStartedActivity();
        assertEquals(ShareOrderActivity.class.getName(), next.getComponent().getClassName());
        ShareOrderActivity share = open(ShareOrderActivity.class, next);
        assertEquals(CAR + "共享设置", share.mToolbarTitle.getText().toString());
        assertEquals(1, share.mAdapter.getItemCount());

        // Ticking the row and pressing the toolbar button saves the share. The ticked garage ids
        // are stored on the order as the string "2", and the screen finishes.
        holder(share.mRecyclerView, 0).itemView.performClick();
        share.mIbToolbarMore.performClick();
        idle();
        assertEquals("2", stored("order", OID).get("shareGids").getAsString());
        assertTrue(share.isFinishing());
    }

    /** Job 27: an order shared by another shop is copied here and the copy opens. */
    @Test
    public void copyingASharedOrderOpensTheCopy() {
        // Status 7 with a foreign garage name makes this an order shared in from another shop. The
        // list shows it on the tab selected next, index 5.
        order(OID, CAR, "{\"status\":7,\"garageName\":\"二号店\"}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        wo.mTabLayout.getTabAt(5).select();
        idle();
        // On such a row, the more-action icon opens a copy confirmation instead of the action
        // sheet. Its message joins the garage name and the plate.
        row(wo, 0).mIvMoreAction.performClick();
        idle();
        CopyOrderDialog copy = showing(CopyOrderDialog.class);
        assertEquals("确认复制二号店" + CAR + "工单？", copy.mTvMessage.getText().toString());

        copy.mBtYes.performClick();
        idle();
        CustomDialog4 done = showing(CustomDialog4.class);
        assertEquals("二号店" + CAR + "工单复制成功", done.messageTv.getText().toString());
        // The success dialog's button opens the maintenance order screen, whose `oid` extra the
        // assertion expects to equal OID.
        done.yes.performClick();
        Intent next = shadowOf(wo).getNextStartedActivity();
        assertEquals(MaintenanceOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(OID, next.getIntExtra("oid", 0));
    }

    /** Job 28: the sheet's plate change sends the new plate for the order. */
    @Test
    public void changingThePlateOfAnOrder() {
        order(OID, CAR, "{\"status\":2}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        sheet(wo).findViewById(R.id.mTvChangeCarNum).performClick();
        // The plate dialog starts filled with the current plate.
        InputCarNoDialog plate = showing(InputCarNoDialog.class);
        assertEquals(CAR, plate.mEtCarNo.getText().toString());

        plate.mEtCarNo.setText("粤A99999");
        plate.mBtYes.performClick();
        idle();
        // After the change the row shows the new plate in the dotted display form, and a toast
        // confirms it.
        assertEquals("粤A·99999", row(wo, 0).mTvCarNum.getText().toString());
        assertEquals("变更成功", ShadowToast.getTextOfLatestToast());
    }

    /** Job 29: the video menu shows the order's camera, sets another, uploads a picked video and plays it. */
    @Test
    public void theVideoMenuSetsTheCameraUploadsAndPlays() throws Exception {
        // The order carries camera 2 and an uploaded video URL. The dialog labels the camera from
        // `cameraNumber` and plays from `videoUrl`.
        order(OID, CAR, "{\"status\":2,\"cameraNumber\":2,\"uploadVideo\":1,\"videoUrl\":\"http://127.0.0.1/v.mp4\"}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        // 行里的视频图标是隐藏的（原样），点击仍接在上面
        row(wo, 0).mIvVideo.performClick();
        idle();
        ConfigVideoDialog video = showing(ConfigVideoDialog.class);
        assertEquals("摄像头2", video.mTvCamera.getText().toString());
        // Opening the camera choice and picking camera 3 stores `number` 3 on the order.
        video.mLlCamera.performClick();
        video.mTvCamera3.performClick();
        idle();
        assertEquals(3, stored("order", OID).get("number").getAsInt());

        // The video dialog is reopened for each action, so each `showing()` call gets a fresh one.
        row(wo, 0).mIvVideo.performClick();
        idle();
        showing(ConfigVideoDialog.class).mLlUploadVideo.performClick();
        // A three-byte temp file serves as the picked clip. Its path goes back under the
        // "selectItems" key, as a list of paths.
        File clip = File.createTempFile("clip", ".mp4");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        Intent picked = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(clip.getPath())));
        // The result is delivered against the intent the screen started for a result, so the
        // screen's request code matches and the upload runs.
        shadowOf(wo).receiveResult(shadowOf(wo).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        idle();
        // The upload is checked by a "file" record on the server carrying the order's oid, plus
        // the success toast.
        assertEquals(OID, stored("file", OID).get("oid").getAsInt());
        assertEquals("视频上传成功", toast());

        row(wo, 0).mIvVideo.performClick();
        idle();
        // Playing starts WebActivity with the stored video URL in `C_URL`.
        showing(ConfigVideoDialog.class).mLlPlayVideo1.performClick();
        assertEquals("http://127.0.0.1/v.mp4", shadowOf(wo).getNextStartedActivity().getStringExtra(WebActivity.C_URL));
    }

    /** Job 30: tapping the order's car key scans a new key number, stored for the order. */
    @Test
    public void theCarKeyNumberIsScannedIn() {
        order(OID, CAR, "{\"status\":2,\"carKey\":\"A01\"}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        assertEquals("A01", row(wo, 0).mTvCarKey.getText().toString());
        row(wo, 0).mTvCarKey.performClick();
        // `peekNextStartedActivityForResult` leaves the scanner intent in place, so `scan()` can
        // still consume it. The intent must flag `showCarKey`.
        assertTrue(shadowOf(wo).peekNextStartedActivityForResult().intent.getBooleanExtra("showCarKey", false));
        scan(wo, "B02");
        // The scanned code replaces the key shown on the row.
        assertEquals("B02", row(wo, 0).mTvCarKey.getText().toString());
    }

    /** Job 31: a scanned dividend code binds the order's customer to the toker named in it. */
    @Test
    public void aScannedDividendCodeIsSentWithTheOrdersCustomer() {
        order(OID, CAR, "{\"status\":2}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        View sheet = sheet(wo);
        assertEquals("分红码", ((TextView) sheet.findViewById(R.id.mTvShareCode)).getText().toString());
        sheet.findViewById(R.id.mLlShareCode).performClick();
        // The scanned code carries `customerId` 77, and the payload sent to "toker" is expected to
        // pair that id with the order's plate and phone.
        scan(wo, "http://127.0.0.1/toker?customerId=77&garageName=xyz&gid=3");
        // `server.stored` returns the resource as a JSON array text. Its first element is the
        // request the screen sent.
        JsonObject sent = JsonParser.parseString(server.stored("toker")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("77", sent.get("customerId").getAsString());
        assertEquals(CAR, sent.get("carNo").getAsString());
        assertEquals("13900000001", sent.get("phone").getAsString());
        // 客户 77 没有开通分红：提示未申请分红；开通后再扫就推荐上了
        assertTrue(showing(ConfirmDialog1.class).messageTv.getText().toString().contains("未申请分红"));
        // Once a customer record with `toker` true exists for id 77, the same scan succeeds and
        // shows the success toast instead of the dialog.
        server.store("customer/info", "{\"id\":77,\"customerId\":77,\"carNo\":\"粤A77777\",\"toker\":true}");
        sheet(wo).findViewById(R.id.mLlShareCode).performClick();
        scan(wo, "http://127.0.0.1/toker?customerId=77&garageName=xyz&gid=3");
        assertEquals("扫描成功", toast());
    }

    /** Job 31: an unregistered customer's QR code shows and leads to the car record. */
    @Test
    public void theCustomerQrCodeShowsAndLeadsToTheCarRecord() {
        order(OID, CAR, "{\"status\":2}");
        // The QR resource returns the bind URL that the dialog must encode.
        server.store("wxapi/red/qr", "{\"carNo\":\"" + CAR + "\",\"url\":\"http://127.0.0.1/bind?c=1\"}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        row(wo, 0).mIvRegister.performClick();
        idle();
        QRDialog qr = showing(QRDialog.class);
        assertEquals("http://127.0.0.1/bind?c=1", qr.content);
        // A non-null drawable shadow means an image was actually set on the QR view.
        assertNotNull(shadowOf(qr.mIvQR.getDrawable()));
        // 没有车架号：二维码下面给出录车辆资料的入口
        assertEquals(View.VISIBLE, qr.mLlGotoCarInfo.getVisibility());
        qr.mLlGotoCarInfo.performClick();
        assertEquals(ImproveInfoActivity.class.getName(), shadowOf(wo).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 32: the quote link goes to the customer by WeChat or SMS; the phone opens the dialer. */
    @Test
    public void theQuoteIsSentByWeChatAndSmsAndTheCustomerCalled() {
        order(OID, CAR, "{\"status\":2}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        // The quote link is the server URL plus the order's gid (1, from `order()`) and its oid.
        // It must appear in both the WeChat request and the SMS body.
        String quote = server.url() + "?gid=1&oid=" + OID;
        // 微信：记下交给微信 SDK 的请求
        List<BaseReq> sent = new ArrayList<>();
        // A dynamic proxy stands in for the SDK interface. It records every `sendReq` argument,
        // returns TRUE from boolean methods so sends look successful, and returns null from all
        // others, which only works for methods returning an object or void.
        WRKShareUtil.getInstance().wxapi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        row(wo, 0).mIvPushSign.performClick();
        // Choosing WeChat closes the bottom dialog and sends one request to a chat session. The
        // request is titled with the plate plus "维修报价单" and its webpage object points at the quote
        // link.
        wo.bottomDialog.findViewById(R.id.ll_wechat).performClick();
        assertFalse(wo.bottomDialog.isShowing());
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(CAR + "维修报价单", req.message.title);
        assertEquals(quote, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

        row(wo, 0).mIvPushSign.performClick();
        // The copy-link entry starts an SMS intent to the order's phone. Its body is the title, a
        // colon and the link.
        wo.bottomDialog.findViewById(R.id.ll_copy_link).performClick();
        Intent sms = shadowOf(wo).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000001", sms.getDataString());
        assertEquals(CAR + "维修报价单:" + quote, sms.getStringExtra("sms_body"));

        row(wo, 0).mTvMobile.performClick();
        // The dialer is started from the application context, so its intent is read from the
        // application's shadow and not from the activity's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** Job 33: the order's log opens from its progress bars, one node per stage. */
    @Test
    public void theOrderLogShowsItsStages() {
        // Two log entries, one for intake and one for settlement, should produce exactly two
        // nodes.
        order(OID, CAR, "{\"status\":2,\"addLog\":{\"operateUserName\":\"接待甲\",\"createdDate\":\"2024-05-01 09:00\"},"
                + "\"settleLog\":{\"operateUserName\":\"财务乙\",\"createdDate\":\"2024-05-02 18:00\"}}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        row(wo, 0).mLlProgressBar.performClick();
        Intent next = shadowOf(wo).getNextStartedActivity();
        assertEquals(OrderLogActivity.class.getName(), next.getComponent().getClassName());
        OrderLogActivity log = open(OrderLogActivity.class, next);
        assertEquals(CAR + "工单追踪", log.mToolbarTitle.getText().toString());
        assertEquals(2, log.mLlContainer.getChildCount());
        // The flattened text is also the assertion message, so a failure prints everything the log
        // screen shows.
        String shown = textsIn(log.mLlContainer);
        assertTrue(shown, shown.contains("接车") && shown.contains("接待甲") && shown.contains("结算") && shown.contains("财务乙"));
    }

    /** Job 34: history lists orders with the count and total, filters by plate, and shows a return visit. */
    @Test
    public void historyFiltersByPlateAndShowsTheReturnVisit() {
        // History lists both orders, whatever their state. The total money is the sum of
        // `amountActual`: 280 + 100 = "¥ 380.00".
        order(OID, CAR, "{\"settlementStatus\":1,\"payTypes\":\"现金\",\"evaluation\":0,\"amountActual\":280}");
        order(6, "粤B22222", "{\"status\":2,\"amountActual\":100}");
        // `levelType` 0 in the return-visit record is expected to select the good-rating button in
        // the visit dialog.
        server.store("order/customerbacktalk", "{\"oid\":" + OID + ",\"levelType\":0,\"remark\":\"很满意\",\"createUser\":\"回访员\",\"createdDate\":\"2024-05-03\"}");
        HistoryWorkOrderActivity history = open(HistoryWorkOrderActivity.class, null);
        assertEquals(2, history.mAdapter.getItemCount());
        assertEquals("订单数：2", history.mTvTotal.getText().toString());
        assertEquals("¥ 380.00", history.mTvTotalMoney.getText().toString());

        // The toolbar button opens the slide-in filter, and its submit button sits in
        // `mMenuLayout`.
        history.mIbToolbarMore.performClick();
        history.carNO.setText(CAR);
        history.mSlideViewRight.mMenuLayout.findViewById(R.id.tv_submit).performClick();
        idle();
        assertEquals(1, history.mAdapter.getItemCount());
        assertEquals("订单数：1", history.mTvTotal.getText().toString());
        // With the plate filter, only the 280 order remains, so the count and total drop to one
        // order and "¥ 280.00".
        assertEquals("¥ 280.00", history.mTvTotalMoney.getText().toString());

        holder(history.mRecyclerView, 0).itemView.findViewById(R.id.mIvReturnVisit).performClick();
        idle();
        CustomerBackTalkDialog visit = showing(CustomerBackTalkDialog.class);
        assertEquals("很满意", visit.mEtContent.getText().toString());
        assertEquals("回访人： 回访员", visit.mTvUserName.getText().toString());
        assertTrue(visit.mBtnGood.isSelected());
    }

    /** Job 34: history opened from the important-things screen keeps its conditions when pulled to refresh. */
    @Test
    public void historyFromImportantThingsKeepsItsConditionsOnRefresh() {
        order(OID, CAR, "{\"settlementStatus\":1,\"payTypes\":\"现金\",\"amountActual\":280}");
        order(6, "粤B22222", "{\"status\":2,\"amountActual\":100}");
        // The conditions map goes in as the "data" extra together with "from". The count stays at
        // 1 after a pull-to-refresh, which shows the refresh reuses these conditions instead of
        // loading everything.
        HashMap<String, Object> conditions = new HashMap<>();
        conditions.put("carNo", CAR);
        HistoryWorkOrderActivity history = open(HistoryWorkOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HistoryWorkOrderActivity.class).putExtra("from", "ImportantThingActivity").putExtra("data", conditions));
        assertEquals(1, history.mAdapter.getItemCount());
        history.mRefreshLayout.autoRefresh();
        idle();
        assertEquals(1, history.mAdapter.getItemCount());
        assertEquals("订单数：1", history.mTvTotal.getText().toString());
    }

    /** Job 35: from history, the whole-order commission is split to a picked employee and saved. */
    @Test
    public void aWholeOrderCommissionIsGivenToAPickedEmployee() {
        // The order has one item with one dispatched worker and one part. These give one project
        // row and one part row, and the worker is preset in the whole-order split.
        order(OID, CAR, "{\"settlementStatus\":1,\"payTypes\":\"现金\",\"amountActual\":300,"
                + "\"orderItemList\":[{\"id\":11,\"itemName\":\"保养\",\"standPrice\":200,\"orderDispatchList\":[{\"workerId\":1,\"workerName\":\"老板\"}],"
                + "\"orderPartList\":[{\"partId\":21,\"partName\":\"机油\",\"price\":25,\"counts\":4}]}]}");
        // An on-job employee with id 2 is the one picked later.
        server.store("org/employee", "{\"id\":2,\"realName\":\"李四\",\"onJob\":true}");
        HistoryWorkOrderActivity history = open(HistoryWorkOrderActivity.class, null);
        holder(history.mRecyclerView, 0).itemView.findViewById(R.id.mIvMoreAction).performClick();
        history.actionDialog.findViewById(R.id.mRlTipSetting).performClick();
        CommissionSettingListActivity list = open(CommissionSettingListActivity.class, shadowOf(history).getNextStartedActivity());
        assertEquals(1, list.mProjectAdapter.getItemCount());
        assertEquals(1, list.mPartAdapter.getItemCount());

        list.mTvOrderCommissionSetting.performClick();
        CommissionSettingActivity setting = open(CommissionSettingActivity.class, shadowOf(list).getNextStartedActivity());
        // The whole-order price shown is the order's `amountActual`, 300.
        assertEquals("¥ 300.00", setting.mTvPrice.getText().toString());
        assertEquals("老板", setting.mAdapter.getData().get(0).getEmployeeName());

        setting.mTvAddUser.performClick();
        // The picker intent is kept so the picker's result can be handed back against it, matching
        // the request code.
        Intent pick = shadowOf(setting).getNextStartedActivityForResult().intent;
        SelectUserActivity users = open(SelectUserActivity.class, pick);
        holder(users.mRecyclerView, 0).itemView.performClick();
        users.mTvOk.performClick();
        shadowOf(setting).receiveResult(pick, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        idle();
        ((TextView) holder(setting.mRecyclerView, 0).itemView.findViewById(R.id.mEtMoney)).setText("50");
        setting.mIbToolbarMore.performClick();
        idle();
        JsonObject saved = JsonParser.parseString(server.stored("order/orderpercentage")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(OID, saved.get("sourceId").getAsInt());
        // `sourceType` 1 together with `sourceId` = OID identifies a whole-order split. Saving
        // also finishes the screen.
        assertEquals(1, saved.get("sourceType").getAsInt());
        JsonObject share = saved.getAsJsonArray("percentages").get(0).getAsJsonObject();
        assertEquals(2, share.get("employeeId").getAsInt());
        assertEquals(50, share.get("percentageAmout").getAsDouble(), 0);
        assertTrue(setting.isFinishing());
    }

    /** Job 36: a handwritten sheet photo and picked suppliers go out as a price inquiry for the order. */
    @Test
    public void aHandwrittenSheetIsSentToPickedSuppliers() throws Exception {
        order(OID, CAR, "{\"status\":2}");
        // The customer record supplies the VIN shown on the inquiry screen for this plate.
        server.store("customer/info", "{\"id\":31,\"carNo\":\"" + CAR + "\",\"vin\":\"LSVAA4182E2123456\"}");
        server.store("garage/supplier", "{\"supplierId\":\"41\",\"supplierName\":\"配件行\",\"gid\":\"9\"}");
        WorkOrderActivity wo = open(WorkOrderActivity.class, null);
        sheet(wo).findViewById(R.id.mTvHandwrittenRefer).performClick();
        HandwrittenReferActivity refer = open(HandwrittenReferActivity.class, shadowOf(wo).getNextStartedActivity());
        assertEquals("LSVAA4182E2123456", refer.mTvCarVin.getText().toString());

        File photo = File.createTempFile("sheet", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The storage and camera permissions are granted before the photo slot is tapped, and the
        // picker is then expected as the next activity started for a result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        holder(refer.mImgRecyclerView, 0).itemView.findViewById(R.id.fiv).performClick();
        Intent photos = new Intent().putStringArrayListExtra("selectItems", new ArrayList<>(Collections.singletonList(photo.getPath())));
        shadowOf(refer).receiveResult(shadowOf(refer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, photos);
        idle();
        // One picked path yields one selected image.
        assertEquals(1, refer.selectList.size());

        refer.llSupplier.performClick();
        Intent pick = shadowOf(refer).getNextStartedActivityForResult().intent;
        assertEquals(AllSupplierActivity.class.getName(), pick.getComponent().getClassName());
        AllSupplierActivity suppliers = open(AllSupplierActivity.class, pick);
        // 只列供应商，不列本店
        assertEquals(1, suppliers.mAdapter.getItemCount());
        holder(suppliers.mRecyclerView, 0).itemView.performClick();
        suppliers.mTvSubmit.performClick();
        shadowOf(refer).receiveResult(pick, shadowOf(suppliers).getResultCode(), shadowOf(suppliers).getResultIntent());
        idle();
        assertEquals(1, refer.mSupplierAdapter.getItemCount());

        refer.tvSubmit.performClick();
        idle();
        // The inquiry payload carries the order's oid and the supplier name as `companyName`. The
        // photo is referenced by an uploaded URL under the server's "files/" path, not by a local
        // path.
        JsonObject ask = JsonParser.parseString(server.stored("garageAskPrice/askprice")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(OID, ask.get("oid").getAsInt());
        assertEquals("配件行", ask.getAsJsonArray("supplierList").get(0).getAsJsonObject().get("companyName").getAsString());
        assertTrue(ask.getAsJsonArray("handAskPictureInfo").get(0).getAsString().startsWith(server.url() + "files/"));
        assertTrue(refer.isFinishing());
    }

    // ---- helpers ----

    /** Stores an unsettled work order as the server keeps it; fields in extra are added or replace. */
    private void order(int oid, String carNo, String extra) {
        // The base record is an unsettled order of garage 1 with customer 9, status 1 and
        // evaluation -1. Tests override whatever they need through `extra`.
        JsonObject o = JsonParser.parseString("{\"gid\":1,\"ownerName\":\"张三\",\"phone\":\"13900000001\",\"customerId\":9,"
                + "\"status\":1,\"settlementStatus\":0,\"clerkOrder\":\"老板\",\"evaluation\":-1}").getAsJsonObject();
        // Both `id` and `oid` are set to the same value so that lookups by either key find the
        // order.
        o.addProperty("id", oid);
        o.addProperty("oid", oid);
        o.addProperty("carNo", carNo);
        // Appending the oid keeps bill numbers distinct between seeded orders.
        o.addProperty("billNumber", "WO20240501000" + oid);
        // `JsonObject.add` replaces an existing key. For example, extra "{\"status\":2}" turns the
        // base status 1 into 2, while new keys are simply added.
        JsonParser.parseString(extra).getAsJsonObject().entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        // Each call adds one more record under "order".
        server.store("order", o.toString());
    }

    /** The record of the order oid under the resource, as the server keeps it now. */
    private JsonObject stored(String resource, int oid) {
        // The resource comes back as a JSON array text of every record stored under it.
        JsonArray all = JsonParser.parseString(server.stored(resource)).getAsJsonArray();
        for (int i = 0; i < all.size(); i++) {
            JsonObject rec = all.get(i).getAsJsonObject();
            // Records without an `oid` are skipped, and the first match in array order is
            // returned.
            if (rec.has("oid") && rec.get("oid").getAsInt() == oid) {
                return rec;
            }
        }
        // If nothing matches, the failure message includes the whole array so the stored state is
        // visible.
        throw new AssertionError("no " + resource + " record of order " + oid + ": " + all);
    }

    /** Opens the first row's action sheet and returns its content. */
    private View sheet(WorkOrderActivity wo) {
        // The sheet always comes from the first row, and each call opens it anew.
        row(wo, 0).mIvMoreAction.performClick();
        idle();
        assertTrue(wo.actionDialog.isShowing());
        // The root of a known sheet view is returned, so callers can find any sheet item by id.
        return wo.actionDialog.findViewById(R.id.mTvCarNo).getRootView();
    }

    /** Answers the scanner the screen started with the code typed into the scanner stand-in. */
    private void scan(Activity from, String code) {
        // The scanner intent is consumed here, so the screen must have started the scanner before
        // this call.
        Intent scan = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        CaptureActivity capture = open(CaptureActivity.class, scan);
        capture.mEtCode.setText(code);
        ((ViewGroup) capture.mEtCode.getParent()).getChildAt(1).performClick();
        // The capture screen's result goes back against the same intent, so the screen's request
        // code matches.
        shadowOf(from).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();
    }

    private WorkOrderAdapter.ViewHolder row(WorkOrderActivity wo, int position) {
        // The cast gives access to the work-order row's own views.
        return (WorkOrderAdapter.ViewHolder) holder(wo.mRecyclerView, position);
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // The list is measured and laid out at 1080 by 6000 before the lookup, so every row of
        // these short lists is bound. Rows that were never laid out have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A missing row fails with its position in the message.
        assertNotNull("no row " + position, holder);
        return holder;
    }

    private static String textsIn(View view) {
        // A TextView contributes its text followed by "|", and is not descended into.
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        // Groups are walked depth-first in child order, and any other view adds nothing. For
        // example, a group holding TextViews "A" and "B" yields "A|B|".
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(textsIn(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static Dialog latestDialog() {
        // `idle()` runs first, so a dialog created by posted work is the one returned.
        idle();
        return ShadowDialog.getLatestDialog();
    }

}
