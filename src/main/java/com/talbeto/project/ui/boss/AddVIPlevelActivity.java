/*
 * Creates a new VIP level or edits an existing one, depending on whether the launching intent
 * carries a serialized level under "databean". initView keeps that level in bean and fills the
 * four text fields and the rating bar from it. Tapping submit runs setParam, which reads the same
 * widgets back into a map and passes it to the presenter: updateVipLevel when bean is set,
 * addVipLevel otherwise.
 */
package com.talbeto.project.ui.boss;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.talbeto.project.R;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.boss.presenter.AddVIPlevelPresenter;
import com.talbeto.project.ui.boss.view.AddVIPlevelView;
import com.talbeto.project.ui.response.AllVipListResponse;
import com.talbeto.project.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class AddVIPlevelActivity extends BaseActivity<AddVIPlevelView, AddVIPlevelPresenter> implements AddVIPlevelView {
    public static final String TAG = AddVIPlevelActivity.class.getName();

    @BindView(R.id.et_account)
    public EditText mEtAccount;
    @BindView(R.id.et_meal_discount)
    public EditText mEtMealDiscount;
    @BindView(R.id.et_parts_discount)
    public EditText mEtPartsDiscount;
    @BindView(R.id.et_times_discount)
    public EditText mEtTimesDiscount;
    @BindView(R.id.ratingbar)
    public RatingBar mRatingbar;
    /**
     * Null in add mode. When set, its gid and id go out with the update so the existing level is
     * the one changed.
     */
    public AllVipListResponse.DataBean bean;

    @Override
    public AddVIPlevelPresenter createPresenter() {
        return new AddVIPlevelPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_add_viplevel;
    }

    @Override
    public void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra gives null when nothing was stored under "databean", and that
            // selects the add title below.
            bean = (AllVipListResponse.DataBean) intent.getSerializableExtra("databean");
            if (bean != null) {
                setToolbarTitle("修改会员等级");
                // Prefixing "" turns each value into the text the EditText needs.
                mEtAccount.setText("" + bean.getAmount());
                mEtMealDiscount.setText("" + bean.getComboDiscount());
                mEtPartsDiscount.setText("" + bean.getPartDiscount());
                mEtTimesDiscount.setText("" + bean.getWorkDiscount());
                // The grade becomes filled stars; for example, a grade of 3 fills three stars.
                mRatingbar.setRating(bean.getGrade());
            }else{
                setToolbarTitle("新增会员等级");
            }
        }
    }

    @OnClick({R.id.tv_submit})
    public void mOnclick(View view) {
        // Only the submit id is handled; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_submit://提交 完成
                setParam();
                break;
        }
    }

    private void setParam() {
        // Inputs are trimmed but sent as strings, so " 90 " goes out as "90" and an empty field as
        // "".
        String amount = mEtAccount.getText().toString().trim();
        String comboDiscount = mEtMealDiscount.getText().toString().trim();
        String partDiscount = mEtPartsDiscount.getText().toString().trim();
        String workDiscount = mEtTimesDiscount.getText().toString().trim();
        // Sent as a float, e.g. 2.5 when two and a half stars are filled.
        float grade = mRatingbar.getRating();
        if (bean != null) {
            Map<String, Object> map = new HashMap<>();
            // The edit map keeps the level's own gid and adds its id. The add map below takes gid
            // from UserCache and has no id.
            map.put("gid", bean.getGid());
            map.put("amount", amount);
            map.put("comboDiscount", comboDiscount);
            map.put("partDiscount", partDiscount);
            map.put("workDiscount", workDiscount);
            map.put("grade", grade);
            map.put("id", bean.getId());
            mPresenter.updateVipLevel(map);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("gid", UserCache.getGid());
            map.put("amount", amount);
            map.put("comboDiscount", comboDiscount);
            map.put("partDiscount", partDiscount);
            map.put("workDiscount", workDiscount);
            map.put("grade", grade);
            mPresenter.addVipLevel(map);
        }

    }
}
