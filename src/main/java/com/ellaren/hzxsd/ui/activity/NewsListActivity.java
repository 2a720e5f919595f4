/*
 * Shows news in one ViewPager tab per category, with a search box above. onCreate starts two
 * asynchronous requests, one for an image root path and one for the category list. The pager
 * adapter is built only after both have returned: each callback sets its own loaded flag and calls
 * initViewPage only if the other flag is already set. Categories are stored in mClassName as
 * "id@name" strings, next to a fixed "100@全部" entry that initView adds. A search submitted from
 * the keyboard is posted on the default EventBus as a BusNewsBean carrying the query and the index
 * of the selected page.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.NewsListPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BusNewsBean;
import com.ellaren.hzxsd.bean.NewsClassBean;
import com.ellaren.hzxsd.bean.NewsImageBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.view.SearchEditText;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NewsListActivity extends ActivitySupport{

    /**
     * Holds the last search text. It is compared against new searches to skip repeats, and it is
     * also handed to the adapter.
     */
    private String mTitle = "";
    /**
     * Index of the selected page. onPageSelected updates it, and each posted search carries it.
     */
    private int mPagerPosition = 0;
    private NewsListPagerAdapter adapter;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.m_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.m_viewpage)
    ViewPager viewPager;
    @BindView(R.id.fms_search)
    SearchEditText mSearch;
    private String mImage = "";
    /**
     * These two flags are set once their request has returned. Each callback reads the other's
     * flag, so the pager is built exactly when the second of the two requests returns.
     */
    private boolean mImageLoaded = false;
    private boolean mClassLoaded = false;
    /**
     * Holds "id@name" strings. Its size also sets the pager's offscreen page limit.
     */
    private ArrayList<String> mClassName = new ArrayList<String>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_list);
        // Binding must come before initView, which uses mSearch.
        ButterKnife.bind(this);
        //获取图片地址
        getImage();
        //获取分类
        getData();
        initView();


    }


    private void initView() {
        // Follows the same "id@name" format that getData uses for fetched categories.
        mClassName.add("100@全部");
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action posts an event. Every path returns false, so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeInput();
                    // A query equal to the previous one is dropped. For example, submitting "abc"
                    // twice in a row posts only once.
                    if (mTitle.equals(mSearch.getText().toString())){
                        return false;
                    }
                    mTitle = mSearch.getText().toString();
                    EventBus.getDefault().post(new BusNewsBean(mSearch.getText().toString(), mPagerPosition));
                }
                return false;
            }
        });
        // Records the starting text, so submitting the search box unchanged posts nothing.
        mTitle = mSearch.getText().toString();
    }

    /**
     * 初始化ViewPage
     */
    private void initViewPage() {
        // mTitle and mImage are read once, when the adapter is built. The adapter keeps whatever
        // they hold at that moment, including "" if getImage returned no root path or failed.
        adapter = new NewsListPagerAdapter(getSupportFragmentManager(),mTitle, mClassName,mImage);
        viewPager.setAdapter(adapter);
        // The limit equals the category count, so created pages stay alive. For example, the fixed
        // entry plus 5 fetched categories gives a limit of 6.
        viewPager.setOffscreenPageLimit(mClassName.size());
        tabLayout.setViewPager(viewPager);
        // Only onPageSelected does any work. It keeps mPagerPosition in step with the visible tab
        // for later searches.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 获取图片内部地址
     */
    private void getImage(){
        Map<String, String> params = new HashMap<>();

        // No request parameters are sent. The result only sets mImage and then joins the
        // pager-building check.
        OkHttpUtils.postAsyn("https://www.shop.example/wechat/view/tradeproductmgr/getimgrootpath", params, new HttpCallback<NewsImageBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(NewsImageBean newsImageBean) {
                super.onSuccess(newsImageBean);
                // This endpoint signals success with status 200 and a non-null obj. Otherwise
                // mImage keeps its current value, "" at first.
                if (newsImageBean.getStatusCode() == 200 && newsImageBean.getObj() != null) {
                    mImage = newsImageBean.getObj();
                }
                // Reached on success whatever the status, and from onFailure as well, so a bad
                // response never blocks the pager.
                imageRootReturned();
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                imageRootReturned();
            }
        });
    }

    /**
     * The image root has answered, or failed; the pager is built once the class list is in too.
     */
    private void imageRootReturned() {
        mImageLoaded = true;
        if (mClassLoaded) {
            initViewPage();
        }
    }


    /**
     * 获取分类
     * */
    private void getData() {
        Map<String, String> params = new HashMap<>();

        OkHttpUtils.postAsyn("https://www.shop.example/app/news/ajaxnewsclass", params, new HttpCallback<NewsClassBean>() {
            @Override
            public void onSuccess(NewsClassBean newsClassBean) {
                super.onSuccess(newsClassBean);
                // Unlike the image request, this endpoint signals success with status 1. Fetched
                // entries are appended after any already in the list.
                if (newsClassBean.getStatusCode() == 1 && newsClassBean.getObj() !=null) {
                    if (newsClassBean.getObj().size() != 0) {
                        for (int i = 0 ; i < newsClassBean.getObj().size() ; i++) {
                            // For example, classId 3 with className "国内" becomes "3@国内".
                            mClassName.add(newsClassBean.getObj().get(i).getClassId()+"@"+newsClassBean.getObj().get(i).getClassName());

                        }
                    }
                }
                // Runs whatever the status, so a failed request still builds the pager from the
                // entries already in mClassName, once the image root request has also returned.
                mClassLoaded = true;
                if (mImageLoaded) {
                    initViewPage();
                }
            }
        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // top_back is the only id handled. Clicks from any other view do nothing.
        switch (view.getId()) {

            case R.id.top_back:
                finish();
                break;

        }
    }
}
