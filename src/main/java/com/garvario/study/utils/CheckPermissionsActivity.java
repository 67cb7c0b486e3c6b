/*
 * On each resume until the user has answered once, checks needPermissions and asks for the ones
 * not yet granted in one system request. onRequestPermissionsResult clears isNeedCheck for this
 * request code, so later resumes of the same instance don't ask again, whether the permissions
 * were granted or not. needPermissions is protected, so subclasses can change the list.
 */
package com.garvario.study.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks once for the permissions the app needs (location for nearby, storage for the update file,
 * the phone state, the calendar for study reminders), then goes on whatever the answer.
 */
public class CheckPermissionsActivity extends AppCompatActivity {

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Kept per instance: a new or re-created activity starts at true and asks again if permissions
     * are still missing.
     */
    private boolean isNeedCheck = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedCheck) {
            List<String> missing = new ArrayList<>();
            for (String perm : needPermissions) {
                // Only missing permissions go into the request, so when everything is granted no
                // dialog appears.
                if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(perm);
                }
            }
            if (!missing.isEmpty()) {
                // The dialog pauses the activity. The result callback clears isNeedCheck, so the
                // resume that follows the dialog does not ask a second time.
                ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Cleared whatever the answer, so a denied permission is not asked for again by this
            // instance.
            isNeedCheck = false;
        }
    }
}
