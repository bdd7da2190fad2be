/*
 * A login response holding a code, a message and a nested User payload; the outer fields have no
 * setters or constructor in this class.
 */
package com.jalbedor.login.ui.bean;

/**
 * 登录返回：{"code":200,"msg":"...","data":{"userid":"...","nickname":"...","sex":"...","headimgurl":"...","mobile":"..."}}
 */
public class UserBean {

    private int code;
    private String msg;
    private User data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public User getData() {
        return data;
    }

    /**
     * Static nested, so a User can be built on its own, without any UserBean.
     */
    public static class User {

        private String userid;
        private String nickname;
        private String sex;
        private String headimgurl;
        private String mobile;

        /**
         * All five arguments are Strings, in the order userid, nickname, sex, headimgurl, mobile,
         * so swapped arguments still compile.
         */
        public User(String userid, String nickname, String sex, String headimgurl, String mobile) {
            this.userid = userid;
            this.nickname = nickname;
            this.sex = sex;
            this.headimgurl = headimgurl;
            this.mobile = mobile;
        }

        public String getUserid() {
            return userid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSex() {
            return sex;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
