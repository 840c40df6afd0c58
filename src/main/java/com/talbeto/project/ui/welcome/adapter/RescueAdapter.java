/*
 * Inflates rescue_item rows and binds their seven text views through ViewHolder, but holds no data
 * of its own. getItemCount returns 0, so the RecyclerView requests no rows, and onBindViewHolder,
 * which is empty, is never called with a position.
 */
package com.talbeto.project.ui.welcome.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;

/**
 * 救援信息
 */
public class RescueAdapter extends BaseAdapter<RescueAdapter.ViewHolder> {

    /**
     * Only passes the context to BaseAdapter; no field here keeps it.
     */
    public RescueAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.rescue_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Row views for a rescue entry, bound by id through RescueAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chepai)
        public TextView mTvChepai;
        @BindView(R.id.tv_chexing)
        public TextView mTvChexing;
        @BindView(R.id.tv_juli)
        public TextView mTvJuli;
        @BindView(R.id.tv_chezhu)
        public TextView mTvChezhu;
        @BindView(R.id.tv_danbao)
        public TextView mTvDanbao;
        @BindView(R.id.tv_time1)
        public TextView mTvTime1;
        @BindView(R.id.tv_beizhu)
        public TextView mTvBeizhu;

        /**
         * ButterKnife.bind must run after super so that itemView is set before the fields are
         * looked up inside it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
