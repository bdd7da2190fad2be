package com.example.a14409.overtimerecord.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The activity links ("s1".."s4") of the sync server.
 */
public class ActionHttp {

    /**
     * The last links read; null until a request succeeds.
     */
    public static Map<String, String> actionLinks;

    /**
     * Reads the links and blocks, so it runs off the main thread. A failed request leaves the last
     * links in place.
     */
    public static void link() throws IOException {
        Request request = new Request.Builder().url(NetUtils.getBaseUrl() + "action/link").build();
        try (Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                actionLinks = new Gson().fromJson(response.body().string(), new TypeToken<Map<String, String>>() {
                }.getType());
            }
        }
    }
}
