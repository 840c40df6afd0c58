/*
 * Drives the shop settings screens under Robolectric. Each test reaches its screen through
 * `setting()` or `system()`, fills the form, submits, and checks both the record the server stored
 * under a path key and the list shown afterwards. Child screens are opened from the intent their
 * parent started (`opens`). Their results are handed back with `receiveResult` where the parent
 * waits for one. Lists are read through `laid()` and `texts()`, whose joined row text the
 * assertions split on "|". Deleting uses `swipeDelete` and, for most lists, a confirmation dialog
 * whose "yes" must be clicked before the stored records change.
 */
package com.talbeto.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.talbeto.project.dialog.ConfirmDialog1;
import com.talbeto.project.dialog.CustomDialog4;
import com.talbeto.project.ui.activity.GarageInfoSettingActivity;
import com.talbeto.project.ui.activity.PartManagerActivity;
import com.talbeto.project.ui.activity.ProjectManagerActivity;
import com.talbeto.project.ui.activity.SettingActivity;
import com.talbeto.project.ui.boss.AddAssetsActivity;
import com.talbeto.project.ui.boss.AddStationActivity;
import com.talbeto.project.ui.boss.AddVIPlevelActivity;
import com.talbeto.project.ui.boss.AddWorkTimeActivity;
import com.talbeto.project.ui.boss.AddWorkersActivity;
import com.talbeto.project.ui.boss.AssetsManagerActivity;
import com.talbeto.project.ui.boss.SetPriceActivity;
import com.talbeto.project.ui.boss.ShareWorkerInfoActivity;
import com.talbeto.project.ui.boss.WorkersManagerActivity;
import com.talbeto.project.ui.boss.fragment.OnJobFragment;
import com.talbeto.project.ui.setting.PriceActivity;
import com.talbeto.project.ui.setting.ShortcatSelectProjectActivity;
import com.talbeto.project.ui.setting.StationActivity;
import com.talbeto.project.ui.setting.SystemSettingActivity;
import com.talbeto.project.ui.setting.VipLevelActivity;
import com.talbeto.project.ui.setting.WorkTimeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Shop administration under Me › 设置 (jobs.md §5 I, jobs 80–88), each run through the app's
 * screens against a backend stand-in of the test's own, after a login as the boss.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAdminJobsTest extends JobScreens {

    /** 80: the shop's phone, print remark, hint and logo are edited, stored and shown again. */
    @Test
    public void shopInfoEdited() throws Exception {
        // The shop name checked below comes from data already on the server, not from anything
        // this test stores.
        GarageInfoSettingActivity info = open(GarageInfoSettingActivity.class, setting(R.id.oiv_garage_info, GarageInfoSettingActivity.class));
        assertEquals("示例汽修店", info.mTvGarageName.getText().toString());
        info.mEtMobiel.setText("020-12345678");
        info.mEtPcNote.setText("谢谢惠顾");
        info.mEtHint.setText("请保管好贵重物品");
        // The logo button starts a picker; its intent is taken with `next()` and answered with
        // `RESULT_OK` and picked data. `idle()` lets the screen finish handling the picked image
        // before submit.
        click(info.mBtLogo);
        shadowOf(info).receiveResult(next(), Activity.RESULT_OK, picked());
        idle();
        click(info.mTvSubmit);

        assertEquals("操作成功", toast());
        assertTrue(info.isFinishing());
        // `stored` returns the records under a path; index 0 is the shop record just saved.
        JsonObject shop = stored("garage").get(0).getAsJsonObject();
        // The logo must point under the server's `files/` path, showing the picked image was
        // uploaded before the shop was saved.
        assertTrue(shop.get("companyLogo").getAsString().startsWith(server.url() + "files/"));
        // Reopened with no intent, so the values come back from the server, not from the finished
        // screen.
        GarageInfoSettingActivity again = open(GarageInfoSettingActivity.class, null);
        assertEquals("020-12345678", again.mEtMobiel.getText().toString());
        assertEquals("谢谢惠顾", again.mEtPcNote.getText().toString());
        assertEquals("请保管好贵重物品", again.mEtHint.getText().toString());
    }

    /** 81: an employee is added with a role and chain-shop access, listed on the job, then edited. */
    @Test
    public void employeeAddedAndEdited() {
        WorkersManagerActivity workers = open(WorkersManagerActivity.class, setting(R.id.oiv_worker, WorkersManagerActivity.class));
        click(workers.mIbToolbarMore);
        AddWorkersActivity add = open(AddWorkersActivity.class, opens(AddWorkersActivity.class));
        add.mEtName.setText("赵六");
        add.mEtMobile.setText("13900000002");
        add.mEtAccount.setText("zhaoliu");
        add.mEtPassword1.setText("654321");
        click(add.findViewById(R.id.ll_role_enter));
        // Row 1 of the role dialog, confirmed with OK, gives the label "接待员", which is stored as
        // role "1".
        click(row(add.mDialog.findViewById(R.id.recycler_view), 1));
        click(add.mDialog.findViewById(R.id.txt_ok));
        assertEquals("接待员", add.mTvRole.getText().toString());
        click(add.mLlWorkshop);
        Intent shops = opens(ShareWorkerInfoActivity.class);
        ShareWorkerInfoActivity access = open(ShareWorkerInfoActivity.class, shops);
        // Selects the first shop; the toolbar button then returns the choice as the screen's
        // result, handed back to the add screen below.
        click(row(access.mRecyclerView, 0));
        click(access.mIbToolbarMore);
        shadowOf(add).receiveResult(shops, shadowOf(access).getResultCode(), shadowOf(access).getResultIntent());
        idle();
        assertEquals("示例汽修店", add.mTvWorkshop.getText().toString());
        click(add.mTvSubmit);

        assertTrue(add.isFinishing());
        // Index 1 because another employee record already sits at index 0. The on-job list below
        // does not show the row named 老板.
        JsonObject stored = stored("org/employee").get(1).getAsJsonObject();
        assertEquals("赵六", stored.get("realName").getAsString());
        assertEquals("1", stored.get("role").getAsString());
        assertEquals("1", stored.get("allGid").getAsString());
        OnJobFragment onJob = (OnJobFragment) workers.mFragment.get(0);
        String rows = texts(laid(onJob.mRecyclerView));
        assertTrue(rows, rows.contains("赵六") && !rows.contains("老板"));

        // Row 0 of the on-job list is the new employee, since the other record is not listed.
        click(row(onJob.mRecyclerView, 0));
        AddWorkersActivity edit = open(AddWorkersActivity.class, opens(AddWorkersActivity.class));
        assertEquals("13900000002", edit.mEtMobile.getText().toString());
        assertEquals("接待员", edit.mTvRole.getText().toString());
        edit.mEtName.setText("赵老六");
        click(edit.mTvSubmit);
        // The edit rewrites the record at index 1 instead of adding a third.
        assertEquals("赵老六", stored("org/employee").get(1).getAsJsonObject().get("realName").getAsString());
    }

    /** 82: a fixed asset is added with its keeper, edited, and deleted from the list. */
    @Test
    public void fixedAssetAddedEditedDeleted() {
        // A keeper who is on the job, so the worker picker lists them at row 0.
        server.store("org/employee", "{\"id\":5,\"realName\":\"王师傅\",\"onJob\":true,\"role\":\"3\"}");
        AssetsManagerActivity assets = open(AssetsManagerActivity.class, setting(R.id.oiv_assets, AssetsManagerActivity.class));
        click(assets.mIbToolbarMore);
        AddAssetsActivity add = open(AddAssetsActivity.class, opens(AddAssetsActivity.class));
        add.mIvName.setText("举升机");
        add.mTvNumber.setText("2");
        add.mTvPrice.setText("5000");
        add.mTvGuige.setText("台");
        click(add.mTvManagers);
        Intent keepers = opens(WorkersManagerActivity.class);
        WorkersManagerActivity pick = open(WorkersManagerActivity.class, keepers);
        click(row(((OnJobFragment) pick.mFragment.get(0)).mRecyclerView, 0));
        shadowOf(add).receiveResult(keepers, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        idle();
        assertEquals("王师傅", add.mTvManagers.getText().toString());
        click(add.findViewById(R.id.tv_submit));
        assertTrue(add.isFinishing());

        // Resuming the list screen makes it reload, so the new asset shows after the add screen
        // finishes.
        resume(assets);
        String rows = texts(laid(assets.mRecyclerView));
        // The row combines number and unit as "数量: 2台" and prefixes the keeper name.
        assertTrue(rows, rows.contains("举升机") && rows.contains("数量: 2台") && rows.contains("保管人: 王师傅"));
        click(row(assets.mRecyclerView, 0));
        AddAssetsActivity edit = open(AddAssetsActivity.class, opens(AddAssetsActivity.class));
        edit.mIvName.setText("四柱举升机");
        click(edit.findViewById(R.id.tv_submit));
        resume(assets);
        // The trailing "|" ties the check to a whole field, since the old name "举升机" is itself
        // contained in the new one.
        assertTrue(texts(laid(assets.mRecyclerView)).contains("四柱举升机|"));

        swipeDelete(assets.mRecyclerView, 0);
        // The asset list confirms with `ConfirmDialog1`; the other lists in this class use
        // `CustomDialog4`.
        click(showing(ConfirmDialog1.class).yes);
        resume(assets);
        assertEquals(0, stored("fixedAssets").size());
        assertFalse(texts(laid(assets.mRecyclerView)).contains("举升机"));
    }

    /** 83: a VIP level is added with its discounts and star grade, listed, edited, and deleted. */
    @Test
    public void vipLevelAddedAndDeleted() {
        VipLevelActivity levels = open(VipLevelActivity.class, system(R.id.mOivMemberLevel, VipLevelActivity.class));
        click(levels.mTvAddMeal);
        AddVIPlevelActivity add = open(AddVIPlevelActivity.class, opens(AddVIPlevelActivity.class));
        // Entered values: amount 1000, discounts 9, 8.5 and 8, and three stars. Amount and
        // discounts are stored as strings, the star grade as an int.
        add.mEtAccount.setText("1000");
        add.mEtMealDiscount.setText("9");
        add.mEtPartsDiscount.setText("8.5");
        add.mEtTimesDiscount.setText("8");
        add.mRatingbar.setRating(3);
        click(add.findViewById(R.id.tv_submit));

        JsonObject level = stored("system/gradeType").get(0).getAsJsonObject();
        assertEquals("1000", level.get("amount").getAsString());
        assertEquals("8.5", level.get("partDiscount").getAsString());
        assertEquals(3, level.get("grade").getAsInt());
        // The list is visible only while there are levels; after the delete it is expected to be
        // `GONE`.
        assertEquals(View.VISIBLE, levels.mRecyclerView.getVisibility());
        RatingBar stars = row(levels.mRecyclerView, 0).findViewById(R.id.mRatingBar);
        assertEquals(3f, stars.getRating(), 0f);

        click(row(levels.mRecyclerView, 0));
        AddVIPlevelActivity edit = open(AddVIPlevelActivity.class, opens(AddVIPlevelActivity.class));
        edit.mEtPartsDiscount.setText("8");
        click(edit.findViewById(R.id.tv_submit));
        assertEquals("操作成功", toast());
        // Editing keeps a single record instead of adding one.
        assertEquals(1, stored("system/gradeType").size());
        assertEquals("8", stored("system/gradeType").get(0).getAsJsonObject().get("partDiscount").getAsString());

        swipeDelete(levels.mRecyclerView, 0);
        click(showing(CustomDialog4.class).findViewById(R.id.yes));
        assertEquals(0, stored("system/gradeType").size());
        assertEquals(View.GONE, levels.mRecyclerView.getVisibility());
    }

    /** 84: a business category is added, renamed and deleted; the four basic ones can't be deleted. */
    @Test
    public void businessCategoriesAddedAndDeleted() {
        // The four basic categories are seeded first, so the new one lands at row 4.
        for (String name : new String[]{"机修", "钣喷", "美容", "洗车"}) {
            server.store("system/workType", "{\"groupName\":\"" + name + "\",\"isvalid\":1,\"gid\":1}");
        }
        StationActivity stations = open(StationActivity.class, system(R.id.mOivWork, StationActivity.class));
        click(stations.mTvAddMeal);
        AddStationActivity add = open(AddStationActivity.class, opens(AddStationActivity.class));
        add.mEtName.setText("改装");
        click(add.findViewById(R.id.tv_submit));
        assertTrue(texts(laid(stations.mRecyclerView)).contains("改装"));

        click(row(stations.mRecyclerView, 4));
        AddStationActivity edit = open(AddStationActivity.class, opens(AddStationActivity.class));
        edit.mEtName.setText("改装店");
        click(edit.findViewById(R.id.tv_submit));
        assertTrue(texts(laid(stations.mRecyclerView)).contains("改装店"));

        // Row 0 is a basic category: it answers with a toast and no dialog, and nothing is
        // deleted.
        swipeDelete(stations.mRecyclerView, 0);
        assertEquals("基础业务，不能删除", toast());
        swipeDelete(stations.mRecyclerView, 4);
        click(showing(CustomDialog4.class).findViewById(R.id.yes));
        String rows = texts(laid(stations.mRecyclerView));
        // Checking for "改装" also covers the renamed "改装店".
        assertFalse(rows, rows.contains("改装"));
        assertTrue(rows, rows.contains("机修"));
    }

    /** 85: chosen names are deleted from the project-name and the part-name libraries. */
    @Test
    public void projectAndPartNamesDeleted() {
        server.store("item", "{\"id\":21,\"item\":\"换机油\",\"standPrice\":80}");
        server.store("item", "{\"id\":22,\"item\":\"洗车\",\"standPrice\":30}");
        server.store("part", "{\"id\":31,\"partName\":\"机油滤芯\"}");
        server.store("part", "{\"id\":32,\"partName\":\"刹车片\"}");
        ProjectManagerActivity projects = open(ProjectManagerActivity.class, system(R.id.mOivProject, ProjectManagerActivity.class));
        // With nothing chosen, OK only shows a toast.
        click(projects.mTvOk);
        assertEquals("你还未选择项目", toast());
        // Choosing row 0 (换机油) and pressing OK deletes it without a confirmation dialog.
        click(row(projects.mRecyclerView, 0));
        click(projects.mTvOk);
        String rows = texts(laid(projects.mRecyclerView));
        assertFalse(rows, rows.contains("换机油"));
        assertTrue(rows, rows.contains("洗车"));

        PartManagerActivity parts = open(PartManagerActivity.class, system(R.id.mOivPart, PartManagerActivity.class));
        // Row 1 is 刹车片; one of the two seeded parts is left.
        click(row(parts.mRecyclerView, 1));
        click(parts.mTvOk);
        assertEquals(1, stored("part").size());
        rows = texts(laid(parts.mRecyclerView));
        assertTrue(rows, rows.contains("机油滤芯") && !rows.contains("刹车片"));
    }

    /** 86: a price range is set with a fixed mark-up, changed to a ratio picked from the list, and deleted. */
    @Test
    public void smartPricingRanges() {
        PriceActivity prices = open(PriceActivity.class, system(R.id.mOivSmartPrice, PriceActivity.class));
        click(prices.mTvAddMeal);
        SetPriceActivity add = open(SetPriceActivity.class, opens(SetPriceActivity.class));
        // Range up to 100 with a fixed mark-up of 20; the row is expected to show "100元" and "20".
        add.mEtAccount.setText("100");
        add.mEtIncreasePrice.setText("20");
        click(add.findViewById(R.id.tv_submit));
        String rows = texts(laid(prices.mRecyclerView));
        assertTrue(rows, rows.contains("100元") && rows.contains("20"));

        click(row(prices.mRecyclerView, 0));
        SetPriceActivity edit = open(SetPriceActivity.class, opens(SetPriceActivity.class));
        // The fixed mark-up is cleared before a ratio is picked from the percent dialog.
        edit.mEtIncreasePrice.setText("");
        click(edit.mTvPercent);
        ListView ratios = dialogWith(R.id.lv).findViewById(R.id.lv);
        // `performItemClick` with a real row view fires the list's click listener for position 1.
        // The stored result is type "1" with `amountAdd` "0.15".
        ratios.performItemClick(ratios.getAdapter().getView(1, null, ratios), 1, 1);
        click(edit.findViewById(R.id.tv_submit));
        JsonObject range = stored("system/smartPrice").get(0).getAsJsonObject();
        assertEquals("1", range.get("type").getAsString());
        assertEquals("0.15", range.get("amountAdd").getAsString());

        swipeDelete(prices.mRecyclerView, 0);
        click(showing(CustomDialog4.class).findViewById(R.id.yes));
        assertEquals(0, stored("system/smartPrice").size());
    }

    /** 87: an on-duty time is added with the time picked in the dialog, listed, renamed, and deleted. */
    @Test
    public void workTimesAddedEditedAndDeleted() {
        WorkTimeActivity times = open(WorkTimeActivity.class, system(R.id.mOivSigninAndSignOut, WorkTimeActivity.class));
        click(times.mTvAddMeal);
        AddWorkTimeActivity add = open(AddWorkTimeActivity.class, opens(AddWorkTimeActivity.class));
        add.mEtName.setText("上班");
        click(add.mTvTime);
        // `TimePicker.setHour` and `setMinute` set the dialog's start picker before confirming;
        // the label shows the time zero-padded as "08:30".
        add.mTimeDialog.timePickerStart.setHour(8);
        add.mTimeDialog.timePickerStart.setMinute(30);
        click(add.mTimeDialog.yes);
        assertEquals("08:30", add.mTvTime.getText().toString());
        click(add.findViewById(R.id.tv_submit));
        assertTrue(texts(laid(times.mRecyclerView)).contains("上班|08:30"));

        click(row(times.mRecyclerView, 0));
        AddWorkTimeActivity edit = open(AddWorkTimeActivity.class, opens(AddWorkTimeActivity.class));
        edit.mEtName.setText("早班");
        click(edit.findViewById(R.id.tv_submit));
        // Saving an existing time shows "修改成功" instead of the add message.
        assertEquals("修改成功", toast());
        String rows = texts(laid(times.mRecyclerView));
        assertTrue(rows, rows.contains("早班|08:30") && !rows.contains("上班"));

        swipeDelete(times.mRecyclerView, 0);
        click(showing(CustomDialog4.class).findViewById(R.id.yes));
        assertEquals(0, stored("system/workTime").size());
        assertFalse(texts(laid(times.mRecyclerView)).contains("上班"));
    }

    /** 88: a shortcut slot is set to a project found by search, and another to a project created on the spot. */
    @Test
    public void shortcutProjects() {
        server.store("item", "{\"id\":21,\"item\":\"换机油\",\"standPrice\":80}");
        server.store("item", "{\"id\":22,\"item\":\"精致洗车\",\"standPrice\":30}");
        SettingActivity settings = open(SettingActivity.class, null);
        // The first slot opens the picker with `index` 0; the default of -1 would show that the
        // extra was missing.
        click(settings.mShortcutActionView.mTvShortcutAction1);
        Intent first = opens(ShortcatSelectProjectActivity.class);
        assertEquals(0, first.getIntExtra("index", -1));
        ShortcatSelectProjectActivity select = open(ShortcatSelectProjectActivity.class, first);
        select.mEtSearch.setText("洗车");
        idle();
        // Search leaves only 精致洗车, whose row text joins name and price as "精致洗车|¥30".
        assertEquals("精致洗车|¥30", texts(laid(select.mPartsList)));
        click(row(select.mPartsList, 0));
        assertTrue(select.isFinishing());
        // The label is expected to update even with `RESULT_CANCELED` and no data, so the settings
        // screen does not take the chosen project from the result intent.
        shadowOf(settings).receiveResult(first, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("精致洗车", settings.mShortcutActionView.mTvShortcutAction1.getText().toString());

        click(settings.mShortcutActionView.mTvShortcutAction2);
        Intent second = opens(ShortcatSelectProjectActivity.class);
        ShortcatSelectProjectActivity create = open(ShortcatSelectProjectActivity.class, second);
        click(create.mIvAdd);
        AlertDialog dialog = showing(AlertDialog.class);
        ((EditText) dialog.findViewById(R.id.et_name)).setText("空调清洗");
        ((EditText) dialog.findViewById(R.id.et_price)).setText("120");
        click(dialog.findViewById(R.id.tv_submit));
        // Index 2 follows the two seeded items, so the dialog created a third item on the server.
        assertEquals("空调清洗", stored("item").get(2).getAsJsonObject().get("item").getAsString());
        // The new item is at row 0 of the picker's list and is chosen for slot 2.
        click(row(create.mPartsList, 0));
        shadowOf(settings).receiveResult(second, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("空调清洗", settings.mShortcutActionView.mTvShortcutAction2.getText().toString());
    }

    // ---------------------------------------------------------------------------------------

    /** Me › 设置, then the given row: asserts that it opens the given screen and returns its intent. */
    private Intent setting(int rowId, Class<? extends Activity> screen) {
        // Opens a fresh settings screen on each call, clicks the row and returns the intent it
        // started.
        click(open(SettingActivity.class, null).findViewById(rowId));
        return opens(screen);
    }

    /** Me › 设置 › 系统设置, then the given row. */
    private Intent system(int rowId, Class<? extends Activity> screen) {
        // Goes through 设置 to 系统设置 first, so each system row is reached by the app's own
        // navigation.
        SystemSettingActivity system = open(SystemSettingActivity.class, setting(R.id.oiv_system, SystemSettingActivity.class));
        click(system.findViewById(rowId));
        return opens(screen);
    }

    /** Swipes a row open and taps its delete item. */
    private static void swipeDelete(RecyclerView list, int position) {
        // `laid` forces a layout so the holder exists. Child 0 of the row's `swipe_right` menu is
        // clicked directly, without a swipe gesture.
        ViewGroup menu = laid(list).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.swipe_right);
        click(menu.getChildAt(0));
    }

    /** The showing dialog whose content has the given view. */
    private static Dialog dialogWith(int viewId) {
        // Scans every shown dialog and keeps the last showing one that contains the view. It
        // returns null when none matches, so the caller then fails on a null.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                found = dialog;
            }
        }
        return found;
    }
}
