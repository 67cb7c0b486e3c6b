/*
 * Lets the user pick a group-buy size of 2, 5, 10 or 20 people and a duration in days for one
 * course, then creates the group order and opens the payment screen. init wires the four
 * checkboxes so that checking one unchecks the others and updates memberCount and assemblePrice.
 * initData fetches the tier prices by course id and preselects the two-person tier. Row taps, the
 * day popup and the start button go through onClick. The start button opens a confirmation dialog,
 * and confirming calls createAssemble, whose success opens AssemblePayActivity. memberCount,
 * assemblePrice and the tvChooseTime text are the shared state the final request reads.
 */
package com.garvario.study.activity.pintuanAndkanjia;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garvario.study.R;
import com.garvario.study.activity.pintuanAndkanjia.bean.AssembleDetailsByCourseIdBean;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.http.HttpUtils;
import com.garvario.study.http.RequestBack;
import com.garvario.study.utils.ShareRrefenceHelp;

import java.util.UUID;

public class ChoosePintuanNumberActivity extends BaseActivity {


    @BindView(R.id.lly_two)
    LinearLayout llyTwo;
    @BindView(R.id.ck_twoTuan)
    CheckBox ckTwoTuan;
    @BindView(R.id.lly_five)
    LinearLayout llyFive;
    @BindView(R.id.ck_fiveTuan)
    CheckBox ckFiveTuan;
    @BindView(R.id.lly_ten)
    LinearLayout llyTen;
    @BindView(R.id.ck_tenTuan)
    CheckBox ckTenTuan;
    @BindView(R.id.lly_twenty)
    LinearLayout llyTwenty;
    @BindView(R.id.ck_twentyTuan)
    CheckBox ckTwentyTuan;
    @BindView(R.id.tv_chooseTime)
    TextView tvChooseTime;
    @BindView(R.id.btn_startTuan)
    Button btnStartTuan;
    @BindView(R.id.tv_twoPeople)
    TextView tvTwoPeople;
    @BindView(R.id.tv_fivePeople)
    TextView tvFivePeople;
    @BindView(R.id.tv_tenPeople)
    TextView tvTenPeople;
    @BindView(R.id.tv_twentyPeople)
    TextView tvTwentyPeople;
    private PopupWindow popupWindow;

    /**
     * Views inside the day popup, looked up again each time showTimePopup inflates a fresh layout.
     */
    private TextView tvOneDay, tvTwoDay, tvThreeDay, tvFourDay, tvFiveDay, tvSixDay, tvSevenDay;
    private String pinOrKanClassId;
    private String token;
    /**
     * Raw amounts from the server response; they stay 0.0 until initData succeeds.
     */
    private double oldPrice;
    private double twoPeople, fivePeople, tenPeople, twentyPeople;
    private AlertDialog.Builder builder;
    private AlertDialog configDialog;
    private TextView tv_no;
    private TextView tv_yes;
    private LayoutInflater inflater;
    private View layout;
    private TextView tv_memcount;
    private TextView tv_chooseTime;
    /**
     * Defaults to the two-person tier, matching the checked drawable init puts on ckTwoTuan;
     * createAssemble sends this value.
     */
    private int memberCount = 2;
    /**
     * Price of the chosen tier, passed only to the payment screen and not sent in createAssemble.
     */
    private double assemblePrice;
    private String shopName;
    private String classImg;
    private String className;
    @BindView(R.id.tv_yuanPrice1)
    TextView tvYuanPrice1;
    @BindView(R.id.tv_yuanPrice2)
    TextView tvYuanPrice2;
    @BindView(R.id.tv_yuanPrice3)
    TextView tvYuanPrice3;
    @BindView(R.id.tv_yuanPrice4)
    TextView tvYuanPrice4;

    @Override
    protected int setLayout() {
        return R.layout.activity_choose_pintuan_number;
    }

