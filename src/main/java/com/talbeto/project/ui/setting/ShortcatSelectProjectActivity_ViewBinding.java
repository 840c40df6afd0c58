/*
 * Binds the six views of ShortcatSelectProjectActivity by id after the base binding has run, and
 * nulls each field again on unbind.
 */
package com.talbeto.project.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity_ViewBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ShortcatSelectProjectActivity_ViewBinding<T extends ShortcatSelectProjectActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public ShortcatSelectProjectActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'mIvAdd'", TextView.class);
    target.mPartsList = Utils.findRequiredViewAsType(source, R.id.parts_list, "field 'mPartsList'", SwipeRecyclerView.class);
    target.settlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'settlement'", TextView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'mRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind runs, so the fields below are nulled on
    // that saved reference whatever the base class does to its own.
    T target = this.target;
    super.unbind();

    // After unbind the activity holds no reference to any of the six views.
    target.ivSearch = null;
    target.mEtSearch = null;
    target.mIvAdd = null;
    target.mPartsList = null;
    target.settlement = null;
    target.mRootView = null;
  }
}
