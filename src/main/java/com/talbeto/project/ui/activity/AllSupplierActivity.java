/*
 * Lets the user pick suppliers, filtered by search text and an optional parts town chosen in a
 * popup, and returns the picks to the caller. initView and the search button both call
 * getMeSupplierList. That method builds the query from the current text, the isMy flag and
 * mSelectPartTown, and hands it to the presenter. The popup only updates mSelectPartTown; a new
 * query runs on the next search tap. Submit converts the adapter's selected entries into
 * AllSupplierResponse.DataBean objects and finishes with RESULT_OK.
 */
package com.talbeto.project.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.AllPartTownAdapter;
import com.talbeto.project.ui.adapter.AllSupplierAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.AllSupplierPresenter;
import com.talbeto.project.ui.response.AllPartTownResponse;
import com.talbeto.project.ui.response.AllSupplierResponse;
import com.talbeto.project.ui.response.SupplierResponse;
import com.talbeto.project.ui.view.AllSupplierView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllSupplierActivity extends BaseActivity<AllSupplierView, AllSupplierPresenter> implements AllSupplierView {
  public static final String TAG = AllSupplierActivity.class.getName();
  @BindView(R.id.tv_submit)
  public TextView                 mTvSubmit;
  @BindView(R.id.mTvPartCity)
  public TextView                 mTvPartCity;
  @BindView(R.id.recycler_view)
  public RecyclerView             mRecyclerView;
  @BindView(R.id.et_search)
  public EditText                 mEtSearch;
  @BindView(R.id.mTvSearch)
  public TextView                 mTvSearch;
  @BindView(R.id.ll_empty)
  public View                     mLlEmpty;
  public AllSupplierAdapter     mAdapter;
  /**
   * Null means no town filter; it is set only from the popup's confirm button.
   */
  public AllPartTownResponse.DataBean mSelectPartTown = null;
  public PopupWindow                  mPopupWindow;
  /**
   * Filled from the "isOwn" launch extra and sent as the isMy query parameter.
   */
  public boolean                 isMy = false;

  @Override
  public AllSupplierPresenter createPresenter() {
    return new AllSupplierPresenter(this);
  }

  @Override
  public int provideContentViewId() {
    LogUtils.d(TAG, "provideContentViewId: ");
    return R.layout.activity_all_supplier;
  }

  @Override
  public void initView() {
    super.initView();
    setToolbarTitle("选择供应商");
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new AllSupplierAdapter(this);
    mRecyclerView.setAdapter(mAdapter);
    isMy = getIntent().getBooleanExtra("isOwn", false);
    getMeSupplierList();
  }

  @Override
  public RecyclerView getRecyclerView() {
    return mRecyclerView;
  }

  @Override
  public AllSupplierAdapter getAdapter() {
    return mAdapter;
  }

  @Override
  public View getLlEmpty() {
    return mLlEmpty;
  }

  @OnClick({R.id.tv_submit,R.id.mTvPartCity,R.id.mTvSearch})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_submit:
        Map<Integer, SupplierResponse.DataBean> integerSupplierResponseMap = mAdapter.getSelectMap();
        // With nothing selected, the user is told so and the screen stays open without setting a
        // result.
        if (integerSupplierResponseMap.size() == 0) {
          ToastUtils.showToast(this, "你未选择任何供应商");
          return;
        }
        List<AllSupplierResponse.DataBean> list = new ArrayList<>();
        // The output order follows the key iteration order of the map that the adapter returns.
        for (Integer key : integerSupplierResponseMap.keySet()) {
          SupplierResponse.DataBean dataBean = integerSupplierResponseMap.get(key);
          // Field names differ between the two beans: supplierName becomes companyName, scope
          // becomes businessScope and supplierId becomes id, and each returned entry is marked as
          // checked.
          AllSupplierResponse.DataBean supplierResponse = new AllSupplierResponse.DataBean();
          supplierResponse.setAddress(dataBean.getAddress());
          supplierResponse.setCompanyName(dataBean.getSupplierName());
          supplierResponse.setBusinessScope(dataBean.getScope());
          supplierResponse.setId(dataBean.getSupplierId());
          supplierResponse.setCheck(true);
          supplierResponse.setGid(dataBean.getGid());
          supplierResponse.setType(dataBean.getType());
          list.add(supplierResponse);
        }
        Intent data = new Intent();
        // The list goes in under "data" as a Serializable extra for the launching screen to read.
        data.putExtra("data", (Serializable) list);
        setResult(Activity.RESULT_OK, data);
        finish();
        break;
      case R.id.mTvPartCity:
        showPopWindow();
        break;
      case R.id.mTvSearch:
        getMeSupplierList();
        break;
      default:
        break;
    }
  }

  private void getMeSupplierList() {
    Map<String, Object> params = new HashMap<>();
    params.put("gid", UserCache.getGid());
    params.put("isMy", isMy);
    // Example: isMy false, text "abc" and no town picked give gid, isMy=false and standard="abc";
    // partTownId is added only after a town has been confirmed.
    params.put("standard", mEtSearch.getText().toString());
    if (mSelectPartTown != null) {
      params.put("partTownId", mSelectPartTown.getId());
    }
    mPresenter.getMeSupplierList(params);
  }

  private void showPopWindow() {
    LogUtils.d(TAG, "showPopWindow: ");
    // The first call builds, fills and shows the popup, then returns; later calls reuse it and
    // only toggle between shown and dismissed.
    if (mPopupWindow == null) {
      View view = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_part_town_list_layout, null, false);
      RecyclerView recyclerView = view.findViewById(R.id.mRecyclerView);
      Button mBtSubmit = view.findViewById(R.id.mBtSubmit);
      recyclerView.setLayoutManager(new LinearLayoutManager(this));
      AllPartTownAdapter townAdapter = new AllPartTownAdapter(this);
      recyclerView.setAdapter(townAdapter);
      // The town list and the current selection are read from here only once, when the popup is
      // first built.
      townAdapter.setData(mPresenter.getAllPsrtTownList(), mSelectPartTown);
      // The lambda reads mPopupWindow when clicked, and by then the field has been assigned below,
      // so this forward use does not see null.
      mBtSubmit.setOnClickListener((View v) -> {
        mSelectPartTown = townAdapter.getSelectBean();
        mPopupWindow.dismiss();
      });

      mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
      // A background combined with outside-touchable lets a tap outside the popup dismiss it.
      mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
      mPopupWindow.setOutsideTouchable(true);
      mPopupWindow.showAsDropDown(mTvPartCity);
      return;
    }

    if (mPopupWindow.isShowing()) {
      mPopupWindow.dismiss();
    } else {
      mPopupWindow.showAsDropDown(mTvPartCity);
    }
  }

  private void closePopWindow(){
    mPopupWindow.dismiss();
    mPopupWindow = null;
  }
}
