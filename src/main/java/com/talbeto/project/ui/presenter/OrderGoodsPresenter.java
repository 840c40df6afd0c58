/*
 * Submits a purchase order for a set of quoted part ids, then closes the screen when it succeeds.
 * Code 200 toasts success and finishes the activity, and 401 logs out. 1020 is ignored, and any
 * other code shows the server message. Errors go to mError. getData exposes the presenter's quote
 * list.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartaAskPriceResponse;
import com.talbeto.project.ui.view.OrderGoodsView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderGoodsPresenter extends BasePresenter<OrderGoodsView> {

    public int oid = 0;
    public List<PartaAskPriceResponse.DataBean> data = new ArrayList<>();

    public OrderGoodsPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * Returns the live list itself, so callers that change it also change the presenter's data.
     */
    public List<PartaAskPriceResponse.DataBean> getData() {
        return data;
    }

    /**
     * 确认下单
     */
    public void purOrder(int[] askPricePartIds){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        // Only the part ids are sent; unlike MerchantOfferPresenter.purOrder, no askPriceId is
        // included.
        map.put("askPricePartIds",askPricePartIds);
        ApiRetrofit.getInstance().purOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200){
                        UIUtils.showToast("操作成功");
                        // Finishing the activity is the only success signal here; no event is
                        // posted.
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                },this::mError);
    }
}
