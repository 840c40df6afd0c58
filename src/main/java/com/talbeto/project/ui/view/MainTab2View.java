/*
 * Exposes a single TextView, returned by getLoanAmount, that holds the loan amount.
 */
package com.talbeto.project.ui.view;

import android.widget.TextView;

public interface MainTab2View {

    TextView getLoanAmount();
}
