/*
 * Drives the app's payment screens end to end under Robolectric. Each test seeds orders, payment
 * ways and other records through the inherited server, then opens activities with the inherited
 * open helper. It clicks through the real views and dialogs, then checks what the screens show and
 * what the server recorded. storeOrder writes an unsettled or a settled version of the same order,
 * so the settle, print, edit, rollback and add-on tests start from a known bill. printed reads the
 * bytes a Bluetooth socket received, and actionSheet opens the per-order menu used by the expense
 * and advance tests.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.dialog.StationListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.ui.ExpensesFragment;
import com.talbeto.project.ui.activity.AddManualAccountActivity;
import com.talbeto.project.ui.activity.CustomerSelectPartActivity;
import com.talbeto.project.ui.activity.CustomerSelectProjectActivity;
import com.talbeto.project.ui.activity.EnclosureActivity;
import com.talbeto.project.ui.activity.ManualAccountActivity;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.activity.WorkOrderPaymentActivity;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.welcome.SelectCreditActivity;
import com.talbeto.project.ui.welcome.WorkOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Payment and settlement jobs (jobs.md §5 C37–C43): settling a work order, its receipt, the
 * settled order and its edits, rollback, the add-on order, other expenses and the advance, after a
 * login through the backend stand-in and behind the licence gate.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest extends JobScreens {

    /**
     * Order id shared by storeOrder, the "oid" extras and the record lookups; all three must agree
     * for the screens and checks to find the seeded order.
     */
    private static final int OID = 101;
    /**
     * Plate stored on the order; the expense title, the receipt heading and the booked account all
     * start with or carry it.
     */
    private static final String PLATE = "粤B12345";

    /** C37: a work order settled on credit: the credit customer is picked, the server gets the payment. */
    @Test
    public void settlingAnOrderOnCreditSendsThePaymentWithTheChosenCreditCustomer() {
        // Two payment ways are stored in this order, so the credit way lands in row 1 of the
        // picker and its id 5 becomes the payment type checked at the end.
        server.store("garage/pay", "{\"id\":1,\"typeStr\":\"现金\"}");
        server.store("garage/pay", "{\"id\":5,\"typeStr\":\"挂账\"}");
        // The only credit customer, so it is row 0 on the credit picker; its id 31 is checked
        // later as billerCustomerId.
        server.store("biller", "{\"id\":31,\"name\":\"顺达物流\",\"phone\":\"13700000000\"}");
        storeOrder(0);
        // 主页启动时取店里的支付方式
        open(MainActivity.class, null);
        // Unsettled total: one item at 200 x 1 plus a part at 50 x 2 gives 300, shown both as the
        // total and as the fee to pay.
        WorkOrderPaymentActivity pay = open(WorkOrderPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WorkOrderPaymentActivity.class).putExtra("oid", OID));
        assertEquals("¥ 300.00", pay.mTvTotalPrice.getText().toString());
        assertEquals("¥300.00", pay.mTvPayFee.getText().toString());

        // The way picker is the presenter's bottom dialog; idle lets its rows bind before row 1 is
        // read.
        pay.mLlPayWay.performClick();
        idle();
        Dialog ways = pay.mPresenter.bottomDialog;
        RecyclerView list = ways.findViewById(R.id.recycler_view);
        assertEquals("挂账", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        row(list, 1).performClick();
        // Confirming the credit way starts the credit-customer screen instead of settling right
        // away.
        ways.findViewById(R.id.txt_ok).performClick();
        idle();
        Intent credit = next();
        assertEquals(SelectCreditActivity.class.getName(), credit.getComponent().getClassName());
        SelectCreditActivity select = open(SelectCreditActivity.class, credit);
        row(select.mRecyclerView, 0).performClick();
        select.mBtSubmit.performClick();
        idle();
        // Submitting the choice finishes the picker; the chosen customer only shows up later in
        // the payment that is sent.
        assertTrue(select.isFinishing());

        pay.mEtRemark.setText("月结");
        // Paying finishes the screen and writes the settlement to the order record: the whole 300
        // goes on one credit entry, with the remark and the customer id attached.
        pay.tvPay.performClick();
        idle();
        assertTrue(pay.isFinishing());
        JSONObject order = record("order", OID);
        assertEquals(300, order.getDoubleValue("amountActual"), 0);
        assertEquals("月结", order.getString("settleRemark"));
        JSONArray payTypes = order.getJSONArray("payTypeList");
        assertEquals(1, payTypes.size());
        assertEquals(5, payTypes.getJSONObject(0).getIntValue("type"));
        assertEquals(300, payTypes.getJSONObject(0).getDoubleValue("amount"), 0);
        assertEquals(31, payTypes.getJSONObject(0).getIntValue("billerCustomerId"));
    }

    /** C38: with the print service connected to the shop's Bluetooth printer, "打印" on a settled order prints its receipt. */
    @Test
    public void printingASettledOrderSendsItsReceiptToTheConnectedPrinter() throws Exception {
        // Settled order: 300 receivable and 280 received, which the receipt lines below expect.
        storeOrder(1);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth is on and the printer is bonded, so the service can find the device whose
        // address is cached next.
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        // 打印机设置页连上过的打印机：打印服务启动时再连
        UserCache.setConnectAddress("00:11:22:33:44:55");
        // Creating the service starts its worker thread, which connects in the background; the
        // loop polls up to 250 times at 20 ms, about five seconds, before the assertion fails.
        ServiceController<WorkService> service = Robolectric.buildService(WorkService.class).create();
        try {
            for (int i = 0; i < 250 && !WorkService.workThread.isConnected(); i++) {
                Thread.sleep(20);
            }
            assertTrue("printer not connected", WorkService.workThread.isConnected());
            PaidWorkOrderActivity paid = open(PaidWorkOrderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), PaidWorkOrderActivity.class).putExtra("oid", OID));
            paid.mIbToolbarMore.performClick();
            ListView menu = paid.mPopupWindow.getContentView().findViewById(R.id.mListView);
            // Entry 3 of the more menu prints; performItemClick takes the row view, its position
            // and its id.
            menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 3);

            // Each line prints as price x count, for example 200.0x1.0 for the service and
            // 50.0x2.0 for the oil; the regexes allow any spacing between fields, and (?s) lets .*
            // cross line breaks.
            String receipt = printed(WorkService.workThread.btSocket);
            assertTrue(receipt, receipt.contains(PLATE + "结算单"));
            assertTrue(receipt, receipt.matches("(?s).*车主：\\s*张三.*"));
            assertTrue(receipt, receipt.matches("(?s).*保养\\s+200\\.0x1\\.0.*"));
            assertTrue(receipt, receipt.matches("(?s).*机油\\s+50\\.0x2\\.0.*"));
            assertTrue(receipt, receipt.matches("(?s).*应收：\\s*300.*"));
            assertTrue(receipt, receipt.matches("(?s).*实收：\\s*280\\.0.*"));
        } finally {
            // Destroyed in finally, so the service does not outlive the test even when an
            // assertion fails.
            service.destroy();
        }
    }

    /** C39: the settled order shows what was paid; the boss changes its business source. */
    @Test
    public void aSettledOrderShowsThePaymentAndTheBossChangesItsSource() {
        storeOrder(1);
        // Two sources are stored, and the settled order already names the first one.
        server.store("system/bizSource", "{\"id\":1,\"name\":\"自然到店\"}");
        server.store("system/bizSource", "{\"id\":2,\"name\":\"老客介绍\"}");
        PaidWorkOrderActivity paid = open(PaidWorkOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaidWorkOrderActivity.class).putExtra("oid", OID));
        // 280 paid against a 300 receivable, so the saved fee shown is 20.
        assertEquals("¥ 280.00", paid.mTvPayFee.getText().toString());
        assertEquals("¥ 20.00", paid.mTvSaveFee.getText().toString());
        assertEquals("现金", paid.mTvPayWay.getText().toString());
        assertEquals("收款: 李四", paid.mTvReceipt.getText().toString());
        assertEquals("熟客优惠", paid.mTvReason.getText().toString());
        assertEquals("自然到店", paid.mTvSource.getText().toString());

        // Tapping the source row opens a bottom dialog of the stored sources; picking row 1 must
        // update both the label and the server's order.
        paid.findViewById(R.id.mRlSource).performClick();
        idle();
        RecyclerView sources = paid.showBottomDialog.findViewById(R.id.recycler_view);
        row(sources, 1).performClick();
        idle();
        assertEquals("老客介绍", paid.mTvSource.getText().toString());
        assertEquals("老客介绍", record("order", OID).getString("source"));
    }

    /** C40: "结算重算" asks first, then rolls the settlement back and opens the order's payment screen, where a payment way can be picked again. */
    @Test
    public void rollingBackASettlementReopensTheOrderForPayment() {
        storeOrder(1);
        PaidWorkOrderActivity paid = open(PaidWorkOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaidWorkOrderActivity.class).putExtra("oid", OID));
        // Rollback first asks for confirmation in a CustomDialog4, and nothing is sent until yes
        // is tapped.
        paid.mTvtvPayAgain.performClick();
        idle();
        CustomDialog4 ask = showing(CustomDialog4.class);
        assertEquals("是否要进行反结算", ask.messageTv.getText().toString());
        ask.yes.performClick();
        idle();

        // After confirming, the settled screen finishes and passes the same oid to the payment
        // screen.
        Intent again = next();
        assertEquals(WorkOrderPaymentActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(OID, again.getIntExtra("oid", 0));
        assertTrue(paid.isFinishing());
        WorkOrderPaymentActivity pay = open(WorkOrderPaymentActivity.class, again);
        pay.mLlPayWay.performClick();
        idle();
        // A showing way picker shows that the reopened order can be paid again.
        assertTrue(pay.mPresenter.bottomDialog.isShowing());
    }

    /** C41: the add-on order of a settled order: a project is added and the add-on is settled. */
    @Test
    public void anAddOnOrderGetsANewProjectAndIsSettled() {
        storeOrder(1);
        PaidWorkOrderActivity paid = open(PaidWorkOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaidWorkOrderActivity.class).putExtra("oid", OID));
        paid.mIbToolbarMore.performClick();
        ListView menu = paid.mPopupWindow.getContentView().findViewById(R.id.mListView);
        // Entry 2 of the more menu opens the add-on order screen.
        menu.performItemClick(menu.getAdapter().getView(2, null, menu), 2, 2);
        Intent addOn = next();
        assertEquals(EnclosureActivity.class.getName(), addOn.getComponent().getClassName());
        EnclosureActivity enclosure = open(EnclosureActivity.class, addOn);
        // Starts from the stored add-on: one car wash at 30.
        assertEquals("实收:￥30.0", enclosure.mTvPayFee.getText().toString());

        enclosure.findViewById(R.id.add_project).performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(enclosure).getNextStartedActivityForResult();
        assertEquals(CustomerSelectProjectActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Built by hand as the project picker would return it, in the order's shop (gid 1), at
        // price 20 and count 1.
        ProjectListResponse.DataBean glassWater = new ProjectListResponse.DataBean();
        glassWater.id = 61;
        glassWater.gid = 1;
        glassWater.item = "加玻璃水";
        glassWater.standPrice = "20";
        glassWater.counts = 1;
        // 项目选择页选好后交回的结果
        shadowOf(enclosure).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new ArrayList<>(Collections.singletonList(glassWater))));
        // 30 for the wash plus one project at 20 gives 50.
        assertEquals("实收:￥50.0", enclosure.mTvPayFee.getText().toString());
        // 给新项目加配件：选 4 个单价 12 的雨刮（库存 30）
        click(row(enclosure.mRecyclerView, 1).findViewById(R.id.tv_add_part));
        // Row 1 is the project just added; its part button starts the part picker for a result,
        // which is read here and answered below.
        pick = shadowOf(enclosure).getNextStartedActivityForResult();
        assertEquals(CustomerSelectPartActivity.class.getName(), pick.intent.getComponent().getClassName());
        PartListResponse.DataBean wiper = new PartListResponse.DataBean();
        wiper.id = 71;
        wiper.gid = 1;
        wiper.partName = "雨刮";
        wiper.sellPrice = 12;
        wiper.count = 4;
        wiper.total = 30;
        shadowOf(enclosure).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", new ArrayList<>(Collections.singletonList(wiper))));
        // 50 plus 4 wipers at 12, that is 48, gives 98.
        assertEquals("实收:￥98.0", enclosure.mTvPayFee.getText().toString());
        enclosure.findViewById(R.id.tv_save).performClick();
        idle();

        // After saving, itemList holds the wash at index 0 and the new project at index 1; the
        // project's part has total 4, the picked count, not the stock of 30.
        JSONArray items = record("order", OID).getJSONArray("itemList");
        assertEquals(items.toString(), 2, items.size());
        assertEquals("加玻璃水", items.getJSONObject(1).getString("item"));
        assertEquals("20", items.getJSONObject(1).getString("standPrice"));
        assertEquals(4, items.getJSONObject(1).getJSONArray("attachmentPartStoreDTOList").getJSONObject(0).getIntValue("total"));
    }

    /** What the printer received on its Bluetooth socket, as text. */
    private static String printed(BluetoothSocket socket) throws Exception {
        // Robolectric exposes what was written to the shadow socket as an input stream.
        InputStream sink = shadowOf(socket).getOutputStreamSink();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Runs at most 100 rounds, sleeping 20 ms in each empty round while waiting for the first
        // bytes. Once something has arrived it drains whatever is available and stops at the first
        // empty read, so a receipt written in one burst is collected whole.
        for (int i = 0; i < 100 && (bytes.size() == 0 || sink.available() > 0); i++) {
            if (sink.available() > 0) {
                byte[] buffer = new byte[sink.available()];
                bytes.write(buffer, 0, sink.read(buffer));
            } else {
                Thread.sleep(20);
            }
        }
        // Decoded as UTF-8 for the text checks on the Chinese receipt lines.
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /** C42: a receptionist books an other expense on an order from the order's action sheet. */
    @Test
    public void anOtherExpenseBookedFromTheOrderSheetIsStoredAgainstTheOrder() {
        storeOrder(0);
        // One valid work group, so it is row 0 in the group dialog picked below.
        server.store("system/workType", "{\"id\":3,\"gid\":1,\"groupName\":\"机修\",\"isvalid\":1}");
        // Role "1" is set before the order list opens, and the other-expense entry of the action
        // sheet is used under it.
        UserCache.setCurrentRole("1");
        WorkOrderActivity orders = open(WorkOrderActivity.class, null);
        actionSheet(orders).findViewById(R.id.mTvOtherPay).performClick();
        Intent expenses = next();
        assertEquals(ManualAccountActivity.class.getName(), expenses.getComponent().getClassName());
        ManualAccountActivity list = open(ManualAccountActivity.class, expenses);
        assertEquals(PLATE + "其他支出", list.mToolbarTitle.getText().toString());

        list.mIbToolbarMore.performClick();
        // The toolbar more button starts the add screen, whose first fragment is the expense form.
        AddManualAccountActivity add = open(AddManualAccountActivity.class, next());
        ExpensesFragment expense = (ExpensesFragment) add.mFragment.get(0);
        expense.mEtAmount.setText("50");
        expense.mEtRemark.setText("拖车费");
        // The type dialog and the group dialog are both StationListDialogs; each is answered by
        // clicking row 0's item layout.
        expense.mLlType.performClick();
        idle();
        row(showing(StationListDialog.class).mRecyclerView, 0).findViewById(R.id.mRlItemLayout).performClick();
        expense.mPayType.performClick();
        idle();
        // Payment way row 0 is picked and confirmed the same way as on the settlement screen.
        Dialog ways = expense.mPresenter.bottomDialog;
        row(ways.findViewById(R.id.recycler_view), 0).performClick();
        ways.findViewById(R.id.txt_ok).performClick();
        expense.mLlGroupList.performClick();
        idle();
        row(showing(StationListDialog.class).mRecyclerView, 0).findViewById(R.id.mRlItemLayout).performClick();
        expense.mTvSave.performClick();
        idle();

        // The first stored account must link back to the order by id, bill type 0 and bill number,
        // and carry the plate, amount 50 and the group name; feeType 209 is the value asserted for
        // type row 0.
        JSONObject booked = JSON.parseArray(server.stored("account")).getJSONObject(0);
        assertEquals(OID, booked.getIntValue("sourceBillId"));
        assertEquals(0, booked.getIntValue("sourceBillType"));
        assertEquals("GD20240501001", booked.getString("billNumber"));
        assertEquals(PLATE, booked.getString("carNo"));
        assertEquals(50, booked.getDoubleValue("amount"), 0);
        assertEquals(209, booked.getIntValue("feeType"));
        assertEquals("机修", booked.getString("groupName"));
    }

    /** C43: the advance payment of an order is taken on its web page. */
    @Test
    public void theAdvanceOfAnOrderOpensItsPrepaidPage() {
        storeOrder(0);
        WorkOrderActivity orders = open(WorkOrderActivity.class, null);
        actionSheet(orders).findViewById(R.id.mTvAdvance).performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The page URL is the server base, then prepaid, then the oid as a query, so it ends in
        // prepaid?oid=101.
        assertEquals(server.url() + "prepaid?oid=" + OID, web.getStringExtra(WebActivity.C_URL));
    }

    /** An unsettled order in status 4 shows its 质检 button in the list; the tap moves the order on to status 5. */
    @Test
    public void anOrderAwaitingItsCheckShowsTheCheckButton() {
        // Only this order is stored, unsettled and in status 4, so it is row 0 of the list.
        server.store("order", "{\"id\":" + OID + ",\"oid\":" + OID + ",\"gid\":1,\"type\":0,\"carNo\":\"" + PLATE
                + "\",\"status\":4,\"settlementStatus\":0}");
        WorkOrderActivity orders = open(WorkOrderActivity.class, null);
        View check = row(orders.mRecyclerView, 0).findViewById(R.id.tv_task_button);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        idle();
        // The check tap must move the stored order's status from 4 to 5.
        assertEquals(5, JSON.parseArray(server.stored("order")).getJSONObject(0).getIntValue("status"));
    }

    /** The action sheet of the first order in the list, opened from its "more" button. */
    private static Dialog actionSheet(WorkOrderActivity orders) {
        // Each order row has its own more icon; idle lets the sheet show before it is checked.
        row(orders.mRecyclerView, 0).findViewById(R.id.mIvMoreAction).performClick();
        idle();
        assertTrue(orders.actionDialog.isShowing());
        return orders.actionDialog;
    }

    /** An unsettled (0) or settled (1) order with one item of 200 and two parts of 50. */
    private void storeOrder(int settled) {
        // Both versions share status 3, type 0 and one item at 200 x 1 with one part at 50 x 2.
        // settled == 1 adds the 300/280/20 amounts, the cash way, the settling person, the reason,
        // the source and an add-on itemList with one wash at 30; the settled tests read all of
        // these.
        server.store("order", "{\"id\":" + OID + ",\"oid\":" + OID + ",\"gid\":1,\"type\":0,\"customerId\":7,"
                + "\"carNo\":\"" + PLATE + "\",\"ownerName\":\"张三\",\"customerName\":\"张三\",\"phone\":\"13912345678\","
                + "\"billNumber\":\"GD20240501001\",\"garageName\":\"一号店\",\"status\":3,\"settlementStatus\":" + settled + ","
                + "\"orderItemList\":[{\"id\":11,\"gid\":1,\"oid\":" + OID + ",\"itemName\":\"保养\",\"standPrice\":200,"
                + "\"counts\":1,\"isCombo\":1,\"type\":0,\"groupId\":3,\"groupName\":\"机修\",\"orderPartList\":[{\"id\":21,"
                + "\"gid\":1,\"oid\":" + OID + ",\"partId\":\"41\",\"itemId\":\"11\",\"partName\":\"机油\",\"price\":50,"
                + "\"counts\":2,\"source\":\"0\"}]}]"
                + (settled == 1 ? ",\"amountActual\":280,\"amountDiscount\":20,\"amountReceivable\":\"300\",\"payType\":\"现金\","
                + "\"settleMan\":\"李四\",\"discountReason\":\"熟客优惠\",\"source\":\"自然到店\","
                // 已有的附件单：一项洗车
                + "\"itemList\":[{\"id\":51,\"gid\":1,\"oid\":" + OID + ",\"item\":\"洗车\",\"standPrice\":\"30\",\"counts\":1,"
                + "\"attachmentPartStoreDTOList\":[]}]" : "") + "}");
    }

}
