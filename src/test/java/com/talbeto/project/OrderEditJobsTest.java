/*
 * Edits an open work order through MaintenanceOrderActivity under Robolectric. Each test seeds an
 * order record on the test server, plus any items, parts, workers, combos or coupons it needs. It
 * opens the order as the work-order list does, works the order's basic, service or damage tab, and
 * checks the order the server keeps after submitting. Pickers are started for a result: the tests
 * open the started intent by hand, act in it, and pass its result code and data back with
 * receiveResult before calling idle. RecyclerViews are laid out explicitly before their view
 * holders are read, and the print test polls a Bluetooth printer connection and its socket output.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.dialog.CustomDialog5;
import com.talbeto.project.myprinter.WorkService;
import com.talbeto.project.myprinter.activity.ConnectBTPairedActivity;
import com.talbeto.project.dialog.StationMultipleDialog;
import com.talbeto.project.ui.BasicInfoFragment;
import com.talbeto.project.ui.DamageInfoFragment;
import com.talbeto.project.ui.ServiceInfoFragment;
import com.talbeto.project.ui.activity.CustomerSelectPartActivity;
import com.talbeto.project.ui.activity.CustomerSelectProjectActivity;
import com.talbeto.project.ui.activity.MaintenanceOrderActivity;
import com.talbeto.project.ui.activity.SaveProjectActivity;
import com.talbeto.project.ui.activity.SelectCensorActivity;
import com.talbeto.project.ui.activity.SelectCouponActivity1;
import com.talbeto.project.ui.activity.SelectPersonnelActivity;
import com.talbeto.project.ui.activity.SchemeListActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.adapter.CouponAdapter1;
import com.talbeto.project.ui.adapter.PartAdapter;
import com.talbeto.project.ui.adapter.SchemeListAdapter;
import com.talbeto.project.ui.adapter.SelectCensorAdapter;
import com.talbeto.project.ui.adapter.SelectItemAdapter;
import com.talbeto.project.ui.adapter.SelectProjectAdapter;
import com.talbeto.project.ui.adapter.SelectWorkersAdapter;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.customer.adapter.CustomerMealListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.util.Collections;

/**
 * Work-order editing jobs (jobs.md §5 B18–B24) on an open order of car 粤B12345 (order 21), in
 * MaintenanceOrderActivity as the work-order list opens it, after a login through the backend
 * stand-in and behind the licence gate.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderEditJobsTest extends JobScreens {

    /**
     * Plate of every seeded order; the print test expects it on the printed sheet.
     */
    private static final String PLATE = "粤B12345";
    /**
     * Id of the order opened by default. order() always reads this id, so the second order opened
     * in the scheme test is never read through it.
     */
    private static final int OID = 21;

    /** B18: mileage, remark, gender, a new business source, a new salesman and the order type edited on the basic tab are saved to the order. */
    @Test
    public void basicInfoEditedOnTheOrderIsSavedToIt() {
        // One salesman is seeded, so the salesman list shows 王五 alone until a custom one is added.
        server.store("org/employee/sellman", "{\"gid\":1,\"sellMan\":\"王五\"}");
        MaintenanceOrderActivity order = openOrder("");
        BasicInfoFragment basic = order.fragment1;
        assertEquals("大众 朗逸", basic.mTvCarModel.getText().toString());
        basic.mEtMileage.setText("12345");
        basic.mEtRemark.setText("左前异响");
        basic.mTvGender.performClick();
        idle();
        ListView genders = basic.bottomDialog.findViewById(R.id.lv);
        // Row 1 of the gender list is expected to show 男 and to save sex 1.
        genders.performItemClick(genders.getAdapter().getView(1, null, genders), 1, 1);
        assertEquals("男", basic.mTvGender.getText().toString());
        basic.mTvFrom.performClick();
        idle();
        ((EditText) basic.showBottomDialog.findViewById(R.id.et_text)).setText("老客户介绍");
        basic.showBottomDialog.findViewById(R.id.tv_add).performClick();
        idle();
        assertEquals("老客户介绍", basic.mTvFrom.getText().toString());
        basic.mTvSellsMan.performClick();
        idle();
        ListView sellers = basic.bottomDialog.findViewById(R.id.lv);
        assertEquals("王五", texts(sellers.getAdapter().getView(0, null, sellers)));
        ((EditText) basic.bottomDialog.findViewById(R.id.mEtCustomEdit)).setText("赵六");
        basic.bottomDialog.findViewById(R.id.mTvAdd).performClick();
        idle();
        basic.mTvSellsMan.performClick();
        idle();
        sellers = basic.bottomDialog.findViewById(R.id.lv);
        assertEquals(2, sellers.getAdapter().getCount());
        assertEquals("赵六", texts(sellers.getAdapter().getView(1, null, sellers)));
        // The salesman dialog is dismissed by hand before the order-type dialog is opened.
        basic.bottomDialog.dismiss();
        basic.mLlOrderType.performClick();
        idle();
        StationMultipleDialog types = showing(StationMultipleDialog.class);
        // The seeded order has type "3", shown as 保养. Ticking 维修 adds it, so the label reads 保养,维修
        // and the saved orderType is "3,4".
        types.mRbWeixiu.performClick();
        types.mBtnYes.performClick();
        assertEquals("保养,维修", basic.mTvOrderType.getText().toString());

        basic.mTvSubmit.performClick();
        idle();
        JSONObject saved = order();
        assertEquals("12345", saved.getString("driveMiles"));
        assertEquals("左前异响", saved.getString("remark"));
        assertEquals(1, saved.getIntValue("sex"));
        assertEquals("老客户介绍", saved.getString("source"));
        assertEquals("3,4", saved.getString("orderType"));
        assertEquals("老客户介绍", JSON.parseArray(server.stored("system/bizSource")).getJSONObject(0).getString("name"));

        // Sign opens a WebActivity whose URL ends with shop gid 1 and this order's oid.
        basic.mTvSign.performClick();
        Intent confirm = next();
        assertEquals(WebActivity.class.getName(), confirm.getComponent().getClassName());
        assertTrue(confirm.getStringExtra(WebActivity.C_URL).endsWith("gid=1&oid=" + OID));
    }

    /** B19: a finding picked with its kind on the damage tab of an insured order is listed and saved with the order. */
    @Test
    public void aDamageFindingIsListedAndSavedWithTheOrder() {
        server.store("item", "{\"id\":41,\"gid\":1,\"item\":\"前保险杠\",\"standPrice\":\"300\"}");
        // An accident order with insurance info is expected to get a third tab, the damage tab at
        // index 2.
        MaintenanceOrderActivity order = openOrder(",\"accident\":true,\"insuranceInfoDO\":{\"id\":5,\"insureCompanyName\":\"平安保险\","
                + "\"insureBillNumber\":\"PA001\",\"type\":0}");
        assertEquals(3, order.mTabLayout.getTabCount());
        order.mTabLayout.getTabAt(2).select();
        idle();
        DamageInfoFragment damage = order.fragment3;
        assertEquals("平安保险", damage.mTvInsuranceName.getText().toString());
        damage.mAddProject.performClick();
        // The damage picker is started for a result; its intent is taken from the shadow and
        // opened by hand.
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        CustomerSelectProjectActivity projects = open(CustomerSelectProjectActivity.class, pick.intent);
        // The list must be laid out before findViewHolderForAdapterPosition returns holders. Row 1
        // is expected to be the stored item 前保险杠.
        layOut(projects.mPartsList);
        projects.mPartsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        layOut(projects.mRecyclerView);
        SelectItemAdapter.ViewHolder row = (SelectItemAdapter.ViewHolder) projects.mRecyclerView.findViewHolderForAdapterPosition(0);
        // Child 1 of the kind radio group is expected to save as prefixItemName 钣金 and itemType
        // "2".
        row.mTypeRadioGroup.getChildAt(1).performClick();
        projects.mSettlement.performClick();
        assertTrue(projects.isFinishing());
        // The picker's own result code and data are fed back to the order, and idle then lets the
        // damage tab update its list.
        shadowOf(order).receiveResult(pick.intent, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        idle();
        assertEquals("前保险杠", damage.showBean.getOrderDamageDTOList().get(0).getItemName());

        damage.mTvSubmit.performClick();
        idle();
        JSONObject finding = order().getJSONArray("orderDamageDTOList").getJSONObject(0);
        assertEquals("前保险杠", finding.getString("itemName"));
        assertEquals("钣金", finding.getString("prefixItemName"));
        assertEquals("2", finding.getString("itemType"));
    }

    /** B19: with two findings picked, removing the first keeps the kind picked on the second with the second. */
    @Test
    public void aRemovedFindingLeavesTheOthersKind() {
        server.store("item", "{\"id\":41,\"gid\":1,\"item\":\"前保险杠\",\"standPrice\":\"300\"}");
        // Two damage items are seeded so that rows 1 and 2 of the picker list can both be picked.
        server.store("item", "{\"id\":43,\"gid\":1,\"item\":\"后视镜\",\"standPrice\":\"200\"}");
        MaintenanceOrderActivity order = openOrder(",\"accident\":true,\"insuranceInfoDO\":{\"id\":5,\"type\":0}");
        order.mTabLayout.getTabAt(2).select();
        idle();
        DamageInfoFragment damage = order.fragment3;
        damage.mAddProject.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        CustomerSelectProjectActivity projects = open(CustomerSelectProjectActivity.class, pick.intent);
        layOut(projects.mPartsList);
        projects.mPartsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The list is laid out again after the first click, so that the holder at row 2 is
        // current.
        layOut(projects.mPartsList);
        projects.mPartsList.findViewHolderForAdapterPosition(2).itemView.performClick();
        layOut(projects.mRecyclerView);
        ((SelectItemAdapter.ViewHolder) projects.mRecyclerView.findViewHolderForAdapterPosition(1)).mTypeRadioGroup.getChildAt(1).performClick();
        ((SelectItemAdapter.ViewHolder) projects.mRecyclerView.findViewHolderForAdapterPosition(0)).mTvDelete.performClick();
        projects.mSettlement.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        idle();
        assertEquals(1, damage.showBean.getOrderDamageDTOList().size());
        assertEquals("后视镜", damage.showBean.getOrderDamageDTOList().get(0).getItemName());
    }

    /** B20: a service item picked from the shop's items, with a part from the parts list and a part made on the spot on it, is saved with the order. */
    @Test
    public void anItemWithAPartAddedToTheOrderIsSaved() {
        // One item in group 机修 and one part in stock are seeded; row 1 of each picker is expected
        // to be them.
        server.store("item", "{\"id\":42,\"gid\":1,\"item\":\"更换机油\",\"standPrice\":\"80\",\"groupId\":972,\"groupName\":\"机修\"}");
        server.store("part", "{\"id\":61,\"gid\":1,\"partName\":\"机油滤芯\",\"sellPrice\":45,\"total\":10}");
        MaintenanceOrderActivity order = openOrder("");
        ServiceInfoFragment service = serviceTab(order);
        service.mAddProject.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        CustomerSelectProjectActivity projects = open(CustomerSelectProjectActivity.class, pick.intent);
        layOut(projects.mPartsList);
        projects.mPartsList.findViewHolderForAdapterPosition(1).itemView.performClick();
        projects.mSettlement.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        idle();

        // The service list is laid out to reach the holder of the newly added item.
        layOut(service.mRecyclerView);
        SelectProjectAdapter.ViewHolder item = (SelectProjectAdapter.ViewHolder) service.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("更换机油", item.mTvProject.getText().toString());
        item.mTvAddPart.performClick();
        pick = shadowOf(order).getNextStartedActivityForResult();
        CustomerSelectPartActivity parts = open(CustomerSelectPartActivity.class, pick.intent);
        layOut(parts.mPartsList);
        ((PartAdapter.ViewHolder) parts.mPartsList.findViewHolderForAdapterPosition(1)).mTvDefault.performClick();
        layOut(parts.mPartsList);
        assertEquals(View.INVISIBLE, ((PartAdapter.ViewHolder) parts.mPartsList.findViewHolderForAdapterPosition(1)).mTvDefault.getVisibility());
        ((PartAdapter.ViewHolder) parts.mPartsList.findViewHolderForAdapterPosition(1)).mIvAdd.performClick();
        // A part name typed into the search is added as a new part. It is saved after the listed
        // part, as entry 1.
        parts.mEtSearch.setText("雨刮片");
        parts.mTvAdd.performClick();
        idle();
        parts.mSettlement.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(parts).getResultCode(), shadowOf(parts).getResultIntent());
        idle();

        service.mTvSubmit.performClick();
        idle();
        assertEquals("信息保存成功", toast());
        // The saved item keeps itemId 42 and carries the listed part with its partId 61.
        JSONObject saved = order().getJSONArray("orderItems").getJSONObject(0);
        assertEquals("更换机油", saved.getString("itemName"));
        assertEquals(42, saved.getIntValue("itemId"));
        JSONObject part = saved.getJSONArray("orderPartList").getJSONObject(0);
        assertEquals("机油滤芯", part.getString("partName"));
        assertEquals(61, part.getIntValue("partId"));
        assertEquals("雨刮片", saved.getJSONArray("orderPartList").getJSONObject(1).getString("partName"));
    }

    /** B21: the order's items are saved as a named scheme, and the scheme picked from the scheme list is inserted into the order. */
    @Test
    public void theOrderIsSavedAsASchemeThatIsThenInserted() {
        // The order is seeded with one item at 80 and one part at 45, so the scheme screen shows
        // their sum, 125.00.
        MaintenanceOrderActivity order = openOrder(",\"orderItemList\":[{\"id\":3,\"oid\":" + OID + ",\"gid\":1,\"itemId\":42,"
                + "\"itemName\":\"更换机油\",\"standPrice\":80,\"counts\":1,\"isCombo\":1,\"orderPartList\":[{\"id\":4,\"partId\":61,"
                + "\"partName\":\"机油滤芯\",\"price\":45,\"counts\":1}]}]");
        ServiceInfoFragment service = serviceTab(order);
        service.mIvMoreAction.performClick();
        idle();
        // The more-actions dialog's save-plan row opens SaveProjectActivity directly, not for a
        // result.
        service.actionDialog.findViewById(R.id.mRlSavePlan).performClick();
        SaveProjectActivity save = open(SaveProjectActivity.class, next());
        assertEquals("125.00", save.mTvTotalFee.getText().toString());
        save.mTvSave.performClick();
        CustomDialog5 name = showing(CustomDialog5.class);
        name.mEtContent.setText("小保养");
        name.yes.performClick();
        idle();
        assertEquals("保存维保方案成功", toast());
        // The scheme is read back from the server, with the part nested under its item.
        JSONObject scheme = JSON.parseArray(server.stored("scheme")).getJSONObject(0);
        assertEquals("小保养", scheme.getString("schemeName"));
        assertEquals("机油滤芯", scheme.getJSONArray("itemList").getJSONObject(0).getJSONArray("partList").getJSONObject(0).getString("partName"));

        // 另一张工单插入这个方案
        close(order);
        // Order 21 is closed first, and order 22 is then opened with no items. Inserting the
        // scheme is therefore the only source of its service rows.
        order = openOrder(OID + 1, "");
        service = serviceTab(order);
        service.mIvMoreAction.performClick();
        idle();
        service.actionDialog.findViewById(R.id.mRlInsertPlan).performClick();
        // Unlike the other pickers, no result is fed back here: after insert and idle, the service
        // list is expected to hold the scheme's item and part already.
        SchemeListActivity schemes = open(SchemeListActivity.class, shadowOf(order).getNextStartedActivityForResult().intent);
        layOut(schemes.mRecyclerView);
        SchemeListAdapter.ViewHolder row = (SchemeListAdapter.ViewHolder) schemes.mRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("小保养", row.mTvItemName.getText().toString());
        row.mRadioButton.performClick();
        schemes.mTvInsert.performClick();
        idle();
        assertEquals("插入维保方案成功", toast());
        assertTrue(schemes.isFinishing());
        assertEquals(1, service.totalList.size());
        assertEquals("更换机油", service.totalList.get(0).getItemName());
        assertEquals("机油滤芯", service.totalList.get(0).getOrderPartList().get(0).getPartName());
    }

    /** B22: an item of the customer's combo and a coupon of the customer are put on the order and saved with it. */
    @Test
    public void aComboItemAndACouponAreAppliedToTheOrder() {
        // The customer's combo has one item, 套餐洗车, with 3 uses left; isLimitCarNo is 0.
        server.store("customer/combo", "{\"id\":1,\"customerId\":7,\"validCount\":\"1\",\"invalidCount\":\"0\",\"validComboList\":[{"
                + "\"comboName\":\"保养套餐\",\"comboCustomerId\":\"5\",\"customerId\":\"7\",\"carNo\":\"" + PLATE + "\",\"isLimitCarNo\":0,"
                + "\"comboItemList\":[{\"id\":8,\"comboCustomerId\":5,\"itemId\":43,\"itemName\":\"套餐洗车\",\"surplusTimes\":3,\"totalTimes\":5}]}]}");
        // One coupon for the car, of type "3" for item 精洗. Its validity runs to 2099, so it is
        // still usable.
        server.store("coupon", "{\"id\":70,\"customerId\":7,\"userCouponVOList\":[{\"carNo\":\"" + PLATE + "\",\"couponList\":[{\"id\":71,"
                + "\"couponName\":\"精洗免费券\",\"type\":\"3\",\"item\":\"精洗\",\"standPrice\":60,\"groupId\":\"975\",\"groupName\":\"美容\","
                + "\"startDate\":\"2024-01-01\",\"validityDate\":\"2099-12-31\"}]}]}");
        MaintenanceOrderActivity order = openOrder("");
        ServiceInfoFragment service = serviceTab(order);
        service.mIvCombo.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        CustomerMealListActivity combos = open(CustomerMealListActivity.class, pick.intent);
        layOut(combos.mRecyclerView);
        // The combo's items are a RecyclerView inside the combo row; row 0 of that list is the
        // combo item.
        RecyclerView items = ((CustomerMealListAdapter.ViewHolder) combos.mRecyclerView.findViewHolderForAdapterPosition(0)).mMealItemList;
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        combos.mSettlement.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(combos).getResultCode(), shadowOf(combos).getResultIntent());
        idle();
        assertEquals("套餐洗车", service.totalList.get(0).getItemName());

        service.mRlCoupon.performClick();
        pick = shadowOf(order).getNextStartedActivityForResult();
        SelectCouponActivity1 coupons = open(SelectCouponActivity1.class, pick.intent);
        layOut(coupons.mRecyclerView);
        ((CouponAdapter1.ViewHolder) coupons.mRecyclerView.findViewHolderForAdapterPosition(0)).mLlBg.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        idle();
        assertEquals("精洗", service.totalList.get(1).getItemName());

        service.mTvSubmit.performClick();
        idle();
        // The combo item is saved with comboCustomerId 5 and isCombo 0, while the coupon item
        // carries coupon id 71 as customerCouponId along with its type.
        JSONArray saved = order().getJSONArray("orderItems");
        assertEquals(5, saved.getJSONObject(0).getIntValue("comboCustomerId"));
        assertEquals(43, saved.getJSONObject(0).getIntValue("itemId"));
        assertEquals(0, saved.getJSONObject(0).getIntValue("isCombo"));
        assertEquals("精洗", saved.getJSONObject(1).getString("itemName"));
        assertEquals(71, saved.getJSONObject(1).getIntValue("customerCouponId"));
        assertEquals("3", saved.getJSONObject(1).getString("couponType"));
    }

    /** B23: a technician dispatched to the item and a quality inspector are picked, and the submitted order carries both. */
    @Test
    public void aDispatchedTechnicianAndAnInspectorAreSubmittedWithTheOrder() {
        // Two workers in different groups: 李师傅 in 机修 (group 972, the group of the order's item)
        // and 王师傅 in 钣金.
        server.store("group/workers", "{\"id\":90,\"gid\":\"1\",\"groupId\":972,\"groupName\":\"机修\",\"workerId\":2,"
                + "\"workerName\":\"李师傅\",\"type\":\"1\",\"taskCount\":\"0\",\"taskInfoList\":[]}");
        server.store("group/workers", "{\"id\":91,\"gid\":\"1\",\"groupId\":973,\"groupName\":\"钣金\",\"workerId\":3,"
                + "\"workerName\":\"王师傅\",\"type\":\"1\",\"taskCount\":\"0\",\"taskInfoList\":[]}");
        MaintenanceOrderActivity order = openOrder(",\"orderItemList\":[{\"id\":3,\"oid\":" + OID + ",\"gid\":1,\"itemId\":42,"
                + "\"itemName\":\"更换机油\",\"standPrice\":80,\"counts\":1,\"isCombo\":1,\"groupId\":972,\"groupName\":\"机修\"}]");
        ServiceInfoFragment service = serviceTab(order);
        layOut(service.mRecyclerView);
        ((SelectProjectAdapter.ViewHolder) service.mRecyclerView.findViewHolderForAdapterPosition(0)).mTvAddWirker.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        SelectPersonnelActivity technicians = open(SelectPersonnelActivity.class, pick.intent);
        layOut(technicians.mRecyclerView);
        // Row 1 of the technician list is expected to be 李师傅; the check icon selects him.
        SelectWorkersAdapter.ViewHolder li = (SelectWorkersAdapter.ViewHolder) technicians.mRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("李师傅", li.mTvName.getText().toString());
        li.mIvCheck.performClick();
        technicians.mTvOk.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(technicians).getResultCode(), shadowOf(technicians).getResultIntent());
        idle();

        service.llZhijianEnter.performClick();
        pick = shadowOf(order).getNextStartedActivityForResult();
        SelectCensorActivity inspectors = open(SelectCensorActivity.class, pick.intent);
        layOut(inspectors.mRecyclerView);
        // Row 1 of the inspector list is expected to be 王师傅, whose workerId 3 is saved as
        // checkUserId.
        SelectCensorAdapter.ViewHolder wang = (SelectCensorAdapter.ViewHolder) inspectors.mRecyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("王师傅", wang.mTvName.getText().toString());
        wang.itemView.performClick();
        inspectors.mTvOk.performClick();
        shadowOf(order).receiveResult(pick.intent, shadowOf(inspectors).getResultCode(), shadowOf(inspectors).getResultIntent());
        idle();

        service.mTvSubmit.performClick();
        idle();
        JSONObject saved = order();
        // The technician lands in the item's orderDispatchList with workerId 2.
        JSONObject dispatched = saved.getJSONArray("orderItems").getJSONObject(0).getJSONArray("orderDispatchList").getJSONObject(0);
        assertEquals(2, dispatched.getIntValue("workerId"));
        assertEquals("李师傅", dispatched.getString("workerName"));
        assertEquals(3, saved.getIntValue("checkUserId"));
    }

    /** B24: printing with no printer offers to connect one; after the paired printer is connected the work sheet goes to it. */
    @Test
    public void theWorkSheetIsPrintedOnThePrinterConnectedFromThePrintPrompt() throws Exception {
        // Bluetooth is enabled on the shadow adapter and one bonded device is set, so the paired
        // list has a single row, 0.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        BluetoothDevice printer = bluetooth.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bluetooth).setBondedDevices(Collections.singleton(printer));
        // The order's sellsMan 小刘, and the owner 张三 from openOrder, are expected on the printed
        // sheet.
        MaintenanceOrderActivity order = openOrder(",\"sellsMan\":\"小刘\",\"orderItemList\":[{\"id\":3,\"oid\":" + OID + ",\"gid\":1,"
                + "\"itemId\":42,\"itemName\":\"更换机油\",\"standPrice\":80,\"counts\":1,\"isCombo\":1,\"groupName\":\"机修\"}]");
        ServiceInfoFragment service = serviceTab(order);
        service.mIvMoreAction.performClick();
        idle();
        // With no printer connected, the print action shows a CustomDialog4 prompt; yes opens the
        // paired-device screen.
        service.actionDialog.findViewById(R.id.mRlPrint).performClick();
        idle();
        CustomDialog4 prompt = showing(CustomDialog4.class);
        assertEquals("打印机未连接，请先连接打印机", prompt.messageTv.getText().toString());
        prompt.yes.performClick();
        ConnectBTPairedActivity paired = open(ConnectBTPairedActivity.class, next());
        paired.mLvPaired.performItemClick(paired.mAdapter.getView(0, null, paired.mLvPaired), 0, 0);
        // Picking the device starts WorkService. Robolectric does not run started services itself,
        // so the test builds the service from the started intent and creates it.
        ServiceController<WorkService> printService = Robolectric.buildService(WorkService.class, shadowOf(paired).getNextStartedService()).create();
        try {
            // The connection completes off the test thread. The loop sleeps 20 ms and runs the
            // main looper until the paired screen finishes, for at most 100 rounds, about 2 s.
            for (int i = 0; i < 100 && !paired.isFinishing(); i++) {
                Thread.sleep(20);
                idle();
            }
            assertTrue(WorkService.workThread.isConnected());

            service.mIvMoreAction.performClick();
            idle();
            service.actionDialog.findViewById(R.id.mRlPrint).performClick();
            // The shadow socket's output is read through a PipedInputStream. Bytes are drained
            // each round until the sheet's 项目合计 line appears or 100 rounds pass.
            PipedInputStream sheet = shadowOf(WorkService.workThread.btSocket).getOutputStreamSink();
            ByteArrayOutputStream printed = new ByteArrayOutputStream();
            for (int i = 0; i < 100 && !printed.toString("UTF-8").contains("项目合计"); i++) {
                Thread.sleep(20);
                while (sheet.available() > 0) {
                    printed.write(sheet.read());
                }
            }
            // The bytes are decoded as UTF-8 for the text checks; each assertion prints the whole
            // sheet on failure.
            String text = printed.toString("UTF-8");
            assertTrue(text, text.contains(PLATE + "服务单"));
            assertTrue(text, text.contains("接待员：小刘"));
            assertTrue(text, text.contains("张三"));
            assertTrue(text, text.contains("更换机油"));
        } finally {
            // Destroying the service in finally tears it down even when a check fails.
            printService.destroy();
        }
    }

    /** The service tab, chosen as a user does (it takes the basic tab's data on the way). */
    private static ServiceInfoFragment serviceTab(MaintenanceOrderActivity order) {
        // Selecting tab 1 as a user would lets the order hand the basic tab's data to the service
        // tab; idle runs the switch before fragment2 is returned.
        order.mTabLayout.getTabAt(1).select();
        idle();
        return order.fragment2;
    }

    /** Order 21 of car 粤B12345 (with the given further fields), opened as the work-order list opens it. */
    private MaintenanceOrderActivity openOrder(String more) {
        return openOrder(OID, more);
    }

    private MaintenanceOrderActivity openOrder(int oid, String more) {
        // The more string is spliced in before the closing brace, so it must be empty or start
        // with a comma. The picture URL points at the test server's files path.
        server.store("order", "{\"id\":" + oid + ",\"oid\":" + oid + ",\"gid\":1,\"carNo\":\"" + PLATE + "\",\"customerId\":7,"
                + "\"ownerName\":\"张三\",\"phone\":\"13912345678\",\"carModel\":\"大众 朗逸\",\"orderType\":\"3\",\"status\":0,"
                + "\"picturesList\":[{\"id\":1,\"oid\":" + oid + ",\"gid\":1,\"picUrl\":\"" + server.url() + "files/car.jpg\"}]" + more + "}");
        // from is set to DetailByOrder, the mode the work-order list uses, and oid selects the
        // record seeded above.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintenanceOrderActivity.class)
                .putExtra("oid", oid).putExtra("from", "DetailByOrder");
        return open(MaintenanceOrderActivity.class, intent);
    }

    /** The order as the stand-in keeps it now. */
    private JSONObject order() {
        return record("order", OID);
    }

    /** Closes a screen this test opened, as leaving it does. */
    private void close(Activity screen) {
        // Drives the matching controller through pause, stop and destroy, then drops it from
        // opened. Returning right after the removal means the loop never goes on over the list it
        // just changed. A screen not found in opened is left as it is.
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) {
                controller.pause().stop().destroy();
                opened.remove(controller);
                return;
            }
        }
    }

    private static void layOut(RecyclerView list) {
        // Width is fixed at 1080 and height capped at 1920 before layout, so the RecyclerView
        // binds its rows and findViewHolderForAdapterPosition can return them. Tests lay out again
        // after clicks that change the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }

}
