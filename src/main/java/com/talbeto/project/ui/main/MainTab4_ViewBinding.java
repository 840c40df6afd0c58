/*
 * Connects MainTab4 to its layout in two passes: eleven views are looked up and stored in the
 * tab's fields, then fourteen more are looked up only to receive a click listener that forwards to
 * onclick. The fourteen are not kept on the tab; this binding holds them in its own fields, each
 * named after the literal id it was found with, so unbind can detach every listener. unbind nulls
 * the tab's fields, then detaches and forgets the fourteen clickable views, and finally clears
 * target, after which the object cannot be used again.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.widget.OptionItemView;

/**
 * Binds MainTab4's 11 @BindView fields and sends the clicks of its @OnClick views to onclick. Each
 * required lookup throws if its id is missing from the layout or the view has another type.
 */
public class MainTab4_ViewBinding<T extends MainTab4> implements Unbinder {
    public T target;

    /**
     * Clickable view found with the literal id in its name, kept only so unbind can call
     * setOnClickListener(null) on it; the thirteen fields below do the same for their own ids.
     */
    public View view2131297593;

    public View view2131297592;

    public View view2131297575;

    public View view2131297586;

    public View view2131297585;

    public View view2131297591;

    public View view2131297595;

    public View view2131297596;

    public View view2131297579;

    public View view2131297589;

    public View view2131297578;

    public View view2131297328;

    public View view2131296972;

    public View view2131296931;

    /**
     * Runs the lookups on the main thread against source; an id absent from the inflated layout
     * aborts construction, and any listeners attached before that point stay on their views,
     * because no binding object is returned to unbind.
     */
    @UiThread
    public MainTab4_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each clickable lookup; its value matters only until it is copied into the
        // matching field.
        View view;
        // The eleven field lookups come first, so a missing field view stops construction before
        // any listener is attached.
        target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'mIvHeader'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        target.mOivWdjs = Utils.findRequiredViewAsType(source, R.id.oiv_wdjs, "field 'mOivWdjs'", OptionItemView.class);
        // Untyped lookup: mLlSet receives the View as found, so only a missing id can make it
        // fail.
        target.mLlSet = Utils.findRequiredView(source, R.id.ll_set, "field 'mLlSet'");
        target.mTvOnlineAccount = Utils.findRequiredViewAsType(source, R.id.mTvOnlineAccount, "field 'mTvOnlineAccount'", TextView.class);
        target.oiv_onlineAccount = Utils.findRequiredViewAsType(source, R.id.oiv_onlineAccount, "field 'oiv_onlineAccount'", OptionItemView.class);
        target.mLlOnlineAccount = Utils.findRequiredViewAsType(source, R.id.mLlOnlineAccount, "field 'mLlOnlineAccount'", LinearLayout.class);
        target.mTvProductExpire = Utils.findRequiredViewAsType(source, R.id.mTvProductExpire, "field 'mTvProductExpire'", TextView.class);
        target.mOivProductExpire = Utils.findRequiredViewAsType(source, R.id.mOivProductExpire, "field 'mOivProductExpire'", OptionItemView.class);
        // Looked up by a literal int instead of an R.id constant, so the value must equal an id in
        // the inflated layout; the message mentions only onclick because this view is not stored
        // on the tab.
        view = Utils.findRequiredView(source, 2131297593, "method 'onclick'");
        view2131297593 = view;
        // The debouncing listener shares one enabled flag with every other debouncing listener, so
        // of two taps landing before the main thread re-enables it, only the first reaches
        // onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All fourteen listeners call the same onclick with the tapped view, so onclick
                // can tell the taps apart only from p0, for example by p0.getId().
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297592, "method 'onclick'");
        view2131297592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297575, "method 'onclick'");
        view2131297575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297586, "method 'onclick'");
        view2131297586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297585, "method 'onclick'");
        view2131297585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297591, "method 'onclick'");
        view2131297591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297595, "method 'onclick'");
        view2131297595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297596, "method 'onclick'");
        view2131297596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297579, "method 'onclick'");
        view2131297579 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297589, "method 'onclick'");
        view2131297589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297578, "method 'onclick'");
        view2131297578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131297328, "method 'onclick'");
        view2131297328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, 2131296972, "method 'onclick'");
        view2131296972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The last lookup; once it returns, all fourteen listeners are attached and every field of
        // this binding is non-null.
        view = Utils.findRequiredView(source, 2131296931, "method 'onclick'");
        view2131296931 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; the exception stops a second pass, which would
        // otherwise fail on the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The tab's fields are nulled first, so code in MainTab4 that reads them after unbind sees
        // null rather than views of a discarded layout.
        target.mIvHeader = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mTvVersion = null;
        target.mOivWdjs = null;
        target.mLlSet = null;
        target.mTvOnlineAccount = null;
        target.oiv_onlineAccount = null;
        target.mLlOnlineAccount = null;
        target.mTvProductExpire = null;
        target.mOivProductExpire = null;

        // Each listener captures target, so removing it cuts the path from the view back to the
        // tab; nulling the field then lets this binding release the view too.
        view2131297593.setOnClickListener(null);
        view2131297593 = null;
        view2131297592.setOnClickListener(null);
        view2131297592 = null;
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131297586.setOnClickListener(null);
        view2131297586 = null;
        view2131297585.setOnClickListener(null);
        view2131297585 = null;
        view2131297591.setOnClickListener(null);
        view2131297591 = null;
        view2131297595.setOnClickListener(null);
        view2131297595 = null;
        view2131297596.setOnClickListener(null);
        view2131297596 = null;
        view2131297579.setOnClickListener(null);
        view2131297579 = null;
        view2131297589.setOnClickListener(null);
        view2131297589 = null;
        view2131297578.setOnClickListener(null);
        view2131297578 = null;
        view2131297328.setOnClickListener(null);
        view2131297328 = null;
        view2131296972.setOnClickListener(null);
        view2131296972 = null;
        view2131296931.setOnClickListener(null);
        view2131296931 = null;

        // Cleared last, so the null check above rejects any later call.
        this.target = null;
    }
}
