/*
 * Edits one membership grade: it fetches the grade's detail and shows it in a rating bar, eight
 * text fields and two swipe-to-delete lists of per-project and per-combo discounts, then validates
 * the edits and submits the record. mDataBean is the shared state. onSuccessEven fills it from the
 * EventBus reply and setData copies it into the views. The swipe delete handlers and
 * onActivityResult change its two lists, and saveData writes the fields back before calling the
 * presenter. setData, saveData and onActivityResult all do nothing until mDataBean is set, so the
 * detail request started at the end of initView has to answer before anything else takes effect.
 */
package com.talbeto.project.ui.boss;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.CustomerSelectProjectActivity;
import com.talbeto.project.ui.activity.SelectMealListActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.adapter.VipSettingComboAdapter;
import com.talbeto.project.ui.boss.adapter.VipSettingProjectAdapter;
import com.talbeto.project.ui.boss.presenter.VipSettingPresenter;
import com.talbeto.project.ui.boss.view.VipSettingView;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.response.MemberDetailResponse.DataBean;
import com.talbeto.project.ui.response.MemberDetailResponse.DataBean.ComboDiscountInfoDTOSBean;
import com.talbeto.project.ui.response.MemberDetailResponse.DataBean.ItemDiscountInfoDTOSBean;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员设置界面
 */
public class VipSettingActivity extends BaseActivity<VipSettingView, VipSettingPresenter> implements VipSettingView {
    /**
     * Tag passed to LogUtils so this screen's log lines can be filtered; it is the fully qualified
     * class name.
     */
    public static final String TAG = VipSettingActivity.class.getName();
    /**
     * The view fields stay public and non-final because VipSettingActivity_ViewBinding assigns
     * them directly and sets them back to null on unbind.
     */
    @BindView(R.id.mRatingBar)
    public RatingBar mRatingBar;
    @BindView(R.id.mTvVipName)
    public EditText mTvVipName;
    @BindView(R.id.mEtVipCardPrice)
    public EditText mEtVipCardPrice;
    @BindView(R.id.mEtVipValidity)
    public EditText mEtVipValidity;
    @BindView(R.id.mEtPartDiscount)
    public EditText mEtPartDiscount;
    @BindView(R.id.mEtBJProject)
    public EditText mEtBJProject;
    @BindView(R.id.mEtJXProject)
    public EditText mEtJXProject;
    @BindView(R.id.mEtPQProject)
    public EditText mEtPQProject;
    @BindView(R.id.mEtMRProject)
    public EditText mEtMRProject;
    @BindView(R.id.mTvAddMoreProject)
    public TextView mTvAddMoreProject;
    @BindView(R.id.mProjectRecyclerView)
    public SwipeRecyclerView mProjectRecyclerView;
    @BindView(R.id.mTvAddMoreCombo)
    public TextView mTvAddMoreCombo;
    @BindView(R.id.mComboRecyclerView)
    public SwipeRecyclerView mComboRecyclerView;
    @BindView(R.id.mTvSubmit)
    public Button mTvSubmit;
    // 适配器
    public VipSettingProjectAdapter mProjectAdapter;
    /**
     * Both adapters are created in initView and are null before it runs; saveData reads the
     * project rows back from mProjectAdapter.
     */
    public VipSettingComboAdapter mComboAdapter;
    // 会员信息
    public DataBean mDataBean;
    // 常量
    public static final int REQUEST_CODE_PROJECT = 10000;
    /**
     * These codes tie each startActivityForResult call in mOnClick to its branch in
     * onActivityResult, so the two values must stay distinct.
     */
    public static final int REQUEST_CODE_COMBO = 10001;

    /**
     * Builds the presenter with this activity as its VipSettingView; initView uses it through
     * mPresenter to request the detail, and saveData uses it to submit.
     */
    @Override
    public VipSettingPresenter createPresenter() {
        return new VipSettingPresenter(this);
    }

