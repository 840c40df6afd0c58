/*
 * Exposes the two new-password input boxes, so callers can read both entries.
 */
package com.talbeto.project.ui.view;

import android.widget.EditText;

public interface ModifyPwView {

    EditText getEtNewPw1();

    EditText getEtNewPw2();
}
