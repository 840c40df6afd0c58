/*
 * Binds role rows from RoleBean, with a CheckBox set from isCheck. A tap on the row toggles the
 * box, which fires the same change listener as a tap on the box, so both report (position,
 * isChecked) once. The adapter does not write the new state into the bean. Unless the caller
 * stores it, a rebind restores the bean's old state.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.RoleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Roles to give a worker, each with a check box. A change of the box reports the position and
 * the new state; the caller stores it in the role.
 */
public class RoleListAdapter extends BaseAdapter<RoleListAdapter.ViewHolder> {

    /**
     * Starts empty rather than null, so getItemCount works before setDataList. Passing null later
     * still gives zero rows.
     */
    public List<RoleBean> mDataList = new ArrayList<>();
    public MOnClicklListener mOnClicklListener;

    public RoleListAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the list by reference and rebinds every row from the beans' flags.
     */
    public void setDataList(List<RoleBean> list) {
        mDataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_role_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RoleBean bean = mDataList.get(position);
        holder.mTvName.setText(bean.getRoleName());
        // The old listener is removed first, so setting the bound state reports nothing.
        holder.mCbCheck.setOnCheckedChangeListener(null);
        holder.mCbCheck.setChecked(bean.isCheck());
        // Attached after setChecked, so only user changes reach the caller. It reports the
        // position from this bind.
        holder.mCbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mOnClicklListener != null) {
                mOnClicklListener.onCheckClick(position, isChecked);
            }
        });
        // toggle() changes the box and so runs the change listener above; the row needs no
        // listener of its own.
        holder.itemView.setOnClickListener(v -> holder.mCbCheck.toggle());
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvName;
        public CheckBox mCbCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mCbCheck = itemView.findViewById(R.id.cb_check);
        }
    }

    public void setMOnClicklListener(MOnClicklListener onClicklListener) {
        this.mOnClicklListener = onClicklListener;
    }

    public interface MOnClicklListener {
        void onCheckClick(int position, boolean check);
    }
}
