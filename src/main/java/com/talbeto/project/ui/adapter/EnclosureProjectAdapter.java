/*
 * Lists the project items of an attachment record, one row per item with its name and a
 * yuan-prefixed standard price, and nests a swipeable list of that item's parts inside each row.
 * onBindViewHolder builds a fresh EnclosurePartAdapter for the row and wires its photo, Xunjia and
 * price callbacks plus a right-swipe delete menu. Every click is forwarded to the listener fields
 * set through the setters, tagged with the row position and, for part events, the part position.
 * Rows can be expanded or collapsed with the show and hide icons.
 */
package com.talbeto.project.ui.adapter;

import android.app.Activity;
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
import com.talbeto.project.ui.response.AttachmentDetailsResponse;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.List;

public class EnclosureProjectAdapter extends BaseAdapter<EnclosureProjectAdapter.ViewHolder> {

    /**
     * Rows come straight from this list. It may be null until setData is called, in which case no
     * rows are shown.
     */
    public List<AttachmentDetailsResponse.DataBean.ItemListBean> mData;
    public Activity mActivity;
    /**
     * Each listener is optional: every click handler checks it for null and does nothing when it
     * is unset.
     */
    public AddPartOnClickListener mAddPartOnClickListener;
    public AddWorkerOnClickListener mAddWorkerOnClickListener;
    public ProjectFeeOnClickListener mProjectFeeOnClickListener;
    public DeletePartClickListener mDeletePartClickListener;//删除配件

    public PhotoOnClickListener mPhotoOnClickListener;
    public XunjiaOnClickListener mXunjiaOnClickListener;
    public PriceOnClickListener mPriceOnClickListener;

    public EnclosureProjectAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public void setData(List<AttachmentDetailsResponse.DataBean.ItemListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnclosureProjectAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the inflater provided by BaseAdapter. attachToRoot is false because RecyclerView
        // adds the row itself.
        return new ViewHolder(getInflater().inflate(R.layout.enclosure_project_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.mTvProject.setText(mData.get(position).getItem());
        holder.mTvPrice.setText("¥" + mData.get(position).getStandPrice());


        // Listeners are replaced on each bind and capture the position passed here, so a callback
        // reports the row index at bind time.
        holder.mProjectFee.setOnClickListener(v -> {
            if (mProjectFeeOnClickListener != null) {
                mProjectFeeOnClickListener.onClickListener(position, mData.get(position));
            }
        });

        holder.mTvAddPart.setOnClickListener(v -> {
            if (mAddPartOnClickListener != null) {
                mAddPartOnClickListener.onClickListener(position);
            }
        });

        holder.mTvAddWirker.setOnClickListener(v -> {
            if (mAddWorkerOnClickListener != null) {
                mAddWorkerOnClickListener.onClickListener(position);
            }
        });

        // Every bind resets the row to the layout's initial expanded state, so a row the user
        // opened or closed returns to that state once its holder is rebound.
        holder.mIvHide.setVisibility(holder.mDefaultExpanded ? View.VISIBLE : View.GONE);
        holder.mIvShow.setVisibility(holder.mDefaultExpanded ? View.GONE : View.VISIBLE);
        holder.mRecyclerView.setVisibility(holder.mDefaultExpanded ? View.VISIBLE : View.GONE);

        // Show reveals the parts list and swaps to the hide icon, and hide does the reverse, so
        // exactly one of the two icons stays visible.
        holder.mIvShow.setOnClickListener(v -> {
            holder.mIvHide.setVisibility(View.VISIBLE);
            holder.mIvShow.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.VISIBLE);
        });

        holder.mIvHide.setOnClickListener(v -> {
            holder.mIvShow.setVisibility(View.VISIBLE);
            holder.mIvHide.setVisibility(View.GONE);
            holder.mRecyclerView.setVisibility(View.GONE);
        });

        final List<AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean> dtoList = mData.get(position).getAttachmentPartStoreDTOList();

        // A new child adapter is made per bind, so its callbacks always carry this bind's row
        // position.
        EnclosurePartAdapter enclosurePartAdapter = new EnclosurePartAdapter(mActivity);
        if (dtoList != null && dtoList.size() > 0) {
            // The adapter is detached first because SwipeRecyclerView only accepts a swipe menu
            // creator and a menu click listener while no adapter is set. The new adapter is
            // attached after both are in place.
            holder.mRecyclerView.setAdapter(null);
            enclosurePartAdapter.setPhotoOnClickListener(new EnclosurePartAdapter.PhotoOnClickListener() {
                @Override
                public void onPhotoOnClickListener(int partPosition) {
                    if (mPhotoOnClickListener != null) {
                        mPhotoOnClickListener.onPhotoOnClickListener(position, partPosition);
                    }
                }
            });

            enclosurePartAdapter.setXunjiaOnClickListener(new EnclosurePartAdapter.XunjiaOnClickListener() {
                @Override
                public void onXunjiaOnClickListener(int partPosition) {
                    if (mXunjiaOnClickListener != null) {
                        mXunjiaOnClickListener.onXunjiaOnClickListener(position, partPosition);
                    }
                }
            });

            enclosurePartAdapter.setPriceOnClickListener(new EnclosurePartAdapter.PriceOnClickListener() {
                @Override
                public void onPriceOnClickListener(int partPosition) {
                    if ( mPriceOnClickListener != null ) {
                        // Price clicks also pass the part bean itself. It is taken from the same
                        // list given to the child adapter, so partPosition indexes dtoList
                        // directly.
                        mPriceOnClickListener.onPriceOnClickListener( position,partPosition,dtoList.get(partPosition) );
                    }
                }
            });

            holder.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            holder.mRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                @Override
                public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                    // The menu is closed before dispatch. Direction -1 is the right-side menu,
                    // where swipeMenuCreator puts its only item, the delete button, and
                    // adapterPosition is the part's index within this row.
                    menuBridge.closeMenu();
                    if (menuBridge.getDirection() == -1) {
                        if (mDeletePartClickListener != null) {
                            mDeletePartClickListener.onClickListener(position, adapterPosition);
                        }
                    }
                }
            });

