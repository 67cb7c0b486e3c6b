// Stand-in for ZLoading's Z_TYPE (com.zyao89.view.zloading): the library is not served by any
// registry here at a version this code can call, so only the loading style the app picks is here.
package com.zyao89.view.zloading;

public enum Z_TYPE {
    /** A spinning circle. */
    ROTATE_CIRCLE
}
