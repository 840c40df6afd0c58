/*
 * Robolectric tests that walk the parts, purchasing and supplier screens. Each test seeds records
 * with server.store, opens an activity through the inherited open helper, and clicks through rows
 * and dialogs. It then checks what the screen shows and the JSON that last or stored give back for
 * a path. Under Robolectric a started activity is not launched, so a test takes the intent a
 * screen started from next() or the shadow's for-result record, opens the following activity with
 * it, and hands results back with receiveResult. The private draw helper makes the touch stroke
 * the signature step needs.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.dialog.ConfirmDialog2;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.dialog.TalkPriceDialog;
import com.talbeto.project.dialog.TallyDialog;
import com.talbeto.project.ui.activity.AddSupplierActivity;
import com.talbeto.project.ui.activity.AfterSaleActivity;
import com.talbeto.project.ui.activity.AllSupplierActivity;
import com.talbeto.project.ui.activity.DeliveryConfirmActivity;
import com.talbeto.project.ui.activity.DeliveryPartActivity;
import com.talbeto.project.ui.activity.MeSupplierActivity;
import com.talbeto.project.ui.activity.MerchantOfferActivity;
import com.talbeto.project.ui.activity.PartOrderActivity;
import com.talbeto.project.ui.activity.PartRFQActivity;
import com.talbeto.project.ui.activity.ReceivePartActvity;
import com.talbeto.project.ui.activity.RepertoryOrderDetailActivity;
import com.talbeto.project.ui.fragmnet.AfterSaleApplyFragment;
import com.talbeto.project.ui.welcome.AllotPartListActivity;
import com.talbeto.project.ui.welcome.InquiryListActivity;
import com.talbeto.project.ui.welcome.PaintManagementActivity;
import com.talbeto.project.ui.welcome.PartActivity;
import com.talbeto.project.ui.welcome.PartExportActivity;
import com.talbeto.project.ui.welcome.PartItemActivity;
import com.talbeto.project.ui.welcome.fragment.PartInventoryFragment;
import com.talbeto.project.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.List;

/**
 * Parts, purchasing and supplier jobs (jobs.md §5 F59–F68): stock, transfers, inquiries and
 * quotes, purchase orders, picking, after-sale, returns to logistics, paint mixing and the shop's
 * suppliers, each run through its screens after a login against a fresh backend stand-in, behind
 * the licence gate.
 */
@RunWith(RobolectricTestRunner.class)
public class PartsJobsTest extends JobScreens {

    /**
     * The same plate is used in seeded orders and typed into the booking-out dialog, so the stored
     * carNo can be compared against it.
     */
    private static final String PLATE = "粤B12345";

    /** F59: a part added from the stock list is listed with its stock and found by the name filter; 出库 books the count against a car and order. */
    @Test
    public void anAddedPartIsListedAndBookedOutToACar() {
        // The stock list is a fragment in R.id.fragment_container, and the add button sits on that
        // fragment's view rather than on the activity, so it is looked up there.
        PartActivity parts = open(PartActivity.class, null);
        PartInventoryFragment stock = (PartInventoryFragment) parts.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        click(stock.getView().findViewById(R.id.iv_add));
        // next() gives the intent the add button started, and opening it gives the item form.
        PartItemActivity item = open(PartItemActivity.class, next());
        item.mEtName.setText("机油滤芯");
        item.mEtBrand.setText("曼牌");
        item.mEtExceedsPrice.setText("20");
        item.mEtSellPrice.setText("45");
        item.mEtTotal.setText("10");
        // The car-model picker is started for a result. The test takes that intent and answers it
        // with RESULT_OK and a brandAndSeries extra, and that extra is what must come back as
        // fitCars on the stored part.
        click(item.mTvCarMode);
        Intent model = shadowOf(item).getNextStartedActivityForResult().intent;
        shadowOf(item).receiveResult(model, Activity.RESULT_OK, new Intent().putExtra("brandName", "大众").putExtra("brandAndSeries", "大众 朗逸"));
        click(item.findViewById(R.id.tv_submit));
        assertTrue(item.isFinishing());
        assertEquals("大众 朗逸", stored("part").get(0).getAsJsonObject().get("fitCars").getAsString());

        // A second part, 刹车片, is stored so the name filter has something to drop: two parts
        // stored, 机油 typed, one row expected.
        server.store("part", "{\"id\":90,\"gid\":1,\"partName\":\"刹车片\",\"total\":5}");
        click(stock.mLlFilter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.mEtPartName)).setText("机油");
        click(filter.findViewById(R.id.mBtSubmit));
        assertEquals(1, stock.mRecyclerView.getAdapter().getItemCount());
        View row = onScreen(stock.mRecyclerView, 0);
        assertEquals("机油滤芯", text(row, R.id.tv_part_name));
        // The row shows the stock of 10 entered on the form.
        assertEquals("库存：10", text(row, R.id.tv_inventory_num));
        // 出库 opens ConfirmDialog2. The count, plate and order number typed there must come back as
        // count, carNo and billNumber.
        click(row.findViewById(R.id.tv_chuku));
        ConfirmDialog2 out = showing(ConfirmDialog2.class);
        out.etNumber.setText("2");
        out.etCarNo.setText(PLATE);
        out.etOrderNumber.setText("WX001");
        click(out.yes);

