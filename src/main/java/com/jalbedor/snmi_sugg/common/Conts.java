/*
 * Builds the feedback endpoints by joining one base address with fixed API paths.
 */
package com.jalbedor.snmi_sugg.common;

import com.jalbedor.lib.utils.LibContants;

/**
 * 意见反馈接口。地址在首次使用时取自设置 "standin.url"（如 -Dstandin.url=http://127.0.0.1:8765），
 * 未设置时用 LibContants.URL_API_FEEDBACK；之后也可直接改这些字段。
 */
public class Conts {

    /**
     * Declared before the public fields so it is set when their initialisers run; the property is
     * therefore read once at class load, and a later change to it leaves the fields as they are.
     */
    private static final String BASE_URL = baseUrl(LibContants.URL_API_FEEDBACK);

    //设备注册，换取反馈token
    public static String DEVICEREGIST = BASE_URL + "api/DeviceRegist";

    //按包名获取反馈主题
    public static String GETTOPICBYPKGNAME = BASE_URL + "api/GetTopicByPkgName";

    //提交反馈
    public static String INSERTSUBJECT = BASE_URL + "api/InsertSubject";

    //我的反馈列表
    public static String GETSUBJECTLISTBYTOKEN = BASE_URL + "api/GetSubjectListByToken";

    //一条反馈的详情和回复
    public static String GETSUBJECTDETAILS = BASE_URL + "api/GetSubjectDetails";

    private static String baseUrl(String def) {
        String url = System.getProperty("standin.url");
        if (url == null || url.isEmpty()) {
            return def;
        }
        // The slash is added only to an address taken from the property, so the "api/..." paths
        // join correctly; the default is used unchanged.
        return url.endsWith("/") ? url : url + "/";
    }
}
