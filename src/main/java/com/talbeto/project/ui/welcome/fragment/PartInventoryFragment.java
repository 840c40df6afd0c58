/*
 * Shows the parts inventory in a list, with a local name search, a server-side filter dialog and a
 * stock-in or stock-out dialog per part. Loading, filtering and count updates go through the
 * presenter, which holds both the full inventory (getInventoryData) and the list currently shown
 * (getShowData). The adapter's plus and minus buttons pass a position that is read against
 * getShowData, so search results are written back with setShowData as well as handed to the
 * adapter. The fragment listens on EventBus from onActivityCreated until onDestroyView and reloads
 * the list when a save-success status arrives. A supplier picked in MeSupplierActivity returns
 * through onActivityResult and is kept for the next filter submit.
 */
package com.talbeto.project.ui.welcome.fragment;

import app.ui.clicks.welcome.inventory.PartInventoryClickListener;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.dialog.ConfirmDialog2;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.activity.MeSupplierActivity;
import com.talbeto.project.ui.base.BaseFragment;
import com.talbeto.project.ui.response.OwnSupplierResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.welcome.PartActivity;
import com.talbeto.project.ui.welcome.PartItemActivity;
import com.talbeto.project.ui.welcome.adapter.PartInventoryAdapter;
import com.talbeto.project.ui.welcome.presenter.PartInventoryPresenter;
import com.talbeto.project.ui.welcome.view.PartInventoryView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class PartInventoryFragment extends BaseFragment<PartInventoryView, PartInventoryPresenter> implements PartInventoryView {
    public static final String TAG = PartInventoryFragment.class.getName();

    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.mLlFilter)
    public LinearLayout mLlFilter;

    @BindView(R.id.iv_search)
    public ImageView mIvSearch;
    @BindView(R.id.et_search)
    public EditText mEtSearch;

    public PartInventoryAdapter mInventoryAdapter;
    public List<PartListResponse.DataBean> mDataBeanList = new ArrayList<>();

    /**
     * Request code for the supplier picker opened from the filter dialog; onActivityResult only
     * handles results carrying this code.
     */
    public static final int REQUEST_SELECT_SUPPLIER = 10000;

    //供应商名称
    public TextView mTvSurplusName;
    //库存状态：-1:全部；0:单个；1:多个
    public int storeStatus = -1;
    /**
     * Supplier chosen for the filter; reset to null each time the filter dialog opens, so a new
     * filter never reuses an earlier pick.
     */
    public OwnSupplierResponse.DataBean mSupplierBean;

    @Override
    public PartInventoryPresenter createPresenter() {
        // The host activity is cast to PartActivity, so this fragment only works inside that
        // activity; any other host throws ClassCastException here.
        return new PartInventoryPresenter(((PartActivity) getActivity()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView; without it, save events would not trigger a
        // reload.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven behavior) {
        // Appending "" turns a null status into the text "null", so the equals check below cannot
        // throw.
        String status = behavior.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Only this exact status reloads the list; any other status is logged and ignored.
        if (status.equals("savePartuccess")) {
            // 开启更新
            getPartManageList();
        }
    }

    @Override
    public void onDestroyView() {
        LogUtils.d(TAG, "onDestroyView: ");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.fragment_part_inventory;
    }

    @Override
    public void initView(View mRootView) {
        super.initView(mRootView);
        mEtSearch.addTextChangedListener(watcher);
        //初始化Recyclerview
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化适配器
        mInventoryAdapter = new PartInventoryAdapter(getContext());
        mRecyclerView.setAdapter(mInventoryAdapter);
        //加载配件库数据
        getPartManageList();
        //监听加号的点击事件
        mInventoryAdapter.setAddOnClickListener(new PartInventoryAdapter.AddOnClickListener() {
            @Override
            public void onAddOnClickListener(int position) {
                // 0 opens the dialog as a stock-in; the minus button below passes 1 for stock-out.
                ShowTipDialog(position, 0);
            }
        });
        mInventoryAdapter.setSubOnClickListener(new PartInventoryAdapter.SubOnClickListener() {
            @Override
            public void onSubOnClickListener(int position) {
                ShowTipDialog(position, 1);
            }
        });
    }

    @OnClick({R.id.iv_add, R.id.mLlFilter})
    public void onclick(final View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                // Opens the part editor; the list is refreshed later through the save-success
                // event rather than through an activity result.
                Intent intent = new Intent(getContext(), PartItemActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.mLlFilter:
                showFilterDialog();
                break;
        }
    }

    /**
     * 配件管理
     */
    private void getPartManageList() {
        mPresenter.getPartManageList();
    }

    /**
     * 更新配件库数量
     */
    private void updateCount(int position, double count, int inOrOut, String billNumber, String carNo) {
        // The shown list is used, not the full inventory, because position comes from the adapter,
        // which displays the shown (possibly searched) list.
        List<PartListResponse.DataBean> data = mPresenter.getShowData();
        if (data != null) {
            Map<String, Object> map = new HashMap<>();
            //数量
            map.put("count", count);
            //配件id
            map.put("id", data.get(position).getId());
            //0是入库，1是出库
            map.put("inOrOut", inOrOut);
            //工单号
            map.put("billNumber", billNumber);
            //车牌号
            map.put("carNo", carNo);
            // The map keys are the fields of the count-update request; inOrOut 0 adds stock and 1
            // removes it.
            mPresenter.updateCount(map);
        }
    }

    /**
     * 显示提示信息
     *
     * 0:入库
     * 1:出库
     */
    public void ShowTipDialog(int position, int inOrOut) {
        // position indexes the shown list, the same list the adapter is displaying.
        List<PartListResponse.DataBean> data = mPresenter.getShowData();
        PartListResponse.DataBean dataBean = data.get(position);
        String partName = dataBean.getPartName();
        String countLabel;
        if (inOrOut == 0) {
            countLabel = "入库数量";
        } else {
            countLabel = "出库数量";
        }
        ConfirmDialog2 mConfirmDialog2 = new ConfirmDialog2(getContext());
        mConfirmDialog2.setTitle(partName, countLabel, inOrOut == 0);
        mConfirmDialog2.setYesOnclickListener("确定", new ConfirmDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String countText, String carNo, String oid) {
                // Stock-out requires both a plate number and an order number; stock-in accepts
                // either one empty.
                if (inOrOut != 0) {
                    // 出库记录一定要输入 车牌号和工单号
                    if (TextUtils.isEmpty(carNo)) {
                        UIUtils.showToast("车牌号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(oid)) {
                        UIUtils.showToast("工单号不能为空");
                        return;
                    }
                }
                double count;
                // Example: "2.5" gives 2.5; empty or non-numeric text shows a toast and returns
                // with the dialog still open, so the user can correct it.
                try {
                    count = Double.parseDouble(countText);
                } catch (NumberFormatException e) {
                    UIUtils.showToast("数量格式不正确");
                    return;
                }
                // The dialog is closed only after every check has passed, and before the update
                // request is sent.
                if (mConfirmDialog2 != null) {
                    mConfirmDialog2.dismiss();
                }
                updateCount(position, count, inOrOut, oid, carNo);
            }
        });

        // An empty label is passed for the cancel button; cancelling only closes the dialog and
        // sends nothing.
        mConfirmDialog2.setNoOnclickListener("", new ConfirmDialog2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mConfirmDialog2 != null) {
                    mConfirmDialog2.dismiss();
                }
            }
        });
        mConfirmDialog2.setCancelable(true);
        mConfirmDialog2.setCanceledOnTouchOutside(true);
        mConfirmDialog2.show();
    }

    /**
     * 弹出筛选界面
     */
    private void showFilterDialog() {
        // A fresh view is inflated each time, so the dialog always opens with empty inputs.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.filter_part_dialog_layout, null);
        final EditText mEtPartName = (EditText) inflate.findViewById(R.id.mEtPartName);
        final EditText mEtPartModel = (EditText) inflate.findViewById(R.id.mEtPartModel);
        final EditText mEtCarModel = (EditText) inflate.findViewById(R.id.mEtCarModel);

        RelativeLayout mRlSelectSurplus = (RelativeLayout) inflate.findViewById(R.id.mRlSelectSurplus);
        // Kept in a field so onActivityResult can write the picked supplier's name into the open
        // dialog.
        mTvSurplusName = (TextView) inflate.findViewById(R.id.mTvSurplusName);

        RadioGroup mRgCount = (RadioGroup) inflate.findViewById(R.id.mRgCount);
        RadioButton mRbAllCount = (RadioButton) inflate.findViewById(R.id.mRbAllCount);
        RadioButton mRbMultiCount = (RadioButton) inflate.findViewById(R.id.mRbMultiCount);
        RadioButton mRbOneCount = (RadioButton) inflate.findViewById(R.id.mRbOneCount);

        Button mBtSubmit = (Button) inflate.findViewById(R.id.mBtSubmit);
        // Filter state is reset to match the fresh dialog views, so values from an earlier opening
        // are not sent again.
        storeStatus = -1;
        mSupplierBean = null;

        mRlSelectSurplus.setOnClickListener(v -> {
            Intent intent2 = new Intent(getActivity(), MeSupplierActivity.class);
            intent2.putExtra("isSelect", true);
            // Started from the fragment, not the activity, so the result comes back to this
            // fragment's onActivityResult.
            startActivityForResult(intent2, REQUEST_SELECT_SUPPLIER);
        });

        mRgCount.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The radio choices map to storeStatus values: all is -1, several is 1, single is
                // 0.
                if (checkedId == R.id.mRbAllCount) { // 全部
                    storeStatus = -1;
                } else if (checkedId == R.id.mRbMultiCount) { // 多个
                    storeStatus = 1;
                } else if (checkedId == R.id.mRbOneCount) { // 单个
                    storeStatus = 0;
                }
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(inflate)
                .create();
        // The submit button's listener receives this fragment, the three inputs and the dialog;
        // submitFilter takes the same arguments plus the clicked view.
        mBtSubmit.setOnClickListener(new PartInventoryClickListener(this, mEtPartName, mEtPartModel, mEtCarModel, dialog));

        dialog.show();
    }

    /**
     * Builds the filter request from trimmed inputs, leaving out empty text fields. storeStatus is
     * always sent and supplierId only when a supplier was picked. Example: part name " brake ",
     * other fields empty, "several" checked and no supplier gives {partName: "brake", storeStatus:
     * 1}.
     */
    public void submitFilter(EditText mEtPartName, EditText mEtPartModel, EditText mEtCarModel, AlertDialog dialog, View view) {
        Map<String, Object> map = new HashMap<>();

        String partName = mEtPartName.getText().toString().trim();
        String partModel = mEtPartModel.getText().toString().trim();
        String carModel = mEtCarModel.getText().toString().trim();
        //配件名
        if (!TextUtils.isEmpty(partName)) {
            map.put("partName", partName);
        }
        //配件型号
        if (!TextUtils.isEmpty(partModel)) {
            map.put("model", partModel);
        }
        // 适配车型
        if (!TextUtils.isEmpty(carModel)) {
            map.put("fitCars", carModel);
        }
        // 库存状态
        map.put("storeStatus", storeStatus);

        //供应商
        if (mSupplierBean != null) {
            map.put("supplierId", mSupplierBean.getSupplierId());
        }

        mPresenter.getPartFilterList(map);
        // The dialog closes as soon as the request is handed to the presenter, without waiting for
        // its result.
        dialog.dismiss();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public PartInventoryAdapter getInventoryAdapter() {
        return mInventoryAdapter;
    }

    /**
     * 搜索功能
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The search runs locally on the full inventory the presenter already holds; it sends
            // no request.
            String search = s.toString();
            List<PartListResponse.DataBean> data = mPresenter.getInventoryData();
            // mDataBeanList is reused for every search, so the presenter and the adapter share
            // this one list instance until the query is cleared.
            mDataBeanList.clear();
            if (search.isEmpty()) {
                // An empty query restores the full inventory as both the shown data and the
                // adapter data.
                mPresenter.setShowData(data);
                mInventoryAdapter.setData(data);
            } else {
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        String partName = data.get(i).getPartName();
                        LogUtils.d(TAG, "afterTextChanged: partName: " + partName);
                        // Since contains already covers startsWith, this is a case-sensitive
                        // substring match; for example "filter" matches "oil filter". Parts with a
                        // null name are skipped.
                        if (partName != null && (partName.startsWith(search) || partName.contains(search))) {
                            mDataBeanList.add(data.get(i));
                        }
                    }
                }
                mPresenter.setShowData(mDataBeanList);
                mInventoryAdapter.setData(mDataBeanList);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_SUPPLIER && resultCode == Activity.RESULT_OK) {
            // The picker returns the chosen supplier as a Serializable extra under the key "data".
            mSupplierBean = (OwnSupplierResponse.DataBean) data.getSerializableExtra("data");
            // mTvSurplusName is still null if the filter dialog was never opened.
            if (mTvSurplusName != null) {
                mTvSurplusName.setText(mSupplierBean.getSupplierName());
            }
        }
    }
}
