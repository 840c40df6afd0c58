/*
 * Lets the user pick a project for a shortcut slot or create a new one. initView reads the slot
 * index from the intent, sets up the list and the search watcher, and requests the project list;
 * initData asks the presenter to load station data. Typing filters the presenter's cached beans by
 * name. Tapping a row saves it to the slot when an index was given, then closes the screen. The
 * add button opens a dialog that checks the name against the cache before sending a new project to
 * the presenter, and a saveProjectSuccess event adds the saved bean to selectData with a count of
 * one.
 */
package com.talbeto.project.ui.setting;

import android.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.setting.adapter.ShortcatProjectBottomAdapter;
import com.talbeto.project.ui.setting.presenter.ShortcatSelectProjectPresenter;
import com.talbeto.project.ui.setting.view.ShortcatSelectProjectView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.widget.CashierInputFilter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortcatSelectProjectActivity extends BaseActivity<ShortcatSelectProjectView, ShortcatSelectProjectPresenter> implements ShortcatSelectProjectView {
    public static final String TAG = ShortcatSelectProjectActivity.class.getName();

    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_add)
    public TextView mIvAdd;
    @BindView(R.id.parts_list)
    public SwipeRecyclerView mPartsList;
    @BindView(R.id.settlement)
    public TextView settlement;
    @BindView(R.id.rootview)
    public RelativeLayout mRootView;
    public List<ProjectListResponse.DataBean> itemData = new ArrayList<>();
    /**
     * Replaced from the presenter's cache on every search keystroke and every submit, so it holds
     * whatever list the presenter returned most recently.
     */
    public List<ProjectListResponse.DataBean> data = new ArrayList<>();
    /**
     * Beans chosen on this screen; search clears check marks only while this list is empty.
     */
    public List<ProjectListResponse.DataBean> selectData = new ArrayList<>();
    public ShortcatProjectBottomAdapter mBottomAdapter;
    /**
     * Shortcut slot taken from the intent extra index; -1 means none was given, and a row tap then
     * just closes the screen.
     */
    public int index;
    /**
     * 搜索匹配的项目
     */
    public List<ProjectListResponse.DataBean> mDataBeanList = new ArrayList<>();


    @Override
    public ShortcatSelectProjectPresenter createPresenter() {
        return new ShortcatSelectProjectPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_shortcat_select_project;
    }

    @Override
    public void onDestroy() {
        // The check lets onDestroy run safely even when initView never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.initStationList();
    }

    @Override
    public void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        setToolbarTitle("添加快捷项目");
        index = getIntent().getIntExtra("index", -1);
        mBottomAdapter = new ShortcatProjectBottomAdapter(this);
        mPartsList.setLayoutManager(new LinearLayoutManager(this));
        mPartsList.setAdapter(mBottomAdapter);
        mEtSearch.addTextChangedListener(watcher);

        // Passes zeros and nulls for all four arguments; the presenter decides what they select.
        mPresenter.getProjectList(0, 0, null, null);
    }

    @Override
    public SwipeRecyclerView getPartsList() {
        return mPartsList;
    }

    @Override
    public ShortcatProjectBottomAdapter getBottomAdapter() {
        return mBottomAdapter;
    }

    @Override
    public EditText getEtSearch() {
        return mEtSearch;
    }

    @Override
    public void initListener() {
        super.initListener();
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String string = mEtSearch.getText().toString();

                showAddItem(string);
            }
        });
        mBottomAdapter.setItemOnclickListener(new ShortcatProjectBottomAdapter.ItemOnclickListener() {
            @Override
            public void onClickListener(List<ProjectListResponse.DataBean> data, int position) {
                // The keyboard is hidden first so it does not stay open while the activity
                // finishes.
                hidekeyboard();
                // The adapter hands back its own list, so the position indexes whichever list it
                // shows at that moment, filtered or full.
                ProjectListResponse.DataBean dataBean = data.get(position);
                if (index != -1) {
                    mPresenter.saveShortcatProjectData(index, dataBean);
                }
                finish();
            }
        });
        // Tapping empty space in the root layout dismisses the keyboard.
        mRootView.setOnClickListener(v -> hidekeyboard());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = event.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        switch (status) {
            case "saveProjectSuccess"://保存项目成功
                List<ProjectListResponse.DataBean> dataBeanList = mPresenter.getSaveProjectData();
                // The size guard avoids get(0) on an empty result; only the first bean is taken.
                if (dataBeanList.size() > 0) {
                    dataBeanList.get(0).setCounts(1);
                    selectData.add(dataBeanList.get(0));
                }
                break;

        }
    }

    public TextWatcher watcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String string = s.toString();
            // Each change re-reads the cache instead of narrowing the last result, so deleting
            // characters widens the matches again.
            data = mPresenter.getCacheBeanList();
            mDataBeanList.clear();
            // Empty text restores the whole cached list.
            if (string.isEmpty()) {
                mBottomAdapter.setData(data);
            } else {
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getItem() != null) {

                            // A name matches when it contains the typed text anywhere,
                            // case-sensitively: "oil" matches "engine oil" but not "Oil".
                            if (data.get(i).getItem().startsWith(string) || data.get(i).getItem().contains(string)) {
                                mDataBeanList.add(data.get(i));
                            }
                        }
                        // While nothing is selected, every scanned bean has its check mark
                        // cleared, whether or not it matched.
                        if (selectData.size() == 0) {
                            data.get(i).setCheck(false);
                        }
                    }

                }
                // The matches are shown even when there are none, which leaves the list blank.
                mBottomAdapter.setData(mDataBeanList);
            }


        }
    };

    /**
     * Reset each time the dialog opens, and set by submit when the name is already in the cache.
     */
    public boolean isExist = false;

    /**
     * Builds and shows the create-project dialog, with the current search text filled in as the
     * name.
     */
    private void showAddItem(String string) {
        isExist = false;
        View view = LayoutInflater.from(this).inflate(R.layout.add_item_dialog_layout, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        EditText etName = (EditText) view.findViewById(R.id.et_name);
        TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
        EditText etPrice = (EditText) view.findViewById(R.id.et_price);
        InputFilter[] filters = {
                new CashierInputFilter()
        };
        etPrice.setFilters(filters);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        title.setText("创建新项目");
        tvName.setText("项目名称：");
        etName.setHint("请输入项目名称");
        tvPrice.setText("项目价格：");
        etPrice.setHint("请输入项目价格");
        if (!string.isEmpty()) {
            etName.setText(string);
        }
        // The dialog is created before the listeners so the lambdas can capture it, and it is
        // shown only after both are attached.
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        tvCancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener(v -> {
            String trim = etName.getText().toString().trim();
            String price = etPrice.getText().toString();
            // The name is trimmed, so a name made only of spaces is refused; the price is sent
            // exactly as typed.
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showToast(this, "项目名不能为空");
                return;
            }
            // Only the exact text "0." is refused here; any other price text goes on unchanged.
            if (price.equals("0.")) {
                ToastUtils.showToast(this, "金额有误");
                return;
            }

            data = mPresenter.getCacheBeanList();
            // The scan stops at the first cached bean whose name equals the trimmed text.
            for (int i = 0; data != null && i < data.size(); i++) {
                if (data.get(i).getItem() != null) {
                    if (data.get(i).getItem().equals(trim)) {
                        isExist = true;
                        // An existing bean that is not yet selected is checked, given a count of
                        // one, added to selectData, and the full list is shown again; a bean
                        // already selected is left as is.
                        if (!selectData.contains(data.get(i))) {
                            data.get(i).setCheck(true);
                            data.get(i).setCounts(1);
                            data.get(i).setCheck(true);
                            selectData.add(data.get(i));//添加已选
                            mBottomAdapter.setData(data);
                        }
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        break;
                    }
                }
            }

            // A duplicate name stops here, after the dialog has closed, so no add request is sent.
            if (isExist) {
                ToastUtils.showToast(this, "该项目名已存在");
                return;
            }

            // Request body: gid from UserCache, the trimmed name as item, and the raw price text
            // as standPrice.
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("item", trim);
            map.put("standPrice", price);

            // selectData gains the new bean only once a saveProjectSuccess event arrives.
            mPresenter.addProject(map, trim);

            // The dialog closes as soon as the request has been made, without waiting for its
            // result.
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();


    }
}
