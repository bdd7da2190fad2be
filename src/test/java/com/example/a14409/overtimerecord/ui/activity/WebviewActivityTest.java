/*
 * Tests the web view screen. The "url" extra is loaded into a WorkFragment placed in fl_webview,
 * and geolocation prompts are allowed only for the start page's origin. The back button hides when
 * there is no history and shows again after navigation. Callbacks are driven directly through the
 * chrome and web view clients held by the WebView shadow.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.WorkFragment;

import org.junit.Test;
import org.robolectric.*;

import java.util.*;

public class WebviewActivityTest extends AppTestCase {

    @Test
    public void showsTheUrlExtraInWorkFragment() {
        String url = "http://127.0.0.1/page.html";
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class,
                new Intent().putExtra("url", url)).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_webview);
        assertEquals(WorkFragment.class, fragment.getClass());
        WebView webView = fragment.getView().findViewById(R.id.webview_main);
        // The shadow records the last loadUrl call, and the extra must arrive unchanged.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void locationGoesOnlyToTheStartPagesSiteAndBackComesBackAfterANewPage() {
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class,
                new Intent().putExtra("url", "http://127.0.0.1/page.html")).setup().get();
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.fl_webview).getView();
        WebView webView = page.findViewById(R.id.webview_main);
        // Both location permissions are granted to the app, so only the origin rule decides the
        // answers.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        List<String> answers = new ArrayList<>();
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        chrome.onGeolocationPermissionsShowPrompt("http://127.0.0.1/", (origin, allow, retain) -> answers.add(allow + " " + retain));
        chrome.onGeolocationPermissionsShowPrompt("https://news.example/", (origin, allow, retain) -> answers.add(allow + " " + retain));
        // Each callback records "allow retain": the start page's origin is allowed, the other host
        // is refused, and neither answer is retained.
        assertEquals(Arrays.asList("true false", "false false"), answers);

        View back = page.findViewById(R.id.iv_back);
        back.performClick();  // no history: the start page again, and no back button
        assertEquals(View.GONE, back.getVisibility());
        Uri next = Uri.parse("http://127.0.0.1/next.html");
        // A hand-built main-frame GET request with a gesture. Only the override callback is driven
        // here, so that call alone must make back visible.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return next; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        assertEquals(View.VISIBLE, back.getVisibility());
    }
}
