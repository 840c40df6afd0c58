/*
 * Shows a list of order items as rows, each with its name, coupon saving, dispatched workers,
 * price and count, and a nested swipeable list of its parts. `setData` replaces the whole list and
 * redraws every row. Each bind creates a fresh `ProjectPartAdapter` for the parts. Taps in the row
 * and in its parts go to optional listeners, tagged with the row position and, for parts, the part
 * position. Whether a swipe-to-delete menu appears on parts depends on `AppConst.modify` and on
 * whether the current user's id, from `UserCache`, is among the item's dispatched workers.
 */
package com.talbeto.project.ui.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talbeto.project.R;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseAdapter;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.util.FormatUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

public class SelectProjectAdapter extends BaseAdapter<SelectProjectAdapter.ViewHolder> {

    /**
     * Holds the caller's list itself, as `setData` assigns it. Changes made to it later only show
     * after a notify call.
     */
    public List<ServiceInfoBean.OrderItemsBean> mData;
    public AddPartOnClickListener mAddPartOnClickListener;
    public AddWorkerOnClickListener mAddWorkerOnClickListener;
    public ProjectFeeOnClickListener mProjectFeeOnClickListener;
    public DeletePartClickListener mDeletePartClickListener;
    public PhotoOnClickListener mPhotoOnClickListener;
    public XunjiaOnClickListener mXunjiaOnClickListener;
    public PriceOnClickListener mPriceOnClickListener;
    public OnPorjectClickListener mOnPorjectClickListener;


    /**
     * Used as the context for nested part adapters, their layout managers and the swipe menu's
     * size and colour.
     */
    public Activity mActivity;

