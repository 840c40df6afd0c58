/*
 * Shows a list of garages and marks as shared those whose ids appear in a comma-separated id
 * string. The list comes either from the server through querySameGarageList, which sends the
 * cached gid, or from the authorized garages cached at login through initData; both feed setData.
 * setData parses the id string, flags the matching garages and hands the list to the view's
 * adapter. In single mode it also tells the adapter which position is chosen.
 */
package com.talbeto.project.ui.boss.presenter;

import android.text.TextUtils;
import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.boss.view.ShareWokerInfoView;
import com.talbeto.project.ui.response.GarageListResponse;
import com.talbeto.project.ui.response.LoginResponse;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class ShareWorkerInfoPresenter extends BasePresenter<ShareWokerInfoView> {
    public ShareWorkerInfoPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * 获取共享信息
     */
    public void querySameGarageList(final String allGid) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait_save));

        Map<String, Object> map = new HashMap<>();
        map.put("gid", UserCache.getGid());

        ApiRetrofit.getInstance().querySameGarageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        List<GarageListResponse.DataBean> mGarageList = response.getData();
                        setData(mGarageList, allGid, false);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code != AppConst.CODE_1020) {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    public void initData(String allGid, boolean isSingle) {
        // Cached login entries are turned into the list type setData takes, copying name, address
        // and id and skipping null entries.
        List<LoginResponse.DataBean.AllGarageListBean> listBeans = UserCache.getAuthorizeList(LoginResponse.DataBean.AllGarageListBean.class);
        List<GarageListResponse.DataBean> mGarageList = new ArrayList<>();
        if (listBeans != null) {
            for (int i = 0; i < listBeans.size(); i++) {
                LoginResponse.DataBean.AllGarageListBean bean = listBeans.get(i);
                if (bean != null) {
                    GarageListResponse.DataBean dataBean = new GarageListResponse.DataBean();
                    dataBean.setName(bean.getName());
                    dataBean.setAddress(bean.getAddress());
                    dataBean.setId(bean.getId());
                    mGarageList.add(dataBean);
                }
            }
        }
        setData(mGarageList, allGid, isSingle);
    }

    public void setData(List<GarageListResponse.DataBean> mGarageList, String allGid, boolean isSingle) {
        // A null or empty list shows the empty layout and leaves the adapter as it was.
        if (mGarageList == null || mGarageList.size() == 0) {
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.GONE);
        } else {
            List<Integer> data = new ArrayList<>();
            // Example: "3,x,7" yields [3, 7], because a part that does not parse as an int is
            // skipped by the empty catch. An empty or null string yields no ids, so nothing is
            // marked.
            if (!TextUtils.isEmpty(allGid)) {
                String[] split = allGid.split(",");
                for (int i = 0; i < split.length; i++) {
                    try {
                        data.add(Integer.parseInt(split[i]));
                    } catch (Exception e) {
                    }
                }
            }
            for (int i = 0; i < mGarageList.size(); i++) {
                if (data.contains(mGarageList.get(i).getId())) {
                    // Only ever sets the flag to true; garages not in the id list keep whatever
                    // flag they already had.
                    mGarageList.get(i).setShare(true);
                    // In single mode each match moves the chosen position, so when several garages
                    // match, the last one wins.
                    if (isSingle) {
                        getView().getAdapter().setmChoosePosition(i);
                    }
                }
            }
            if (mGarageList.size() == 0) {
                getView().getRecyclerView().setVisibility(View.GONE);
                getView().getLlEmpty().setVisibility(View.VISIBLE);
            } else {
                getView().getRecyclerView().setVisibility(View.VISIBLE);
                getView().getLlEmpty().setVisibility(View.GONE);
                getView().getAdapter().setSingle(isSingle);
                getView().getAdapter().setData(mGarageList);
            }
        }
    }
}
