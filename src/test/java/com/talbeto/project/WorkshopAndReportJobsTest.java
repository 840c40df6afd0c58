/*
 * Runs the technician, workshop, report, fund-flow, ledger, salary, ranking and Me screens end to
 * end under Robolectric. Each test seeds records into the inherited `server` and opens screens. It
 * clicks through inherited helpers (`click`, `row`, `laid`, `texts`, `opens`, `resume`, `stored`),
 * then compares the screen text and the stored records with what the seeds imply. Which pages the
 * main screen shows depends on `UserCache.setCurrentRole`, which must be called before the main
 * screen opens. One test switches the shop id in `SPUtils` to reach the non-default branch.
 * `technicianPages()` reaches the technician's tabs, and `tapBar()` taps chart bars by entry.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.google.gson.JsonObject;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.dialog.CheckPasswordDialog;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.dialog.MaintenanceExpensesListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.IncomeFragment;
import com.talbeto.project.ui.accountant.CashierDetailListActivity;
import com.talbeto.project.ui.accountant.CashierReportActivity;
import com.talbeto.project.ui.accountant.ChargeAccountDetailActivity;
import com.talbeto.project.ui.accountant.MoneyRecordActivity;
import com.talbeto.project.ui.accountant.ProjectReportActivity;
import com.talbeto.project.ui.accountant.QueryReportActivity;
import com.talbeto.project.ui.accountant.RankingListActivity;
import com.talbeto.project.ui.activity.AddManualAccountActivity;
import com.talbeto.project.ui.activity.BossAccountActivity;
import com.talbeto.project.ui.activity.FeeRecordActivity;
import com.talbeto.project.ui.activity.ManualAccountActivity;
import com.talbeto.project.ui.activity.MyGradeActivity;
import com.talbeto.project.ui.activity.SMSActivity;
import com.talbeto.project.ui.activity.TaskListActivity;
import com.talbeto.project.ui.activity.WebActivity;
import com.talbeto.project.ui.activity.WorkshopActivity;
import com.talbeto.project.ui.customer.AccountBookActivity;
import com.talbeto.project.ui.customer.AddAccountRecordActivity;
import com.talbeto.project.ui.customer.OtherAccountActivity;
import com.talbeto.project.ui.main.MainActivity;
import com.talbeto.project.ui.main.MainTab1;
import com.talbeto.project.ui.main.MainTab1_3;
import com.talbeto.project.ui.main.MainTab1_3_1;
import com.talbeto.project.ui.main.MainTab1_3_2;
import com.talbeto.project.ui.main.MainTab4;
import com.talbeto.project.ui.welcome.CustomerActivity;
import com.talbeto.project.ui.welcome.SelectUserActivity;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.TimeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Workshop and technician jobs, finance and reports (jobs.md §5 G and H, jobs 69–79), each run
 * through the app's screens against a backend stand-in of the test's own, after a login.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkshopAndReportJobsTest extends JobScreens {

    /** 69: the technician's tasks sit under their status tabs; signing for one moves that task (only) to 施工中. */
    @Test
    public void technicianTasksByStatusAndSigningOne() {
        // There are two tasks, with status "0" (waiting) and "2" (started). The stored order 7 is
        // the one the sign action is expected to act on.
        server.store("worker", "{\"type\":0,\"status\":\"0\",\"oid\":7,\"itemId\":\"31\",\"carNo\":\"粤A12345\","
                + "\"ownerName\":\"张三\",\"phone\":\"13900000001\",\"itemName\":\"换机油\"}");
        server.store("worker", "{\"type\":0,\"status\":\"2\",\"oid\":8,\"itemId\":\"32\",\"carNo\":\"粤B22222\",\"itemName\":\"四轮定位\"}");
        server.store("order", "{\"id\":7,\"oid\":7,\"status\":0}");
        // Role "3" must be set before the main screen opens, because `technicianPages()` casts the
        // first page to the technician's tab.
        UserCache.setCurrentRole("3");
        MainTab1_3_1 tasks = (MainTab1_3_1) technicianPages().mFragment.get(0);

        // The default tab lists only status 0. The row text runs plate, owner and phone, then
        // item, separated by "|".
        String waiting = texts(laid(tasks.mRecyclerView));
        assertTrue(waiting, waiting.contains("粤A12345|张三   13900000001|换机油") && !waiting.contains("粤B22222"));
        click(tasks.mLlStatus2);
        String signed = texts(laid(tasks.mRecyclerView));
        assertTrue(signed, signed.contains("粤B22222") && !signed.contains("粤A12345"));

        // After returning to the first status tab, the task sign button is taken from its first
        // row.
        click(tasks.mLlStatus1);
        click(row(tasks.mRecyclerView, 0).findViewById(R.id.mBtTaskSign));
        idle();
        CustomDialog4 ask = showing(CustomDialog4.class);
        TextView yes = ask.findViewById(R.id.yes);
        // The confirmation's yes button reads "领当前".
        assertEquals("领当前", yes.getText().toString());
        click(yes);
        idle();
        // Once the task is signed, it leaves the waiting list and appears under the started tab
        // beside the task that was already there.
        String left = texts(laid(tasks.mRecyclerView));
        assertFalse(left, left.contains("粤A12345"));
        click(tasks.mLlStatus2);
        String started = texts(laid(tasks.mRecyclerView));
        assertTrue(started, started.contains("粤A12345") && started.contains("粤B22222"));
    }

    /** 70: the technician's month figures and customer counts show; the month steps back; counters open their lists. */
    @Test
    public void technicianMonthlyStats() {
        // The money figures are shown with two decimals: 1200 becomes "1200.00" and 3000.5 becomes
        // "3000.50".
        server.store("org/employee/red", "{\"redAmount\":1200,\"targetAmount\":5000,\"achievement\":3000.5,"
                + "\"goodCounts\":5,\"middleCounts\":1,\"badCounts\":0}");
        server.store("org/employee", "{\"id\":90,\"belongCusCounts\":12,\"birthdayCounts\":3}");
        UserCache.setCurrentRole("3");
        MainTab1_3_2 stats = (MainTab1_3_2) technicianPages().mFragment.get(1);

        assertEquals("1200.00", stats.mTvMonthBonus.getText().toString());
        assertEquals("5000.00", stats.mTvTargetPerformance.getText().toString());
        assertEquals("3000.50", stats.mTvMonthPerformance.getText().toString());
        assertEquals("5", stats.mTvGoodRating.getText().toString());
        assertEquals("12", stats.mTvUserNums.getText().toString());
        assertEquals("3", stats.mTvBirthdayReminder.getText().toString());

        // The expected label is the previous month, formatted as yyyy年MM月 like the screen's date
        // label.
        java.util.Calendar month = java.util.Calendar.getInstance();
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        month.add(java.util.Calendar.MONTH, -1);
        click(stats.mIvDateLeft);
        idle();
        assertEquals(new java.text.SimpleDateFormat("yyyy年MM月").format(month.getTime()), stats.mTvDate.getText().toString());

        // The customer counter opens CustomerActivity with type 1, and the birthday counter opens
        // SMSActivity with type 3.
        click(stats.mRlUserNums);
        assertEquals(1, opens(CustomerActivity.class).getIntExtra("type", -1));
        click(stats.mRlBirthdayReminder);
        assertEquals(3, opens(SMSActivity.class).getIntExtra("type", -1));
    }

    /** 71: the workshop board shows each group's cars and each technician's tasks, down to a technician's task list. */
    @Test
    public void workshopBoards() {
        // One construction record and one group-worker record, for the same group and technician,
        // feed the two board pages.
        server.store("plants", "{\"groupName\":\"机修\",\"groupId\":1,\"carNo\":\"粤A11111\",\"itemName\":\"保养\","
                + "\"workerName\":\"李四\",\"workerId\":2,\"itemId\":5,\"gid\":1,\"type\":0}");
        server.store("group/workers", "{\"groupName\":\"机修\",\"groupId\":1,\"workerId\":2,\"workerName\":\"李四\",\"gid\":1,"
                + "\"type\":0,\"taskCount\":1,\"taskInfoList\":[{\"carNo\":\"粤A11111\",\"itemName\":\"保养\","
                + "\"jobType\":\"主修\",\"createdDate\":\"2024-05-01 09:00\"}]}");
        WorkshopActivity workshop = open(WorkshopActivity.class, null);
        // The pager is laid out so that both fragments are created, and `idle()` lets their loads
        // finish.
        laid(workshop.mVpContent);
        idle();

        // Text from views that show "null" is stripped before the comparison.
        assertEquals("机修|粤A11111|保养|李四", texts(laid(workshop.fragment1.mRecyclerView)).replace("|null", ""));
        assertEquals("机修|李四|任务 1", texts(laid(workshop.fragment2.mRecyclerView)));
        // Position 1 is the technician's row. The text above shows the group label ahead of it.
        click(row(workshop.fragment2.mRecyclerView, 1));
        TaskListActivity tasks = open(TaskListActivity.class, opens(TaskListActivity.class));
        assertEquals("李四  施工任务", tasks.mToolbarTitle.getText().toString());
        // The task list title joins the technician's name and "施工任务". Its row repeats the plate,
        // then shows the item, the job type and the time.
        assertEquals("粤A11111|粤A11111|保养|主修|2024-05-01 09:00", texts(laid(tasks.mRecyclerView)));

        click(workshop.mIbToolbarMore);
        // The toolbar button opens the car-wash web page for gid 1.
        assertTrue(opens(WebActivity.class).getStringExtra(WebActivity.C_URL).contains("#/constructions/car_wash?gid=1&kid="));
    }

    /** 72: the revenue report totals and charts; a project bar and a pay-way bar open their fund records. */
    @Test
    public void revenueReportChartsDrillIntoRecords() {
        // The two records differ in fee type (101 and 102) and pay type (0 and 1). Income is 300 +
        // 200 = 500, expense is 50, and the total is 500 − 50 = 450.
        server.store("account", "{\"feeType\":\"101\",\"payType\":0,\"type\":\"0\",\"amount\":300,\"serviceAmount\":300,\"incomeAmount\":300,"
                + "\"incomeCashPay\":300,\"carNo\":\"粤B20000\",\"bizDate\":\"2024-05-01 10:00:00\",\"realName\":\"老板\"}");
        server.store("account", "{\"feeType\":\"102\",\"payType\":1,\"type\":\"0\",\"amount\":200,\"comboAmount\":200,\"incomeAmount\":200,"
                + "\"incomeAliPay\":200,\"outcomeAmount\":50,\"carNo\":\"粤B30000\",\"bizDate\":\"2024-05-01 11:00:00\"}");
        CashierReportActivity report = open(CashierReportActivity.class, null);
        String today = TimeSet.getDate();

        assertEquals("收：500.00", report.mBtProjectIncome.getText().toString());
        assertEquals("支：50.00", report.mBtProjectExpend.getText().toString());
        assertEquals("¥450.00元", report.mTvTotal.getText().toString());

        // Bar 1 of the project chart is fee type 101, and its records screen opens with today as
        // the start date.
        tapBar(report.mBcProject, 1);
        Intent fees = opens(FeeRecordActivity.class);
        assertEquals("服务项目", fees.getStringExtra("feeName"));
        assertEquals(101, fees.getIntExtra("feeType", 0));
        assertEquals(today, fees.getStringExtra("starTime"));
        FeeRecordActivity records = open(FeeRecordActivity.class, fees);
        assertEquals("服务项目流水", records.mToolbarTitle.getText().toString());
        String fee = texts(laid(records.mRecyclerView));
        // The records list shows only the fee-101 entry, with "+300" and the handler.
        assertTrue(fee, fee.contains("粤B20000|+300|经手人: 老板") && !fee.contains("粤B30000"));

        // Bar 2 of the pay-way chart is pay type 1, labelled "支付宝", with `type` 0. Its list holds
        // only the record paid that way.
        tapBar(report.mBcMode, 2);
        Intent byPayWay = opens(FeeRecordActivity.class);
        assertEquals("支付宝", byPayWay.getStringExtra("feeName"));
        assertEquals(1, byPayWay.getIntExtra("payType", -1));
        assertEquals(0, byPayWay.getIntExtra("type", -1));
        String paid = texts(laid(open(FeeRecordActivity.class, byPayWay).mRecyclerView));
        assertTrue(paid, paid.contains("粤B30000") && !paid.contains("粤B20000"));

        // A report page asks for the project's records, its pay type beside the fee type.
        WebActivity page = open(WebActivity.class, new Intent().putExtra(WebActivity.C_URL, "https://m.app.example/report"));
        ((WebActivity.MyJavascriptInterface) shadowOf(page.mWebView).getJavascriptInterface("androidjs")).onCallbackIntent("FeeRecordActivity",
                "{\"from\":0,\"feeName\":\"服务项目\",\"payType\":1,\"feeType\":101,\"type\":0,\"starTime\":\"" + today + "\",\"endTime\":\"" + today + "\"}", false);
        // The page's request gives both `feeType` 101 and `payType` 1. The list is expected to
        // show the fee-101 record paid with type 0 and not the pay-type-1 record, so the fee type
        // decides.
        String fromPage = texts(laid(open(FeeRecordActivity.class, opens(FeeRecordActivity.class)).mRecyclerView));
        assertTrue(fromPage, fromPage.contains("粤B20000") && !fromPage.contains("粤B30000"));
    }

    /** 72: a custom range picked in the query screen reloads the report; the detail list opens with that range. */
    @Test
    public void revenueReportCustomRangeAndDetailList() {
        server.store("account", "{\"totalIncomeAmount\":500,\"totalSpendAmount\":120,\"totalBalanceAmount\":380,"
                + "\"list\":[{\"incomeAmount\":500,\"spendAmount\":120}]}");
        CashierReportActivity report = open(CashierReportActivity.class, null);
        // The custom option opens the query screen. Its preset start date and today form the range
        // shown on the report after the result comes back.
        click(report.mRbCustom);
        Intent asked = opens(QueryReportActivity.class);
        QueryReportActivity query = open(QueryReportActivity.class, asked);
        String start = query.mTvStart.getText().toString();
        click(query.findViewById(R.id.tv_next));
        shadowOf(report).receiveResult(asked, shadowOf(query).getResultCode(), shadowOf(query).getResultIntent());
        idle();
        String range = "(" + start + " 至 " + TimeSet.getDate() + ")";
        assertEquals(range, report.mTvFilterDate.getText().toString());

        click(report.mBtProjectDetail);
        // The detail list opens with the same range. Its totals come from the seeded summary:
        // balance 380 and income 500.
        CashierDetailListActivity detail = open(CashierDetailListActivity.class, opens(CashierDetailListActivity.class));
        assertEquals(range, detail.mTvFilterDate.getText().toString());
        assertEquals("¥ 380.00 元", detail.mTvTotal.getText().toString());
        assertEquals("收: 500.00", detail.mTvIncome.getText().toString());
    }

    /** 73: the department report sums group revenue and cost, shows paint counts, and steps a day back. */
    @Test
    public void departmentReport() {
        // Group revenue sums to 800 + 400 = 1200 and cost to 200 + 100 = 300. The shares are
        // 800/1200 = 66.67% and 400/1200 = 33.33%.
        server.store("account", "{\"groupName\":\"机修\",\"totalAmount\":800,\"outAmount\":200}");
        server.store("account", "{\"groupName\":\"钣喷\",\"totalAmount\":400,\"outAmount\":100}");
        // The paint record supplies the entry count (6) and the parts total (1500.00).
        server.store("order/paint", "{\"joinCounts\":6,\"unCheck\":2,\"partTotal\":1500}");
        ProjectReportActivity report = open(ProjectReportActivity.class, null);

        assertEquals("¥1200.00", report.mTvTotalAmout.getText().toString());
        assertEquals("¥300.00", report.mTvOutAmout.getText().toString());
        assertEquals("进场台次: 6", report.mTvCounts.getText().toString());
        assertEquals("1500.00", report.mTvInventoryAmount.getText().toString());
        String rows = texts(laid(report.mRecyclerView));
        assertTrue(rows, rows.contains("机修  ¥800.00 (66.67%)|成本: ¥200.00") && rows.contains("钣喷  ¥400.00 (33.33%)"));

        click(report.mTvPreDay);
        idle();
        // Yesterday is taken as 24 hours before now, and the range shows it as both start and end.
        String yesterday = TimeSet.getDate("yyyy-MM-dd", System.currentTimeMillis() - 24 * 3600 * 1000L);
        assertEquals(yesterday + " 至 " + yesterday, report.mTvFilterDate.getText().toString());
    }

    /** 74: reversing a membership sale in the fund flow removes its entry. */
    @Test
    public void fundFlowReversal() {
        // Entry 40 is a membership sale (`sourceBillType` 3, fee type 100), and entry 41 is an
        // ordinary one that must survive the reversal.
        server.store("account", "{\"id\":40,\"type\":\"0\",\"amount\":300,\"carNo\":\"粤C40000\",\"sourceBillType\":3,"
                + "\"feeType\":\"100\",\"groupName\":\"会员\",\"bizDate\":\"2024-05-01 10:00:00\"}");
        server.store("account", "{\"id\":41,\"type\":\"0\",\"amount\":80,\"carNo\":\"粤C41000\",\"sourceBillType\":1,"
                + "\"feeType\":\"101\",\"groupName\":\"机修\",\"bizDate\":\"2024-05-01 09:00:00\"}");
        MoneyRecordActivity flow = open(MoneyRecordActivity.class, null);
        String before = texts(laid(flow.mRecyclerView));
        assertTrue(before, before.contains("会员|粤C40000|+300"));

        // Row 1 holds the membership entry, as the removal of its plate afterwards shows.
        click(row(flow.mRecyclerView, 1));
        idle();
        ConfirmDialog1 confirm = showing(ConfirmDialog1.class);
        assertEquals("确认要反结算吗？", confirm.messageTv.getText().toString());
        click(confirm.yes);
        idle();
        assertEquals("操作成功", toast());
        String rows = texts(laid(flow.mRecyclerView));
        assertFalse(rows, rows.contains("粤C40000"));
        assertTrue(rows, rows.contains("粤C41000"));
    }

    /** 74: a credit receipt entry opens its detail; an entry's stock-out count lists the parts taken out. */
    @Test
    public void fundFlowDrillDown() {
        // Entry 42 carries account number B100 and two stock-outs. The "account/order" record with
        // bill number B100 is the part line listed for it.
        server.store("account", "{\"id\":42,\"type\":\"0\",\"amount\":500,\"carNo\":\"粤C42000\",\"sourceBillType\":3,"
                + "\"feeType\":\"104\",\"accountNumber\":\"B100\",\"outCounts\":2,\"bizDate\":\"2024-05-01 10:00:00\"}");
        server.store("account/order", "{\"billNumber\":\"B100\",\"carNo\":\"粤C42000\",\"accountNumber\":\"Z-7\","
                + "\"amount\":66,\"createdDate\":\"2024-05-02 10:00:00\"}");
        MoneyRecordActivity flow = open(MoneyRecordActivity.class, null);
        View entry = row(flow.mRecyclerView, 1);

        click(entry);
        // Tapping the entry opens the credit detail with its account number.
        assertEquals("B100", opens(ChargeAccountDetailActivity.class).getStringExtra("accountNumber"));
        TextView count = entry.findViewById(R.id.tv_count);
        // The count label is built from `outCounts`, and tapping it lists the parts, titled with
        // the plate.
        assertEquals("出库 2", count.getText().toString());
        click(count);
        idle();
        MaintenanceExpensesListDialog parts = showing(MaintenanceExpensesListDialog.class);
        assertEquals("粤C42000维修支出", parts.mTvTitle.getText().toString());
        assertTrue(texts(laid(parts.mRecyclerView)).contains("Z-7|66.00"));
    }

    /** 75: an income entry with a receipt is booked through the boss ledger and then approved there. */
    @Test
    public void manualIncomeEntryIsBookedAndApproved() throws Exception {
        // Under role "1", the company ledger entry opens the manual account screen. Under role
        // "0", it opens the boss ledger, which the rest of the test uses.
        UserCache.setCurrentRole("1");
        click(open(AccountBookActivity.class, null).mLlCompany);
        opens(ManualAccountActivity.class);
        UserCache.setCurrentRole("0");
        click(open(AccountBookActivity.class, null).mLlCompany);
        BossAccountActivity ledger = open(BossAccountActivity.class, opens(BossAccountActivity.class));
        click(ledger.mIbToolbarMore);
        AddManualAccountActivity add = open(AddManualAccountActivity.class, opens(AddManualAccountActivity.class));
        // The first page of the add screen is the income form.
        IncomeFragment income = (IncomeFragment) add.mFragment.get(0);

        click(income.mLlType);
        ListView types = income.bottomDialog.findViewById(R.id.lv);
        // The first type in the list is expected to save as fee type 101 with group "机修".
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        income.mEtAmount.setText("200");
        click(income.mLlPayWay);
        Dialog payWays = income.mPresenter.bottomDialog;
        // The first pay way is expected to save as `payType` 0.
        click(row(payWays.findViewById(R.id.recycler_view), 0));
        click(payWays.findViewById(R.id.txt_ok));
        income.mEtHandlers.setText("王五");
        click(row(income.mRecycler, 0).findViewById(R.id.fiv));
        // The photo result is delivered against the intent the form started, so the picture is
        // uploaded before saving.
        shadowOf(add).receiveResult(next(), Activity.RESULT_OK, picked());
        idle();
        click(income.mTvSave);

        assertEquals("保存成功", toast());
        assertTrue(add.isFinishing());
        JsonObject entry = stored("account").get(0).getAsJsonObject();
        assertEquals(0, entry.get("type").getAsInt());
        assertEquals(101, entry.get("feeType").getAsInt());
        assertEquals("机修", entry.get("groupName").getAsString());
        assertEquals(200, entry.get("amount").getAsInt());
        assertEquals(0, entry.get("payType").getAsInt());
        // The saved picture list refers to an uploaded URL under the server's "files/" path.
        assertTrue(entry.get("pictureList").toString().contains(server.url() + "files/"));

        // Resuming the ledger reloads it, so the new entry shows as pending.
        resume(ledger);
        View pending = row(ledger.mRecyclerView, 0);
        assertEquals("待审核", ((TextView) pending.findViewById(R.id.tv_status)).getText().toString());
        click(pending.findViewById(R.id.tv_pass));
        click(showing(CustomDialog4.class).findViewById(R.id.yes));
        View approved = row(ledger.mRecyclerView, 0);
        assertEquals("已审核", ((TextView) approved.findViewById(R.id.tv_status)).getText().toString());
        // After approval, the entry's refuse button turns into the void action.
        assertEquals("作废", ((TextView) approved.findViewById(R.id.tv_refuse)).getText().toString());
    }

    /** 75: the boss changes a credit entry's pay way, and pays an advance out only after the right password. */
    @Test
    public void bossChangesPayWayAndPaysOutWithPassword() {
        // The entry has type 1 and pay type 5, with `sendChange` 0 and status 1, so the ledger
        // offers both paying out and changing the pay way for it.
        server.store("account", "{\"id\":60,\"type\":1,\"payType\":5,\"amount\":50,\"agentName\":\"老板\",\"realName\":\"老板\","
                + "\"sendChange\":0,\"status\":1,\"receiveSide\":\"供应商甲\",\"bizDate\":\"2024-05-01 10:00:00\"}");
        BossAccountActivity ledger = open(BossAccountActivity.class, null);
        View entry = row(ledger.mRecyclerView, 0);

        click(entry.findViewById(R.id.mTvSend));
        CheckPasswordDialog password = showing(CheckPasswordDialog.class);
        // A wrong password only shows an error toast. The payout is stored only after the accepted
        // password, as a "toker/send" record with cash equal to the entry amount.
        password.mEtPassword.setText("654321");
        click(password.mBtnYes);
        assertEquals("密码错误", toast());
        password.mEtPassword.setText("123456");
        click(password.mBtnYes);
        assertEquals("发放成功", toast());
        JsonObject paid = stored("toker/send").get(0).getAsJsonObject();
        assertEquals(50, paid.get("cash").getAsInt());

        click(row(ledger.mRecyclerView, 0).findViewById(R.id.mTvChangePayWay));
        // Position 2 in the pay-way sheet is expected to be "微信". Once changed, the entry hides
        // its change button.
        click(row(ledger.bottomDialog.findViewById(R.id.recycler_view), 2));
        click(ledger.bottomDialog.findViewById(R.id.txt_ok));
        View changed = row(ledger.mRecyclerView, 0);
        assertEquals("微信", ((TextView) changed.findViewById(R.id.mTvPayWay)).getText().toString());
        assertEquals(View.GONE, changed.findViewById(R.id.mTvChangePayWay).getVisibility());
    }

    /** 76: a staff salary record is added for an employee picked from the list, shown, and edited. */
    @Test
    public void staffSalaryRecordAddedAndEdited() {
        server.store("org/employee", "{\"id\":5,\"realName\":\"王师傅\",\"onJob\":true,\"role\":\"3\"}");
        OtherAccountActivity salaries = open(OtherAccountActivity.class, null);
        click(salaries.mIbToolbarMore);
        AddAccountRecordActivity add = open(AddAccountRecordActivity.class, opens(AddAccountRecordActivity.class));
        // Tapping the name field opens the employee picker, and its result is handed back against
        // the same intent.
        click(add.mEtUserName);
        Intent pick = opens(SelectUserActivity.class);
        SelectUserActivity users = open(SelectUserActivity.class, pick);
        click(row(users.mRecyclerView, 0));
        shadowOf(add).receiveResult(pick, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
        idle();
        assertEquals("王师傅", add.mEtUserName.getText().toString());
        // The punish type is expected to save as `type` 1.
        click(add.mRbTypePunishPay);
        add.mEtPrice.setText("30");
        add.mEtReason.setText("迟到");
        click(add.mIbToolbarMore);
        assertEquals("添加成功", toast());

        // Resuming the list reloads it. The row shows the amount with "+ ¥", the reason, the
        // logged-in submitter and today's date.
        resume(salaries);
        String rows = texts(laid(salaries.mRecyclerView));
        assertTrue(rows, rows.contains("员工姓名: 王师傅|+ ¥30.00|事由：迟到|提交人: 老板|提交时间：" + TimeSet.getDate()));
        click(row(salaries.mRecyclerView, 0));
        // Opening the record keeps the punish type checked. Saving the new amount 45 edits the
        // same stored record for employee 5 instead of adding another.
        AddAccountRecordActivity edit = open(AddAccountRecordActivity.class, opens(AddAccountRecordActivity.class));
        assertTrue(edit.mRbTypePunishPay.isChecked());
        edit.mEtPrice.setText("45");
        click(edit.mIbToolbarMore);
        assertEquals("编辑成功", toast());
        JsonObject record = stored("account/employeeaccount").get(0).getAsJsonObject();
        assertEquals(45, record.get("amount").getAsInt());
        assertEquals(1, record.get("type").getAsInt());
        assertEquals(5, record.get("employeeId").getAsInt());
    }

    /** 77: the chain-store ranking lists each shop's revenue and rank, and follows the period chosen. */
    @Test
    public void chainStoreRanking() {
        server.store("account", "{\"name\":\"示例汽修店\",\"revenue\":900,\"rank\":\"1\"}");
        server.store("account", "{\"name\":\"二号店\",\"revenue\":500,\"rank\":\"2\"}");
        RankingListActivity ranking = open(RankingListActivity.class, null);

        assertEquals("示例汽修店连锁店业绩排名", ranking.mToolbarTitle.getText().toString());
        String rows = texts(laid(ranking.mRecyclerView));
        // The revenue is shown as "900.00 元" and the rank as "第2名".
        assertTrue(rows, rows.contains("示例汽修店") && rows.contains("900.00 元") && rows.contains("第2名"));
        // The last-month option shows the range from the first to the last day of last month, as
        // `TimeSet` computes them.
        click(ranking.mRbFilterLastMonth);
        assertEquals("(" + TimeSet.getMonthFirstDayOflastMonth() + " 至 " + TimeSet.getMonthLastDayOfLastMonth() + ")",
                ranking.mTvFilterDate.getText().toString());
    }

    /** 78: Me › 我的绩效 opens the supplier page with its token in shop 1, and the performance screen elsewhere. */
    @Test
    public void myPerformance() {
        // The supplier token record is used for the default shop: the menu opens a web page whose
        // URL ends with that token.
        server.store("supplier/employee", "{\"suppAuthToken\":\"T-1\"}");
        server.store("org/employee", "{\"totalAmount\":3000,\"salaryAmount\":2000,\"otherAmount\":200}");
        server.store("org/employee", "{\"createdDate\":\"2024-05-03 10:00:00\",\"carNo\":\"粤D10000\",\"sourceType\":2,"
                + "\"percentageAmount\":800}");
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.oiv_wdjx));
        assertTrue(opens(WebActivity.class).getStringExtra(WebActivity.C_URL).endsWith("&token=T-1"));

        // With the shop id switched to 2, the same menu opens the performance screen instead.
        SPUtils.getInstance(app).putInt(AppConst.User.GID, 2);
        click(main.findViewById(R.id.oiv_wdjx));
        MyGradeActivity grade = open(MyGradeActivity.class, opens(MyGradeActivity.class));
        assertEquals("收入: ¥ 3000.00", grade.mTvTotalIncome.getText().toString());
        assertEquals("¥ 2000.00", grade.mTvBasicSalary.getText().toString());
        // The commission comes from the list record's `percentageAmount` (800), and `sourceType` 2
        // is shown as "项目工时提成".
        assertEquals("¥ 800.00", grade.mTvCommission.getText().toString());
        String rows = texts(laid(grade.mRecyclerView));
        assertTrue(rows, rows.contains("2024-05-03|粤D10000|项目工时提成|¥ 800.00"));
    }

    /** 79: Me shows the online balance and opens its web page. */
    @Test
    public void onlineBalance() {
        server.store("toker", "{\"balance\":88.5}");
        MainActivity main = open(MainActivity.class, null);
        // Index 1 of the main screen's fragment list is the Me tab. Its online balance 88.5 is
        // shown as "¥ 88.50".
        MainTab4 me = (MainTab4) main.mFragmentList.get(1);
        assertEquals("¥ 88.50", me.mTvOnlineAccount.getText().toString());
        click(me.oiv_onlineAccount);
        assertTrue(opens(WebActivity.class).getStringExtra(WebActivity.C_URL).endsWith("introduce_bonuses/balance.html?type=1&gid=1"));
    }

    // ---------------------------------------------------------------------------------------

    /** Opens the main screen as a technician and returns the technician's home page. */
    private MainTab1_3 technicianPages() {
        MainActivity main = open(MainActivity.class, null);
        // The first main page holds its own fragment list, and with role "3" its first entry is
        // the technician's page.
        MainTab1_3 pages = (MainTab1_3) ((MainTab1) main.mFragmentList.get(0)).mFragmentList.get(0);
        // The pager is laid out so that its child fragments attach, and `idle()` lets their loads
        // finish.
        laid(pages.mVpContent);
        idle();
        return pages;
    }

    /** Taps the n-th bar (from 1) of a bar chart. */
    private static void tapBar(BarChart chart, int n) {
        // The chart is measured and laid out at 1000 by 600 so that its content rectangle and bar
        // positions exist before the tap.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 600);
        // `n` counts from 1, so bar 1 is entry index 0 of the first data set.
        BarEntry bar = chart.getData().getDataSetByIndex(0).getEntryForIndex(n - 1);
        float x = chart.barRect(chart.contentRect(), bar).centerX();
        // A single ACTION_UP is sent at the bar's centre x, halfway down the 600-pixel height.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 300, 0));
    }
}
