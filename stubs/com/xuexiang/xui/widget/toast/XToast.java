package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A small replacement for XUI's XToast (not the real library), holding only the members this project
 * calls: a short plain toast.
 */
public class XToast {

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
