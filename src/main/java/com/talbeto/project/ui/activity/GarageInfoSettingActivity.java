/*
 * Edits store settings: phone, print remark, customer hint and a logo. Clicks go through mOnclick.
 * The logo button opens an image picker with request code 10001, and onActivityResult uploads each
 * picked local file through the presenter. Submit collects the three text fields into a map for
 * updateGarage. The getters give the presenter the name label, the text fields and the logo image.
 */
package com.talbeto.project.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.presenter.GarageInfoSettingPresenter;
import com.talbeto.project.ui.view.GarageInfoSettingView;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.util.LogUtils;

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GarageInfoSettingActivity extends BaseActivity<GarageInfoSettingView, GarageInfoSettingPresenter> implements GarageInfoSettingView {


    @BindView(R.id.mTvGarageName)
    public TextView mTvGarageName;
    @BindView(R.id.mEtMobiel)
    public EditText mEtMobiel;
    @BindView(R.id.mEtPcNote)
    public EditText mEtPcNote;
    @BindView(R.id.mEtHint)
    public EditText mEtHint;
    @BindView(R.id.mBtLogo)
    public Button mBtLogo;
    @BindView(R.id.mIvLogo)
    public ImageView mIvLogo;
    @BindView(R.id.mTvSubmit)
    public TextView mTvSubmit;
    /**
     * Paths from this list are passed to the picker as already chosen; the shown code only reads
     * it.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public static final String TAG = GarageInfoSettingActivity.class.getName();

    @Override
    public GarageInfoSettingPresenter createPresenter() {
        return new GarageInfoSettingPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_garage_info_setting;
    }


    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("门店信息设置");

    }

    /**
     * 提交
     */
    private void submitInfo() {
        // Each value is trimmed. Empty fields are still sent, as empty strings, under the fixed
        // keys phone, pcPrintRemark and customerWarn.
        String phone = mEtMobiel.getText().toString().trim();
        String pcPrintRemark = mEtPcNote.getText().toString().trim();
        String customerWarn = mEtHint.getText().toString().trim();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("pcPrintRemark", pcPrintRemark);
        map.put("customerWarn", customerWarn);
        mPresenter.updateGarage(map);
    }


    @OnClick({R.id.mBtLogo, R.id.mTvSubmit})
    public void mOnclick(View view) {
        // Any other view id falls through with no action.
        switch (view.getId()) {
            case R.id.mBtLogo:
                selectPicture();
                break;
            case R.id.mTvSubmit:
                submitInfo();
                break;
        }
    }

    /**
     * 选择图片
     */
    private void selectPicture() {
        // Rebuilds the current selection as plain paths so the picker opens with them marked.
        ArrayList<String> mImageList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }
        // Single-type selection of at most one image, with the camera shown and video off. The
        // request code here must match the one checked in onActivityResult.
        ImagePicker.getInstance().setTitle("")
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(1) // 最大选择图片数量
                .setImagePaths(mImageList) // 将已选择的图片传进来
                .setImageLoader(new GlideLoader()) // 自定义图片加载器
                .start(this, 10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or not RESULT_OK, are ignored.
        if (resultCode == RESULT_OK && requestCode == 10001) {
            List<String> imagePaths = data.getStringArrayListExtra("selectItems");
            for (int i = 0; i < imagePaths.size(); i++) {
                String path = imagePaths.get(i);
                // Paths starting with http are skipped, so only local files are uploaded. Each
                // remaining path triggers its own uploadFile call.
                if(!path.startsWith("http")){
                    mPresenter.uploadFile(path);
                }
            }
        }
    }

    /**
     * These getters satisfy GarageInfoSettingView, so the presenter works on the views without
     * reaching the fields.
     */
    @Override
    public TextView getmTvGarageName() {
        return mTvGarageName;
    }

    @Override
    public EditText getmEtMobiel() {
        return mEtMobiel;
    }

    @Override
    public EditText getmEtPcNote() {
        return mEtPcNote;
    }

    @Override
    public EditText getmEtHint() {
        return mEtHint;
    }

    @Override
    public ImageView getmIvLogo() {
        return mIvLogo;
    }
}
