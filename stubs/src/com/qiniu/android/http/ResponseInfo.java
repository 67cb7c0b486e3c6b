/*
 * Stand-in for the Qiniu SDK's upload outcome; Qiniu is a cloud that can't be reached here, so
 * uploads go to the app's backend stand-in. Holds the HTTP status (-1 when the request could not
 * be made, with the reason in error) and the X-Reqid / X-Via headers the server sent.
 */
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String reqId;
    public final String xvia;
    public final String host;
    public final String error;

    public ResponseInfo(int statusCode, String reqId, String xvia, String host, String error) {
        this.statusCode = statusCode;
        this.reqId = reqId;
        this.xvia = xvia;
        this.host = host;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "{ResponseInfo: status:" + statusCode + ", reqId:" + reqId + ", xvia:" + xvia + ", host:" + host
                + ", error:" + error + "}";
    }
}
