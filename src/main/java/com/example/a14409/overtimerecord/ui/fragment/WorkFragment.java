/*
 * Hosts a WebView page inside a fragment. onViewCreated takes the start url from a "url" argument
 * when arguments exist, sets up the WebView in loadViewLayout and loads url when isHideTab returns
 * false. The WebViewClient keeps http and https links in the view, and file links only when the
 * current page is itself a file page; it shows the back button after each allowed navigation. The
 * back button steps back through history, or reloads url and hides itself when there is none. The
 * fragment listens on the shared event bus from onCreate to onDestroy and reloads url when either
 * of two strings arrives.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import android.Manifest;
import android.annotation.TargetApi;
import android.net.ParseException;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.example.a14409.overtimerecord.utils.ViewUtils;
import com.google.common.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;


public class WorkFragment extends Fragment {
    private WebView webview_main;
    private ImageView iv_back;
    private TextView iv_title;
    /**
     * Start page, also used by the back button and the event handler; it is replaced whenever the
     * fragment has arguments.
     */
    String url= "https://jumpluna.58.com/i/2f1zrxv99988m1ww31";
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.configTitle(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the arguments lack the "url" key, getString returns null and url becomes null.
            url = bundle.getString("url");
        }
        loadViewLayout(view);
        // The page is loaded only when isHideTab returns false.
        if (!isHideTab()){
            webview_main.loadUrl(url);
        }
    }

    protected void loadViewLayout(View v) {
        iv_back = v.findViewById(R.id.iv_back);
        // The listener is set before webview_main is looked up, so it checks for null when
        // clicked, not when set.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              if (webview_main  != null){
                  if (webview_main.canGoBack()) {
                      webview_main.goBack();
                  } else {
                      // With no history left, the start page is reloaded and the button hides
                      // until the next navigation shows it.
                      webview_main.loadUrl(url);
                      iv_back.setVisibility(View.GONE);
                  }
              }
            }
        });
        webview_main = v.findViewById(R.id.webview_main);
        iv_title = v.findViewById(R.id.iv_title);
        WebSettings webSettings = webview_main.getSettings();
        if (webSettings != null){
            settingWebView(webSettings);
        }

        webview_main.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error, so the page does not display.
                handler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (android.os.Build.VERSION.SDK_INT >= 21) {
                    Uri url = request.getUrl();
                    LogUtils.w(url.getScheme(),url.getHost(), url.getAuthority());
                    // 只在WebView内打开http、https链接及本地页面中的file链接，其余协议拦截
                    switch (url.getScheme()) {
                        case "http":
                        case "https":
                            break;
                        case  "file":
                            // A file link is followed only from a page that is itself a file URL;
                            // from an http page the method returns true and nothing loads.
                            String currentUrl = view.getUrl();
                            if (currentUrl == null || !currentUrl.startsWith("file:")) {
                                return true;
                            }
                            break;
                        // Any other scheme, such as tel or intent, is consumed by returning true,
                        // and nothing opens.
                        default:
                            return true;
                    }
                }
                // A page opened from here can be left again with the back button.
                iv_back.setVisibility(View.VISIBLE);
                // The default implementation returns false, which lets the WebView load the
                // allowed URL itself.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        webview_main.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the header text only when url and the title are both
                // non-empty and iv_title is bound.
                if (!TextUtils.isEmpty(url)) {
                    if (!TextUtils.isEmpty(title)) {
                        if (iv_title != null)
                            iv_title.setText(title);
                    }
                }

            }


            // Without both location permissions, the request goes to the activity with code 101,
            // and this prompt's callback is never invoked.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 判断是否有权限
                if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    // 有权限，直接用，这里是定位的回调方法
                    // Only the start page's own site gets the location, and only for this request.
                    callback.invoke(origin, url != null && TextUtils.equals(Uri.parse(origin).getHost(), Uri.parse(url).getHost()), false);
                } else {
                    // 没有权限，就申请
                    EasyPermissions.requestPermissions(getActivity(), "需要获取定位的权限", 101, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
                }
            }
        });
        // Enabled after the clients are set, so the page's location requests reach
        // onGeolocationPermissionsShowPrompt.
        webview_main.getSettings().setGeolocationEnabled(true);


    }



    /**
     * 配置WebView
     */
    private void settingWebView(WebSettings webSettings ) {
        // JavaScript and DOM storage are on, and text zoom is fixed at 100 so the system font size
        // does not scale the page. File access is allowed, but file pages cannot read other file
        // URLs from script.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

    }


    private void settingWebView(WebView webView) {
        webview_main.setLayerType(View.LAYER_TYPE_NONE, null);
        webview_main.setLongClickable(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webview_main.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //允许页面执行JavaScript
        webview_main.getSettings().setJavaScriptEnabled(true);
        //不显示webview缩放按钮
        webview_main.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //设置webview不使用缓存，即不保存WebView里面的东西到本地磁盘
        webview_main.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        /**
         * 设置是否开启DOM存储API权限，默认false，如果要使用localStorage，则下面的语句必须添加
         */
        webview_main.getSettings().setDomStorageEnabled(true);


        /**
         * 设置webview加载的页面的布局算法
         */
        webview_main.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webview_main.getSettings().setLoadWithOverviewMode(true);
        webview_main.getSettings().setUseWideViewPort(true);

        /**
         * 设置webview是否支持访问文件系统
         */
        webview_main.getSettings().setAllowFileAccess(false);

        /**
         * 设置webview播放媒体是否需要用户手势
         */
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);

        /**
         * 设置是否加载图片
         */
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setTextZoom(100);
        //支持通过JS打开新窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

    }

    /**
     * Returns true only while the current time is before the moment parsed from the constant
     * string. If parsing throws, timeHide stays 0, so it returns false and the page loads.
     */
    private boolean isHideTab() {
        long timeNow = System.currentTimeMillis();
        long timeHide = 0;
        try {

            timeHide = DateUtils.stringToLong("2021/01/01 06:00", "yyyy/MM/dd hh:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        if (timeNow > timeHide)
            return false;
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's life;
        // handleEventMessage reads webview_main.
        EventUtils.eventBus.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventUtils.eventBus.unregister(this);
    }

    /**
     * Guava's EventBus delivers every posted String here. Both matching strings reload url, and
     * any other string, such as "updateHourlyWork", is ignored.
     */
    @Subscribe
    public void handleEventMessage(final String inputMsg) {
        if (inputMsg.equals("findlocation")) {
            webview_main.loadUrl(url);
        }
        if (inputMsg.equals("loadUrl")) {
            webview_main.loadUrl(url);
        }
    }

}
