/*
 * Links MainTab1_3_2's public view fields to the views in an inflated layout and sends taps on
 * thirteen of them to its onViewClicked. The constructor looks up each view by id in source,
 * checks its type and stores it on the target. For each clickable view it also keeps the view in a
 * numbered field and attaches a DebouncingOnClickListener. unbind reverses this: it nulls every
 * target field, detaches each listener, clears the stored views, and throws if it is called a
 * second time.
 */
package com.talbeto.project.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;

/**
 * Bounding T by MainTab1_3_2 lets a subclass be passed as the target while still reaching the same
 * fields and onViewClicked.
 */
public class MainTab1_3_2_ViewBinding<T extends MainTab1_3_2> implements Unbinder {
    /**
     * Set in the constructor and non-null until unbind, which uses null here as its
     * already-cleared marker.
     */
    public T target;

    /**
     * Each numbered field keeps one clickable view so unbind can still detach its listener after
     * the target's own field is cleared; each is assigned right after its view is found, e.g.
     * view2131296802 holds mIvDateLeft and view2131296803 holds mIvDateRight.
     */
    public View view2131296802;
    public View view2131296803;
    public View view2131297112;
    public View view2131297083;
    public View view2131297097;
    public View view2131297096;
    public View view2131297053;
    public View view2131297084;
    public View view2131297080;
    public View view2131297050;
    public View view2131297068;
    public View view2131297113;
    public View view2131297115;

