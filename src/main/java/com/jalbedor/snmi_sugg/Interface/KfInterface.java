/*
 * Single callback through which a caller-created class presents its own contact screen.
 */
package com.jalbedor.snmi_sugg.Interface;

import android.app.Activity;

/**
 * 没有传客服号时，由调用方（按类名反射创建）自己展示客服
 */
public interface KfInterface {

    void showDialog(Activity activity);
}
