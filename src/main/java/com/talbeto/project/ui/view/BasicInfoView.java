/*
 * Exposes the signature image together with the two text controls used to clear and to make a
 * signature.
 */
package com.talbeto.project.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 维修工单---确认车主信息界面
 */
public interface BasicInfoView {
    ImageView getIvSign();

    TextView getTvClearSign();

    TextView getTvSign();
}
