package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * A small replacement for okhttputils' StringCallback (not the real library), holding only the
 * members this project calls. Both methods run on the main thread; id is the request's id (0).
 */
public abstract class StringCallback {

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
