/*
 * Fills a list-style view with garage entries from the login response, one text row per entry
 * showing its name. Callers push data through setDataList, which swaps the backing list and
 * refreshes the view; the count, item and id methods treat a null list as empty.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.response.LoginResponse;

import java.util.ArrayList;
import java.util.List;

public class CompanyListAdapter extends BaseAdapter {
    public Context mContext;

    public List<LoginResponse.DataBean.AllGarageListBean> mList = new ArrayList();


    public CompanyListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list show up on the next
     * refresh.
     */
    public void setDataList(List<LoginResponse.DataBean.AllGarageListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return mList != null ? mList.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return mList != null ? i : 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view argument is not reused; a null
        // entry leaves the row's text as the layout defines it.
        LoginResponse.DataBean.AllGarageListBean info = mList.get(i);
        View inflate = View.inflate(mContext, R.layout.adapter_item_view, null);
        TextView tv = (TextView) inflate.findViewById(R.id.tv);
        if (info!=null){
            tv.setText(info.getName());
        }
        return inflate;
    }
}
