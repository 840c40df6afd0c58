/*
 * Loads the package records (combos) registered for a car plate and lets the user tick combo
 * items, then either sends them as a fast order or returns them to the calling screen. It also
 * edits item counts, adds, edits and deletes task times, and adds or removes items in a combo.
 * initView reads the intent extras, wires the adapter's three listener interfaces and asks the
 * presenter to load the list for carNo. initListener wires the submit, invalid-info and
 * plate-search buttons. The presenter holds the loaded combos (getData), mList holds the ticked
 * items, and mListCarNo holds the plate whose list is on screen; picker results come back through
 * onActivityResult.
 */
package com.talbeto.project.ui.customer;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.CustomDialog1;
import com.talbeto.project.ui.activity.CustomerSelectProjectActivity;
import com.talbeto.project.ui.activity.MealListActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.BasicBean;
import com.talbeto.project.ui.bean.FastComboOrderBean;
import com.talbeto.project.ui.customer.adapter.CustomerMealListAdapter;
import com.talbeto.project.ui.customer.presenter.CustomerMealListPresenter;
import com.talbeto.project.ui.customer.view.CustomerMealListView;
import com.talbeto.project.ui.response.CustomerMealListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ToastUtils;
import com.talbeto.project.util.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements CustomerMealListView by handing out the bound widgets and the adapter through its
 * getters, so the presenter created with this activity can fill them.
 */
public class CustomerMealListActivity extends BaseActivity<CustomerMealListView, CustomerMealListPresenter> implements CustomerMealListView {

    public static final String TAG = CustomerMealListActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;
    @BindView(R.id.tv_username)
    public TextView mTvUsername;
    @BindView(R.id.tv_mobile)
    public TextView mTvMobile;
    @BindView(R.id.mIvReflash)
    public ImageView mIvReflash;
    @BindView(R.id.ratingBar)
    public RatingBar mRatingBar;
    @BindView(R.id.tv_yixuan)
    public TextView mTvYixuan;
    @BindView(R.id.settlement)
    public TextView mSettlement;
    @BindView(R.id.mTvValidCount)
    public TextView mTvValidCount;
    @BindView(R.id.mTvInValidCount)
    public TextView mTvInValidCount;
    @BindView(R.id.mTvMoreInvalidInfo)
    public TextView mTvMoreInvalidInfo;
    @BindView(R.id.mLlOtherInfo)
    public LinearLayout mLlOtherInfo;

    /**
     * Ticked items, in tick order; these are the same objects as in the presenter's data, so
     * unticking removes the object itself. Submit refuses to act while this list is empty.
     */
    public List<CustomerMealListResponse.DataBean.ComboItemListBean> mList = new ArrayList<>();
    public CustomerMealListAdapter mAdapter;
    /**
     * Combo whose addProject button opened the project picker; read when request code 3 returns,
     * so it must be set before the picker starts.
     */
    public CustomerMealListResponse.DataBean mSeleteDataBean;
    /**
     * Request code for the plate search opened by mIvReflash; the project picker uses request code
     * 3 instead.
     */
    public static final int REQUEST_CODE = 0x10;
    public CalendarDialog2 mCalendarDialog;
    public static String FORM_SCAN = "scan";
    public static String FORM_USERINFO = "userinfo";
    public static String FORM_ORDER = "order";
    /**
     * The three FORM_ constants pick behaviour: FORM_SCAN relabels the button and sends a fast
     * order on submit, FORM_USERINFO shows name and phone, FORM_ORDER hides the toolbar more
     * button, and any value but FORM_SCAN returns mList to the caller. initView overwrites this
     * default with the extra, so a missing extra leaves null, which matches none of them.
     */
    public String from = FORM_SCAN;//另一个页面用来   展示数据用


    public BasicBean basicBean;

    public String carNo;
    /**
     * Plate of the list on screen: starts as carNo and becomes the searched plate after a search,
     * and is the plate passed to deleteProjectInCombo and addProjectToCombo.
     */
    private String mListCarNo;
    public String customerPhone;
    /**
     * 0 when the extra is absent; only forwarded to the invalid-combo screen.
     */
    public int  customerId;

