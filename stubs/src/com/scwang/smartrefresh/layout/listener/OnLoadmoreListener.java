// Stand-in for SmartRefreshLayout's OnLoadmoreListener (com.scwang.smartrefresh.layout.listener):
// the library is not served by any registry here at a version this code can call.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
