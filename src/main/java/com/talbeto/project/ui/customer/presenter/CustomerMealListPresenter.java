/*
 * Loads a customer's valid combos and their valid and invalid counts into a view, and sends the
 * edits made from that screen. getCustomerMealList stores the search key, requests the list and
 * passes a successful response to setData, which fills the counts, header and adapter and then
 * chains getGrade on the first item's phone to set the rating bar. Task-time, project and
 * surplus-times changes reload the list on success, and task-time changes also post an
 * updateTaskTimeSuccess event; fastComboOrder closes the activity instead. The form field, set
 * before loading, decides whether the header name and phone are overwritten. Requests run on the
 * io scheduler and deliver results on the main thread.
 */
package com.talbeto.project.ui.customer.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.FastComboOrderBean;
import com.talbeto.project.ui.customer.CustomerMealListActivity;
import com.talbeto.project.ui.customer.adapter.CustomerMealListAdapter;
import com.talbeto.project.ui.customer.view.CustomerMealListView;
import com.talbeto.project.ui.response.CustomerGradeResponse;
import com.talbeto.project.ui.response.CustomerMealListResponse;
import com.talbeto.project.ui.response.CustomerMealListResponse2;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CustomerMealListPresenter extends BasePresenter<CustomerMealListView> {

    public static final String TAG = CustomerMealListPresenter.class.getName();
    /**
     * Last valid combo list received. Unlike the invalid-list presenter, this field is overwritten
     * even when the response carries a null list.
     */
    public List<CustomerMealListResponse.DataBean> data;
    /**
     * Key of the latest list request, kept even when null or empty. updateSurplusTimes reloads
     * with it.
     */
    public String mCustomerIdOrPhone;
    /**
     * When this equals CustomerMealListActivity.FORM_USERINFO, setData leaves the name and phone
     * views untouched. Any other value, including null, lets them be overwritten. It only takes
     * effect when set before a list response arrives.
     */
    public String form;

    public void setForm(String form) {
        this.form = form;
    }

    public CustomerMealListPresenter(MBaseActivity context) {
        super(context);
    }


    /**
     * Also serves as the refresh step after each successful edit below.
     */
    public void getCustomerMealList(String customerIdOrPhone) {
        mCustomerIdOrPhone = customerIdOrPhone;
        LogUtils.d(TAG, "getCustomerMealList: customerIdOrPhone: "+ customerIdOrPhone);
        // An empty or null key sends no request and changes only visibility. The counts, header
        // and adapter keep their earlier contents.
        if (customerIdOrPhone == null || customerIdOrPhone.isEmpty()) {
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.GONE);
        } else {
            mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
            Map<String, Object> map = new HashMap<>();
            map.put("customerIdOrPhone", customerIdOrPhone);
            ApiRetrofit.getInstance().getCustomerMealList1(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Runs on the main thread. The dialog is hidden first so that every code
                        // branch leaves it closed.
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        // CODE_1020 falls into a branch that does nothing, so the screen stays as
                        // it was, with no toast.
                        if (code == AppConst.CODE_200) {
                            setData(response);
                        } else if (code == AppConst.CODE_401) {
                            mContext.LoginOut();
                        } else if (code == AppConst.CODE_1020) {
                            // no toast for this code
                        } else {
                            UIUtils.showToast(response.getMessage());
                        }
                    }, this::mError);
        }
    }

    /**
     * The counts are written whenever data exists, even if the valid list is empty. Null data
     * shows the empty state, as does a null or empty valid list, which also clears the adapter.
     */
    private void setData(CustomerMealListResponse2 response) {
        CustomerMealListResponse2.DataBean dataBean = response.getData();
        if (dataBean != null) {
            // String concatenation turns each count into text, so a valid count of 3 is shown as
            // "3".
            getView().getTvValidCount().setText(dataBean.getValidCount()+"");
            getView().getTvInValidCount().setText(dataBean.getInvalidCount()+"");
            data = dataBean.getValidComboList();
            if (data != null && data.size() > 0) {
                getView().getLlEmpty().setVisibility(View.GONE);
                getView().getRecyclerView().setVisibility(View.VISIBLE);

                // The constant is the receiver of equals, so a null form is compared safely and
                // counts as not matching.
                if (!CustomerMealListActivity.FORM_USERINFO.equals(form)) {
                    getView().getTvUsername().setText(data.get(0).getCustomerName());
                    getView().getTvMobile().setText(data.get(0).getPhone());
                }
                // The grade request opens its own dialog, so a second waiting dialog follows each
                // non-empty load.
                getGrade(data.get(0).getPhone());
                CustomerMealListAdapter adapter = getView().getAdapter();
                adapter.setData(data);
            } else {
                // The adapter is given a fresh empty list so that rows from an earlier load do not
                // remain behind the empty state.
                getView().getAdapter().setData(new ArrayList<>());
                getView().getLlEmpty().setVisibility(View.VISIBLE);
                getView().getRecyclerView().setVisibility(View.GONE);
            }

        } else {
            // Without data the counts and adapter are left as they were; only the visibility
            // changes.
            getView().getLlEmpty().setVisibility(View.VISIBLE);
            getView().getRecyclerView().setVisibility(View.GONE);
        }
    }

    public List<CustomerMealListResponse.DataBean> getData() {
        return data;
    }

    public void addTaskTime(Map<String, Object> map, String customerIdOrPhone) {
        ApiRetrofit.getInstance().addTaskTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        getCustomerMealList(customerIdOrPhone);
                        UIUtils.showToast("添加成功");
                        EventBus.getDefault().post(new SuccessEven("updateTaskTimeSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 更新服务时间接口
     * @param map
     * @param customerIdOrPhone
     */
    public void updateTaskTime(Map<String, Object> map, String customerIdOrPhone) {
        // Hides a waiting dialog on response without opening one. On success it reloads with the
        // given key, shows a toast and posts updateTaskTimeSuccess.
        ApiRetrofit.getInstance().updateTaskTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The reload is asynchronous, so the event below is posted before the
                        // refreshed list arrives.
                        getCustomerMealList(customerIdOrPhone);
                        UIUtils.showToast("更新成功");
                        EventBus.getDefault().post(new SuccessEven("updateTaskTimeSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * 向套餐添加项目
     * @param map
     * @param customerIdOrPhone
     */
    public void addProjectToCombo(Map<String, Object> map, String customerIdOrPhone) {
        // Opens its own dialog, which the callback hides. Unlike the task-time calls, success
        // posts no EventBus event.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().addProjectToCombo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        getCustomerMealList(customerIdOrPhone);
                        UIUtils.showToast("更新成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Sends only the timeId, not a parameter map. The key is used only for the reload on success.
     */
    public void deleteProjectInCombo(int timeId, String customerIdOrPhone) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        ApiRetrofit.getInstance().deleteProjectInCombo(timeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        getCustomerMealList(customerIdOrPhone);
                        UIUtils.showToast("删除成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * Same as updateTaskTime, apart from the toast text.
     */
    public void deleteTaskTime(Map<String, Object> map, String customerIdOrPhone) {
        ApiRetrofit.getInstance().deleteTaskTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        getCustomerMealList(customerIdOrPhone);
                        UIUtils.showToast("删除成功");
                        EventBus.getDefault().post(new SuccessEven("updateTaskTimeSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /*获取会员等级*/
    public void getGrade(String phone) {
        // Each call shows a dialog that the callback hides. Success applies the star rating and
        // then posts getGradeSuccess.
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        ApiRetrofit.getInstance().getGrade(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setGradeData(response.getData());
                        EventBus.getDefault().post(new SuccessEven("getGradeSuccess"));
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setGradeData(CustomerGradeResponse.DataBean data) {
        // The rating is skipped when the response has no data or the view has no rating bar.
        if (data != null && getView().getRatingBar() != null) {
            getView().getRatingBar().setRating(data.getStar());
        }
    }

    /**
     * Uses the stored mCustomerIdOrPhone for the reload, so getCustomerMealList must have run
     * first for the right customer to be refreshed.
     */
    public void updateSurplusTimes(Map<String, Object> map) {
        ApiRetrofit.getInstance().updateSurplusTimes(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        getCustomerMealList(mCustomerIdOrPhone);
                        UIUtils.showToast("修改成功");
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }


    /**
     * The bean goes to the server as one Gson JSON string, which is also written to the debug log.
     * Success closes the activity rather than reloading the list.
     */
    public void fastComboOrder(FastComboOrderBean bean) {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Gson gson = new Gson();
        String s = gson.toJson(bean);
        LogUtils.d(TAG, "fastComboOrder: " + s);
        ApiRetrofit.getInstance().fastComboOrder(s)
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
}
