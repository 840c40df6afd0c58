/*
 * Fetches the list of schemes for the screen and, when the user picks one, fetches its detail and
 * returns it to another screen. The constructor starts the list request at once, so the view must
 * be able to hand out its widgets by the time the reply arrives. getSchemeDetail posts the detail
 * payload over EventBus as a SuccessEven tagged insert_scheme and then finishes the activity, so
 * the screen that should receive it must already be registered. Both requests use the IO
 * scheduler, reply on the main thread, log out on code 401 and toast the server message on other
 * codes.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.SchemeListResponse;
import com.talbeto.project.ui.view.SchemeListView;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SchemeListPresenter extends BasePresenter<SchemeListView> {
    public SchemeListPresenter(MBaseActivity mContext) {
        super(mContext);
        // Starting the request here means each new presenter triggers one load without the view
        // having to call getSchemeList.
        getSchemeList();
    }

    public void getSchemeList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getSchemeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                        //登录过期
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * A null or empty list shows the empty placeholder and hides the insert button; the adapter is
     * not given a list in that case, so it keeps whatever rows it had.
     */
    private void setData(List<SchemeListResponse.DataBean> data) {
        if (data != null && data.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            getView().getTvInsert().setVisibility(View.VISIBLE);
            getView().getAdapter().setList(data);
        } else {
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getTvInsert().setVisibility(View.GONE);
        }
    }

    public void getSchemeDetail(final int schemeId) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("schemeId", schemeId);
        ApiRetrofit.getInstance().getSchemeDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The event is posted before finish, so subscribers get the detail data
                        // while this activity is still closing.
                        EventBus.getDefault().post(new SuccessEven("insert_scheme", response.getData()));
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                        //登录过期
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }
}
