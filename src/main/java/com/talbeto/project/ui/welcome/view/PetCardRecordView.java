/*
 * Card record contract: a list with PetCardRecordAdapter, an empty state typed as LinearLayout
 * rather than View, and username and mobile labels.
 */
package com.talbeto.project.ui.welcome.view;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeto.project.ui.welcome.adapter.PetCardRecordAdapter;

public interface PetCardRecordView {

    LinearLayout getLlEmpty();

    RecyclerView getRecyclerView();

    PetCardRecordAdapter getAdapter();

    TextView getTvUsername();

    TextView getTvMobile();
}
