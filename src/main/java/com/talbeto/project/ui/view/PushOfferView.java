/*
 * Exposes only a swipe list and an empty-state view; no adapter getter is declared.
 */
package com.talbeto.project.ui.view;

import android.view.View;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public interface PushOfferView {
    View getLlEmpty();

    SwipeRecyclerView getRecyclerView();

}
