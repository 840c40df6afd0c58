/*
 * Exposes a single ImageView, the photo slot of a part item.
 */
package com.talbeto.project.ui.welcome.view;

import android.widget.ImageView;

public interface PartItemView {
    ImageView getIvPhoto();
}
