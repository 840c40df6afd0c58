/*
 * Connects EnclosureActivity to its layout: a swipeable list, text views for the user name, the
 * mobile number and three fees, and a rating bar are stored on the activity, while the print,
 * add-project and save views get listeners that forward taps to onclick. The three tappable views
 * are not activity fields, so in this code the binding's own references are how unbind reaches
 * them to remove the listeners.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds EnclosureActivity's 7 @BindView fields and sends the clicks of its @OnClick views to
 * onclick. Each required lookup throws if its id is missing from the layout or the view has
 * another type.
 */
public class EnclosureActivity_ViewBinding<T extends EnclosureActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The tappable views are stored only here; the activity has no field for them, so these
     * references let unbind remove their listeners.
     */
    public View ivPrintView;

    public View addProjectView;

    public View tvSaveView;

    @UiThread
    public EnclosureActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // The list must be a SwipeRecyclerView, so a plain RecyclerView under recyclerView throws.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvProjectFee = Utils.findRequiredViewAsType(source, R.id.tv_project_fee, "field 'mTvProjectFee'", TextView.class);
        target.mTvPartFee = Utils.findRequiredViewAsType(source, R.id.tv_part_fee, "field 'mTvPartFee'", TextView.class);
        target.mTvPayFee = Utils.findRequiredViewAsType(source, R.id.tv_pay_fee, "field 'mTvPayFee'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        // The lookup message names only the method, since this view is bound just for its click.
        view = Utils.findRequiredView(source, R.id.iv_print, "method 'onclick'");
        ivPrintView = view;
        // The anonymous listener captures target; onclick receives the tapped view and has to
        // branch on it among print, add-project and save.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_project, "method 'onclick'");
        addProjectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onclick'");
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mRecyclerView = null;
        target.mTvUsername = null;
        target.mTvMobile = null;
        target.mTvProjectFee = null;
        target.mTvPartFee = null;
        target.mTvPayFee = null;
        target.mRatingBar = null;

        // Removing the listeners drops their captured activity reference before the views are
        // released.
        ivPrintView.setOnClickListener(null);
        ivPrintView = null;
        addProjectView.setOnClickListener(null);
        addProjectView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
