/*
 * Connects the row container, the check box and three text views of a credit details row to the
 * CreditAetailsAdapter.ViewHolder fields, and clears them in unbind. ButterKnife.bind in the
 * holder constructor finds this class by the holder's class name plus "_ViewBinding".
 */
package com.talbeto.project.ui.customer.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class CreditAetailsAdapter$ViewHolder_ViewBinding<T extends CreditAetailsAdapter.ViewHolder>
        implements Unbinder {
    public T target;

    @UiThread
    public CreditAetailsAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Ids here use the layout's own names such as rl_item, while the fields keep the m prefix;
        // a missing id or a wrong view type throws with the field name in the message.
        target.mRlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'mRlItem'", RelativeLayout.class);
        target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
        target.mTvChepai = Utils.findRequiredViewAsType(source, R.id.tv_chepai, "field 'mTvChepai'", TextView.class);
        target.mTvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'mTvJine'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlItem = null;
        target.mCbCheck = null;
        target.mTvChepai = null;
        target.mTvJine = null;
        target.mTvTime = null;
    }
}
