/*
 * Sends form-encoded GET or POST requests through OkHttpUtils. Each method starts from params(),
 * adds its own fields and passes a StringCallback from callback(), which unwraps the reply and
 * converts data with the shared Gson to the Type the method names. setPlan instead flattens a
 * PlanRequest into the form map. Callers cast the Object given to onSucces to the type documented
 * on each method.
 */
package com.example.a14409.overtimerecord.http;

import android.text.TextUtils;

import com.example.a14409.overtimerecord.bean.HourlyWorkResult;
import com.example.a14409.overtimerecord.bean.PlanRequest;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.entity.original.PlanBean;
import com.example.a14409.overtimerecord.entity.original.PlanType;
import com.example.a14409.overtimerecord.utils.UserUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Requests to the sync server. Its base URL is the "overtime.api.url" system property, else this
 * machine. A reply is {"code":0,"msg":"","data":...}; data goes to
 * onSucces, and anything else (no answer, another code, bad JSON) to onError, where callers use
 * the local database. Both run on the main thread.
 */
public class NetUtils {

    /**
     * Shared by setPlan and every callback; a Gson instance can be used from several threads.
     */
    private static final Gson gson = new Gson();

    public interface ResponseCallBack {
        /**
         * data is null when the reply has no data member, and for Object.class requests it is
         * whatever Gson picks, such as a map, list, string or number.
         */
        void onSucces(Object data);

        void onError(String message);
    }

    static String getBaseUrl() {
        return System.getProperty("overtime.api.url", "http://127.0.0.1:8080/");
    }

    /**
     * Data: HourlyWorkResult.Data.
     */
    public static void getHourlyWork(String userId, long startTime, long endTime, ResponseCallBack callBack) {
        Map<String, String> params = params(userId);
        params.put("startTime", startTime + "");
        params.put("endTime", endTime + "");
        OkHttpUtils.get().url(getBaseUrl() + "hourlyWork/list").params(params).build()
                .execute(callback(HourlyWorkResult.Data.class, callBack));
    }

    public static void deleteHourlyWork(String hourlyWorkId, ResponseCallBack callBack) {
        Map<String, String> params = params("");
        // params("") makes the request carry the signed-in user's id, and a null id is sent as an
        // empty string.
        params.put("hourlyWorkId", hourlyWorkId == null ? "" : hourlyWorkId);
        OkHttpUtils.post().url(getBaseUrl() + "hourlyWork/delete").params(params).build()
                .execute(callback(Object.class, callBack));
    }

    /**
     * Data: List&lt;PlanType&gt;, the user's own types.
     */
    public static void getPlanTypeList(String userId, ResponseCallBack callBack) {
        // A TypeToken keeps the List element type; with a plain List class Gson would return maps
        // instead of PlanType objects.
        OkHttpUtils.get().url(getBaseUrl() + "planType/list").params(params(userId)).build()
                .execute(callback(new TypeToken<List<PlanType>>() {
                }.getType(), callBack));
    }

    /**
     * Data: List&lt;PlanBean&gt; between the two times; an empty typeId means every type.
     */
    public static void getPlanList(String userId, long startTime, long endTime, String typeId, ResponseCallBack callBack) {
        Map<String, String> params = params(userId);
        params.put("startTime", startTime + "");
        params.put("endTime", endTime + "");
        params.put("typeId", typeId);
        OkHttpUtils.get().url(getBaseUrl() + "plan/list").params(params).build()
                .execute(callback(new TypeToken<List<PlanBean>>() {
                }.getType(), callBack));
    }

    /**
     * Deletes the user's plan of the day "yyyy-MM-dd".
     */
    public static void deletePlan(String time, ResponseCallBack callBack) {
        Map<String, String> params = params("");
        // Unlike getPlanList, this takes the day as text, not milliseconds.
        params.put("time", time);
        OkHttpUtils.post().url(getBaseUrl() + "plan/delete").params(params).build()
                .execute(callback(Object.class, callBack));
    }

    public static void setPlan(PlanRequest planRequest, ResponseCallBack callBack) {
        // Round-trips the request through JSON to get a field-name-to-value map. Null fields are
        // left out, and numbers and booleans become strings. A field that serializes to an object
        // or array makes fromJson throw here, in the caller, before any request is sent.
        Map<String, String> params = gson.fromJson(gson.toJson(planRequest), new TypeToken<Map<String, String>>() {
        }.getType());
        OkHttpUtils.post().url(getBaseUrl() + "plan/save").params(params).build()
                .execute(callback(Object.class, callBack));
    }

    /**
     * Data: List&lt;Overtime&gt; between the two times.
     */
    public static void getOverTimeList(String userId, long startTime, long endTime, ResponseCallBack callBack) {
        Map<String, String> params = params(userId);
        params.put("startTime", startTime + "");
        params.put("endTime", endTime + "");
        OkHttpUtils.get().url(getBaseUrl() + "overtime/list").params(params).build()
                .execute(callback(new TypeToken<List<Overtime>>() {
                }.getType(), callBack));
    }

    /**
     * An empty userId means the signed-in user.
     */
    private static Map<String, String> params(String userId) {
        Map<String, String> params = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so either falls back to
        // UserUtils.getUserId().
        params.put("userId", TextUtils.isEmpty(userId) ? UserUtils.getUserId() : userId);
        return params;
    }

    private static StringCallback callback(Type dataType, ResponseCallBack callBack) {
        return new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network and HTTP failures land here, and getMessage() can be null.
                callBack.onError(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                Object data = null;
                String error = null;
                try {
                    // A malformed body, a non-object top level or a non-numeric code throws a
                    // RuntimeException, which is caught below.
                    JsonObject result = JsonParser.parseString(response).getAsJsonObject();
                    // A missing code counts as failure; for example, {"code":2} goes to onError
                    // with the raw body appended.
                    if (result.has("code") && result.get("code").getAsInt() == 0) {
                        data = gson.fromJson(result.get("data"), dataType);
                    } else {
                        error = "请求失败:" + response;
                    }
                } catch (RuntimeException e) {
                    error = "请求失败:" + e;
                }
                // The callbacks run after the try, so an exception thrown inside onSucces is not
                // turned into an onError call.
                if (error != null) {
                    callBack.onError(error);
                } else {
                    callBack.onSucces(data);
                }
            }
        };
    }
}
