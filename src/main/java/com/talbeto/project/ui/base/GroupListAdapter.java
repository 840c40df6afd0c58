/*
 * Flattens a map of keys to lists into mList, the single list the RecyclerView shows. A String in
 * mList marks a header row and anything else a child row, so a T that is a String would be drawn
 * as a header. setList rebuilds mList in the map's insertion order and refreshes the whole list.
 * Headers are created and bound here, and child rows are handed to the subclass's two abstract
 * methods.
 */
package com.talbeto.project.ui.base;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbeto.project.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 分组列表适配器基类: each key of the caller's map becomes a header row (item_group_title) followed
 * by its rows. Subclasses make and bind the rows, of type T in holder VH.
 */
public abstract class GroupListAdapter<T, VH extends RecyclerView.ViewHolder> extends BaseAdapter<RecyclerView.ViewHolder> {
    public static final int GROUP_ITEM_TYPE = 1;
    public static final int CHILD_ITEM_TYPE = 2;

    /**
     * Header rows are the key strings, the other rows the entries.
     */
    public List<Object> mList = new ArrayList<>();

    public GroupListAdapter(Context context) {
        super(context);
    }

    /**
     * Example: {"A":[a1,a2], "B":[b1]} gives mList [A, a1, a2, B, b1], which is five rows with
     * headers at 0 and 3. A key mapped to an empty list still gets its header row, and a null list
     * makes addAll throw.
     */
    public void setList(LinkedHashMap<String, ArrayList<T>> map) {
        mList.clear();
        for (String key : map.keySet()) {
            addGroup(key, map.get(key));
        }
        notifyDataSetChanged();
    }

    /**
     * Adds one key's header row and then its rows.
     */
    protected void addGroup(String key, List<T> children) {
        mList.add(key);
        mList.addAll(children);
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position) instanceof String ? GROUP_ITEM_TYPE : CHILD_ITEM_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GROUP_ITEM_TYPE) {
            return new GroupViewHolder(getInflater().inflate(R.layout.item_group_title, parent, false));
        }
        return onCreateChildViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Headers are told apart by holder class here, while getItemViewType uses the item's
        // class. The two agree as long as onCreateChildViewHolder never returns a GroupViewHolder.
        if (viewHolder instanceof GroupViewHolder) {
            ((GroupViewHolder) viewHolder).mTvGroupName.setText((String) mList.get(position));
            return;
        }
        onBindChildViewHolder((VH) viewHolder, (T) mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected abstract VH onCreateChildViewHolder(ViewGroup parent);

    protected abstract void onBindChildViewHolder(VH holder, T bean, int position);

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public TextView mTvGroupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            mTvGroupName = itemView.findViewById(R.id.tv_group_name);
        }
    }
}