    @Override
    public CustomerMealListPresenter createPresenter() {
        return new CustomerMealListPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_customer_meal_list;
    }
    @Override
    public void initView() {
        super.initView();
        // Replaced with an empty BasicBean when absent, because setCarNo and setPhone below and
        // the toolbar and invalid-info clicks all use it.
        basicBean = (BasicBean) getIntent().getSerializableExtra("basicBean");
        if(basicBean==null){
            basicBean = new BasicBean();
        }
      customerId =  getIntent().getIntExtra("customerId",0);
      customerPhone =  getIntent().getStringExtra("customerPhone");
      // A missing extra becomes an empty string, so carNo is a non-null String and equals and
      // isEmpty on it cannot throw.
      carNo = getIntent().getStringExtra("carNo");
      if (carNo == null) carNo = "";
      // Read without a default, so from may be null; every test below uses FORM_x.equals(from),
      // which is false for null rather than throwing.
      from =  getIntent().getStringExtra("from");

        if(TextUtils.isEmpty(carNo)){
            setToolbarTitle("套餐项目");
        }else{
            setToolbarTitle(carNo+"已办套餐");
        }
        if(FORM_SCAN.equals(from)){
            mSettlement.setText("提交");
        }
        if(FORM_USERINFO.equals(from)){
            String userName = getIntent().getStringExtra("userName");
            mTvUsername.setText(userName);
            mTvMobile.setText(customerPhone);
            mPresenter.setForm(from);//如果是从userinfo来的
        }
        basicBean.setCarNo(carNo);
        basicBean.setPhone(customerPhone);
        // The listener below is set for every source, but the button is only made visible when
        // from is not FORM_ORDER.
        if(!FORM_ORDER.equals(from)){//订单不显示右上角
            mIbToolbarMore.setVisibility(View.VISIBLE);
        }
        mIbToolbarMore.setOnClickListener(v -> {
            //查询套餐记录
            Intent intent = new Intent(this, MealListActivity.class);
            intent.putExtra("basicBean", basicBean);
            this.startActivity(intent);
        });





        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CustomerMealListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemOnclickListener(new CustomerMealListAdapter.ItemOnClickListener() {
            @Override
            public void ItemonClick(int mealPos, int position) {
                // mealPos selects the combo, position the item inside it. A combo with
                // isLimitCarNo 1 whose plate differs from carNo cannot be ticked. Otherwise the
                // check flag toggles and mList follows: ticking enables and colours the button;
                // unticking disables and greys it only when mList becomes empty. Example: tick A
                // and B (size 2), untick A (size 1, still enabled), untick B (size 0, disabled).
                List<CustomerMealListResponse.DataBean> datas = mPresenter.getData();

                if(datas.get(mealPos).getIsLimitCarNo()==1 && !datas.get(mealPos).getCarNo().equals(carNo)){
                    ToastUtils.showToast(CustomerMealListActivity.this,"当前套餐限定了车牌使用");
                    return;
                }

                boolean check = datas.get(mealPos).getComboItemList().get(position).isCheck();
                if (check) {
                    datas.get(mealPos).getComboItemList().get(position).setCheck(false);
                    mList.remove( datas.get(mealPos).getComboItemList().get(position));
                    if(mList.size() ==0){
                        mSettlement.setEnabled(false);
                        mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_999999));
                        mSettlement.setTextColor(UIUtils.getColor(R.color.color_333333));
                    }
                } else {
                    datas.get(mealPos).getComboItemList().get(position).setCheck(true);
                    mList.add( datas.get(mealPos).getComboItemList().get(position));

                    mSettlement.setEnabled(true);
                    mSettlement.setBackgroundColor(UIUtils.getColor(R.color.color_f66464));
                    mSettlement.setTextColor(UIUtils.getColor(R.color.white));
                }
                // The whole data list is passed back so the adapter redraws the changed check
                // marks.
                mAdapter.setData(datas);
                mTvYixuan.setText("已选:"+mList.size());


            }

            @Override
            public void editCount(int mealPosition, int position) {

                // Bounds and null checks on the combo and item run before the count dialog opens,
                // so an out-of-range position does nothing.
                List<CustomerMealListResponse.DataBean> datas = mPresenter.getData();
                CustomerMealListResponse.DataBean dataBean = datas.get(mealPosition);
                if (dataBean != null) {
                    List<CustomerMealListResponse.DataBean.ComboItemListBean> comboItemList = dataBean.getComboItemList();
                    if (comboItemList != null && comboItemList.size() > position) {
                        CustomerMealListResponse.DataBean.ComboItemListBean bean = comboItemList.get(position);
                        if (bean != null) {
                            showEditCountDialog(bean);
                        }
                    }
                }
            }
        });

        mAdapter.setMItemOnClickListener(new CustomerMealListAdapter.MItemOnClickListener() {
            @Override
            public void ItemonClick(int itemPosition) {//添加时间
                //注意，我这里是 用taskPosition = -99代表添加，否则代表更新
                showCalendarView(itemPosition, -99);
            }
        });

        mAdapter.setUItemOnClickListener(new CustomerMealListAdapter.UItemOnClickListener() {
            @Override
            public void ItemonClick(int itemPosition, int taskPosition) {//编辑时间
                showCalendarView(itemPosition, taskPosition);
            }

            @Override
            public void ItemonDelete(int itemPosition, int taskPosition) {//删除时间

                // Looks the combo up in the adapter's data rather than the presenter's; the delete
                // request carries only the task time id, plus the combo's plate.
                CustomerMealListResponse.DataBean dataBean = mAdapter.getData().get(itemPosition);
                if (dataBean != null) {
                    List<CustomerMealListResponse.DataBean.TaskTimeDOListBean> taskTimeDOList = dataBean.getTaskTimeDOList();
                    if (taskTimeDOList != null && taskTimeDOList.size() > taskPosition) {
                        CustomerMealListResponse.DataBean.TaskTimeDOListBean taskTimeDOListBean = taskTimeDOList.get(taskPosition);
                        Map<String, Object> map = new HashMap<>();
                        map.put("id",taskTimeDOListBean.getId());
                        mPresenter.deleteTaskTime(map,dataBean.getCarNo());
                    }
                }

            }

            @Override
            public void addProject(CustomerMealListResponse.DataBean dataBean) {
                // formType "2" is passed to the picker, and request code 3 routes its result to
                // the add-item branch of onActivityResult.
                mSeleteDataBean = dataBean;
                Intent intent = new Intent(CustomerMealListActivity.this, CustomerSelectProjectActivity.class);
                intent.putExtra("formType", "2");
                startActivityForResult(intent, 3);
            }
        });

        mListCarNo = carNo;
        // mListCarNo is set before the first load so later deletes and additions use the same
        // plate as the shown list.
        mPresenter.getCustomerMealList(carNo);

    }
    /**
     * 编辑dialog
     */
    public void showEditCountDialog(CustomerMealListResponse.DataBean.ComboItemListBean bean) {
        // A new dialog is built on each call, prefilled with the item's surplus and total times.
        // The delete checkbox wins over the counts; otherwise the checks run in order: totalCount
        // above 0, count not above totalCount, count not below 0. Example: count 5 with total 3 is
        // refused; count 0 with total 3 is sent.
        CustomDialog1 mEditCountDialog = new CustomDialog1(CustomerMealListActivity.this);
        mEditCountDialog.setName(bean.getItemName());
        mEditCountDialog.setData(bean.getSurplusTimes(), bean.getTotalTimes());
        mEditCountDialog.setOnclickListener(new CustomDialog1.OnclickListener() {
            @Override
            public void onYesClick(int count, int totalCount, boolean isChecked) {
                if (isChecked) {
                    mPresenter.deleteProjectInCombo(bean.getId(), mListCarNo);
                    mEditCountDialog.dismiss();
                    return;
                }
                if (totalCount <= 0) {
                    UIUtils.showToast("输入总次数至少大于0");
                    return;
                }
                if (count > totalCount) {
                    UIUtils.showToast("输入次数不能大于总次数");
                    return;
                }
                if (count < 0) {
                    UIUtils.showToast("输入次数不能小于0");
                    return;
                }
                // Values equal to the item's current ones close the dialog without a request.
                if (count == bean.getSurplusTimes() && totalCount == bean.getTotalTimes()) {
                    mEditCountDialog.dismiss();
                    hidekeyboard();
                    return;
                }
                // The update sends both counts together with the item, combo-customer and customer
                // ids.
                Map<String, Object> params = new HashMap<>();
                params.put("id", bean.getId());
                params.put("surplusTimes", count);
                params.put("comboCustomerId", bean.getComboCustomerId());
                params.put("customerId", bean.getCustomerId());
                params.put("totalTimes", totalCount);
                mPresenter.updateSurplusTimes(params);
                mEditCountDialog.dismiss();
                hidekeyboard();
            }

            @Override
            public void onNoClick() {
                mEditCountDialog.dismiss();

                hidekeyboard();
            }
        });
        mEditCountDialog.setCancelable(false);
        mEditCountDialog.setCanceledOnTouchOutside(false);
        mEditCountDialog.show();
    }

    /**
     * One CalendarDialog2 is reused, but both listeners are replaced on each call so they capture
     * the current itemPosition and taskPosition.
     */
    public void showCalendarView( int itemPosition, int taskPosition) {
        if (mCalendarDialog == null) {
            mCalendarDialog = new CalendarDialog2(CustomerMealListActivity.this);
        }
        mCalendarDialog.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
            @Override
            public void onYesClick(String choseDate) {
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }


                List<CustomerMealListResponse.DataBean> datas =mPresenter.getData();
                // -99 adds a task time: gid and plate come from the first combo, sourceBillId from
                // the first item of the chosen combo, and type is 0. Any other value updates the
                // task at taskPosition, still sending the first combo's plate.
                if(taskPosition==-99){//添加
                    if(datas!=null&&datas.size()>0) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("gid", datas.get(0).getGid());//公司id
                        map.put("sourceBillId", datas.get(itemPosition).getComboItemList().get(0).getComboCustomerId());
                        map.put("time", choseDate);
                        map.put("type", 0);
                        mPresenter.addTaskTime(map, datas.get(0).getCarNo());
                    }

                }else{//更新
                    Map<String, Object>  map = new HashMap<>();
                    map.put("taskTime",choseDate);
                    map.put("taskId",datas.get(itemPosition).getTaskTimeDOList().get(taskPosition).getId());
                    mPresenter.updateTaskTime(map, datas.get(0).getCarNo());
                }

            }
        });

        mCalendarDialog.setNoOnclickListener(new CalendarDialog2.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                if (mCalendarDialog != null) {
                    mCalendarDialog.dismiss();
                }
            }
        });
        mCalendarDialog.setCancelable(false);
        mCalendarDialog.setCanceledOnTouchOutside(false);
        mCalendarDialog.show();
    }
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, "onResume: ");
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    @Override
    public CustomerMealListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public TextView getTvUsername() {
        return mTvUsername;
    }

    @Override
    public TextView getTvMobile() {
        return mTvMobile;
    }

    @Override
    public TextView getTvValidCount() {
        return mTvValidCount;
    }

    @Override
    public TextView getTvInValidCount() {
        return mTvInValidCount;
    }

    @Override
    public RatingBar getRatingBar() {
        return mRatingBar;
    }

    @Override
    public void initListener() {
        super.initListener();
        mSettlement.setOnClickListener(v->{
            // Guard for an empty selection, checked before any source-specific branch.
            if(mList.size()==0){
                ToastUtils.showToast(this,"你还未选择任何项目");
                return;
            }
            // For FORM_SCAN the order uses the first combo's customer id and one entry per ticked
            // item. An empty carNo field is filled from the first combo's plate and stays set.
            // Nothing is sent when the presenter has no data.
            if(FORM_SCAN.equals(from)){//调用接口（外层面进来）
                FastComboOrderBean bean = new FastComboOrderBean();
                List<CustomerMealListResponse.DataBean> datas =mPresenter.getData();
                if(datas!=null&&datas.size()>0){
                    CustomerMealListResponse.DataBean dataBean = datas.get(0);
                    if(TextUtils.isEmpty(carNo)){
                        carNo = dataBean.getCarNo();
                    }
                    bean.setCarNo(carNo);
                    bean.setCustomerId(dataBean.getCustomerId());

                    List<FastComboOrderBean.ComboItemListBean> comboItemList = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        CustomerMealListResponse.DataBean.ComboItemListBean listBean = mList.get(i);
                        FastComboOrderBean.ComboItemListBean comboItemListBean = new FastComboOrderBean.ComboItemListBean();
                        comboItemListBean.setCustomerComboId(listBean.getComboCustomerId());
                        comboItemListBean.setItemId(listBean.getItemId());
                        comboItemListBean.setItemName(listBean.getItemName());
                        comboItemList.add(comboItemListBean);
                    }
                    bean.setComboItemList(comboItemList);

                    mPresenter.fastComboOrder(bean);

                }
            }else{//如果不是则将结果返回（给订单页面）
                // For every other source the ticked items go back to the caller under "data" and
                // the screen closes.
                Intent  intent = new Intent();
                // mList is an ArrayList, so it can be passed as Serializable.
                intent.putExtra("data", (Serializable) mList);
                setResult(RESULT_OK, intent);
                finish();
            }


        });
        mTvMoreInvalidInfo.setOnClickListener(v->{
            // The invalid-combo screen gets the same customer, phone, plate and basicBean this
            // screen was opened with.
            Intent intent = new Intent(this,CustomerInValidMealListActivity.class);
            intent.putExtra("customerId",customerId);
            intent.putExtra("customerPhone",customerPhone);
            intent.putExtra("carNo",carNo);
            intent.putExtra("basicBean",basicBean);
            startActivity(intent);
        });

        mIvReflash.setOnClickListener(v->{
            // 刷新，跳转至输入车牌界面
            Intent intent = new Intent(this, SearchCarNoActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes other than RESULT_OK leave the screen unchanged.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // This local carNo shadows the field. The searched plate is kept in mListCarNo for
            // reloads; the field keeps the plate from the intent.
            String carNo = data.getStringExtra("carNo");
            mListCarNo = carNo;
            // basicBean's plate is the one initView copied from the intent. When the searched
            // plate matches it, the toolbar button and other-info block show with the plate in the
            // title; otherwise both are hidden and the title shows the text for other plates.
            if(carNo.equals(basicBean.getCarNo())){
                //为本车
                mIbToolbarMore.setVisibility(View.VISIBLE);
                mLlOtherInfo.setVisibility(View.VISIBLE);
                setToolbarTitle(carNo+"已办套餐");
            }else{
                mIbToolbarMore.setVisibility(View.GONE);
                mLlOtherInfo.setVisibility(View.GONE);
                setToolbarTitle("使用其他车牌登记的套餐");


            }
            mPresenter.getCustomerMealList(carNo);
        }

        // Project picker result: only a selection of exactly one project with a stored combo is
        // used, and the new item's surplus and total times both start at the project's counts.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if(data==null) return;
            List<ProjectListResponse.DataBean> alist = (List<ProjectListResponse.DataBean>) data.getSerializableExtra("data");
            if (mSeleteDataBean != null && alist != null && alist.size() == 1) {
                ProjectListResponse.DataBean dataBean = alist.get(0);
                Map<String, Object> map = new HashMap<>();
                map.put("ciId", mSeleteDataBean.getComboId());
                map.put("comboCustomerId", mSeleteDataBean.getComboCustomerId());
                map.put("customerId", mSeleteDataBean.getCustomerId());
                map.put("gid", mSeleteDataBean.getGid());
                map.put("itemId", dataBean.getId());
                map.put("itemName", dataBean.getItem());
                map.put("perPrice", dataBean.getStandPrice());
                map.put("surplusTimes", dataBean.getCounts());
                map.put("totalTimes", dataBean.getCounts());
                mPresenter.addProjectToCombo(map, mListCarNo);
            }
        }
    }
}
