/*
 * Shows a paged list of customer reminder messages of one kind, chosen by the "type" intent extra,
 * and lets staff record a follow-up result for insurance and maintenance reminders. initView reads
 * the type, sets the title and adapter, and wires pull-to-refresh, load-more and the status
 * filter. It then loads page 0. Every load goes through LoadData, which builds the query map and
 * hands it to SMSPresenter. The page field is shared state: refresh, a filter change and a
 * submitted follow-up reset it to 0, while load-more increments it. The presenter, built with this
 * activity as its view, reaches the list, refresh layout and empty view through the SMSView
 * getters.
 */
package com.talbeto.project.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.SMSListAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.presenter.SMSPresenter;
import com.talbeto.project.ui.response.MsgInfoListResponse;
import com.talbeto.project.ui.view.SMSView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：提醒
 */
public class SMSActivity extends BaseActivity<SMSView, SMSPresenter> implements SMSView {
    public static final String TAG = SMSActivity.class.getName();
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    public View mLlEmpty;

    /**
     * Page index of the last request; 0 is the first page.
     */
    public int page = 0;
    /**
     * Reminder kind from the intent. It stays TYPE_DEFULT (-1) when the extra is absent, and then
     * no type filter is sent.
     */
    public int mType = -1;

    public SMSListAdapter mAdapter;

    //保险到期
    public static final int TYPE_INSURANCE_EXPIRE = 0;
    //年检到期
    public static final int TYPE_ANNUAL_EXPIRE = 1;
    //保养到期
    public static final int TYPE_MAINTAIN_EXPIRE = 2;
    //生日提醒
    public static final int TYPE_BIRTHDAY = 3;
    //套餐到期
    public static final int TYPE_COMBO_EXPIRE = 4;
    //储值卡余额不足
    public static final int TYPE_VALUE_CARD = 5;
    //会员到期
    public static final int TYPE_VIPEXPIRED = 6;
    //默认
    public static final int TYPE_DEFULT = -1;

    @BindView(R.id.mRgStatus)
    public RadioGroup mRgStatus;
    @BindView(R.id.mRbStatusUndisposed)
    public RadioButton mRbStatusUndisposed;
    @BindView(R.id.mRbStatusProcessed)
    public RadioButton mRbStatusProcessed;

