/*
 * Screen for adding a new price range or editing an existing one. initView picks the mode from the
 * optional "databean" extra and prefills the fields. A tap on the percent view opens a bottom
 * dialog of fixed ratios, and choosing one switches the entry to ratio type. Submit runs setParam,
 * which builds a request map and passes it to the presenter as an update when a bean was passed,
 * or as an add otherwise. The dialog and setParam share mType and mPercent, so the ratio picked
 * last is the one submitted.
 */
package com.talbeto.project.ui.boss;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.adapter.ListViewAdapter;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.response.PriceSteListResponse;
import com.talbeto.project.ui.setting.presenter.SetPricePresenter;
import com.talbeto.project.ui.setting.view.SetPriceView;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.ScreenUtils;
import com.talbeto.project.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SetPriceActivity extends BaseActivity<SetPriceView, SetPricePresenter> implements SetPriceView {

    public static final String TAG = SetPriceActivity.class.getName();

    @BindView(R.id.et_account)
    public EditText mEtAccount;
    @BindView(R.id.et_increase_price)
    public EditText mEtIncreasePrice;
    @BindView(R.id.tv_percent)
    public TextView mTvPercent;
    /**
     * Entry being edited. When it is null the screen adds a new range, and setParam uses it to
     * choose update over add.
     */
    public PriceSteListResponse.DataBean bean;

    /**
     * mPercent is set only by the ratio dialog. Once set, it wins over the typed fixed amount in
     * setParam.
     */
    public String mPercent, amountAdd;
    public String mType = "0";//0固定加价，1比例

    @Override
    public SetPricePresenter createPresenter() {
        return new SetPricePresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");

        return R.layout.activity_set_price;
    }

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves bean null, so the screen stays in add mode with the default
            // fixed type "0".
            bean = (PriceSteListResponse.DataBean) intent.getSerializableExtra("databean");
            if (bean != null) {
                setToolbarTitle("修改价格区间");
                mEtAccount.setText(bean.getAmountArea() + "");
                mType = bean.getType();
                // For ratio type, the stored amount goes to mTvPercent through
                // FormatUtils.ratioToPercent instead of the amount field. Any type other than "0"
                // or "1" prefills no amount.
                switch (mType) {
                    case "0":
                        mEtIncreasePrice.setText(bean.getAmountAdd() + "");
                        break;
                    case "1":
                        mTvPercent.setText(FormatUtils.ratioToPercent(bean.getAmountAdd()));
                        break;
                }
            } else {
                setToolbarTitle("设置价格区间");
            }
        }


    }

    @OnClick({R.id.tv_submit, R.id.et_increase_price, R.id.tv_percent})
    public void mOnclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交价格设置：

                setParam();
                break;
            case R.id.tv_percent:
                showBottonPop();
                break;
        }

    }

    private void setParam() {
        String amountArea = mEtAccount.getText().toString().trim();
        amountAdd = mEtIncreasePrice.getText().toString().trim();
        // Submission needs either a typed fixed amount or a picked ratio. When both are empty, a
        // toast is shown and nothing is sent.
        if (TextUtils.isEmpty(amountAdd) && TextUtils.isEmpty(mPercent)) {
            ToastUtils.showToast(this, "请输入对应加价比例或固定值");
            return;
        }
        if (bean != null) {

            Map<String, Object> map = new HashMap<>();
            map.put("gid", bean.getGid());
            map.put("amountArea", amountArea);
            // A picked ratio takes precedence. After choosing "0.15", amountAdd is sent as "0.15"
            // with type "1", even if the fixed field still has text.
            map.put("amountAdd", TextUtils.isEmpty(mPercent) ? amountAdd : mPercent);
            map.put("id", bean.getId());
            map.put("type", mType);
            // Update mode reuses the bean's own gid and id to address the record being edited. Add
            // mode below takes gid from UserCache and sends no id.
            mPresenter.updatePriceSte(map);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("amountArea", amountArea);
            map.put("amountAdd", TextUtils.isEmpty(mPercent) ? amountAdd : mPercent);
            map.put("type", mType);
            mPresenter.addPriceSet(map);
        }
    }

    public void showBottonPop() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);

        View contentView = LayoutInflater.from(this).inflate(R.layout.bottom_dialog_layout, null);
        ListView viewById = (ListView) contentView.findViewById(R.id.lv);
        TextView titleCancel = (TextView) contentView.findViewById(R.id.txt_cancel);
        // The four ratios are fixed decimal strings that are stored in mPercent and submitted
        // unchanged.
        final List<String> mList = new ArrayList<>();
        mList.add("0.10");
        mList.add("0.15");
        mList.add("0.20");
        mList.add("0.30");
        ListViewAdapter adapter = new ListViewAdapter(this);
        viewById.setAdapter(adapter);
        adapter.setDataList(mList);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mTvPercent.setText(mList.get(position));
                mPercent = mList.get(position);
                // Picking a ratio switches the entry to ratio type. No code in this screen sets it
                // back to "0" afterwards.
                mType = "1";
                amountAdd = null;
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        titleCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialog != null && bottomDialog.isShowing()) {
                    bottomDialog.dismiss();
                }
            }
        });
        bottomDialog.setContentView(contentView);
        // Layout params are read only after setContentView. The view was inflated with no parent
        // and has no params until the dialog attaches it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        //为dialog设置宽度
        params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtils.dp2px(16);
        contentView.setLayoutParams(params);
        bottomDialog.setCanceledOnTouchOutside(true);
        // The dialog sits at the bottom of the screen with its own animation. It closes on an
        // outside touch as well as on the cancel text.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        bottomDialog.show();
    }

}
