/*
 * Runs the screen where parts are picked for a customer and handed back to the calling screen as a
 * list with quantities. initView reads the intent extras, wires the search box, the main part
 * list, a header grid of up to five shortcut parts and the selected-parts list, then calls
 * loadData. loadData asks the presenter for parts, and the presenter's results come back as
 * SuccessEven events handled in onSuccessEven. Every add, count change or removal edits the shared
 * selePartList, after which the counts, the money total and the empty-state views are recomputed.
 * The toolbar button switches between stock and non-stock mode and reloads, and the settlement
 * button returns selePartList and maxIndex through setResult.
 */
package com.talbeto.project.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.PartAdapter;
import com.talbeto.project.ui.adapter.PartTopAdapter;
import com.talbeto.project.ui.adapter.SelectPartAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.CustomerSelectPartPresenter;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.view.CustomerSelectPartView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.CashierInputFilter;
import com.talbeto.project.widget.ShoppingCartAnimationView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also serves as the CustomerSelectPartView that the presenter is built with; through that view it
 * can read the list adapter and the search box.
 */
public class CustomerSelectPartActivity extends BaseActivity<CustomerSelectPartView, CustomerSelectPartPresenter> implements CustomerSelectPartView {
    public static final String TAG = CustomerSelectPartActivity.class.getName();
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_search)
    public ImageView mIvSearch;
    @BindView(R.id.settlement)
    public TextView mSettlement;
    @BindView(R.id.ll_bottom)
    public LinearLayout mLlBottom;
    @BindView(R.id.parts_list)
    public SwipeRecyclerView mPartsList;
    @BindView(R.id.tv_total)
    public TextView mTvTotal;
    @BindView(R.id.recyclerView)
    public RecyclerView mSelectRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.tv_yixuan)
    public TextView mTvYixuan;
    @BindView(R.id.tv_jine)
    public TextView mTvJine;
    @BindView(R.id.mTvAdd)
    public TextView mTvAdd;
    @BindView(R.id.mTvAddFastPart)
    public TextView mTvAddFastPart;

    public int itemId;
    public String carNo;
    public String carVin;
    /**
     * Counter used to name quick-added parts, and returned to the caller with the selection.
     */
    public int maxIndex = 0;
    /**
     * Read from the "data" extra and passed unchanged to every getPageListPC call.
     */
    public PartListResponse dataBean;
    public PartAdapter mAdapter;
    public RecyclerView mTopRecyclerView;
    public TextView mTvEdit;
    public TextView mTvNoItemHint;
    public PartTopAdapter mTopAdapter;
    /**
     * Shortcut parts shown in the header grid. The list is persisted through the presenter cache
     * after each change, and the add listener caps it at five.
     */
    public List<PartListResponse.DataBean> mDataList;
    public SelectPartAdapter partAdapter;
    /**
     * The current selection. Each entry's own count field holds its quantity, so the same bean
     * objects are shared with the adapters that display them. The whole list is put into the
     * result intent.
     */
    public List<PartListResponse.DataBean> selePartList = new ArrayList<>();
    /**
     * false, the starting value, means non-stock mode. It picks the argument for getPageListPC and
     * the fields sent by the batch add.
     */
    public boolean isRepertory = false;
    /**
     * Number of batch-add responses received so far, and the number expected; loadData runs when
     * they become equal.
     */
    public int count = 0, maxCount = 0;


    @Override
    public CustomerSelectPartPresenter createPresenter() {
        return new CustomerSelectPartPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_customer_select_part;
    }

    @Override
    public void onDestroy() {
        // The guard keeps the unregister balanced with the register made in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        // Registered before loadData, which runs at the end of initView, so the
        // getPageListPCSuccess event from the first load is received.
        EventBus.getDefault().register(this);

        itemId = getIntent().getIntExtra("itemId", 0);
        carNo = getIntent().getStringExtra("carNo");
        carVin = getIntent().getStringExtra("carVin");
        maxIndex = getIntent().getIntExtra("maxIndex", 0);
        // Null when the extra is absent; it is passed on to the presenter as is.
        dataBean = (PartListResponse) getIntent().getSerializableExtra("data");
        // A VIN is shown only when one was supplied. The same check decides whether the search
        // merges third-party parts.
        if (!TextUtils.isEmpty(carVin)) {
            mToolbarSubTitle.setText("VIN码: " + carVin);
            mToolbarSubTitle.setVisibility(View.VISIBLE);
        }
        mIbToolbarMore.setText("切换到库存");
        mIbToolbarMore.setBackgroundResource(0);
        mIbToolbarMore.setTextColor(getResources().getColor(R.color.color_009671));
        mIbToolbarMore.setVisibility(View.VISIBLE);
        mIbToolbarMore.setOnClickListener(v -> {
            changeData();
        });
        setToolbarTitle("添加非库存配件");

        mEtSearch.addTextChangedListener(watcher);
        mAdapter = new PartAdapter(this);
        mPartsList.setLayoutManager(new LinearLayoutManager(this));
        mPartsList.setAdapter(mAdapter);
        View headerView = getLayoutInflater().inflate(R.layout.layout_header, mPartsList, false);
        mTopRecyclerView = headerView.findViewById(R.id.recycler_view);
        mTvEdit = headerView.findViewById(R.id.mTvEdit);
        mTvNoItemHint = headerView.findViewById(R.id.mTvNoItemHint);
        mTvNoItemHint.setText("查找你常用的配件以添加快捷输入");
        // Flips the grid's edit state, redraws it and keeps the label in step with the state.
        mTvEdit.setOnClickListener(view -> {
            mTopAdapter.isEditState = !mTopAdapter.isEditState;
            mTopAdapter.notifyDataSetChanged();
            mTvEdit.setText(mTopAdapter.isEditState ? "退出编辑" : "编辑");
        });
        mDataList = new ArrayList<>();
        // The cache may return null, in which case the header starts empty.
        List<PartListResponse.DataBean> defaultPartList = mPresenter.getCacheDefaultPartList();
        if (defaultPartList != null) {
            mDataList.addAll(defaultPartList);
        }
        mTopAdapter = new PartTopAdapter(this, mDataList);
        // Must run after mTopAdapter exists, because updateHeaderView reads its isEditState.
        updateHeaderView(mDataList.size());
        mTopRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mTopAdapter.setOnClickListener(new PartTopAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position, boolean isDelete) {
                hidekeyboard();
                PartListResponse.DataBean dataBean = mDataList.get(position);
                // Delete path: remove the shortcut, persist the list, pass it to the main list
                // adapter and refresh the header. An emptied header also leaves edit mode.
                if (isDelete) {
                    mDataList.remove(dataBean);
                    mTopAdapter.notifyDataSetChanged();
                    mPresenter.setCacheDefaultPartList(mDataList);
                    //同步列表的常用配件
                    mAdapter.setDefaultData(mDataList);
                    mAdapter.notifyDataSetChanged();
                    updateHeaderView(mDataList.size());
                } else {

                    mSettlement.setEnabled(true);
                    mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_009671));
                    mSettlement.setTextColor(UIUtils.getColor(R.color.white));

                    // A part already selected gets its count raised by one; a new one is added
                    // with count 1. Tapping the same shortcut twice therefore gives one entry with
                    // count 2.
                    if (selePartList.contains(dataBean)) {
                        for (int i = 0; i < selePartList.size(); i++) {
                            PartListResponse.DataBean item = selePartList.get(i);
                            if (dataBean == item) {
                                double aDouble = selePartList.get(i).getCount();
                                aDouble++;
                                selePartList.get(i).setCount(aDouble);
                            }
                        }
                    } else {
                        dataBean.setCount(1);
                        selePartList.add(dataBean);
                    }
                    // Totals are rebuilt over the whole selection. For example, 12.5×2 plus 3×1
                    // gives number 3 and money 28.0. The compound += casts each sum back to int,
                    // so the fractional part of any count is dropped.
                    double money = 0;
                    int number = 0;
                    for (int i = 0; i < selePartList.size(); i++) {
                        money += selePartList.get(i).getSellPrice() * selePartList.get(i).getCount();
                        number += selePartList.get(i).getCount();
                    }

                    mTvYixuan.setText("已选：" + number);
                    mTvJine.setText(FormatUtils.FourUpSixInto("" + money) + "");

                    // Plays a curve animation from the tapped grid cell to the selected-count
                    // label. If the cell is not laid out, it starts at (0,0).
                    ShoppingCartAnimationView shoppingCartAnimationView = new ShoppingCartAnimationView(CustomerSelectPartActivity.this);
                    int[] start_location = new int[2];
                    View itemView = mTopRecyclerView.getLayoutManager().findViewByPosition(position);
                    if (itemView != null) {
                        itemView.getLocationInWindow(start_location);
                    }
                    shoppingCartAnimationView.setStartPosition(new Point(start_location[0], start_location[1]));
                    // Added to the window's decor view so the animation can cross the whole screen
                    // above the other views.
                    ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
                    rootView.addView(shoppingCartAnimationView);

                    int[] end_location = new int[2];
                    mTvYixuan.getLocationInWindow(end_location);
                    shoppingCartAnimationView.setEndPosition(new Point(end_location[0], end_location[1]));
                    shoppingCartAnimationView.startBeizerAnimation();

                    mTvTotal.setText("已选配件：共" + selePartList.size() + "件");
                    // partAdapter is created further down in initView, before any tap can reach
                    // this callback.
                    partAdapter.setData(selePartList);
                    mLlEmpty.setVisibility(View.GONE);
                    mSelectRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        mTopRecyclerView.setAdapter(mTopAdapter);
        mPartsList.addHeaderView(headerView);

        mSelectRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        partAdapter = new SelectPartAdapter(this);
        mSelectRecyclerView.setAdapter(partAdapter);

        mAdapter.setAddOnClickListener(new PartAdapter.AddOnClickListener() {
            @Override
            public void onAddOnClickListener(View view, PartListResponse.DataBean dataBean, int partType) {
                hidekeyboard();
                if (partType == 1) {
                    // With five shortcuts already present, the sixth is refused with a toast.
                    if (mDataList.size() >= 5) {
                        UIUtils.showToast("最多添加5个常用配件");
                    } else {
                        //添加常用配件
                        mDataList.add(dataBean);
                        mPresenter.setCacheDefaultPartList(mDataList);
                        // Adding a shortcut always leaves edit mode.
                        mTopAdapter.isEditState = false;
                        mTopAdapter.notifyDataSetChanged();
                        //同步列表的常用配件
                        mAdapter.setDefaultData(mDataList);
                        mAdapter.notifyDataSetChanged();
                        updateHeaderView(mDataList.size());
                    }
                } else if (partType == 2) {

                    // The result comes back as a getThirdPartSuccess event.
                    mPresenter.getThirdPartList(dataBean.getPartName(), carVin);
                } else {

                    mSettlement.setEnabled(true);
                    mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_009671));
                    mSettlement.setTextColor(UIUtils.getColor(R.color.white));

                    if (selePartList.contains(dataBean)) {
                        for (int i = 0; i < selePartList.size(); i++) {
                            PartListResponse.DataBean item = selePartList.get(i);
                            if (dataBean == item) {
                                double aDouble = selePartList.get(i).getCount();
                                aDouble++;
                                selePartList.get(i).setCount(aDouble);
                            }
                        }
                    } else {
                        dataBean.setCount(1);
                        selePartList.add(dataBean);
                    }
                    double money = 0;
                    int number = 0;
                    for (int i = 0; i < selePartList.size(); i++) {
                        money += selePartList.get(i).getSellPrice() * selePartList.get(i).getCount();
                        number += selePartList.get(i).getCount();
                    }

                    mTvYixuan.setText("已选：" + number);
                    mTvJine.setText(FormatUtils.FourUpSixInto("" + money) + "");

                    ShoppingCartAnimationView shoppingCartAnimationView = new ShoppingCartAnimationView(CustomerSelectPartActivity.this);
                    int[] start_location = new int[2];
                    // Here the animation starts from the clicked row view instead of a grid cell.
                    view.getLocationInWindow(start_location);
                    shoppingCartAnimationView.setStartPosition(new Point(start_location[0], start_location[1]));
                    ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
                    rootView.addView(shoppingCartAnimationView);

                    int[] end_location = new int[2];
                    mTvYixuan.getLocationInWindow(end_location);
                    shoppingCartAnimationView.setEndPosition(new Point(end_location[0], end_location[1]));
                    shoppingCartAnimationView.startBeizerAnimation();

                    mTvTotal.setText("已选配件：共" + selePartList.size() + "件");
                    partAdapter.setData(selePartList);


                    // Clearing the search text fires the watcher, which restores the unfiltered
                    // list.
                    mEtSearch.setText("");
                    mLlEmpty.setVisibility(View.GONE);
                    mSelectRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Returning false lets the touch still reach the grid for scrolling and clicks.
        mTopRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hidekeyboard();
                return false;
            }
        });
        loadData();
    }

    /**
     * Switching mode retitles the screen and hides both add buttons in stock mode. The selection
     * is not cleared, so parts picked in one mode stay selected after switching.
     */
    private void changeData() {
        isRepertory = !isRepertory;
        if (isRepertory) {
            mIbToolbarMore.setText("切换到非库存");
            setToolbarTitle("添加库存配件");
            mTvAddFastPart.setVisibility(View.GONE);
            mTvAdd.setVisibility(View.GONE);
        } else {
            mIbToolbarMore.setText("切换到库存");
            setToolbarTitle("添加非库存配件");
            mTvAddFastPart.setVisibility(View.VISIBLE);
            mTvAdd.setVisibility(View.VISIBLE);
        }
        loadData();
    }

    private void loadData() {
        if (isRepertory) {
            // Argument 0 is used in stock mode and 1 in non-stock mode. The result arrives as a
            // getPageListPCSuccess event.
            mPresenter.getPageListPC(0, dataBean);

        } else {
            mPresenter.getPageListPC(1, dataBean);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public PartAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public EditText getEtSearch() {
        return mEtSearch;
    }

    @OnClick({R.id.rootview, R.id.settlement, R.id.tv_delete, R.id.mTvAddFastPart, R.id.mTvAdd})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rootview:
                hidekeyboard();
                break;
            case R.id.tv_delete:
                // Clearing the selection also disables the settlement button and greys it out.
                if (selePartList != null) {
                    mSettlement.setEnabled(false);
                    mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
                    mSettlement.setTextColor(UIUtils.getColor(R.color.color_333333));
                    selePartList.clear();
                    partAdapter.notifyDataSetChanged();
                    setPriceText(selePartList);
                }
                mLlEmpty.setVisibility(View.VISIBLE);
                mSelectRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.settlement:
                //完成

                Intent intent = new Intent();
                // The cast compiles because selePartList is created as an ArrayList, which is
                // Serializable.
                intent.putExtra("data", (Serializable) selePartList);
                intent.putExtra("maxIndex", maxIndex);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.mTvAddFastPart:
                // Quick add of an automatically named part. maxIndex is raised as soon as the
                // request is sent, not on success, so each tap uses up one number: with maxIndex 2
                // the part is named "无名3" and maxIndex becomes 3.
                Map<String, Object> map = new HashMap<>();
                String partName = "无名" + (maxIndex + 1);
                map.put("gid", -99);
                map.put("partName", partName);
                map.put("sellPrice", 0);
                map.put("isFactioryPartName", 1);
                mPresenter.addPart(map, 1, partName);
                maxIndex++;
                break;
            case R.id.mTvAdd:
                // With an empty search box the batch dialog opens; otherwise one part named after
                // the search text is created.
                String partName1 = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(partName1)) {
                    showAddMultiItem();
                } else {
                    Map<String, Object> m = new HashMap<>();
                    m.put("partName", partName1);
                    m.put("sellPrice", 0);
                    m.put("isFactioryPartName", 1);
                    mPresenter.addPart(m, 1, partName1);
                }
                // This also fires the watcher, resetting the list filter.
                mEtSearch.setText("");
                break;
            default:
                break;
        }
    }


    @Override
    public void initListener() {
        super.initListener();
        partAdapter.setOnChangeCountListener(new SelectPartAdapter.OnChangeCountListener() {
            @Override
            public void onAddClick(int position) {
                if (selePartList != null) {
                    double aDouble = selePartList.get(position).getCount();
                    mSettlement.setEnabled(true);
                    mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_009671));
                    mSettlement.setTextColor(UIUtils.getColor(R.color.white));
                    // Each entry is capped at 10. A count of exactly 10 shows a toast and stays at
                    // 10, and the settlement button is enabled even on that path.
                    if (aDouble == 10) {
                        ToastUtils.showToast(CustomerSelectPartActivity.this, "最多添加10个");
                        return;
                    }
                    aDouble++;
                    selePartList.get(position).setCount(aDouble);
                    partAdapter.setData(selePartList);

                    setPriceText(selePartList);
                }
            }

            @Override
            public void onSubClick(int position) {
                if (selePartList != null) {
                    // A count of 1 removes the entry; anything higher is lowered by one.
                    if (selePartList.get(position).getCount() == 1) {
                        selePartList.remove(position);
                    } else {
                        selePartList.get(position).setCount(selePartList.get(position).getCount() - 1);
                    }
                    partAdapter.setData(selePartList);

                }
                // Once the selection is empty, the settlement button is disabled again.
                if (selePartList.size() == 0) {
                    mSettlement.setEnabled(false);
                    mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
                    mSettlement.setTextColor(UIUtils.getColor(R.color.color_333333));
                    if (selePartList != null) {
                        selePartList.clear();
                        partAdapter.notifyDataSetChanged();
                    }
                }
                setPriceText(selePartList);
            }

            @Override
            public void onInputClick(double count, int position) {
                selePartList.get(position).setCount(count);
                setPriceText(selePartList);
            }

            /**
             * 改变价格的
             * @param position
             */
            @Override
            public void onChangePrice(int position) {
                setPriceText(selePartList);
            }
        });
    }

    /**
     * Delivered on the main thread because every branch updates views. Prefixing "" turns a null
     * status into "null", so the equals calls cannot throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven event) {
        String status = "" + event.getStatus();
        if (status.equals("savePartSuccess")) {
            // Each saved part is appended with count 1. Unlike the batch path, there is no
            // duplicate check here.
            List<PartListResponse.DataBean> saveParttData = mPresenter.getSavePartctData();
            for (int i = 0; i < saveParttData.size(); i++) {
                saveParttData.get(i).setCount(1);
                selePartList.add(saveParttData.get(i));
            }
            mSettlement.setEnabled(true);
            mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_009671));
            mSettlement.setTextColor(UIUtils.getColor(R.color.white));
            partAdapter.setData(selePartList);

            setPriceText(selePartList);
        } else if (status.equals("getThirdPartSuccess")) {
            // The list is replaced by the single third-party part, reusing the list the search
            // watcher also fills.
            PartListResponse.DataBean dataBean = (PartListResponse.DataBean) event.getData();
            if (null != dataBean) {
                mDataBeanList.clear();
                mDataBeanList.add(dataBean);
                mAdapter.setData(mDataBeanList);
            }
        } else if (status.equals("getPageListPCSuccess")) {
            List<PartListResponse.DataBean> list = mPresenter.getCacheDataList();
            mAdapter.setData(list);
        } else if (status.equals("getMulitPartSuccess")) {
            // Batch result: a part is added with count 1 only if no selected entry has the same
            // name.
            PartListResponse.DataBean dataBean = (PartListResponse.DataBean) event.getData();
            if (dataBean != null) {
                boolean isExist = false;
                for (int i = 0; i < selePartList.size(); i++) {
                    PartListResponse.DataBean bean = selePartList.get(i);
                    if (bean.getPartName().equals(dataBean.getPartName())) {
                        isExist = true;
                        break;
                    }
                }
                if (!isExist) {
                    dataBean.setCount(1);
                    selePartList.add(dataBean);
                }
                mSettlement.setEnabled(true);
                mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_009671));
                mSettlement.setTextColor(UIUtils.getColor(R.color.white));
                partAdapter.setData(selePartList);
                setPriceText(selePartList);
            }
            // Counts every batch event, even one without data. Entering "pad, oil" gives maxCount
            // 2, so the second event triggers the reload.
            count++;
            if (count == maxCount) {
                loadData();
            }
        }
    }

    public int countSize = 0;
    public double countMoney = 0;

    /**
     * Rebuilds the selection totals into countSize and countMoney and toggles the empty view. For
     * example, counts 2 and 1 at prices 10 and 5.5 give countSize 3 and countMoney 25.5.
     */
    private void setPriceText(List<PartListResponse.DataBean> data) {
        countSize = 0;
        countMoney = 0;
        if (data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                countSize += data.get(i).getCount();
                countMoney += (data.get(i).getCount() * data.get(i).getSellPrice());
            }
        }
        // mTvJine is updated only together with mTvYixuan, under the same null check.
        if (mTvYixuan != null) {
            mTvYixuan.setText("已选：" + countSize);
            mTvJine.setText(FormatUtils.FourUpSixInto(countMoney + "") + "");
        }
        if (data.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mSelectRecyclerView.setVisibility(View.GONE);
        } else {
            mLlEmpty.setVisibility(View.GONE);
            mSelectRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isExist = false;

    //创建新配件
    private void showAddItem(String itemName) {
        isExist = false;
        View mView = LayoutInflater.from(this).inflate(R.layout.add_item_dialog_layout, null);
        TextView title = (TextView) mView.findViewById(R.id.title);
        TextView tvName = (TextView) mView.findViewById(R.id.tv_name);
        EditText etName = (EditText) mView.findViewById(R.id.et_name);
        TextView tvPrice = (TextView) mView.findViewById(R.id.tv_price);
        EditText etPrice = (EditText) mView.findViewById(R.id.et_price);
        TextView tvCancel = (TextView) mView.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) mView.findViewById(R.id.tv_submit);
        title.setText("创建新配件");
        tvName.setText("配件名称：");
        etName.setHint("请输入配件名称");
        tvPrice.setText("配件价格：");
        etPrice.setHint("请输入配件价格");
        // CashierInputFilter is attached as the only filter on the price field.
        InputFilter[] arrayOfInputFilter = new InputFilter[1];
        arrayOfInputFilter[0] = new CashierInputFilter();
        etPrice.setFilters(arrayOfInputFilter);

        if (!itemName.isEmpty())
            etName.setText(itemName);
        AlertDialog alertDialog = new AlertDialog.Builder(this).
                setView(mView).
                create();
        tvCancel.setOnClickListener((View v) -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        tvSubmit.setOnClickListener((View v) -> {
            String name = etName.getText().toString();
            String price = etPrice.getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast(CustomerSelectPartActivity.this, "配件名不能为空");
                return;
            }
            double mPrice = 0;
            if (!price.isEmpty()) {
                if (price.equals("0.")) {
                    ToastUtils.showToast(CustomerSelectPartActivity.this, "金额有误");
                    return;
                }
                mPrice = Double.parseDouble(price);
            }
            //判断当前数据是否存在
            List<PartListResponse.DataBean> data = mPresenter.getCacheDataList();
            List<PartListResponse.DataBean> queryBeanData = mPresenter.getQueryBeanData();
            data.addAll(queryBeanData);
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getPartName() != null)
                    if (data.get(i).getPartName().equals(name)) {
                        //保存到已选配件列表
                        isExist = true;
                        if (!selePartList.contains(data.get(i))) {
                            data.get(i).setCount(1);
                            selePartList.add(data.get(i));
                            partAdapter.setData(selePartList);
                        }
                        setPriceText(selePartList);
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }
                        break;
                    }
            }
            // After an existing part has been selected and the dialog dismissed, the toast still
            // reports that the part exists, and no create request is sent.
            if (isExist) {
                ToastUtils.showToast(CustomerSelectPartActivity.this, "该配件已存在");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("partName", name);
            map.put("sellPrice", mPrice);
            map.put("isFactioryPartName", 1);
            mPresenter.addPart(map, 1, name);
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

        });
        alertDialog.show();
    }

    //批量创建新配件
    private void showAddMultiItem() {
        isExist = false;
        View mView = LayoutInflater.from(this).inflate(R.layout.add_mulit_item_dialog_layout, null);
        ImageView mIvClose = (ImageView) mView.findViewById(R.id.mIvClose);
        EditText mEtContent = (EditText) mView.findViewById(R.id.mEtContent);
        TextView mTvParseData = (TextView) mView.findViewById(R.id.mTvParseData);
        TextView mTvAdd = (TextView) mView.findViewById(R.id.mTvAdd);
        TextView mTvParseHint = (TextView) mView.findViewById(R.id.mTvParseHint);
        TextView mEtParseContent = (TextView) mView.findViewById(R.id.mEtParseContent);

        AlertDialog alertDialog = new AlertDialog.Builder(this).
                setView(mView).
                create();
        mIvClose.setOnClickListener((View v) -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        });
        mTvParseData.setOnClickListener((view) -> {
            String content = mEtContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showOnceToast("解析内容不能为空");
                return;
            }
            // Splits on spaces, ASCII commas and periods, and full-width commas and periods.
            // Consecutive separators yield empty tokens: "pad, oil" becomes "pad", "", "oil", and
            // the hint counts 3.
            String[] mDatas = content.split("[ ,.，。]");
            mTvParseHint.setText("共解析" + mDatas.length + "个数据");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mDatas.length; i++) {
                if (i == 0) {
                    stringBuilder.append(mDatas[i]);
                } else {
                    stringBuilder.append("\n" + mDatas[i]);
                }
            }
            mEtParseContent.setText(stringBuilder.toString());
        });
        mTvAdd.setOnClickListener((view) -> {
            // The preview only acts as a gate: the names sent are re-split from the original
            // input, not read from the preview.
            String data = mEtParseContent.getText().toString().trim();
            if (TextUtils.isEmpty(data)) {
                ToastUtils.showOnceToast("请先解析数据");
                return;
            }
            String content = mEtContent.getText().toString().trim();
            String[] mDatas = content.split("[ ,.，。]");
            // Counters are reset before sending. Empty tokens lower maxCount so the reload waits
            // only for real requests: "pad, oil" sends two requests with maxCount 2.
            count = 0;
            maxCount = mDatas.length;
            for (int i = 0; i < mDatas.length; i++) {
                if (TextUtils.isEmpty(mDatas[i])) {
                    maxCount--;
                    continue;
                }
                Map<String, Object> m = new HashMap<>();
                // Stock mode sends the user's gid with isFactioryPartName 0; non-stock mode sends
                // gid -99 with 1.
                if (isRepertory) {
                    m.put("isFactioryPartName", 0);
                    m.put("gid", UserCache.getGid());
                } else {
                    m.put("isFactioryPartName", 1);
                    m.put("gid", -99);
                }
                m.put("partName", mDatas[i]);
                m.put("sellPrice", 0);
                // Request type 3; the getMulitPartSuccess handler counts the responses against
                // maxCount.
                mPresenter.addPart(m, 3, mDatas[i]);

            }
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

        });
        alertDialog.show();
    }

    /**
     * An empty shortcut list shows the hint, hides the grid and the edit label, and forces edit
     * mode off. In every case the label text follows the current edit state.
     */
    private void updateHeaderView(int size) {
        if (size == 0) {
            mTopAdapter.isEditState = false;
            //设置为默认状态
            mTvNoItemHint.setVisibility(View.VISIBLE);
            mTvEdit.setVisibility(View.GONE);
            mTopRecyclerView.setVisibility(View.GONE);
        } else {
            mTvNoItemHint.setVisibility(View.GONE);
            mTvEdit.setVisibility(View.VISIBLE);
            mTopRecyclerView.setVisibility(View.VISIBLE);
        }
        mTvEdit.setText(mTopAdapter.isEditState ? "退出编辑" : "编辑");
    }

    /**
     * Holds the filtered search results, and also the single third-party result.
     */
    public List<PartListResponse.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Ids already added during the current filter pass, used to skip duplicate parts.
     */
    public List<Integer> mFilterIdList = new ArrayList<>();
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Builds the candidate list with third-party parts first (only when a VIN is set),
            // followed by the cached list.
            String search = editable.toString();
            //本地列表数据
            List<PartListResponse.DataBean> data = mPresenter.getCacheDataList();
            List<PartListResponse.DataBean> queryBeanData = mPresenter.getQueryBeanData();
            List<PartListResponse.DataBean> totalData = new ArrayList<>();
            mDataBeanList.clear();
            mFilterIdList.clear();

            if (!TextUtils.isEmpty(carVin)) {
                //把查询到的ThirdParts数据放到列表最前面
                List<PartListResponse.DataBean> thirdPartList = mPresenter.getThirdPartList();
                if (thirdPartList != null && thirdPartList.size() > 0) {
                    LogUtils.d("thirdPartList size: " + thirdPartList.size());
                    totalData.addAll(0, thirdPartList);
                }
            }
            if (data != null) {
                totalData.addAll(data);
            }
            // An empty search shows the query results if there are any, and otherwise the full
            // candidate list.
            if (search.isEmpty()) {
                //@显示默认的列表
                if (queryBeanData.size() == 0) {
                    mAdapter.setData(totalData);
                } else {
                    mAdapter.setData(queryBeanData);
                }
            } else {
                //@根据输入的数据更新列表
                if (totalData.size() > 0) {
                    // Keeps parts whose name contains the search text (startsWith is implied by
                    // contains). Because the id check keeps the first part seen, a third-party
                    // part wins over a cached part with the same id. For example, "oil" matches
                    // "engine oil".
                    for (int i = 0; i < totalData.size(); i++) {
                        PartListResponse.DataBean itemData = totalData.get(i);
                        if (null != itemData.getPartName()) {
                            if (!mFilterIdList.contains(itemData.getId())) {
                                if (itemData.getPartName().startsWith(search) || itemData.getPartName().contains(search)) {
                                    mDataBeanList.add(itemData);
                                    mFilterIdList.add(itemData.getId());
                                }
                            }
                        }
                    }
                }
                mAdapter.setData(mDataBeanList);
            }
        }
    };
}
