/*
 * Exposes the searchable project picker: the swipe list of entries, the search box and the adapter
 * for the bottom panel.
 */
package com.talbeto.project.ui.view;

import android.widget.EditText;

import com.talbeto.project.ui.adapter.ProjectBottomAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface CustomerSelectProjectView {
    SwipeRecyclerView getPartsList();
    EditText getEtSearch();
    ProjectBottomAdapter getBottomAdapter();
}
