package com.talbeto.project.ui.customer.view;

import android.widget.EditText;

/**
 * The views of StoredValueCardActivity that its presenter reads and fills.
 */
public interface StoredValueCardView {
    EditText getTvCustomer();

    EditText getTvMobile();
}
