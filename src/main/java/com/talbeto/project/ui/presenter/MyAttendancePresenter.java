/*
 * Presenter bound to MyAttendanceView that adds nothing beyond the base presenter's constructor.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.view.MyAttendanceView;

public class MyAttendancePresenter extends BasePresenter<MyAttendanceView> {
    public MyAttendancePresenter(MBaseActivity context) {
        super(context);
    }

}
