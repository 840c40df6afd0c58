/*
 * Exposes a plan's swipe list and its adapter, an empty-state view, the labour, part and total fee
 * labels and the bottom button layout, and holds a shared grouping map.
 */
package com.talbeto.project.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.adapter.SaveProjectAdapter;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public interface SchemeDetailView {

    SwipeRecyclerView getRecyclerView();

    SaveProjectAdapter getAdapter();

    /**
     * Being an interface field, this map is implicitly static and final, so every implementation
     * shares it and its contents persist between uses until they are removed. It is a separate
     * object from the maps declared in SaveProjectView and PaidWorkOrderView, though all three
     * have the same type.
     */
    LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();

    View getLlEmpty();

    TextView getTvWorkFee();

    TextView getmTvPartFee();

    TextView getmTvTotalFee();

    /**
     * The bottom layout is exposed as a whole, so callers can hide or show all its buttons at
     * once.
     */
    LinearLayout getmLlButtomLayout();

}
