/*
 * Provides the screen for adding a new worker or editing an existing one, then sends the form to
 * AddWorkersPresenter as a parameter map. When the intent carries a "databean" extra, the screen
 * is in edit mode: it shows the avatar, asks the presenter for full details and later calls
 * updateWorkers; otherwise it calls addWorkers. Gender, status, entry date and roles come from
 * dialogs, while jobs, workshops and the avatar come from other activities through
 * onActivityResult. Request codes tie each launch to its result: 1 for jobs, 2 for workshops,
 * 10001 for the image picker, and 110 and 4 for the two permission paths that end in startScan.
 */
package com.talbeto.project.ui.boss;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.adapter.RoleListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.JobsBean;
import com.talbeto.project.ui.bean.RoleBean;
import com.talbeto.project.ui.boss.presenter.AddWorkersPresenter;
import com.talbeto.project.ui.boss.view.AddWorkersView;
import com.talbeto.project.ui.response.GetWorkersListResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.util.AccountValidatorUtil;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.ToastUtils;

import com.lcw.library.imagepicker.ImagePicker;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddWorkersActivity extends BaseActivity<AddWorkersView, AddWorkersPresenter> implements AddWorkersView {
    public static final String TAG = AddWorkersActivity.class.getName();
    @BindView(R.id.iv_head)
    public ImageView mIvHead;
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.et_mobile)
    public EditText mEtMobile;
    @BindView(R.id.et_salary)
    public EditText mEtSalary;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_gender)
    public TextView mTvGender;
    @BindView(R.id.et_address)
    public EditText mEtAddress;
    @BindView(R.id.et_idcard)
    public EditText mEtIDCard;
    @BindView(R.id.tv_status)
    public TextView mTvStatus;
    @BindView(R.id.et_account)
    public EditText mEtAccount;
    @BindView(R.id.et_password1)
    public EditText mEtPassword1;
    @BindView(R.id.mEtCallBack)
    public EditText mEtCallBack;
    @BindView(R.id.mEtUserId)
    public EditText mEtUserId;
    @BindView(R.id.mEtPyalties)
    public EditText mEtPyalties;
    @BindView(R.id.tv_role)
    public TextView mTvRole;
    @BindView(R.id.tv_submit)
    public TextView mTvSubmit;
    @BindView(R.id.tv_jobs)
    public TextView mTvJobs;
    @BindView(R.id.mLlWorkshop)
    public LinearLayout mLlWorkshop;
    @BindView(R.id.mTvWorkshop)
    public TextView mTvWorkshop;
    /**
     * Holds the worker being edited, read from the "databean" extra. It stays null in add mode.
     * Whether it is null decides the toolbar title, which checks addWorkers runs, and whether the
     * form is sent as an update or as a new worker.
     */
    public GetWorkersListResponse.DataBean bean;

    public int roleType = -1;

    public Dialog bottomDialog;
    public Dialog mDialog;
    public ListViewAdapter adapter;
    /**
     * Holds the jobs picked in GroupActivity (request 1). It is replaced wholesale in
     * onActivityResult, is filled from the presenter in addWorkers when empty, and is sent as
     * "groupDutyList".
     */
    public List<JobsBean.GroupDutyListBean> jobsList = new ArrayList<>();
    /**
     * Holds the fixed role options built in initView, with ids 0 to 5. Their check flags record
     * the current role choice, and listToString2 turns the checked ones into the role text.
     */
    public List<RoleBean> roleList = new ArrayList<>();
    public CalendarDialog mCalendarDialog;

    @Override
    public AddWorkersPresenter createPresenter() {
        return new AddWorkersPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_workers;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            bean = (GetWorkersListResponse.DataBean) intent.getSerializableExtra("databean");
            if (bean != null) {
                setToolbarTitle("员工资料");
                setData(bean);
                //初始化获取当前员工的详细信息
                Map<String, Object> params = new HashMap<>();
                params.put("id", bean.getId());
                mPresenter.getWorkersInfo(params);
            } else {
                setToolbarTitle("添加员工");
            }
        }
        // The six roles start unchecked and are listed in id order. mOnClick later re-syncs their
        // flags from the role text each time the role picker opens.
        roleList.add(new RoleBean("老板", false, 0));
        roleList.add(new RoleBean("接待员", false, 1));
        roleList.add(new RoleBean("财务", false, 2));
        roleList.add(new RoleBean("施工员", false, 3));
        roleList.add(new RoleBean("业务员", false, 4));
        roleList.add(new RoleBean("采购员", false, 5));
    }

    private void setData(GetWorkersListResponse.DataBean bean) {
        // Only values starting with "http" are loaded, so a missing avatar or one that is not a
        // URL leaves the default head image in place.
        if (bean.getAvatar() != null && bean.getAvatar().startsWith("http")) {
            GlideUtils.loadImage(this, bean.getAvatar(), mIvHead);
        }
    }

    @OnClick({R.id.iv_head, R.id.tv_submit, R.id.ll_status_enter, R.id.ll_sex_enter, R.id.ll_time_enter, R.id.ll_role_enter, R.id.mLlWorkshop, R.id.ll_jobs_enter})
    public void mOnClick(View v) {
        // Empties the shared option list before each click. The gender and status cases then
        // refill it, so the bottom dialog shows only the two options for the row that was tapped.
        mList.clear();
        switch (v.getId()) {
            case R.id.mLlWorkshop:
                // Passes the presenter's current workshop ids so ShareWorkerInfoActivity can show
                // them as selected. The ids chosen there come back as "allGid" under request code
                // 2.
                Intent intent = new Intent(this, ShareWorkerInfoActivity.class);
                intent.putExtra("allGid", mPresenter.getAllGids());
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_jobs_enter:
                roleType = 3;
                // The job picker opens only when the role text contains "施工员". On the first visit,
                // when jobsList is empty, it is seeded from the presenter's groupDutyList; later
                // visits pass the jobs already chosen so they can be edited.
                if (mTvRole.getText().toString().trim().contains("施工员")) {
                    if (jobsList.size() == 0) {
                        List<JobsBean.GroupDutyListBean> mData = mPresenter.groupDutyList();
                        Intent jobs = new Intent(this, GroupActivity.class);
                        jobs.putExtra("data", (Serializable) mData);
                        startActivityForResult(jobs, 1);
                    } else {
                        //修改岗位
                        Intent jobs = new Intent(this, GroupActivity.class);
                        jobs.putExtra("data", (Serializable) jobsList);
                        startActivityForResult(jobs, 1);
                    }
                }
                break;
            case R.id.ll_time_enter:
                showCalendarView();
                break;
            case R.id.ll_sex_enter:
                mList.add("男");
                mList.add("女");
                showBottomDialog(mList, R.id.tv_gender);
                break;
            case R.id.ll_status_enter:
                mList.add("离职");
                mList.add("在职");
                showBottomDialog(mList, R.id.tv_status);
                break;
            case R.id.iv_head:
                //判断是否拥有相机和读写手机内容的权限
                PermissionGen permissionRequest = PermissionGen.with(this);
                permissionRequest.addRequestCode(110);
                permissionRequest.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                permissionRequest.request();
                break;
            case R.id.tv_submit:
                addWorkers();
                break;
            case R.id.ll_role_enter:
                String role = mTvRole.getText().toString().trim();
                ArrayList<String> rList = StringUtils.getRoleList2(role);
                // Check flags follow the role text, so a role no longer in the text is unchecked.
                for (int i = 0; i < roleList.size(); i++) {
                    roleList.get(i).setCheck(rList.contains(roleList.get(i).getRoleName()));
                }
                showBottomDialog2(roleList);
                break;
        }
    }


    public void showCalendarView() {
        // Creates the calendar dialog once and reuses it. The listeners are set again on every
        // call.
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog(this);
        }
        // Writes the chosen date string into mTvTime as it is. addWorkers later sends that text as
        // "entryTime".
        mCalendarDialog.setYesOnclickListener(new CalendarDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                mTvTime.setText(choseDate);
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        mCalendarDialog.setNoOnclickListener(new CalendarDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        // The dialog cannot be dismissed by the back key or by tapping outside, so only the yes or
        // no buttons close it.
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }

    public List<String> mList = new ArrayList<>();

    /**
     * Shows a list of options in a dialog at the bottom of the screen. The tv_id argument picks
     * which field receives the tapped item: only R.id.tv_gender and R.id.tv_status are handled.
     * The dialog and adapter are created once and reused, but a new content view is inflated on
     * every call.
     */
    public void showBottomDialog(List<String> mList, int tv_id) {
        if (bottomDialog == null) {
            bottomDialog = new Dialog(this, R.style.BottomDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout, null);
        ListView viewById = (ListView) contentView.findViewById(R.id.lv);
        TextView view1 = (TextView) contentView.findViewById(R.id.title_tv);//标题
        TextView titleCancel = (TextView) contentView.findViewById(R.id.txt_cancel);//取消按钮
        if (adapter == null) {
            adapter = new ListViewAdapter(this);
        }
        viewById.setAdapter(adapter);
        adapter.setDataList(mList);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click listener reads the same list object that was passed in. Because
                // mOnClick clears and refills that list before each call, the position always
                // indexes the options currently on screen.
                if (tv_id == R.id.tv_gender) {
                    mTvGender.setText(mList.get(position));
                }
                if (tv_id == R.id.tv_status) {
                    mTvStatus.setText(mList.get(position));
                }
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.setContentView(contentView);
        // Makes the sheet as wide as the screen minus 16dp, with an 8dp bottom margin. The layout
        // params are cast to MarginLayoutParams after setContentView has attached the view.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }


    /**
     * Shows the role picker as a centered dialog with a checkable list. Ticks change the flags on
     * the RoleBean objects at once, but mTvRole and mTvJobs are only rewritten when OK is pressed.
     * The dialog object is reused, while the adapter and content view are new on each call.
     */
    public void showBottomDialog2(List<RoleBean> mList) {
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.MDialog);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.payway_list_dialog, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        TextView view1 = (TextView) contentView.findViewById(R.id.title_tv);//标题
        TextView titleCancel = (TextView) contentView.findViewById(R.id.txt_cancel);//取消按钮
        TextView titleOK = (TextView) contentView.findViewById(R.id.txt_ok);//确定按钮
        RoleListAdapter listAdapter = new RoleListAdapter(this);
        recyclerView.setAdapter(listAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter.setDataList(mList);
        listAdapter.setMOnClicklListener(new RoleListAdapter.MOnClicklListener() {
            @Override
            public void onCheckClick(int pos, boolean check) {
                // Only the entry at pos changes. The loop sets it to the new check state both in
                // the list that was passed in and in roleList; mOnClick passes roleList itself, so
                // both writes hit the same objects.
                for (int i = 0; i < mList.size(); i++) {
                    if (check) {
                        if (i == pos) {
                            mList.get(pos).setCheck(true);
                            roleList.get(pos).setCheck(true);
                        }
                    } else if (i == pos) {
                        mList.get(i).setCheck(false);
                        roleList.get(i).setCheck(false);
                    }
                }
                //解决数据改变错误
                if (recyclerView.isComputingLayout()) {
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            listAdapter.setDataList(roleList);
                        }
                    });
                }
            }
        });
        titleOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The role text becomes the checked role names joined by commas. If "施工员" is no
                // longer among them, the jobs text is cleared; otherwise it is refilled from the
                // presenter's jobs string.
                String role = listToString2(roleList);
                mTvRole.setText(role);
                if (!role.contains("施工员")) {
                    mTvJobs.setText("");
                } else {
                    mTvJobs.setText(mPresenter.getJobsStr());
                }
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
        mDialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        layoutParams.bottomMargin = ScreenUtils.dp2px(8);
        contentView.setLayoutParams(layoutParams);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        mDialog.show();
    }


    /**
     * Joins the names of the checked roles with commas, in list order, without a leading or
     * trailing comma. For example, if the roles with ids 1 and 3 are checked, the result is
     * "接待员,施工员". It returns "" for a null or empty list, and also when nothing is checked.
     */
    public static String listToString2(List<RoleBean> list) {
        if (list == null) {
            return "";
        }
        //列表大小
        int size = list.size();
        if (size == 0) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        boolean flag = true;
        for (RoleBean string : list) {
            if (string.isCheck()) {
                if (flag) {
                    flag = false;
                } else {
                    result.append(",");
                }
                result.append(string.getRoleName());
            }
        }
        return result.toString();
    }


    /**
     * 添加员工
     */
    public void addWorkers() {
        String name = mEtName.getText().toString().trim();
        String mobile = mEtMobile.getText().toString().trim();
        String salary = mEtSalary.getText().toString().trim();
        String time = mTvTime.getText().toString().trim();
        String gender = mTvGender.getText().toString().trim();
        String location = mEtAddress.getText().toString().trim();
        String idNumber = mEtIDCard.getText().toString().trim();
        String status = mTvStatus.getText().toString().trim();
        String account = mEtAccount.getText().toString().trim();
        String password1 = mEtPassword1.getText().toString().trim();
        String role = mTvRole.getText().toString().trim();
        String group2 = mTvJobs.getText().toString().trim();
        String mEtUserId = this.mEtUserId.getText().toString().trim();
        String mEtPyalties = this.mEtPyalties.getText().toString().trim();
        String mEtCallBack = this.mEtCallBack.getText().toString().trim();


        // Phone, account and password are checked only when adding a worker. In edit mode they may
        // be left blank. The password must be 6 to 20 characters after trimming: 5 characters
        // fail, 20 pass.
        if (bean == null) {
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.showToast(this, "请输入电话号码");
                return;
            } else if (!AccountValidatorUtil.isMobile(mobile)) {
                ToastUtils.showToast(this, "请输入正确的电话号码");
                return;
            }
            if (TextUtils.isEmpty(account)) {
                ToastUtils.showToast(this, "请输入账号");
                return;
            }
            if (TextUtils.isEmpty(password1)) {
                ToastUtils.showToast(this, "请输入密码");
                return;
            } else if (password1.length() < 6 || password1.length() > 20) {
                ToastUtils.showToast(this, "密码长度为6--20位");
                return;
            }
        }
        // A role or a job must be present. If the role text includes "施工员", the jobs text must
        // also be non-empty.
        if (TextUtils.isEmpty(role) && group2.isEmpty()) {
            ToastUtils.showToast(this, "请选择角色或岗位");
            return;
        }

        if (role.contains("施工员") && group2.isEmpty()) {
            ToastUtils.showToast(this, "请设置施工员的岗位");
            return;
        }
        // An empty or non-numeric callback value is sent as 0. For example, "12" becomes 12, while
        // "12a" throws, is caught, and leaves 0.
        int callBack = 0;
        if (!TextUtils.isEmpty(mEtCallBack)) {
            try {
                callBack = Integer.parseInt(mEtCallBack);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String role2 = StringUtils.getRole2(role);
        Map<String, Object> params = new HashMap<>();
        params.put("realName", name);
        params.put("phone", mobile);
        params.put("entryTime", time);
        params.put("gid", UserCache.getGid());
        params.put("idNumber", idNumber);
        params.put("address", location);
        params.put("username", account);
        params.put("password", password1);
        params.put("role", role2);
        params.put("salary", salary);
        // Any gender text other than "女", including an empty one, is sent as 1. Likewise, any
        // status other than "离职" is sent as onJob 1.
        params.put("sex", gender.equals("女") ? 0 : 1);
        params.put("onJob", status.equals("离职") ? 0 : 1);
        params.put("allGid", mPresenter.getAllGids());
        // When the optional online id or rate fields are empty, they are sent as "" rather than
        // left out, so the request always carries both keys.
        if (!TextUtils.isEmpty(mEtUserId)) {
            params.put("onlineId", mEtUserId);
        } else {
            params.put("onlineId", "");
        }
        if (!TextUtils.isEmpty(mEtPyalties)) {
            params.put("tokerRate", mEtPyalties);
        } else {
            params.put("tokerRate", "");
        }
        params.put("callBack", callBack);


        // If the user never opened the job picker, the presenter's job list is used. The list is
        // then cleared unless the converted role string contains "3", so a worker without that
        // role code is sent with an empty groupDutyList.
        if (jobsList.size() == 0) {
            jobsList.addAll(mPresenter.groupDutyList());
        }
        if (!role2.contains("3")) {
            //清空数据
            jobsList.clear();
        }
        params.put("groupDutyList", jobsList);
        // In edit mode, a newly uploaded picture path from the presenter takes the place of the
        // stored avatar; without one, the existing avatar is sent again. The id tells
        // updateWorkers which worker to change.
        if (bean != null) {
            if (mPresenter.getPicPath() != null) {
                params.put("avatar", mPresenter.getPicPath());
            } else {
                params.put("avatar", bean.getAvatar());
            }
            params.put("id", bean.getId());
            mPresenter.updateWorkers(params);
        } else {
            params.put("avatar", mPresenter.getPicPath());
            mPresenter.addWorkers(params);
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 2:
                    // Stores the comma-separated workshop ids in the presenter and then summarises
                    // them. One id shows its garage name; for example, "5,7,9" splits into three
                    // items and shows "已选择3个".
                    String allGid = data.getStringExtra("allGid");
                    mPresenter.setAllGids(allGid);
                    String[] items = allGid.split(",");
                    if (items.length == 0) {
                        mTvWorkshop.setText("");
                    } else if (items.length == 1) {
                        mTvWorkshop.setText(mPresenter.getGarageNameById(items[0]));
                    } else {
                        mTvWorkshop.setText("已选择" + items.length + "个");
                    }
                    break;
                case 10001:
                    // Rebuilds selectList from the picker's paths, keeping only local paths that
                    // do not start with "http". Each one is wrapped as a LocalMedia whose path,
                    // compress path and cut path are the same, and the list is handed to the
                    // presenter to upload.
                    selectList.clear();
                    List<String> stringArrayListExtra = data.getStringArrayListExtra("selectItems");
                    for (int i = 0; i < stringArrayListExtra.size(); i++) {
                        String localMedia = stringArrayListExtra.get(i);
                        if (!localMedia.startsWith("http")) {
                            LocalMedia media = new LocalMedia();
                            media.setPath(localMedia);
                            media.setCompressPath(localMedia);
                            media.setCutPath(localMedia);
                            selectList.add(media);
                        }
                    }
                    mPresenter.uploadFile(selectList);
                    break;
                case 1:
                    // The jobs returned from GroupActivity replace jobsList, and each entry is
                    // marked checked. The label joins group and duty names, with two spaces after
                    // each pair; for example, two jobs give "A x  B y  ".
                    jobsList = (List<JobsBean.GroupDutyListBean>) data.getSerializableExtra("data");
                    String str = "";
                    for (int i = 0; i < jobsList.size(); i++) {
                        jobsList.get(i).setCheck(true);
                        str += jobsList.get(i).getGroupName() + " " + jobsList.get(i).getDutyName() + "  ";
                    }
                    mTvJobs.setText(str);
                    break;
            }
        }
    }

    /**
     * 图片选择
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    // 最大图片选择数量
    public int maxSelectNum = 1;

    /**
     * 权限申请成功回调
     */
    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        startScan();
    }

    /**
     * Opens the image picker for a single image with the camera option, and with video turned off.
     * It reports back under request code 10001 to onActivityResult.
     */
    private void startScan() {
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }

        //选择图片
        ImagePicker.getInstance()
                .setTitle("")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(maxSelectNum)
                .setImagePaths(mImageList)
                .setImageLoader(new GlideLoader())    //图片加载器
                .start(this, 10001);
    }

    @kr.co.namee.permissiongen.PermissionFail(requestCode = 110)
    private void MFail() {
        //权限申请失败回调。
        requestMorePermissions();

    }

    private void requestMorePermissions() {
        // If the camera permissions are already held, the picker opens. A plain earlier refusal
        // leads to the app settings dialog. The last case requests the permissions again under
        // request code 4, which onRequestPermissionsResult handles.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(AddWorkersActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                //权限没有开启，请求权限
                MPermissionUtils.requestMorePermissions(AddWorkersActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 comes from requestMorePermissions. Here both refusal outcomes lead to the
        // settings dialog, so the user is not asked in a loop.
        if (requestCode == 4) {
            MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    startScan();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showToAppSettingDialog(AddWorkersActivity.this);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    showToAppSettingDialog(AddWorkersActivity.this);
                }
            });
        }
        // Every result, code 4 included, is also passed to PermissionGen. That is what makes the
        // code-110 MSuccess and MFail callbacks fire.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * These overrides fulfil AddWorkersView by returning the views bound above.
     */
    @Override
    public ImageView getIvHead() {
        return mIvHead;
    }

    @Override
    public EditText getEtName() {
        return mEtName;
    }

    @Override
    public EditText getEtMobile() {
        return mEtMobile;
    }

    @Override
    public EditText getEtSalary() {
        return mEtSalary;
    }

    @Override
    public TextView getTvTime() {
        return mTvTime;
    }

    @Override
    public TextView getTvGender() {
        return mTvGender;
    }

    @Override
    public EditText getEtAddress() {
        return mEtAddress;
    }

    @Override
    public EditText getEtIDCard() {
        return mEtIDCard;
    }

    @Override
    public TextView getTvStatus() {
        return mTvStatus;
    }

    @Override
    public EditText getEtAccount() {
        return mEtAccount;
    }

    @Override
    public EditText getEtPassword1() {
        return mEtPassword1;
    }

    @Override
    public EditText getEtCallBack() {
        return mEtCallBack;
    }

    @Override
    public EditText getEtUserId() {
        return mEtUserId;
    }

    @Override
    public EditText getEtPyalties() {
        return mEtPyalties;
    }

    @Override
    public TextView getTvRole() {
        return mTvRole;
    }

    @Override
    public TextView getTvSubmit() {
        return mTvSubmit;
    }

    @Override
    public TextView getTvJobs() {
        return mTvJobs;
    }

    @Override
    public TextView getTvWorkshop() {
        return mTvWorkshop;
    }
}
