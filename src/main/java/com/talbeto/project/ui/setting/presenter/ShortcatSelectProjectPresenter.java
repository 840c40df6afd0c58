/*
 * Serves a screen that picks the project for a shortcut slot. It loads the garage's item list, can
 * create a project on the server, and stores a chosen project as JSON in shared preferences under
 * a key built from the slot position. Loaded and created projects end up in the view's bottom
 * adapter. When a selection is made, either by type 1 or by a newly created project, a
 * "saveProjectSuccess" SuccessEven is posted on EventBus. Station data is fetched separately and
 * only collected for getStationBeanList. Every network call shows a waiting dialog, runs on the IO
 * scheduler, handles its reply on the main thread, logs the user out on a 401 and shows the
 * server's message for other failure codes.
 */
package com.talbeto.project.ui.setting.presenter;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.AddProjectResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.response.StationResponse;
import com.talbeto.project.ui.setting.adapter.ShortcatProjectBottomAdapter;
import com.talbeto.project.ui.setting.view.ShortcatSelectProjectView;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.SPUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 * Loads projects and stations for shortcut selection. mDataBeanList holds the saved selection
 * shown in the bottom adapter; mCacheBeanList keeps the last non-empty list passed in as dataBean
 * (or loaded, when none is passed), which the search filters.
 */
public class ShortcatSelectProjectPresenter extends BasePresenter<ShortcatSelectProjectView> {

    /**
     * Replaced by each successful load's list; it can become null when a response carries no list.
     */
    public List<ProjectListResponse.DataBean> data = new ArrayList<>();
    public List<ProjectListResponse.DataBean> mDataBeanList = new ArrayList<>();
    public List<ProjectListResponse.DataBean> mCacheBeanList = new ArrayList<>();
    /**
     * Each successful initStationList appends to this list without clearing it, so a second call
     * adds the stations again.
     */
    public List<StationResponse.DataBean> mStationBeanList = new ArrayList<>();

    public ShortcatSelectProjectPresenter(MBaseActivity context) {
        super(context);
    }

    /**
     * page is sent to the server and also decides how the adapter is filled: 0 replaces its list
     * and anything above 0 appends to it. size is fixed at 5000. type 1 instead selects the items
     * named itemName. dataBean, when not null, becomes the search cache in place of the loaded
     * response.
     */
    public void getProjectList(final int page, int type, String itemName, ProjectListResponse dataBean) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("search", "");
        param.put("size", "5000");
        param.put("sort", "");
        ApiRetrofit.getInstance()
                .itemGaragePage(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        // 没有传入缓存时，载入的列表就是搜索用的缓存
                        setData(page, data, type, itemName, dataBean != null ? dataBean : data);
                        LogUtils.d("");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }

    private void setData(int page, ProjectListResponse data, int type, String itemName,
                         ProjectListResponse dataBean) {
        // The saved selection is emptied on every successful load, even when no item matches or
        // the list is empty.
        mDataBeanList.clear();
        ShortcatProjectBottomAdapter adapter = getView().getBottomAdapter();
        this.data = data.getData();
        if (this.data != null && this.data.size() > 0) {
            if (type == 1) {//设置数据
                mDataBeanList.clear();
                for (int i = 0; i < this.data.size(); i++) {
                    ProjectListResponse.DataBean dataBean1 = this.data.get(i);
                    // Names must match exactly, and every item with that name is selected, not
                    // only the first. With items A, B, A and itemName "A", both A entries are
                    // checked and added.
                    if (dataBean1.getItem().equals(itemName)) {
                        this.data.get(i).setCheck(true);
                        mDataBeanList.add(this.data.get(i));
                    }
                }
                adapter.setData(mDataBeanList);
                // Posted whenever the loaded list is non-empty, even if nothing matched and the
                // bottom adapter was given an empty selection.
                EventBus.getDefault().post(new SuccessEven("saveProjectSuccess"));
            } else {
                if (page == 0) {
                    adapter.setData(this.data);
                } else if (page > 0) {
                    adapter.setMoreData(this.data);
                }
            }
        }

        if (dataBean != null) {
            List<ProjectListResponse.DataBean> cacheBeanList = dataBean.getData();
            if (cacheBeanList != null && cacheBeanList.size() > 0) {
                // A missing or empty cache list leaves the previous cache in place. The list is
                // kept by reference, so later changes to it show up in getCacheBeanList.
                mCacheBeanList = cacheBeanList;
            }
        }

    }

    public void initStationList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .getStationList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        mStationBeanList.addAll(data.getData());
                        LogUtils.d("");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }

    public List<StationResponse.DataBean> getStationBeanList() {
        return mStationBeanList;
    }

    public List<ProjectListResponse.DataBean> getSaveProjectData() {
        return mDataBeanList;
    }

    public List<ProjectListResponse.DataBean> getCacheBeanList() {
        return mCacheBeanList;
    }

    public void addProject(Map<String, Object> param, String itemName) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance()
                .addProject(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    int code = data.getCode();
                    mContext.hideWaitingDialog();

                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        addProjectData(data.getData());
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(data.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Copies the server's AddProjectResponse item field by field into a ProjectListResponse item.
     * It then makes that item the only entry of the saved selection, so the bottom adapter shows
     * just the new project. A null item returns before any change, although addProject has already
     * shown its success toast. The copy's check flag is not set, unlike selections made in
     * setData.
     */
    private void addProjectData(AddProjectResponse.DataBean data) {
        if (data == null) {
            return;
        }

        mDataBeanList.clear();
        ProjectListResponse.DataBean dataBean = new ProjectListResponse.DataBean();
        dataBean.setComment(data.getComment());
        dataBean.setCreatedBy(data.getCreatedBy());
        dataBean.setCreatedDate(data.getCreatedDate());
        dataBean.setGid(data.getGid());
        dataBean.setGroupId(data.getGroupId());
        dataBean.setGroupName(data.getGroupName());
        dataBean.setId(data.getId());
        dataBean.setIsFactioryName(data.getIsFactioryName());
        dataBean.setItem(data.getItem());
        dataBean.setLastModifiedBy(data.getLastModifiedBy());
        dataBean.setLastModifiedDate(data.getLastModifiedDate());
        dataBean.setSearchNumber(data.getSearchNumber());
        dataBean.setStandPrice(data.getStandPrice());
        dataBean.setSystem(data.getSystem());
        mDataBeanList.add(dataBean);

        ShortcatProjectBottomAdapter adapter = getView().getBottomAdapter();
        adapter.setData(mDataBeanList);
        EventBus.getDefault().post(new SuccessEven("saveProjectSuccess"));
    }

    /**
     * The key is a fixed prefix plus the slot position, so each position holds one project and
     * saving again overwrites it. SystemSettingPresenter.getShortcatProjectData reads the same
     * key.
     */
    public void saveShortcatProjectData(int position, ProjectListResponse.DataBean data) {
        Gson gson = new Gson();
        String spString = gson.toJson(data);
        SPUtils.getInstance(mContext).putString("shorcat_project_" + position, spString);
    }
}
