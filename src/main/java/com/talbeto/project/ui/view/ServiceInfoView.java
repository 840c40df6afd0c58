/*
 * Exposes one GridImageAdapter so other code can reach it.
 */
package com.talbeto.project.ui.view;

import com.talbeto.project.picture.GridImageAdapter;

public interface ServiceInfoView {

    GridImageAdapter getGridImageAdapter();
}