            holder.mRecyclerView.setAdapter(enclosurePartAdapter);
            enclosurePartAdapter.setData(dtoList);
        } else {
            holder.mRecyclerView.setAdapter(enclosurePartAdapter);
            enclosurePartAdapter.setData(dtoList);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows while mData is null.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Setters only store the listener. Rows bound earlier still pick it up on their next click,
     * since the handlers read the field at click time.
     */
    public void setOnclickListener(AddPartOnClickListener onClickListener) {
        mAddPartOnClickListener = onClickListener;
    }

    public void setWorkerOnclickListener(AddWorkerOnClickListener onClickListener) {
        mAddWorkerOnClickListener = onClickListener;
    }

    public void setProjectFeeOnclickListener(ProjectFeeOnClickListener onClickListener) {
        mProjectFeeOnClickListener = onClickListener;
    }

    public void setDeletePartClickListener(DeletePartClickListener itemMenuClickListener) {
        mDeletePartClickListener = itemMenuClickListener;
    }

    public void setPhotoOnClickListener(PhotoOnClickListener listener) {
        mPhotoOnClickListener = listener;
    }

    public void setXunjiaOnClickListener(XunjiaOnClickListener listener) {
        mXunjiaOnClickListener = listener;
    }

    public void setPriceOnClickListener(PriceOnClickListener listener) {
        mPriceOnClickListener = listener;
    }


    public interface AddPartOnClickListener {
        void onClickListener(int position);
    }

    public interface AddWorkerOnClickListener {
        void onClickListener(int position);
    }

    public interface ProjectFeeOnClickListener {
        void onClickListener(int position, AttachmentDetailsResponse.DataBean.ItemListBean itemListBeans);
    }

    /**
     * position is the project row, and poi is the index of the part to delete within it.
     */
    public interface DeletePartClickListener {
        void onClickListener(int position, int poi);
    }

    public interface PhotoOnClickListener {
        void onPhotoOnClickListener(int parentPosition, int childPosition);
    }

    public interface XunjiaOnClickListener {
        void onXunjiaOnClickListener(int parentPosition, int childPosition);
    }

    public interface PriceOnClickListener {
        void onPriceOnClickListener( int parentPosition, int childPosition,AttachmentDetailsResponse.DataBean.ItemListBean.AttachmentPartStoreDTOListBean partListBean);

    }

    /**
     * Inner rather than static because the constructor needs mActivity for the nested list's
     * layout manager.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_project)
        public TextView mTvProject;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_worker)
        public TextView mTvWorker;
        @BindView(R.id.iv_project_fee)
        public LinearLayout mProjectFee;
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

        /**
         * Captured from the parts list's visibility in the freshly inflated layout, before any
         * bind changes it, and used as the reset state on each bind.
         */
        private final boolean mDefaultExpanded;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultExpanded = mRecyclerView.getVisibility() == View.VISIBLE;
            // The layout manager is set once per holder, so binds only swap adapters.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
    }

    /**
     * One creator is shared by all rows, and it adds a single delete item to the right menu of
     * each part.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {

            // Items are dp_70 wide and as tall as the part row.
            int width = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_70);

            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            SwipeMenuItem closeItem = new SwipeMenuItem(mActivity);
            closeItem.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red));
            closeItem.setText("删除");
            closeItem.setTextColor(Color.WHITE);
            closeItem.setWidth(width);
            swipeRightMenu.addMenuItem(closeItem.setHeight(height)); // 右侧添加一个菜单。


        }
    };
}
