/*
 * Binds a ProjectPartAdapter row holder to the views of its row layout, then releases them. The
 * constructor looks up thirteen views by id under the given root and writes each one into the
 * matching public field of the holder. unbind clears those same fields and then the stored target,
 * so it can succeed only once per binding. The holder's constructor reaches this class through
 * ButterKnife.bind.
 */
package com.talbeto.project.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talbeto.project.R;

public class ProjectPartAdapter$ViewHolder_ViewBinding<T extends ProjectPartAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder whose fields were filled. It becomes null once unbind has run, and that is how a
     * second unbind is detected.
     */
    public T target;

    @UiThread
    public ProjectPartAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing under source or the view is not of the
        // given class, and the quoted text names the field in that error. The ids do not always
        // follow the field names: for example, tv_part_mode fills mTvPartModel.
        target.mTvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'mTvPart'", TextView.class);
        target.mTvAliasPart = Utils.findRequiredViewAsType(source, R.id.mTvAliasPart, "field 'mTvAliasPart'", TextView.class);
        target.mTvPartModel = Utils.findRequiredViewAsType(source, R.id.tv_part_mode, "field 'mTvPartModel'", TextView.class);
        target.mTvWorkFee = Utils.findRequiredViewAsType(source, R.id.tv_work_fee, "field 'mTvWorkFee'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mLlInPrice = Utils.findRequiredViewAsType(source, R.id.ll_inprice, "field 'mLlInPrice'", LinearLayout.class);
        target.mTvInPrice = Utils.findRequiredViewAsType(source, R.id.tv_inprice, "field 'mTvInPrice'", TextView.class);
        target.mTvCouponIcon = Utils.findRequiredViewAsType(source, R.id.mTvCouponIcon, "field 'mTvCouponIcon'", TextView.class);
        target.mTvNauber = Utils.findRequiredViewAsType(source, R.id.tv_nauber, "field 'mTvNauber'", TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
        target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
        target.mIvXunjia = Utils.findRequiredViewAsType(source, R.id.iv_xunjia, "field 'mIvXunjia'", ImageView.class);
        // mIvXiuGai is looked up as a LinearLayout, which matches its declared type in the holder.
        target.mIvXiuGai = Utils.findRequiredViewAsType(source, R.id.iv_xiugai, "field 'mIvXiuGai'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A repeat call throws instead of quietly clearing a holder that was already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field drops the holder's references to the row views.
        target.mTvPart = null;
        target.mTvAliasPart = null;
        target.mTvPartModel = null;
        target.mTvWorkFee = null;
        target.mTvPrice = null;
        target.mLlInPrice = null;
        target.mTvInPrice = null;
        target.mTvCouponIcon = null;
        target.mTvNauber = null;
        target.mTvTotalPrice = null;
        target.mIvPhoto = null;
        target.mIvXunjia = null;
        target.mIvXiuGai = null;

        this.target = null;
    }
}
