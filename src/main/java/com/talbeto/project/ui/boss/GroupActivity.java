/*
 * Lets the boss choose which stations belong to a group and give each one a duty (组长 or 员工), then
 * returns the choice to the caller. The "data" extra seeds mGropList, and the presenter uses it to
 * load every station. Row taps toggle a station in or out of mGropList, and the duty button opens
 * a bottom sheet that sets the duty name. Membership is tested with contains and remove against
 * the presenter's beans, so equals on GroupDutyListBean decides whether a row counts as selected.
 * OK returns mGropList only when it is non-empty and every entry has a duty.
 */
package com.talbeto.project.ui.boss;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.talbeto.project.R;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.JobsBean.GroupDutyListBean;
import com.talbeto.project.ui.boss.adapter.SelectGroupAdapter;
import com.talbeto.project.ui.boss.presenter.GroupPresenter;
import com.talbeto.project.ui.boss.view.GroupView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 老板端 分组
 */
public class GroupActivity extends BaseActivity<GroupView, GroupPresenter> implements GroupView {
  public static final String TAG = GroupActivity.class.getName();
  @BindView(R.id.recycler_view)
  public RecyclerView          mRecyclerView;
  @BindView(R.id.tv_ok)
  public TextView              mTvOk;
  public SelectGroupAdapter mAdapter;
  /**
   * The current selection; initView replaces it with the intent's list, and OK returns it.
   */
  public List<GroupDutyListBean> mGropList = new ArrayList<>();
  /**
   * The duty choices for the sheet. They are refilled before each showing and later read back by
   * the picked index.
   */
  public List<String> mString = new ArrayList<>();
  /**
   * bottomDialog and adapter are built once and reused, while each showing inflates a fresh
   * content view.
   */
  public Dialog bottomDialog;
  public ListViewAdapter adapter;
  
  @Override
  public GroupPresenter createPresenter() {
    return new GroupPresenter(this);
  }
  
  @Override
  public int provideContentViewId() {
    LogUtils.d(TAG, "provideContentViewId: ");
    LogUtils.d(TAG, "provideContentViewId: ");
    return R.layout.activity_select_group;
  }
  
  @Override
  public void initView() {
    super.initView();
    setToolbarTitle("施工员工位");
    // The caller's earlier selection, which the presenter receives when loading all stations.
    mGropList = (List<GroupDutyListBean>) getIntent().getSerializableExtra("data");
    mPresenter.getAllStationList(mGropList);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new SelectGroupAdapter(this);
    mRecyclerView.setAdapter(mAdapter);
  }
  
  @Override
  public void initListener() {
    super.initListener();
    mTvOk.setOnClickListener(v -> {
            // An empty selection blocks the return and shows a toast.
            if(mGropList.size()==0){
              ToastUtils.showToast(this,"请选择分组");
              return;
            }
            for (int i=0;i<mGropList.size();i++){
              // Any selected station without a duty stops the return. A station that is deselected
              // loses its duty name, so re-adding it by a row tap stays blocked here until a duty
              // is picked again.
              if(mGropList.get(i).getDutyName().isEmpty()){
                ToastUtils.showToast(this,"请选择职位");
                return;
              }
            }
            Intent intent = new Intent();
            // Returned under the same "data" key it arrived with.
            intent.putExtra("data", (Serializable) mGropList);
            setResult(RESULT_OK,intent);
            finish();
          }
      );
    mAdapter.setJobsOnClickListener(new SelectGroupAdapter.JobsOnClickListener() {
      @Override
      public void JobsOnClickListener(int position) {
        // For example, tapping the duty button on row 3 resets the choices to ["组长","员工"] and
        // opens the sheet bound to position 3.
        mString.clear();
        mString.add("组长");
        mString.add("员工");
        showBottomDialog(position, mString);
      }
    });
    mAdapter.setOnClickListener(new SelectGroupAdapter.ItemOnClickListener() {
      @Override
      public void OnClickListener(int position) {
        LogUtils.d(TAG, "OnClickListener: position: "+ position);
        List<GroupDutyListBean> data = mPresenter.getData();
        // Toggles the station. One not yet selected is checked and added; one already selected is
        // unchecked, has its duty cleared and is removed.
        if (!mGropList.contains(data.get(position))) {
          data.get(position).setCheck(true);
          mGropList.add(data.get(position));
        } else if (mGropList.contains(data.get(position))){
          data.get(position).setCheck(false);
          data.get(position).setDutyName("");
          mGropList.remove(data.get(position));
        }
        // Hands the same list back so the adapter redraws check marks and duty names.
        mAdapter.setData(data);
      }
    });
  }
  
  /**
   * 显示底部dialog
   *
   * @param mList 展示的集合
   */
  public void showBottomDialog(int position, List<String> mList) {
    
    // The dialog is kept across calls, but its content is replaced below on every call.
    if (bottomDialog == null) {
      bottomDialog = new Dialog(this, R.style.BottomDialog);
    }
    // A new view per call means the item listener captures this call's position rather than one
    // from an earlier showing.
    View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout, null);
    ListView lv = (ListView) contentView.findViewById(R.id.lv);
    TextView mTitleTv = (TextView) contentView.findViewById(R.id.title_tv);
    TextView mCancelTxt = (TextView) contentView.findViewById(R.id.txt_cancel);
    if (adapter == null) {
      adapter = new ListViewAdapter(this);
    }
    lv.setAdapter(adapter);
    adapter.setDataList(mList);
    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        
          // Picking a duty also selects the station. Any existing entry is removed before
          // re-adding, so the station appears once even when its duty changes. For example, pos 1
          // gives it "员工".
          List<GroupDutyListBean> data = mPresenter.getData();
        if (mGropList.contains(data.get(position))) {
          mGropList.remove(data.get(position));
        }
        data.get(position).setCheck(true);
        data.get(position).setDutyName(mString.get(pos));
        mGropList.add(data.get(position));
        mAdapter.setData(data);
        if (bottomDialog != null && bottomDialog.isShowing()) {
          bottomDialog.dismiss();
        }
      }
    });
    mCancelTxt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (bottomDialog != null && bottomDialog.isShowing()) {
          bottomDialog.dismiss();
        }
      }
    });
    bottomDialog.setContentView(contentView);
    // After setContentView the cast relies on margin params. The sheet's width is the screen width
    // less 16dp, and it sits 8dp above the bottom.
    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
    layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
    layoutParams.bottomMargin = ScreenUtils.dp2px(8);
    contentView.setLayoutParams(layoutParams);
    // Tapping outside closes the sheet without changing the selection, just like cancel.
    bottomDialog.setCanceledOnTouchOutside(true);
    bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
    bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
    bottomDialog.show();
  }
  
  @Override
  public RecyclerView getRecyclerView() {
    return mRecyclerView;
  }
  
  @Override
  public SelectGroupAdapter getAdapter() {
    return mAdapter;
  }
}
