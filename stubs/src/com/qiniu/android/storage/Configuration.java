/*
 * Stand-in for the Qiniu SDK's upload settings; Qiniu is a cloud that can't be reached here. Only
 * the timeouts UploadManager uses, at their defaults (the app sets nothing).
 */
package com.qiniu.android.storage;

public final class Configuration {
    /** Seconds. */
    final int connectTimeout;
    /** Seconds. */
    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
