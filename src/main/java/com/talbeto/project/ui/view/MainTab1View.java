/*
 * Exposes the banner widget, the company-name text and a red-dot indicator, which is typed as a
 * TextView.
 */
package com.talbeto.project.ui.view;

import android.widget.TextView;

import com.ms.banner.Banner;

public interface MainTab1View {
    Banner getBanner();

    TextView getTvCompanyName();

    TextView getIvRedDot();
}
