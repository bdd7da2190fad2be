/*
 * Collects a feedback message with a category and an optional 11-digit phone number, posts it to a
 * feedback server, and shows the user's earlier feedback entries in a list. On start it sends two
 * independent GET requests: one registers the device and yields a token, the other yields a topic
 * id and channel id for the app's package. These three values are stored in fields and read later,
 * when feedback is submitted and when the history list is loaded. A host class, named by the
 * "clzName" intent extra, is created by reflection to receive success and failure callbacks and to
 * show a customer-service dialog.
 */
package com.jalbedor.snmi_sugg;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.jalbedor.lib.R;
import com.jalbedor.snmi_sugg.Interface.KfInterface;
import com.jalbedor.snmi_sugg.Interface.SuggestionInterface;
import com.jalbedor.snmi_sugg.adapter.FeedbackAdapter;
import com.jalbedor.snmi_sugg.bean.FeedabackUserBean;
import com.jalbedor.snmi_sugg.bean.FeedbackTopicBean;
import com.jalbedor.snmi_sugg.bean.FeedbackTopicDetailsBean;
import com.jalbedor.snmi_sugg.common.Conts;
import com.jalbedor.snmi_sugg.utils.ApiReportedUtils;
import com.jalbedor.snmi_sugg.utils.AppLoginUtils;
import com.jalbedor.snmi_sugg.view.AdvisoryKfDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Logger;

import okhttp3.Call;

