/*
 * Scans QR codes from the camera preview. The camera is opened in onResume and released in
 * onPause, and the preview starts once both the camera and the surface exist, whichever arrives
 * second. Each preview frame is decoded on its own until one holds a code; the screen then ends
 * with RESULT_OK carrying the code's text.
 */
package com.garvario.study.zxing.zxings.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.garvario.study.R;
import com.garvario.study.base.BaseActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * 扫一扫：从相机预览的每一帧里找二维码，找到后把内容作为 qr_scan_result 返回
 */
public class CaptureActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    private SurfaceHolder holder;
    /**
     * One reader serves every frame, and it is reset after each attempt so no state carries from
     * one frame to the next.
     */
    private final QRCodeReader reader = new QRCodeReader();

    @Override
    protected int setLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void init() {
        setTitleName("扫一扫");
        ((SurfaceView) findViewById(R.id.sv_capture)).getHolder().addCallback(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() with no id opens the first back-facing camera; if opening fails, for
            // example because the camera is busy, the screen closes.
            camera = Camera.open();
        } catch (RuntimeException e) {
            showShortToast("无法打开相机");
            finish();
            return;
        }
        camera.setPreviewCallback(this);
        // The surface may not exist yet on the first resume; in that case surfaceCreated starts
        // the preview instead.
        if (holder != null) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is cleared before stopping so no frame is delivered for a released
            // camera, and release frees the camera for other apps.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(holder);
            // Turns the on-screen preview 90 degrees for a portrait screen; the frames passed to
            // onPreviewFrame stay in the sensor's own orientation.
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            showShortToast("无法打开相机");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.holder = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // 预览帧是 NV21，前 width * height 个字节就是亮度
        Camera.Size size = camera.getParameters().getPreviewSize();
        try {
            // The crop area is the whole frame, and false leaves the image unmirrored.
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))));
            // Clearing the callback before finishing stops later frames from producing a second
            // result.
            camera.setPreviewCallback(null);
            setResult(RESULT_OK, new Intent().putExtra("qr_scan_result", result.getText()));
            finish();
        } catch (ReaderException e) {
            // 这一帧里没有二维码，等下一帧
        } finally {
            reader.reset();
        }
    }
}
