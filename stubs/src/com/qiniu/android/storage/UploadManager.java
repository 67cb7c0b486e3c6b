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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class UploadManager {
    private final Configuration config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
        this.config = config == null ? new Configuration.Builder().build() : config;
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
        HttpURLConnection connection = null;
        try {
            byte[] body = readAll(new FileInputStream(file));
            String url = "http://" + host + "/upload?token=" + URLEncoder.encode(token == null ? "" : token, "UTF-8")
                    + (key == null ? "" : "&key=" + URLEncoder.encode(key, "UTF-8"));
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(config.connectTimeout * 1000);
            connection.setReadTimeout(config.responseTimeout * 1000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setFixedLengthStreamingMode(body.length);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
            status = connection.getResponseCode();
            reqId = connection.getHeaderField("X-Reqid");
            xvia = connection.getHeaderField("X-Via");
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(readAll(in), "UTF-8").trim();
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
            if (connection != null) {
                connection.disconnect();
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

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        } finally {
            in.close();
        }
    }
}
