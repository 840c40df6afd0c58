/*
 * Exposes the pieces of a searchable project picker: the swipe list of entries, the search box and
 * the adapter for the bottom panel.
 */
package com.talbeto.project.ui.setting.view;

import android.widget.EditText;

import com.talbeto.project.ui.setting.adapter.ShortcatProjectBottomAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface ShortcatSelectProjectView {
    SwipeRecyclerView getPartsList();
    EditText getEtSearch();
    ShortcatProjectBottomAdapter getBottomAdapter();
}
