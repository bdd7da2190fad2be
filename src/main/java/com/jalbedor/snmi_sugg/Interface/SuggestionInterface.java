/*
 * Two callbacks, one per outcome, each given the feedback activity to act on.
 */
package com.jalbedor.snmi_sugg.Interface;

import android.app.Activity;

/**
 * 反馈提交结果回调，调用方按类名反射创建，activity 是反馈页
 */
public interface SuggestionInterface {

    void doReqSuccessed(Activity activity);

    void doReqFailed(Activity activity);
}
