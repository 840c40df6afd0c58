/*
 * Reads back the project that ShortcatSelectProjectPresenter.saveShortcatProjectData stored for a
 * shortcut slot, parsing its JSON from shared preferences with Gson.
 */
package com.talbeto.project.ui.setting.presenter;

import com.google.gson.Gson;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.response.PriceSteListResponse;
import com.talbeto.project.ui.response.ProjectListResponse;
import com.talbeto.project.ui.setting.view.SystemSettingView;
import com.talbeto.project.util.SPUtils;

import java.util.List;

public class SystemSettingPresenter extends BasePresenter<SystemSettingView> {

    public List<PriceSteListResponse.DataBean> data;

    public SystemSettingPresenter(MBaseActivity context) {
        super(context);
    }

    public ProjectListResponse.DataBean getShortcatProjectData(int position) {
        Gson gson = new Gson();
        // The position must be the one used when saving, because it forms part of the preference
        // key.
        String spString = SPUtils.getInstance(mContext).getString("shorcat_project_" + position, "");
        return gson.fromJson(spString, ProjectListResponse.DataBean.class);
    }

}
