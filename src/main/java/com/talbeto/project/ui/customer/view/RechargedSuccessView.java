package com.talbeto.project.ui.customer.view;

import android.widget.TextView;

/**
 * The views of RechargedSuccessfullyActivity that its presenter reads and fills.
 */
public interface RechargedSuccessView {
    TextView getTvBalance();
}
