/*
 * Drives the customer and car screens in Robolectric against the per-test `BackendServer` that
 * `JobScreens` starts, after `JobScreens.setUp` has logged in. Each test seeds records with
 * `server.store`, then opens a screen with `open`. Screens read those records while being set up,
 * so seeding must come first. Each test then acts as a user (clicks, typed text, dialog picks) and
 * checks two things: the texts the screen shows and the JSON records that `server.stored` returns
 * afterwards. Screens started for a result are driven by hand: the test opens the started screen
 * from its intent, then feeds that screen's result back with `receiveResult`.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talbeto.project.dialog.CommonListDialog;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.RemindListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.CarModelActivity;
import com.talbeto.project.ui.activity.ImportantThingActivity;
import com.talbeto.project.ui.activity.SMSActivity;
import com.talbeto.project.ui.customer.ImproveInfoActivity;
import com.talbeto.project.ui.customer.SystemCarInfoActivity;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.main.MainTab1;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.ui.welcome.CustomerInfoActivity;
import com.talbeto.project.ui.welcome.MaintenanceRecordActivity;
import com.talbeto.project.ui.welcome.adapter.CustomerCarListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Customer and car jobs (jobs.md §5 D44–D49): the customer list, a customer's detail, the car and
 * owner record, a car's repair history, reminders and the important-matters dashboard, after a
 * login through the backend stand-in and behind the licence gate.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerJobsTest extends JobScreens {

    /**
     * One plate shared by customer 7's car, its system vehicle data, the order and the reminder
     * records, so assertions on different screens all point at the same car.
     */
    private static final String PLATE = "粤B12345";

    /** D44: the customer list narrows to a typed plate; a long press deletes a customer on the server. */
    @Test
    public void theCustomerListFiltersByPlateAndDeletesACustomer() {
        // Seeds customers 7 and 8 before the screen opens, because `open` runs setup and idles,
        // and the list is asserted straight after.
        storeCustomers();
        CustomerActivity customers = open(CustomerActivity.class, null);
        assertEquals(2, customers.mAdapter.getItemCount());
        assertEquals("客户数：2位", customers.mTvTotal.getText().toString());
        // Row 1 holds customer 8's plate, so the list keeps the order in which the records were
        // stored.
        assertEquals("车牌：粤B67890", text(row(customers.mRecyclerView, 1), R.id.tv_carNum));

        // The typed text is a substring of customer 8's plate only, so one row is left. The count
        // is asserted without `idle`, so the filter applies as the text changes.
        customers.mEtSearch.setText("B6789");
        assertEquals(1, customers.mAdapter.getItemCount());
        assertEquals("姓名：李四", text(row(customers.mRecyclerView, 0), R.id.tv_customerName));
        // Clearing the search brings back both stored customers.
        customers.mEtSearch.setText("");
        assertEquals(2, customers.mAdapter.getItemCount());

        // Long-presses row 1, which is customer 8. The check below that customer 7 is the one left
        // confirms it.
        row(customers.mRecyclerView, 1).findViewById(R.id.ll_item).performLongClick();
        idle();
        ConfirmDialog1 confirm = showing(ConfirmDialog1.class);
        assertEquals("确定删除该用户吗？", confirm.messageTv.getText().toString());
        // Confirming sends the delete. The `idle` lets the response arrive before the server and
        // the list are read.
        confirm.yes.performClick();
        idle();
        // `stored` returns the resource's records as a JSON array text, parsed here to count what
        // is left.
        JSONArray left = JSON.parseArray(server.stored("customer/info"));
        assertEquals(1, left.size());
        assertEquals(7, left.getJSONObject(0).getIntValue("customerId"));
        // The adapter and the total label are both refreshed after the delete, not just the server
        // record.
        assertEquals(1, customers.mAdapter.getItemCount());
        assertEquals("客户数：1位", customers.mTvTotal.getText().toString());
    }

    /** D45: a customer's detail shows the owner and cars; VIP grades picked twice and a rating picked from the lists are kept. */
    @Test
    public void aCustomersDetailShowsTheOwnerAndAChosenVipGradeIsStored() {
        storeCustomers();
        // The `customerId` extra picks which customer the detail loads. It is 7 here, the member
        // with one car.
        CustomerInfoActivity info = open(CustomerInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerInfoActivity.class).putExtra("customerId", 7));
        assertEquals("张三", info.mTvName.getText().toString());
        assertEquals("13912345678", info.mTvMobile.getText().toString());
        assertEquals("2星会员", info.mTvVipLevel.getText().toString());
        // The count comes from the one entry in customer 7's `carList`.
        assertEquals("共1台", info.mTvTotal.getText().toString());
        assertEquals(PLATE, text(row(info.mRecyclerView, 0), R.id.tv_carNum));

        info.mTvChangeVipLevel.performClick();
        idle();
        CommonListDialog grades = showing(CommonListDialog.class);
        // Row 2 of the grade list is the three-star grade. The text is asserted before the click
        // so a reordered list fails here rather than later.
        View threeStars = row(grades.mRecyclerView, 2);
        assertEquals("3星会员", text(threeStars, R.id.mTvItemName));
        threeStars.findViewById(R.id.mRlItemLayout).performClick();
        idle();
        assertEquals("修改成功", toast());
        // Row 2 gives grade 3, but row 0 below gives grade 5. The saved grade is therefore not the
        // row position, and each pick is checked on the server.
        assertEquals(3, customer(7).getIntValue("grade"));
        // Opens the grade list a second time, to show that a later pick is sent again and replaces
        // the first.
        info.mTvChangeVipLevel.performClick();
        idle();
        View sticker = row(showing(CommonListDialog.class).mRecyclerView, 0);
        assertEquals("VIP车贴会员", text(sticker, R.id.mTvItemName));
        sticker.findViewById(R.id.mRlItemLayout).performClick();
        idle();
        assertEquals(5, customer(7).getIntValue("grade"));

        // The user-level list saves through the same kind of dialog. Here only the label on the
        // screen is checked, with row 0 giving the asserted level.
        info.mTvChangeUserLevel.performClick();
        idle();
        row(showing(CommonListDialog.class).mRecyclerView, 0).findViewById(R.id.mRlItemLayout).performClick();
        idle();
        assertEquals("优质", info.mTvUserLevel.getText().toString());
    }

    /** D45: the owner's name and phone and a car's plate are changed, a phone of another customer is refused, and the referrer switch stays on. */
    @Test
    public void theOwnerAPlateAndTheReferrerSwitchAreChanged() {
        storeCustomers();
        // The intent is kept so the same customer can be reopened at the end to read state back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerInfoActivity.class).putExtra("customerId", 7);
        CustomerInfoActivity info = open(CustomerInfoActivity.class, intent);
        // This phone belongs to customer 8, so saving it brings up the merge dialog instead of
        // changing the owner.
        editOwner(info, "13600000000");
        assertNotNull(showing(CustomerInfoActivity.MergeUserInfoDialog.class));
        // A phone no other customer holds is accepted, and the new name and phone show on the
        // detail.
        editOwner(info, "13911112222");
        assertEquals("张三丰", info.mTvName.getText().toString());
        assertEquals("13911112222", info.mTvMobile.getText().toString());

        // `click` also idles, so the plate dialog is showing before its input is filled.
        click(row(info.mRecyclerView, 0).findViewById(R.id.mTvChangeCarNum));
        // Sets the plate straight on the plate input view rather than typing it key by key.
        info.mInputView.updateNumber("粤B99999");
        // The latest dialog is the plate editor opened just above, and its submit saves the new
        // plate.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertEquals("粤B99999", text(row(info.mRecyclerView, 0), R.id.tv_carNum));

        // Turning the switch on sends the change. The `idle` lets the request finish before the
        // screen is reopened.
        info.mSwitchCopartner.setChecked(true);
        idle();
        // A freshly opened detail reads the switch state anew. A checked switch there shows the
        // change was kept beyond the old screen's view.
        assertTrue(open(CustomerInfoActivity.class, intent).mSwitchCopartner.isChecked());
    }

    /**
     * Opens the owner editor from the toolbar button, fills in the name and the given phone, and
     * submits. Both calls use the same name, so only the phone decides whether the save or the
     * merge dialog follows.
     */
    private static void editOwner(CustomerInfoActivity info, String phone) {
        click(info.mIbToolbarMore);
        // The latest dialog is the editor just opened by the toolbar click.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.mEtName)).setText("张三丰");
        ((EditText) edit.findViewById(R.id.mEtPhone)).setText(phone);
        click(edit.findViewById(R.id.mBtSubmit));
    }

    /** D46: the car record takes the system's vehicle data and a model from the picker, and saves them. */
    @Test
    public void theCarRecordCopiesTheSystemDataTakesAPickedModelAndIsSaved() {
        storeCustomers();
        // Brand data with one series and its id. The series picked later is saved with this name
        // and id.
        server.store("config/brand/carSeries", "{\"brandName\":\"大众\",\"brandLogoUrl\":\"\","
                + "\"carSeriesInfoList\":[{\"seriesName\":\"朗逸\",\"seriesId\":\"11\"}]}");
        ImproveInfoActivity car = open(ImproveInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ImproveInfoActivity.class).putExtra("carNo", PLATE));
        // The link to the system data shows because customer 7's record carries `systemCarDO`.
        assertEquals("查看 > ", car.mTvSystemInfo.getText().toString());
        assertEquals("张三", car.mEtUserName.getText().toString());

        car.mTvSystemInfo.performClick();
        idle();
        // Gives the intent the car screen started for a result. It is used both to open the
        // system-data screen and to route its result back.
        ShadowActivity.IntentForResult system = shadowOf(car).getNextStartedActivityForResult();
        // Opening with that intent, the system-data screen shows the VIN and brand held in
        // `systemCarDO`.
        SystemCarInfoActivity systemInfo = open(SystemCarInfoActivity.class, system.intent);
        assertEquals("LSVAB4BR0EN000001", systemInfo.mEtCardVin.getText().toString());
        assertEquals("大众", systemInfo.mEtCarModel.getText().toString());
        // Copy sets a result and finishes, which is why `isFinishing` is checked before the result
        // is handed back.
        systemInfo.mBtnCopy.performClick();
        assertTrue(systemInfo.isFinishing());
        // Delivers the finished screen's result code and intent to the car screen, as if it had
        // returned.
        shadowOf(car).receiveResult(system.intent, shadowOf(systemInfo).getResultCode(), shadowOf(systemInfo).getResultIntent());
        // VIN and engine number now come from the copied system data.
        assertEquals("LSVAB4BR0EN000001", car.mEtCarVin.getText().toString());
        assertEquals("E12345", car.mEtEngineNo.getText().toString());

        car.mEtCarModel.performClick();
        idle();
        ShadowActivity.IntentForResult model = shadowOf(car).getNextStartedActivityForResult();
        assertEquals(CarModelActivity.class.getName(), model.intent.getComponent().getClassName());
        CarModelActivity models = open(CarModelActivity.class, model.intent);
        // Picks brand row 0 first, so the series list is filled before series row 1 is clicked.
        row(models.mRecyclerView, 0).performClick();
        View langyi = row(models.mRecycler, 1);
        langyi.performClick();
        assertTrue(models.isFinishing());
        shadowOf(car).receiveResult(model.intent, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        // The model field keeps showing the brand after the picker returns.
        assertEquals("大众", car.mEtCarModel.getText().toString());

        // The toolbar button saves the record and finishes the car screen.
        car.mIbToolbarMore.performClick();
        idle();
        assertTrue(car.isFinishing());
        // Reads customer 7 back from the server by its `id` to check every field the save sent.
        JSONObject saved = customer(7);
        assertEquals("LSVAB4BR0EN000001", saved.getString("vin"));
        assertEquals("E12345", saved.getString("engineNo"));
        assertEquals("大众", saved.getString("carBrand"));
        assertEquals("朗逸", saved.getString("carSeriesName"));
        assertEquals("11", saved.getString("carSeriesId"));
        // `yearExpire` is saved with the same value as `registerDate` in the system data.
        assertEquals("2018-05-01", saved.getString("yearExpire"));
    }

    /** D47: from a car of the customer's detail, the repair history lists that car's past orders. */
    @Test
    public void aCarsRepairHistoryListsItsPastOrders() {
        storeCustomers();
        // An order for customer 7's car, the one the history must list.
        server.store("order", "{\"id\":201,\"oid\":201,\"carNo\":\"" + PLATE + "\",\"billNumber\":\"GD20240301001\","
                + "\"createdDate\":\"2024-03-01 10:30:00\",\"amountActual\":150}");
        // An order for another plate, which the history must leave out.
        server.store("order", "{\"id\":202,\"oid\":202,\"carNo\":\"粤B67890\",\"billNumber\":\"GD20240302001\","
                + "\"createdDate\":\"2024-03-02 09:00:00\",\"amountActual\":90}");
        CustomerInfoActivity info = open(CustomerInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomerInfoActivity.class).putExtra("customerId", 7));
        // Called only so `laid` lays the list out. Without that layout the view holder at position
        // 0 would not exist for the next line.
        row(info.mRecyclerView, 0);
        ((CustomerCarListAdapter.ViewHolder) info.mRecyclerView.findViewHolderForAdapterPosition(0)).mServiceRecord.performClick();
        // The history screen is started from the car row. `next` reads the latest started intent.
        Intent history = next();
        assertEquals(MaintenanceRecordActivity.class.getName(), history.getComponent().getClassName());
        MaintenanceRecordActivity records = open(MaintenanceRecordActivity.class, history);

        assertEquals(PLATE + "维修记录", records.mToolbarTitle.getText().toString());
        // Only one of the two stored orders matches the plate.
        assertEquals(1, records.mAdapter.getItemCount());
        // The row joins a running index, the created time without seconds, the bill number and the
        // amount with two decimals, so 150 shows as ¥150.00.
        assertEquals("维修记录1  2024-03-01 10:30  单号：GD20240301001  ¥150.00", text(row(records.mRecyclerView, 0), R.id.tv));
    }

    /** D48: the home reminder lists cars due soon; a handled insurance reminder is recorded on the server. */
    @Test
    public void remindersShowOnHomeAndAHandledOneIsRecorded() {
        // An order for the plate with a `days` value and a completion time. It feeds the home
        // reminder list, where its date part is shown.
        server.store("order", "{\"id\":301,\"carNo\":\"" + PLATE + "\",\"carBrand\":\"大众\",\"days\":1,"
                + "\"completeTime\":\"2024-05-01 10:00:00\"}");
        // A message with status 0 for the plate. It is the one listed on the messages screen and
        // handled below.
        server.store("messageInfo", "{\"id\":71,\"messageType\":0,\"carNo\":\"" + PLATE + "\",\"status\":0,"
                + "\"content\":\"保险将于2024-06-01到期\",\"createdDate\":\"2024-05-20\"}");
        // No customers are seeded here; the reminder and message records are enough.
        MainActivity main = open(MainActivity.class, null);
        // The first fragment of the main screen is the home tab that holds the reminder and
        // message icons.
        MainTab1 home = (MainTab1) main.mFragmentList.get(0);
        home.mIvIcon.performClick();
        idle();
        RemindListDialog remind = showing(RemindListDialog.class);
        View due = row(remind.mRecyclerView, 0);
        assertEquals(PLATE, text(due, R.id.mTvCarNo));
        assertEquals("大众", text(due, R.id.mTvCarModel));
        assertEquals("2024-05-01", text(due, R.id.mTvDate));
        // Closes the reminder list before the messages screen is opened.
        remind.mIvClose.performClick();

        home.mIvMsg.performClick();
        idle();
        Intent messages = next();
        assertEquals(SMSActivity.class.getName(), messages.getComponent().getClassName());
        SMSActivity sms = open(SMSActivity.class, messages);
        View message = row(sms.mRecyclerView, 0);
        assertEquals("保险将于2024-06-01到期", text(message, R.id.tv_content));
        // Clicking a message opens an alert dialog where the handling is entered.
        message.performClick();
        AlertDialog handle = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) handle.findViewById(R.id.et_number)).setText("已续保");
        // Choosing the finished option is what makes the saved `reach` read as asserted below.
        handle.findViewById(R.id.mRbFinished).performClick();
        handle.findViewById(R.id.tv_submit).performClick();
        idle();
        // The handled message is the only record under this resource, so index 0 is it with its
        // updated fields.
        JSONObject handled = JSON.parseArray(server.stored("messageInfo")).getJSONObject(0);
        assertEquals("已续保", handled.getString("result"));
        assertEquals("成单", handled.getString("reach"));
    }

    /** D49: the dashboard shows the counts, applies for return visits and opens a reminder list. */
    @Test
    public void theDashboardShowsCountsAppliesForReturnVisitsAndOpensReminders() {
        // Employee counts: the customer total, insurance and lost counts asserted below.
        server.store("org/employee", "{\"id\":900,\"belongCusCounts\":12,\"insuranceCusCounts\":3,\"lossCusCounts\":2}");
        // Call counts the two rates are asserted from.
        server.store("org/employee/red", "{\"orderCall\":4,\"edOrderCall\":3,\"lossCall\":2,\"edLossCall\":1}");
        ImportantThingActivity things = open(ImportantThingActivity.class, null);
        // The customer count is already shown when `open` returns.
        assertEquals("12", things.mTvUserNums.getText().toString());
        // The rates are asserted only after this `idle` has run the posted work.
        idle();
        // The asserted rates equal `edOrderCall` over `orderCall` (3 of 4 = 75.00%) and
        // `edLossCall` over `lossCall` (1 of 2 = 50.00%).
        assertEquals("75.00%", things.mTvCompletionRate.getText().toString());
        assertEquals("50.00%", things.mTvLoseCompletionRate.getText().toString());
        assertEquals("1", things.mTvLoseFinishCount.getText().toString());
        assertEquals("3", things.mTvInsuranceExpire.getText().toString());
        assertEquals("2", things.mTvLostUserNums.getText().toString());

        things.mTvApply.performClick();
        idle();
        AlertDialog apply = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) apply.findViewById(R.id.mEtTotalCount)).setText("5");
        apply.findViewById(R.id.mBtnYes).performClick();
        idle();
        assertEquals("申请成功", toast());
        // The application is stored under `call/back` with the count, this month and the employee
        // id.
        JSONObject applied = JSON.parseArray(server.stored("call/back")).getJSONObject(0);
        assertEquals(5, applied.getIntValue("counts"));
        // The expected month is formatted at test time, in the same `yyyy-MM` pattern and CHINA
        // locale.
        assertEquals(new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date()), applied.getString("date"));
        assertEquals(UserCache.getId(), applied.getIntValue("eid"));

        // The insurance-expiry row opens the messages screen with a type extra. The default of -1
        // makes a missing extra fail the check.
        things.mRlInsuranceExpire.performClick();
        Intent insurance = next();
        assertEquals(SMSActivity.class.getName(), insurance.getComponent().getClassName());
        assertEquals(SMSActivity.TYPE_INSURANCE_EXPIRE, insurance.getIntExtra("type", -1));
    }

    /** Customer 7 (张三, a member with one car and its system vehicle data) and customer 8 (李四). */
    private void storeCustomers() {
        // Customer 7 is a member with one car in `carList`, plus system vehicle data that the car
        // screen can copy from.
        server.store("customer/info", "{\"id\":7,\"customerId\":7,\"gid\":1,\"garageName\":\"一号店\",\"carNo\":\"" + PLATE + "\","
                + "\"customerName\":\"张三\",\"ownerName\":\"张三\",\"phone\":\"13912345678\",\"vip\":\"会员\",\"register\":true,\"onlineId\":70,"
                + "\"gradeName\":\"2星会员\",\"level\":\"良好\",\"carList\":[{\"carNo\":\"" + PLATE + "\",\"gid\":1,\"customerId\":7}],"
                + "\"systemCarDO\":{\"carNo\":\"" + PLATE + "\",\"ownerName\":\"张三\",\"phone\":\"13912345678\","
                + "\"vin\":\"LSVAB4BR0EN000001\",\"engineNo\":\"E12345\",\"carBrand\":\"大众\",\"registerDate\":\"2018-05-01\","
                + "\"insuranceCompany\":\"平安\",\"jqxExpire\":\"2025-05-01\",\"syxExpire\":\"2025-05-01\"}}");
        // Customer 8 has only a plate and a phone. That phone is the one `editOwner` uses to
        // trigger the merge dialog.
        server.store("customer/info", "{\"id\":8,\"customerId\":8,\"gid\":1,\"carNo\":\"粤B67890\",\"customerName\":\"李四\","
                + "\"phone\":\"13600000000\"}");
    }

    /**
     * Looks up the record by its `id` field, which each seeded customer sets equal to its
     * `customerId`.
     */
    private JSONObject customer(int id) {
        return record("customer/info", id);
    }

}
