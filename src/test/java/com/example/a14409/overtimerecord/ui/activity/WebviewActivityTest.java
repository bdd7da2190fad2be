package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.WorkFragment;

import org.junit.Test;
import org.robolectric.*;

public class WebviewActivityTest extends AppTestCase {

    @Test
    public void showsTheUrlExtraInWorkFragment() {
        String url = "http://127.0.0.1/page.html";
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_webview);
        assertEquals(WorkFragment.class, fragment.getClass());
        WebView webView = fragment.getView().findViewById(R.id.webview_main);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
