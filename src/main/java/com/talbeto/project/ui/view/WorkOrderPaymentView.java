/*
 * Declares accessors for a screen's swipeable list and its adapter, a second list, several text
 * fields and layout sections, so callers can read or update them without knowing the implementing
 * class.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.WorkOrderPaymentAdapter;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public interface WorkOrderPaymentView {

    /**
     * Interface fields are implicitly public static final, so this single map is shared by every
     * implementer and caller, and it keeps insertion order.
     */
    LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();

    SwipeRecyclerView getRecyclerView();


    TextView getTvPay();

    TextView getEtRemark();

    TextView getTvPayFee();

    TextView getTvPrint();

    WorkOrderPaymentAdapter getAdapter();

    View getPayWay();

    RecyclerView getPayRecyclerView();

    TextView getTvUsername();

    TextView getTvDiffPrice();

    View getLlBottom();

    TextView getTvMobile();


    TextView getTotalPrice();

    LinearLayout getLlAdvance();

    LinearLayout getLlOnline();

    TextView getTvAdvance();

    TextView getTvOnline();

    TextView getmTvSaveFee();

}
