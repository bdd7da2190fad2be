/*
 * Shows one submitted feedback item and the replies to it. onCreate reads the item id, the
 * feedback token and an optional contact number from the launching intent, binds the views, then
 * requests the item's details with a GET. The response is parsed in the callback and handed to
 * showTopic, which fills the text and builds one row per reply. The contact entry opens
 * AdvisoryKfDialog with the same number.
 */
package com.jalbedor.snmi_sugg;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.jalbedor.lib.R;
import com.jalbedor.snmi_sugg.bean.FeedbackTopicDetailsBean;
import com.jalbedor.snmi_sugg.common.Conts;
import com.jalbedor.snmi_sugg.view.AdvisoryKfDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 一条反馈的详情和客服回复
 */
public class SuggestionDetailsActivity extends AppCompatActivity implements View.OnClickListener {

    private View iv_back;
    private TextView toolbar_title, tv_subject_content, tv_create_time, tv_no_reply, tv_kf;
    private LinearLayout ll_reply;
    private String subjectId, feedback_token, kfNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_details);
        // These extras keys must match what the launching screen puts; a missing extra leaves its
        // field null.
        subjectId = getIntent().getStringExtra("SubjectId");
        feedback_token = getIntent().getStringExtra("feedback_token");
        kfNumber = getIntent().getStringExtra("mKfNumber");
        // kfNumber is read before initViews because initViews uses it, and initViews must run
        // before initData because the response handler writes into the views it binds.
        initViews();
        initData();
    }

    protected void initViews() {
        iv_back = findViewById(R.id.iv_back);
        toolbar_title = findViewById(R.id.toolbar_title);
        tv_subject_content = findViewById(R.id.tv_subject_content);
        tv_create_time = findViewById(R.id.tv_create_time);
        tv_no_reply = findViewById(R.id.tv_no_reply);
        tv_kf = findViewById(R.id.tv_kf);
        ll_reply = findViewById(R.id.ll_reply);
        iv_back.setOnClickListener(this);
        tv_kf.setOnClickListener(this);
        // 没有客服号时不显示客服入口
        if (TextUtils.isEmpty(kfNumber)) {
            tv_kf.setVisibility(View.GONE);
        }
    }

    protected void initData() {
        toolbar_title.setText("反馈详情");
        HashMap<String, String> params = new HashMap<>();
        params.put("token", feedback_token);
        params.put("subjectid", subjectId);
        // The server's JSON is parsed as FeedbackTopicDetailsBean, whose detail field is a list
        // even though one item is requested.
        OkHttpUtils
                .get()
                .url(Conts.GETSUBJECTDETAILS)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failed request is only logged; the screen keeps what its layout shows
                        // and nothing retries.
                        Log.d("SuggestionDetails", "GetSubjectDetails failed: " + e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            // A body that is not valid JSON makes Gson throw, which the catch
                            // below swallows, leaving the screen unfilled.
                            FeedbackTopicDetailsBean bean = new Gson().fromJson(response, FeedbackTopicDetailsBean.class);
                            // Only the first entry of detail is shown; a null bean, a null list or
                            // an empty list leaves the views untouched.
                            if (bean != null && bean.getDetail() != null && !bean.getDetail().isEmpty()) {
                                showTopic(bean.getDetail().get(0));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showTopic(FeedbackTopicDetailsBean.FeedbackTopic topic) {
        tv_subject_content.setText(topic.getSubjectContent());
        tv_create_time.setText(topic.getCreateTime());
        // Old rows are cleared first, so showing a topic again does not append duplicate replies.
        ll_reply.removeAllViews();
        // Null and empty reply lists both count as no reply, which shows tv_no_reply in place of
        // the rows.
        boolean hasReply = topic.getReplyList() != null && !topic.getReplyList().isEmpty();
        tv_no_reply.setVisibility(hasReply ? View.GONE : View.VISIBLE);
        if (hasReply) {
            LayoutInflater inflater = LayoutInflater.from(this);
            for (FeedbackTopicDetailsBean.Reply reply : topic.getReplyList()) {
                // Inflating against the container without attaching keeps its layout parameters;
                // the row is then added explicitly.
                View item = inflater.inflate(R.layout.item_feedback_reply, ll_reply, false);
                ((TextView) item.findViewById(R.id.tv_reply_content)).setText(reply.getReplyContent());
                ((TextView) item.findViewById(R.id.tv_reply_time)).setText(reply.getCreateTime());
                ll_reply.addView(item);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_kf) {
            // Reachable only when kfNumber is non-empty, because the entry is hidden otherwise.
            new AdvisoryKfDialog(kfNumber).showDialog(this);
        }
    }
}
