/*
 * Preloads data at start-up: when the cached token and phone are both non-empty, the constructor
 * requests the whole part list. setData saves the full response to part.json, which
 * ServiceInfoPresenter later reads, then posts savePartListSuccess. getProjectList requests the
 * project list but acts only on error codes.
 */
package com.talbeto.project.ui.presenter;

import com.google.gson.Gson;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PartListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.view.SplashView;
import com.talbeto.project.util.JsonUtil;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(MBaseActivity context) {
        super(context);
        String token = UserCache.getToken();
        String name = UserCache.getPhone();
        // Without both a stored token and phone the request is skipped and part.json is not
        // refreshed here.
        if (!token.equals("") && !name.equals("")) {
            getPartManageList(null);
        }
    }

    /**
     * A null params builds the default query: page 0, size 10000, empty search and sort, and a
     * fixed garageId. A caller-supplied map is used unchanged.
     */
    public void getPartManageList(Map<String, Object> params) {
        Map<String, Object> map = params;
        if (params == null) {
            map = new HashMap<>();
            map.put("page", "0");
            map.put("garageId", "-99");
            map.put("search", "");
            map.put("size", "10000");
            map.put("sort", "");
        }
        Observable<PartListResponse> getPartListObservable = ApiRetrofit.getInstance().getPartList(map);
        getPartListObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PartListResponse>() {
                    @Override
                    public void call(PartListResponse response) {
                        int code = response.getCode();
                        if (code == AppConst.CODE_200) {
                            setData(response);
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }

    /**
     * Only a non-null data list triggers the write. The whole response is serialized, not only the
     * list, so the file parses back as a PartListResponse; the event is posted after the write.
     */
    private void setData(PartListResponse response) {
        List<PartListResponse.DataBean> data = response.getData();
        if (data != null) {
            Gson gson = new Gson();
            String part = gson.toJson(response);
            JsonUtil.writeFile("part.json", part);
            EventBus.getDefault().post(new SuccessEven("savePartListSuccess"));
        }
    }

    /**
     * 获取项目列表
     */
    public void getProjectList() {
        // A 200 response is received but nothing is stored or posted; only a 401 (LoginOut) or
        // another non-200 code (toast) has an effect.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("search", "");
        map.put("size", "10000");
        map.put("sort", "");
        Observable<ProjectListResponse> observable = ApiRetrofit.getInstance().getProjectList(map);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ProjectListResponse>() {
                    @Override
                    public void call(ProjectListResponse response) {
                        int code = response.getCode();
                        if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else if (code != AppConst.CODE_200) {
                            UIUtils.showToast(response.getMessage());
                        }
                    }
                }, this::mError);
    }
}
