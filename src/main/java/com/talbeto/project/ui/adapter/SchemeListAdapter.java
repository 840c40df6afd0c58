/*
 * Shows a list of schemes in a RecyclerView, one row per DataBean with a name, a detail link and a
 * check box. A separate selection list holds the chosen beans, and the check handler admits at
 * most one. setList replaces the backing list and redraws. onBindViewHolder reads both lists to
 * restore each row's check state, then installs listeners that update the selection or forward
 * detail taps to the registered OnDetailClickListener. Callers read the current choice through
 * getSelecteList.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.response.SchemeListResponse;
import com.talbeto.project.ui.response.SchemeListResponse.DataBean;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class SchemeListAdapter extends RecyclerView.Adapter<SchemeListAdapter.ViewHolder> {
    public Context mContext;
    public List<DataBean> mList = new ArrayList<>();
    /**
     * Shared by every row and tested with contains, so selection relies on DataBean equality; the
     * check handler keeps its size at zero or one.
     */
    public List<DataBean> mSelecteList = new ArrayList<>();
    public OnDetailClickListener mOnDetailClickListener;

    public SchemeListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The given list is stored by reference and the selection is left as it is; a null list makes
     * getItemCount report zero rows.
     */
    public void setList(List<SchemeListResponse.DataBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<DataBean> getSelecteList() {
        return mSelecteList;
    }

    @Override
    public SchemeListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.scheme_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DataBean bean = mList.get(position);
        holder.mTvItemName.setText(bean.getSchemeName());
        // The old listener is removed before setChecked so that restoring a recycled row's state
        // does not fire the previous row's handler and change the selection.
        holder.mRadioButton.setOnCheckedChangeListener(null);
        holder.mRadioButton.setChecked(mSelecteList.contains(bean));
        holder.mRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking a second row while a bean is already selected is refused: a toast
                    // says only one scheme may be chosen, and the box is unchecked again, which
                    // runs this handler once more with isChecked false.
                    if (mSelecteList.size() > 0) {
                        UIUtils.showToast("最多只能选择一个方案");
                        holder.mRadioButton.setChecked(false);
                    }else {
                        mSelecteList.add(bean);
                    }
                } else {
                    if (mSelecteList.contains(bean)) {
                        mSelecteList.remove(bean);
                    }
                }
            }
        });

        //查看明细
        holder.mTvItemDetail.setOnClickListener(v -> {
            if (mOnDetailClickListener != null) {
                mOnDetailClickListener.onDetailClick(bean);
            }
        });
    }

    public void setOnDetailClickListener(OnDetailClickListener onDetailClickListener) {
        mOnDetailClickListener = onDetailClickListener;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTvItemName)
        public TextView mTvItemName;
        @BindView(R.id.mTvItemDetail)
        public TextView mTvItemDetail;
        @BindView(R.id.mRadioButton)
        public CheckBox mRadioButton;
        @BindView(R.id.mRlItemLayout)
        public RelativeLayout mRlItemLayout;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDetailClickListener {
        void onDetailClick(DataBean bean);
    }
}
