/*
 * Gson target for the topic lookup, exposing the topic and channel ids as strings from the nested
 * detail object.
 */
package com.jalbedor.snmi_sugg.bean;

/**
 * 包名对应的反馈主题：{"code":200,"detail":{"topicId":"1","channelId":"1"}}
 */
public class FeedbackTopicBean {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {

        private String topicId;
        private String channelId;

        public String getTopicId() {
            return topicId;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
