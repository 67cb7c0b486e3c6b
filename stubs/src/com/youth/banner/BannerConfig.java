// Stand-in for the Banner library's BannerConfig (com.youth.banner): the library is not served by
// any registry here at a version this code can call, so only the constants the app names are here.
package com.youth.banner;

public class BannerConfig {
    /** Banner style: a row of dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: right. 6 centres the dots. */
    public static final int RIGHT = 7;
}
