/*
 * Shows a two-level product category browser. The left list holds top-level classes fetched with
 * classId "100", and the right list holds the children of whichever top-level class is selected.
 * On creation the views are bound and both RecyclerViews get adapters backed by mFirstData and
 * mTHData. Then the top-level request runs, and its success marks the first entry selected and
 * chains into the child request. Tapping a top-level row moves the selection to that row and
 * refetches children, and the search box opens ProductListActivity with the typed text.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.FirstClassAdapter;
import com.ellaren.hzxsd.adapter.THClassAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.ClassInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.view.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ClassesActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.fms_search)
    SearchEditText fmsSearch;
    @BindView(R.id.top_back)
    ImageView mTopBack;
    private FirstClassAdapter mFirstAdapter;
    private THClassAdapter mTHAdapter;
    /**
     * Top-level classes. The list is passed to mFirstAdapter and is only ever changed in place,
     * followed by a notify call, so the adapter and this field must stay the same object.
     */
    private ArrayList<ClassInfo> mFirstData = new ArrayList<>();
    /**
     * Child classes of the selected top-level entry. They are cleared at the start of every
     * getTwoClss call and refilled from its response.
     */
    private ArrayList<ClassInfo> mTHData = new ArrayList<>();
    @BindView(R.id.first_class_list)
    RecyclerView firstClassRecyclerView;
    @BindView(R.id.th_class_list)
    RecyclerView thClassListRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classes);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Binding must happen before initView, which calls methods on the bound views; otherwise
        // they would still be null.
        ButterKnife.bind(this);
        initView();
        // The child list is filled only after this request succeeds, because the first child
        // request is made from its callback.
        getProName("100");
    }

    private void initView() {
        mTopBack.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        firstClassRecyclerView.setLayoutManager(linearLayoutManager);
        // The activity is passed in as click listener. onClick below expects row views with id
        // first_name that carry their position under tag R.id.tag_first.
        mFirstAdapter = new FirstClassAdapter(this, mFirstData,this);
        firstClassRecyclerView.setAdapter(mFirstAdapter);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(OrientationHelper.VERTICAL);
        thClassListRecyclerView.setLayoutManager(linearLayoutManager2);
        mTHAdapter = new THClassAdapter(this, mTHData);
        thClassListRecyclerView.setAdapter(mTHAdapter);
        fmsSearch.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View v) {
                // The text is read when the search is clicked, so an empty box still starts the
                // list screen with an empty productName.
                startActivity(new Intent(ClassesActivity.this, ProductListActivity.class).putExtra("productName",fmsSearch.getText().toString()));
            }
        });
    }

    private void getProName(String provinceId) {
        Map<String, String> map = new HashMap<>();
        map.put("classId",provinceId);
        map.put("classType","0");
        // This callback is built without a progress dialog, unlike the child request. Only the
        // success path is handled, and results are appended to mFirstData.
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/mallmgr/getproductclass", map, new HttpCallback<ClassInfo>() {
            @Override
            public void onSuccess(ClassInfo response) {
                super.onSuccess(response);
                if (response.getStatusCode() == 1 && response.obj != null) {
                    mFirstData.addAll(response.obj);
                    mFirstAdapter.notifyDataSetChanged();
                    // This guard keeps get(0) from throwing on an empty result; in that case no
                    // child request is made and the right list stays empty.
                    if(response.obj.size()!=0){
                        mFirstData.get(0).setSelect(true);
                        getTwoClss(response.obj.get(0).classId);
                    }
                }
            }
        });
    }

    private void getTwoClss(String cityId) {
        // The old children are dropped before the request goes out, but the adapter only learns of
        // this when the response arrives.
        mTHData.clear();
        Map<String, String> map = new HashMap<>();
        map.put("classId",cityId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/mallmgr/getproductclassall", map, new HttpCallback<ClassInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ClassInfo response) {
                super.onSuccess(response);
                if (response.getStatusCode() == 1 && response.obj != null) {
                    mTHData.addAll(response.obj);
                }
                // Notify runs outside the status check, so a failed or empty response still shows
                // the cleared list instead of stale children.
                mTHAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.first_name:
                // The position is read back from the view tag set for this row, and the cast
                // unboxes it to int.
                int postion = (int) v.getTag(R.id.tag_first);
                // Selection is single: every flag is reset before the tapped entry is marked. For
                // example, tapping row 2 after row 0 leaves only row 2 selected, and its classId
                // drives the child request.
                for (ClassInfo province : mFirstData) {
                    province.setSelect(false);
                }
                mFirstData.get(postion).setSelect(true);
                mFirstAdapter.notifyDataSetChanged();
                getTwoClss(mFirstData.get(postion).classId);
                break;
        }
    }
}
