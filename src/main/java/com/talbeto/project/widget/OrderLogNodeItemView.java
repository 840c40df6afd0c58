/*
 * Displays one log row of a work-order stage: an optional company line, an optional project line,
 * one or two action/operator pairs and a date. Every constructor chains to the three-argument one,
 * which inflates the layout and binds the public view fields, so setData may be called right after
 * construction. OrderLogNodeView creates one instance per log entry. It passes empty names when a
 * row continues the previous company or project.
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

/**
 * 具体工单流程里多个公司的流程item
 * <p>
 * 如果是在同一行即同一家公司或者同人显示在同一行
 */

public class OrderLogNodeItemView extends RelativeLayout {

    public Context mContext;

    public ImageView mIvPropertyIcon;
    //    签收公司名称
    public TextView mTvPropertyName;
    public LinearLayout mLlProperty;
    //    签收项目名称
    public TextView mTvProjectName;
    public LinearLayout mLlProject;
    //    第一行操作名称
    public TextView mTvAction;
    //    第一行操作人名称
    public TextView mTvSignName;
    //    第二行操作名称
    public TextView mTvAction1;
    //    第二行操作人名称
    public TextView mTvSignName1;
    public TextView mTvDate;

    public OrderLogNodeItemView(Context context) {
        this(context, null);
    }

    public OrderLogNodeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderLogNodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.order_log_node_item_layout, this);
        mIvPropertyIcon = findViewById(R.id.mIvPropertyIcon);
        mTvPropertyName = findViewById(R.id.mTvPropertyName);
        mLlProperty = findViewById(R.id.mLlProperty);
        mTvProjectName = findViewById(R.id.mTvProjectName);
        mLlProject = findViewById(R.id.mLlProject);
        mTvAction = findViewById(R.id.mTvAction);
        mTvSignName = findViewById(R.id.mTvSignName);

        mTvAction1 = findViewById(R.id.mTvAction1);
        mTvSignName1 = findViewById(R.id.mTvSignName1);

        mTvDate = findViewById(R.id.mTvDate);
    }

    /**
     * An empty or null name hides its whole row rather than showing blank text. dataBean must be
     * non-null, since its getters are called in every path.
     */
    public void setData(String propertyName, String projectName, OrderLogBean dataBean) {
        if (TextUtils.isEmpty(propertyName)) {
            mLlProperty.setVisibility(GONE);
        } else {
            mLlProperty.setVisibility(VISIBLE);
            mTvPropertyName.setText(propertyName);
        }
        if (TextUtils.isEmpty(projectName)) {
            mLlProject.setVisibility(GONE);
        } else {
            mLlProject.setVisibility(VISIBLE);
            mTvProjectName.setText(projectName);
        }

        // Operate type 0 gets fixed labels: the reception operator goes on the first line, and a
        // second "业务" line appears only when a salesman is recorded. Any other type uses the
        // remark as the action text and leaves the second line's visibility as it already is.
        if(dataBean.getOperateType()==0){
            mTvAction.setText("接待: ");
            mTvSignName.setText(dataBean.getOperateUserName());

            if (TextUtils.isEmpty(dataBean.getSaleMan())) {
                mTvAction1.setVisibility(GONE);
                mTvSignName1.setVisibility(GONE);
            } else {
                mTvAction1.setVisibility(VISIBLE);
                mTvSignName1.setVisibility(VISIBLE);
                mTvAction1.setText("业务: ");
                mTvSignName1.setText(dataBean.getSaleMan());
            }
        } else {
            mTvAction.setText(dataBean.getRemark());
            mTvSignName.setText(dataBean.getOperateUserName());
        }

        // The date is set for every entry, whatever its operate type.
        mTvDate.setText(dataBean.getCreatedDate());
    }
}
