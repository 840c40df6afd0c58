/*
 * Drives the membership screens through the UI under Robolectric. Each test seeds records on the
 * shared test server, opens a screen with an intent, and clicks through the flow as a user would.
 * It then checks both what the screens show and the last record the server keeps under the
 * endpoint's path. A screen started by a click is fetched with next() and opened explicitly, so
 * each hop is asserted or opened in the order the app launches it. The helpers at the end build
 * the customer intent that carries the car, tick rows in a payment dialog, and hand a result back
 * to a screen that asked for one.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talbeto.project.dialog.ConfirmDialog6;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.ui.activity.MealInfoActivity;
import com.talbeto.project.ui.activity.MealListActivity;
import com.talbeto.project.ui.activity.SelectMealListActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.boss.AddMealActivity;
import com.talbeto.project.ui.boss.MemberMealActivity;
import com.talbeto.project.ui.boss.RegiestVipActivity;
import com.talbeto.project.ui.boss.VipSettingActivity;
import com.talbeto.project.ui.boss.fragment.MealSetFragment;
import com.talbeto.project.ui.boss.fragment.VIPLevelFragment;
import com.talbeto.project.ui.customer.CustomerInValidMealListActivity;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.customer.DealMembersActivity;
import com.talbeto.project.ui.customer.RechargedSuccessfullyActivity;
import com.talbeto.project.ui.customer.StoredValueCardActivity;
import com.talbeto.project.ui.customer.statement.ComboDetailListActivity;
import com.talbeto.project.ui.customer.statement.PackageListActivity;
import com.talbeto.project.ui.customer.statement.PackageResidueActivity;
import com.talbeto.project.ui.customer.statement.UserStatementActivity;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.welcome.BuyMealActivity;
import com.talbeto.project.ui.welcome.CreditActivity;
import com.talbeto.project.ui.welcome.CreditReceiptActivity;
import com.talbeto.project.ui.welcome.CreditReceiptListActivity;
import com.talbeto.project.ui.welcome.EditCreditActivity;
import com.talbeto.project.ui.welcome.PetCardRecordActivity;
import com.talbeto.project.ui.welcome.adapter.CreditReceiptListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Membership jobs (jobs.md §5 E50–E58): VIP cards, combo packages, stored value, the member report
 * and credit customers, each run through its screens after a login against a fresh backend
 * stand-in, behind the licence gate.
 */
@RunWith(RobolectricTestRunner.class)
public class MembershipJobsTest extends JobScreens {

    /**
     * Car plate shared by the seeded records, the customer intent and the assertions; screens that
     * show the car are expected to echo exactly this string.
     */
    private static final String PLATE = "粤B12345";
    /**
     * Phone number put in the customer intent and in seeded records; the credit-customer test also
     * types it in and expects it back under phone.
     */
    private static final String PHONE = "13912345678";

    /** E50: 会员办理 › 会员卡 signs the car up to the chosen grade and books its fee by the chosen payment. */
    @Test
    public void aVipSignUpStoresTheGradeAndItsFee() {
        // Only one grade is seeded, so it is row 0 of the grade list. Its dues of 300 are what the
        // fee label shows as ¥ 300.00 and what is booked as actAmount.
        server.store("system/gradeType", "{\"id\":1,\"gradeName\":\"金卡\",\"grade\":3,\"dues\":300}");
        // The membership menu gets the car from the basicBean extra. The VIP screen it opens is
        // checked to show the same plate, so the car is carried along from this intent.
        DealMembersActivity menu = open(DealMembersActivity.class, customerIntent(DealMembersActivity.class));
        click(menu.findViewById(R.id.mLlVip));
        Intent next = next();
        assertEquals(RegiestVipActivity.class.getName(), next.getComponent().getClassName());
        RegiestVipActivity vip = open(RegiestVipActivity.class, next);
        assertEquals(PLATE, vip.mTvCarNo.getText().toString());

        click(vip.mTvVipLevel);
        ListView grades = vip.bottomDialog.findViewById(R.id.lv);
        // Row 0 is picked through the list's item-click path, passing a row view built from its
        // adapter, as a tap on the first grade would.
        grades.performItemClick(grades.getAdapter().getView(0, null, grades), 0, 0);
        assertEquals("¥ 300.00", vip.mTvPayFee.getText().toString());
        click(vip.llPayWay);
        // Row 0 of the payment dialog is expected to be booked as pay type 0 below. Since only one
        // way is ticked, its amount is the full 300.
        pay(vip.mPayDialog, 0);
        click(vip.tvSubmit);

        assertTrue(vip.isFinishing());
        // The sign-up is checked on the server side: grade 3 becomes the member's star, and the
        // dues become both actAmount and the single payment's amount.
        JsonObject member = last("customer/member");
        assertEquals(PLATE, member.get("carNo").getAsString());
        assertEquals(3, member.get("star").getAsInt());
        assertEquals(300, member.get("actAmount").getAsDouble(), 0);
        JsonObject cash = member.getAsJsonArray("payTypes").get(0).getAsJsonObject();
        assertEquals(0, cash.get("type").getAsInt());
        assertEquals(300, cash.get("amount").getAsDouble(), 0);
    }