public class SuggestionActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView toolbar_title,helper_text,qusion_text,feedback_btn,feedback_text,Myfeedback_text;
    private RadioGroup radiogroup;
    private ImageView iv_back;
    private RecyclerView feedback_list;
    private ScrollView feedback_menu;
    private EditText feedback_content,feedback_contact;
    private ProgressDialog loadingDialog;
    /**
     * Category text built into the submitted message; the radio group listener replaces it, and
     * this default is used until a known button is checked.
     */
    private String selectTips = "建议"; 
    /**
     * feedback_token is filled asynchronously by getUserLoginToken and stays null until that
     * response arrives; kfNumber and className come from the launching intent and may be null.
     */
    private String feedback_token,kfNumber,className;
    /**
     * Set only by a successful GetTopicByPkgName response; while empty, the matching request
     * parameters are left out of the submission.
     */
    private String TopicId,ChannelId;
    private FeedbackAdapter feedbackAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        // The extras are read before initViews because initViews hides the service link when
        // kfNumber is empty.
        kfNumber = getIntent().getStringExtra("kfNumber");
        className = getIntent().getStringExtra("clzName");
        initViews();
        initListener();
        initData();
    }

    protected void initViews() {
        iv_back = findViewById(R.id.iv_back);
        toolbar_title=findViewById(R.id.toolbar_title);
        feedback_content=findViewById(R.id.feedback_content);
        feedback_contact=findViewById(R.id.feedback_contact);
        feedback_btn=findViewById(R.id.feedback_btn);
        radiogroup=findViewById(R.id.radiogroup_sdk);
        helper_text=findViewById(R.id.helper_text);
        qusion_text=findViewById(R.id.qusion_text);
        feedback_text=findViewById(R.id.feedback_text);
        Myfeedback_text=findViewById(R.id.Myfeedback_text);
        feedback_menu=findViewById(R.id.feedback_menu);
        feedback_list=findViewById(R.id.feedback_list);
        //设置下划线
        helper_text.getPaint().setFlags(helper_text.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        qusion_text.getPaint().setFlags(qusion_text.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // With no kfNumber the customer-service link is removed from the layout, so it cannot be
        // tapped.
        if(TextUtils.isEmpty(kfNumber)){
            qusion_text.setVisibility(View.GONE);
        }
    }

    protected void initData() {
        toolbar_title.setText("意见反馈");
        iv_back.setVisibility(View.VISIBLE);
        // Both requests run concurrently and nothing waits for them, so a submit made before they
        // answer sees empty token, topic and channel values.
        getUserLoginToken();
        GetTopicByPkgName();
        ApiReportedUtils.setSdkReport(AppLoginUtils.getAppName(this),AppLoginUtils.getVersionName(this),AppLoginUtils.getPackageName(this),"SuggestionSdK");
    }

    protected void initListener() {
        iv_back.setOnClickListener(this);
        feedback_btn.setOnClickListener(this);
        qusion_text.setOnClickListener(this);
        feedback_text.setOnClickListener(this);
        Myfeedback_text.setOnClickListener(this);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 根据选中的RadioButton ID来设置提示信息
                if (checkedId == R.id.suggest_rb) {
                    selectTips = "建议";
                } else if (checkedId == R.id.complaint_rb) {
                    selectTips = "投诉";
                } else if (checkedId == R.id.fault_rb) {
                    selectTips = "故障";
                } else if (checkedId == R.id.rest_rb) {
                    selectTips = "其他";
                }

            }
        });
        // 添加文本观察器来监视反馈内容和联系方式的变化
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // 实时检查提交按钮状态
                checkSubmitButtonState();
            }
        };
        // One watcher serves both fields, so editing either one re-evaluates the button
        // background.
        feedback_content.addTextChangedListener(textWatcher);
        feedback_contact.addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.feedback_btn) {
            String feedbackContent = feedback_content.getText().toString();
            // Only the contact is trimmed here; the content is tested as typed, so text made only
            // of spaces passes this check even though checkSubmitButtonState trims it and keeps
            // the dimmed background.
            String contact = feedback_contact.getText().toString().trim();
            // 验证输入
            if (TextUtils.isEmpty(feedbackContent)) {
                // 如果反馈内容为空，显示提示信息
                Toast.makeText(SuggestionActivity.this, "反馈意见不能为空", Toast.LENGTH_SHORT).show();
                return;
            }
            // 与checkSubmitButtonState一样，手机号码去掉首尾空格后再检查长度
            if (!TextUtils.isEmpty(contact) && contact.length() != 11) {
                // 如果填写了手机号码但长度不是11位，显示提示信息
                Toast.makeText(SuggestionActivity.this, "手机号码无效，请输入正确手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            // token为空时使用字符串"null"
            if(TextUtils.isEmpty(feedback_token)){
                // Once set to "null" the field is no longer empty, so the token parameter is
                // always sent; a token response arriving later overwrites it.
                feedback_token="null";
            }
            // Fields are joined with underscores except between the package name and the phone
            // label, for example content "hi", type 建议, package com.a, contact 13800000000,
            // version 1.2, code 5 gives "hi_类型:建议_com.a电话:13800000000_1.2_5".
            String subjectContent=feedbackContent+"_"+"类型:"+selectTips+"_"+getPackageName()+"电话:"+contact+"_"+AppLoginUtils.getVersionName(SuggestionActivity.this)+"_"+AppLoginUtils.getVersionCode(SuggestionActivity.this);
            //进行提交反馈操作
            HashMap<String, String> params=new HashMap<>();
            if(!TextUtils.isEmpty(ChannelId)){
                params.put("channelid", ChannelId);
            }
            if(!TextUtils.isEmpty(feedback_token)){
                params.put("token", feedback_token);
            }
            if(!TextUtils.isEmpty(TopicId)){
                params.put("topicid", TopicId);
            }
            params.put("subjectcontent", subjectContent);
            // The dialog cannot be cancelled with the back key, so it stays up until one of the
            // two callbacks below dismisses it.
            showLoadingDialog();
            // 发起 POST 请求提交反馈内容
            OkHttpUtils
                    .post()
                    .url(Conts.INSERTSUBJECT)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            dismissLoadingDialog();
                            // The application context is used for the toast so it still shows
                            // whether or not the activity has been closed by then.
                            Toast.makeText(Utils.getApp(), "反馈失败", Toast.LENGTH_SHORT).show();
                            goReqFailed(className);
                        }
                        @Override
                        public void onResponse(String response, int i) {
                            dismissLoadingDialog();
                            Toast.makeText(Utils.getApp(), "反馈成功", Toast.LENGTH_SHORT).show();
                            // The host callback runs before finish, so it still receives a live
                            // activity.
                            goReqSuccess(className);
                            finish();
                        }
                    });
        } else if (id == R.id.qusion_text) {
            if (!TextUtils.isEmpty(kfNumber)) {
                AdvisoryKfDialog advisoryKfDialog=new AdvisoryKfDialog(kfNumber);
                advisoryKfDialog.showDialog(SuggestionActivity.this);
            }else{
                // With no kfNumber, the customer-service dialog is delegated to the host class
                // instead.
                showKf(className);
            }
        } else if (id == R.id.feedback_text) {
            //我要反馈
            startFeedback();
        } else if (id == R.id.Myfeedback_text) {
            //我的反馈
            startMyFeedback();
        }
    }



    public void startFeedback(){
        // Highlights the "send feedback" tab and dims the "my feedback" tab, then shows the input
        // form in place of the history list.
        feedback_text.setTextColor(getResources().getColor(R.color.text_bg_color));
        Myfeedback_text.setTextColor(getResources().getColor(R.color.text_bg_color_default));
        feedback_list.setVisibility(View.GONE);
        feedback_menu.setVisibility(View.VISIBLE);
    }


    public void startMyFeedback(){
        Myfeedback_text.setTextColor(getResources().getColor(R.color.text_bg_color));
        feedback_text.setTextColor(getResources().getColor(R.color.text_bg_color_default));
        feedback_menu.setVisibility(View.GONE);
        feedback_menu.setVisibility(View.GONE);
        feedback_list.setVisibility(View.VISIBLE);
        // A new, empty adapter is attached on every switch to this tab, so the list is refilled
        // from the server each time.
        feedbackAdapter = new FeedbackAdapter(SuggestionActivity.this);
        feedback_list.setAdapter(feedbackAdapter);
        // Without a token nothing is requested and the list stays empty.
        if(!TextUtils.isEmpty(feedback_token)){
            GetSubjectList(feedback_token);
        }

    }


    /**
     * Registers the device by Android id and package name; the only result kept is the token from
     * the JSON reply, which is used when submitting and when loading the history list.
     */
    public   void getUserLoginToken(){
        HashMap<String, String> params=new HashMap<>();
        params.put("DeviceId", AppLoginUtils.getAndroidId(SuggestionActivity.this));
        params.put("PkgName", AppLoginUtils.getPackageName(SuggestionActivity.this));
        OkHttpUtils
                .get()
                .url(Conts.DEVICEREGIST)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Logger.getLogger(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        // An empty body or malformed JSON leaves feedback_token as it was; parse
                        // errors are caught and printed.
                        try {
                            if(!TextUtils.isEmpty(response)){
                                FeedabackUserBean feedabackUserBean = new Gson().fromJson(response, FeedabackUserBean.class);
                                if(feedabackUserBean!=null){
                                    feedback_token=feedabackUserBean.getToken();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }


    /**
     * Looks up the feedback topic for this package; TopicId and ChannelId are updated only when
     * the reply parses and has a detail object.
     */
    public   void GetTopicByPkgName(){
        HashMap<String, String> params=new HashMap<>();
        params.put("PkgName", AppLoginUtils.getPackageName(SuggestionActivity.this));
        OkHttpUtils
                .get()
                .url(Conts.GETTOPICBYPKGNAME)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Logger.getLogger(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        Log.d("GetTopicByPkgName", "=======response============"+response);
                        if(!TextUtils.isEmpty(response)){
                            // 返回的不是JSON时捕获解析异常，TopicId和ChannelId保持不变
                            FeedbackTopicBean feedbackTopicBean;
                            try {
                                feedbackTopicBean = new Gson().fromJson(response, FeedbackTopicBean.class);
                            }catch (Exception e){
                                e.printStackTrace();
                                // Returning here skips the null checks below, which would
                                // otherwise read a bean that was never assigned.
                                return;
                            }
                            if(feedbackTopicBean!=null && feedbackTopicBean.getDetail()!=null){
                                TopicId=feedbackTopicBean.getDetail().getTopicId();
                                ChannelId=feedbackTopicBean.getDetail().getChannelId();
                            }

                        }

                    }
                });
    }



    /**
     * Loads the user's past feedback by token into feedbackAdapter, which startMyFeedback must
     * have created before this call.
     */
    public   void GetSubjectList(String userToken){
        Log.d("mrs", "================");
        HashMap<String, String> params=new HashMap<>();
        params.put("token", userToken);
        OkHttpUtils
                .get()
                .url(Conts.GETSUBJECTLISTBYTOKEN)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Logger.getLogger(e.getMessage());
                    }
                    @Override
                    public void onResponse(String response, int i) {
                        Log.d("mrs", "=======response============"+response);
                        if(!TextUtils.isEmpty(response)){
                            // 返回的不是JSON时捕获解析异常，列表保持为空
                            FeedbackTopicDetailsBean feedbackTopicDetailsBean;
                            try {
                                feedbackTopicDetailsBean = new Gson().fromJson(response, FeedbackTopicDetailsBean.class);
                            }catch (Exception e){
                                e.printStackTrace();
                                return;
                            }
                            if(feedbackTopicDetailsBean!=null && feedbackTopicDetailsBean.getDetail()!=null){
                                List<FeedbackTopicDetailsBean.FeedbackTopic> feedbackTopics = feedbackTopicDetailsBean.getDetail();
                                // setNewData replaces any rows already shown, and the click
                                // listener is attached only after the data has arrived.
                                feedbackAdapter.setNewData(feedbackTopics);
                                feedbackAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                        // Each row opens the detail screen, passing its subject id
                                        // together with the current token and customer-service
                                        // number.
                                        FeedbackTopicDetailsBean.FeedbackTopic feedbackTopic =  (FeedbackTopicDetailsBean.FeedbackTopic) adapter.getData().get(position);
                                        Intent intent = new Intent(SuggestionActivity.this, SuggestionDetailsActivity.class);
                                        intent.putExtra("SubjectId", feedbackTopic.getSubjectId());
                                        intent.putExtra("feedback_token", feedback_token);
                                        intent.putExtra("mKfNumber",kfNumber);
                                        startActivity(intent);
                                    }
                                });
                            }

                        }

                    }
                });
    }



    /**
     * Creates the host class with its no-argument constructor; a null or unknown name, a class
     * without such a constructor, or one that does not implement SuggestionInterface only prints
     * an exception or does nothing.
     */
    public void goReqSuccess(String clzName) {
        try {
            Class<?> clz = Class.forName(clzName);
            Object obj = clz.newInstance();
            if (obj instanceof SuggestionInterface) {
                ((SuggestionInterface) obj).doReqSuccessed(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same reflection path as goReqSuccess but calls the failure hook; a new host
     * instance is created on every call.
     */
    public void goReqFailed(String clzName) {
        try {
            Class<?> clz = Class.forName(clzName);
            Object obj = clz.newInstance();
            if (obj instanceof SuggestionInterface) {
                ((SuggestionInterface) obj).doReqFailed(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the host class by reflection and shows its dialog only if it implements KfInterface;
     * any failure is caught and printed.
     */
    public void showKf(String clzName) {
        try {
            Class<?> clz = Class.forName(clzName);
            Object obj = clz.newInstance();
            if (obj instanceof KfInterface) {
                ((KfInterface) obj).showDialog(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 实时检查提交按钮状态
    private void checkSubmitButtonState() {
        // Both fields are trimmed here, so content made only of spaces counts as empty and an
        // 11-digit number with surrounding spaces counts as valid.
        String feedbackContent = feedback_content.getText().toString().trim();
        String contact = feedback_contact.getText().toString().trim();

        boolean contentNotEmpty = !TextUtils.isEmpty(feedbackContent);
        boolean contactValid = TextUtils.isEmpty(contact) || contact.length() == 11;

        // 根据验证结果设置提交按钮的背景
        if (contentNotEmpty && contactValid) {
            // Only the background changes; the button stays clickable, which is why onClick
            // repeats the validation.
            feedback_btn.setBackgroundResource(R.drawable.btn_background_highlight); // 设置高亮背景资源
        } else {
            feedback_btn.setBackgroundResource(R.drawable.btn_background); // 设置淡化背景资源
        }
    }

    private void showLoadingDialog() {
        // The dialog is created once, on first use, and then reused for later submissions.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("提交中...");
            loadingDialog.setCancelable(false);  // 禁止点击返回键取消
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // closed here.
        dismissLoadingDialog();  // 清理 ProgressDialog
    }

}
