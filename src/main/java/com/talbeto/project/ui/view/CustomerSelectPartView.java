/*
 * Exposes the part adapter and the search box, so callers can filter the part list by what is
 * typed.
 */
package com.talbeto.project.ui.view;

import android.widget.EditText;

import com.talbeto.project.ui.adapter.PartAdapter;

public interface CustomerSelectPartView {
    PartAdapter getAdapter();
    EditText getEtSearch();

}
