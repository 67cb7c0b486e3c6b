/*
 * Everything happens in init. The adapter is attached to the indexed list first, then filled from
 * the asset in a single Gson parse, then given the click handler that sets the result and
 * finishes. A read failure only shows a toast and leaves the list empty.
 */
package com.garvario.study.activity.homePage;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garvario.study.R;
import com.garvario.study.activity.homePage.adapter.CityAdapter;
import com.garvario.study.activity.homePage.bean.CityEntityBean;
import com.garvario.study.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 首页-选择城市：当前城市和按字母索引的城市列表（assets/city.json），选中的城市作为 "city" 返回
 */
public class SelectCityActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void init() {
        setTitleName("选择城市");
        ((TextView) findViewById(R.id.tv_current_city)).setText(getIntent().getStringExtra("city"));
        CityAdapter adapter = new CityAdapter(this);
        ((IndexableLayout) findViewById(R.id.il_city)).setAdapter(adapter);
        // try-with-resources closes the reader, and the asset stream inside it, on success and on
        // failure; UTF-8 decoding keeps the Chinese city names intact.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("city.json"), "UTF-8")) {
            // The TypeToken keeps the generic type List<CityEntityBean>, which a plain class
            // literal would lose to erasure.
            List<CityEntityBean> cities = new Gson().fromJson(reader, new TypeToken<List<CityEntityBean>>() {
            }.getType());
            adapter.setDatas(cities);
        } catch (IOException e) {
            showShortToast("城市列表读取失败");
        }
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntityBean>() {
            @Override
            public void onItemClick(View v, int position, CityEntityBean entity) {
                // Only the city name goes back to the caller; the entity's area code is not
                // returned.
                setResult(RESULT_OK, new Intent().putExtra("city", entity.getNick()));
                finish();
            }
        });
    }

    @Override
    protected void initData() {

    }
}