    /**
     * Must run on the UI thread. Each required lookup throws if its id is missing from source or
     * if the view is not of the expected type, so the layout must contain every id used here.
     */
    @UiThread
    public MainTab1_3_2_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused local: a view that is both a field and a click target is looked up once, cast for
        // the field, kept in its numbered field, and then given a listener.
        View view;
        // The description names both the field and the method, so the error for a missing id
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.mIvDateLeft, "field 'mIvDateLeft' and method 'onViewClicked'");
        target.mIvDateLeft = Utils.castView(view, R.id.mIvDateLeft, "field 'mIvDateLeft'", ImageView.class);
        view2131296802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view itself, so onViewClicked can switch on its id; the
                // debouncing base class decides whether a click reaches doClick.
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and cast in one call, and no extra reference is kept
        // because they have no listener to remove.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.mTvDate, "field 'mTvDate'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mIvDateRight, "field 'mIvDateRight' and method 'onViewClicked'");
        target.mIvDateRight = Utils.castView(view, R.id.mIvDateRight, "field 'mIvDateRight'", ImageView.class);
        view2131296803 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These six month-report views are only written by onSuccessEven after the report arrives.
        target.mTvMonthBonus = Utils.findRequiredViewAsType(source, R.id.mTvMonthBonus, "field 'mTvMonthBonus'", TextView.class);
        target.mTvTargetPerformance = Utils.findRequiredViewAsType(source, R.id.mTvTargetPerformance, "field 'mTvTargetPerformance'", TextView.class);
        target.mTvMonthPerformance = Utils.findRequiredViewAsType(source, R.id.mTvMonthPerformance, "field 'mTvMonthPerformance'", TextView.class);
        target.mTvGoodRating = Utils.findRequiredViewAsType(source, R.id.mTvGoodRating, "field 'mTvGoodRating'", TextView.class);
        target.mTvMediumRating = Utils.findRequiredViewAsType(source, R.id.mTvMediumRating, "field 'mTvMediumRating'", TextView.class);
        target.mTvPoorRating = Utils.findRequiredViewAsType(source, R.id.mTvPoorRating, "field 'mTvPoorRating'", TextView.class);
        // From here each row follows the same pattern: its count TextView, then its clickable
        // RelativeLayout with a forwarding listener.
        target.mTvUserNums = Utils.findRequiredViewAsType(source, R.id.mTvUserNums, "field 'mTvUserNums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlUserNums, "field 'mRlUserNums' and method 'onViewClicked'");
        target.mRlUserNums = Utils.castView(view, R.id.mRlUserNums, "field 'mRlUserNums'", RelativeLayout.class);
        view2131297112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvLostUserNums = Utils.findRequiredViewAsType(source, R.id.mTvLostUserNums, "field 'mTvLostUserNums'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlLostUserNums, "field 'mRlLostUserNums' and method 'onViewClicked'");
        target.mRlLostUserNums = Utils.castView(view, R.id.mRlLostUserNums, "field 'mRlLostUserNums'", RelativeLayout.class);
        view2131297083 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPotentialPorject = Utils.findRequiredViewAsType(source, R.id.mTvPotentialPorject, "field 'mTvPotentialPorject'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlPotentialPorject, "field 'mRlPotentialPorject' and method 'onViewClicked'");
        target.mRlPotentialPorject = Utils.castView(view, R.id.mRlPotentialPorject, "field 'mRlPotentialPorject'", RelativeLayout.class);
        view2131297097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPendingProject = Utils.findRequiredViewAsType(source, R.id.mTvPendingProject, "field 'mTvPendingProject'", TextView.class);
        // The pending row's tap only posts an event, but its wiring is the same as the rows that
        // open screens.
        view = Utils.findRequiredView(source, R.id.mRlPendingProject, "field 'mRlPendingProject' and method 'onViewClicked'");
        target.mRlPendingProject = Utils.castView(view, R.id.mRlPendingProject, "field 'mRlPendingProject'", RelativeLayout.class);
        view2131297096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvBirthdayReminder = Utils.findRequiredViewAsType(source, R.id.mTvBirthdayReminder, "field 'mTvBirthdayReminder'", TextView.class);
        // This and the following six rows all lead to the SMS screen; only the type value chosen
        // in onViewClicked differs.
        view = Utils.findRequiredView(source, R.id.mRlBirthdayReminder, "field 'mRlBirthdayReminder' and method 'onViewClicked'");
        target.mRlBirthdayReminder = Utils.castView(view, R.id.mRlBirthdayReminder, "field 'mRlBirthdayReminder'", RelativeLayout.class);
        view2131297053 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvMaintainExpire = Utils.findRequiredViewAsType(source, R.id.mTvMaintainExpire, "field 'mTvMaintainExpire'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlMaintainExpire, "field 'mRlMaintainExpire' and method 'onViewClicked'");
        target.mRlMaintainExpire = Utils.castView(view, R.id.mRlMaintainExpire, "field 'mRlMaintainExpire'", RelativeLayout.class);
        view2131297084 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvInsuranceExpire = Utils.findRequiredViewAsType(source, R.id.mTvInsuranceExpire, "field 'mTvInsuranceExpire'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlInsuranceExpire, "field 'mRlInsuranceExpire' and method 'onViewClicked'");
        target.mRlInsuranceExpire = Utils.castView(view, R.id.mRlInsuranceExpire, "field 'mRlInsuranceExpire'", RelativeLayout.class);
        view2131297080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvAnnualExpire = Utils.findRequiredViewAsType(source, R.id.mTvAnnualExpire, "field 'mTvAnnualExpire'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlAnnualExpire, "field 'mRlAnnualExpire' and method 'onViewClicked'");
        target.mRlAnnualExpire = Utils.castView(view, R.id.mRlAnnualExpire, "field 'mRlAnnualExpire'", RelativeLayout.class);
        view2131297050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvComboExpire = Utils.findRequiredViewAsType(source, R.id.mTvComboExpire, "field 'mTvComboExpire'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlComboExpire, "field 'mRlComboExpire' and method 'onViewClicked'");
        target.mRlComboExpire = Utils.castView(view, R.id.mRlComboExpire, "field 'mRlComboExpire'", RelativeLayout.class);
        view2131297068 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvValueCard = Utils.findRequiredViewAsType(source, R.id.mTvValueCard, "field 'mTvValueCard'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlValueCard, "field 'mRlValueCard' and method 'onViewClicked'");
        target.mRlValueCard = Utils.castView(view, R.id.mRlValueCard, "field 'mRlValueCard'", RelativeLayout.class);
        view2131297113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last pair; after it, all thirty-one target fields are set and thirteen listeners are
        // attached.
        target.mTvVipExpire = Utils.findRequiredViewAsType(source, R.id.mTvVipExpire, "field 'mTvVipExpire'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mRlVipExpire, "field 'mRlVipExpire' and method 'onViewClicked'");
        target.mRlVipExpire = Utils.castView(view, R.id.mRlVipExpire, "field 'mRlVipExpire'", RelativeLayout.class);
        view2131297115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local so the target fields can be cleared through it while the instance
        // field is still set.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this the fragment's view fields are null, so any code that touches them, including
        // event handlers, must run only while the views are bound.
        target.mIvDateLeft = null;
        target.mTvDate = null;
        target.mIvDateRight = null;
        target.mTvMonthBonus = null;
        target.mTvTargetPerformance = null;
        target.mTvMonthPerformance = null;
        target.mTvGoodRating = null;
        target.mTvMediumRating = null;
        target.mTvPoorRating = null;
        target.mTvUserNums = null;
        target.mRlUserNums = null;
        target.mTvLostUserNums = null;
        target.mRlLostUserNums = null;
        target.mTvPotentialPorject = null;
        target.mRlPotentialPorject = null;
        target.mTvPendingProject = null;
        target.mRlPendingProject = null;
        target.mTvBirthdayReminder = null;
        target.mRlBirthdayReminder = null;
        target.mTvMaintainExpire = null;
        target.mRlMaintainExpire = null;
        target.mTvInsuranceExpire = null;
        target.mRlInsuranceExpire = null;
        target.mTvAnnualExpire = null;
        target.mRlAnnualExpire = null;
        target.mTvComboExpire = null;
        target.mRlComboExpire = null;
        target.mTvValueCard = null;
        target.mRlValueCard = null;
        target.mTvVipExpire = null;
        target.mRlVipExpire = null;

        // Each listener captured target, so it is removed from its view before the stored
        // reference is dropped; otherwise a view kept alive elsewhere would still hold the
        // fragment.
        view2131296802.setOnClickListener(null);
        view2131296802 = null;
        view2131296803.setOnClickListener(null);
        view2131296803 = null;
        view2131297112.setOnClickListener(null);
        view2131297112 = null;
        view2131297083.setOnClickListener(null);
        view2131297083 = null;
        view2131297097.setOnClickListener(null);
        view2131297097 = null;
        view2131297096.setOnClickListener(null);
        view2131297096 = null;
        view2131297053.setOnClickListener(null);
        view2131297053 = null;
        view2131297084.setOnClickListener(null);
        view2131297084 = null;
        view2131297080.setOnClickListener(null);
        view2131297080 = null;
        view2131297050.setOnClickListener(null);
        view2131297050 = null;
        view2131297068.setOnClickListener(null);
        view2131297068 = null;
        view2131297113.setOnClickListener(null);
        view2131297113 = null;
        view2131297115.setOnClickListener(null);
        view2131297115 = null;

        // Cleared last; the null target is what makes a repeated unbind fail at the check at the
        // top.
        this.target = null;
    }
}
