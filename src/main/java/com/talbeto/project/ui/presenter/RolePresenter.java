/*
 * Loads the signed-in user's profile by the cached phone number, stores it in UserCache, and
 * builds the list of roles the user can switch to. The constructor calls findByPhone at once, and
 * the response handler later calls getView(), so the view has to be available by the time the
 * reply arrives. initRole turns the cached role string into codes and maps each known code to a
 * RoleBean. It then marks one entry as chosen and passes the list to the view's adapter. When
 * initRole picks the role itself, it saves that role as current and posts a getCurrentRole event
 * on the EventBus.
 */
package com.talbeto.project.ui.presenter;

import android.text.TextUtils;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.model.cache.UserCache;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.RoleBean;
import com.talbeto.project.ui.response.LoginResponse;
import com.talbeto.project.ui.view.RoleView;
import com.talbeto.project.util.StringUtils;
import com.talbeto.project.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

public class RolePresenter extends BasePresenter<RoleView> {

    /**
     * Rebuilt from scratch by each initRole call. getRoleList returns this same list object.
     */
    public List<RoleBean> mDataList = new ArrayList<>();

    public RolePresenter(MBaseActivity mContext) {
        super(mContext);
        findByPhone();
    }

    public void findByPhone() {
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String, Object> map = new HashMap<>();
        map.put("phone", UserCache.getPhone());
        ApiRetrofit.getInstance().findByPhone(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        loginResponse -> {
                            int code = loginResponse.getCode();
                            mContext.hideWaitingDialog();
                            // A success code with null data logs the user out. CODE_401 is silent
                            // here. Any other code shows the server's message, with no CODE_1020
                            // exception, unlike the other presenters here.
                            if (code == AppConst.CODE_200) {
                                LoginResponse.DataBean data = loginResponse.getData();
                                if (data != null) {
                                    UserCache.saveUserInfo(data.getId(), data.getPhone(), data.getUsername(), data.getRealName());
                                    UserCache.setRole(data.getRole());
                                    UserCache.setAvatar(data.getAvatar());//头像

                                    List<LoginResponse.DataBean.AllGarageListBean>  allGarageList = data.getAllGarageList();
                                    // The authorised garage list is stored only when the response
                                    // includes one; a null list leaves UserCache's list untouched
                                    // by this call.
                                    if (allGarageList != null){
                                        LoginResponse.DataBean.AllGarageListBean   bean =  allGarageList.isEmpty() ? null : allGarageList.get(0);
                                        UserCache.setAuthorizeList(allGarageList);
                                    }
                                    initRole();
                                } else {
                                    mContext.LoginOut();
                                }
                            } else if (code != AppConst.CODE_401) {
                                UIUtils.showToast(loginResponse.getMessage());
                            }
                        }
                        , this::mError
                );
    }


    public void initRole(){
        mDataList.clear();
        // Stays true unless the loop below finds the cached current role among the built entries,
        // which decides whether the first entry has to be forced as current.
        boolean RoleSataus = true;
        String role = UserCache.getRole();
        // Codes 0 to 5 each map to an icon, a code string and a label. Any other code is skipped,
        // so mDataList can end up shorter than mRoleList, or empty.
        ArrayList<String>  mRoleList = StringUtils.getRoleList(role);
        for (int  i = 0; i < mRoleList.size(); i++) {
            String roleStr = mRoleList.get(i);
            switch (roleStr) {
                case "0":
                    mDataList.add(new RoleBean(R.drawable.boss1_img,"0","切换到", "老板", false));
                    break;
                case "1":
                    mDataList.add(new RoleBean(R.drawable.jdy1_img,"1","切换到", "接待员", false));
                    break;
                case "2":
                    mDataList.add(new RoleBean(R.drawable.finance1_img,"2","切换到","财务", false));
                    break;
                case "3":
                    mDataList.add(new RoleBean(R.drawable.worker1_img,"3","切换到","施工员", false));
                    break;
                case "4":
                    mDataList.add(new RoleBean(R.drawable.jdy1_img,"4","切换到","业务员", false));
                    break;
                case "5":
                    mDataList.add(new RoleBean(R.drawable.jdy1_img,"5","切换到","采购员", false));
                    break;
                default:

                    break;
            }
        }

        // With one role, that role is chosen, saved and announced. With several, the cached
        // current role is chosen if it is present; otherwise the first entry is chosen, saved and
        // announced. Example: codes 0,3 with a cached current role of 3 marks index 1 and posts
        // nothing. A cached role of 5 marks index 0, saves 0 and posts the event. If a code
        // appears twice, both copies are marked.
        if (mDataList.size() > 0){
            if (mDataList.size() == 1){
                mDataList.get(0).setChoose(true);
                //应用用户当前角色
                UserCache.setCurrentRole(mDataList.get(0).getRoel());
                EventBus.getDefault().post(new SuccessEven("getCurrentRole"));
            }else {
                String currentRole = UserCache.getCurrentRole();
                if (TextUtils.isEmpty(currentRole)){

                    mDataList.get(0).setChoose(true);
                }else {
                    for (int  i = 0; i < mDataList.size(); i++) {
                        if (mDataList.get(i).getRoel().equals(currentRole)) {
                            RoleSataus = false;
                            mDataList.get(i).setChoose(true);
                        }else {
                            mDataList.get(i).setChoose(false);
                        }
                    }
                }


                if (RoleSataus){

                    mDataList.get(0).setChoose(true);
                    //应用用户当前角色
                    UserCache.setCurrentRole(mDataList.get(0).getRoel());
                    EventBus.getDefault().post(new SuccessEven("getCurrentRole"));
                }
            }
        }


        //获取适配器使用刷新
        getView().getAdapter().setDataList(mDataList);

    }


    /**
     * Returns the live list, so later initRole calls change what callers already hold.
     */
    public List<RoleBean> getRoleList() {
        return mDataList;
    }

}
