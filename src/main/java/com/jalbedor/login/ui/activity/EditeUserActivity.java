/*
 * Shows the signed-in user's profile, read from the stored login data, with a back button that
 * closes the page. BaseActivity runs initViews before initData, so every view is found before
 * initData fills it, and initListener then wires the back button.
 */
package com.jalbedor.login.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalbedor.lib.R;
import com.jalbedor.login.ui.base.BaseActivity;
import com.jalbedor.login.ui.bean.UserBean;
import com.jalbedor.login.ui.utils.SharedPUtils;

/**
 * 个人信息：展示已登录用户的资料
 */
public class EditeUserActivity extends BaseActivity implements View.OnClickListener {

    private View iv_back;
    private TextView toolbar_title;
    private ImageView head_image;
    private TextView tv_nickname;
    private TextView tv_user_id;
    private TextView tv_sex;
    private TextView tv_mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edite_user;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = findViewById(R.id.iv_back);
        toolbar_title = findViewById(R.id.toolbar_title);
        head_image = findViewById(R.id.head_image);
        tv_nickname = findViewById(R.id.tv_nickname);
        tv_user_id = findViewById(R.id.tv_user_id);
        tv_sex = findViewById(R.id.tv_sex);
        tv_mobile = findViewById(R.id.tv_mobile);
    }

    @Override
    protected void initData() {
        toolbar_title.setText("个人信息");
        UserBean.User user = SharedPUtils.getUserLogin(this);
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the bundled
        // default head image.
        if (TextUtils.isEmpty(user.getHeadimgurl())) {
            head_image.setImageResource(R.mipmap.psn_head);
        } else {
            // Glide.with(head_image) ties the load to the page holding that view, so a load still
            // running is cancelled when the page is destroyed.
            Glide.with(head_image).load(user.getHeadimgurl()).into(head_image);
        }
        tv_nickname.setText(user.getNickname());
        tv_user_id.setText(user.getUserid());
        tv_sex.setText(user.getSex());
        tv_mobile.setText(user.getMobile());
    }

    @Override
    protected void initListener() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back button registers this listener, so clicks from any other id are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
