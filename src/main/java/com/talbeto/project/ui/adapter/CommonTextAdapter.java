/*
 * Supplies one text row per IncomeTypeBean to a list-style widget, showing its type name;
 * setDataList swaps the list and refreshes.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.bean.IncomeTypeBean;

import java.util.ArrayList;
import java.util.List;

public class CommonTextAdapter extends BaseAdapter {

    public List<IncomeTypeBean> mList = new ArrayList<>();
    public Context mContext;

    public CommonTextAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<IncomeTypeBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable across setDataList calls.
        return mList != null ? position : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A fresh view is inflated on every call and convertView is not reused, so no row state
        // carries over. A null list here would throw, but getCount keeps such calls from
        // happening.
        View view = View.inflate(mContext, R.layout.adapter_item_view, null);
        TextView tv = view.findViewById(R.id.tv);
        tv.setText(mList.get(position).getTypeName());

        return view;
    }

}
