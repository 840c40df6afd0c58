/*
 * Renders one stage of a work-order timeline: a stage icon and title chosen by a node number from
 * 1 to 6, followed by one OrderLogNodeItemView per log entry added to a vertical container.
 * setData handles the ordinary stages with a flat list. setRoadWorkData handles the construction
 * stage, whose entries are grouped by trade and then by project and flattened through transform so
 * each trade and project name shows only on its first row. Both paths append to the container
 * without clearing it, so a second call adds rows after the existing ones.
 */
package com.talbeto.project.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.bean.OrderLogBean;

import java.util.List;
import java.util.Map;

/**
 * 工单流程中每个大节点的自定义View
 */

public class OrderLogNodeView extends RelativeLayout {

    public Context mContext;
    public ImageView mIvBigIcon;
    public TextView mTvNodeName;
    public LinearLayout mLlNodeContainer;
    public ImageView mIvEndIcon;

    /**
     * Stage numbers accepted by setData and setNodeInfo. setNodeInfo leaves the icon and title
     * untouched for any other value.
     */
    public static int NODE_ORDER_RECEIVING = 1;
    public static int NODE_ORDER_CHECK = 2;
    public static int NODE_OFFER = 3;
    public static int NODE_ROAD_WORK = 4;
    public static int NODE_QUALITY_TESTING = 5;
    public static int NODE_FINISH = 6;


    public OrderLogNodeView(Context context) {
        this(context, null);
    }

    public OrderLogNodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderLogNodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.order_log_node_layout, this);
        mIvBigIcon = findViewById(R.id.mIvBigIcon);
        mTvNodeName = findViewById(R.id.mTvNodeName);
        mLlNodeContainer = findViewById(R.id.mLlNodeContainer);
        mIvEndIcon = findViewById(R.id.mIvEndIcon);
    }

    public void setData(int node, List<OrderLogBean> data) {
        setNodeInfo(node);
        mIvEndIcon.setVisibility(node == NODE_FINISH ? VISIBLE : GONE);
        // On the settlement stage, the first entry's creation date decides the end marker: no date
        // shows the close drawable, and a date shows the selected one.
        if (node == NODE_FINISH && data.size() > 0 && data.get(0) != null) {
            OrderLogBean dataBean = data.get(0);
            if (TextUtils.isEmpty(dataBean.getCreatedDate())) {
                mIvEndIcon.setImageResource(R.drawable.close);
            } else {
                mIvEndIcon.setImageResource(R.drawable.xuanzhong);
            }
        }
        // Null entries are skipped, but data itself must be non-null. For NODE_ROAD_WORK the row
        // is added without data, so it shows the layout's own content.
        for (int i = 0; i < data.size(); i++) {
            OrderLogBean dataBean = data.get(i);
            if (dataBean == null) {
                continue;
            }
            OrderLogNodeItemView itemView = new OrderLogNodeItemView(mContext);
            if (node != NODE_ROAD_WORK) {
                itemView.setData("", "", dataBean);
            }
            mLlNodeContainer.addView(itemView);
        }
    }

    public void setRoadWorkData(Map<String, Map<String, List<OrderLogBean>>> data) {
        setNodeInfo(NODE_ROAD_WORK);
        mIvEndIcon.setVisibility(GONE);

        // Trade keys looked up in the outer map, in this fixed display order. A trade absent from
        // the map contributes no rows.
        String fs = "钣金";
        String fs1 = "机修";
        String fs2 = "喷漆";
        String fs3 = "美容";

        Map<String, List<OrderLogBean>> data1 = data.get(fs);
        Map<String, List<OrderLogBean>> data2 = data.get(fs1);
        Map<String, List<OrderLogBean>> data3 = data.get(fs2);
        Map<String, List<OrderLogBean>> data4 = data.get(fs3);

        transform(fs, data1);
        transform(fs1, data2);
        transform(fs2, data3);
        transform(fs3, data4);
    }

    /**
     * Example: the inner map {A: [a1, a2], B: [b1]} under "钣金" gives three rows. a1 shows the
     * trade and project A, a2 shows neither, and b1 shows project B only. Projects appear in the
     * map's key iteration order, and each inner list must be non-null.
     */
    private void transform(String property, Map<String, List<OrderLogBean>> data1) {
        if (data1 == null) {
            return;
        }
        boolean isFirst = true;
        for (String cpName : data1.keySet()) {
            List<OrderLogBean> dataBeans1 = data1.get(cpName);
            for (int i = 0; i < dataBeans1.size(); i++) {
                OrderLogBean dataBean = dataBeans1.get(i);
                OrderLogNodeItemView itemView = new OrderLogNodeItemView(mContext);
                // isFirst flips only when a row is actually built, so empty project lists before
                // the first entry do not use up the trade name.
                if (isFirst) {
                    isFirst = false;
                    itemView.setData(property, cpName, dataBean);
                } else {
                    if (i == 0) {//订单详情的施工里第二条及其以后每一条数据的项目名有变化的时候就显示，只有同一项目有多条时只显示一次
                        itemView.setData("", cpName, dataBean);
                    } else {
                        itemView.setData("", "", dataBean);
                    }
                }
                mLlNodeContainer.addView(itemView);
            }
        }
    }

    private void setNodeInfo(int node) {
        if (node == NODE_ORDER_RECEIVING) {
            mIvBigIcon.setImageResource(R.drawable.ic_step1);
            mTvNodeName.setText("接车");
        } else if (node == NODE_ORDER_CHECK) {
            mIvBigIcon.setImageResource(R.drawable.ic_step1_1);
            mTvNodeName.setText("检车");

        } else if (node == NODE_OFFER) {
            mIvBigIcon.setImageResource(R.drawable.ic_step2);
            mTvNodeName.setText("报价");
        } else if (node == NODE_ROAD_WORK) {
            mIvBigIcon.setImageResource(R.drawable.ic_step3);
            mTvNodeName.setText("施工");
        } else if (node == NODE_QUALITY_TESTING) {
            mIvBigIcon.setImageResource(R.drawable.ic_step4);
            mTvNodeName.setText("质检");
        } else if (node == NODE_FINISH) {
            mIvBigIcon.setImageResource(R.drawable.ic_step5);
            mTvNodeName.setText("结算");
        }
    }
}
