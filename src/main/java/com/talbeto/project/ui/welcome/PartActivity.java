/*
 * Hosts parts management as three tabs over one fragment container. The inventory list fragment is
 * added once. The two transfer tabs do not swap fragments: selecting one opens PartExportActivity
 * with a direction flag, and the selection then jumps back to the list tab.
 */
package com.talbeto.project.ui.welcome;

import android.content.Intent;
import android.support.design.widget.TabLayout;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.welcome.fragment.PartInventoryFragment;
import com.talbeto.project.ui.welcome.presenter.PartPresenter;
import com.talbeto.project.ui.welcome.view.PartView;
import com.talbeto.project.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:配件管理
 */
public class PartActivity extends BaseActivity<PartView, PartPresenter>
        implements PartView {

    public static final String TAG = PartActivity.class.getName();

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @Override
    public PartPresenter createPresenter() {
        return new PartPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_part;
    }


    @Override
    public void initView() {
        super.initView();

        setToolbarTitle("配件管理");

    }

    @Override
    public void initData() {
        super.initData();

        List<String> coinList = new ArrayList<>();
        coinList.add("库存列表");
        coinList.add("库存调入");
        coinList.add("库存调出");
        for (int i = 0; i < coinList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // The tag stores the tab's index, which the listener reads back to pick the action.
            tab.setTag(i);
            mTabLayout.addTab(tab.setText(coinList.get(i)));
        }

        // A fragment is only added when the container is empty, so a recreated activity does not
        // stack a second inventory fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new PartInventoryFragment())
                    .commit();
        }

        // The listener is attached after the tabs are added, so the automatic selection of the
        // first added tab does not reach it.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast unboxes the Integer index stored as the tag when the tab was built.
                int position = (int) tab.getTag();
                // The list tab, selected again below, opens no transfer screen.
                if (position == 0) {
                    return;
                }
                LogUtils.d(TAG, "onTabSelected: position: " + position);
                Intent intent = new Intent(PartActivity.this, PartExportActivity.class);
                // Tab 1 (库存调入) passes inOrOut 2 and tab 2 (库存调出) passes inOrOut 1.
                if (position == 1) {
                    intent.putExtra("inOrOut", 2);
                } else if (position == 2) {
                    intent.putExtra("inOrOut", 1);
                }
                startActivity(intent);


                // Selecting the list tab again keeps it highlighted and lets the same transfer tab
                // be chosen next time; that re-entry returns early at position 0.
                mTabLayout.getTabAt(0).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


}
