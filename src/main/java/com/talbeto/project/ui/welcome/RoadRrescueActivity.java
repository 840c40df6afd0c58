/*
 * Supplies its layout resource and a presenter bound to this activity, with all other setup left
 * to the base activity.
 */
package com.talbeto.project.ui.welcome;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.presenter.RoadRrescuePresenter;
import com.talbeto.project.ui.welcome.view.RoadRrescueView;
import com.talbeto.project.util.LogUtils;

public class RoadRrescueActivity extends BaseActivity<RoadRrescueView, RoadRrescuePresenter> implements RoadRrescueView {


    public static final String TAG = RoadRrescueActivity.class.getName();

    @Override
    public RoadRrescuePresenter createPresenter() {
        return new RoadRrescuePresenter(this);
    }

    /**
     * Logs each time the layout id is requested.
     */
    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.access_road_rrescue;
    }
}
