// Stand-in for the Banner library's Transformer (com.youth.banner): the library is not served by
// any registry here at a version this code can call. Only the page animation the app picks is here.
package com.youth.banner;

import android.support.v4.view.ViewPager;

public class Transformer {

    /** The plain sliding pages of a ViewPager. */
    public static Class<? extends ViewPager.PageTransformer> Default = ViewPager.PageTransformer.class;
}
