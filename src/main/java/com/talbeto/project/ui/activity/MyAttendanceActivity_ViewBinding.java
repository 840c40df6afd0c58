/*
 * Connects MyAttendanceActivity's annotated fields to the views of its inflated layout and routes
 * taps on the two month arrows to mOnclick. The constructor looks up each view by id and keeps the
 * arrow views in its own fields. unbind later clears every target field and detaches those
 * listeners, so it depends on the constructor having run.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;

public class MyAttendanceActivity_ViewBinding<T extends MyAttendanceActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Keeps the two arrow views so unbind can remove their click listeners.
     */
    public View view2131296528;
    public View view2131296532;

    @UiThread
    public MyAttendanceActivity_ViewBinding(final T target, View source) {
        super(target, source);
        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type.
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mAttendanceDay = Utils.findRequiredViewAsType(source, R.id.attendance_day, "field 'mAttendanceDay'", TextView.class);
        target.mComeLate = Utils.findRequiredViewAsType(source, R.id.come_late, "field 'mComeLate'", TextView.class);
        target.mLeaveEarly = Utils.findRequiredViewAsType(source, R.id.leave_early, "field 'mLeaveEarly'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_lastMonth, "method 'mOnclick'");
        view2131296528 = view;
        // The debouncing listener drops repeated taps that arrive in quick succession before
        // forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_nextMonth, "method 'mOnclick'");
        view2131296532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mOnclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taken before super.unbind() so the target's fields can still be cleared, whatever the
        // base class does to its own reference.
        T target = this.target;
        super.unbind();
        target.mIvHead = null;
        target.mTvName = null;
        target.mTvMobile = null;
        target.mTvTime = null;
        target.mAttendanceDay = null;
        target.mComeLate = null;
        target.mLeaveEarly = null;
        // Removing the listener stops the view from holding the activity through the anonymous
        // listener.
        view2131296528.setOnClickListener(null);
        view2131296528 = null;
        view2131296532.setOnClickListener(null);
        view2131296532 = null;
    }
}
