/*
 * One shared instance from get() sends an asynchronous GET through OkHttp. The response is
 * streamed into a file on OkHttp's background thread, and every listener call is posted to a
 * Handler on the main looper. Each chunk written posts one progress call. Each download ends with
 * exactly one of onDownloadSuccess or onDownloadFailed.
 */
package com.garvario.study.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update file over OkHttp into saveDir on the external storage, as baixue.apk (the
 * name the install step reads). The listener hears progress, success and failure on the main
 * thread.
 */
public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Created on the first call and reused after that.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    public void download(String url, final String saveDir, final OnDownloadListener listener) {
        okHttpClient.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Called for connection and I/O errors before a response arrives.
                handler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // saveDir is taken relative to the external storage root.
                File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
                // try-with-resources closes the body, and with it the response, on every path.
                try (ResponseBody body = response.body()) {
                    // A non-2xx reply, or a folder that neither exists nor can be made, goes
                    // through the catch below like any other I/O failure.
                    if (!response.isSuccessful() || !(dir.isDirectory() || dir.mkdirs())) {
                        throw new IOException("can't save " + response.code() + " into " + dir);
                    }
                    // contentLength is -1 when the server sends no length, and progress then stays
                    // 0.
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[2048];
                    // An existing file is overwritten. Both streams close before success is
                    // posted.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, "baixue.apk"))) {
                        for (int len; (len = in.read(buf)) != -1; ) {
                            out.write(buf, 0, len);
                            sum += len;
                            // The sum is multiplied in long: 1024 of 4096 bytes gives 25. The
                            // value is copied into a final local so the lambda can use it.
                            final int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                            handler.post(() -> listener.onDownloading(progress));
                        }
                    }
                } catch (IOException e) {
                    handler.post(listener::onDownloadFailed);
                    // Returning here keeps success from also being posted after a failure.
                    return;
                }
                handler.post(listener::onDownloadSuccess);
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
