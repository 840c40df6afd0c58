/*
 * Fetches the items not yet priced for an oid and shows them in the view's list, or the empty
 * layout when there are none. The oid is kept in a public field before the request. The reply
 * follows the common pattern: waiting dialog, io scheduler, main-thread handling, logout on
 * CODE_401, silence on CODE_1020 and a toast otherwise.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.MerchantNoOfferAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartaUnAskPriceResponse;
import com.talbeto.project.ui.view.MerchantUnOfferView;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 未报价列表
 */
public class MerchantNoOfferPresenter extends BasePresenter<MerchantUnOfferView> {

    public MerchantNoOfferPresenter(MBaseActivity mBaseActivity) {
        super(mBaseActivity);
    }

    /**
     * Last oid requested; 0 until unAskPriceList runs.
     */
    public int oid = 0;

    public void unAskPriceList(int oid) {
        // Stored before the request, so it holds the requested oid even if the reply fails.
        this.oid = oid;
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> params = new HashMap<>();
        params.put("oid", oid);
        ApiRetrofit.getInstance().unAskPriceList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setPartaAskPriceData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setPartaAskPriceData(PartaUnAskPriceResponse response) {
        // The rows go straight to the adapter and are not kept in the presenter.
        List<PartaUnAskPriceResponse.DataBean> mList = response.getData();
        // A non-empty reply shows the list view and fills the adapter; zero rows show the empty
        // layout instead.
        if (mList.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            MerchantNoOfferAdapter adapter = getView().getAdapter();
            adapter.setDataList(mList);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }
}
