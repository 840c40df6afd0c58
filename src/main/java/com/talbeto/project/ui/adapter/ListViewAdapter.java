/*
 * A plain android.widget.BaseAdapter that shows one string per row in the adapter_item_view
 * layout. setDataList swaps in the caller's list and redraws. getCount and getItem treat a null
 * list as empty, and item ids are just positions.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talbeto.project.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain list adapter showing one string per row, for the pick-one dialogs.
 */
public class ListViewAdapter extends BaseAdapter {

    public List<String> mList = new ArrayList<>();
    public Context mContext;

    public ListViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setDataList(List<String> list) {
        // Takes the caller's list by reference; null is accepted and shows no rows.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given and inflates only otherwise. A new row is
        // inflated with no parent, so layout params on the layout's root are not applied.
        View view = convertView != null ? convertView : View.inflate(mContext, R.layout.adapter_item_view, null);
        TextView tv = view.findViewById(R.id.tv);
        // No null check is needed here, since getView is only called for positions below getCount,
        // which is 0 for a null list.
        tv.setText(mList.get(position));
        return view;
    }
}
