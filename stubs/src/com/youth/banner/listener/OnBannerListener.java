// Stand-in for the Banner library's OnBannerListener (com.youth.banner.listener): the library is
// not served by any registry here at a version this code can call.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position is the index of the tapped image in the list given to setImages. */
    void OnBannerClick(int position);
}
