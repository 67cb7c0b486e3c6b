/*
 * Gives fragments one creation path: onCreateView inflates the subclass's layout id, binds
 * ButterKnife fields, then calls init with the new view and then initData, and returns the view.
 * Both hooks run again whenever the view is rebuilt, such as on return from the back stack, so
 * they must cope with repeats.
 */
package com.garvario.study.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Fragment的基类
 * Inflates getContentViewId(), binds the views, then runs init(view) and initData(), each time
 * the view is made.
 */
public abstract class BaseFragment extends Fragment {

    //抽象方法 用于设置layout的id
    public abstract int getContentViewId();

    public abstract void init(View view);

    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewId(), container, false);
        // Views are bound before init(), so subclasses can use them there. They are not unbound
        // when the view goes, so a late network answer still finds its views.
        ButterKnife.bind(this, view);
        init(view);
        // initData follows init, so it may rely on whatever init prepared.
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subclasses may or may not register with EventBus, so unregister only when this fragment
        // is registered.
        if (EventBus.getDefault().isRegistered(this)) {
            // Doing this in onDestroy, not onDestroyView, keeps subscriptions while only the view
            // is gone.
            EventBus.getDefault().unregister(this);
        }
    }

    public void showShortToast(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
