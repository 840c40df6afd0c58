/*
 * Drives the part allotment screen: getAllotList loads orders into the view's list, while
 * acceptAllot and cancelAllot act on a single order by id. All three show a waiting dialog, call
 * the API on the IO scheduler and handle the reply on the main thread with the same branching: 200
 * is success, 401 logs out, 1020 is ignored and other codes toast the server message. Accept and
 * cancel do not reload the list themselves. They post a SuccessEven tag so that whichever
 * subscriber listens can refresh.
 */
package com.talbeto.project.ui.welcome.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AllotListResponse;
import com.talbeto.project.ui.welcome.adapter.PartExportAdapter;
import com.talbeto.project.ui.welcome.view.PartExportView;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * 出入配件Presenter
 */

public class PartExportPresenter extends BasePresenter<PartExportView> {

    public static final String TAG = PartExportPresenter.class.getName();

    public PartExportPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 1查询所有配件调拨订单
     * @param map
     */
    public void getAllotList(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getAllotList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        // Only the data list goes on to setData. The wrapper's message is not used
                        // on success.
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * Switches between the list and the empty placeholder. With one or more items, the adapter
     * receives the list and the RecyclerView shows. With a null or zero-length list, the
     * RecyclerView is hidden and llEmpty shown, and the adapter keeps its previous rows out of
     * sight.
     */
    private void setData(List<AllotListResponse.DataBean> data) {
        if (data!=null && data.size()>0){
            PartExportAdapter adapter = getView().getAdapter();
            adapter.setData(data);
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        }else{
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }


    /**
     * 2接受配件调拨
     */
    public void acceptAllot(int allotId){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("allotId", allotId);
        ApiRetrofit.getInstance()
                .acceptAllot(StringUtils.MapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        EventBus.getDefault().post(new SuccessEven("acceptAllotSuccess"));
                        UIUtils.showToast("操作成功");
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

    /**
     * 3取消配件调拨
     */
    public void cancelAllot(int allotId){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("allotId", allotId);
        ApiRetrofit.getInstance()
                .cancelAllot(StringUtils.MapToString(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {//成功
                        EventBus.getDefault().post(new SuccessEven("cancelAllotSuccess"));
                        UIUtils.showToast("操作成功");
                    } else if (code == AppConst.CODE_401) {/**登录过期*/
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020){//该状态码不提示

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, throwable -> {
                    mError(throwable);
                });
    }

}
