/*
 * Stand-in for the Qiniu SDK's upload callback; Qiniu is a cloud that can't be reached here.
 * UploadManager calls it on the main thread with the key, the outcome and the server's JSON answer
 * (null when there is none).
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
