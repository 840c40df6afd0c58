/*
 * Lets a presenter reach the image view that shows the asset photo.
 */
package com.talbeto.project.ui.boss.view;

import android.widget.ImageView;

public interface AddAssetsView {

    ImageView getIvPhoto();
}