    @Override
    public SMSPresenter createPresenter() {
        return new SMSPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_sms;
    }

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields TYPE_DEFULT, so the title falls to the default and every kind
            // is requested.
            mType = intent.getIntExtra("type", TYPE_DEFULT);
        }

        setTitle();
        //初始化列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SMSListAdapter(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setType(mType);

        // Only insurance (0) and maintenance (2) reminders get the handled/unhandled radio group.
        // LoadData checks this visibility to decide whether to send a status filter.
        if(mType==TYPE_INSURANCE_EXPIRE||mType==TYPE_MAINTAIN_EXPIRE){
            mRgStatus.setVisibility(View.VISIBLE);
        }else {
            mRgStatus.setVisibility(View.GONE);
        }
        //设置监听事件
        mAdapter.setOnItemClickListener(new SMSListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MsgInfoListResponse.DataBean dataBean) {
                // Rows are routed by their own message type, not by mType, so a list of all kinds
                // still picks per row. Types 0 and 2 open the follow-up dialog with the row id,
                // type 1 opens the package list for the row's car number, and other types do
                // nothing.
                if(dataBean.getMessageType()==TYPE_INSURANCE_EXPIRE||dataBean.getMessageType()==TYPE_MAINTAIN_EXPIRE){
                    showTip(dataBean.getId());
                }
                //维保套餐列表
                else if(dataBean.getMessageType()==1){
                    Intent intent = new Intent(SMSActivity.this, CustomerMealListActivity.class);
                    intent.putExtra("carNo",dataBean.getCarNo());
                    startActivity(intent);
                }
            }
        });
        //下拉刷新
        mRefreshLayout.setRefreshHeader(new BezierCircleHeader(this));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(this).setSpinnerStyle(SpinnerStyle.Scale));

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner closes after a fixed 2000 ms delay, whenever the request actually
                // finishes.
                refreshlayout.finishRefresh(2000);
                page = 0;
                LoadData(0);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // The next page is counted before the request. For example, after page 0 and two
                // load-mores the request asks for page 2.
                page++;
                LoadData(page);
            }
        });

        mRgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching status starts the list over from page 0 with the new filter.
                page = 0;
                LoadData(0);
            }
        });

        LoadData(0);
    }

    /**
     * Builds the query from current state: the page, a fixed size of 1000, the type unless it is
     * TYPE_DEFULT, and the status filter. The parameter shadows the page field. Example: mType 2
     * with unhandled checked gives page 0, size 1000, type 2, success 0.
     */
    private void LoadData(int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 1000);
        if (mType != TYPE_DEFULT) {
            map.put("type", mType);
        }
        // Stays -1 when the status group is hidden or neither button is checked. No success key is
        // then put in the map, and -1 is what the presenter receives.
        int success=-1;
        if(mRgStatus.getVisibility()==View.VISIBLE){
            if(mRbStatusUndisposed.isChecked()){
                map.put("success",0);
                success=0;
            }
            if(mRbStatusProcessed.isChecked()){
                map.put("success",1);
                success=1;
            }
        }
        mPresenter.getMsgInfoList(page, map,success);
    }

    private void setTitle() {
        // Unknown types, including TYPE_DEFULT, get the generic reminder title.
        switch (mType) {
            case TYPE_ANNUAL_EXPIRE:
                setToolbarTitle("年检到期客户");
                break;
            case TYPE_COMBO_EXPIRE:
                setToolbarTitle("套餐卡到期客户");
                break;
            case TYPE_BIRTHDAY:
                setToolbarTitle("客户生日提醒");
                break;
            case TYPE_INSURANCE_EXPIRE:
                setToolbarTitle("保险到期客户");
                break;
            case TYPE_MAINTAIN_EXPIRE:
                setToolbarTitle("保养到期客户");
                break;
            case TYPE_VALUE_CARD:
                setToolbarTitle("储值卡余额不足客户");
                break;
            case TYPE_VIPEXPIRED:
                setToolbarTitle("会员到期客户");
                break;
            default:
                setToolbarTitle("重要事项提醒");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first.
        mPresenter.getTaskTimeList();
    }
    @Override
    public SMSListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public View getLlEmpty() {
        return mLlEmpty;
    }

    /**
     * Builds the follow-up dialog for one reminder id. The text field holds the result, the radio
     * buttons mark whether a deal was made, and submit sends an update for that id.
     */
    private void showTip(int id) {
        final View view = LayoutInflater.from(this).inflate(R.layout.handle_dialog_layout, null);
        final EditText price = (EditText)view.findViewById(R.id.et_number);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        // Taken from the dialog layout; it shadows the activity's status group of the same name.
        RadioGroup mRgStatus = (RadioGroup)view.findViewById(R.id.mRgStatus);
        RadioButton mRbFinished = (RadioButton)view.findViewById(R.id.mRbFinished);
        RadioButton mRbUnFinish = (RadioButton)view.findViewById(R.id.mRbUnFinish);
        mRgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

            }
        });

        AlertDialog builders = new AlertDialog.Builder(this).setView(view).create();
        // Both click handlers capture the same dialog; cancel only closes it.
        tvCancel.setOnClickListener(v -> {
            if (builders != null && builders.isShowing()) {
                builders.dismiss();
            }
        });
        tvSubmit.setOnClickListener(v -> {
            if (builders != null && builders.isShowing()) {
                builders.dismiss();
            }
            String hoursNum = price.getText().toString();
            // An empty result shows a toast and sends nothing.
            if(hoursNum.isEmpty()){
                UIUtils.showToast("请输入内容");
                return;
            }
            String status = "";
            // Anything other than the finished button, including no choice, is recorded as not
            // closed ("未成单").
            if(mRbFinished.isChecked()){
                status = "成单";
            }else{
                status = "未成单";
            }
            Map<String,Object> map = new HashMap<>();
            map.put("id",id);
            map.put("result",hoursNum);
            map.put("reach",status);
            // Resets the shared page, so a later load-more continues from page 1.
            page=0;
            mPresenter.getMsgInfoUpdate(0,map);
        });
        builders.show();
    }

}
