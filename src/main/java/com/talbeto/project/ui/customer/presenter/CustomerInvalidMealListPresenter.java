/*
 * Loads a customer's invalid combos from the server into a view and runs follow-up requests that
 * change them. getCustomerMealList stores the search key, sends the request and hands a successful
 * response to setData, which fills the header and adapter and then calls getGrade with the first
 * item's phone to set the rating bar. The task-time and surplus-times calls reload the list on
 * success, while memberExtend and fastComboOrder close the activity instead. Each request
 * subscribes on the io scheduler and handles its result on the main thread: CODE_200 means
 * success, CODE_401 calls LoginOut, other codes show the server message in a toast, and errors go
 * to the inherited mError.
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
import com.talbeto.project.ui.customer.adapter.CustomerInvalidMealListAdapter;
import com.talbeto.project.ui.customer.view.CustomerInvalidMealListView;
import com.talbeto.project.ui.response.CustomerGradeResponse;
import com.talbeto.project.ui.response.CustomerMealListResponse;
import com.talbeto.project.ui.response.CustomerMealListResponse2;
import com.talbeto.project.util.LogUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class CustomerInvalidMealListPresenter extends BasePresenter<CustomerInvalidMealListView> {

    public static final String TAG = CustomerInvalidMealListPresenter.class.getName();
    /**
     * Last invalid combo list received. It is replaced only when a successful response carries a
     * non-null list, and it stays null until then, which getData passes on unchanged.
     */
    public List<CustomerMealListResponse.DataBean> data;
    /**
     * Key of the most recent list request, stored before the emptiness check, so a null or empty
     * key is kept too. updateSurplusTimes reloads with this value, so it refreshes the right
     * customer only after getCustomerMealList has run.
     */
    public String mCustomerIdOrPhone;

    public CustomerInvalidMealListPresenter(MBaseActivity context) {
        super(context);
    }


    /**
     * Entry point for filling the screen; it is also the refresh step that the mutation callbacks
     * run on success.
     */
    public void getCustomerMealList(String customerIdOrPhone) {
        mCustomerIdOrPhone = customerIdOrPhone;
        LogUtils.d(TAG, "getCustomerMealList: customerIdOrPhone: "+ customerIdOrPhone);
        // A null or empty key sends no request and only switches to the empty state. The name,
        // phone, rating and adapter keep whatever they showed before.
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
                        // observeOn puts this callback on the main thread, so the view can be
                        // touched directly. The dialog is hidden before the code is checked, so
                        // every code branch leaves it closed.
                        int code = response.getCode();
                        mContext.hideWaitingDialog();
                        // CODE_1020 is handled silently, so it neither updates the list nor shows
                        // a toast; only codes outside the three named ones reach the toast.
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
     * Only the invalid combo list is shown here. A null data object or a null list changes
     * nothing; an empty list shows the empty state and clears the name and phone.
     */
    private void setData(CustomerMealListResponse2 response) {
        CustomerMealListResponse2.DataBean dataBean = response.getData();
        if (dataBean != null) {
            if (dataBean.getInvalidComboList() != null) {
                data = dataBean.getInvalidComboList();
                if (data.size() > 0) {
                    getView().getLlEmpty().setVisibility(View.GONE);
                    getView().getRecyclerView().setVisibility(View.VISIBLE);

                    // Name and phone come from the first item only. For a list [A, B], the header
                    // shows A's name and phone.
                    getView().getTvUsername().setText(data.get(0).getCustomerName());
                    getView().getTvMobile().setText(data.get(0).getPhone());
                    // Starts a second request that opens its own waiting dialog, so the dialog
                    // appears again right after the list dialog was hidden. The rating bar fills
                    // in later, when that request returns.
                    getGrade(data.get(0).getPhone());
                    CustomerInvalidMealListAdapter adapter = getView().getAdapter();
                    // The adapter receives the same list object that is stored in data.
                    adapter.setData(data);
                } else {
                    // Clearing the header keeps a previous customer's name and phone from staying
                    // on screen next to an empty list.
                    getView().getTvUsername().setText("");
                    getView().getTvMobile().setText("");
                    getView().getLlEmpty().setVisibility(View.VISIBLE);
                    getView().getRecyclerView().setVisibility(View.GONE);
                }
            }

        }
    }

    public List<CustomerMealListResponse.DataBean> getData() {
        return data;
    }

    /**
     * On success this reloads with the key passed in, not with mCustomerIdOrPhone, then shows a
     * success toast and posts updateTaskTimeSuccess on the default EventBus.
     */
    public void addTaskTime(Map<String, Object> map, String customerIdOrPhone) {
        ApiRetrofit.getInstance().addTaskTime(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    if (code == AppConst.CODE_200) {
                        // The reload runs asynchronously, so the event below reaches its
                        // subscribers before the refreshed list is shown.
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
     * Opens no dialog of its own but hides one when the response arrives. On success it closes the
     * activity instead of reloading the list.
     */
    public void memberExtend(Map<String, Object> map) {
        ApiRetrofit.getInstance().memberExtend(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        UIUtils.showToast("延期成功");
                        mContext.finish();
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    /**
     * Same flow as addTaskTime, except that the waiting dialog is hidden on response.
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
        // Each call opens a dialog that the response callback hides. Because setData calls this
        // method after every non-empty load, every list refresh is followed by a grade request.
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
                        // The event is posted after the rating is applied, so subscribers see the
                        // updated rating bar.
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
        // Otherwise the star value is written directly.
        if (data != null && getView().getRatingBar() != null) {
            getView().getRatingBar().setRating(data.getStar());
        }
    }

    /**
     * Reloads with the stored mCustomerIdOrPhone instead of taking a key, so it depends on an
     * earlier getCustomerMealList call.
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
     * The bean is serialized to one JSON string with Gson and sent as the only argument. The same
     * string is written to the debug log, and success closes the activity.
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
