/*
 * Lists either commission entries or other income and expense entries in one RecyclerView,
 * choosing by mType. Each setter replaces its own list, sets mType to its kind and redraws, so the
 * setter called last decides which list getItemCount and onBindViewHolder use. Commission rows
 * show car number and type and open PaidWorkOrderActivity with the entry's oid on tap; other rows
 * show a reason and a signed amount.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.presenter.MyGradePresenter;
import com.talbeto.project.ui.response.MyPerformanceResponse;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 我的业绩适配器
 */
public class MyGradeAdapter extends BaseAdapter<MyGradeAdapter.ViewHolder> {
    /**
     * 上下文
     */
    public Context mContext;

    public AddOnClickListener mAddOnClickListener;

    /**
     * 提成列表
     */
    public List<MyPerformanceResponse.DataBean.PercentageListBean> mCommissionData = new ArrayList<>();

    /**
     * 其他收入/支出列表
     */
    public List<MyPerformanceResponse.DataBean.EmployeeAccountListBean> mOtherData = new ArrayList<>();

    /**
     * 类型： 我的提成 / 其他收支
     */
    public int mType = MyGradePresenter.TYPE_COMMISSION;

    public MyGradeAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Only mCommissionData and mType change here; mOtherData keeps its last value.
     */
    public void setCommissionData(List<MyPerformanceResponse.DataBean.PercentageListBean> percentageList) {
        this.mCommissionData = percentageList;
        mType = MyGradePresenter.TYPE_COMMISSION;
        notifyDataSetChanged();
    }

    public void setOtherData(List<MyPerformanceResponse.DataBean.EmployeeAccountListBean> employeeAccountList) {
        this.mOtherData = employeeAccountList;
        mType = MyGradePresenter.TYPE_OTHER;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.mygrade_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any mType other than TYPE_COMMISSION takes the other-data branch.
        if (mType == MyGradePresenter.TYPE_COMMISSION) {
            setCommissionData(holder, position);
        } else {
            setOtherData(holder, position);
        }
    }

    /**
     * 设置提成
     */
    private void setCommissionData(ViewHolder holder, int position) {
        // Visibilities are set on every bind because a recycled holder may last have shown the
        // other row kind, which hides the car number and type.
        holder.mTvCarNumber.setVisibility(View.VISIBLE);
        holder.mTvReason.setVisibility(View.GONE);
        holder.mTvType.setVisibility(View.VISIBLE);
        holder.mTvWorkOrder.setVisibility(View.VISIBLE);

        final MyPerformanceResponse.DataBean.PercentageListBean bean = mCommissionData.get(position);

        // A null entry skips the text setup, so the row keeps whatever texts its recycled holder
        // showed before.
        if (bean != null) {
            // Keeps the part before the first space: "A B" shows "A", and a value without a space
            // is shown whole.
            holder.mTvDate.setText(bean.getCreatedDate().split(" ")[0]);
            holder.mTvCarNumber.setText(bean.getCarNo());

            // Source types other than 1, 2 and 3 leave mTvType unchanged, showing text from the
            // holder's previous bind.
            if (bean.getSourceType() == 1) {
                holder.mTvType.setText("整单提成");
            } else if (bean.getSourceType() == 2) {
                holder.mTvType.setText("项目工时提成");
            } else if (bean.getSourceType() == 3) {
                holder.mTvType.setText("配件提成");
            }

            holder.mTvPrice.setText("¥ " + FormatUtils.doubleToString(bean.getPercentageAmount()));
        }

        //点击查看对应的工单
        holder.itemView.setOnClickListener(v -> {
            // setOtherData never replaces this item listener, so a holder reused for an
            // other-income row still carries it; checking mType at tap time stops it from opening
            // a work order there.
            if (mType == MyGradePresenter.TYPE_COMMISSION) {
                Intent intent = new Intent(mContext, PaidWorkOrderActivity.class);
                intent.putExtra("oid", bean.getOid());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * 设置其他收入/支出
     */
    private void setOtherData(ViewHolder holder, int position) {
        holder.mTvCarNumber.setVisibility(View.GONE);
        holder.mTvReason.setVisibility(View.VISIBLE);
        holder.mTvType.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the work order view's space in the row.
        holder.mTvWorkOrder.setVisibility(View.INVISIBLE);

        final MyPerformanceResponse.DataBean.EmployeeAccountListBean bean = mOtherData.get(position);

        if (bean != null) {
            holder.mTvDate.setText(bean.getCreatedDate().split(" ")[0]);
            holder.mTvReason.setText(bean.getReason());

            // Type 1 is shown as an expense with a minus sign; every other type, including 0, as
            // income with a plus sign.
            if (bean.getType() == 1) {
                holder.mTvPrice.setText("- ¥ " + FormatUtils.doubleToString(bean.getAmount()));
            } else {
                holder.mTvPrice.setText("+ ¥ " + FormatUtils.doubleToString(bean.getAmount()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Only the list selected by mType is counted; a null list counts as 0 rows.
        if (mType == MyGradePresenter.TYPE_COMMISSION) {
            return mCommissionData == null ? 0 : mCommissionData.size();
        }

        return mOtherData == null ? 0 : mOtherData.size();
    }


    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.mAddOnClickListener = addOnClickListener;
    }

    public interface AddOnClickListener {
        void onAddOnClickListener(View view, PartListResponse.DataBean dataBean);
    }


    /**
     * 我的业绩列表项的ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTvDate)
        public TextView mTvDate;  //日期
        @BindView(R.id.mTvCarNumber)
        public TextView mTvCarNumber;  //车牌号
        @BindView(R.id.mTvReason)
        public TextView mTvReason;  //原因
        @BindView(R.id.mTvType)
        public TextView mTvType;   //提成类型
        @BindView(R.id.mTvPrice)
        public TextView mTvPrice;  //价格
        @BindView(R.id.mTvWorkOrder)
        public TextView mTvWorkOrder;  //查看工单


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
