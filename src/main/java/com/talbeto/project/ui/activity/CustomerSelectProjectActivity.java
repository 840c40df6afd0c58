/*
 * Lets the user pick projects from a searchable list, keep up to five favourites in a grid header,
 * change counts and groups of the picked ones, and hand them back to the caller as the activity
 * result. initView builds the bottom SwipeRecyclerView of projects (with the favourites grid as
 * its header), the selected-items list and the search box, and initListener wires their callbacks.
 * Each select or deselect tap updates selectData, mirrors the check flag into the bottom adapter's
 * list, passes selectData to selectItemAdapter and calls setViewStatus to redraw the totals and
 * the settle button. groupMap holds per-item group values keyed by position in selectData, so
 * every removal from selectData goes through removeGroupPosition first. On settle the selection is
 * sent to the presenter as JSON and packed into the result Intent in a shape chosen by the
 * formType extra.
 */
package com.talbeto.project.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.dialog.StationListDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.ProjectBottomAdapter;
import com.talbeto.project.ui.adapter.ProjectTopAdapter;
import com.talbeto.project.ui.adapter.SelectItemAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.UpdateProjectPrice;
import com.talbeto.project.ui.presenter.CustomerSelectProjectPresenter;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.view.CustomerSelectProjectView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.CashierInputFilter;
import com.talbeto.project.widget.MultiLineRadioGroup;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerSelectProjectActivity extends BaseActivity<CustomerSelectProjectView, CustomerSelectProjectPresenter>
    implements CustomerSelectProjectView {

    public static final String TAG = CustomerSelectProjectActivity.class.getName();
    @BindView(R.id.tv_total)
    public TextView mTvTotal;
    @BindView(R.id.tv_yixuan)
    public TextView mTvYixuan;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.parts_list)
    public SwipeRecyclerView mPartsList;
    @BindView(R.id.et_search)
    public EditText mEtSearch;
    @BindView(R.id.iv_search)
    public ImageView mIvSearch;
    @BindView(R.id.settlement)
    public TextView mSettlement;
    @BindView(R.id.rootview)
    public View mRootView;
    @BindView(R.id.iv_add)
    public TextView mIvAdd;
    /**
     * Holds the list last given to the bottom adapter after a tap; onSubClick and onDeleteClick
     * uncheck rows in it by reference, so it must contain the same bean objects that sit in
     * selectData.
     */
    public List<ProjectListResponse.DataBean> itemData = new ArrayList<>();
    /**
     * Reloaded from the presenter's cache on every search change and on each add-dialog submit; an
     * empty search shows it whole, and a non-empty one filters it into mDataBeanList.
     */
    public List<ProjectListResponse.DataBean> data = new ArrayList<>();//原始的列表
    /**
     * Chosen projects in display order. Membership uses contains and indexOf, while the iterator
     * removals compare references; counts is set to 1 whenever a bean is added.
     */
    public List<ProjectListResponse.DataBean> selectData = new ArrayList<>();
    public SelectItemAdapter selectItemAdapter;
    /**
     * The "0" default is replaced in initView by the caller's extra; the value picks how the
     * settle handler builds the result and whether group taps set the item's group or record
     * values in groupMap.
     */
    public String formType = "0";
    /**
     * Keys are positions in selectData, values the checked labels of that item's
     * MultiLineRadioGroup; only filled when formType is not "0".
     */
    public Map<Integer, List<String>> groupMap = new HashMap<>();
    public ProjectBottomAdapter mBottomAdapter;
    public RecyclerView mTopRecyclerView;
    public TextView mTvEdit;
    public ProjectTopAdapter mTopAdapter;
    /**
     * Favourite projects shown in the top grid. The same list object is handed to both the top and
     * bottom adapters and written back to the presenter cache after every change.
     */
    public List<ProjectListResponse.DataBean> mDataList;
    public TextView mTvNoItemHint;
    /**
     * Reused buffer of search matches, cleared at the start of each text change before being
     * refilled.
     */
    public List<ProjectListResponse.DataBean> mDataBeanList = new ArrayList<>();
    public List<StationResponse.DataBean> mStationList = new ArrayList<>();
    /**
     * Group chosen inside the add-item dialog; reset to null each time the dialog opens, and
     * submit refuses to proceed while it is null.
     */
    public StationResponse.DataBean mStationResponse;
    /**
     * Set when the dialog's project name equals a cached project's item; reset when the dialog
     * opens.
     */
    public boolean isExist = false;

    @Override
    public CustomerSelectProjectPresenter createPresenter() {
        return new CustomerSelectProjectPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_customer_select_project;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView so the activity stops receiving SuccessEven
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // Starts loading the station list through the presenter; the station dialogs later read it
        // back with getStationBeanList.
        mPresenter.initStationList();
    }

    @Override
    public void initView() {
        super.initView();
        // Registered before the presenter calls below so a SuccessEven posted after them can reach
        // onSuccessEven.
        EventBus.getDefault().register(this);
        setToolbarTitle("添加项目");
        formType = getIntent().getStringExtra("formType");

        mPresenter.getProjectList(0);
        mBottomAdapter = new ProjectBottomAdapter(this);
        mPartsList.setLayoutManager(new LinearLayoutManager(this));
        mPartsList.setAdapter(mBottomAdapter);

        selectItemAdapter = new SelectItemAdapter(this,formType);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(selectItemAdapter);

        // Inflated with mPartsList as parent but not attached, so its layout params fit the list;
        // it is added as a header only after the adapters are set up.
        View headerView = getLayoutInflater().inflate(R.layout.layout_header, mPartsList, false);
        mTopRecyclerView = headerView.findViewById(R.id.recycler_view);
        mTvEdit = headerView.findViewById(R.id.mTvEdit);
        mTvNoItemHint = headerView.findViewById(R.id.mTvNoItemHint);
        mTvNoItemHint.setText("查找你常用的项目以添加快捷输入");
        // Flips the top adapter's edit flag and relabels the button; while editing, grid taps
        // arrive in the listener below with isCancel true and remove the favourite.
        mTvEdit.setOnClickListener(v -> {
            mTopAdapter.isEditState = !mTopAdapter.isEditState;
            mTopAdapter.notifyDataSetChanged();
            mTvEdit.setText(mTopAdapter.isEditState ? "退出编辑" : "编辑");
        });

        mDataList = new ArrayList<>();
        List<ProjectListResponse.DataBean> defaultList = mPresenter.getCacheDefaultList();
        if (defaultList != null && defaultList.size() > 0) {

            // A last cached entry with id -1 is dropped before display; only the final position is
            // checked.
            if(defaultList.get(defaultList.size()-1).getId()==-1){
                defaultList.remove(defaultList.size()-1);
            }

            mDataList.addAll(defaultList);
        }

        // The bottom adapter gets the same list object as the top adapter, so both reflect
        // favourite changes once notified.
        mBottomAdapter.setDefaultData(mDataList);
        mTopAdapter = new ProjectTopAdapter(this, mDataList);
        // Must run after mTopAdapter is created because updateHeaderView reads its isEditState.
        updateHeaderView(mDataList.size());
        mTopRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mTopAdapter.setOnClickListener(new ProjectTopAdapter.ItemOnClickListener() {
            @Override
            public void OnClickListener(int position, boolean isCancel) {
                hidekeyboard();
                // position indexes mDataList, the same list the top adapter displays.
                ProjectListResponse.DataBean dataBean = mDataList.get(position);
                if (isCancel) {//判断是否是取消编辑状态
                    // Removal, cache write, bottom refresh and header update happen together so
                    // the grid, the stored favourites and the bottom list agree.
                    mDataList.remove( dataBean);
                    mTopAdapter.notifyDataSetChanged();
                    mPresenter.setCacheDefaultList(mDataList);
                    mBottomAdapter.setDefaultData(mDataList);
                    mBottomAdapter.notifyDataSetChanged();
                    updateHeaderView(mDataList.size());
                    return;
                }
                String standPrice = dataBean.getStandPrice();
                LogUtils.e("", "onItemClick--standPrice:-->" + standPrice);
                List<ProjectListResponse.DataBean> bottomData = mBottomAdapter.getData();

                // The favourite bean may be a different object from the bottom list's row, so the
                // row is found by id and flagged separately, while the favourite bean itself goes
                // into selectData.
                if (!selectData.contains(dataBean)) {
                    dataBean.setCheck(true);
                    dataBean.setCounts(1);
                    for (int i = 0; i < bottomData.size(); i++) {
                        if(bottomData.get(i).getId()==dataBean.getId()){
                            bottomData.get(i).setCheck(true);
                            break;
                        }
                    }
                    selectData.add(dataBean);
                    mBottomAdapter.setData(bottomData);
                } else {
                    // The group index must be shifted while the bean is still in selectData, since
                    // indexOf returns -1 after it is removed.
                    removeGroupPosition(selectData.indexOf(dataBean));
                    Iterator<ProjectListResponse.DataBean> iterator = selectData.iterator();
                    while (iterator.hasNext()) {
                        ProjectListResponse.DataBean bean = iterator.next();
                        // Compares references, so only this exact bean object leaves the
                        // selection.
                        if (bean == dataBean) {
                            iterator.remove();
                        }
                    }
                    for (int i = 0; i < bottomData.size(); i++) {
                        if(bottomData.get(i).getId()==dataBean.getId()){
                            bottomData.get(i).setCheck(false);
                            break;
                        }
                    }
                    mBottomAdapter.setData(bottomData);

                }
                // Remembers the bottom list so a later count decrement or delete can uncheck the
                // matching row.
                itemData = bottomData;
                selectItemAdapter.setData(selectData);
                setViewStatus(selectData);
            }
        });

        mTopRecyclerView.setAdapter(mTopAdapter);

        mPartsList.addHeaderView(headerView);


        mEtSearch.addTextChangedListener(watcher);
        // Returning false hides the keyboard without consuming the touch, so scrolling and clicks
        // still work.
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hidekeyboard();
                return false;
            }
        });

        mTopRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hidekeyboard();
                return false;
            }
        });
    }

    @Override
    public SwipeRecyclerView getPartsList() {
        return mPartsList;
    }

    @Override
    public ProjectBottomAdapter getBottomAdapter() {
        return mBottomAdapter;
    }

    @Override
    public EditText getEtSearch() {
        return mEtSearch;
    }

    /**
     * With no favourites, edit mode is forced off and the hint replaces the grid and edit button.
     * The label is refreshed in both branches, so removing the last favourite while editing leaves
     * the button showing the non-edit text.
     */
    private void updateHeaderView(int size) {
        if (size == 0) {
            mTopAdapter.isEditState = false;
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

    @Override
    public void initListener() {
        super.initListener();

        // Typed search text becomes a new project with fixed group values and price 0 through
        // addProject; the search box is cleared whether or not anything was typed.
        mIvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String search = mEtSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("gid", UserCache.getGid());
                    map.put("item", search);
                    map.put("groupId", 972);
                    map.put("groupName", "机修");
                    map.put("standPrice", 0);
                    mPresenter.addProject(map, search);
                }
                mEtSearch.setText("");
            }
        });

        // type 1 adds a favourite, type 2 opens the group picker, and any other type toggles
        // selection of the tapped row.
        mBottomAdapter.setItemOnclickListener(new ProjectBottomAdapter.ItemOnclickListener() {
            @Override
            public void onClickListener(List<ProjectListResponse.DataBean> data, int position, int type) {
                hidekeyboard();

                ProjectListResponse.DataBean dataBean = data.get(position);
                if(type==1){//添加常用按键
                    // Caps favourites at five: with five already present only a toast appears and
                    // nothing is stored.
                    if (mDataList.size() >= 5) {
                        UIUtils.showToast("最多添加5个常用项目");
                    } else {
                        mDataList.add(dataBean);
                        mPresenter.setCacheDefaultList(mDataList);
                        // Edit mode is left off after adding, so the grid shows items as tappable
                        // rather than removable.
                        mTopAdapter.isEditState=false;
                        mTopAdapter.notifyDataSetChanged();

                        mBottomAdapter.setDefaultData(mDataList);
                        mBottomAdapter.notifyDataSetChanged();
                        updateHeaderView(mDataList.size());
                    }
                    // Both favourite and group taps return here so they never change the
                    // selection.
                    return;
                }else if(type==2){
                    showStationSelectDialog(dataBean);

                    return;
                }

                String standPrice = dataBean.getStandPrice();
                LogUtils.e("", "onItemClick--standPrice:-->" + standPrice);

                if (!selectData.contains(dataBean)) {
                    dataBean.setCheck(true);
                    dataBean.setCounts(1);
                    data.get(position).setCheck(true);

                    selectData.add(dataBean);
                    mBottomAdapter.setData(data);
                    // Clearing the search fires the watcher, which reloads the cached list into
                    // the bottom adapter.
                    mEtSearch.setText("");
                } else {
                    // Shift group keys before removal so they keep matching the remaining
                    // positions.
                    removeGroupPosition(selectData.indexOf(dataBean));
                    Iterator<ProjectListResponse.DataBean> iterator = selectData.iterator();
                    while (iterator.hasNext()) {
                        ProjectListResponse.DataBean bean = iterator.next();
                        if (bean == dataBean) {
                            iterator.remove();
                        }
                    }
                    data.get(position).setCheck(false);
                    mBottomAdapter.setData(data);

                }

                itemData = data;
                selectItemAdapter.setData(selectData);
                setViewStatus(selectData);
            }
        });

        // Every selected item is copied field by field into UpdateProjectPrice and sent as one
        // JSON array before the mode switch, so the presenter call happens even when mode 2 then
        // rejects the result; counts are not part of this payload.
        mSettlement.setOnClickListener(v -> {
            List<UpdateProjectPrice> beanList = new ArrayList<>();
            for (int i = 0; i < selectData.size(); i++) {
                ProjectListResponse.DataBean dataBean = selectData.get(i);
                UpdateProjectPrice bean = new UpdateProjectPrice();
                bean.setGid(dataBean.getGid());
                bean.setComment(dataBean.getComment());
                bean.setGroupId(dataBean.getGroupId());
                bean.setGroupName(dataBean.getGroupName());
                bean.setId(dataBean.getId());
                bean.setIsFactioryName(dataBean.getIsFactioryName());
                bean.setItem(dataBean.getItem());
                bean.setStandPrice(dataBean.getStandPrice());
                bean.setSystem(dataBean.getSystem());
                bean.setSearchNumber(dataBean.getSearchNumber());
                beanList.add(bean);
            }
            Gson gson = new Gson();
            String str = gson.toJson(beanList);
            mPresenter.updateProjectListPrice(str);

            // Mode 0 returns selectData unchanged under the "data" extra.
            switch (formType) {
                case "0":
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) selectData);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                case "1":
                    // one result entry per checked value of each item's group
                    List<ProjectListResponse.DataBean> selOddList = new ArrayList<>();
                    // For groupMap {0:[A,B], 2:[C]} with three selected items, the result holds
                    // two copies of item 0 with damage A and B and one of item 2 with damage C;
                    // item 1, having no entry, is left out. The copies do not carry searchNumber
                    // or isFactioryName.
                    for (Map.Entry<Integer, List<String>> vo : groupMap.entrySet()) {
                        Integer key = vo.getKey();
                        List<String> list = vo.getValue();
                        System.out.println(vo.getKey() + "\u00a0\u00a0" + vo.getValue());
                        for (int i = 0; i < list.size(); i++) {
                            // The key is used as an index into selectData, which relies on
                            // removeGroupPosition keeping keys aligned after removals.
                            ProjectListResponse.DataBean dataBean = selectData.get(key);
                            ProjectListResponse.DataBean resbean = new ProjectListResponse.DataBean();
                            resbean.setDamage(list.get(i));
                            resbean.setCounts(dataBean.getCounts());
                            resbean.setItem(dataBean.getItem());
                            resbean.setCheck(dataBean.isCheck());
                            resbean.setComment(dataBean.getComment());
                            resbean.setGid(dataBean.getGid());
                            resbean.setGroupId(dataBean.getGroupId());
                            resbean.setGroupName(dataBean.getGroupName());
                            resbean.setId(dataBean.getId());
                            resbean.setStandPrice(dataBean.getStandPrice());
                            resbean.setSystem(dataBean.getSystem());
                            selOddList.add(resbean);
                        }
                    }
                    Intent intent0 = new Intent();
                    intent0.putExtra("data", (Serializable) selOddList);
                    setResult(RESULT_OK, intent0);
                    finish();
                    break;
                case "2":
                    // Mode 2 accepts one item; with more a toast shows and the activity stays
                    // open.
                    if (selectData.size() > 1) {
                        ToastUtils.showOnceToast("只能选择一个项目");
                        return;
                    }
                    Intent outIntent0 = new Intent();
                    outIntent0.putExtra("data", (Serializable) selectData);
                    setResult(RESULT_OK, outIntent0);
                    finish();
                    break;
            }

        });

        mRootView.setOnClickListener(v -> hidekeyboard());
        selectItemAdapter.setOnChangeCountListener(new SelectItemAdapter.OnChangeCountListener() {
            @Override
            public void onAddClick(int pos) {
                if (selectData != null) {
                    // Increments the count at pos in place; the adapter and totals are then
                    // refreshed from the same list.
                    int count = selectData.get(pos).getCounts();
                    selectData.get(pos).setCounts(count + 1);
                    selectItemAdapter.setData(selectData);
                    setViewStatus(selectData);
                }
            }

            @Override
            public void onSubClick(int pos) {

                if (selectData != null) {

                    // At count 1 a decrement removes the item: its row in itemData is unchecked by
                    // reference, group keys are shifted, then it leaves selectData. Above 1 it
                    // just drops, e.g. 3 becomes 2.
                    if (selectData.get(pos).getCounts() == 1) {
                        for (int i = 0; i < itemData.size(); i++) {
                            if (itemData.get(i) == selectData.get(pos)) {
                                itemData.get(i).setCheck(false);
                            }
                        }
                        mBottomAdapter.setData(itemData);
                        removeGroupPosition(pos);
                        selectData.remove(pos);
                    } else {
                        selectData.get(pos).setCounts(selectData.get(pos).getCounts() - 1);
                    }
                    selectItemAdapter.setData(selectData);
                }
                selectItemAdapter.setData(selectData);
                setViewStatus(selectData);
            }

            @Override
            public void onInputClick(int count, int pos) {

                // The typed count replaces the stored one as given and the totals are recomputed
                // at once; the adapter is not handed the list again here.
                selectData.get(pos).setCounts(count);
                setViewStatus(selectData);

            }

            @Override
            public void onChangePrice(int pos) {
                // Only recomputes totals; this handler changes nothing in selectData.
                setViewStatus(selectData);
            }

            @Override
            public void onDeleteClick(List<ProjectListResponse.DataBean> data, int pos) {
                // Follows the same order as the decrement path: uncheck the row, shift group keys,
                // then remove from selectData.
                if (data != null) {
                    for (int i = 0; i < itemData.size(); i++) {
                        if (itemData.get(i) == data.get(pos)) {
                            itemData.get(i).setCheck(false);
                        }
                    }
                    mBottomAdapter.setData(itemData);
                    removeGroupPosition(pos);
                    selectData.remove(pos);
                    selectItemAdapter.setData(selectData);
                    setViewStatus(selectData);
                }
            }

            @Override
            public void onGroupOnclickListener(MultiLineRadioGroup group, int pos, boolean ischanged, int itemPos) {
                LogUtils.d(TAG, "onGroupOnclickListener: position: " + pos + ", checked: " + ischanged + ", itemposition: " + itemPos);

                // In mode 0 the first checked value is looked up as a station and its name and id
                // become the item's group; if no station matches, the item is left unchanged.
                // Other modes store every checked value under itemPos for the settle step.
                if ("0".equals(formType)) {
                    if (selectData.size() > itemPos) {
                        List<String> checkedResult = group.getCheckedValues();

                        if (checkedResult.size() > 0) {
                            StationResponse.DataBean gb = mPresenter.getStationBeanByName(checkedResult.get(0));
                            if (gb != null) {
                                selectData.get(itemPos).setGroupName(gb.getGroupName());
                                selectData.get(itemPos).setGroupId(gb.getId());
                            }
                        }
                    }
                } else {
                    List<String> checkedResult = group.getCheckedValues();
                    groupMap.put(itemPos, checkedResult);
                }


            }
        });
    }

    /**
     * Each edit reloads the cached list and shows either all of it (empty text) or the items whose
     * name contains the text; contains is case-sensitive and items with a null name never match.
     */
    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            String search = s.toString();
            data = mPresenter.getCacheBeanList();
            mDataBeanList.clear();
            if (search.isEmpty()) {

                mBottomAdapter.setData(data);
            } else {

                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getItem() != null && data.get(i).getItem().contains(search)) {
                            mDataBeanList.add(data.get(i));
                        }
                        // While filtering with nothing selected, check flags on the cached beans
                        // are cleared so earlier checks do not linger on the rows.
                        if (selectData.size() == 0) {
                            data.get(i).setCheck(false);
                        }
                    }
                }
                mBottomAdapter.setData(mDataBeanList);
            }
        }
    };

    /**
     * Toggles the empty view and settle button by whether anything is selected, then sums price
     * times count. Prices that fail FormatUtils.isNumeric add nothing: e.g. a price FourUpSixInto
     * leaves as 10 with count 2, plus 5 with count 1, plus a non-numeric price, totals 25.
     * mTvYixuan receives the price total and mTvTotal the item count.
     */
    private void setViewStatus(List<ProjectListResponse.DataBean> selectData) {
        if (selectData.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mSettlement.setEnabled(false);

            mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
            mSettlement.setTextColor(UIUtils.getColor(R.color.color_333333));
        } else {
            mLlEmpty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            mSettlement.setEnabled(true);
            mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_f66464));
            mSettlement.setTextColor(UIUtils.getColor(R.color.white));
        }

        double totalPrice = 0;
        for (int i = 0; i < selectData.size(); i++) {
            String standPrice = selectData.get(i).getStandPrice();
            boolean numeric = FormatUtils.isNumeric(standPrice);
            if (numeric) {
                double v = Double.parseDouble(FormatUtils.FourUpSixInto(standPrice));
                int counts = selectData.get(i).getCounts();
                totalPrice += v * counts;
            }
        }
        mTvYixuan.setText("总价：" + FormatUtils.doubleToString(totalPrice));
        mTvTotal.setText("已选项目：" + selectData.size() + "个");
    }

    /**
     * Drops the group values of the item at pos and moves later keys down by one, so keys stay
     * positions in selectData after that item is removed.
     */
    private void removeGroupPosition(int pos) {
        // Example: pos 1 turns {0:a, 1:b, 3:c} into {0:a, 2:c}; key 1 is dropped and key 3 moves
        // to 2.
        Map<Integer, List<String>> shifted = new HashMap<>();
        for (Map.Entry<Integer, List<String>> vo : groupMap.entrySet()) {
            int key = vo.getKey();
            if (key < pos) {
                shifted.put(key, vo.getValue());
            } else if (key > pos) {
                shifted.put(key - 1, vo.getValue());
            }
        }
        groupMap = shifted;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEven(SuccessEven successEven) {
        // Appending "" turns a null status into the text "null", so the comparison below cannot
        // throw.
        String status = successEven.getStatus() + "";
        LogUtils.d(TAG, "onSuccessEven: status: " + status);
        // Only the save-project status is handled; the first bean the presenter holds joins the
        // selection with count 1, and other statuses just log.
        if (status.equals("saveProjectSuccess")) {

            List<ProjectListResponse.DataBean> list = mPresenter.getSaveProjectData();
            if (list.size() > 0) {
                list.get(0).setCounts(1);

                // Added without a contains check and without setting its check flag.
                selectData.add(list.get(0));
                selectItemAdapter.setData(selectData);
            }
            setViewStatus(selectData);
        }
    }

    /**
     * Builds a dialog for creating a project with a name, a price and a required group. Submit
     * needs a non-empty trimmed name, a price other than "0." and a chosen group; a name equal to
     * a cached item selects that item and sends it a group update, otherwise addProject is called.
     */
    private void showAddItem(String name) {
        // Reset on every opening so a previous dialog's match or group does not carry over.
        isExist = false;
        mStationResponse = null;
        View add_layout = LayoutInflater.from(this).inflate(R.layout.add_item_dialog_layout, null);
        TextView title = add_layout.findViewById(R.id.title);
        TextView tvName = add_layout.findViewById(R.id.tv_name);
        EditText etName = add_layout.findViewById(R.id.et_name);
        TextView tvPrice = add_layout.findViewById(R.id.tv_price);
        EditText etPrice = add_layout.findViewById(R.id.et_price);
        LinearLayout mLlGroup = add_layout.findViewById(R.id.mLlGroup);
        TextView mTvGroup = add_layout.findViewById(R.id.mTvGroup);


        mLlGroup.setVisibility(View.VISIBLE);

        mTvGroup.setOnClickListener(v -> {
            StationListDialog mStationListDialog = new StationListDialog(this);
            mStationList = mPresenter.getStationBeanList();
            mStationListDialog.setData(mStationList);
            mStationListDialog.setonSelectListener(new StationListDialog.onSelectListener() {
                @Override
                public void onSelect(StationResponse.DataBean bean) {
                    mStationResponse=bean;
                    mTvGroup.setText(bean.getGroupName());
                    mStationListDialog.dismiss();


                }
            });

            mStationListDialog.show();
        });

        // CashierInputFilter restricts what can be typed into the price field.
        InputFilter[] filters_num = {new CashierInputFilter()};
        etPrice.setFilters(filters_num);

        TextView cancel = add_layout.findViewById(R.id.tv_cancel);
        TextView submit = add_layout.findViewById(R.id.tv_submit);
        title.setText("创建新项目");
        tvName.setText("项目名称: ");
        etName.setHint("请输入项目名称");
        tvPrice.setText("项目价格: ");
        etPrice.setHint("请输入项目价格");
        if (!name.isEmpty()) {
            etName.setText(name);
        }

        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(add_layout)
                .create();

        cancel.setOnClickListener(v -> {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }

        });
        submit.setOnClickListener(v -> {

            String itemName = etName.getText().toString().trim();
            String price = etPrice.getText().toString();

            if (TextUtils.isEmpty(itemName)) {
                ToastUtils.showToast(this, "项目名不能为空");
                return;
            } else if (price.equals("0.")) {
                ToastUtils.showToast(this, "金额有误");
                return;
            } else if (mStationResponse == null) {
                ToastUtils.showToast(this, "请设置工种");
                return;
            }

            ProjectListResponse.DataBean bean = null;
            data = mPresenter.getCacheBeanList();
            // Matches the trimmed name exactly; the first cached item with that name is used and
            // the loop stops there.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getItem() != null && data.get(i).getItem().equals(itemName)) {
                    isExist = true;
                    bean = data.get(i);
                    // An item already selected is not added again, but the selection list and
                    // totals are still refreshed.
                    if (!selectData.contains(data.get(i))) {
                        data.get(i).setCheck(true);
                        data.get(i).setCounts(1);
                        data.get(i).setCheck(true);
                        data.get(i).setGroupName(mStationResponse.getGroupName());
                        data.get(i).setGroupId(mStationResponse.getId());
                        selectData.add(data.get(i));
                        mBottomAdapter.setData(data);
                    }
                    selectItemAdapter.setData(selectData);
                    setViewStatus(selectData);
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    break;
                }
            }

            // For an existing item the new group is sent with updateProject(..., true), the bottom
            // list is narrowed to that one bean, and a toast reports the name as taken; the dialog
            // was already dismissed inside the loop.
            if (isExist) {
                if (bean != null) {

                    Map<String, Object> updateMap = new HashMap<>();
                    updateMap.put("id", bean.getId());
                    updateMap.put("gid", bean.getGid());
                    updateMap.put("groupId", mStationResponse.getId());
                    updateMap.put("groupName", mStationResponse.getGroupName());

                    mPresenter.updateProject(updateMap, true);
                    List<ProjectListResponse.DataBean> mUpdateDatas = new ArrayList<>();
                    mUpdateDatas.add(bean);
                    mBottomAdapter.setData(mUpdateDatas);

                }


                ToastUtils.showToast(this, "该项目名已存在");
                return;
            } else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("gid", UserCache.getGid());
                    map.put("item", itemName);
                    map.put("standPrice", price);
                    map.put("groupId", mStationResponse.getId());
                    map.put("groupName", mStationResponse.getGroupName());

                    mPresenter.addProject(map, itemName);
                    if (alertDialog != null && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
            }
        });

        alertDialog.show();
    }

    /**
     * Opens the station list with the project's current group preselected. On a pick the bean's
     * group is changed locally first, then updateProject(..., false) sends the change, and the
     * bottom list is redrawn from the edited bean.
     */
    private void showStationSelectDialog(ProjectListResponse.DataBean dataBean) {
        StationListDialog mStationListDialog = new StationListDialog(this);
        mStationList = mPresenter.getStationBeanList();
        mStationListDialog.setData(mStationList);
        mStationListDialog.setSelectId(dataBean.getGroupId());
        mStationListDialog.setonSelectListener(new StationListDialog.onSelectListener() {
            @Override
            public void onSelect(StationResponse.DataBean bean) {
                //页面刷新
                dataBean.setGroupName(bean.getGroupName());
                dataBean.setGroupId(bean.getId());


                //服务器更新工种数据
                Map<String, Object> updateMap = new HashMap<>();
                updateMap.put("id", dataBean.getId());
                updateMap.put("gid", dataBean.getGid());
                updateMap.put("groupId", bean.getId());
                updateMap.put("groupName", bean.getGroupName());

                mPresenter.updateProject(updateMap, false);
                mBottomAdapter.notifyDataSetChanged();
                mStationListDialog.dismiss();


            }
        });

        mStationListDialog.show();
    }
}