    @Override
    protected void init() {
        setTitleName("选择拼团");
        // Token from shared preferences, passed with both requests in this screen.
        token = ShareRrefenceHelp.getString(this, "token", "");
        // Only the drawable is set here; the box itself is checked in initData's success callback.
        ckTwoTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
        // Course id later parsed with UUID.fromString in initData and createAssemble, so a missing
        // extra throws NullPointerException and a malformed one throws IllegalArgumentException.
        pinOrKanClassId = getIntent().getStringExtra("pinOrKanClassId");

        // Each of the four listeners follows the same rule: checking sets the count and price,
        // then unchecks the other three. Those unchecks fire the other listeners, which only swap
        // their drawable. Tapping a checked box unchecks it and leaves none checked, while
        // memberCount keeps its last value.
        ckTwoTuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    memberCount = 2;
                    assemblePrice = twoPeople;
                    ckTwoTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                    ckFiveTuan.setChecked(false);
                    ckTenTuan.setChecked(false);
                    ckTwentyTuan.setChecked(false);
                } else {
                    ckTwoTuan.setButtonDrawable(R.mipmap.pintuan_white_uncheck);
                }
            }
        });
        ckFiveTuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    memberCount = 5;
                    assemblePrice = fivePeople;
                    ckFiveTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                    ckTwoTuan.setChecked(false);
                    ckTenTuan.setChecked(false);
                    ckTwentyTuan.setChecked(false);
                } else {
                    ckFiveTuan.setButtonDrawable(R.mipmap.pintuan_white_uncheck);
                }
            }
        });
        ckTenTuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    memberCount = 10;
                    assemblePrice = tenPeople;
                    ckTenTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                    ckTwoTuan.setChecked(false);
                    ckFiveTuan.setChecked(false);
                    ckTwentyTuan.setChecked(false);
                } else {
                    ckTenTuan.setButtonDrawable(R.mipmap.pintuan_white_uncheck);
                }
            }
        });
        ckTwentyTuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    memberCount = 20;
                    assemblePrice = twentyPeople;
                    ckTwentyTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                    ckTwoTuan.setChecked(false);
                    ckFiveTuan.setChecked(false);
                    ckTenTuan.setChecked(false);
                } else {
                    ckTwentyTuan.setButtonDrawable(R.mipmap.pintuan_white_uncheck);
                }
            }
        });
        //中间划线
        tvYuanPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYuanPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYuanPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvYuanPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Loads all tier prices and course details in one request; until it succeeds every price field
     * is 0.0.
     */
    @Override
    protected void initData() {
        //根据课程id返回拼团信息
        HttpUtils.getAssembleByCourseId(UUID.fromString(pinOrKanClassId), token, new RequestBack<AssembleDetailsByCourseIdBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void success(AssembleDetailsByCourseIdBean assembleDetailsByCourseIdBean) {
                oldPrice = assembleDetailsByCourseIdBean.getOldMoney();
                twoPeople = assembleDetailsByCourseIdBean.getTwo();
                fivePeople = assembleDetailsByCourseIdBean.getFive();
                tenPeople = assembleDetailsByCourseIdBean.getTen();
                twentyPeople = assembleDetailsByCourseIdBean.getTwenty();

                // Amounts are divided by 100 as doubles for display, e.g. 1990 becomes "￥19.9" and
                // 2000 becomes "￥20.0".
                tvTwoPeople.setText("￥" + twoPeople / 100);
                tvFivePeople.setText("￥" + fivePeople / 100);
                tvTenPeople.setText("￥" + tenPeople / 100);
                tvTwentyPeople.setText("￥" + twentyPeople / 100);
                tvYuanPrice1.setText("原价：￥" + oldPrice / 100);
                tvYuanPrice2.setText("原价：￥" + oldPrice / 100);
                tvYuanPrice3.setText("原价：￥" + oldPrice / 100);
                tvYuanPrice4.setText("原价：￥" + oldPrice / 100);

                // Kept only to pass on to the payment screen.
                shopName = assembleDetailsByCourseIdBean.getShopName();
                classImg = assembleDetailsByCourseIdBean.getImage();
                className = assembleDetailsByCourseIdBean.getName();
                // setChecked(true) fires the listener only if the state changes. The explicit
                // assignments below make sure assemblePrice picks up the fresh twoPeople even when
                // the box was already checked.
                ckTwoTuan.setChecked(true);
                memberCount = 2;
                assemblePrice = twoPeople;
            }

            @Override
            public void error(String error) {
                showShortToast(error);
                // Disables the start button so no group can be created without loaded prices.
                btnStartTuan.setEnabled(false);
            }
        });
    }

    /**
     * Handles taps on the four tier rows, the start button and the day label. A row tap selects
     * its tier the same way as tapping its checkbox.
     */
    @OnClick({R.id.lly_two, R.id.lly_five, R.id.lly_ten, R.id.lly_twenty, R.id.btn_startTuan, R.id.tv_chooseTime})

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lly_two:
                // The other three are unchecked first, and the fields are set before this tier is
                // checked. Its listener then runs with the same values if the state changes, and
                // sets them anyway if it was already checked.
                ckFiveTuan.setChecked(false);
                ckTenTuan.setChecked(false);
                ckTwentyTuan.setChecked(false);
                memberCount = 2;
                assemblePrice = twoPeople;
                ckTwoTuan.setChecked(true);
                ckTwoTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                break;
            case R.id.lly_five:
                ckTwoTuan.setChecked(false);
                ckTenTuan.setChecked(false);
                ckTwentyTuan.setChecked(false);
                memberCount = 5;
                assemblePrice = fivePeople;
                ckFiveTuan.setChecked(true);
                ckFiveTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                break;
            case R.id.lly_ten:
                ckTwoTuan.setChecked(false);
                ckFiveTuan.setChecked(false);
                ckTwentyTuan.setChecked(false);
                memberCount = 10;
                assemblePrice = tenPeople;
                ckTenTuan.setChecked(true);
                ckTenTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                break;
            case R.id.lly_twenty:
                ckTwoTuan.setChecked(false);
                ckFiveTuan.setChecked(false);
                ckTenTuan.setChecked(false);
                memberCount = 20;
                assemblePrice = twentyPeople;
                ckTwentyTuan.setChecked(true);
                ckTwentyTuan.setButtonDrawable(R.mipmap.pintuan_white_check);
                break;
            case R.id.btn_startTuan:
                // The day label's text must be a plain integer, as the popup entries are meant to
                // supply. Any other text, including the layout's initial text, throws
                // NumberFormatException here.
                showConfigChooseDialog(memberCount, Integer.parseInt(tvChooseTime.getText().toString()));
                break;

            case R.id.tv_chooseTime:
                showTimePopup();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new confirmation dialog on every call and shows the chosen size and days.
     * Confirming dismisses it before starting the request.
     */
    private void showConfigChooseDialog(int memberCount, int overDay) {
        builder = new AlertDialog.Builder(this);
        inflater = this.getLayoutInflater();
        layout = inflater.inflate(R.layout.dialog_config_choose, null);
        builder.setView(layout);
        configDialog = builder.create();
        configDialog.show();

        tv_memcount = layout.findViewById(R.id.tv_config_choose_memCount);
        tv_chooseTime = layout.findViewById(R.id.tv_config_chooseTime);
        tv_no = layout.findViewById(R.id.tv_no);
        tv_yes = layout.findViewById(R.id.tv_ok);
        tv_memcount.setText(memberCount + "");
        tv_chooseTime.setText(overDay + "");

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configDialog.dismiss();
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                configDialog.dismiss();
                // createAssemble rereads memberCount and tvChooseTime rather than using this
                // method's parameters. They still agree, because the dialog is modal.
                createAssemble();
            }
        });
    }

    /**
     * Sends the course id, group size, day count and token. On success the server returns an order
     * number string, which is handed to the payment screen.
     */
    private void createAssemble() {
        //创建拼团
        HttpUtils.createAssemble(UUID.fromString(pinOrKanClassId), memberCount, Integer.parseInt(tvChooseTime.getText().toString()), token, new RequestBack<String>() {
            @Override
            public void success(String orderNumber) {
                // dialog is an inherited field, separate from configDialog, which was dismissed
                // before this request began.
                dialog.dismiss();
                //跳转进入支付界面
                Intent intent = new Intent(ChoosePintuanNumberActivity.this, AssemblePayActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                // Prices are passed raw, not divided by 100, so the payment screen receives the
                // server's own units.
                intent.putExtra("oldPrice", oldPrice);
                intent.putExtra("assemblePrice", assemblePrice);
                intent.putExtra("assembleJigouName", shopName);
                intent.putExtra("classImg", classImg);
                intent.putExtra("className", className);
                startActivity(intent);
            }

            @Override
            public void error(String error) {
                dialog.dismiss();
                showShortToast(error);
            }
        });
    }

    /**
     * Inflates a new popup on each tap that lists day options under the day label. Choosing one
     * copies that entry's text into tvChooseTime and closes the popup.
     */
    private void showTimePopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_pintuan_number, null);
        tvOneDay = contentView.findViewById(R.id.tv_oneDay);
        tvTwoDay = contentView.findViewById(R.id.tv_twoDay);
        tvThreeDay = contentView.findViewById(R.id.tv_threeDay);
        tvFourDay = contentView.findViewById(R.id.tv_fourDay);
        tvFiveDay = contentView.findViewById(R.id.tv_fiveDay);
        tvSixDay = contentView.findViewById(R.id.tv_sixDay);
        tvSevenDay = contentView.findViewById(R.id.tv_sevenDay);

        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        //使其聚集
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(null, ""));
        // Fixed width of 150 pixels, with height following the list content.
        popupWindow.setWidth(150);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置popupWindow外部可点击
        popupWindow.setOutsideTouchable(true);
        // Anchored directly below the day label it edits.
        popupWindow.showAsDropDown(tvChooseTime);

        // The same pattern repeats for all seven entries. Each entry's text must be numeric, since
        // the start button and createAssemble parse it with Integer.parseInt.
        tvOneDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooseTime.setText(tvOneDay.getText().toString());
                popupWindow.dismiss();
            }
        });
        tvTwoDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooseTime.setText(tvTwoDay.getText().toString());
                popupWindow.dismiss();
            }
        });
        tvThreeDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooseTime.setText(tvThreeDay.getText().toString());
                popupWindow.dismiss();
            }
        });
        tvFourDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooseTime.setText(tvFourDay.getText().toString());
                popupWindow.dismiss();
            }
        });
        tvFiveDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooseTime.setText(tvFiveDay.getText().toString());
                popupWindow.dismiss();
            }
        });
        tvSixDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooseTime.setText(tvSixDay.getText().toString());
                popupWindow.dismiss();
            }
        });
        tvSevenDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvChooseTime.setText(tvSevenDay.getText().toString());
                popupWindow.dismiss();
            }
        });

    }
}
