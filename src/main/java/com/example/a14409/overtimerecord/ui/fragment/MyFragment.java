/*
 * Shows the user's login state on the "my" tab and opens the settings, feedback, policy and login
 * screens from it. onCreateView inflates and binds the layout, registers on a shared event bus and
 * fills the login view through setUserState; visibility changes and onResume repeat that call, and
 * onDestroyView unbinds and unregisters. Login status and profile data come from SharedPUtils, and
 * logout resets them after a confirmation dialog. The fragment also serves as the
 * SuggestionInterface callback for the feedback screen, and it starts a camera capture once a
 * permission result grants access.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.activity.CheckingActivity;
import com.example.a14409.overtimerecord.ui.activity.SalaryActivity;
import com.example.a14409.overtimerecord.ui.view.QuitTipDialog;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;
import com.jalbedor.baselibrary.utils.ApiUtils;
import com.jalbedor.baselibrary.utils.CommonUtils;
import com.jalbedor.lib.ui.splash.ADConstant;
import com.jalbedor.lib.utils.HelpUtils;
import com.jalbedor.login.ui.activity.EditeUserActivity;
import com.jalbedor.login.ui.bean.UserBean;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.snmi_sugg.Interface.SuggestionInterface;
import com.jalbedor.snmi_sugg.SuggestionActivity;

import java.io.File;

public class MyFragment extends Fragment implements SuggestionInterface {
    Unbinder unbinder;


    @BindView(R.id.unlogin_state)
    View unlogin_state;
    @BindView(R.id.head_image)
    ImageView head_image;

    @BindView(R.id.userName)
    TextView userName;

    @BindView(R.id.tv_login_out)
    TextView tv_login_out;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.overtime_my_fragment, container, false);
        // Binding has to come before setUserState below, because that method returns early while
        // head_image is still null.
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView, so each created view
        // registers once.
        EventUtils.eventBus.register(this);
        ViewUtils.configTitle(view);

        setUserState();
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setUserState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on resume only when the fragment is marked visible, so coming back from
        // another screen updates the tab the user is looking at.
        if (getUserVisibleHint()) {
            setUserState();
        }
    }

    /**
     * Logged in, it loads the avatar URL with Glide, sets the nickname, hides the logged-out view
     * and shows the logout text. Otherwise it restores the default head image, clears the name and
     * reverses both visibilities.
     */
    private void setUserState() {
        FragmentActivity activity = getActivity();
        // A null activity means the fragment is not attached, and a null head_image means the
        // views are not bound yet or onDestroyView has already unbound them.
        if (activity == null)
            return;
        if (head_image == null)
            return;
        if (SharedPUtils.getUserSuccess(activity)) {

            UserBean.User userLogin = SharedPUtils.getUserLogin(activity);

            Log.i("snmitest", "userinfo" + userLogin.getUserid() + "----" + userLogin.getNickname() + "---" + userLogin.getSex() + "---" + userLogin.getHeadimgurl());
            Glide.with(head_image).load(userLogin.getHeadimgurl()).into(head_image);
            userName.setText(userLogin.getNickname());
            unlogin_state.setVisibility(View.GONE);
            tv_login_out.setVisibility(View.VISIBLE);
        } else {
            head_image.setImageResource(R.mipmap.psn_head);
            userName.setText("");
            unlogin_state.setVisibility(View.VISIBLE);
            tv_login_out.setVisibility(View.GONE);
        }
    }

    /**
     * Target file of the latest camera capture request; each useCamera call replaces it.
     */
    private File file;

    private void useCamera() {
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name comes from the current time in milliseconds, so each capture gets its own file
        // in a test folder at the external storage root, for example test/1700000000000.jpg.
        file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/test/" + System.currentTimeMillis()+".jpg");
        // The folder has to exist before the camera app writes into it, so it is created first.
        file.getParentFile().mkdirs();
        // UriUtils turns the file into a Uri, which is sent as EXTRA_OUTPUT so the camera app
        // saves the full image there.
        Uri uri = UriUtils.file2Uri(file);
        intent1.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent1, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera opens only for request code 1 when the first result is granted; a denial, an
        // empty result array or any other request code shows the storage permission toast.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            useCamera();
        } else {
            Toast.makeText(getActivity(), "需要存储权限", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so any setUserState call after this point returns
        // early.
        unbinder.unbind();
        EventUtils.eventBus.unregister(this);
    }

    @OnClick({R.id.rl_ad_set, R.id.my_login_state, R.id.rl_salary_set, R.id.rl_kaoqing_set, R.id.rl_my_feedback, R.id.rl_privacy_service, R.id.rl_user_service, R.id.rl_user_delete, R.id.tv_login_out, R.id.rl_user_info})
    public void onViewClicked(View view) {
        FragmentActivity activity = getActivity();
        // A detached fragment ignores the click.
        if (activity == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_ad_set:
                HelpUtils.startAdSetActivity(getActivity());
                break;
            case R.id.my_login_state:
                // A logged-in user goes to profile editing; otherwise the login screen opens and a
                // "user_login" report is sent.
                if (SharedPUtils.getUserSuccess(activity)) {
                    Intent intent = new Intent(activity, EditeUserActivity.class);
                    startActivity(intent);
                } else {
                    UserUtils.goToLoginActivity(activity);
                    ApiUtils.report("user_login");
                }
                break;
            case R.id.rl_kaoqing_set:
                Intent intent = new Intent(activity, CheckingActivity.class);
                startActivity(intent);
                ApiUtils.report("mine_date_setting");
                break;
            case R.id.rl_salary_set:
                Intent intent2 = new Intent(activity, SalaryActivity.class);
                startActivity(intent2);
                ApiUtils.report("mine_salary_setting");
                break;
            case R.id.rl_my_feedback:
                Intent intent3 = new Intent(getActivity(), SuggestionActivity.class);
                // The feedback screen receives this class name under "clzName" and the ADConstant
                // value under "kfNumber".
                intent3.putExtra("clzName", MyFragment.class.getName());
                intent3.putExtra("kfNumber", ADConstant.KF_NUMBER);
                startActivity(intent3);
                break;
            case R.id.rl_privacy_service:
                // Both policy entries open the same privacy activity and differ only in the title
                // string passed to it.
                CommonUtils.startPrivacyActivity(getActivity(), "隐私政策");
                break;
            case R.id.rl_user_service:
                CommonUtils.startPrivacyActivity(getActivity(), "用户协议");
                break;
            // Account deletion and logout share one confirmation dialog, so confirming either one
            // runs the same logout steps.
            case R.id.rl_user_delete:
            case R.id.tv_login_out:
                QuitTipDialog quitTipDialog = new QuitTipDialog(getActivity(), new QuitTipDialog.OnClick() {
                    @Override
                    public void onLeft() {
                        // Confirming clears the login flag and the stored "login_complete" key,
                        // and the profile view switches to logged out at once.
                        tv_login_out.setVisibility(View.GONE);
                        SharedPUtils.setUserSuccess(getActivity(), false);
                        SPStaticUtils.remove("login_complete");
                        setUserState();
                        /**
                         * 點擊登出
                         */
                        ApiUtils.report("btn_logout_click");
                    }

                    @Override
                    public void onRight() {

                    }
                });
                quitTipDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void doReqSuccessed(Activity activity) {
        ToastUtils.showLong("提交成功");
        activity.finish();
    }

    @Override
    public void doReqFailed(Activity activity) {
        // The feedback screen stays open after its own failure toast, so the user can resend.
    }

    /**
     * Receives any String posted on the shared bus while the fragment is registered; the body
     * takes no action.
     */
    @Subscribe
    public void handleEventMessage(String msg) {

    }
}
