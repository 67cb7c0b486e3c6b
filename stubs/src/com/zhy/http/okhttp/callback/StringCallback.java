// Stand-in for okhttputils' StringCallback (com.zhy.http.okhttp.callback): the library is not
// served by any registry here at a version this code can call. OkHttpUtils calls one of these two
// methods on the main thread once a request ends.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Only these two methods exist; the library's callback also has onBefore, onAfter, inProgress and
 * parseNetworkResponse.
 */
public abstract class StringCallback {

    /** The request failed to complete, or the server answered with a non-2xx status. */
    public abstract void onError(Call call, Exception e, int id);

    /** The body of a successful (2xx) response. */
    public abstract void onResponse(String response, int id);
}
