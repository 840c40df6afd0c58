/*
 * Backs the add and edit worker form: at construction it builds an id-to-garage map from the
 * cached authorized garage list, then loads one worker's details into the view, uploads a head
 * photo, and sends create, update and garage-assignment requests. Shared state sits in public
 * fields: the loaded duty list and its display text, the comma-separated garage ids, and the
 * uploaded photo location, all exposed through getters. Requests run on the IO scheduler with
 * replies on the main thread; CODE_200 is success, 401 logs the user out, other codes show the
 * server's message, and stream errors go to mError.
 */
package com.talbeto.project.ui.boss.presenter;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.JobsBean;
import com.talbeto.project.ui.boss.view.AddWorkersView;
import com.talbeto.project.ui.response.LoginResponse;
import com.talbeto.project.ui.response.WorkersInfoResponse;
import com.talbeto.project.util.GlideUtils;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class AddWorkersPresenter extends BasePresenter<AddWorkersView> {

    /**
     * Keyed by the garage id as a String so ids split out of the comma-separated allGid text can
     * be looked up directly.
     */
    public Map<String,LoginResponse.DataBean.AllGarageListBean> mGarageList = new HashMap<>();
    /**
     * Duties from the last worker-details reply; setData replaces it on each load, possibly with
     * null.
     */
    public List<WorkersInfoResponse.DataBean.GroupDutyListBean> groupDutyList = new ArrayList<>();
    /**
     * Output list reused by groupDutyList(); it is cleared and refilled only when the duty list is
     * non-empty.
     */
    public List<JobsBean.GroupDutyListBean> jobsList2 = new ArrayList<>();
    /**
     * One group name and duty name pair per duty, each pair followed by two spaces.
     */
    public String jobsStr = "";
    /**
     * Location returned by the last successful photo upload; null until one succeeds.
     */
    public String path;
    /**
     * Overwritten by setData from the worker details and by setAllGids.
     */
    public String allGids ="";//所有门店



    public AddWorkersPresenter(MBaseActivity activity) {
        super(activity);
        // Built here so getGarageNameById can resolve ids by the time a worker-details reply
        // arrives.
        initGarageList();
    }
    public String getGarageNameById(String id){
        // Any id missing from the cached authorized list yields an empty string rather than null.
        String name ="";
        if(mGarageList.get(id)!=null)
            name = mGarageList.get(id).getName();
        return name;
    }

    public void initGarageList() {
        List<LoginResponse.DataBean.AllGarageListBean> authorizeList = UserCache.getAuthorizeList(LoginResponse.DataBean.AllGarageListBean.class);
        // Null entries are skipped; a repeated id keeps the later bean because put overwrites.
        for (int i = 0; i < authorizeList.size(); i++) {
            LoginResponse.DataBean.AllGarageListBean bean = authorizeList.get(i);
            if(bean!=null)
                mGarageList.put(bean.getId()+"",bean);
        }

    }

    //添加员工
    public void addWorkers(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().addWorkers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        // WorkersStatus is posted after both adding and editing, before the
                        // activity finishes.
                        EventBus.getDefault().post(new SuccessEven("WorkersStatus"));
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    //获取员工详细信息
    public void getWorkersInfo(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getWorkersInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Only a successful reply touches the view; on other codes the form keeps
                        // what it already shows.
                        setData(response.getData());

                    } else if (code == AppConst.CODE_401) {

                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Copies each detail into its view field; salary, callback and rate values become text by
     * appending an empty string, so they show Java's default text for their type.
     */
    private void setData(WorkersInfoResponse.DataBean workersInfo) {
        getView().getEtName().setText(workersInfo.getRealName());
        getView().getEtMobile().setText(workersInfo.getPhone());
        getView().getEtSalary().setText(workersInfo.getSalary() + "");
        if (workersInfo.getEntryTime() != null)
            getView().getTvTime().setText(workersInfo.getEntryTime() + " " + TimeSet.getDate4());
        // Sex 0 shows female, any other value shows male.
        getView().getTvGender().setText(workersInfo.getSex() == 0 ? "女" : "男");
        getView().getEtAddress().setText(workersInfo.getAddress());
        getView().getEtIDCard().setText(workersInfo.getIdNumber());
        getView().getTvStatus().setText(workersInfo.isOnJob() ? "在职" : "离职");
        getView().getEtAccount().setText(workersInfo.getUsername());
        getView().getTvRole().setText(StringUtils.getRole(workersInfo.getRole()));
        getView().getEtCallBack().setText(workersInfo.getCallBack() + "");
        getView().getEtUserId().setText(workersInfo.getOnlineId());
        getView().getEtPyalties().setText(workersInfo.getTokerRate() + "");

        // The assignment stores the raw server value in allGids, so getAllGids returns it
        // afterwards; when it is null the field becomes null and the label is cleared.
        if ((allGids = workersInfo.getAllGid()) != null) {
            // String.split drops trailing empty strings, so "3,7" gives two ids, "5" gives one, ""
            // gives one empty id looked up like any other, and only a string made solely of commas
            // gives length 0.
            String[] myGids = allGids.split(",");

            if (myGids.length == 0) {
                getView().getTvWorkshop().setText("");
            } else if (myGids.length == 1) {
                getView().getTvWorkshop().setText(getGarageNameById(myGids[0]));

            } else {
                // Two or more ids show a count, e.g. "3,7" gives a label meaning "2 selected".
                getView().getTvWorkshop().setText("已选择" + myGids.length + "个");
            }
        } else {
            getView().getTvWorkshop().setText("");
        }
        // The field is replaced even when the new list is null or empty; then jobsStr is not
        // rebuilt and keeps its earlier text.
        if ((groupDutyList = workersInfo.getGroupDutyList()) != null && groupDutyList.size() > 0) {

            jobsStr = "";
            for (int i = 0; i < groupDutyList.size(); i++) {
                // Example: duties (A, X) and (B, Y) give "A X  B Y  ", ending in a double space.
                jobsStr = jobsStr + groupDutyList.get(i).getGroupName() + " " + groupDutyList.get(i).getDutyName() + "  ";

            }

        }
        getView().getTvJobs().setText(jobsStr);


    }



    /**
     * Converts the loaded duties into JobsBean entries, all marked checked, reusing jobsList2;
     * when the duty list is null or empty the previous contents of jobsList2 are returned
     * unchanged.
     */
    public List<JobsBean.GroupDutyListBean> groupDutyList() {
        if (groupDutyList != null && groupDutyList.size() > 0) {
            jobsList2.clear();
            for (int i = 0; i < groupDutyList.size(); i++) {
                WorkersInfoResponse.DataBean.GroupDutyListBean bean = groupDutyList.get(i);
                JobsBean.GroupDutyListBean bean1 = new JobsBean.GroupDutyListBean();
                bean1.setGroupName(bean.getGroupName());
                bean1.setGroupId(bean.getGroupId());
                bean1.setDutyName(bean.getDutyName());
                bean1.setDutyId(bean.getDutyId());
                bean1.setCheck(true);
                jobsList2.add(bean1);
            }

        }
        return jobsList2;
    }

    public String getJobsStr(){
        return jobsStr;

    }



    public String getAllGids(){
        return allGids;
    }
    /**
     * Lets the caller replace the garage ids after a new selection; the next setData overwrites
     * them with the server's value.
     */
    public void setAllGids(String gids){
         allGids = gids;
    }



    //编辑员工
    public void updateWorkers(Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // Same reply handling as addWorkers, including the WorkersStatus event before finish().
        ApiRetrofit.getInstance().updateWorkers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        EventBus.getDefault().post(new SuccessEven("WorkersStatus"));
                        mContext.finish();

                    } else if (code == AppConst.CODE_401) {

                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);

    }


    //编辑员工
    public void updateWorkers(int Id, String allGids) {
        // This overload sends only the worker id and garage ids to the updateAllGid endpoint; its
        // allGids parameter shadows the field, which is left unchanged, and no WorkersStatus event
        // is posted on success.
        Map<String, Object> map = new HashMap<>();
        map.put("id", Id);
        map.put("allGid", allGids);

        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().updateAllGid(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("操作成功");
                        mContext.finish();

                    } else if (code == AppConst.CODE_401) {

                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }

                }, this::mError);

    }


    public void uploadFile(List<LocalMedia> imgStrs) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        // Uploads the first item's compressed path, not its original one, so the list must hold at
        // least one entry or get(0) throws.
        ApiRetrofit.getInstance().uploadFile(imgStrs.get(0).getCompressPath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // Kept in path so getPicPath can return it later; each successful upload
                        // replaces the previous value.
                        path = response.getData();
                        GlideUtils.loadImage(mContext, path, getView().getIvHead());
                        // The picker's cache is cleared only after a successful upload.
                        PictureFileUtils.deleteCacheDirFile(mContext);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());

                    }
                }, this::mError);


    }

    /**
     * Returns null until an upload has succeeded.
     */
    public String getPicPath() {

        return path;
    }


}