    /** E51: 套餐 › a combo › 立即办理 sells it to the car, with its items and the payment. */
    @Test
    public void sellingAComboStoresThePurchaseWithItsItems() {
        // The combo carries one item priced at 20 per use over 5 uses. After the sale only the
        // name, the price of 199, and the item's name and totalTimes are checked.
        server.store("member/combo", "{\"id\":4,\"comboName\":\"保养套餐\",\"price\":199,\"status\":1,\"count\":\"2\","
                + "\"comboItems\":[{\"itemId\":11,\"itemName\":\"洗车\",\"totalTimes\":5,\"perPrice\":20}]}");
        DealMembersActivity menu = open(DealMembersActivity.class, customerIntent(DealMembersActivity.class));
        click(menu.findViewById(R.id.mLlCombo));
        MealListActivity list = open(MealListActivity.class, next());
        // Row 0 of the combo list is the one seeded combo. Each click starts the next screen,
        // which next() returns so it can be opened in turn.
        click(onScreen(list.mRecyclerView, 0));
        MealInfoActivity info = open(MealInfoActivity.class, next());
        assertEquals("保养套餐", info.mTvName.getText().toString());
        click(info.mTvSubmit);
        BuyMealActivity buy = open(BuyMealActivity.class, next());
        assertEquals(PLATE, buy.mTvCarNum.getText().toString());

        click(buy.findViewById(R.id.ll_pay_way));
        // Row 2 of the payment dialog is expected to be booked as pay type 2.
        pay(buy.bottomDialog, 2);
        click(buy.findViewById(R.id.tv_submit));

        assertTrue(buy.isFinishing());
        // The purchase is posted to the same customer/member path as a VIP sign-up, so last reads
        // the combo sale here, with the combo's items copied into it.
        JsonObject bought = last("customer/member");
        assertEquals(PLATE, bought.get("carNo").getAsString());
        assertEquals("保养套餐", bought.get("comboName").getAsString());
        assertEquals(199, bought.get("actAmount").getAsDouble(), 0);
        assertEquals(2, bought.getAsJsonArray("payTypes").get(0).getAsJsonObject().get("type").getAsInt());
        JsonObject item = bought.getAsJsonArray("comboItems").get(0).getAsJsonObject();
        assertEquals("洗车", item.get("itemName").getAsString());
        assertEquals(5, item.get("totalTimes").getAsInt());
    }

    /** E52: 储值 tops the card up with a gift; the success screen shows the card's new balance. */
    @Test
    public void aTopUpShowsTheNewBalanceOnTheSuccessScreen() {
        DealMembersActivity menu = open(DealMembersActivity.class, customerIntent(DealMembersActivity.class));
        click(menu.mLlStoredValue);
        StoredValueCardActivity card = open(StoredValueCardActivity.class, next());
        // 500 is the top-up and 50 the gift; the success screen is expected to show their sum, ¥
        // 550.00, as the new balance.
        card.mEtMoney.setText("500");
        card.mEtPresentMoney.setText("50");
        click(card.llPayWay);
        // Row 1 of the payment dialog is ticked. Unlike the other tests, the booked pay type is
        // not checked here, only the screens.
        pay(card.mShowPayDialog, 1);
        click(card.mTvSubmit);

        // The card screen finishes and starts the success screen; the started intent is checked by
        // class name before it is opened.
        assertTrue(card.isFinishing());
        Intent done = next();
        assertEquals(RechargedSuccessfullyActivity.class.getName(), done.getComponent().getClassName());
        RechargedSuccessfullyActivity success = open(RechargedSuccessfullyActivity.class, done);
        assertEquals(PLATE, success.mTvCarNumber.getText().toString());
        assertEquals("¥ 550.00", success.mTvBalance.getText().toString());
    }

