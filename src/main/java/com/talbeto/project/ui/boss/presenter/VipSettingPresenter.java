/*
 * Fetches the details of one member grade and saves edited details back to the server.
 * getVipDetail sends the grade as a request parameter. On a 200 reply it broadcasts the detail
 * data on the default EventBus as a SuccessEven tagged getMemberdetailSuccess, so the screen
 * receives it through a subscriber rather than through the view interface. updateInfo turns the
 * edited bean into JSON text with fastjson and sends it. On success it toasts a confirmation and
 * finishes the activity. Both methods pass a 401 reply to the activity's LoginOut, toast the
 * server message for other codes and route errors to mError.
 */
package com.talbeto.project.ui.boss.presenter;

import com.alibaba.fastjson.JSON;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.VipSettingView;
import com.talbeto.project.ui.response.MemberDetailResponse;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class VipSettingPresenter extends BasePresenter<VipSettingView> {


    public VipSettingPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * Log tag, set to the fully qualified class name.
     */
    public static final String TAG = VipSettingPresenter.class.getName();

    public void getVipDetail(int grade) {
        Map<String, Object> map = new HashMap<>();
        // The grade is the only request parameter and is sent under the key grade.
        map.put("grade", grade);

        ApiRetrofit.getInstance().getMemberdetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberDetailResponse -> {
                    int code = memberDetailResponse.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The tag string is the only thing that marks this event, so a receiver
                        // must check for exactly this text.
                        EventBus.getDefault().post(new SuccessEven("getMemberdetailSuccess", memberDetailResponse.getData()));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(memberDetailResponse.getMessage());
                    }
                }, this::mError);
    }

    public void updateInfo(MemberDetailResponse.DataBean dataBean) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        // JSON.toJSON builds a fastjson object tree, and its toString is the JSON text passed to
        // updatememberinfo.
        Object obj = JSON.toJSON(dataBean);
     LogUtils.d(TAG, "updateInfo: obj: " + obj.toString());

        ApiRetrofit.getInstance().updatememberinfo(obj.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(memberInforesponse->{
                    int code = memberInforesponse.getCode();
                    mContext.hideWaitingDialog();
                    if(code == AppConst.CODE_200){
                        // On success the edit screen closes itself after the toast.
                        UIUtils.showToast("操作成功");
                        mContext.finish();
                    }else if(code == AppConst.CODE_401){
                        mContext.LoginOut();
                    }else{
                        UIUtils.showToast(memberInforesponse.getMessage());
                    }
                }, this::mError);


    }
}
