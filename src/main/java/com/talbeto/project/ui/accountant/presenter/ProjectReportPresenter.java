/*
 * Builds the project report screen: it requests grouped income for a date range, sums the totals,
 * colors each group, and fills a pie chart and a list adapter from the same data. getGroupReport
 * shows the range and sends the request; setData resets and recomputes the two sums, gives each
 * item a color, then calls initPie and updates the adapter. Dates and colors are filled as
 * parallel lists for the pie. getPaintSum sends its result out over EventBus instead of updating
 * the view.
 */
package com.talbeto.project.ui.accountant.presenter;

import android.graphics.Color;
import android.view.View;

import com.talbeto.project.R;
import com.talbeto.project.api.ApiRetrofit;
import com.talbeto.project.app.AppConst;
import com.talbeto.project.rxbus.event.SuccessEven;
import com.talbeto.project.ui.accountant.adapter.ProjectReportAdapter;
import com.talbeto.project.ui.accountant.view.ProjectReportView;
import com.talbeto.project.ui.base.BasePresenter;
import com.talbeto.project.ui.base.MBaseActivity;
import com.talbeto.project.ui.bean.PieBean;
import com.talbeto.project.ui.response.GroupReportResponse;
import com.talbeto.project.util.FormatUtils;
import com.talbeto.project.util.UIUtils;
import com.talbeto.project.widget.PieView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

/**
 *
 * 会计板块-->项目报表
 */
public class ProjectReportPresenter extends BasePresenter<ProjectReportView> {

    /**
     * These six entries are color resource ids, not ARGB values, and both the list items and the
     * pie slices take their colors from them in turn.
     */
    public int [] color = {R.color.a,R.color.b,R.color.c,R.color.d,R.color.e,R.color.f};
    /**
     * One pie entry per report item, kept in step with colors; both are cleared and rebuilt on
     * each initPie.
     */
    public ArrayList<PieBean> Dates = new ArrayList<>();
    public ArrayList<Integer> colors = new ArrayList<>();
    public double AllTotalAmount = 0;//所有项目的金额总和
    public double allOutAmout = 0;

    public ProjectReportPresenter(MBaseActivity context){
        super(context);
    }

    /**
     * 分组收入报表
     */
    public void getGroupReport(String starTime,String endTime){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));

        // The range label is updated before the request, so it shows the chosen dates even if the
        // request fails.
        getView().getTvFilterDate().setText(starTime+" 至 "+endTime);
        Map<String,Object> map = new HashMap<>();
        map.put("starTime",starTime);
        map.put("endTime",endTime);
        ApiRetrofit.getInstance().getGroupReport(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        setData(response,starTime,endTime);
                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

    private void setData(GroupReportResponse response,String starTime,String endTime) {

        // Both sums are reset so that repeated queries do not add to earlier results.
        AllTotalAmount = 0;
        allOutAmout = 0;
        List<GroupReportResponse.DataBean> data = response.getData();
        if (data.size() > 0){
            getView().getLlData().setVisibility(View.VISIBLE);
            getView().getLlEmpty().setVisibility(View.GONE);
            int colorposition = 0;

            //所有项目的金额总和-->计算每个项目所占市比
            for (int i = 0; i < data.size(); i++) {
                AllTotalAmount += data.get(i).getTotalAmount();
                allOutAmout += data.get(i).getOutAmount();

                // The index cycles through 0 to 5: for i=0 it goes to 1 and is reset to 0, for i=1
                // to 5 it equals i, and at i=6 it reaches 6 but is reset to 0 before it is used,
                // so color[] is never read past its end.
                colorposition += 1;
                if (i % 6 == 0){
                    colorposition = 0;
                }
                data.get(i).setColor(color[colorposition]);
            }

            // The pie is built after the loop because it uses the data list, and its colors follow
            // the same cycle as the item colors set above.
            initPie(data);

            getView().getTvOutAmout().setText("¥"+FormatUtils.FourUpSixInto(allOutAmout+""));
            getView().getTvTotalAmout().setText("¥"+FormatUtils.FourUpSixInto(AllTotalAmount+""));

            ProjectReportAdapter adapter = getView().getAdapter();
            adapter.setDate(starTime,endTime);
            adapter.setData(data);

        }else {
            getView().getLlData().setVisibility(View.GONE);
            getView().getLlEmpty().setVisibility(View.VISIBLE);
        }

    }

    private void initPie(List<GroupReportResponse.DataBean> data) {

        Dates.clear();
        colors.clear();
        int colorposition = 0;
        PieView mPieView = getView().getPieView();
        for (int i = 0; i < data.size(); i++) {

            colorposition += 1;
            if (i % 6 == 0){
                colorposition = 0;
            }
            // This repeats the cycle from setData, so slice i and list item i get the same color.
            colors.add(color[colorposition]);

            PieBean pieBean = new PieBean();
            pieBean.setName("");
            // The slice size is the item's total amount.
            pieBean.setValue(data.get(i).getTotalAmount());
            Dates.add(pieBean);
        }
        mPieView.setTextColor(Color.WHITE);
        mPieView.setCenterCir(3);
        mPieView.setPercentageTextShow(true);
        mPieView.setShowAnimation(true);
        mPieView.setDrawLine(true);
        mPieView.setLineColor(Color.WHITE);
        mPieView.isShadow(false);
        mPieView.setTouchStart(false);
        mPieView.setTouchCarve(true);
        mPieView.setmColors(colors);
        mPieView.setData(Dates);
    }


    /**
     * 查询油漆汇总
     */
    public void getPaintSum(String starTime,String endTime){
        mContext.showWaitingDialog(UIUtils.getString(R.string.please_wait));
        Map<String,Object> map = new HashMap<>();
        map.put("starTime",starTime);
        map.put("endTime",endTime);
        ApiRetrofit.getInstance().getPaintSum(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int code = response.getCode();
                    mContext.hideWaitingDialog();
                    if (code == AppConst.CODE_200) {
                        // The paint summary goes to EventBus subscribers of the
                        // "getPaintSumSuccess" tag and does not touch this view.
                        EventBus.getDefault().post(new SuccessEven("getPaintSumSuccess",response.getData()));

                    } else if (code == AppConst.CODE_401) {
                        mContext.LoginOut();
                    } else if (code == AppConst.CODE_1020) {

                    } else {
                        UIUtils.showToast(response.getMessage());
                    }
                }, this::mError);
    }

}
