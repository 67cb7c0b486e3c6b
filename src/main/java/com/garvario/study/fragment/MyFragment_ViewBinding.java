/*
 * Connects the views of a MyFragment layout to the fragment's fields and sends taps on ten of them
 * to MyFragment.onClick. The constructor finds each view by id in source, casts it into the
 * matching field, and for clickable views sets a debouncing listener and keeps the view. unbind
 * reverses this once: it clears the target reference, nulls each of the fifteen bound fields, and
 * removes the ten listeners.
 */
package com.garvario.study.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvario.study.R;
import com.garvario.study.myview.ArcImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, so a second unbind call can be detected and refused.
	 */
	private MyFragment target;

	private View llyMyOrderView;

	private View llyMyYouhuiView;

	private View llyMyCollectionView;

	private View civPicView;

	private View tvLevelView;

	private View llyConustomView;

	private View llyJianyiView;

	private View llySetView;

	private View llySelfPinView;

	private View llySelfKanView;

	/**
	 * Must run on the UI thread. Each required lookup throws IllegalStateException with the quoted
	 * description if the id is missing from source, so every one of these ids must be present in
	 * the layout.
	 */
	@UiThread
	public MyFragment_ViewBinding(final MyFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.lly_my_order, "field 'llyMyOrder' and method 'onClick'");
		target.llyMyOrder = Utils.castView(view, R.id.lly_my_order, "field 'llyMyOrder'", LinearLayout.class);
		llyMyOrderView = view;
		// Every listener forwards to the single MyFragment.onClick, which switches on the view id.
		// Debouncing drops a second click that arrives before the first has been handled, so a
		// quick double tap starts the activity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lly_my_youhui, "field 'llyMyYouhui' and method 'onClick'");
		target.llyMyYouhui = Utils.castView(view, R.id.lly_my_youhui, "field 'llyMyYouhui'", LinearLayout.class);
		llyMyYouhuiView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lly_my_collection, "field 'llyMyCollection' and method 'onClick'");
		target.llyMyCollection = Utils.castView(view, R.id.lly_my_collection, "field 'llyMyCollection'", LinearLayout.class);
		llyMyCollectionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// aivPic, tvNickname, tvYuE, tvJifen and llyMyEnc are bound without a click handler, so
		// they have no saved view field.
		target.aivPic = Utils.findRequiredViewAsType(source, R.id.aiv_pic, "field 'aivPic'", ArcImageView.class);
		view = Utils.findRequiredView(source, R.id.civ_pic, "field 'civPic' and method 'onClick'");
		target.civPic = Utils.castView(view, R.id.civ_pic, "field 'civPic'", CircleImageView.class);
		civPicView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onClick'");
		target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
		tvLevelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
		target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
		target.llyMyEnc = Utils.findRequiredViewAsType(source, R.id.lly_my_enc, "field 'llyMyEnc'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.lly_conustom, "field 'llyConustom' and method 'onClick'");
		target.llyConustom = Utils.castView(view, R.id.lly_conustom, "field 'llyConustom'", LinearLayout.class);
		llyConustomView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lly_jianyi, "field 'llyJianyi' and method 'onClick'");
		target.llyJianyi = Utils.castView(view, R.id.lly_jianyi, "field 'llyJianyi'", LinearLayout.class);
		llyJianyiView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lly_set, "field 'llySet' and method 'onClick'");
		target.llySet = Utils.castView(view, R.id.lly_set, "field 'llySet'", LinearLayout.class);
		llySetView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lly_selfPin, "field 'llySelfPin' and method 'onClick'");
		target.llySelfPin = Utils.castView(view, R.id.lly_selfPin, "field 'llySelfPin'", LinearLayout.class);
		llySelfPinView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lly_selfKan, "field 'llySelfKan' and method 'onClick'");
		target.llySelfKan = Utils.castView(view, R.id.lly_selfKan, "field 'llySelfKan'", LinearLayout.class);
		llySelfKanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		MyFragment target = this.target;
		// Throws on a second call, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// After this, the fragment's view fields stay null until a new binding fills them again.
		target.llyMyOrder = null;
		target.llyMyYouhui = null;
		target.llyMyCollection = null;
		target.aivPic = null;
		target.civPic = null;
		target.tvNickname = null;
		target.tvLevel = null;
		target.tvYuE = null;
		target.tvJifen = null;
		target.llyMyEnc = null;
		target.llyConustom = null;
		target.llyJianyi = null;
		target.llySet = null;
		target.llySelfPin = null;
		target.llySelfKan = null;

		// Each removed listener captured the fragment, so clearing them stops the views from
		// keeping it alive.
		llyMyOrderView.setOnClickListener(null);
		llyMyOrderView = null;
		llyMyYouhuiView.setOnClickListener(null);
		llyMyYouhuiView = null;
		llyMyCollectionView.setOnClickListener(null);
		llyMyCollectionView = null;
		civPicView.setOnClickListener(null);
		civPicView = null;
		tvLevelView.setOnClickListener(null);
		tvLevelView = null;
		llyConustomView.setOnClickListener(null);
		llyConustomView = null;
		llyJianyiView.setOnClickListener(null);
		llyJianyiView = null;
		llySetView.setOnClickListener(null);
		llySetView = null;
		llySelfPinView.setOnClickListener(null);
		llySelfPinView = null;
		llySelfKanView.setOnClickListener(null);
		llySelfKanView = null;
	}
}
