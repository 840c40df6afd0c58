/*
 * Exposes only the empty placeholder and the RecyclerView; it declares no adapter getter.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * @desc 车易保
 */
public interface InsuranceView {
    View getLlEmpty();

    RecyclerView getRecyclerView();
}
