/*
 * Runs the form for adding a part, or editing one passed in as the databean extra. An existing
 * part's values are shown as hints; on submit updatepart takes each field's typed text or else its
 * hint, turns the placeholder 请输入 into an absent value, and saves a new part or updates the
 * existing one by id. Brand and car pairs live in mFitCarListBeanList: added from CarModelActivity
 * results, removed by swipe, joined into two parallel comma strings on submit. Tapping the photo
 * asks for permissions, opens a one-image picker and uploads the local pick through the presenter,
 * whose path replaces imageUrl on submit.
 */
package com.talbeto.project.ui.welcome;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.talbeto.project.R;
import com.talbeto.project.dialog.ShowDialog;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.activity.CarModelActivity;
import com.talbeto.project.ui.base.BaseActivity;
import com.talbeto.project.ui.bean.FitBrandBean;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.view.GlideLoader;
import com.talbeto.project.ui.welcome.adapter.FitCarListAdapter;
import com.talbeto.project.ui.welcome.presenter.PartItemPresenter;
import com.talbeto.project.ui.welcome.view.PartItemView;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.MPermissionUtils;
import com.talbeto.project.util.StringUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import kr.co.namee.permissiongen.PermissionSuccess;
import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartItemActivity extends BaseActivity<PartItemView, PartItemPresenter> implements PartItemView {
    public static final String TAG = PartItemActivity.class.getName();


    @BindView(R.id.iv_photo)
    public ImageView mIvPhoto;
    @BindView(R.id.et_brand)
    public EditText mEtBrand;
    @BindView(R.id.et_name)
    public EditText mEtName;
    @BindView(R.id.et_unit)
    public EditText mEtUnit;
    @BindView(R.id.et_exceeds_price)
    public EditText mEtExceedsPrice;
    @BindView(R.id.et_sell_price)
    public EditText mEtSellPrice;
    @BindView(R.id.et_total)
    public EditText mEtTotal;
    @BindView(R.id.et_upperLimit)
    public EditText mEtUpperLimit;
    @BindView(R.id.et_lowerLimit)
    public EditText mEtLowerLimit;
    @BindView(R.id.tv_car_mode)
    public TextView mTvCarMode;
    @BindView(R.id.recyclerView)
    public SwipeRecyclerView mRecyclerView;


    /**
     * URL of the part's existing image, set only when it starts with http; submitted when the
     * presenter holds no newly uploaded path.
     */
    public String imageUrl = "";
    /**
     * Non-null only when editing; its presence makes updatepart call updatepart with its id
     * instead of savePart.
     */
    public PartListResponse.DataBean bean;
    /**
     * Brand and car pairs in display order; the adapter shows this list, and its order is what
     * keeps listToString1 and listToString2 paired up.
     */
    public List<FitBrandBean> mFitCarListBeanList = new ArrayList<>();
    /**
     * Local images last returned by the picker, passed back to the picker as preselected paths and
     * to the presenter for upload.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    public FitCarListAdapter fitCarListAdapter;
    public ShowDialog dialog;


    @Override
    public PartItemPresenter createPresenter() {
        return new PartItemPresenter(this);
    }

    @Override
    public int provideContentViewId() {
        LogUtils.d(TAG, "provideContentViewId: ");
        return R.layout.activity_part_item;
    }

    @Override
    public void initView() {
        super.initView();

        // Same object as the bound field; the library needs the menu creator set before
        // setAdapter, so every row gets the delete item.
        SwipeRecyclerView mRecyclerView = this.mRecyclerView;
        //侧滑菜单
        mRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        //侧滑菜单监听
        mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fitCarListAdapter = new FitCarListAdapter(this);
        mRecyclerView.setAdapter(fitCarListAdapter);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra means add mode: only the title differs, and the fields keep their
            // layout hints.
            bean = (PartListResponse.DataBean) intent.getSerializableExtra("databean");
            if (bean != null) {
                setData(bean);
                setToolbarTitle("配件详情");
            } else {
                setToolbarTitle("添加配件");
            }
        }

    }


    /**
     * Puts the part's values into hints rather than text, so an untouched field stays empty and
     * updatepart falls back to the hint, sending the original value.
     */
    private void setData(PartListResponse.DataBean bean) {
        mFitCarListBeanList.clear();
        // Only http URLs are loaded and remembered; any other stored value leaves imageUrl empty.
        if (bean.getImageUrl() != null && bean.getImageUrl().startsWith("http")) {
            GlideUtils.loadImage(this, bean.getImageUrl(), mIvPhoto);
            imageUrl = bean.getImageUrl();
        }
        // A null text value becomes the placeholder 请输入, which updatepart later turns back into an
        // absent value.
        mEtName.setHint(bean.getPartName() == null ? "请输入" : bean.getPartName());
        mEtBrand.setHint(bean.getBrand() == null ? "请输入" : bean.getBrand());
        mEtUnit.setHint(bean.getUnit() == null ? "请输入" : bean.getUnit());
        mEtExceedsPrice.setHint(bean.getExceeds() + "");
        mEtSellPrice.setHint(bean.getSellPrice() + "");
        mEtTotal.setHint(bean.getTotal() + "");
        mEtUpperLimit.setHint(bean.getUpperLimit() + "");
        mEtLowerLimit.setHint(bean.getLowerLimit() + "");

        String fitCars = bean.getFitCars();
        String fitBrands = bean.getFitBrands();
        List<String> fitCarsList = StringUtils.StringToList(fitCars);
        List<String> fitBrandsList = StringUtils.StringToList(fitBrands);
        // Pairs the two lists by index, so fitCars must yield at least as many items as fitBrands;
        // e.g. brand items [A, B] with car items [A1, B2] give the pairs (A, A1) and (B, B2).
        for (int i = 0; i < fitBrandsList.size(); i++) {


            mFitCarListBeanList.add(new FitBrandBean(fitBrandsList.get(i), fitCarsList.get(i)));
        }
        fitCarListAdapter.setData(mFitCarListBeanList);


    }


    @OnClick({R.id.iv_photo, R.id.tv_car_mode, R.id.tv_submit})
    public void mOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                updatepart();
                break;
            case R.id.tv_car_mode:
                Intent mIntent = new Intent(this, CarModelActivity.class);
                // Request code 9 is matched in onActivityResult, which appends the chosen brand
                // and series as a new pair.
                startActivityForResult(mIntent, 9);
                break;
            case R.id.iv_photo:
                PermissionGen mPermissionHelper = PermissionGen.with(this);
                // Code 110 ties this request to the @PermissionSuccess and @PermissionFail
                // handlers below.
                mPermissionHelper.addRequestCode(110);
                mPermissionHelper.permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                mPermissionHelper.request();
                break;
        }
    }


    /**
     * 添加/修改配件
     */
    public void updatepart() {
        String s1 = mEtName.getText().toString().trim();
        String s2 = mEtBrand.getText().toString().trim();
        String s3 = mEtUnit.getText().toString().trim();
        String s4 = mEtExceedsPrice.getText().toString().trim();
        String s5 = mEtSellPrice.getText().toString().trim();
        String s6 = mEtTotal.getText().toString().trim();
        String s7 = mEtLowerLimit.getText().toString().trim();
        String s8 = mEtUpperLimit.getText().toString().trim();
        String s9 = mTvCarMode.getText().toString().trim();


        // Hints hold the current values when editing, or the layout hints in add mode; each field
        // needs a non-null hint or toString throws here.
        String s10 = mEtName.getHint().toString().trim();
        String s11 = mEtBrand.getHint().toString().trim();
        String s12 = mEtUnit.getHint().toString().trim();
        String s13 = mEtExceedsPrice.getHint().toString().trim();
        String s14 = mEtSellPrice.getHint().toString().trim();
        String s15 = mEtTotal.getHint().toString().trim();
        String s16 = mEtLowerLimit.getHint().toString().trim();
        String s17 = mEtUpperLimit.getHint().toString().trim();
        String s18 = mTvCarMode.getHint().toString().trim();

        Map<String, Object> map = new HashMap<>();
        // Typed text wins over the hint: e.g. editing a part whose total hint is 5, an empty field
        // sends 5 and typing 8 sends 8.
        String partName = s1.isEmpty() ? s10 : s1;
        String brand = s2.isEmpty() ? s11 : s2;
        String unit = s3.isEmpty() ? s12 : s3;
        String exceeds = s4.isEmpty() ? s13 : s4;
        String sellPrice = s5.isEmpty() ? s14 : s5;
        String total = s6.isEmpty() ? s15 : s6;
        String lowerLimit = s7.isEmpty() ? s16 : s7;
        String upperLimit = s8.isEmpty() ? s17 : s8;

        String FitBrands = listToString1(mFitCarListBeanList);
        String FitCars = listToString2(mFitCarListBeanList);

        // An untouched total with the placeholder hint defaults to 1, unlike the other numeric
        // fields, which send null.
        if (total.equals("请输入")) {
            total = "1";
        }
        map.put("total", total);
        map.put("upperLimit", upperLimit.equals("请输入") ? null : upperLimit);
        map.put("fitBrands", FitBrands);
        map.put("fitCars", FitCars);

        map.put("gid", UserCache.getGid());

        map.put("lowerLimit", lowerLimit.equals("请输入") ? null : lowerLimit);
        // Brand sends an empty string for the placeholder while the other fields send null; model
        // reuses the brand value.
        map.put("brand", brand.equals("请输入") ? "" : brand);
        map.put("partName", partName.equals("请输入") ? null : partName);
        map.put("sellPrice", sellPrice.equals("请输入") ? null : sellPrice);
        map.put("exceeds", exceeds.equals("请输入") ? null : exceeds);
        map.put("unit", unit.equals("请输入") ? null : unit);
        map.put("model", brand.equals("请输入") ? null : brand);


        //未上传新图片时沿用原图片地址
        String megPath = mPresenter.getPicPath();
        // getPicPath must return non-null; an empty path means no new upload, so the original
        // imageUrl, or empty in add mode, is sent.
        map.put("imageUrl", megPath.equals("") ? imageUrl : megPath);
        map.put("isFactioryPartName", 0);
        if (bean == null) {
            mPresenter.savePart(map);
        } else {
            map.put("id", bean.getId());
            mPresenter.updatepart(map);
        }
    }


    //    静态方法
    public static String listToString1(List<FitBrandBean> list) {
        // Returns "" for a null or empty list; otherwise joins each entry's getFitBrands with
        // commas, e.g. brands A and B give "A,B".
        if (list == null) {
            return "";
        }
        if (list.size() == 0) {
            return "";
        }

        StringBuilder result = new StringBuilder();
        // Lets the loop skip the separator before the first entry only.
        boolean first = true;

        for (FitBrandBean fitCarListBean : list) {
            if (first) {
                first = false;
            } else {
                result.append(",");
            }

            result.append(fitCarListBean.getFitBrands());


        }
        return result.toString();
    }

    /**
     * Joins each entry's getFitCars with commas, in the same order as listToString1 joins the
     * brands, so the two strings pair up again when the part is loaded.
     */
    public static String listToString2(List<FitBrandBean> list) {
        List<String> cars = new ArrayList<>();
        for (FitBrandBean fitCarListBean : list) {
            cars.add(fitCarListBean.getFitCars());
        }
        return StringUtils.listToString(cars);
    }

    /**
     * 侧滑删除响应
     */
    public OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            // -1 is the library's right-side direction, the only side that gets an item in
            // mSwipeMenuCreator, so this branch is the delete button.
            if (direction == -1) {
                if (dialog == null) {
                    dialog = new ShowDialog();
                }
                // Removes the tapped row by adapter position and hands the list back to the
                // adapter; the size check only covers the empty list, so adapterPosition must
                // still be in range.
                if (mFitCarListBeanList.size() > 0) {
                    mFitCarListBeanList.remove(adapterPosition);
                }

                fitCarListAdapter.setData(mFitCarListBeanList);
            }

        }
    };

    /**
     * Gives every row a single red 删除 item on the right, as wide as dimen dp_70 and as tall as the
     * row.
     */
    public SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            int size = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem;
            {
                deleteItem = new SwipeMenuItem(PartItemActivity.this)
                        .setBackgroundColor(ContextCompat.getColor(PartItemActivity.this, R.color.red))
                        .setText("删除")
                        .setTextColor(Color.WHITE)
                        .setWidth(size)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem); // 添加一个按钮到右侧侧菜单。
            }

        }
    };


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or empty results are ignored for both request codes.
        if (resultCode == RESULT_OK) {

            if (data != null) {
                switch (requestCode) {
                    case 9:
                        String brandAndSeries = data.getStringExtra("brandAndSeries");
                        String brandName = data.getStringExtra("brandName");

                        // Each pick is appended as it is, so the same brand and series can appear
                        // more than once.
                        FitBrandBean fitCarListBean = new FitBrandBean(brandName, brandAndSeries);
                        mFitCarListBeanList.add(fitCarListBean);
                        fitCarListAdapter.setData(mFitCarListBeanList);

                        break;
                    case 10001:
                        // Paths chosen in the picker opened by startScan, which limits the pick to
                        // one image with setMaxCount(1).
                        List<String> list = data.getStringArrayListExtra("selectItems");

                        // Rebuilt from this result, replacing the previous pick.
                        selectList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            String path = list.get(i);
                            //网址图片不上传
                            if (path.startsWith("http")) {
                                continue;
                            }
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(path);
                            // The same path is set as original, compressed and cropped path, so
                            // all three point to the picked file.
                            localMedia.setCompressPath(path);
                            localMedia.setCutPath(path);
                            selectList.add(localMedia);

                        }


                        // Called even when every path was an http address and selectList is empty.
                        mPresenter.uploadFile(selectList);
                        break;
                }
            }


        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @PermissionSuccess(requestCode = 110)
    public void MSuccess() {
        // Runs after PermissionGen reports all three permissions granted for request 110.
        startScan();
    }


    /**
     * 跳转选择图片
     */
    private void startScan() {

        ArrayList<String> mImageList = new ArrayList<>();
        // Earlier local picks are passed so the picker opens with them selected.
        for (int i = 0; i < selectList.size(); i++) {
            mImageList.add(selectList.get(i).getPath());
        }

        ImagePicker.getInstance()
                .setTitle("")          //设置标题
                .showCamera(true)  //显示拍照按钮
                .showImage(true)   //显示图片
                .showVideo(false)   //显示视频
                .setSingleType(true)  //true图片or视频两种不能同时选择 false图片视频可以同时选择
                .setMaxCount(1)       //最大选择图片数量
                .setImagePaths(mImageList) //选择图片集合
                .setImageLoader(new GlideLoader())   //设置自定义图片加载器
                .start(this, 10001);
    }

    @PermissionFail(requestCode = 110)
    private void MFail() {
        // Falls back to MPermissionUtils, which checks PERMISSIONS_CAMERA again.
        requestMorePermissions();
    }

    private void requestMorePermissions() {
        // Already granted opens the picker, a previous refusal shows the settings dialog, and the
        // refused-with-don't-ask case requests again with code 4, handled in
        // onRequestPermissionsResult.
        MPermissionUtils.checkMorePermissions(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
            @Override
            public void onHasPermission() {
                startScan();
            }

            @Override
            public void onUserHasAlreadyTurnedDown(String... permission) {
                showToAppSettingDialog(PartItemActivity.this);
            }

            @Override
            public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                MPermissionUtils.requestMorePermissions(PartItemActivity.this, MPermissionUtils.PERMISSIONS_CAMERA, 4);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 4 comes only from requestMorePermissions; here both refusal outcomes end at the
        // settings dialog instead of asking again.
        if (requestCode == 4) {
            MPermissionUtils.onRequestMorePermissionsResult(this, MPermissionUtils.PERMISSIONS_CAMERA, new MPermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onHasPermission() {
                    startScan();
                }

                @Override
                public void onUserHasAlreadyTurnedDown(String... permission) {
                    showToAppSettingDialog(PartItemActivity.this);
                }

                @Override
                public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {
                    showToAppSettingDialog(PartItemActivity.this);
                }
            });
        }
        // Always forwarded, so PermissionGen also receives the result of request 110.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public ImageView getIvPhoto() {
        return mIvPhoto;
    }


}
