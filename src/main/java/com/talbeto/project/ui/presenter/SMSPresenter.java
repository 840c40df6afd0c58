/*
 * Manages the notification screen by merging three sources into one adapter list: pages of server
 * messages, read-status updates, and local reminders built from today's task times. getMsgInfoList
 * appends each page to showData, with page 0 starting over. setData then combines showData with
 * taskTimeShowData, filters by status when asked, and shows either the refresh layout or the empty
 * layout. getTaskTimeList rebuilds taskTimeShowData and redraws with no filter. Whichever of the
 * two requests finishes last therefore decides what is shown.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.SMSListAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.MsgInfoListResponse;
import com.talbeto.project.ui.response.TaskTimeListResponse;
import com.talbeto.project.ui.view.SMSView;
import com.talbeto.project.util.TimeSet;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class SMSPresenter extends BasePresenter<SMSView> {

    /**
     * Filter values for setData. STATE_UNFINISH and STATE_FINISHED match a message status of 0 and
     * 1; STATE_DEFAULT skips filtering.
     */
    public static final int STATE_DEFAULT = -1;//默认（已读和未读）
    public static final int STATE_UNFINISH = 0;
    public static final int STATE_FINISHED = 1;

    /**
     * data holds only the most recent page, while showData accumulates pages. getData returns
     * showData, so reminder entries are never part of it.
     */
    public List<MsgInfoListResponse.DataBean> data = new ArrayList<>();
    public List<MsgInfoListResponse.DataBean> showData = new ArrayList<>();

    /**
     * Reminder entries converted into message beans by setTaskTimeData; kept apart from showData
     * so paging never clears them.
     */
    public List<MsgInfoListResponse.DataBean> taskTimeShowData = new ArrayList<>();

    public SMSPresenter(MBaseActivity mContext) {
        super(mContext);
    }

    /**
     * 消息通知列表
     *
     * @param map
     */
    public void getMsgInfoList(int page, Map<String, Object> map,int state) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The caller's map is sent unchanged. page is used only locally, to decide whether the
        // accumulated list is reset.
        ApiRetrofit.getInstance().getMsgInfoList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        msgInfoListResponse -> {
                            int code = msgInfoListResponse.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setMsgData(page, msgInfoListResponse,state);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(msgInfoListResponse.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    /**
     * Page 0 clears showData before appending; later pages only append. Example: page 0 with 30
     * items, then page 1 with 12, gives 42 rows.
     */
    private void setMsgData(int page, MsgInfoListResponse data, int state) {
        this.data = data.getData();
        if (page == 0) {
            showData.clear();
        }
        showData.addAll(this.data);
        setData(state);
    }

    private void setData(int state) {
        List<MsgInfoListResponse.DataBean> showDatalist = new ArrayList<>();
        //做默认基础上的过滤
        if (state != STATE_DEFAULT){
            for (int i = 0; i < showData.size(); i++) {
                MsgInfoListResponse.DataBean dataBean = showData.get(i);
                if (state == STATE_UNFINISH){
                    if (dataBean.getStatus() == 0){
                        showDatalist.add(dataBean);
                    }
                }
                if (state == STATE_FINISHED){
                    if (STATE_FINISHED == dataBean.getStatus()){
                        showDatalist.add(dataBean);
                    }
                }
            }
            //加上过滤出来的任务数据
            for (int i = 0; i < taskTimeShowData.size(); i++) {
                MsgInfoListResponse.DataBean dataBean = taskTimeShowData.get(i);
                if (dataBean.getStatus() == 0){
                    showDatalist.add(dataBean);
                }
                if (STATE_FINISHED == dataBean.getStatus()){
                    showDatalist.add(dataBean);
                }
            }
        }else {
            //全部添加（已读和未读）
            showDatalist.addAll(showData);
            showDatalist.addAll(taskTimeShowData);
        }


        // A new list is built and handed to the adapter on every call; showData and
        // taskTimeShowData are never passed directly.
        SMSListAdapter adapter = getView().getAdapter();
        adapter.setData(showDatalist);


        // The empty layout replaces the refresh layout only when nothing survives the merge and
        // filter.
        if (showDatalist.size() == 0) {
            getView().getRefreshLayout().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        } else {
            getView().getRefreshLayout().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
        }
    }

    public List<MsgInfoListResponse.DataBean> getData(){
        return showData;
    }

    /**
     * 消息通知更新（更改消息已读状态）
     *
     * @param map
     */
    public void getMsgInfoUpdate(int page, Map<String, Object> map) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().getMsgInfoUpdate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        baseResponse -> {
                            int code = baseResponse.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                // After a status update, the list is reloaded for the same page
                                // with size 30 and no filter, using a new map rather than the
                                // caller's.
                                Map<String, Object> map1 = new HashMap<>();
                                map1.put("page", page);
                                map1.put("size", 30);
                                getMsgInfoList(page, map1,STATE_DEFAULT);
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(baseResponse.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    /**
     * 任务提醒接口
     */
    public void getTaskTimeList() {
        // The request is sent without showing the waiting dialog; the handler still hides it on
        // every coded response.
        ApiRetrofit.getInstance().getTaskTimeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            int code = response.getCode();
                            mContext.hideWaitingDialog();
                            if (code == AppConst.CODE_200) {
                                setTaskTimeData(response.getData());
                            } else if (code == AppConst.CODE_401) {
                                mContext.LoginOut();
                            } else if (code != AppConst.CODE_1020) {
                                UIUtils.showToast(response.getMessage());
                            }
                        }
                        , this::mError
                );
    }

    private void setTaskTimeData(List<TaskTimeListResponse.DataBean> data) {
        taskTimeShowData.clear();
        if (data == null) return;
        for (int i = 0; i < data.size(); i++) {
            TaskTimeListResponse.DataBean dataBean = data.get(i);
            // Only tasks whose taskTime string exactly equals TimeSet.getDate() become reminders,
            // so both must use the same date format.
            if (dataBean != null && dataBean.getTaskTime().equals(TimeSet.getDate())) {
                MsgInfoListResponse.DataBean tempDataBean = new MsgInfoListResponse.DataBean();
                tempDataBean.setCarNo(dataBean.getCarNo());
                tempDataBean.setContent("客户("+dataBean.getCarNo()+")套餐使用提醒");
                tempDataBean.setCreatedDate(dataBean.getTaskTime());
                tempDataBean.setId(dataBean.getId());
                tempDataBean.setMessageType(1);
                // Status 2 keeps these entries out of both status filters in setData. messageType
                // 1 and a generated reminder text are set on every entry.
                tempDataBean.setStatus(2);
                taskTimeShowData.add(tempDataBean);
            }
        }
        //视图上加载任务提醒数据
        setData(STATE_DEFAULT);
    }
}
