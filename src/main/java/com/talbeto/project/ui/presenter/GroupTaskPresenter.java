/*
 * Fetches the workshop task list on construction and regroups its flat rows by group name for a
 * grouped list adapter. Each row becomes a child entry appended to its group's list in groupMap,
 * while groupName records each group name once, in the order first seen, so the adapter gets
 * matching keys and order. An empty result hides the list and shows the empty layout. Reply codes
 * follow the usual pattern: 401 logs out, and codes other than 200 and 1020 are toasted.
 */
package com.talbeto.project.ui.presenter;

import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.ui.adapter.GroupTaskAdapter;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.GroupChildBean;
import com.talbeto.project.ui.response.WorkshopListResponse;
import com.talbeto.project.ui.view.GroupTaskView;
import com.talbeto.project.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class GroupTaskPresenter extends BasePresenter<GroupTaskView> {

    /**
     * Raw LinkedHashMap from group name to an ArrayList of child beans; its insertion order
     * matches groupName, and readers must cast values back to that list type.
     */
    public LinkedHashMap groupMap = new LinkedHashMap<>();
    /**
     * Distinct group names in first-seen order, used as the adapter's group sequence.
     */
    public List<String> groupName = new ArrayList<>();

    public GroupTaskPresenter(MBaseActivity context) {
        super(context);
        getWorkshopList();
    }

    public void getWorkshopList() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        // The map stays empty, so the request carries no filter parameters.
        Map<String, Object> map = new HashMap<>();
        ApiRetrofit.getInstance().getWorkshopList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    }else  if(code != AppConst.CODE_1020){
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setData(WorkshopListResponse response) {
        // getData is used without a null check before size() is called.
        List<WorkshopListResponse.DataBean> data = response.getData();
        if (data.size() > 0) {
            getView().getRecyclerView().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            // Both collections are emptied before rebuilding so that a reload does not append rows
            // to the previous groups.
            groupMap.clear();
            groupName.clear();
            if (data.size() == 0) {
                return;
            }
            for (int j = 0; j < data.size(); j++) {
                // Example: rows in groups A, B, A give groupName [A, B], groupMap A with two
                // children and B with one, each list in row order.
                if (groupMap.containsKey(data.get(j).getGroupName())) {
                    // The stored value is the ArrayList created for this group, so the cast
                    // matches what the else branch put in.
                    ArrayList<GroupChildBean.GroupListBean.ChildListBean> childListList = (ArrayList<GroupChildBean.GroupListBean.ChildListBean>) groupMap.get(data.get(j).getGroupName());
                    childListList.add(new GroupChildBean.GroupListBean.ChildListBean(data.get(j).getCarNo(), data.get(j).getGid()
                            , data.get(j).getGroupId(), data.get(j).getGroupName(), data.get(j).getItemId(), data.get(j).getItemName(), data.get(j).getType(), data.get(j).getWorkerId(), data.get(j).getWorkerName()));
                } else {
                    ArrayList<GroupChildBean.GroupListBean.ChildListBean> childList = new ArrayList<>();
                    childList.add(new GroupChildBean.GroupListBean.ChildListBean(data.get(j).getCarNo(), data.get(j).getGid()
                            , data.get(j).getGroupId(), data.get(j).getGroupName(), data.get(j).getItemId(), data.get(j).getItemName(), data.get(j).getType(), data.get(j).getWorkerId(), data.get(j).getWorkerName()));
                    // Map entry and name list are added together, which keeps their orders
                    // aligned.
                    groupMap.put(data.get(j).getGroupName(), childList);
                    groupName.add(data.get(j).getGroupName());
                }
            }
            GroupTaskAdapter mAdapter = getView().getAdapter();
            // Hands the adapter the name list and the map built above.
            mAdapter.setDataList(groupName, groupMap);
        } else {
            // With no rows, the collections keep their earlier contents; only the visibility
            // changes.
            getView().getRecyclerView().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }
    }
}
