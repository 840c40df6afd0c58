/*
 * Mixes EditText and TextView getters with a RecyclerView reached through mRecycler();
 * getEtBytime, getEtBxtime, getEtNstime and getEtCarModel return TextView, so callers see no
 * EditText methods on them.
 */
package com.talbeto.project.ui.customer.view;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The views of ImproveInfoActivity that its presenter reads and fills.
 */
public interface ImproveInfoView {
    EditText getEtLicheng();

    TextView getEtBytime();

    EditText getEtBylicheng();

    EditText getEtDanbao();

    TextView getEtBxtime();

    TextView getEtNstime();

    EditText getEtBeizhu();

    EditText getEtCarVin();

    TextView getEtCarModel();

    EditText getEtEngineNo();

    RecyclerView mRecycler();

    TextView getSubTitle();

    TextView getTvShareInfo();
}
