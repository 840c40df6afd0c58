/*
 * Reuses the worker rows of its parent and adds a modify label. The parent binds the avatar, the
 * name and the row tap and hides the label, and then this override shows the label and wires it. A
 * modify tap only reaches a listener that implements this class's extended interface. A plain
 * parent listener still gets row taps but no modify calls.
 */
package com.talbeto.project.ui.boss.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.talbeto.project.ui.response.GetWorkersListResponse;

/**
 * Workers on the job: avatar and name. A tap hands the worker to ItemOnclickListener, the modify
 * label to onModify.
 */
public class OnJobStatus1Adapter extends OnJobStatus2Adapter {

    public OnJobStatus1Adapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        GetWorkersListResponse.DataBean bean = mData.get(position);
        holder.mTvModify.setVisibility(View.VISIBLE);
        holder.mTvModify.setOnClickListener(v -> {
            if (mItemOnclickListener instanceof ItemOnclickListener) {
                ((ItemOnclickListener) mItemOnclickListener).onModify(bean);
            }
        });
    }

    public interface ItemOnclickListener extends OnJobStatus2Adapter.ItemOnclickListener {
        void onModify(GetWorkersListResponse.DataBean bean);
    }
}
