/*
 * Presenter for a package detail list filtered by status. setComboId must run before
 * getComboDetailList, which sends the stored id with the chosen status. On success it fills the
 * header counts and then either gives the customer list to the view's adapter or shows the empty
 * state.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.customer.adapter.ComboDetailListAdapter;
import com.talbeto.project.ui.customer.view.ComboDetailListView;
import com.talbeto.project.ui.response.ComboDetailListResponse;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Description: 套餐明细列表
 */
public class ComboDetailListPresenter extends BasePresenter<ComboDetailListView> {


    /**
     * Combo id sent with every list request; it stays 0 until setComboId is called.
     */
    public int mComboId;

    // 有效
    public final int TYPE_VALID = 1;
    // 失效
    public final int TYPE_INVALID = 2;

    public ComboDetailListPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    public void setComboId(int comboId) {
        this.mComboId = comboId;
    }

    /**
     * type is sent as the status field, matching the TYPE_VALID and TYPE_INVALID values above.
     */
    public void getComboDetailList(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("comboId", mComboId);
        map.put("status", type);
        ApiRetrofit.getInstance().getComboDetailList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int code = result.getCode();

                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(result.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(result.getMessage());
                    }
                }, this::mError);
    }

    private void setData(ComboDetailListResponse.DataBean data) {
        getView().getTvPackageName().setText(data.getComboName());
        // Counts become text by appending an empty string, so a count of 5 shows as "5".
        getView().getTvHasPackageCount().setText(data.getCount() + "");
        getView().getTvValidCount().setText(data.getValidCount() + "");
        getView().getTvInvalidCount().setText(data.getLoseCount() + "");
        List<ComboDetailListResponse.DataBean.ComboCustomerDTOListBean> comboCustomerDTOList = data.getComboCustomerDTOList();
        // A null or empty list shows the empty layout instead of the RecyclerView; the header
        // fields above are filled either way.
        if (comboCustomerDTOList == null || comboCustomerDTOList.size() <= 0) {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        } else {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            // Uses the adapter the view already owns and replaces its data rather than creating a
            // new adapter.
            ComboDetailListAdapter mAdapter = getView().getAdapter();
            mAdapter.setData(comboCustomerDTOList);
        }

    }
}
