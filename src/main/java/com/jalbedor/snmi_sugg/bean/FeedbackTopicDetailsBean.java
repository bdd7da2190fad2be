/*
 * Gson target shared by the feedback list and the single-item details request; both read detail as
 * a list of topics, each with an optional list of replies.
 */
package com.jalbedor.snmi_sugg.bean;

import java.util.List;

/**
 * 反馈列表或一条反馈的详情：
 * {"code":200,"detail":[{"subjectId":"1","subjectContent":"...","createTime":"2024-03-01 10:00",
 * "replyList":[{"replyContent":"...","createTime":"..."}]}]}
 */
public class FeedbackTopicDetailsBean {

    /**
     * Null when the JSON has no detail field, so callers check it before indexing.
     */
    private List<FeedbackTopic> detail;

    public List<FeedbackTopic> getDetail() {
        return detail;
    }

    public static class FeedbackTopic {

        private String subjectId;
        private String subjectContent;
        private String createTime;
        /**
         * May be null or empty; the screens shown treat both as no reply yet.
         */
        private List<Reply> replyList;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectContent() {
            return subjectContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public List<Reply> getReplyList() {
            return replyList;
        }
    }

    /**
     * Static and nested, like FeedbackTopic, so Gson can create it without an enclosing instance.
     */
    public static class Reply {

        private String replyContent;
        private String createTime;

        public String getReplyContent() {
            return replyContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
