package com.jalbedor.baselibrary.utils;

import android.content.Context;
import android.content.Intent;

import com.jalbedor.baselibrary.activity.CommonWebViewActivity;
import com.jalbedor.lib.utils.LibContants;

/**
 * A small stand-in for the maker's base module CommonUtils (com.jalbedor.baselibrary, not the real
 * module), holding only the members this project calls.
 */
public class CommonUtils {

    /**
     * Opens the app's privacy policy ("隐私政策") or, for any other title, its user agreement, both
     * kept under the package name on the page server named in LibContants.
     */
    public static void startPrivacyActivity(Context context, String title) {
        String url = "隐私政策".equals(title)
                ? LibContants.URL_API_PRIVATE + context.getPackageName()
                : LibContants.URL_API_PRIVATE_NEW + context.getPackageName() + "/agreement.html";
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
