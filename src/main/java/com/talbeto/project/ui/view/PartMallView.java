/*
 * Exposes a two-pane part catalogue, made of a left and a right list, each with its own adapter.
 */
package com.talbeto.project.ui.view;

import android.support.v7.widget.RecyclerView;

import com.talbeto.project.ui.adapter.PartMallLeftAdapter;
import com.talbeto.project.ui.adapter.PartMallRightAdapter;

public interface PartMallView {
    /**
     * The lower-case getleftAdapter and getrightAdapter names must be matched exactly by
     * implementations.
     */
    PartMallLeftAdapter getleftAdapter();

    PartMallRightAdapter getrightAdapter();

    RecyclerView getLeftRecyclerView();

    RecyclerView getRightRecyclerView();
}
