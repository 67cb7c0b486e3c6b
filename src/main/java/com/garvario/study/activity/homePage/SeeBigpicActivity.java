/*
 * Shows one picture in a zoomable view. onCreate sets the layout, binds zivPic, and then init
 * loads the image from Config.QILIUPICTURE plus the "class_pic" Intent extra.
 */
package com.garvario.study.activity.homePage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.garvario.study.R;
import com.garvario.study.http.Config;
import com.garvario.study.myview.ZoomImageView;

public class SeeBigpicActivity extends AppCompatActivity {


    @BindView(R.id.ziv_pic)
    ZoomImageView zivPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_bigpic);
        // Must come after setContentView, so the view with id ziv_pic already exists when it is
        // looked up.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        // The image name from the caller; it is appended to the picture prefix to form the URL.
        String class_pic = intent.getStringExtra("class_pic");
        Glide.with(this)
                .load(Config.QILIUPICTURE + class_pic)
                .into(zivPic);
    }

}
