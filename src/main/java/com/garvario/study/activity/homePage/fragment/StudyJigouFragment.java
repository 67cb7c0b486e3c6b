/*
 * Shows a fixed layout and has no state or behavior of its own beyond inflating it.
 */
package com.garvario.study.activity.homePage.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvario.study.R;

public class StudyJigouFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_study_jigou, container, false);



    }
}