        assertEquals("操作成功", toast());
        // get(0) is still the part added on the form. The assertions expect inOrOut 1 for a
        // booking out and count 2 as typed.
        JsonObject part = stored("part").get(0).getAsJsonObject();
        assertEquals("机油滤芯", part.get("partName").getAsString());
        assertEquals(1, part.get("inOrOut").getAsInt());
        assertEquals(2, part.get("count").getAsDouble(), 0);
        assertEquals(PLATE, part.get("carNo").getAsString());
        assertEquals("WX001", part.get("billNumber").getAsString());
    }

    /** F60: 库存调入 opens (only) the incoming transfers; 确认验收 is answered, and the detail link opens the transfer's parts. */
    @Test
    public void anIncomingTransferIsAcceptedAndItsPartsOpen() {
        // One incoming transfer with status 0 from 总店, whose row is expected to offer 确认验收.
        server.store("garage/allot", "{\"id\":5,\"allotNo\":\"DB001\",\"status\":0,\"outGarageName\":\"总店\","
                + "\"outOperateUser\":\"张三\",\"partVOList\":[{\"partName\":\"刹车片\"}]}");
        PartActivity parts = open(PartActivity.class, null);
        // Selecting the second tab is expected to start the transfers screen. idle() lets that
        // start run before next() reads it.
        parts.mTabLayout.getTabAt(1).select();
        idle();
        Intent in = next();
        // inOrOut 2 marks incoming transfers. The following null from next() shows the tab started
        // only one screen.
        assertEquals(2, in.getIntExtra("inOrOut", 0));
        assertNull(next());
        PartExportActivity transfers = open(PartExportActivity.class, in);
        View row = onScreen(transfers.mRecyclerView, 0);
        assertEquals("调拨单号: DB001", text(row, R.id.mTvNumber));
        assertEquals("发出门店: 总店", text(row, R.id.mTvToGarge));
        assertEquals("确认验收", text(row, R.id.mTvAction));

        click(row.findViewById(R.id.mTvAction));
        assertEquals("操作成功", toast());
        // The row is looked up afresh after the acceptance so the click reaches the row now on
        // screen.
        click(onScreen(transfers.mRecyclerView, 0).findViewById(R.id.mTvPartDetail));
        Intent detail = next();
        // The detail intent targets AllotPartListActivity and passes both the transfer id 5 and
        // the inOrOut 2 the list was opened with.
        assertEquals(AllotPartListActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5, detail.getIntExtra("allotId", 0));
        assertEquals(2, detail.getIntExtra("inOrOut", 0));
    }

    /** F61: the order's bought-in parts are asked of a chosen supplier; the inquiry is stored with both. */
    @Test
    public void anInquirySendsTheOrdersPartsToTheChosenSupplier() {
        // The supplier's supplierId 9 differs from its record id 20, and the inquiry is expected
        // to send 9.
        server.store("garage/supplier", "{\"id\":20,\"supplierId\":\"9\",\"supplierName\":\"配件商A\",\"scope\":\"刹车\",\"gid\":\"1\"}");
        // One order with two parts: 刹车片 with source "1" and 机油 with source "0". The adapter shows
        // one item, the order, and only the source "1" part is expected in the sent list.
        List<ServiceInfoBean.OrderItemsBean> items = JSON.parseArray("[{\"oid\":42,\"gid\":1,\"carNo\":\"" + PLATE + "\","
                + "\"orderPartList\":[{\"partId\":31,\"partName\":\"刹车片\",\"counts\":2,\"source\":\"1\",\"askPriceStatus\":0},"
                + "{\"partId\":32,\"partName\":\"机油\",\"counts\":1,\"source\":\"0\",\"askPriceStatus\":0}]}]",
                ServiceInfoBean.OrderItemsBean.class);
        // The parsed list is cast so the putExtra(String, Serializable) overload takes it under
        // orderItems.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PartRFQActivity.class)
                .putExtra("orderItems", (Serializable) items);
        PartRFQActivity inquiry = open(PartRFQActivity.class, intent);
        assertEquals(1, inquiry.mAdapter.getItemCount());

        click(inquiry.findViewById(R.id.ll_supplier));
        // The supplier picker is started for a result. The test opens it from that intent, ticks
        // the first supplier and submits.
        Intent pick = shadowOf(inquiry).getNextStartedActivityForResult().intent;
        AllSupplierActivity suppliers = open(AllSupplierActivity.class, pick);
        View supplier = onScreen(suppliers.mRecyclerView, 0);
        assertEquals("配件商A", text(supplier, R.id.tv_name));
        click(supplier);
        click(suppliers.mTvSubmit);
        // The picker's result code and intent are handed to the inquiry by hand, because the two
        // activities are not linked under Robolectric.
        shadowOf(inquiry).receiveResult(pick, shadowOf(suppliers).getResultCode(), shadowOf(suppliers).getResultIntent());
        click(inquiry.findViewById(R.id.tv_submit));

        assertTrue(inquiry.isFinishing());
        JsonObject asked = last("garageAskPrice/askprice");
        assertEquals(42, asked.get("oid").getAsInt());
        // askPricePart4GarageDTOList holds only 刹车片, and supplierList carries supplierId 9.
        JsonArray parts = asked.getAsJsonArray("askPricePart4GarageDTOList");
        assertEquals(1, parts.size());
        assertEquals("刹车片", parts.get(0).getAsJsonObject().get("partName").getAsString());
        assertEquals(9, asked.getAsJsonArray("supplierList").get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** F62: an inquiry's quotes: a bargained price is sent, then the ticked quote is ordered. */
    @Test
    public void aQuoteIsBargainedAndThenOrdered() {
        // One inquiry for oid 42; tapping its row is expected to start the offers screen with that
        // oid.
        server.store("garageAskPrice", "{\"id\":1,\"oid\":42,\"billNumber\":\"XJ001\",\"carBrand\":\"大众\",\"supplierCount\":\"1\"}");
        StringBuilder quotes = new StringBuilder();
        // Six quotes for one part, ids 101 to 106, all under askPriceId 7, and only i = 0 has a
        // price. Trace: i = 0 adds no comma, id 101, price 120; i = 1 adds a comma, id 102, price
        // 0; and so on. Hence the header 已报价(1) and a first quote showing ¥120.0.
        for (int i = 0; i < 6; i++) {
            quotes.append(i == 0 ? "" : ",").append("{\"id\":").append(101 + i).append(",\"askPriceId\":7,\"oid\":42,")
                    .append("\"supplierId\":9,\"supplierName\":\"配件商A\",\"partName\":\"刹车片\",\"partCount\":2,\"price\":")
                    .append(i == 0 ? 120 : 0).append("}");
        }
        server.store("garageAskPrice/askprice", "{\"id\":2,\"oid\":42,\"partName\":\"刹车片\",\"partTotalCount\":1,"
                + "\"unPricedCount\":0,\"askPricePartDOList\":[" + quotes + "]}");
        InquiryListActivity inquiries = open(InquiryListActivity.class, null);
        click(onScreen(inquiries.mRecyclerView, 0));
        Intent offers = next();
        assertEquals(42, offers.getIntExtra("oid", 0));
        MerchantOfferActivity offer = open(MerchantOfferActivity.class, offers);
        assertEquals("已报价(1)", offer.mTvHasOffer.getText().toString());

        // Quotes sit in a RecyclerView nested in the first row of the offer list, so the quote is
        // row 0 of that inner list.
        View quote = onScreen((RecyclerView) onScreen(offer.mRecyclerView, 0).findViewById(R.id.recyclerView), 0);
        assertEquals("¥120.0", text(quote, R.id.tv_price1));
        // Tapping the price opens TalkPriceDialog. The 100 typed there should be sent as talkPrice
        // for quote 101.
        click(quote.findViewById(R.id.tv_price1));
        TalkPriceDialog bargain = showing(TalkPriceDialog.class);
        bargain.mEtPrice.setText("100");
        click(bargain.yes);
        assertEquals("议价成功", toast());
        JsonObject talk = last("garageAskPrice");
        assertEquals(101, talk.get("askPricePartId").getAsInt());
        assertEquals(100, talk.get("talkPrice").getAsDouble(), 0);

        // Looked up afresh after the bargain so the tick lands on the row now displayed.
        quote = onScreen((RecyclerView) onScreen(offer.mRecyclerView, 0).findViewById(R.id.recyclerView), 0);
        click(quote.findViewById(R.id.iv_check1));
        // mTvWechat orders the ticked quote. The body names askPriceId 7 and quote id 101.
        click(offer.mTvWechat);
        JsonObject order = last("garageAskPrice/purorder");
        assertEquals(7, order.get("askPriceId").getAsInt());
        assertEquals(101, order.getAsJsonArray("askPricePartIds").get(0).getAsInt());
    }

    /** F63: 库存订单: the payment for an order is booked, and its detail opens with its parts. */
    @Test
    public void aStockOrderPaymentIsBookedAndItsDetailOpens() {
        // One purchase order with one line at price 50 and partCount 2, so the row total is 50 × 2
        // = ¥100.00. paymentStatus 0 leaves a payment to book.
        server.store("purOrder", "{\"id\":8,\"orderNo\":\"CG001\",\"supplierName\":\"配件商A\",\"garageName\":\"配件商A\",\"status\":1,"
                + "\"paymentStatus\":0,\"partTotalCount\":2,\"partList\":[{\"partName\":\"刹车片\",\"amount\":50,\"price\":50,\"partCount\":2}]}");
        PartOrderActivity orders = open(PartOrderActivity.class, null);
        // Stock orders are on the second tab. idle() lets the switch settle before the fragment's
        // list is read.
        orders.mTabLayout.getTabAt(1).select();
        idle();
        View row = onScreen(orders.mRepertoryOrderFragment.mRecyclerView, 0);
        assertEquals("单号: CG001", text(row, R.id.mTvBillNumber));
        assertEquals("¥100.00", text(row, R.id.mTvTotalPrice));

        // mBtTally opens TallyDialog. The 100 typed is expected under account with billId 8 and
        // billType 1.
        click(row.findViewById(R.id.mBtTally));
        TallyDialog tally = showing(TallyDialog.class);
        tally.mEtPrice.setText("100");
        tally.mEtRemark.setText("转账");
        click(tally.mBtYes);
        assertEquals("操作成功", toast());
        JsonObject paid = last("account");
        assertEquals(8, paid.get("billId").getAsInt());
        assertEquals(1, paid.get("billType").getAsInt());
        assertEquals(100, paid.get("paymentAmount").getAsDouble(), 0);

        click(onScreen(orders.mRepertoryOrderFragment.mRecyclerView, 0).findViewById(R.id.mTvDetail));
        Intent detail = next();
        assertEquals(8, detail.getIntExtra("purOrderId", 0));
        // The detail screen, opened with purOrderId 8, is expected to show its one part line.
        RepertoryOrderDetailActivity shown = open(RepertoryOrderDetailActivity.class, detail);
        assertEquals(View.VISIBLE, shown.mRecyclerView.getVisibility());
        assertEquals(1, shown.mRecyclerView.getAdapter().getItemCount());
    }

    /** F63: 确认收货 on a shipped inquiry order and on an awaited stock order marks each received. */
    @Test
    public void shippedOrdersAreConfirmedReceived() {
        // Status 2 on the inquiry order is expected to show 已发货, and status 1 on the stock order
        // to show 待接收. Each is confirmed through CustomDialog4.
        server.store("garageAskPrice/purorder", "{\"id\":3,\"askPriceId\":7,\"carNo\":\"" + PLATE + "\",\"status\":2,\"partCount\":\"1\"}");
        server.store("purOrder", "{\"id\":8,\"orderNo\":\"CG001\",\"status\":1,\"partTotalCount\":2}");
        PartOrderActivity orders = open(PartOrderActivity.class, null);
        View shipped = onScreen(orders.mEnquiryOrderFragment.mRecyclerView, 0);
        assertEquals("已发货", text(shipped, R.id.tv_status));
        // On a shipped row, tv_pay_status is the view that triggers 确认收货.
        click(shipped.findViewById(R.id.tv_pay_status));
        click(showing(CustomDialog4.class).findViewById(R.id.yes));
        // The row read after the confirm is expected to say 已收货.
        assertEquals("已收货", text(onScreen(orders.mEnquiryOrderFragment.mRecyclerView, 0), R.id.tv_status));

        // The same pattern is repeated on the stock-orders tab, where the row should then say 已接收.
        orders.mTabLayout.getTabAt(1).select();
        idle();
        View awaited = onScreen(orders.mRepertoryOrderFragment.mRecyclerView, 0);
        assertEquals("待接收", text(awaited, R.id.mTvStatus));
        click(awaited.findViewById(R.id.mBtAction));
        click(showing(CustomDialog4.class).findViewById(R.id.yes));
        assertEquals("已接收", text(onScreen(orders.mRepertoryOrderFragment.mRecyclerView, 0), R.id.mTvStatus));
    }

    /** F64: 领料 on a received inquiry order opens the order's parts; the ticked part is picked. */
    @Test
    public void partsOfAReceivedOrderArePicked() {
        // Status 3 marks a received order, the state that offers 领料. Its part list carries oid 42.
        server.store("garageAskPrice/purorder", "{\"id\":3,\"askPriceId\":7,\"carNo\":\"" + PLATE + "\",\"status\":3,\"partCount\":\"1\","
                + "\"askPricePartDOList\":[{\"oid\":42,\"partName\":\"刹车片\"}]}");
        // The order part for oid 42 is what the picking screen is expected to list.
        server.store("order", "{\"id\":50,\"oid\":42,\"partId\":31,\"partName\":\"刹车片\",\"counts\":\"2\"}");
        PartOrderActivity orders = open(PartOrderActivity.class, null);
        click(onScreen(orders.mEnquiryOrderFragment.mRecyclerView, 0).findViewById(R.id.receive_part));
        Intent pick = next();
        // 领料 starts ReceivePartActvity with the order's oid 42.
        assertEquals(ReceivePartActvity.class.getName(), pick.getComponent().getClassName());
        assertEquals(42, pick.getIntExtra("oid", 0));

        ReceivePartActvity receive = open(ReceivePartActvity.class, pick);
        View part = onScreen(receive.mRecyclerView, 0);
        assertEquals("刹车片", text(part, R.id.tv_part_name));
        // Tapping rl_item ticks the part before mTvOk picks it.
        click(part.findViewById(R.id.rl_item));
        click(receive.mTvOk);
        assertEquals("领料成功", toast());
    }

    /** F65: 退换 on a received order opens its after-sale; 退货 on a part files a return for it. */
    @Test
    public void aReturnIsFiledForAPartOfAReceivedOrder() {
        // The same received order as in picking. The afterSale record gives askPricePartId "101"
        // and partCount "2" as strings, and the request is expected to carry them as numbers.
        server.store("garageAskPrice/purorder", "{\"id\":3,\"askPriceId\":7,\"carNo\":\"" + PLATE + "\",\"status\":3,\"partCount\":\"1\","
                + "\"askPricePartDOList\":[{\"oid\":42,\"partName\":\"刹车片\"}]}");
        server.store("afterSale", "{\"id\":60,\"askPriceId\":7,\"askPricePartId\":\"101\",\"partId\":\"31\",\"partName\":\"刹车片\",\"partCount\":\"2\"}");
        PartOrderActivity orders = open(PartOrderActivity.class, null);
        click(onScreen(orders.mEnquiryOrderFragment.mRecyclerView, 0).findViewById(R.id.return_part));
        AfterSaleActivity afterSale = open(AfterSaleActivity.class, next());
        // The apply list is the first fragment held by the after-sale screen.
        AfterSaleApplyFragment apply = (AfterSaleApplyFragment) afterSale.mFragment.get(0);
        View part = onScreen(apply.mRecyclerView, 0);
        assertEquals("刹车片", text(part, R.id.tv_part_name));

        // tv_action1 is 退货. The request carries type 1, quote id 101 and quantity 2 from the
        // stored partCount.
        click(part.findViewById(R.id.tv_action1));
        JsonObject request = last("afterSale");
        assertEquals(1, request.get("type").getAsInt());
        assertEquals(101, request.get("askPricePartId").getAsInt());
        assertEquals("刹车片", request.get("partName").getAsString());
        assertEquals(2, request.get("quantity").getAsInt());
    }

    /** F66: returned parts ticked for pick-up are handed to logistics with the deliverer's signature. */
    @Test
    public void returnedPartsAreHandedToLogisticsWithASignature() {
        // The signature directory is set before any screen opens, so it is in place when the
        // signature is saved.
        AppConst.SIGN_SAVE_DIR = FileUtils.getDir("signfile");
        server.store("afterSale", "{\"id\":61,\"partName\":\"刹车片\"}");
        DeliveryPartActivity delivery = open(DeliveryPartActivity.class, null);
        // Ticking a row is what enables the submit button.
        click(onScreen(delivery.mRecyclerView, 0));
        assertTrue(delivery.mTvSubmit.isEnabled());
        click(delivery.mTvSubmit);
        DeliveryConfirmActivity confirm = open(DeliveryConfirmActivity.class, next());

        click(confirm.findViewById(R.id.tv_singer));
        Dialog sign = confirm.signDialog;
        View pad = sign.findViewById(R.id.signature_pad);
        // The dialog's views are laid out first so the pad has a size to draw on.
        layout(pad.getRootView());
        draw((SignaturePad) pad);
        click(sign.findViewById(R.id.save_button));
        // Saving the drawn signature must leave a non-empty photo on the confirm screen.
        assertTrue(confirm.photo.length() > 0);
        click(confirm.findViewById(R.id.tv_submit));

        assertTrue(confirm.isFinishing());
        JsonObject handed = last("afterSale");
        assertEquals(61, handed.getAsJsonArray("afterSaleIds").get(0).getAsInt());
        // carrier should be a file address under the server's files/ path, next to after-sale id
        // 61 in afterSaleIds.
        assertTrue(handed.get("carrier").getAsString().startsWith(server.url() + "files/"));
    }

    /** F67: a quoted paint job shows its total; 生成账单 books a bill for the order at that price. */
    @Test
    public void aQuotedPaintJobIsBilled() {
        // One quoted paint job with one item: counts 2 × offerPrice 150 = 300, shown as ¥ 300.00
        // and billed as price 300.
        server.store("order/bp", "{\"id\":1,\"oid\":42,\"carNo\":\"" + PLATE + "\",\"offerStatus\":1,\"billStatus\":0,"
                + "\"items\":[{\"itemName\":\"前门\",\"counts\":2,\"offerPrice\":150,\"offerStatus\":1}]}");
        PaintManagementActivity paint = open(PaintManagementActivity.class, null);
        View job = onScreen(paint.mRecyclerView, 0);
        assertEquals(PLATE, text(job, R.id.mTvCarNo));
        assertEquals("¥ 300.00", text(job, R.id.mTvPrice));

        // 生成账单 is expected to finish the screen and send oid 42 with that total.
        click(job.findViewById(R.id.mBtnCreateOrder));
        assertTrue(paint.isFinishing());
        JsonObject bill = last("spare/paint");
        assertEquals(42, bill.get("oid").getAsInt());
        assertEquals(300, bill.get("price").getAsDouble(), 0);
    }

    /** F68: 我的供应商 › 添加 adds a supplier from the list of all; it then shows as added. */
    @Test
    public void aSupplierIsAddedToMySuppliers() {
        // supplierId 9, not the record id 20, is what the add request must carry.
        server.store("garage/supplier", "{\"id\":20,\"supplierId\":9,\"supplierName\":\"配件商A\"}");
        MeSupplierActivity mine = open(MeSupplierActivity.class, null);
        // The toolbar's more button starts the list of all suppliers.
        click(mine.mIbToolbarMore);
        AddSupplierActivity add = open(AddSupplierActivity.class, next());
        View supplier = onScreen(add.mRecyclerView, 0);
        assertEquals("配件商A", text(supplier, R.id.tv_name));
        click(supplier.findViewById(R.id.tv_add));

        assertEquals("添加成功", toast());
        JsonObject own = last("garage/garagesupplier");
        assertEquals(9, own.get("supplierId").getAsInt());
        // After adding, the same row's button is expected to read 已添加.
        assertEquals("已添加", text(onScreen(add.mRecyclerView, 0), R.id.tv_add));
    }

    // ---------------------------------------------------------------------------------------

    /** A signature stroke across the pad, as a finger draws it. */
    private static void draw(SignaturePad pad) {
        // Every event shares the down time t, and event times step by 20 ms from it.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        // Ten moves run from (40, 30) to (220, 120), adding 20 to x and 10 to y each step. i = 10
        // lands exactly on the up point (220, 120) at t + 200.
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 20 + i * 20, 20 + i * 10, 0));
        }
        // The up comes 40 ms after the last move and ends the stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 220, 120, 0));
        // idle() lets work queued by the touch events run before the caller taps save.
        idle();
    }

}
