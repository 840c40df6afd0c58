/*
 * Exposes the editable fields and the logo image of the garage settings form; the garage name is a
 * plain TextView rather than an EditText.
 */
package com.talbeto.project.ui.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public interface GarageInfoSettingView {

    EditText getmEtHint();

    EditText getmEtMobiel();

    ImageView getmIvLogo();

    TextView getmTvGarageName();

    EditText getmEtPcNote();

}