    public SelectProjectAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    /**
     * Triggers a full refresh, so every visible row is rebound with new positions and items.
     */
    public void setData(List<ServiceInfoBean.OrderItemsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.select_project_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Safe only while `getItemCount` reports rows, which it does only when `mData` is
        // non-null.
        final ServiceInfoBean.OrderItemsBean serviceInfoBean = mData.get(position);

        viewHolder.mTvProject.setText(serviceInfoBean.getItemName());
        viewHolder.mTvProject1.setText(serviceInfoBean.getItemName());

        // A coupon badge is shown only when a coupon id is set. An unknown coupon type leaves the
        // saving at 0. For example, with a standard price of 100 and a count of 2, `count` is 200.
        // Type 2 with a discount of 8 gives 200 - 0.8 * 200 = 40. Type 3 subtracts one unit's
        // standard price, which is 100 here.
        if (serviceInfoBean.getCustomerCouponId() != 0) {
            viewHolder.mTvCouponIcon.setVisibility(View.VISIBLE);
            double i = 0;
            double count = serviceInfoBean.getStandPrice() * serviceInfoBean.getCounts();
            //1表示优惠卷2 表示折扣券3表示免单卷
            if ("1".equals(serviceInfoBean.getCouponType())) {
                i = serviceInfoBean.getCouponPriced();
            }
            if ("2".equals(serviceInfoBean.getCouponType())) {
                i = count - (serviceInfoBean.getCouponDiscount() / 10.0) * count;
            }
            if ("3".equals(serviceInfoBean.getCouponType())) {
                i = serviceInfoBean.getStandPrice();
            }
            viewHolder.mTvCouponIcon.setText("券减" + FormatUtils.doubleToString(i));
        } else {
            viewHolder.mTvCouponIcon.setVisibility(View.GONE);
        }
        viewHolder.mTvWorker.setText(listToString(serviceInfoBean.getOrderDispatchList()));
        List<ServiceInfoBean.OrderItemsBean.OrderPartListBean> orderPartList = serviceInfoBean.getOrderPartList();

        // For a combo with no group name, or with the group name "备注", the mark and the main
        // layout are hidden and the alternate layout is shown. Tapping that alternate layout
        // reports `onItemClickListener`.
        if (serviceInfoBean.getIsCombo() != 0 && (TextUtils.isEmpty(serviceInfoBean.getGroupName()) || "备注".equals(serviceInfoBean.getGroupName()))) {
            viewHolder.mTvMark.setVisibility(View.GONE);
            viewHolder.mLlItemLayout.setVisibility(View.GONE);
            viewHolder.mLlItemLayout1.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvMark.setVisibility(View.VISIBLE);
            viewHolder.mTvMark.setText(serviceInfoBean.getGroupName());
            viewHolder.mLlItemLayout.setVisibility(View.VISIBLE);
            viewHolder.mLlItemLayout1.setVisibility(View.GONE);
        }
        // A non-zero activity part id only switches the label of the add-part button.
        if (serviceInfoBean.getActivityPartId() != 0) {
            viewHolder.mTvAddPart.setText("选择配件");
        } else {
            viewHolder.mTvAddPart.setText("添加配件");
        }

        // These lambdas capture this bind's `position` and item, but they read the listener fields
        // at tap time, so listeners set after binding still take effect.
        viewHolder.mIvEditProject.setOnClickListener(v -> {
            if (mProjectFeeOnClickListener != null) {
                mProjectFeeOnClickListener.onClickListener(position, serviceInfoBean);
            }
        });
        viewHolder.mIvCopyProject.setOnClickListener(v -> {
            if (mOnPorjectClickListener != null) {
                mOnPorjectClickListener.onCopyProject(position, serviceInfoBean);
            }
        });
        viewHolder.mTvAddPart.setOnClickListener(v -> {
            if (mAddPartOnClickListener != null) {
                mAddPartOnClickListener.onClickListener(position);
            }
        });
        viewHolder.mTvAddWirker.setOnClickListener(v -> {
            if (mAddWorkerOnClickListener != null) {
                mAddWorkerOnClickListener.onClickListener(position);
            }
        });
        viewHolder.mLlItemLayout1.setOnClickListener(v -> {
            if (mProjectFeeOnClickListener != null) {
                mProjectFeeOnClickListener.onItemClickListener(position, serviceInfoBean);
            }
        });
        // A non-combo row shows the meal icon and only the count, such as "X2". A combo row shows
        // the standard price followed by the count.
        int isCombo = serviceInfoBean.getIsCombo();
        if (isCombo == 0) {
            viewHolder.mMealIcon.setVisibility(View.VISIBLE);
            viewHolder.mTvPrice.setText("X" + serviceInfoBean.getCounts());
        } else {
            viewHolder.mMealIcon.setVisibility(View.GONE);
            viewHolder.mTvPrice.setText("¥ " + serviceInfoBean.getStandPrice() + "\t\t\t X" + serviceInfoBean.getCounts());
        }

        // The expanded or collapsed state lives only in these views' visibility and is not set
        // during binding, so a reused holder keeps the state its views last had.
        viewHolder.mIvShow.setOnClickListener(v -> {
            viewHolder.mIvHide.setVisibility(View.VISIBLE);
            viewHolder.mIvShow.setVisibility(View.GONE);
            viewHolder.mRecyclerView.setVisibility(View.VISIBLE);
        });
        viewHolder.mIvHide.setOnClickListener(v -> {
            viewHolder.mIvShow.setVisibility(View.VISIBLE);
            viewHolder.mIvHide.setVisibility(View.GONE);
            viewHolder.mRecyclerView.setVisibility(View.GONE);
        });
        // A new part adapter is made on every bind, so nested callbacks always refer to this row's
        // position and parts.
        ProjectPartAdapter projectPartAdapter = new ProjectPartAdapter(mActivity);
        if (orderPartList == null || orderPartList.size() <= 0) {
            viewHolder.mRecyclerView.setAdapter(projectPartAdapter);
            projectPartAdapter.setData(orderPartList);
        } else {
            // The adapter is detached first and reattached only at the end of this branch, so the
            // swipe menu creator and the menu listener below are set while no adapter is attached.
            viewHolder.mRecyclerView.setAdapter(null);
            // Nested part taps pass the part's index within this item's part list, alongside the
            // outer row position.
            projectPartAdapter.setPhotoOnClickListener(new ProjectPartAdapter.PhotoOnClickListener() {
                @Override
                public void onPhotoOnClickListener(int positions) {
                    if (mPhotoOnClickListener != null) {
                        mPhotoOnClickListener.onPhotoOnClickListener(position, positions);
                    }
                }
            });
            projectPartAdapter.setXunjiaOnClickListener(new ProjectPartAdapter.XunjiaOnClickListener() {
                @Override
                public void onXunjiaOnClickListener(int positions) {
                    if (mXunjiaOnClickListener != null) {
                        mXunjiaOnClickListener.onXunjiaOnClickListener(position, positions);
                    }
                }
            });
            projectPartAdapter.setPriceOnClickListener(new ProjectPartAdapter.PriceOnClickListener() {
                @Override
                public void onPriceOnClickListener(int positions) {
                    if (mPriceOnClickListener != null) {
                        // The part bean is read from the list captured at bind time, using the
                        // index the nested adapter reports.
                        mPriceOnClickListener.onPriceOnClickListener(position, positions, orderPartList.get(positions));
                    }
                }
            });
            // When `AppConst.modify` is true, deleting is always offered. Otherwise it depends on
            // whether the user is dispatched to this item.
            if (!AppConst.modify) {
                List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> orderDispatchList = serviceInfoBean.getOrderDispatchList();
                List<Integer> workerIds = new ArrayList<>();
                if (orderDispatchList != null) {
                    for (int i = 0; i < orderDispatchList.size(); i++) {
                        workerIds.add(orderDispatchList.get(i).getWorkerId());
                    }
                }
                // only workers dispatched to this item may delete its parts
                boolean flag = workerIds.contains(UserCache.getId());
                if (flag) {
                    viewHolder.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
                    viewHolder.mRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                        @Override
                        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                            menuBridge.closeMenu();
                            // -1 is the library's right-side direction, which matches the only
                            // menu that `swipeMenuCreator` fills. The menu is closed before the
                            // listener is told.
                            if (menuBridge.getDirection() == -1) {
                                if (mDeletePartClickListener != null) {
                                    // `adapterPosition` is the part's index in the nested list.
                                    // `position` is the item's row.
                                    mDeletePartClickListener.onClickListener(position, adapterPosition);
                                }
                            }
                        }
                    });
                } else {
                    // A creator that adds no items, so a holder reused from an editable row shows
                    // no delete menu.
                    viewHolder.mRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
                        @Override
                        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
                        }
                    });
                }
            } else {
                viewHolder.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
                viewHolder.mRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                        menuBridge.closeMenu();
                        if (menuBridge.getDirection() == -1) {
                            if (mDeletePartClickListener != null) {
                                mDeletePartClickListener.onClickListener(position, adapterPosition);
                            }
                        }
                    }
                });
            }

            viewHolder.mRecyclerView.setAdapter(projectPartAdapter);
            projectPartAdapter.setData(orderPartList);
        }
    }


    /**
     * Joins worker names with commas and no spaces. Null and empty lists both give "". For
     * example, workers A and B give "A,B". `flag` suppresses the comma before the first name.
     */
    public static String listToString(List<ServiceInfoBean.OrderItemsBean.OrderDispatchListBean> stringList) {
        if (stringList == null) {
            return "";
        }
        if (stringList.size() == 0) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        boolean flag = false;
        for (ServiceInfoBean.OrderItemsBean.OrderDispatchListBean string : stringList) {
            if (flag) {
                result.append(",");
            } else {
                flag = true;
            }
            result.append(string.getWorkerName());
        }
        return result.toString();
    }


    @Override
    public int getItemCount() {
        // Reports zero rows until `setData` supplies a non-null list, so the adapter can be
        // attached before any data arrives.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Sets the listener for the add-part button, which receives only the row position.
     */
    public void setOnclickListener(AddPartOnClickListener addPartOnClickListener) {
        mAddPartOnClickListener = addPartOnClickListener;
    }

    /**
     * Sets the listener for the add-worker icon, which receives only the row position.
     */
    public void setWorkerOnclickListener(AddWorkerOnClickListener addWorkerOnClickListener) {
        mAddWorkerOnClickListener = addWorkerOnClickListener;
    }

    /**
     * One listener serves both the edit icon (`onClickListener`) and the alternate combo layout
     * (`onItemClickListener`).
     */
    public void setProjectFeeOnclickListener(ProjectFeeOnClickListener projectFeeOnClickListener) {
        mProjectFeeOnClickListener = projectFeeOnClickListener;
    }

    /**
     * Called only from a right-side swipe menu tap, with the row and part indices.
     */
    public void setDeletePartClickListener(DeletePartClickListener deletePartClickListener) {
        this.mDeletePartClickListener = deletePartClickListener;
    }

    /**
     * Receives nested photo taps, forwarded with the row position added.
     */
    public void setPhotoOnClickListener(PhotoOnClickListener photoOnClickListener) {
        this.mPhotoOnClickListener = photoOnClickListener;
    }

    /**
     * Receives nested `Xunjia` taps, forwarded with the row position added.
     */
    public void setXunjiaOnClickListener(XunjiaOnClickListener xunjiaOnClickListener) {
        this.mXunjiaOnClickListener = xunjiaOnClickListener;
    }

    /**
     * Receives nested price taps together with the tapped part's bean.
     */
    public void setPriceOnClickListener(PriceOnClickListener priceOnClickListener) {
        this.mPriceOnClickListener = priceOnClickListener;
    }

    /**
     * Sets the listener for the copy icon.
     */
    public void setOnPorjectClickListener(OnPorjectClickListener listener) {
        this.mOnPorjectClickListener = listener;
    }


    /**
     * `position` is the adapter row of the item.
     */
    public interface AddPartOnClickListener {
        void onClickListener(int position);
    }

    /**
     * `partPosition` indexes the item's part list, and `partListBean` is the entry at that index
     * when the tap was bound.
     */
    public interface PriceOnClickListener {
        void onPriceOnClickListener(int position, int partPosition, ServiceInfoBean.OrderItemsBean.OrderPartListBean partListBean);
    }

    /**
     * `partPosition` indexes the item's part list.
     */
    public interface XunjiaOnClickListener {
        void onXunjiaOnClickListener(int position, int partPosition);
    }


    /**
     * `partPosition` indexes the item's part list.
     */
    public interface PhotoOnClickListener {
        void onPhotoOnClickListener(int position, int partPosition);
    }

    /**
     * `position` is the adapter row of the item.
     */
    public interface AddWorkerOnClickListener {
        void onClickListener(int position);
    }

    /**
     * Both methods receive the row position and the item bound to that row.
     */
    public interface ProjectFeeOnClickListener {
        void onClickListener(int position, ServiceInfoBean.OrderItemsBean serviceInfoBean);


        void onItemClickListener(int position, ServiceInfoBean.OrderItemsBean serviceInfoBean);
    }


    /**
     * `position` is the item's row, and `positions` is the part's index in that item's nested
     * list.
     */
    public interface DeletePartClickListener {
        void onClickListener(int position, int positions);
    }

    /**
     * Receives the row position and the item to copy.
     */
    public interface OnPorjectClickListener {
        void onCopyProject(int position, ServiceInfoBean.OrderItemsBean orderItemsBean);
    }


    /**
     * The holder is an inner class so that it can use the adapter's `mActivity` for the nested
     * list. The generated binding fills these fields inside `ButterKnife.bind`.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_project)
        public TextView mTvProject;
        @BindView(R.id.tv_project_name)
        public TextView mTvProject1;
        @BindView(R.id.tv_price)
        public TextView mTvPrice;
        @BindView(R.id.tv_worker)
        public TextView mTvWorker;
        @BindView(R.id.mTvMark)
        public TextView mTvMark;
        @BindView(R.id.mTvCouponIcon)
        public TextView mTvCouponIcon;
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
        @BindView(R.id.mLlItemLayout)
        public LinearLayout mLlItemLayout;
        @BindView(R.id.mLlItemLayout1)
        public LinearLayout mLlItemLayout1;
        @BindView(R.id.iv_project_fee)
        public LinearLayout mProjectFee;
        @BindView(R.id.meal_icon)
        public ImageView mMealIcon;
        @BindView(R.id.mIvCopyProject)
        public ImageView mIvCopyProject;
        @BindView(R.id.mIvEditProject)
        public ImageView mIvEditProject;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The nested layout manager is set once per holder, not on every bind.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        }
    }


    /**
     * Shared by every row that allows deleting. Its body reads `mActivity` when a menu is built,
     * not when this field is initialised, which happens before the constructor assigns
     * `mActivity`.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The menu item is the `dp_70` dimension wide and as tall as the part row.
            int width = mActivity.getResources().getDimensionPixelSize(R.dimen.dp_70);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            {

                SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                        .setBackgroundColor(ContextCompat.getColor(mActivity, R.color.red))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(height);
                // Only the right-side menu gets an item, so only a right-side swipe shows delete.
                swipeRightMenu.addMenuItem(deleteItem);
            }
        }
    };

}
