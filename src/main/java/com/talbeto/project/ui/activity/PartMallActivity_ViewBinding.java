/*
 * Connects the parts shop activity to its layout. The constructor finds the two lists, the count,
 * fee and settlement labels and the search box by id, and stores each in the activity's fields;
 * unbind() sets those fields back to null. No click listeners are installed here.
 */
package com.talbeto.project.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PartMallActivity_ViewBinding<T extends PartMallActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PartMallActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws, citing the quoted field, if the view is missing from source or has
    // another type.
    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_RecyclerView, "field 'mLeftRecyclerView'", SwipeRecyclerView.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_RecyclerView, "field 'mRightRecyclerView'", SwipeRecyclerView.class);
    target.mTvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'mTvTotalCount'", TextView.class);
    target.mTvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'mTvTotalFee'", TextView.class);
    target.mSettlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'mSettlement'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind(), so its fields can still be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mLeftRecyclerView = null;
    target.mRightRecyclerView = null;
    target.mTvTotalCount = null;
    target.mTvTotalFee = null;
    target.mSettlement = null;
    target.mEtSearch = null;
  }
}
