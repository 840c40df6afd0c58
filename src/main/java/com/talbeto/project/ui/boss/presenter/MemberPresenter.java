/*
 * Sends a member's package setting to the server and looks up a vehicle by its number to prefill
 * the owner's name and phone. Both requests show a waiting dialog, run on the io scheduler,
 * deliver on the main thread and hide the dialog before branching on the code. Code 200 proceeds,
 * 401 logs out and other codes toast the message. setGrade reports success to other screens
 * through RxBus instead of touching the view, while getScanResult writes into the view's text
 * fields through setData.
 */
package com.talbeto.project.ui.boss.presenter;

import android.text.TextUtils;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.RxBus;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.MemberView;
import com.talbeto.project.ui.response.ScanResultResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class MemberPresenter extends BasePresenter<MemberView> {
    public MemberPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * 设置套餐
     */
    public void setGrade(String map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().setGrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    int code = baseResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        // Other subscribers learn of the change through RxBus code 4 with the tag
                        // AddMealsuccess; nothing in the view is updated here.
                        RxBus.getInstance().send(4, new SuccessEven("AddMealsuccess"));

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(baseResponse.getMessage());
                    }
                }, this::mError);
    }

    public void getScanResult(String carNo) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        // The plate number is sent in the map under the key carNo.
        Map<String, Object> map = new HashMap<>();
        map.put("carNo",carNo);

        ApiRetrofit.getInstance().getScanResult(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scanResultResponse -> {
                    int code = scanResultResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                            setData(scanResultResponse);
                            LogUtils.d("");

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(scanResultResponse.getMessage());
                    }
                }, this::mError);
    }

    /**
     * A field is overwritten only when the server returns a non-empty value, so a missing name or
     * phone leaves what is already typed; a null data object changes nothing.
     */
    public void setData(ScanResultResponse scanResultResponse) {
        ScanResultResponse.DataBean scanData = scanResultResponse.getData();
        if (scanData != null) {
            if (!TextUtils.isEmpty(scanData.getOwnerName())){
                getView().getEtName().setText(scanData.getOwnerName());
            }
            if (!TextUtils.isEmpty(scanData.getPhone())){
                getView().getEtMobile().setText(scanData.getPhone());
            }
        }
    }
}
