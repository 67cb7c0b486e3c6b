/*
 * Connects the views of a HomeFragment layout to the fragment's fields and sends taps on some of
 * them to the fragment. The constructor looks up each view by id in source and stores it in the
 * matching target field with the right type. Five of those views also get a click listener that
 * calls target.onClickListener, and they are kept here so unbind can remove the listeners later.
 * unbind may run only once per binding: it drops the target reference first, then nulls every
 * bound field and detaches the listeners.
 */
package com.garvario.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields are filled. unbind sets this to null, which is how a second unbind
	 * call is detected.
	 */
	private HomeFragment target;

	/**
	 * This and the four view fields below exist only for the clickable views, so unbind can remove
	 * the listeners the constructor set. Views bound without a click handler are not kept here.
	 */
	private View tvLocationView;

	private View ivScanView;

	private View ivMsgView;

	private View tvSearchView;

	private View ivHomePinView;

	/**
	 * Must run on the UI thread. Each findRequiredView or findRequiredViewAsType call throws
	 * IllegalStateException naming the quoted description if the id is missing from source, so a
	 * layout without any of these ids fails here rather than later.
	 */
	@UiThread
	public HomeFragment_ViewBinding(final HomeFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onClickListener'");
		target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
		tvLocationView = view;
		// DebouncingOnClickListener drops a repeat click that arrives before the first one has
		// been handled. All five clickable views forward to the same target.onClickListener, which
		// has to tell them apart by the view it receives.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickListener(p0);
			}
		});
		// Views bound with findRequiredViewAsType get no listener, so they need no saved reference
		// in this class.
		target.ivHomeSearch = Utils.findRequiredViewAsType(source, R.id.iv_home_search, "field 'ivHomeSearch'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClickListener'");
		target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
		ivScanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickListener(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onClickListener'");
		target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
		ivMsgView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickListener(p0);
			}
		});
		target.rlHomeTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'rlHomeTitle'", RelativeLayout.class);
		target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", Banner.class);
		target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickListener'");
		target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
		tvSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickListener(p0);
			}
		});
		target.rclJigou = Utils.findRequiredViewAsType(source, R.id.rcl_jigou, "field 'rclJigou'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_homePin, "field 'ivHomePin' and method 'onClickListener'");
		target.ivHomePin = Utils.castView(view, R.id.iv_homePin, "field 'ivHomePin'", ImageView.class);
		ivHomePinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickListener(p0);
			}
		});
		target.srlTui = Utils.findRequiredViewAsType(source, R.id.srl_tui, "field 'srlTui'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HomeFragment target = this.target;
		// A second call finds target already null and throws, so unbind must run at most once per
		// binding.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvLocation = null;
		target.ivHomeSearch = null;
		target.ivScan = null;
		target.ivMsg = null;
		target.rlHomeTitle = null;
		target.bannerView = null;
		target.ivRedPoint = null;
		target.tvSearch = null;
		target.rclJigou = null;
		target.ivHomePin = null;
		target.srlTui = null;

		// Each anonymous listener captures target, so the listeners are removed to stop the views
		// from keeping the fragment alive.
		tvLocationView.setOnClickListener(null);
		tvLocationView = null;
		ivScanView.setOnClickListener(null);
		ivScanView = null;
		ivMsgView.setOnClickListener(null);
		ivMsgView = null;
		tvSearchView.setOnClickListener(null);
		tvSearchView = null;
		ivHomePinView.setOnClickListener(null);
		ivHomePinView = null;
	}
}
