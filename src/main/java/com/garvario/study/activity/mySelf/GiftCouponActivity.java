/*
 * Lists the coupons the signed-in user can give away and gives one to the user whose id arrives in
 * the intent. init reads the token from shared preferences and builds the list and adapter.
 * initData fetches one page of ten and appends it to the list that init created, so init must run
 * first. Tapping a row's gift control sends giftCoupon and, on success, removes that coupon
 * locally and redraws.
 */
package com.garvario.study.activity.mySelf;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvario.study.R;
import com.garvario.study.activity.mySelf.adapter.GiftCouponAdapter;
import com.garvario.study.activity.mySelf.bean.CanGiftCouponList;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 可以赠送的优惠券列表
 */

public class GiftCouponActivity extends BaseActivity {

    @BindView(R.id.rcl_giftCoupon)
    RecyclerView rclGiftCoupon;
    /**
     * Built in initRecycle over canGiftCouponList, which the request callbacks change before
     * calling notifyDataSetChanged.
     */
    private GiftCouponAdapter giftCouponadapter;
    private List<CanGiftCouponList.ItemsEntity> canGiftCouponList;
    /**
     * Only the first page is requested, and nothing in this class changes page.
     */
    private int page = 1;
    private String token;
    private String userId;

    @Override
    protected int setLayout() {
        return R.layout.activity_gift_coupon;
    }

    @Override
    protected void init() {
        setTitleName("我的优惠券");
        // Falls back to an empty token when none is stored.
        token = ShareRrefenceHelp.getString(GiftCouponActivity.this, "token", "");
        // The recipient id must be in UUID form, because UUID.fromString at gift time throws for
        // null or malformed text.
        userId = getIntent().getStringExtra("userId");
        Log.e("toUserId", "----------------->" + userId);
        initRecycle();
    }

    private void initRecycle() {
        canGiftCouponList = new ArrayList<>();
        giftCouponadapter = new GiftCouponAdapter(R.layout.recycle_giftcoupon_item, canGiftCouponList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rclGiftCoupon.setLayoutManager(layoutManager);
        rclGiftCoupon.setAdapter(giftCouponadapter);
        giftCouponadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Only a tap on the tv_giftCoupon child sends a gift, and other child views
                    // are ignored.
                    case R.id.tv_giftCoupon:
                        // The coupon object is captured here, so the success callback removes this
                        // exact entry even if other rows move before the reply.
                        final CanGiftCouponList.ItemsEntity coupon = canGiftCouponList.get(position);
                        String couponId = coupon.getId();
                        // The coupon id from the server must also parse as a UUID, or the tap
                        // throws before any request is sent.
                        HttpUtils.giftCoupon(UUID.fromString(userId), UUID.fromString(couponId), token, new RequestBack<String>() {

                            @Override
                            public void success(String string) {
                                showShortToast("优惠券赠送成功");
                                // Only the given coupon leaves the list; the others stay.
                                canGiftCouponList.remove(coupon);
                                giftCouponadapter.notifyDataSetChanged();
                            }

                            @Override
                            public void error(String error) {
                                // On failure the coupon stays in the list.
                                showShortToast(error);
                            }
                        });


                        break;
                }
            }
        });

    }

    @Override
    protected void initData() {

        HttpUtils.getCanGiftCoupon(page, 10, token, new RequestBack<CanGiftCouponList>() {
            @Override
            public void success(CanGiftCouponList success) {
                // Items are appended, not replaced, so running initData again would add duplicate
                // rows.
                for (CanGiftCouponList.ItemsEntity entity : success.getItems()) {
                    canGiftCouponList.add(entity);
                }
                giftCouponadapter.notifyDataSetChanged();
            }

            @Override
            public void error(String error) {
                showShortToast(error);
            }
        });
    }


}
