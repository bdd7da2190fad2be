/*
 * Registers a user by phone number and SMS verification code, then stores the returned profile and
 * closes the screen. initViews looks up the views that the listeners and request methods later
 * read. The code button checks the phone, starts a 60-second countdown on itself and asks the
 * server to send a code, signed with a per-day MD5 token. The submit button checks both fields and
 * posts them. A 200 reply saves the user through SharedPUtils, marks success and finishes the
 * activity.
 */
package com.jalbedor.login.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalbedor.lib.R;
import com.jalbedor.login.ui.base.BaseActivity;
import com.jalbedor.login.ui.bean.HttpResoneBean;
import com.jalbedor.login.ui.bean.UserBean;
import com.jalbedor.login.ui.common.Conts;
import com.jalbedor.login.ui.utils.ApiReportedUtils;
import com.jalbedor.login.ui.utils.CountDownTimerUtils;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private ImageView iv_back;
    private TextView toolbar_title;

    /**
     * colse_img clears the phone field, vcode_btn requests the SMS code and shows its countdown,
     * and feedback_btn submits the registration.
     */
    private EditText user_phone_edit;
    private RelativeLayout colse_img;
    private TextView feedback_btn;
    private EditText code_edite_text;
    private TextView vcode_btn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_sdk;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        iv_back = findViewById(R.id.iv_back);
        toolbar_title = findViewById(R.id.toolbar_title);

        user_phone_edit = findViewById(R.id.user_phone_edit);
        colse_img = findViewById(R.id.colse_img);
        feedback_btn = findViewById(R.id.feedback_btn);
        code_edite_text = findViewById(R.id.code_edite_text);
        vcode_btn = findViewById(R.id.vcode_btn);


    }

    @Override
    protected void initData() {

        iv_back.setVisibility(View.VISIBLE);
        toolbar_title.setText("新用户注册");

        // Sends a usage report on each data init: app name, version name, package name and the
        // fixed tag "registerSdK".
        ApiReportedUtils.setSdkReport(AppUtils.getAppName(), AppUtils.getAppVersionName(), AppUtils.getAppPackageName(), "registerSdK");

    }

    @Override
    protected void initListener() {

        iv_back.setOnClickListener(this);
        colse_img.setOnClickListener(this);
        vcode_btn.setOnClickListener(this);
        feedback_btn.setOnClickListener(this);

        user_phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shown on every text change, including deletes that empty the field, so after a
                // manual delete the clear control stays visible until it is tapped.
                colse_img.setVisibility(View.VISIBLE);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }



    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_back) {

            finish();

        } else if (id == R.id.colse_img) {

            user_phone_edit.setText("");
            // Must come after setText(""), because clearing the field fires onTextChanged, which
            // makes the control visible again; reversing the order would leave it showing.
            colse_img.setVisibility(View.GONE);

        } else if (id == R.id.feedback_btn) {

            userPhoneLogin();

        } else if (id == R.id.vcode_btn) {

            String phone = user_phone_edit.getText().toString();

            // Only emptiness is checked, so any non-empty text, valid or not, starts the countdown
            // and is sent as the phone number.
            if (TextUtils.isEmpty(phone)) {

                ToastUtils.showShort("手机号码不能为空");

                return;

            }

            //开始倒计时
            new CountDownTimerUtils(vcode_btn, 60000, 1000, this).start();
            //获取验证码
            getPhoneVCode(phone);

        }

    }


    //提交
    public void userPhoneLogin() {

        // The phone is checked before the code, so if both are empty only the phone message
        // appears; the request goes out only when both are non-empty.
        String phone = user_phone_edit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号码不能为空");
            return;
        }
        String vcodeinput = code_edite_text.getText().toString();
        if (TextUtils.isEmpty(vcodeinput)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }

        PhoneLogin(phone, vcodeinput);

    }


    /**
     * Posts phone, code, app version name and package name as form fields to Conts.PHONE_LOGIN;
     * failures show a toast and leave the screen open.
     */
    private void PhoneLogin(String phoneNum, String vcode) {

        HashMap<String, String> params = new HashMap<>();
        params.put("Mobile", phoneNum);
        params.put("Vcode", vcode);
        params.put("Version", AppUtils.getAppVersionName());
        params.put("pkgName", AppUtils.getAppPackageName());
        OkHttpUtils.post()
                .url(Conts.PHONE_LOGIN)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        //失败 弹出toast
                        ToastUtils.showShort("登录失败,请重新登录");

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        // An empty body is ignored with no toast, so the user sees nothing happen.
                        if (!TextUtils.isEmpty(response)) {

                            try {

                                UserBean resBean = GsonUtils.fromJson(response, UserBean.class);
                                if (resBean != null && resBean.getCode() == 200) {

                                    UserBean.User user = resBean.getData();
                                    // Saves id, nickname, sex, avatar URL and phone of the
                                    // returned user, then sets the success flag, all before
                                    // finish(); a null data object throws here and reaches the
                                    // catch below.
                                    SharedPUtils.setUserLogin(RegisterActivity.this, user.getUserid(), user.getNickname(), user.getSex(), user.getHeadimgurl(), user.getMobile());
                                    SharedPUtils.setUserSuccess(RegisterActivity.this, true);
                                    ToastUtils.showShort("注册成功");
                                    finish();

                                } else {

                                    // 解析结果为null时这里抛出异常，由下面的catch提示登录失败
                                    ToastUtils.showShort(resBean.getMsg());

                                }

                            } catch (Exception e) {
                                // Any parse error or null access in the success branch ends here
                                // with the generic failure toast.
                                e.printStackTrace();
                                ToastUtils.showShort("登录失败,请重新登录");
                            }

                        }

                    }
                });

    }

    //获取验证码
    private void getPhoneVCode(String phoneNum) {

        //生成Token标识
        String token = generateToken(phoneNum);

        // Unlike the submit request, no version is sent; the server gets phone, package name and
        // the daily token.
        HashMap<String, String> params = new HashMap<>();
        params.put("Mobile", phoneNum);
        params.put("pkgName", AppUtils.getAppPackageName());
        params.put("token", token);
        OkHttpUtils.post()
                .url(Conts.PHONE_GETVCODE)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        //失败 弹出toast
                        ToastUtils.showShort("获取验证码失败,请重新获取");

                    }

                    @Override
                    public void onResponse(String response, int id) {

                        if (!TextUtils.isEmpty(response)) {

                            // 返回的不是JSON时与请求失败一样提示
                            HttpResoneBean resBean;
                            try {
                                // Parsing is kept apart from the code check so that a non-JSON
                                // body returns early with the failure toast.
                                resBean = GsonUtils.fromJson(response, HttpResoneBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.showShort("获取验证码失败,请重新获取");
                                return;
                            }

                            // Only a 200 reply shows the server's message; any other code, or a
                            // null parse result, shows nothing, while the countdown keeps running.
                            if (resBean != null && resBean.getCode()==200) {

                                ToastUtils.showShort(resBean.getMsg());

                            }

                        }

                    }
                });

    }


    //生成Token标识
    private String generateToken(String phonenum) {

        // Uses the device's current date in its default time zone, so the token changes at local
        // midnight; for a phone P the input is P followed by the eight-digit date, then the fixed
        // suffix.
        String format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
        // The MD5 digest of this string is returned as an uppercase hex string, which the server
        // can rebuild from the same phone and date.
        String str = phonenum + format + "YOUR_TOKEN_SALT";

        //md5加密
        String md5Str = EncryptUtils.encryptMD5ToString(str);

        //转化大写返回
        return md5Str.toUpperCase();

    }

}
