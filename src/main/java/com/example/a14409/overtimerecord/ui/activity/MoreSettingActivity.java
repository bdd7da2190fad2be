/*
 * Shows the more-settings screen: the app version, a per-package filing number, links to the
 * agreement, privacy, ad-settings, feedback and filing pages, and the logout and account-deletion
 * actions. Logout and deletion both go through clearData, which signs out, blanks the stored
 * login, posts "logout" on the shared event bus and closes the screen. Deletion also removes every
 * stored work record. The class also implements SuggestionInterface, the callback type for the
 * feedback screen it opens.
 */
package com.example.a14409.overtimerecord.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.base.BaseActivity;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.ui.view.DeleteUserTipDialog;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.jalbedor.baselibrary.activity.CommonWebViewActivity;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.jalbedor.baselibrary.utils.CommonUtils;
import com.jalbedor.lib.ui.splash.ADConstant;
import com.jalbedor.lib.utils.HelpUtils;
import com.jalbedor.login.ui.utils.AppLogOutUtils;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.snmi_sugg.Interface.SuggestionInterface;
import com.jalbedor.snmi_sugg.SuggestionActivity;

public class MoreSettingActivity extends BaseActivity implements SuggestionInterface{

    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_ipc)
    TextView tv_ipc;
    @BindView(R.id.login_out)
    View login_out;
    @BindView(R.id.rl_delete_user)
    View rl_delete_user;

    @Override
    protected int getContentId() {
        return R.layout.activity_more_setting;
    }

    @Override
    protected void bindViews() {
    }

    @Override
    protected void loadViewLayout() {
        // Only three package names get a filing number here; any other package keeps the text set
        // in the layout.
        if (AppUtils.getAppPackageName().equals("com.jalbedor.ddsbkq.overtimerecord")) {
            tv_ipc.setText("备案号：沪ICP备2021035225号-3A");
        } else if (AppUtils.getAppPackageName().equals("com.jalbedor.jkkqdk.hourworkrecord")) {
            tv_ipc.setText("备案号：沪ICP备2021027767号-6A");
        }else if ("com.beixiao.scheduling".equals(AppUtils.getAppPackageName())) {
            tv_ipc.setText("备案号：沪ICP备16017993号-31A");
        }
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The logout row appears only when a login is recorded as successful.
        if (SharedPUtils.getUserSuccess(this)) {
            login_out.setVisibility(View.VISIBLE);
        } else {
            login_out.setVisibility(View.GONE);
        }
        // Joins the version name and code with a dot; for example, name 2.1 and code 7 give 2.1.7.
        tv_version.setText(AppUtils.getAppVersionName()+"."+AppUtils.getAppVersionCode());
    }

    @Override
    protected void setListener() {

    }


    /**
     * Ids listed here that have no case below, such as the version row, do nothing when clicked.
     */
    @OnClick({R.id.back, R.id.rl_feedback, R.id.rl_ipc,R.id.privacy_service,R.id.user_service,R.id.rl_ad_set,R.id.login_out,R.id.rl_delete_user,R.id.more_setting_version})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.login_out:
                clearData();
                ApiUtils.report("btn_logout_click_has_net");
                break;
            case R.id.rl_delete_user:
                // The left button performs the deletion; onRight is empty.
                new DeleteUserTipDialog(this, new DeleteUserTipDialog.OnClick() {
                    @Override
                    public void onLeft() {
                        // clearData calls finish(), but finish only schedules the close, so the
                        // record deletion, report and toast below still run in this callback.
                        SharedPUtils.setUserSuccess(MoreSettingActivity.this,false);
                        clearData();
                        //清除记录
                        for (HourlyWorkBean bean : DB.workDao().select()) {
                            DB.workDao().del(bean);
                        }
                        SPStaticUtils.remove("login_complete");
                        ApiUtils.report("btn_delete_user_click");
                        ToastUtils.showShort("注销成功");
                    }

                    @Override
                    public void onRight() {
                    }
                }).show();
                break;

            case R.id.user_service:
                CommonUtils.startPrivacyActivity(this,"用户协议");
                break;
            case R.id.privacy_service:
                CommonUtils.startPrivacyActivity(this,"隐私政策");
                break;
            case R.id.rl_ad_set:
                HelpUtils.startAdSetActivity(this);
                break;
            case R.id.rl_feedback:
                Intent intent = new Intent(this, SuggestionActivity.class);
                // The support number and this class's name go along as kfNumber and clzName; this
                // class implements SuggestionInterface.
                intent.putExtra("kfNumber", ADConstant.KF_NUMBER);
                intent.putExtra("clzName", MoreSettingActivity.class.getName());
                startActivity(intent);
                break;
            case R.id.rl_ipc:
                // Opens the filing lookup site in the shared web view screen.
                Intent intent1 = new Intent(this, CommonWebViewActivity.class);
                intent1.putExtra("url","https://beian.miit.gov.cn/");
                startActivity(intent1);
                break;
        }
    }
        /**
         * A sent feedback shows its toast and closes the feedback screen; after a failure the
         * screen stays open (it has shown its own failure toast).
         */
        @Override
        public void doReqSuccessed(Activity activity) {
            ToastUtils.showLong("提交成功");
            activity.finish();
        }

        @Override
        public void doReqFailed(Activity activity) {
        }

    private void clearData() {
        // Signs out through AppLogOutUtils first, then clears the local success flag and sets the
        // five stored login fields to empty strings. It posts "logout" so event bus subscribers
        // can react, and finishes last.
        AppLogOutUtils.AppLogOut(this);
        SharedPUtils.setUserSuccess(this,false);
        SharedPUtils.setUserLogin(this,"","","","","");
        EventUtils.eventBus.post("logout");
        finish();
    }
}
