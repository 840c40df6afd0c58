/*
 * Binds the toolbar navigation layout to GuideActivity after the base binding runs, and clears it
 * on unbind. A layout without ivToolbarNavigation makes findRequiredViewAsType throw.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class GuideActivity_ViewBinding<T extends GuideActivity> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public GuideActivity_ViewBinding(T target, View source) {
        super(target, source);
        target.mIvToolbarNavigation = Utils.findRequiredViewAsType(source, R.id.ivToolbarNavigation, "field 'mIvToolbarNavigation'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Kept locally so the field can still be cleared after the base unbind.
        T target = this.target;

        super.unbind();
        target.mIvToolbarNavigation = null;
    }
}
