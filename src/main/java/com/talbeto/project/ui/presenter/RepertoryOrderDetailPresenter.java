/*
 * Fetches one purchase order by id and fills the detail screen with the garage name, the order
 * number and the order's part list. The request runs on the io scheduler and its callback on the
 * main thread. There, setData switches between the part list and the empty layout depending on
 * what came back.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.RepertoryOrderDetailAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.RepertoryOrderDetailResponse;
import com.talbeto.project.ui.view.RepertoryOrderDetailView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class RepertoryOrderDetailPresenter extends BasePresenter<RepertoryOrderDetailView> {

    /**
     * Log tag built from the fully qualified class name.
     */
    public static final String TAG = RepertoryOrderDetailPresenter.class.getName();

    public RepertoryOrderDetailPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 采购单配件接口
     *
     * @param purOrderId
     */
    public void getPurOrder(int purOrderId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        LogUtils.d(TAG, "getPurOrder: purOrderId: " + purOrderId);
        Map<String, Object> map = new HashMap<>();
        map.put("purOrderId", purOrderId);
        ApiRetrofit.getInstance().getPurOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // The dialog is hidden first. CODE_401 logs out, CODE_1020 is silent,
                            // and any other non-200 code shows the server's message as a toast.
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setData(response.getData());
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    /**
     * There are three outcomes. Null data shows only the empty layout. Data with a null or empty
     * part list still sets the garage name and order number, but also shows the empty layout. A
     * non-empty list goes to the adapter and is made visible.
     */
    private void setData(RepertoryOrderDetailResponse.DataBean data) {
        if (data != null) {
            getView().getTvGarageName().setText(data.getGarageName());
            getView().getTvNumber().setText(data.getOrderNo());
            List<RepertoryOrderDetailResponse.DataBean.PartListBean> list = data.getPartList();
            if (list != null && list.size() > 0) {
                RepertoryOrderDetailAdapter adapter = getView().getAdapter();
                adapter.setData(list);
                // Visibility is set in both directions, so a later reload that does return parts
                // brings the list back after an empty result.
                getView().getRecyclerView().setVisibility(View.VISIBLE);
                getView().getLlEmpty().setVisibility(View.GONE);
            } else {
                getView().getRecyclerView().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            }
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
