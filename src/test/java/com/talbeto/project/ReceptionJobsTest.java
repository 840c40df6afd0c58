/*
 * Drives the reception flow through real screens under Robolectric. Each test seeds the shared
 * `server` with JSON records keyed by path, opens screens, clicks their views, and checks the
 * intents they start and the text they show. Results are passed between screens by hand: the test
 * opens the launched screen from the captured intent, acts in it, then hands its result code and
 * intent back to the caller with `receiveResult` before reading the next started intent. `idle()`
 * runs after each click whose effect comes later, before anything is asserted. The private helpers
 * seed a customer, build the card intent, build the `carNo` request map, and block on an API call
 * to read what the server now holds.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.activity.CaptureActivity;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.plate.CameraActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.customer.ScanCustomerInfoActivity;
import com.talbeto.project.ui.main.FloatingBallManager;
import com.talbeto.project.ui.main.FloatintBallAdapter;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.main.MainTab1;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.StringUtils;
import com.ym.cc.plate.controler.OcrManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Reception jobs (jobs.md §5 B13–B17): the plate camera, the customer card of a scanned car and
 * the ways an order is opened from it, after a login through the backend stand-in and behind the
 * licence gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceptionJobsTest extends JobScreens {

    /**
     * Plate shared by the seeded records, the camera input and the card intent, so the assertions
     * that use it all compare against one string.
     */
    private static final String PLATE = "粤B12345";

    /** B13: the centre button opens the plate camera; the plate it reads opens the car's customer card. */
    @Test
    public void aScannedPlateOpensTheCustomerCardOfItsCar() {
        // Seeds a customer with a coupon count of "2" and two combos, so the card has both a
        // coupon total and a combo list to render.
        server.store("customer/info", "{\"id\":7,\"customerId\":7,\"carNo\":\"" + PLATE + "\",\"ownerName\":\"张三\","
                + "\"phone\":\"13912345678\",\"standard\":\"大众 朗逸\",\"couponCount\":\"2\","
                + "\"comboCustomers\":[{\"comboName\":\"保养套餐\"},{\"comboName\":\"洗车套餐\"}]}");
        // The camera flow runs with these runtime permissions already granted in the shadow
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MainActivity.class, null);
        main.mMainCenterRb.performClick();
        // Keeping the whole `IntentForResult` lets `receiveResult` later route the camera's answer
        // back to main under the same request.
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), scan.intent.getComponent().getClassName());

        // Built with `setup()` so the camera is created, started and resumed with the captured
        // intent. It is then added to the shared `opened` list.
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, scan.intent).setup();
        opened.add(controller);
        CameraActivity camera = controller.get();
        // Queues the plate as the next recognition result. The preview callback below then
        // triggers a recognition pass that should fill the input view once posted work has run.
        OcrManager.handInResult(PLATE);
        camera.cameraManager.autoFocusAndPreviewCallback();
        idle();
        assertEquals(PLATE, camera.mInputView.getNumber());
        // Confirming finishes the camera with a result. Main only starts the customer card after
        // that result is delivered by hand on the next line.
        camera.findViewById(R.id.yes).performClick();
        assertTrue(camera.isFinishing());
        shadowOf(main).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        Intent card = next();
        assertEquals(ScanCustomerInfoActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(PLATE, card.getStringExtra("plateId"));
        ScanCustomerInfoActivity info = open(ScanCustomerInfoActivity.class, card);
        // The expected strings include the screen's own labels exactly: the phone label uses an
        // ASCII colon and a space, the others a full-width colon, so a label change breaks these
        // checks.
        assertEquals(PLATE, info.mTvTitle.getText().toString());
        assertEquals("车主：张三", info.mTvOwnerName.getText().toString());
        assertEquals("电话: 13912345678", info.mTvMobile.getText().toString());
        assertEquals("车型：大众 朗逸", info.mTvModel.getText().toString());
        assertEquals("共2张", info.mTvCouponCount.getText().toString());
        assertTrue(texts(laid(info.mRecyclerView)).contains(PLATE + " 套餐2"));
    }

    /** B14: "采集" sends the plate on the camera to the customer pool; the web collect button opens its page. */
    @Test
    public void collectingAPlateStoresTheCarInTheCustomerPool() {
        MainActivity main = open(MainActivity.class, null);
        // The plate is set directly on the input view, so no recognition pass is needed in this
        // test.
        CameraActivity camera = open(CameraActivity.class, null);
        camera.mInputView.updateNumber(PLATE);
        camera.mBtQRScan.performClick();
        idle();
        // Success is shown by the toast; the read-back below confirms the server stored a record
        // under this plate.
        assertEquals("采集成功", toast());
        // Reads back through the app's own `getScanResult` with the `carNo` map, proving the
        // record was stored under this plate.
        ScanResultResponse.DataBean car = ask(ApiRetrofit.getInstance().getScanResult(carNo(PLATE))).getData();
        assertEquals(PLATE, car.getCarNo());

        camera.mBtManualScan.performClick();
        Intent web = shadowOf(camera).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // Only the path suffix is checked, so the server's base URL doesn't matter here.
        assertTrue(web.getStringExtra(WebActivity.C_URL).endsWith("/collect"));
        assertTrue(camera.isFinishing());
    }

    /** B15: the QR button opens the scanner from the main screen; a scanned link opens in the web screen. */
    @Test
    public void aScannedQrLinkOpensInTheWebScreen() {
        MainActivity main = open(MainActivity.class, null);
        CameraActivity camera = open(CameraActivity.class, null);
        camera.mBtManualScan1.performClick();
        idle();
        assertTrue(camera.isFinishing());
        // The scanner intent is taken from main, not from the camera: the camera finishes and main
        // is the screen that starts the scanner for a result.
        ShadowActivity.IntentForResult qr = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), qr.intent.getComponent().getClassName());

        CaptureActivity capture = open(CaptureActivity.class, qr.intent);
        // The code is typed into the manual entry field. The second child of that field's parent
        // is clicked as the confirm button, so this depends on the layout's child order.
        capture.mEtCode.setText("https://shop.example/coupon?id=9");
        ((android.view.ViewGroup) capture.mEtCode.getParent()).getChildAt(1).performClick();
        // Delivering the scanner's result to main makes main start the web screen with the scanned
        // text as its URL.
        shadowOf(main).receiveResult(qr.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/coupon?id=9", web.getStringExtra(WebActivity.C_URL));
    }

    /** B16: "开单" on a car without an open order makes one and opens it; the next time the open order is offered and resumed. */
    @Test
    public void openingAnOrderForACarAndResumingItLater() {
        // Seeds a customer with no open order, so the first "开单" creates one.
        storeCustomer();
        ScanCustomerInfoActivity info = open(ScanCustomerInfoActivity.class, card());
        // With no open order, the click creates one, starts the order screen with `from=initOrder`
        // and a positive `oid`, and finishes the card.
        info.tvCreate.performClick();
        idle();
        Intent order = next();
        assertEquals(MaintenanceOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("initOrder", order.getStringExtra("from"));
        int oid = order.getIntExtra("oid", 0);
        assertTrue(oid > 0);
        assertTrue(info.isFinishing());

        // A fresh card for the same plate: the order made above is now unfinished, so the click
        // shows the resume dialog instead of creating another.
        info = open(ScanCustomerInfoActivity.class, card());
        info.tvCreate.performClick();
        idle();
        CustomDialog4 unfinished = showing(CustomDialog4.class);
        assertEquals("你有未完成的工单信息，是否进入", unfinished.messageTv.getText().toString());
        unfinished.yes.performClick();
        idle();
        Intent resume = next();
        assertEquals(MaintenanceOrderActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals("UnfinishOrder", resume.getStringExtra("from"));
        // The resumed `oid` must equal the one created above; a second new order would fail this
        // check.
        assertEquals(oid, resume.getIntExtra("oid", 0));
        MaintenanceOrderActivity screen = open(MaintenanceOrderActivity.class, resume);
        assertEquals(PLATE + "服务单", screen.mBarTitle.getText().toString());
        // 新开的工单记在本店：客户确认页带着店号
        screen.fragment1.mTvSign.performClick();
        // Only the query tail is checked. The `oid` is the one from the first click, so the sign
        // page targets the order just resumed.
        assertTrue(next().getStringExtra(WebActivity.C_URL).endsWith("gid=1&oid=" + oid));
    }

    /** B16: a shortcut project makes a quick order for the car; the combo button opens the car's combos. */
    @Test
    public void aShortcutProjectMakesAQuickOrderAndComboOpensTheCombos() {
        storeCustomer();
        // Shortcut slot 0 is read from shared preferences as JSON, and the card labels
        // `mTvShortcutAction21` with its item name.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("shorcat_project_0", "{\"id\":31,\"item\":\"普通洗车\"}");
        ScanCustomerInfoActivity info = open(ScanCustomerInfoActivity.class, card());
        assertEquals("普通洗车", info.mTvShortcutAction21.getText().toString());
        info.mTvShortcutAction21.performClick();
        idle();
        assertEquals("订单创建成功", toast());
        assertTrue(info.isFinishing());
        // 快捷单是这辆车的未完成工单
        assertEquals(PLATE, ask(ApiRetrofit.getInstance().checkOrderUnfinish(StringUtils.MapToString(carNo(PLATE))))
                .getData().getCarNo());

        info = open(ScanCustomerInfoActivity.class, card());
        // The quick order made above is unfinished, so the combo click first shows the dialog.
        // Declining it leads on to the combo list.
        info.mTvShortcutCombo.performClick();
        idle();
        showing(CustomDialog4.class).no.performClick();
        idle();
        Intent combos = next();
        assertEquals(CustomerMealListActivity.class.getName(), combos.getComponent().getClassName());
        // The value 7 is the `customerId` from the seeded record, passed through the card to the
        // combo screen.
        assertEquals(7, combos.getIntExtra("customerId", 0));
        assertEquals(PLATE, combos.getStringExtra("carNo"));
        assertEquals(CustomerMealListActivity.FORM_SCAN, combos.getStringExtra("from"));
        open(CustomerMealListActivity.class, combos);
    }

    /** B17: a car the shop camera saw is listed under the home floating ball; its dialog makes a quick order with the shop's first item. */
    @Test
    public void aCameraSeenCarGetsAQuickOrderFromTheFloatingBall() {
        // A record the shop camera saw for another plate; it is what the floating ball lists in
        // its first row.
        server.store("camera", "{\"id\":51,\"gid\":1,\"carNo\":\"粤B88888\",\"camera\":\"入口\",\"joinDate\":\"2024-05-01 09:30:00\","
                + "\"importStatus\":0,\"appointment\":0,\"newCar\":1}");
        // The shop's only item, id 31, which the quick-order dialog offers and the stored order
        // must reference.
        server.store("item", "{\"id\":31,\"gid\":1,\"item\":\"普通洗车\",\"standPrice\":30}");
        MainActivity main = open(MainActivity.class, null);
        // The floating ball belongs to the first tab fragment, which is cast to `MainTab1` to
        // reach it.
        FloatingBallManager ball = ((MainTab1) main.mFragmentList.get(0)).mFloatingBallManager;
        assertEquals(View.VISIBLE, ball.mFloatLayout.getVisibility());
        // Expands the ball's list so its rows can be laid out.
        ball.mIvArrowDown.performClick();
        // The list is measured and laid out by hand at 1080×1920. Without a layout pass no view
        // holders are bound, and `findViewHolderForAdapterPosition` returns null.
        ball.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        ball.mRecyclerView.layout(0, 0, 1080, 1920);
        FloatintBallAdapter.ViewHolder row = (FloatintBallAdapter.ViewHolder) ball.mRecyclerView.findViewHolderForAdapterPosition(0);
        // The row shows the plate with a middle dot after the province and letter, while the
        // dialog title below uses the plain plate.
        assertEquals("粤B·88888", row.mTvCarNo.getText().toString());
        row.itemView.performClick();
        idle();

        Dialog create = ShadowDialog.getLatestDialog();
        assertEquals("粤B88888 生成工单", ((TextView) create.findViewById(R.id.mTvIttle)).getText().toString());
        assertEquals("普通洗车", ((TextView) create.findViewById(R.id.mTvItems)).getText().toString());
        create.findViewById(R.id.mBtnYes).performClick();
        idle();
        assertEquals("订单创建成功", toast());
        // `stored("order")` is parsed as a JSON array; entry 0 is the only order created in this
        // test.
        JSONObject order = JSON.parseArray(server.stored("order")).getJSONObject(0);
        assertEquals("粤B88888", order.getString("carNo"));
        assertEquals(31, order.getIntValue("itemId"));
        assertEquals("普通洗车", order.getString("itemName"));
    }

    /**
     * Customer record without coupons or combos, used by the order-opening tests.
     */
    private void storeCustomer() {
        server.store("customer/info", "{\"id\":7,\"customerId\":7,\"carNo\":\"" + PLATE + "\",\"ownerName\":\"张三\","
                + "\"phone\":\"13912345678\",\"standard\":\"大众 朗逸\"}");
    }

    /**
     * The intent a plate scan leads to: the card screen carrying the plate under `plateId`.
     */
    private static Intent card() {
        return new Intent(RuntimeEnvironment.getApplication(), ScanCustomerInfoActivity.class).putExtra("plateId", PLATE);
    }

    /**
     * Request map in the shape taken by `getScanResult`, and by `checkOrderUnfinish` after
     * `MapToString`.
     */
    private static Map<String, Object> carNo(String plate) {
        Map<String, Object> map = new HashMap<>();
        map.put("carNo", plate);
        return map;
    }

    /** What the stand-in answers to a request made through the app's own API. */
    private static <T> T ask(Observable<T> request) {
        // Waits for the first emitted item. An error from the request is rethrown here, and an
        // empty `Observable` makes `first()` throw `NoSuchElementException`.
        return request.toBlocking().first();
    }

}
