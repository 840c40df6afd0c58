/*
 * Lets a user build a meal package (name, optional price, validity in months, two limit flags and
 * a list of project items with use counts) and submit it through the presenter. It submits a new
 * package, or edits an existing one when a "databean" extra is passed in. initView wires the item
 * adapter and, in edit mode, copies the existing package into comboItemsBeanList and addMealBean.
 * The project picker adds items through onActivityResult, and the adapter's row buttons change
 * counts and appointments in that same list. The validity is picked from a bottom sheet or a
 * custom month dialog and kept only as the text of mTvTime, which addMeal parses back to digits
 * before serializing addMealBean to JSON.
 */
package com.talbeto.project.ui.boss;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.dialog.CommonListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.CustomerSelectProjectActivity;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.AddMealBean;
import com.talbeto.project.ui.boss.adapter.AddMealAdapter;
import com.talbeto.project.ui.boss.presenter.AddMealPresenter;
import com.talbeto.project.ui.boss.view.AddMealView;
import com.talbeto.project.ui.response.AllMealListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.StationAppointmentResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AddMealActivity extends BaseActivity<AddMealView, AddMealPresenter> implements AddMealView {

    public static final String TAG = AddMealActivity.class.getName();
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.et_price)
    public EditText mEtPrice;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_add)
    public TextView mTvAdd;

    @BindView(R.id.cb_check)
    public CheckBox mCbCheck;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    /**
     * The one working list of package items. The adapter shows it, addMealBean holds the same
     * reference through setComboItems, and the row callbacks edit its entries by adapter position.
     */
    public List<AddMealBean.ComboItemsBean> comboItemsBeanList = new ArrayList<>();//保存有项目的list
    public AddMealAdapter mAddMealAdapter;
    /**
     * Request body filled across the screen. Edit mode copies id, gid, remark and the other header
     * values into it; addMeal then overwrites name, gid, price, status, validity and both flags
     * before serializing.
     */
    public AddMealBean addMealBean = new AddMealBean();
    @BindView(R.id.mCbOnlinuse)
    public CheckBox mCbOnlinuse;
    /**
     * Package passed in by the caller. When it is non-null the screen is in edit mode, and addMeal
     * calls updateMeal instead of addMeal.
     */
    public AllMealListResponse.DataBean databean;
    /**
     * Kept as a field so the custom-month dialog can also close this sheet once a value is
     * confirmed.
     */
    public Dialog bottomDialog;
    /**
     * Last month count read or stepped in the custom-month dialog; its minus and plus buttons
     * share it.
     */
    public int month=0;//月份



    @Override
    public AddMealPresenter createPresenter() {
        return new AddMealPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_meal;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("添加套餐");
        databean = (AllMealListResponse.DataBean) getIntent().getSerializableExtra("databean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAddMealAdapter = new AddMealAdapter(this);
        mRecyclerView.setAdapter(mAddMealAdapter);
        mAddMealAdapter.setOnClickListener(new AddMealAdapter.OnClickListener() {
            @Override
            public void onSubOnClickListener(int position) {
                if (comboItemsBeanList != null) {
                    if (comboItemsBeanList.get(position).getTotalTimes() == 1) {
                        comboItemsBeanList.remove(position);
                    } else {
                        comboItemsBeanList.get(position).setTotalTimes(comboItemsBeanList.get(position).getTotalTimes() - 1);
                    }
                    mAddMealAdapter.setData(comboItemsBeanList);
                }
                if (comboItemsBeanList.size() == 0 && comboItemsBeanList != null) {
                    comboItemsBeanList.clear();
                    mAddMealAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAddOnClickListener(int position) {
                if (comboItemsBeanList != null) {
                    int num = comboItemsBeanList.get(position).getTotalTimes();
                    if (num >= 99) {
                        ToastUtils.showToast(AddMealActivity.this, "最多添加99个");
                    } else {
                        comboItemsBeanList.get(position).setTotalTimes(num + 1);
                        mAddMealAdapter.setData(comboItemsBeanList);
                    }
                }
            }

            @Override
            public void onChangeAppointmentName(int position) {
                if (comboItemsBeanList != null) {
                    showappointmentDialog(comboItemsBeanList.get(position), position);
                }
            }
        });

        if (databean != null) {
            setToolbarTitle("修改套餐");
            mEtName.setText(databean.getComboName());
            // Validity is shown with the 个月 suffix, the same form the pickers write, so addMeal
            // strips it the same way in both modes.
            mEtPrice.setText(databean.getPrice() + "");
            mTvTime.setText(databean.getValidity()+"个月");
            int isLimitCarNo = databean.getIsLimitCarNo();
            // Any non-zero flag from the server counts as checked; addMeal writes the boxes back
            // as 1 or 0.
            mCbCheck.setChecked(isLimitCarNo != 0);
            mCbOnlinuse.setChecked(databean.getIsLimitOnline()!=0);
            List<AllMealListResponse.DataBean.ComboItemsBean> comboItems = databean.getComboItems();
            // Response items and request items are different types, so each field is copied into a
            // new AddMealBean.ComboItemsBean. Ids, counts and appointment are carried over into
            // the working list.
            for (int i = 0; i < comboItems.size(); i++) {
                AddMealBean.ComboItemsBean bean = new AddMealBean.ComboItemsBean();
                AllMealListResponse.DataBean.ComboItemsBean comboItemsBean = comboItems.get(i);
                bean.setCiId(comboItemsBean.getCiId());
                bean.setGid(comboItemsBean.getGid());
                bean.setId(comboItemsBean.getId());
                bean.setItemId(comboItemsBean.getItemId());
                bean.setItemName(comboItemsBean.getItemName());
                bean.setPerPrice(comboItemsBean.getPerPrice());
                bean.setTotalTimes(comboItemsBean.getTotalTimes());
                bean.setAppointmentId(comboItemsBean.getAppointmentId());
                bean.setAppointmentName(comboItemsBean.getAppointmentName());
                comboItemsBeanList.add(bean);
            }
            addMealBean.setComboItems(comboItemsBeanList);
            mAddMealAdapter.setData(comboItemsBeanList);
            // Header values are copied so an update request carries the existing id and remark,
            // which the form itself never edits.
            addMealBean.setId(databean.getId());
            addMealBean.setGid(databean.getGid());
            addMealBean.setRemark(databean.getRemark());
            addMealBean.setPrice(databean.getPrice());
            addMealBean.setComboName(databean.getComboName());
            addMealBean.setValidity(databean.getValidity());
        }
    }

    @OnClick({R.id.tv_add, R.id.tv_submit, R.id.tv_time})
    public void mOnclick(View view) {
        int i = view.getId();
        if (i == R.id.tv_add) {
            //添加项目
            Intent intent = new Intent(this, CustomerSelectProjectActivity.class);
            intent.putExtra("formType", "0");
            startActivityForResult(intent, 3);
        } else if (i == R.id.tv_submit) {
            //提交
            addMeal();
        } else if (i == R.id.tv_time) {
            showBottonPop();

        }
    }


    /**
     * Lists the stations the presenter has already loaded; if it has none, the tap does nothing.
     * Picking one writes its appointment id and name into the row at position and redraws the
     * list.
     */
    public void showappointmentDialog(AddMealBean.ComboItemsBean bean, int position) {
        List<StationAppointmentResponse.DataBean> stationList = mPresenter.getStationList();
        if (stationList == null || stationList.size() == 0) {
            return;
        }
        final CommonListDialog dialog = new CommonListDialog(this);
        List<CommonListDialog.CommonListBean> mList = new ArrayList<>();
        for (int i = 0; i < stationList.size(); i++) {
            StationAppointmentResponse.DataBean dataBean = stationList.get(i);
            mList.add(new CommonListDialog.CommonListBean(dataBean.getAppointmentId(), dataBean.getAppointmentName(), dataBean));
        }
        dialog.setData(mList);
        dialog.setonSelectListener(new CommonListDialog.onSelectListener() {
            @Override
            public void onSelect(CommonListDialog.CommonListBean dataBean) {
                comboItemsBeanList.get(position).setAppointmentId(dataBean.getId());
                comboItemsBeanList.get(position).setAppointmentName(dataBean.getName());
                mAddMealAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Offers 6 months, 12 months or a custom value. A preset goes straight into mTvTime and closes
     * the sheet. The custom entry opens ShowTipDialog on top and leaves the sheet open until that
     * dialog confirms.
     */
    public void showBottonPop() {
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout, null);
        ListView listView = (ListView) contentView.findViewById(R.id.lv);
        TextView title_cancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        final List<String> mList = new ArrayList<String>();
        mList.add("6个月");
        mList.add("12个月");
        mList.add("自定义");

        ListViewAdapter adapter = new ListViewAdapter(this);
        listView.setAdapter(adapter);
        adapter.setDataList(mList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.get(position).equals("自定义")) {
                    //弹出自定义时间对话框
                    ShowTipDialog();
                } else {
                    mTvTime.setText(mList.get(position));
                    if (bottomDialog != null && bottomDialog.isShowing()) {
                        bottomDialog.dismiss();
                    }
                }
            }
        });

        title_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });

        bottomDialog.setContentView(contentView);
        // Layout params are read after setContentView has attached the view. The width becomes the
        // screen width less 16dp, leaving a margin at the sheet's sides.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }


    /**
     * Checks the name, the validity text and that there is at least one item, stopping with a
     * toast at the first one missing. Price is optional and becomes 0 when left blank.
     */
    private void addMeal() {

        String name = mEtName.getText().toString().trim();
        String price = mEtPrice.getText().toString().trim();
        String time = mTvTime.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(this, "请填写套餐名称");
            return;
        }
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showToast(this, "请选择有效期");
            return;
        }

        if (comboItemsBeanList == null || comboItemsBeanList.size() == 0) {
            ToastUtils.showToast(this, "请至少选择一个项目");
            return;
        }

        addMealBean.setComboName(name);
        addMealBean.setGid(UserCache.getGid());

        double priceint = 0;
        if (!TextUtils.isEmpty(price)) {
            priceint = Double.parseDouble(price);
        }
        addMealBean.setPrice(priceint);
        addMealBean.setStatus(1);
        // Keeps only the digits of the validity text, so the month count is sent without its unit;
        // "12个月" becomes "12".
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        String str = p.matcher(time).replaceAll("").trim();
        addMealBean.setValidity(str);
        addMealBean.setIsLimitCarNo(mCbCheck.isChecked() ? 1 : 0);
        addMealBean.setIsLimitOnline(mCbOnlinuse.isChecked() ? 1 : 0);
        // The JSON snapshot is taken here from addMealBean. Its item list already points at
        // comboItemsBeanList through earlier setComboItems calls in initView or setData.
        Object json = JSON.toJSON(addMealBean);
        addMealBean.setComboItems(comboItemsBeanList);
        if (databean != null) {
            mPresenter.updateMeal(json.toString());
        } else {
            mPresenter.addMeal(json.toString());
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Uses only results from the project picker started with request code 3 that finished with
        // RESULT_OK. Its "data" extra is the list of selected projects.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (data != null) {
                List<ProjectListResponse.DataBean> alist = (List<ProjectListResponse.DataBean>) data.getSerializableExtra("data");
                setData(alist);
            }
        }
    }

    /**
     * Appends each selected project as a new item, without merging it with rows already listed, so
     * picking the same project again adds a second row. The project id becomes itemId and its
     * counts the starting times. Its stand price becomes perPrice: a null price leaves perPrice
     * unset, and a non-numeric one sets 0.
     */
    private void setData(List<ProjectListResponse.DataBean> alist) {
        AddMealBean.ComboItemsBean addMealBean;
        for (int i = 0; i < alist.size(); i++) {
            addMealBean = new AddMealBean.ComboItemsBean();
            ProjectListResponse.DataBean dataBean = alist.get(i);
            addMealBean.setGid(dataBean.getGid());
            addMealBean.setItemId(dataBean.getId());
            addMealBean.setItemName(dataBean.getItem());
            if(dataBean.getStandPrice()!=null){
                if (!FormatUtils.isNumeric(dataBean.getStandPrice())) {
                    addMealBean.setPerPrice(0d);
                }else{
                    addMealBean.setPerPrice(Double.valueOf(dataBean.getStandPrice().equals(null) ? "0" : dataBean.getStandPrice()));
                }
            }
            addMealBean.setTotalTimes(dataBean.getCounts());
            comboItemsBeanList.add(addMealBean);
        }
        this.addMealBean.setComboItems(comboItemsBeanList);
        mAddMealAdapter.setData(comboItemsBeanList);
    }


    /**
     * Custom month input. Minus and plus step the value between 1 and 36 months. Confirming writes
     * it as "N个月" into mTvTime and closes both this dialog and the bottom sheet; an empty value
     * only shows a toast.
     */
    public void ShowTipDialog() {
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.input_dialog_layout, null);
        ImageView sunBtn = (ImageView) contentView.findViewById(R.id.sub_num_but);
        ImageView addBtn = (ImageView) contentView.findViewById(R.id.add_num_but);
        ImageView close = (ImageView) contentView.findViewById(R.id.close_dialog);
        EditText times = (EditText) contentView.findViewById(R.id.times_num);
        TextView yes = (TextView) contentView.findViewById(R.id.yes);

        times.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears any input that starts with 0, such as "0" or "05". The cleared empty text
                // does not start with 0, so this does not trigger itself again.
                if (s.toString().startsWith("0")) {
                    times.setText("");
                }
            }
        });


        // Empty text does nothing. A value of 1 or less shows the minimum toast; otherwise the
        // value drops by one, e.g. 6 becomes 5.
        sunBtn.setOnClickListener(v -> {
            if (times != null) {
                String m = times.getText().toString();
                if (m.isEmpty() == false) {
                    month = Integer.parseInt(m);
                    if (month <= 1) {
                        ToastUtils.showToast(this, "最小1个月");
                        return;
                    } else {
                        month = month - 1;
                        times.setText("" + month);
                    }
                }

            }

        });

        // A value of 36 or more shows the maximum toast; otherwise the value rises by one, e.g. 12
        // becomes 13.
        addBtn.setOnClickListener(v -> {
            if (times != null) {
                String m = times.getText().toString();
                if (m.isEmpty() == false) {
                    month = Integer.parseInt(m);
                    if (month >= 36) {
                        ToastUtils.showToast(this, "最大36个月");
                        return;
                    } else {
                        month = month + 1;
                        times.setText("" + month);
                    }
                }

            }
        });


        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == times.getText().toString() || times.getText().toString().isEmpty()) {
                    UIUtils.showToast("请输入时间");
                } else {
                    // Stored with the same suffix as the preset options, so addMeal parses both
                    // the same way.
                    mTvTime.setText(times.getText().toString() + "个月");
                    if (bottomDialog != null && bottomDialog.isShowing()) {
                        bottomDialog.dismiss();
                    }
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setContentView(contentView);
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity after the base
        // onCreate; AddMealActivity_ViewBinding does the lookups.
        ButterKnife.bind(this);
    }
}
