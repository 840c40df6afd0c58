/*
 * Adapter for insurance rows that inflates insurance_item and binds eight text views per holder
 * through ButterKnife. It holds no data: getItemCount reports 0 and onBindViewHolder writes
 * nothing, so the RecyclerView never asks it for a row.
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

public class InsuranceAdapter extends BaseAdapter<InsuranceAdapter.ViewHolder> {


    public InsuranceAdapter(Context context){
        super(context);
    }

    @NonNull
    @Override
    public InsuranceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself; the parent is
        // passed only so the row's root layout params are resolved.
        return new ViewHolder(getInflater().inflate(R.layout.insurance_item,parent,false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.tv_chepai)
        public TextView mTvChepai;
        @BindView(R.id.tv_chexing)
        public TextView mTvChexing;
        @BindView(R.id.tv_status)
        public TextView mTvStatus;
        @BindView(R.id.tv_chezhu)
        public TextView mTvChezhu;
        @BindView(R.id.tv_dingjin)
        public TextView mTvDingjin;
        @BindView(R.id.tv_danbao)
        public TextView mTvDanbao;
        @BindView(R.id.tv_time1)
        public TextView mTvTime1;
        @BindView(R.id.tv_beizhu)
        public TextView mTvBeizhu;

        /**
         * ButterKnife.bind fills the annotated fields through the binding class for this holder,
         * so they are set before the constructor returns.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull InsuranceAdapter.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
