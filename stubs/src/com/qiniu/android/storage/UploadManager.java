/*
 * Stand-in for the Qiniu SDK's uploader; Qiniu is a cloud that can't be reached here. put sends
 * the file's bytes off the main thread as a POST to the app's backend stand-in,
 * http://127.0.0.1:<study.server.port, default 8765>/upload?token=<token>&key=<key>, which answers
 * {"key":..., "hash":...} or HTTP 401 for a bad token. The UpCompletionHandler is then called on
 * the main thread with the key, a ResponseInfo (isOK on HTTP 200) and the JSON answer (or null).
 * The last argument of put (the SDK's upload options; the app passes null) is not used.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        Configuration settings = config == null ? new Configuration.Builder().build() : config;
        client = new OkHttpClient.Builder()
                .connectTimeout(settings.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(settings.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler complete, Object options) {
        put(new File(filePath), key, token, complete, options);
    }

    public void put(final File file, final String key, final String token, final UpCompletionHandler complete,
                    Object options) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(file, key, token, complete);
            }
        }, "qiniu-upload").start();
    }

    private void upload(File file, final String key, String token, final UpCompletionHandler complete) {
        String host = "127.0.0.1:" + System.getProperty("study.server.port", "8765");
        int status;
        String reqId = null;
        String xvia = null;
        String error = null;
        JSONObject json = null;
        HttpUrl.Builder url = HttpUrl.get("http://" + host + "/upload").newBuilder()
                .addQueryParameter("token", token == null ? "" : token);
        if (key != null) {
            url.addQueryParameter("key", key);
        }
        Request request = new Request.Builder().url(url.build())
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build();
        Response answer = null;
        try {
            answer = client.newCall(request).execute();
            status = answer.code();
            reqId = answer.header("X-Reqid");
            xvia = answer.header("X-Via");
            String text = answer.body().string().trim();
            if (text.startsWith("{")) {
                try {
                    json = new JSONObject(text);
                } catch (JSONException e) {
                    error = "bad answer: " + text;
                }
            }
            if (status == 200 && json == null && error == null) {
                error = "bad answer: " + text;
            } else if (status != 200 && error == null) {
                error = json != null ? json.optString("error", text) : text;
                if (error.isEmpty()) {
                    error = "HTTP " + status;
                }
            }
        } catch (IOException e) {
            status = -1;
            error = e.toString();
        } finally {
            if (answer != null) {
                answer.close();
            }
        }
        final ResponseInfo info = new ResponseInfo(status, reqId, xvia, host, error);
        final JSONObject response = json;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                complete.complete(key, info, response);
            }
        });
    }
}
