/*
 * Exposes two LinearLayouts: a content container and an empty-state layout.
 */
package com.talbeto.project.ui.welcome.view;

import android.widget.LinearLayout;

public interface OrderLogView {
    LinearLayout getLlContainer();
    LinearLayout getLlEmpty();
}