    /** E53: the car's own packages show; ticking a package item and 提交 opens a quick combo order for the car with that item. */
    @Test
    public void usingAPackageItemOpensAQuickComboOrder() {
        // A package of another car, 粤B67890, is seeded first, so the list is expected to show only
        // the package of this car, with 张三 as owner.
        server.store("customer/combo", "{\"id\":2,\"customerIdOrPhone\":\"粤B67890\",\"validComboList\":[{\"comboName\":\"洗车卡\","
                + "\"comboCustomerId\":\"9\",\"customerName\":\"李四\",\"carNo\":\"粤B67890\",\"customerId\":\"8\"}]}");
        // The car's package has two items. Row 1 is 打蜡, with one use left of two, and
        // comboCustomerId 5 ties both items to this package.
        server.store("customer/combo", "{\"id\":1,\"customerIdOrPhone\":\"" + PLATE + "\",\"validCount\":\"1\",\"invalidCount\":\"0\",\"validComboList\":[{"
                + "\"comboName\":\"保养套餐\",\"comboCustomerId\":\"5\",\"customerName\":\"张三\",\"phone\":\"" + PHONE + "\","
                + "\"isLimitCarNo\":1,\"carNo\":\"" + PLATE + "\",\"gid\":1,\"customerId\":\"7\",\"comboId\":\"4\","
                + "\"comboItemList\":[{\"id\":21,\"comboCustomerId\":5,\"itemId\":11,\"itemName\":\"洗车\",\"surplusTimes\":4,\"totalTimes\":5},"
                + "{\"id\":22,\"comboCustomerId\":5,\"itemId\":12,\"itemName\":\"打蜡\",\"surplusTimes\":1,\"totalTimes\":2}]}]}");
        // customerId 7 matches the seeded package. FORM_SCAN is the entry mode under which 提交 ends
        // in an order, as this test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerMealListActivity.class)
                .putExtra("customerId", 7).putExtra("carNo", PLATE).putExtra("from", CustomerMealListActivity.FORM_SCAN);
        CustomerMealListActivity meals = open(CustomerMealListActivity.class, intent);
        assertEquals("张三", meals.mTvUsername.getText().toString());

        // The package's items sit in a RecyclerView nested inside the package row, so the item is
        // clicked within that row's list.
        View packageRow = onScreen(meals.mRecyclerView, 0);
        RecyclerView items = packageRow.findViewById(R.id.meal_item_list);
        click(onScreen(items, 1));
        // Ticking one item sets the 已选 counter to 1 before settlement.
        assertEquals("已选:1", meals.mTvYixuan.getText().toString());
        click(meals.mSettlement);

        assertTrue(meals.isFinishing());
        // The order carries only the ticked item, and its customerComboId is the package's
        // comboCustomerId, 5.
        JsonObject order = last("order");
        assertEquals(PLATE, order.get("carNo").getAsString());
        JsonArray used = order.getAsJsonArray("comboItemList");
        assertEquals(1, used.size());
        assertEquals("打蜡", used.get(0).getAsJsonObject().get("itemName").getAsString());
        assertEquals(5, used.get(0).getAsJsonObject().get("customerComboId").getAsInt());
    }

