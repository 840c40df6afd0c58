/*
 * Exposes the name and mobile inputs of a member form to its presenter.
 */
package com.talbeto.project.ui.boss.view;

import android.widget.EditText;

public interface MemberView {
    EditText getEtName();
    EditText getEtMobile();

}
