/*
 * Loads the garage's project catalogue page by page into a cache list that feeds the bottom
 * adapter, adds or updates single projects on the server, and stores a default project list in
 * shared preferences. getProjectList(0) clears the cache and shows a waiting dialog, then each
 * successful page calls itself for the next page until the cache reaches the reported total. Page
 * 0 hands the cache to the adapter through setData, while later pages only notify the adapter.
 * addProject turns the returned project into a list bean, caches it if its id is new, and shows it
 * alone in the adapter. Replies arrive on the main thread; 401 logs out and other failure codes
 * toast the server message.
 */
package com.talbeto.project.ui.presenter;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.adapter.ProjectBottomAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AddProjectResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.view.CustomerSelectProjectView;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.util.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CustomerSelectProjectPresenter extends BasePresenter<CustomerSelectProjectView> {

    /**
     * Projects saved in this screen: addProjectData resets it to the single newly added project,
     * setData empties it, and getSaveProjectData returns it.
     */
    public List<ProjectListResponse.DataBean> mDataBeanList = new ArrayList<>();
    /**
     * Every fetched page plus locally added projects whose id was not already present; it is
     * cleared only when page 0 is requested, so recursive page loads accumulate here.
     */
    public List<ProjectListResponse.DataBean> mCacheBeanList = new ArrayList<>();
    /**
     * Replaced wholesale by initStationList; until then it is empty and getStationBeanByName
     * returns null for any name.
     */
    public List<StationResponse.DataBean> mStationBeanList = new ArrayList<>();

    public CustomerSelectProjectPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * Pages start at 0 and each request asks for up to 1000 items with empty search and sort
     * values.
     */
    public void getProjectList(int page) {
        if (page == 0) {
            mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
            // Clearing only on page 0 keeps the earlier pages when this method calls itself for
            // page 1, 2 and so on.
            mCacheBeanList.clear();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("search", "");
        map.put("size", 1000);
        map.put("sort", "");
        ApiRetrofit.getInstance().itemGaragePage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        List<ProjectListResponse.DataBean> list = response.getData();
                        if (list != null && list.size() > 0) {
                            mCacheBeanList.addAll(list);
                        }
                        // Only page 0 hides the dialog and calls setData. Later pages are appended
                        // to mCacheBeanList, the list the adapter shows, and the adapter is told.
                        if (page == 0) {
                            mContext.hideWaitingDialog();
                            setData();
                        } else {
                            getView().getBottomAdapter().notifyDataSetChanged();
                        }
                        ProjectListResponse.PageInfoBean pageInfo = response.getPageInfo();
                        // Example: a total of 2500 gives page 0 (1000 cached, below 2500, fetch
                        // page 1), page 1 (2000, fetch page 2), page 2 (2500, stop).
                        if (pageInfo != null && mCacheBeanList.size() < pageInfo.getTotal()) {//还有下一页
                            getProjectList(page + 1);
                        }
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        mContext.hideWaitingDialog();
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Only a non-empty cache is handed to the adapter; with an empty cache the adapter keeps
     * whatever it showed before, though the saved list is still cleared.
     */
    private void setData() {
        mDataBeanList.clear();
        ProjectBottomAdapter adapter = getView().getBottomAdapter();
        if (mCacheBeanList != null && mCacheBeanList.size() > 0) {
            adapter.setData(mCacheBeanList);
        }
    }

    public void initStationList() {
        mStationBeanList = Utils.getStationList();
    }

    public List<StationResponse.DataBean> getStationBeanList() {
        return mStationBeanList;
    }

    /**
     * Linear scan by group name; the first match wins and null means no station has that name.
     */
    public StationResponse.DataBean getStationBeanByName(String stationName) {
        for (StationResponse.DataBean bean : mStationBeanList) {
            if(bean.getGroupName().equals(stationName)){
               return bean;
            }
        }
        return null;
    }

    public List<ProjectListResponse.DataBean> getSaveProjectData() {
        return mDataBeanList;
    }

    public List<ProjectListResponse.DataBean> getCacheBeanList() {
        return mCacheBeanList;
    }


    /**
     * The map is forwarded unchanged as the request, and on a 200 reply the returned project goes
     * to addProjectData.
     */
    public void addProject(Map<String, Object> map, String text) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().addProject(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        AddProjectResponse.DataBean bean = response.getData();
                        addProjectData(bean);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * The JSON string is sent as given; a successful reply only closes the waiting dialog.
     */
    public void updateProjectListPrice(String json) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateProjectListPrice(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 成功时无需处理
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * A null reply body changes nothing and posts no event.
     */
    private void addProjectData(AddProjectResponse.DataBean dataBean) {
        if (dataBean == null) {
            return;
        }

        // Clearing first makes the saved list hold only this project, whatever was added before.
        mDataBeanList.clear();

        ProjectListResponse.DataBean bean = new ProjectListResponse.DataBean();
        bean.setComment(dataBean.getComment());
        bean.setCreatedBy(dataBean.getCreatedBy());
        bean.setCreatedDate(dataBean.getCreatedDate());
        bean.setGid(dataBean.getGid());
        bean.setGroupId(dataBean.getGroupId());
        bean.setGroupName(dataBean.getGroupName());
        bean.setId(dataBean.getId());
        bean.setIsFactioryName(dataBean.getIsFactioryName());
        bean.setItem(dataBean.getItem());
        bean.setLastModifiedBy(dataBean.getLastModifiedBy());
        bean.setLastModifiedDate(dataBean.getLastModifiedDate());
        bean.setSearchNumber(dataBean.getSearchNumber());
        bean.setStandPrice(dataBean.getStandPrice());
        bean.setSystem(dataBean.getSystem());
        bean.setCheck(true);

        boolean isHas = false;
        for (int i = 0; i < mCacheBeanList.size(); i++) {
            // Matching by id keeps a project that is already in the catalogue from being cached a
            // second time.
            if (mCacheBeanList.get(i).getId() == bean.getId()) {
                isHas = true;
                break;
            }
        }
        if (!isHas) {
            mCacheBeanList.add(bean);
        }

        //设置数据展示在列表

        mDataBeanList.add(bean);
        ProjectBottomAdapter adapter = getView().getBottomAdapter();
        // After this the adapter shows only the new project, not the full cache.
        adapter.setData(mDataBeanList);

        //通知项目保存成功
        EventBus.getDefault().post(new SuccessEven("saveProjectSuccess"));
    }

    /**
     * Sends the map as the update request; success needs no local change, so only the dialog is
     * closed.
     */
    public void updateProject(Map<String, Object> map, boolean isUpdate) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateProject(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // 成功时无需处理
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    public List<ProjectListResponse.DataBean> getCacheDefaultList() {
        // Reads the list stored under the same key that setCacheDefaultList writes.
        return SPUtils.getInstance(mContext).getListData("default_project_list", ProjectListResponse.DataBean.class);
    }


    /**
     * A null or empty list is stored as an empty string under the key instead of a list, which is
     * how a previous default is cleared.
     */
    public void setCacheDefaultList(List<ProjectListResponse.DataBean> defaultList) {
        if (defaultList != null && defaultList.size() > 0) {
            SPUtils.getInstance(mContext).putListData("default_project_list", defaultList);
        } else {
            SPUtils.getInstance(mContext).putString("default_project_list", "");
        }

    }

}