    /** E53: an expired package of the car is extended by the months typed in; the list then shows the days left. */
    @Test
    public void anExpiredPackageIsExtended() {
        // The endDate is ten days before today, so the row shows 已过期; the fixed startDate is not
        // checked.
        server.store("customer/combo", "{\"id\":1,\"customerIdOrPhone\":\"7\",\"invalidComboList\":[{\"comboName\":\"保养套餐\","
                + "\"comboCustomerId\":\"5\",\"customerName\":\"张三\",\"phone\":\"" + PHONE + "\",\"carNo\":\"" + PLATE + "\","
                + "\"startDate\":\"2025-01-01\",\"endDate\":\"" + LocalDate.now().minusDays(10) + "\",\"comboItemList\":[]}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInValidMealListActivity.class)
                .putExtra("customerId", 7).putExtra("carNo", PLATE);
        CustomerInValidMealListActivity expired = open(CustomerInValidMealListActivity.class, intent);
        View row = onScreen(expired.mRecyclerView, 0);
        assertEquals("已过期", text(row, R.id.tv_validity));
        click(row.findViewById(R.id.mTvRenewal));
        // The renewal opens a dialog that takes a number of months; 1 is typed and confirmed.
        ConfirmDialog6 months = showing(ConfirmDialog6.class);
        months.etNumber.setText("1");
        click(months.yes);
        assertEquals("延期成功", toast());
        assertTrue(expired.isFinishing());
        // The list is opened again with the same intent to read the new state. One month added to
        // a date ten days past lies in the future whether counted from today or from the old end,
        // so the label now begins with 到期还有：.
        String left = text(onScreen(open(CustomerInValidMealListActivity.class, intent).mRecyclerView, 0), R.id.tv_validity);
        assertTrue(left, left.startsWith("到期还有："));
    }

    /** E54: the card's transactions list top-ups with their gift part and spendings with their bill. */
    @Test
    public void theCardTransactionsShowTopUpsAndSpendings() {
        // bizType 1 is a top-up. Its row shows balance plus gift, 500 + 50 = ¥550.00, with the
        // gift of 50 named in brackets.
        server.store("customer/member", "{\"id\":1,\"customerId\":7,\"bizType\":1,\"balance\":500,\"giftBalance\":50,\"createdDate\":\"2024-05-01\"}");
        // bizType 2 is a spending; its row shows its billNumber, XS0001.
        server.store("customer/member", "{\"id\":2,\"customerId\":7,\"bizType\":2,\"balance\":120,\"giftBalance\":0,\"billNumber\":\"XS0001\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PetCardRecordActivity.class)
                .putExtra("customerId", 7).putExtra("userName", "张三").putExtra("phone", PHONE).putExtra("isOnline", false);
        // Both seeded records carry customerId 7, the id this intent passes, so the list is
        // expected to show the top-up first and the spending second.
        PetCardRecordActivity record = open(PetCardRecordActivity.class, intent);

        View topUp = onScreen(record.mRecyclerView, 0);
        assertEquals("充值", text(topUp, R.id.mTvTypeName));
        assertEquals("¥550.00 (含赠送:¥ 50)", text(topUp, R.id.mTvPrice));
        View spend = onScreen(record.mRecyclerView, 1);
        assertEquals("消费", text(spend, R.id.mTvTypeName));
        assertEquals("XS0001", text(spend, R.id.mTvNumber));
    }

    /** E55: the member report's totals, then 更多 › a combo › its buyers › one buyer's remaining items. */
    @Test
    public void theMemberReportDrillsDownToABuyersRemainingItems() {
        // The report's totals come from one record. cardCounts 3, and the stored balance of 550
        // with its 50 gift, feed the two labels checked below; memberReportData is present for the
        // income block, which is expected to be visible.
        server.store("customer/member", "{\"id\":1,\"cardCounts\":3,\"storeTotalAmount\":550,\"donationAmount\":50,"
                + "\"comboTotalAmount\":199,\"comboCounts\":7,\"memberReportData\":{\"incomeCounts\":2,\"comboIncomeAmount\":199,"
                + "\"storeIncomeAmount\":500}}");
        // The combo record carries its buyers in comboCustomerDTOList; buyer id 5 is what the
        // residue screen is opened with.
        server.store("member/combo", "{\"id\":4,\"comboName\":\"保养套餐\",\"status\":1,\"count\":\"1\",\"validCount\":\"1\","
                + "\"loseCount\":\"0\",\"comboCustomerDTOList\":[{\"id\":5,\"customerId\":7,\"carNo\":\"" + PLATE + "\","
                + "\"customerName\":\"张三\",\"phone\":\"" + PHONE + "\",\"startDate\":\"2024-05-01 10:00:00\","
                + "\"endDate\":\"2025-05-01 10:00:00\",\"sellsMan\":\"李四\"}]}");
        // The residue record is keyed by comboCustomerId 5 and lists the item with 4 of 5 uses
        // left.
        server.store("customer/combo", "{\"id\":5,\"comboCustomerId\":5,\"comboName\":\"保养套餐\",\"carNo\":\"" + PLATE + "\","
                + "\"customerName\":\"张三\",\"phone\":\"" + PHONE + "\",\"startDate\":\"2024-05-01 10:00:00\","
                + "\"endDate\":\"2025-05-01 10:00:00\",\"itemList\":[{\"itemName\":\"洗车\",\"totalTimes\":\"5\",\"surplusTimes\":\"4\"}]}");
        // Opened with no intent; the report fills itself from the server.
        UserStatementActivity report = open(UserStatementActivity.class, null);
        assertEquals("会员卡总数:3张", report.mTvCardCount.getText().toString());
        assertEquals("储值卡余额:550.0, 含赠送金额:50.0", report.mTvDepositBalance.getText().toString());
        assertEquals(View.VISIBLE, report.mRlIncome.getVisibility());

        click(report.mTvMoreDetail);
        PackageListActivity packages = open(PackageListActivity.class, next());
        // The combo list sits in the sale fragment of the package list screen. Its row 0 is the
        // seeded combo, whose id 4 travels on in the comboId extra.
        View combo = onScreen(packages.mSaleFragment.mRecyclerView, 0);
        assertEquals("保养套餐", text(combo, R.id.tv_name));
        click(combo);
        Intent detail = next();
        assertEquals(4, detail.getIntExtra("comboId", -1));
        ComboDetailListActivity buyers = open(ComboDetailListActivity.class, detail);
        assertEquals("保养套餐", buyers.mTvPackageName.getText().toString());
        View buyer = onScreen(buyers.mRecyclerView, 0);
        assertEquals(PLATE, text(buyer, R.id.mTvLicensePlate));
        click(buyer.findViewById(R.id.mTvPackageResidue));
        Intent residue = next();
        // The buyer row's residue link passes the buyer's id 5 as comboCustomerId. The default of
        // -1 makes a missing extra fail the check.
        assertEquals(5, residue.getIntExtra("comboCustomerId", -1));
        PackageResidueActivity left = open(PackageResidueActivity.class, residue);
        assertEquals("车牌: " + PLATE, left.mTvLicensePlate.getText().toString());
        assertEquals(View.VISIBLE, left.mRecyclerView.getVisibility());
    }

    /** E56: 套餐 › 添加 creates a combo with a chosen item and period; it is listed and can be taken off sale. */
    @Test
    public void aNewComboIsListedAndCanBeTakenOffSale() {
        MemberMealActivity setup = open(MemberMealActivity.class, null);
        // Fragment 0 of the setup screen is the combo setup; the grade test below uses fragment 1,
        // the grade list.
        MealSetFragment meals = (MealSetFragment) setup.mFragmentList.get(0);
        click(meals.mTvAddMeal);
        AddMealActivity add = open(AddMealActivity.class, next());
        add.mEtName.setText("四季保养");
        add.mEtPrice.setText("299");
        click(add.mTvTime);
        ListView periods = add.bottomDialog.findViewById(R.id.lv);
        // Row 1 of the period list is expected to save validity as "12".
        periods.performItemClick(periods.getAdapter().getView(1, null, periods), 1, 1);
        // Adding items starts a picker for a result. handBack answers that request with RESULT_OK
        // and a one-item list under the data extra.
        click(add.mTvAdd);
        // The handed-back item's counts of 4 becomes the combo item's totalTimes in the saved
        // combo.
        ProjectListResponse.DataBean wash = new ProjectListResponse.DataBean();
        wash.id = 11;
        wash.item = "洗车";
        wash.standPrice = "30";
        wash.counts = 4;
        // The list is cast to Serializable because putExtra picks its overload from the static
        // type of the argument.
        handBack(add, new Intent().putExtra("data", (Serializable) new ArrayList<>(Collections.singletonList(wash))));
        click(add.findViewById(R.id.tv_submit));

        assertTrue(add.isFinishing());
        JsonObject combo = last("member/combo");
        assertEquals("四季保养", combo.get("comboName").getAsString());
        assertEquals("12", combo.get("validity").getAsString());
        assertEquals(4, combo.getAsJsonArray("comboItems").get(0).getAsJsonObject().get("totalTimes").getAsInt());
        // The new combo is expected at row 0 of the setup list once the add screen has finished.
        View listed = onScreen(meals.mRecyclerView, 0);
        assertEquals("四季保养", text(listed, R.id.tv_name));

        // The row action is confirmed in CustomDialog4. The combo is then posted with status 0,
        // and the action button reads 上架.
        click(listed.findViewById(R.id.tv_action));
        CustomDialog4 confirm = showing(CustomDialog4.class);
        click(confirm.yes);
        assertEquals(0, last("member/combo").get("status").getAsInt());
        assertEquals("上架", text(onScreen(meals.mRecyclerView, 0), R.id.tv_action));
    }

    /** E57: 会员卡 › a grade (the second of two) opens its own settings; a combo discount picked from the combo list is saved with it. */
    @Test
    public void aGradeGetsAComboDiscountFromTheComboList() {
        // Two grades are seeded. Row 1 of the grade list is expected to be 金卡 with grade 3, which
        // is passed on as the grade extra and saved as the discount's star.
        server.store("system/gradeType", "{\"id\":2,\"gradeName\":\"银卡\",\"grade\":2,\"dues\":100,\"inDate\":12}");
        server.store("system/gradeType", "{\"id\":1,\"gradeName\":\"金卡\",\"grade\":3,\"dues\":300,\"inDate\":12,"
                + "\"partDiscount\":9,\"metalPlateDiscount\":9,\"sprayDiscount\":9,\"machineRepairDiscount\":9,\"beautyDiscount\":9}");
        // The only combo, so it is row 0 of the combo picker.
        server.store("member/combo", "{\"id\":4,\"comboName\":\"保养套餐\",\"price\":199,\"status\":1,\"gid\":1}");
        MemberMealActivity setup = open(MemberMealActivity.class, null);
        VIPLevelFragment grades = (VIPLevelFragment) setup.mFragmentList.get(1);
        click(onScreen(grades.mRecyclerView, 1));
        Intent settings = next();
        assertEquals(VipSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(3, settings.getIntExtra("grade", 0));
        VipSettingActivity vip = open(VipSettingActivity.class, settings);
        assertEquals("金卡", vip.mTvVipName.getText().toString());

        click(vip.mTvAddMoreCombo);
        // Picking combos is started for a result. The started intent is opened by hand, and its
        // result is fed back with receiveResult, using the code and data the picker set on submit.
        Intent pick = shadowOf(vip).getNextStartedActivityForResult().intent;
        SelectMealListActivity combos = open(SelectMealListActivity.class, pick);
        click(onScreen(combos.mRecyclerView, 0));
        click(combos.mBtSubmit);
        shadowOf(vip).receiveResult(pick, shadowOf(combos).getResultCode(), shadowOf(combos).getResultIntent());
        click(vip.mTvSubmit);

        assertTrue(vip.isFinishing());
        JsonObject grade = last("system/gradeType");
        // The saved grade carries the picked combo in comboDiscountInfoDTOS, with comboId 4 and
        // the grade's 3 as its star.
        JsonObject discount = grade.getAsJsonArray("comboDiscountInfoDTOS").get(0).getAsJsonObject();
        assertEquals("保养套餐", discount.get("comboName").getAsString());
        assertEquals(4, discount.get("comboId").getAsInt());
        assertEquals(3, discount.get("star").getAsInt());
    }

    /** E58: 挂账客户 › 添加 creates a credit customer with phone and guarantor. */
    @Test
    public void aCreditCustomerIsCreated() {
        // Opened with no intent; the plus icon opens the edit screen.
        CreditActivity credit = open(CreditActivity.class, null);
        click(credit.mIvAdd);
        EditCreditActivity edit = open(EditCreditActivity.class, next());
        edit.mEtName.setText("运输公司");
        edit.mEtMobiel.setText(PHONE);
        edit.mEtBondsman.setText("王五");
        click(edit.mBtSubmit);

        assertTrue(edit.isFinishing());
        // The new customer is posted to biller/billercustomer; the guarantor typed in is saved as
        // promiseUser.
        JsonObject customer = last("biller/billercustomer");
        assertEquals("运输公司", customer.get("name").getAsString());
        assertEquals(PHONE, customer.get("phone").getAsString());
        assertEquals("王五", customer.get("promiseUser").getAsString());
    }

    /** E58: a credit customer's open bills: the ticked one is taken in cash on the receipt screen. */
    @Test
    public void aTickedCreditBillIsPaidOnTheReceiptScreen() {
        // The customer owes 380 across two bills, 180 on GZ01 and 200 on GZ02; its id 3 is the
        // customerId on both bills.
        server.store("biller", "{\"id\":3,\"name\":\"运输公司\",\"phone\":\"" + PHONE + "\",\"totalAmount\":380,\"count\":\"2\",\"promiseUser\":\"王五\"}");
        server.store("biller/billercustomer", "{\"id\":31,\"billerId\":31,\"customerId\":3,\"carNo\":\"" + PLATE + "\",\"billNumber\":\"GZ01\",\"debtAmount\":180}");
        server.store("biller/billercustomer", "{\"id\":32,\"billerId\":32,\"customerId\":3,\"carNo\":\"粤B54321\",\"billNumber\":\"GZ02\",\"debtAmount\":200}");
        CreditActivity credit = open(CreditActivity.class, null);
        click(onScreen(credit.mRecyclerView, 0));
        CreditReceiptListActivity bills = open(CreditReceiptListActivity.class, next());
        assertEquals("担保人: 王五", bills.mTvBondsman.getText().toString());
        // The second bill's view holder is taken in order to tick its car checkbox. The selected
        // total then shows only its 200, not the 380 of both bills.
        CreditReceiptListAdapter.ViewHolder second = (CreditReceiptListAdapter.ViewHolder) shownHolder(bills.mRecyclerView, 1);
        click(second.mCbCarNo);
        assertEquals("合计: ¥200.00", bills.mTvSelectTotalPrice.getText().toString());
        click(bills.mBtSubmit);
        CreditReceiptActivity receipt = open(CreditReceiptActivity.class, next());
        // The receipt screen shows the same 200 with one decimal, ¥ 200.0, unlike the two decimals
        // in the list.
        assertEquals("¥ 200.0", receipt.mTvPrice.getText().toString());

        click(receipt.llPayWay);
        pay(receipt.bottomDialog, 0);
        click(receipt.mBtSubmit);

        assertTrue(receipt.isFinishing());
        // The payment names debtor 3, the paid bill 32, and a single cash way of 200.
        JsonObject paid = last("biller");
        assertEquals(3, paid.get("debtorId").getAsInt());
        JsonObject bill = paid.getAsJsonArray("debtPayDTOList").get(0).getAsJsonObject();
        assertEquals(32, bill.get("id").getAsInt());
        assertEquals(200, paid.getAsJsonArray("payTypeList").get(0).getAsJsonObject().get("amount").getAsDouble(), 0);
    }

    // ---------------------------------------------------------------------------------------

    private static Intent customerIntent(Class<?> screen) {
        // The car, owner name and phone go into a BasicBean under the basicBean extra; screens
        // opened with this intent show PLATE as the car.
        BasicBean car = new BasicBean();
        car.setCarNo(PLATE);
        car.setOwnerName("张三");
        car.setPhone(PHONE);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("basicBean", car);
    }

    /** Ticks the payment ways at the given rows of a payment dialog and confirms it. */
    private static void pay(Dialog dialog, int... ways) {
        RecyclerView list = dialog.findViewById(R.id.recycler_view);
        // Rows are ticked in the order given; with no rows the dialog is only confirmed. In the
        // tests above, the row index equals the pay type checked afterwards (0 and 2).
        for (int way : ways) {
            click(onScreen(list, way));
        }
        click(dialog.findViewById(R.id.txt_ok));
    }

    /**
     * Answers the screen's latest start-for-result with RESULT_OK and the given data. The screen
     * must have started such a request, because Robolectric returns null when there is none. idle
     * then runs what the result handling posted.
     */
    private void handBack(Activity screen, Intent data) {
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, data);
        idle();
    }

}
