/*
 * Shows up to twelve tappable text slots, fills them from a list of project entries, and reports
 * each tap with the slot index and its entry. The constructors run init, which binds the twelve
 * views in slot order into mShorycutActionList; setData and onClick both index into that list.
 * setData copies the given entries into mShowList, and onClick reads that copy, so a tap always
 * uses the entries from the latest setData call.
 */
package com.talbeto.project.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbeto.project.R;
import com.talbeto.project.ui.response.ProjectListResponse;

import java.util.ArrayList;
import java.util.List;

public class ShortcutActionView extends RelativeLayout implements View.OnClickListener {

    public Context mContext;
    /**
     * Number of slots setData fills. It defaults to all twelve and indexes mShorycutActionList, so
     * it must not exceed that list's size.
     */
    public int mShowItemCount = MAX_SHOW_ITEM_COUNT;
    public static final int MAX_SHOW_ITEM_COUNT = 12;
    public TextView mTvShortcutAction1, mTvShortcutAction2, mTvShortcutAction3, mTvShortcutAction4,
            mTvShortcutAction5, mTvShortcutAction6, mTvShortcutAction7, mTvShortcutAction8,
            mTvShortcutAction9, mTvShortcutAction10, mTvShortcutAction11, mTvShortcutAction12;

    /**
     * Slot views in order: index i holds the view for slot i+1. setData and onClick both depend on
     * this order.
     */
    public List<TextView> mShorycutActionList = new ArrayList<>();
    /**
     * Copy of the entries from the last setData call. onClick looks up the tapped slot's entry
     * here.
     */
    public List<ProjectListResponse.DataBean>
            mShowList = new ArrayList<>();
    public ItemOnClickListener mItemOnClickListener;

    public interface ItemOnClickListener {
        /**
         * pos is the zero-based slot index. item is null when that slot has no stored entry.
         */
        void OnClickListener(int pos, ProjectListResponse.DataBean item);
    }


    public ShortcutActionView(Context context) {
        this(context, null);
    }

    public ShortcutActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends up here, so init runs exactly once for each view.
     */
    public ShortcutActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the inflated layout to this view, so the findViewById
        // calls below find the twelve slots.
        LayoutInflater.from(mContext).inflate(R.layout.shortcut_action_layout, this);
        mTvShortcutAction1 = findViewById(R.id.mTvShortcutAction1);
        mTvShortcutAction2 = findViewById(R.id.mTvShortcutAction2);
        mTvShortcutAction3 = findViewById(R.id.mTvShortcutAction3);
        mTvShortcutAction4 = findViewById(R.id.mTvShortcutAction4);
        mTvShortcutAction5 = findViewById(R.id.mTvShortcutAction5);
        mTvShortcutAction6 = findViewById(R.id.mTvShortcutAction6);
        mTvShortcutAction7 = findViewById(R.id.mTvShortcutAction7);
        mTvShortcutAction8 = findViewById(R.id.mTvShortcutAction8);
        mTvShortcutAction9 = findViewById(R.id.mTvShortcutAction9);
        mTvShortcutAction10 = findViewById(R.id.mTvShortcutAction10);
        mTvShortcutAction11 = findViewById(R.id.mTvShortcutAction11);
        mTvShortcutAction12 = findViewById(R.id.mTvShortcutAction12);
        // The order of these adds sets each slot's index, which must match the pos values assigned
        // in onClick.
        mShorycutActionList.add(mTvShortcutAction1);
        mShorycutActionList.add(mTvShortcutAction2);
        mShorycutActionList.add(mTvShortcutAction3);
        mShorycutActionList.add(mTvShortcutAction4);
        mShorycutActionList.add(mTvShortcutAction5);
        mShorycutActionList.add(mTvShortcutAction6);
        mShorycutActionList.add(mTvShortcutAction7);
        mShorycutActionList.add(mTvShortcutAction8);
        mShorycutActionList.add(mTvShortcutAction9);
        mShorycutActionList.add(mTvShortcutAction10);
        mShorycutActionList.add(mTvShortcutAction11);
        mShorycutActionList.add(mTvShortcutAction12);
        // All slots share this view as their click listener, and onClick tells them apart by view
        // id.
        mTvShortcutAction1.setOnClickListener(this);
        mTvShortcutAction2.setOnClickListener(this);
        mTvShortcutAction3.setOnClickListener(this);
        mTvShortcutAction4.setOnClickListener(this);
        mTvShortcutAction5.setOnClickListener(this);
        mTvShortcutAction6.setOnClickListener(this);
        mTvShortcutAction7.setOnClickListener(this);
        mTvShortcutAction8.setOnClickListener(this);
        mTvShortcutAction9.setOnClickListener(this);
        mTvShortcutAction10.setOnClickListener(this);
        mTvShortcutAction11.setOnClickListener(this);
        mTvShortcutAction12.setOnClickListener(this);

    }

    /**
     * Slots below the list size show the entry's getItem text, and the rest show a fixed
     * placeholder. For example, with 3 entries, slots 0 to 2 show item text and slots 3 to 11 show
     * the placeholder. A null list clears the stored entries but leaves the texts unchanged.
     */
    public void setData(List<ProjectListResponse.DataBean> list) {
        mShowList.clear();
        if (list != null) {
            mShowList.addAll(list);
            for (int i = 0; i < mShowItemCount; i++) {
                if (i < mShowList.size()) {
                    mShorycutActionList.get(i).setText(mShowList.get(i).getItem());
                } else {
                    mShorycutActionList.get(i).setText("暂未设置");
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // pos starts at 0, so an id that matches no case below is treated as the first slot.
        int pos = 0;
        switch (view.getId()) {
            case R.id.mTvShortcutAction1:
                pos = 0;
                break;
            case R.id.mTvShortcutAction2:
                pos = 1;
                break;
            case R.id.mTvShortcutAction3:
                pos = 2;
                break;
            case R.id.mTvShortcutAction4:
                pos = 3;
                break;
            case R.id.mTvShortcutAction5:
                pos = 4;
                break;
            case R.id.mTvShortcutAction6:
                pos = 5;
                break;
            case R.id.mTvShortcutAction7:
                pos = 6;
                break;
            case R.id.mTvShortcutAction8:
                pos = 7;
                break;
            case R.id.mTvShortcutAction9:
                pos = 8;
                break;
            case R.id.mTvShortcutAction10:
                pos = 9;
                break;
            case R.id.mTvShortcutAction11:
                pos = 10;
                break;
            case R.id.mTvShortcutAction12:
                pos = 11;
                break;
        }
        if (mItemOnClickListener != null) {
            // A tap on a slot with no stored entry passes null as the item. For example, with 3
            // entries, tapping the fifth slot gives pos 4 and null.
            if (pos < mShowList.size()) {
                mItemOnClickListener.OnClickListener(pos, mShowList.get(pos));
            } else {
                mItemOnClickListener.OnClickListener(pos, null);
            }
        }
    }

    /**
     * This overload takes an ItemOnClickListener, not the View setter. It keeps a single listener
     * that replaces any earlier one, and null turns the callbacks off.
     */
    public void setOnClickListener(ItemOnClickListener listener) {
        this.mItemOnClickListener = listener;
    }
}
