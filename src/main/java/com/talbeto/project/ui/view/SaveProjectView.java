/*
 * Exposes the swipe list and its adapter, and holds a shared map that groups child beans under
 * string keys.
 */
package com.talbeto.project.ui.view;

import com.talbeto.project.ui.adapter.SaveProjectAdapter;
import com.talbeto.project.ui.bean.WorkOrderPaymenBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public interface SaveProjectView {
    SwipeRecyclerView getRecyclerView();

    SaveProjectAdapter getAdapter();

    /**
     * An interface field is implicitly public, static and final, so every implementation shares
     * this one map. Its contents can still change, and entries persist until they are removed. A
     * LinkedHashMap keeps keys in insertion order.
     */
    LinkedHashMap<String, ArrayList<WorkOrderPaymenBean.GroupListBean.ChildListBean>> map = new LinkedHashMap<>();
}
