/*
 * Binds each feedback topic to a list row showing its text, its time and a replied or pending
 * label whose colour follows the same test.
 */
package com.jalbedor.snmi_sugg.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbedor.lib.R;
import com.jalbedor.snmi_sugg.bean.FeedbackTopicDetailsBean;

/**
 * 我的反馈列表：内容、提交时间、是否已回复
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackTopicDetailsBean.FeedbackTopic, BaseViewHolder> {

    private final Context mContext;

    public FeedbackAdapter(Context context) {
        super(R.layout.item_feedback);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeedbackTopicDetailsBean.FeedbackTopic item) {
        // A null or empty reply list counts as not yet replied, the same rule the details screen
        // uses.
        boolean replied = item.getReplyList() != null && !item.getReplyList().isEmpty();
        helper.setText(R.id.tv_subject_content, item.getSubjectContent())
                .setText(R.id.tv_create_time, item.getCreateTime())
                .setText(R.id.tv_reply_state, replied ? "已回复" : "待回复")
                .setTextColor(R.id.tv_reply_state, ContextCompat.getColor(mContext,
                        replied ? R.color.sugg_replied : R.color.sugg_text_grey));
    }
}
