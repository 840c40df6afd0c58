/*
 * Exposes the labels of a payment screen for customer, payment method, totals, receipt and package
 * details, plus the swipe list, its adapter and the package layout.
 */
package com.talbeto.project.ui.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.WorkOrderPaymentAdapter;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public interface PaidWorkOrderView {
    TextView getTvUsername();

    TextView getTvMobile();

    TextView getPayWay();

    /**
     * Interface fields are implicitly public, static and final, so this is one map shared by every
     * implementation and instance for as long as the class is loaded. Only the reference is fixed,
     * so its contents can still change, and any entries left in it carry over from one screen to
     * the next. A LinkedHashMap iterates in insertion order, so keys come back in the order they
     * were added. SaveProjectView and SchemeDetailView each hold a separate map of the same type.
     */
    LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();

    SwipeRecyclerView getRecyclerView();

    WorkOrderPaymentAdapter getAdapter();

    TextView getTotalPrice();

    TextView getmTvSaveFee();

    TextView getTvPayFee();

    TextView getTvReceipt();

    /**
     * The package section is exposed as a layout, so callers can show or hide it apart from its
     * labels below.
     */
    LinearLayout getLlOrderCombo();

    TextView getTvOrderCombo();

    TextView getTvStartDate();

    TextView getTvEndDate();

    TextView getTvDescription();

    TextView getTvOrderComboPrice();
}
