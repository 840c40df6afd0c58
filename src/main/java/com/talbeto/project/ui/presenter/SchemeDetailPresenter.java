/*
 * Loads one scheme by id from the server and turns it into two grouped lists, items and parts, for
 * the view's adapter, along with labour, part and total fees. getSchemeDetail runs the request on
 * the IO scheduler and handles the reply on the main thread, where a success code passes the
 * payload to setData. setData keeps the raw payload in mDataBean, fills a map held on the
 * SchemeDetailView type, and switches between the list and the empty placeholder. Code 401 logs
 * the user out, other codes show the server message, and stream errors go to the inherited mError.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.talbeto.project.ui.response.SchemeDetailResponse;
import com.talbeto.project.ui.view.SchemeDetailView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SchemeDetailPresenter extends BasePresenter<SchemeDetailView> {
    /**
     * Holds the last successful payload; it stays null until the first 200 response reaches
     * setData, so getDataBean returns null before then.
     */
    public SchemeDetailResponse.DataBean mDataBean;

    public SchemeDetailResponse.DataBean getDataBean() {
        return mDataBean;
    }

    public SchemeDetailPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * The waiting dialog shown here is hidden in the response callback before the code is checked,
     * so it closes whatever code comes back; the error path is left to mError.
     */
    public void getSchemeDetail(final int schemeId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("schemeId", schemeId);
        ApiRetrofit.getInstance().getSchemeDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                        //登录过期
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Walks every item and each of its parts once, building one row per item and one per part
     * while summing the fees. Example: an item priced 50 with count 2 and one part priced 30 with
     * count 3 gives a project fee of 100, a part fee of 90 and a total of 190.
     */
    private void setData(SchemeDetailResponse.DataBean dataBean) {
        mDataBean = dataBean;
        double mProjectPrice = 0;
        double mPartPrice = 0;
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> list1 = new ArrayList<>();
        ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean> list2 = new ArrayList<>();
        List<SchemeDetailResponse.DataBean.ItemListBean> beanList = dataBean.getItemList();
        // A null or empty item list skips the loop, leaving both lists empty and both fees zero,
        // which leads to the empty branch below.
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                SchemeDetailResponse.DataBean.ItemListBean orderItemsBean = beanList.get(i);
                WorkOrderPaymenBean.GroupListBean.ChildListBean bean = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                bean.setItemName(orderItemsBean.getItemName());
                // The item row always shows a quantity of 1.0; the item count only enters the
                // project fee sum below.
                bean.setItemNumber(1.0);
                bean.setItemPrice(orderItemsBean.getItemPrice());
                list1.add(bean);

                mProjectPrice += orderItemsBean.getItemPrice() * orderItemsBean.getItemCount();
                List<SchemeDetailResponse.DataBean.ItemListBean.PartListBean> orderPartList = orderItemsBean.getPartList();
                // An item without parts adds nothing to list2 or to the part fee.
                if (orderPartList != null && orderPartList.size() > 0) {
                    for (int j = 0; j < orderPartList.size(); j++) {
                        SchemeDetailResponse.DataBean.ItemListBean.PartListBean orderPartListBean = orderPartList.get(j);
                        WorkOrderPaymenBean.GroupListBean.ChildListBean bean2 = new WorkOrderPaymenBean.GroupListBean.ChildListBean();
                        bean2.setItemName(orderPartListBean.getPartName());
                        bean2.setItemNumber(orderPartListBean.getPartCount());
                        bean2.setItemPrice(orderPartListBean.getPartPrice());
                        // Part rows carry isCombo set to 11, which item rows leave unset, so the
                        // two kinds of row can be told apart.
                        bean2.setIsCombo(11);
                        list2.add(bean2);
                        mPartPrice += orderPartListBean.getPartPrice() * orderPartListBean.getPartCount();
                    }
                }
            }
        }
        double mTotalPrice = mProjectPrice + mPartPrice;
        // The map lives on the SchemeDetailView type rather than on this presenter, so each call
        // overwrites the same two fixed keys and the adapter receives the whole map.
        SchemeDetailView.map.put("\u9879\u76ee", list1);
        SchemeDetailView.map.put("\u914d\u4ef6", list2);
        getView().getAdapter().setList(SchemeDetailView.map);
        // The bottom fee bar is hidden together with the list when neither group has rows, so the
        // fee labels are only updated in the non-empty branch.
        if (list1.size() == 0 && list2.size() == 0) {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getmLlButtomLayout().setVisibility(View.GONE);
        } else {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            getView().getmLlButtomLayout().setVisibility(View.VISIBLE);
            getView().getTvWorkFee().setText(FormatUtils.doubleToString(mProjectPrice));
            getView().getmTvPartFee().setText(FormatUtils.doubleToString(mPartPrice));
            getView().getmTvTotalFee().setText(FormatUtils.doubleToString(mTotalPrice));
        }
    }
}
