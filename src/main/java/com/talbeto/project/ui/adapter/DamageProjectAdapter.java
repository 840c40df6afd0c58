/*
 * Shows damage project groups in a RecyclerView, one damage_project row per group name, each
 * holding a nested SwipeRecyclerView with that group's children. setDataList supplies the ordered
 * group names and a map from name to children, and onBindViewHolder looks up the children by name
 * and hands them to a new DamageProjectItemAdapter. Groups whose name contains 更换配件 get an
 * add-part button, and nested rows swipe open a delete item. Both actions report through listeners
 * with the group position, and deletes also pass the child index.
 */
package com.talbeto.project.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.DamageProjectBean;
import com.talbeto.project.ui.bean.ItemTypeBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DamageProjectAdapter extends BaseAdapter<DamageProjectAdapter.ViewHolder> {
    public Context mContext;
    /**
     * Keyed by group name; a name with no entry gets a null child list.
     */
    public Map<String, ArrayList<DamageProjectBean.GroupListBean.ChildListBean>> mDataList = new LinkedHashMap<>();//子项
    /**
     * Row order and count come from this list alone, so map entries whose key matches no name here
     * are never shown.
     */
    public List<ItemTypeBean> mGroupName = new ArrayList<>();//分组名称
    public AddPartOnClickListener mAddPartOnClickListener;
    public DeletePartClickListener mDeletePartClickListener;

    public DamageProjectAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Stores both references as given, without copying, so the caller's later changes appear on
     * the next bind.
     */
    public void setDataList(List<ItemTypeBean> groupName, Map<String, ArrayList<DamageProjectBean.GroupListBean.ChildListBean>> mList) {
        this.mDataList = mList;
        this.mGroupName = groupName;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(getInflater().inflate(R.layout.damage_project, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        viewHolder.mTvProject.setText(mGroupName.get(position).getName());
        // The button is hidden for other groups because holders are reused; its handler reports
        // the position bound here.
        if (mGroupName.get(position).getName().contains("更换配件")) {
            viewHolder.mTvAddPart.setVisibility(View.VISIBLE);
            viewHolder.mTvAddPart.setOnClickListener(view -> {
                if (mAddPartOnClickListener != null) {
                    mAddPartOnClickListener.onClickListener(position);
                }
            });
        } else {
            viewHolder.mTvAddPart.setVisibility(View.GONE);
        }
        List<DamageProjectBean.GroupListBean.ChildListBean> list = mDataList.get(this.mGroupName.get(position).getName());
        // A fresh inner adapter is created on every bind and replaces whatever the recycled
        // holder's list held.
        DamageProjectItemAdapter adapter = new DamageProjectItemAdapter(mContext);
        if (list != null && list.size() > 0) {
            // The adapter is detached before the menu creator and the item-menu listener are set
            // and reattached afterwards, so the swipe setup is in place before the nested list
            // gets its adapter again.
            viewHolder.mRecyclerView.setAdapter(null);
            viewHolder.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            viewHolder.mRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int i) {
                    // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。

                    menuBridge.closeMenu();

                    // 左侧还是右侧菜单：

                    int menuPosition = menuBridge.getDirection();

                    // -1 is the right-side menu
                    if (menuPosition == -1) {
                        //删除
                        if (mDeletePartClickListener != null) {
                            // Reports the group position bound for this row and i, the index of
                            // the swiped child within that group.
                            mDeletePartClickListener.onClickListener(position, i);
                        }
                    }
                }
            });
            viewHolder.mRecyclerView.setAdapter(adapter);
            adapter.setData(list);
        } else {
            viewHolder.mRecyclerView.setAdapter(adapter);
            adapter.setData(list);
        }

    }

    /**
     * Builds one right-side menu with a single red delete item, as wide as the dp_70 dimension and
     * as tall as the row. Because it is the only right item, any click with direction -1 means
     * delete.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = mContext.getResources().getDimensionPixelSize(R.dimen.dp_70);

            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);

            deleteItem.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));

            deleteItem.setText("删除");

            deleteItem.setTextColor(Color.WHITE);

            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public int getItemCount() {

        // A null name list yields zero rows.
        return mGroupName == null ? 0 : mGroupName.size();
    }


    public void setDeletePartClickListener(DeletePartClickListener deletePartClickListener) {
        this.mDeletePartClickListener = deletePartClickListener;
    }

    /**
     * The class is inner, not static, so its constructor can reach mContext for the nested list's
     * layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_project)
        public TextView mTvProject;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_worker)
        public TextView mTvWorker;
        @BindView(R.id.meal_icon)
        public ImageView mMealIcon;
        @BindView(R.id.iv_add_worker)
        public ImageView mTvAddWirker;
        @BindView(R.id.iv_show)
        public ImageView mIvShow;
        @BindView(R.id.iv_hide)
        public ImageView mIvHide;
        @BindView(R.id.tv_add_part)
        public TextView mTvAddPart;
        @BindView(R.id.recycler_view)
        public SwipeRecyclerView mRecyclerView;
        @BindView(R.id.iv_project_fee)
        public LinearLayout mProjectFee;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
            // The vertical layout manager is set once per holder here, not on every bind.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    public void setOnclickListener(AddPartOnClickListener onclickListener) {
        this.mAddPartOnClickListener = onclickListener;
    }

    public interface AddPartOnClickListener {
        void onClickListener(int i);
    }

    public interface DeletePartClickListener {
        void onClickListener(int i, int j);
    }
}
