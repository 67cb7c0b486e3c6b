/*
 * Shows a QR code for the spokesCode string passed in the launching intent: init reads that extra,
 * hands it to QRCodeUtil.createQRImage along with 200, 200 and null, and sets the returned bitmap
 * on ivQrCode, while initData does nothing.
 */
package com.garvario.study.activity.mySelf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.garvario.study.utils.QRCodeUtil;

public class PromoteQRcodeActivity extends BaseActivity {

    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;

    private String spokesCode;

    @Override
    protected int setLayout() {
        return R.layout.activity_promote_qrcode;
    }

    @Override
    protected void init() {
        setTitleName("二维码");

        spokesCode = getIntent().getStringExtra("spokesCode");

        Bitmap bitmap = QRCodeUtil.createQRImage(spokesCode, 200, 200, null);
        ivQrCode.setImageBitmap(bitmap);
    }

    @Override
    protected void initData() {
    }
}
