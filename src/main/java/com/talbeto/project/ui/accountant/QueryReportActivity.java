/*
 * Lets the user build a custom report query and hands it back to the calling activity as a result
 * Intent instead of running it. initView fills in default dates and shows the extra-info block
 * only when the launching Intent carries type 1. It also hides the income and expense sub-panels
 * until the type radio group selects one. The date fields open a shared calendar dialog, and the
 * expense row opens a station list supplied by the presenter. The next button validates the dates,
 * packs every criterion into extras, calls setResult with RESULT_OK and finishes; initView must
 * have run first because it sets the default mStationBean.
 */
package com.talbeto.project.ui.accountant;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.dialog.CalendarDialog2;
import com.talbeto.project.dialog.StationListDialog;
import com.talbeto.project.ui.accountant.presenter.QueryReportPresenter;
import com.talbeto.project.ui.accountant.view.QueryReportView;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.ToastUtils;

import java.util.List;

/**
 * 自定义查询
 */
public class QueryReportActivity
  extends BaseActivity<QueryReportView, QueryReportPresenter>
  implements QueryReportView {
  public static final String TAG = QueryReportActivity.class.getName();

  @BindView(R.id.tv_start)
  public TextView mTvStart;
  @BindView(R.id.tv_end)
  public TextView mTvEnd;
  @BindView(R.id.mTvTips)
  public TextView mTvTips;
  @BindView(R.id.mEtCarNo)
  public EditText mEtCarNo;
  @BindView(R.id.mEtDownValue)
  public EditText mEtDownValue;
  @BindView(R.id.mEtUpValue)
  public EditText mEtUpValue;
  @BindView(R.id.mEtRemark)
  public EditText mEtRemark;
  @BindView(R.id.mLlMoreInfo)
  public LinearLayout mLlMoreInfo;
  @BindView(R.id.mRbAll)
  public RadioButton mRbAll;
  @BindView(R.id.mRbIncome)
  public RadioButton mRbIncome;
  @BindView(R.id.mRbExpend)
  public RadioButton mRbExpend;
  @BindView(R.id.mRgIncomeType)
  public RadioGroup mRgIncomeType;
  @BindView(R.id.mRgType)
  public RadioGroup mRgType;
  @BindView(R.id.mRbOffline)
  public RadioButton mRbOffline;
  @BindView(R.id.mRbAllIncome)
  public RadioButton mRbAllIncome;
  @BindView(R.id.mRbOnline)
  public RadioButton mRbOnline;
  @BindView(R.id.mEtExpendType)
  public TextView mEtExpendType;
  @BindView(R.id.mRlExpendType)
  public RelativeLayout mRlExpendType;
  /**
   * Created lazily on the first date tap and then reused for both date fields.
   */
  public CalendarDialog2 mCalendarDialog;
  /**
   * Selected station for the expense filter. initView sets a default with id 0, and a pick from
   * the station dialog replaces it.
   */
  public StationResponse.DataBean mStationBean;

  @Override
  public QueryReportPresenter createPresenter() {
    return new QueryReportPresenter(this);
  }

  @Override
  public int provideContentViewId() {
    LogUtils.d(TAG, "provideContentViewId: ");
    return R.layout.activity_query_report;
  }

  @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_next})
  public void onclick(View view) {
    switch (view.getId()) {
      case R.id.tv_start:
        showCalendarView(mTvStart);
        break;
      case R.id.tv_end:
        showCalendarView(mTvEnd);
        break;
      case R.id.tv_next:
        // All inputs are trimmed, so entries made only of whitespace count as empty for the checks
        // and parse attempts below.
        String startTime = mTvStart.getText().toString().trim();
        String endTime = mTvEnd.getText().toString().trim();
        String carNo = mEtCarNo.getText().toString().trim();
        String up = mEtUpValue.getText().toString().trim();
        String down = mEtDownValue.getText().toString().trim();
        String remark = mEtRemark.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)) {
          ToastUtils.showToast(this, "请选择开始时间");
          return;
        }
        if (TextUtils.isEmpty(endTime)) {
          ToastUtils.showToast(this, "请选择结束时间");
          return;
        }
        // Only a result of -1 from compareDate rejects the range; any other value lets the query
        // through.
        int result = TimeSet.compareDate(startTime, endTime);
        if (result == -1) {
          ToastUtils.showToast(this, "开始时间不能早于结束时间");
          return ;
        }
        // -1 marks a bound as not given, so an entered value of -1 cannot be told apart from a
        // blank field. For example "12.5" yields 12.5, while "" or "abc" throws
        // NumberFormatException and leaves -1.
        double upValue = -1;
        double downValue = -1;
        try {
          upValue = Double.parseDouble(up);
        } catch (Exception e) {
          // keeps -1 when blank or not a number
        }
        try {
          downValue = Double.parseDouble(down);
        } catch (Exception e) {
          // keeps -1 when blank or not a number
        }
        // Up and down travel as doubles and the other criteria as strings. Car number and remark
        // may be empty strings.
        Intent result1 = new Intent();
        result1.putExtra("carNo", carNo);
        result1.putExtra("upValue", upValue);
        result1.putExtra("remark", remark);
        result1.putExtra("downValue", downValue);
        result1.putExtra("startTime", startTime);
        result1.putExtra("endTime", endTime);
        // These are independent ifs, but a RadioGroup has at most one checked id, so at most one
        // of them runs. If nothing is checked the id is -1 and no type extra is added at all. Type
        // codes are 2 for all, 0 for income and 1 for expense.
        int typeItemId = mRgType.getCheckedRadioButtonId();
        if (typeItemId == R.id.mRbAll) {
          //所有类型
          result1.putExtra("type", 2);
        }
        if (typeItemId == R.id.mRbIncome) {
          //收入
          result1.putExtra("type", 0);
          // offType is only added for income: 2 for all, 1 for online, 0 for offline. If no
          // sub-option is checked, the extra is omitted.
          int itemId = mRgIncomeType.getCheckedRadioButtonId();
          if (itemId == R.id.mRbAllIncome) {
            result1.putExtra("offType", 2);
          }
          if (itemId == R.id.mRbOnline) {
            result1.putExtra("offType", 1);
          }
          if (itemId == R.id.mRbOffline) {
            result1.putExtra("offType", 0);
          }
        }
        if (typeItemId == R.id.mRbExpend) {
          result1.putExtra("type", 1);
          // groupId stays 0 from the default bean unless a station was picked. Picking a station
          // with id 5, for example, sends groupId 5.
          result1.putExtra("groupId", mStationBean.getId());
        }
        // setResult runs before finish so the caller receives RESULT_OK together with these
        // extras.
        setResult(Activity.RESULT_OK, result1);
        finish();
        break;
    }
  }

  @Override
  public void initView() {
    super.initView();
    setToolbarTitle("自定义查询");
    // Start defaults to TimeSet.getDateForfirst and end to TimeSet.getDate. Both are replaced only
    // through the calendar dialog.
    mTvStart.setText(TimeSet.getDateForfirst());
    mTvEnd.setText(TimeSet.getDate());

    // A missing type extra reads as 0, so the extra-info block and tip stay hidden unless the
    // launcher passes exactly 1.
    int typeData = getIntent().getIntExtra("type", 0);
    if (typeData == 1) {

      mLlMoreInfo.setVisibility(View.VISIBLE);
      mTvTips.setVisibility(View.VISIBLE);
    } else {
      mLlMoreInfo.setVisibility(View.GONE);
      mTvTips.setVisibility(View.GONE);
    }

    // Both sub-panels start hidden whatever radio the layout checks initially, because the
    // listener below only reacts to later changes.
    mRgIncomeType.setVisibility(View.GONE);
    mRlExpendType.setVisibility(View.GONE);

    // The default bean's label gets the 业务 suffix, while a station picked later shows its bare
    // group name.
    mStationBean = new StationResponse.DataBean();
    mStationBean.setId(0);
    mStationBean.setGroupName("全部");
    mEtExpendType.setText(mStationBean.getGroupName() + "业务");
    // The income sub-group is shown only for income and the expense row only for expense; choosing
    // all hides both.
    mRgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.mRbAll) {
          mRgIncomeType.setVisibility(View.GONE);
          mRlExpendType.setVisibility(View.GONE);
        }
        if (checkedId == R.id.mRbIncome) {
          mRgIncomeType.setVisibility(View.VISIBLE);
          mRlExpendType.setVisibility(View.GONE);
        }
        if (checkedId == R.id.mRbExpend) {
          mRgIncomeType.setVisibility(View.GONE);
          mRlExpendType.setVisibility(View.VISIBLE);
        }
      }
    });
    mRlExpendType.setOnClickListener(v -> {
      showBottomDialog();
    });
  }

  /***
   * 展示选择网点列表（班组）
   */
  public void showBottomDialog() {
    // A fresh dialog is built on each call and filled with whatever station list the presenter
    // currently holds. A selection replaces mStationBean, updates the label and closes the dialog.
    StationListDialog mStationListDialog = new StationListDialog(this);
    List<StationResponse.DataBean> mStationList = mPresenter.getStationBeanList();
    mStationListDialog.setData(mStationList);
    mStationListDialog.setonSelectListener(new StationListDialog.onSelectListener() {
      @Override
      public void onSelect(StationResponse.DataBean stationBean) {
        mStationBean = stationBean;
        mEtExpendType.setText(mStationBean.getGroupName());
        mStationListDialog.dismiss();
      }
    });
    mStationListDialog.show();
  }

  /**
   * The single dialog is reused, so both listeners are reattached on every call. The yes listener
   * captures the textView passed this time: tapping end after start writes the chosen date into
   * mTvEnd, not mTvStart.
   */
  public void showCalendarView(TextView textView) {
    if (mCalendarDialog == null) {
      mCalendarDialog =
        new CalendarDialog2(this);
    }
    mCalendarDialog.setYesOnclickListener(new CalendarDialog2.onYesOnclickListener() {
      @Override
      public void onYesClick(String choseDate) {
        textView.setText(choseDate);
        if (mCalendarDialog != null) {
          mCalendarDialog.dismiss();
        }
      }
    });
    mCalendarDialog.setNoOnclickListener(new CalendarDialog2.onNoOnclickListener() {
      @Override
      public void onNoClick() {
        if (mCalendarDialog != null) {
          mCalendarDialog.dismiss();
        }
      }
    });
    // Back presses and outside touches cannot close it; only the yes and no buttons dismiss it.
    mCalendarDialog.setCancelable(false);
    mCalendarDialog.setCanceledOnTouchOutside(false);
    mCalendarDialog.show();
  }
}