    /**
     * Layout that must hold every id bound in this class; a required id missing from it makes
     * VipSettingActivity_ViewBinding throw when it binds.
     */
    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_vip_setting;
    }

    /**
     * Sets up the screen in a fixed order: bus registration, then both lists with their swipe
     * menus and delete handlers, then the detail request for the grade taken from the intent
     * extra, which defaults to 0 when absent.
     */
    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("会员设置");

        // Registered before the detail request below, so a SuccessEven posted in reply can already
        // reach onSuccessEven; onDestroy undoes this.
        EventBus.getDefault().register(this);
        // 获取数据
        int grade = getIntent().getIntExtra("grade", 0);
        LogUtils.d(TAG, "initView: grade: " + grade);
        // 列表适配器
        mProjectAdapter = new VipSettingProjectAdapter(this);
        mProjectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // One swipeMenuCreator instance serves both lists, so every row in either list gets the
        // same single delete button.
        mProjectRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mProjectRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            // The creator adds only one menu item per row, so any menu click is treated as a
            // delete of the row at adapterPosition.
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // 这里注意关闭右侧菜单。
                menuBridge.closeMenu();

                // 删除对应的项目
                List<ItemDiscountInfoDTOSBean> itemDiscountInfoDTOS = mDataBean.getItemDiscountInfoDTOS();
                // The bound check skips a stale position, for example position 3 on a two-item
                // list, instead of throwing IndexOutOfBoundsException; the handler reads mDataBean
                // directly and assumes the detail has been set.
                if (itemDiscountInfoDTOS != null && itemDiscountInfoDTOS.size() > adapterPosition) {
                    itemDiscountInfoDTOS.remove(adapterPosition);
                    // The shortened list is written back and the whole screen is redrawn by
                    // setData, which also rewrites all eight text fields from mDataBean, so text
                    // typed but not yet saved is replaced by the stored values.
                    mDataBean.setItemDiscountInfoDTOS(itemDiscountInfoDTOS);

                    // 设置数据
                    setData();
                }
            }
        });
        mProjectRecyclerView.setAdapter(mProjectAdapter);
        // 列表适配器
        mComboAdapter = new VipSettingComboAdapter(this);
        mComboRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mComboRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mComboRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // 这里注意关闭右侧菜单。
                menuBridge.closeMenu();

                // 删除对应的套餐
                List<ComboDiscountInfoDTOSBean> comboDiscountInfoDTOS = mDataBean.getComboDiscountInfoDTOS();
                // Same bounded removal as in the project list, applied to the combo discounts and
                // followed by the same full redraw.
                if (comboDiscountInfoDTOS != null && comboDiscountInfoDTOS.size() > adapterPosition) {
                    comboDiscountInfoDTOS.remove(adapterPosition);
                    mDataBean.setComboDiscountInfoDTOS(comboDiscountInfoDTOS);

                    // 设置数据
                    setData();
                }
            }
        });
        mComboRecyclerView.setAdapter(mComboAdapter);

        // 获取会员信息
        mPresenter.getVipDetail(grade);
    }

    /**
     * 设置数据
     */
    private void setData() {
        // Copies mDataBean into every view and does nothing while it is null. mEtJXProject is
        // loaded from getSprayDiscount and mEtPQProject from getMachineRepairDiscount, and
        // saveData writes each field back through the matching setter, so these pairs must be kept
        // matched in both places.
        if (mDataBean != null) {
            // 设置评星
            mRatingBar.setRating(mDataBean.getGrade());
            // 会员名称
            mTvVipName.setText(mDataBean.getGradeName());
            // 会员费
            mEtVipCardPrice.setText(mDataBean.getDues() + "");
            // 有效期
            mEtVipValidity.setText(mDataBean.getInDate() + "");
            // 配件折扣
            mEtPartDiscount.setText(mDataBean.getPartDiscount() + "");
            // 钣金折扣
            mEtBJProject.setText(mDataBean.getMetalPlateDiscount() + "");
            // 机修折扣
            mEtJXProject.setText(mDataBean.getSprayDiscount() + "");
            // 喷漆折扣
            mEtPQProject.setText(mDataBean.getMachineRepairDiscount() + "");
            // 美容折扣
            mEtMRProject.setText(mDataBean.getBeautyDiscount() + "");
            // 项目折扣
            List<ItemDiscountInfoDTOSBean> beanList = mDataBean.getItemDiscountInfoDTOS();
            // A null project list hides the list; otherwise each entry's star is overwritten with
            // the grade before the adapter receives the list, so every row carries this grade.
            if (beanList != null) {
                mProjectRecyclerView.setVisibility(View.VISIBLE);
                // 设置等级
                for (int i = 0; i < beanList.size(); i++) {
                    mDataBean.getItemDiscountInfoDTOS().get(i).setStar(mDataBean.getGrade());
                }
                mProjectAdapter.setData(beanList);
            } else {
                mProjectRecyclerView.setVisibility(View.GONE);
            }
            // 套餐折扣
            if (mDataBean.getComboDiscountInfoDTOS() != null) {
                // Unlike project rows, combo entries keep whatever star they already carry; only
                // combos added in onActivityResult get the grade assigned.
                mComboRecyclerView.setVisibility(View.VISIBLE);
                mComboAdapter.setData(mDataBean.getComboDiscountInfoDTOS());
            } else {
                mComboRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        // Validates the fields in screen order and stops at the first bad one with a toast. Each
        // value that passes is written into mDataBean at once, so an early exit leaves the earlier
        // fields changed in memory but submits nothing.
        if (mDataBean == null) {
            return;
        }
        // 会员名称
        String vipName = mTvVipName.getText().toString().trim();
        // 会员费
        String vipPrice = mEtVipCardPrice.getText().toString().trim();
        // 有效期
        String inDate = mEtVipValidity.getText().toString().trim();
        // 配件折扣
        String partDiscount = mEtPartDiscount.getText().toString().trim();
        // 钣金折扣
        String bjDiscount = mEtBJProject.getText().toString().trim();
        // 机修折扣
        String jxDiscount = mEtJXProject.getText().toString().trim();
        // 喷漆折扣
        String pqDiscount = mEtPQProject.getText().toString().trim();
        // 美容折扣
        String mrDiscount = mEtMRProject.getText().toString().trim();
        // Only the name is checked for emptiness; empty numeric fields are rejected through their
        // parse step instead.
        if (TextUtils.isEmpty(vipName)) {
            ToastUtils.showOnceToast("会员名称不能为空");
            return;
        }
        // 会员名称
        mDataBean.setGradeName(vipName);
        // string2Double returns -1 on a parse failure, so empty or non-numeric dues such as "abc"
        // are rejected here, while "199" passes as 199.0.
        double vipPrice1 = string2Double(vipPrice);
        if (vipPrice1 == -1) {
            ToastUtils.showOnceToast("会费填写不正确");
            return;
        }
        // 会员费
        mDataBean.setDues(vipPrice1);
        // Unparseable text is mapped to 0 so that it falls into the same greater-than-zero
        // rejection: "" and "abc" fail, and "12" passes as 12.
        int inDate1;
        try {
            inDate1 = Integer.parseInt(inDate);
        } catch (NumberFormatException e) {
            // 无法解析时按无效有效期处理
            inDate1 = 0;
        }
        if (inDate1 <= 0) {
            ToastUtils.showOnceToast("有效期必须大于0");
            return;
        }
        // 有效期
        mDataBean.setInDate(inDate1);
        // Each discount must lie between 0 and 10 inclusive, and the -1 failure value fails the
        // lower bound: "8.5" passes, while "abc" and "10.5" show the toast.
        double partDiscount1 = string2Double(partDiscount);
        if (partDiscount1 < 0 || partDiscount1 > 10) {
            ToastUtils.showOnceToast("配件折扣在0 ～ 10折之间");
            return;
        }
        // 保存数据
        // 配件折扣
        mDataBean.setPartDiscount(partDiscount1);
        double bjDiscount1 = string2Double(bjDiscount);
        if (bjDiscount1 < 0 || bjDiscount1 > 10) {
            ToastUtils.showOnceToast("钣金折扣在0 ～ 10折之间");
            return;
        }
        // 钣金折扣
        mDataBean.setMetalPlateDiscount(bjDiscount1);
        double jxDiscount1 = string2Double(jxDiscount);
        if (jxDiscount1 < 0 || jxDiscount1 > 10) {
            ToastUtils.showOnceToast("机修折扣在0 ～ 10折之间");
            return;
        }
        // 机修折扣
        mDataBean.setSprayDiscount(jxDiscount1);
        double pqDiscount1 = string2Double(pqDiscount);
        if (pqDiscount1 < 0 || pqDiscount1 > 10) {
            ToastUtils.showOnceToast("喷漆折扣在0 ～ 10折之间");
            return;
        }
        // 喷漆折扣
        mDataBean.setMachineRepairDiscount(pqDiscount1);
        double mrDiscount1 = string2Double(mrDiscount);
        if (mrDiscount1 < 0 || mrDiscount1 > 10) {
            ToastUtils.showOnceToast("美容折扣在0 ～ 10折之间");
            return;
        }
        // 项目折扣
        List<ItemDiscountInfoDTOSBean> projectAdapterData = mProjectAdapter.getData();
        // Project rows are read back from the adapter rather than from mDataBean; a null result
        // keeps the list already in mDataBean.
        if (projectAdapterData != null) {
            mDataBean.setItemDiscountInfoDTOS(projectAdapterData);
        }
        // 美容折扣
        mDataBean.setBeautyDiscount(mrDiscount1);

        // 提交数据
        mPresenter.updateInfo(mDataBean);
    }

    /**
     * 字符串转换为数字，无法转换时返回-1
     */
    private double string2Double(String num) {
        // Any exception from Double.parseDouble, including one for null, gives -1, so "" and "abc"
        // return -1 and "7" returns 7.0.
        try {
            double input = Double.parseDouble(num);
            return input;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, and only while registered, so this subscriber is not
        // left on the default bus after the activity is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    /**
     * MAIN delivery runs this handler on the UI thread, where setData has to touch the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        // Appending "" turns a null status into the string "null", because a switch on a null
        // String throws NullPointerException; an unknown status falls through with no effect.
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "getMemberdetailSuccess":
                // 获取数据
                if (event.getData() != null) {
                    // The payload is cast straight to the member DataBean; only this status is
                    // expected to carry that type.
                    mDataBean = (DataBean) event.getData();
                    // 设置数据
                    setData();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are ignored unless the picker returned RESULT_OK and the detail has loaded,
        // because new rows are merged into mDataBean's lists.
        if (resultCode == RESULT_OK && mDataBean != null) {
            switch (requestCode) {
                // 添加项目
                case REQUEST_CODE_PROJECT:
                    // The picker returns its selection as a Serializable list under "data"; the
                    // cast is unchecked, so the element type must match what the picker stores
                    // there.
                    List<ProjectListResponse.DataBean> list = (List<ProjectListResponse.DataBean>) data.getSerializableExtra("data");
                    if (list != null) {
                        // 保存之前的数据
                        List<ItemDiscountInfoDTOSBean> beanList = mDataBean.getItemDiscountInfoDTOS();
                        // 判断是否添加过
                        List<String> keyList = new ArrayList<>();
                        // A missing list starts empty; otherwise the names already present seed
                        // keyList, which de-duplicates new rows by project name.
                        if (beanList == null) {
                            beanList = new ArrayList<>();
                        } else {
                            for (int i = 0; i < beanList.size(); i++) {
                                keyList.add(beanList.get(i).getProject());
                            }
                        }
                        for (int i = 0; i < list.size(); i++) {
                            ProjectListResponse.DataBean dataBean = list.get(i);
                            // keyList also gains each name as it is added, so repeats inside the
                            // picked list are dropped as well: existing [A] plus picked [A, B, B]
                            // adds only B.
                            if (keyList.contains(dataBean.getItem())) {
                                continue;
                            }
                            keyList.add(dataBean.getItem());
                            // Each new row gets this grade as its star and a default discount of
                            // 10.0, the top of the range saveData accepts.
                            ItemDiscountInfoDTOSBean infoDTOSBean = new ItemDiscountInfoDTOSBean();
                            infoDTOSBean.setProject(dataBean.getItem());
                            // 设置等级
                            infoDTOSBean.setStar(mDataBean.getGrade());
                            // 折扣
                            infoDTOSBean.setDiscount(10.0);
                            beanList.add(infoDTOSBean);
                        }
                        // Only the project list is refreshed here, not the whole screen through
                        // setData, so text typed in the fields survives the return from the
                        // picker.
                        mDataBean.setItemDiscountInfoDTOS(beanList);

                        // 设置数据
                        if (mDataBean.getItemDiscountInfoDTOS() != null) {
                            mProjectRecyclerView.setVisibility(View.VISIBLE);
                            mProjectAdapter.setData(mDataBean.getItemDiscountInfoDTOS());
                        } else {
                            mProjectRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;
                // 添加套餐
                case REQUEST_CODE_COMBO:
                    // Combos go through the same merge as projects, but they are de-duplicated by
                    // combo name, and each new row copies the picked combo's id and gid.
                    List<AllMealListResponse.DataBean> listCombo = (List<AllMealListResponse.DataBean>) data.getSerializableExtra("data");
                    if (listCombo != null) {
                        // 保存之前的数据
                        List<ComboDiscountInfoDTOSBean> beanList = mDataBean.getComboDiscountInfoDTOS();
                        // 判断是否添加过
                        List<String> keyList = new ArrayList<>();
                        if (beanList == null) {
                            beanList = new ArrayList<>();
                        } else {
                            for (int i = 0; i < beanList.size(); i++) {
                                keyList.add(beanList.get(i).getComboName());
                            }
                        }
                        for (int i = 0; i < listCombo.size(); i++) {
                            AllMealListResponse.DataBean dataBean = listCombo.get(i);
                            if (keyList.contains(dataBean.getComboName())) {
                                continue;
                            }
                            keyList.add(dataBean.getComboName());
                            ComboDiscountInfoDTOSBean infoDTOSBean = new ComboDiscountInfoDTOSBean();
                            // 套餐ID
                            infoDTOSBean.setComboId(dataBean.getId());
                            // GID
                            infoDTOSBean.setGid(dataBean.getGid());
                            // 等级
                            infoDTOSBean.setStar(mDataBean.getGrade());
                            // 套餐名称
                            infoDTOSBean.setComboName(dataBean.getComboName());
                            // 折扣
                            infoDTOSBean.setDiscount(10);
                            beanList.add(infoDTOSBean);
                        }
                        // As in the project branch, only the combo list is refreshed, which leaves
                        // the text fields as typed.
                        mDataBean.setComboDiscountInfoDTOS(beanList);

                        // 设置数据
                        if (mDataBean.getComboDiscountInfoDTOS() != null) {
                            mComboRecyclerView.setVisibility(View.VISIBLE);
                            mComboAdapter.setData(mDataBean.getComboDiscountInfoDTOS());
                        } else {
                            mComboRecyclerView.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The view binding calls this with the tapped view, and the switch routes the call by the
     * view's id.
     */
    @OnClick({R.id.mTvAddMoreProject, R.id.mTvAddMoreCombo, R.id.mTvSubmit})
    public void mOnClick(View view){
        switch (view.getId()){
            // 添加项目
            case R.id.mTvAddMoreProject:
                // The formType extra is "0" for the project picker and "VipSetting" for the combo
                // picker; each picker is started with the request code that onActivityResult
                // switches on.
                Intent intent1 = new Intent(this, CustomerSelectProjectActivity.class);
                intent1.putExtra("formType", "0");
                startActivityForResult(intent1, REQUEST_CODE_PROJECT);
                break;
            // 添加套餐
            case R.id.mTvAddMoreCombo:
                Intent intent2 = new Intent(this, SelectMealListActivity.class);
                intent2.putExtra("formType", "VipSetting");
                startActivityForResult(intent2, REQUEST_CODE_COMBO);
                break;
            // 提交保存
            case R.id.mTvSubmit:
                // Submission goes through saveData's validation, and the presenter is called only
                // after every field passes.
                saveData();
                break;
        }
    }

    // 右侧菜单创建者
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        // This field initializer runs when the activity is constructed, so the creator exists by
        // the time initView attaches it to both lists; each row gets one right-side item.
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The width is the dp_70 dimension converted to pixels, and the MATCH_PARENT height
            // makes the button fill the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem deleteItem = new SwipeMenuItem(VipSettingActivity.this);
            deleteItem.setBackgroundColor(ContextCompat.getColor(VipSettingActivity.this, R.color.red));
            deleteItem.setText("删除");
            deleteItem.setTextColor(Color.WHITE);
            deleteItem.setWidth(width);
            deleteItem.setHeight(height);
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
        }
    };
}
