/*
 * Shows pre-sale tree products in a tabbed pager, with two sort toggles, a filter popup and a
 * scrolling strip of recent-order notices. onCreate binds the views, wires the pager and
 * listeners, then starts two asynchronous requests. One fills mClassData with category strings
 * that are later handed to the filter popup. The other builds marquee rows from order records.
 * Sort taps flip a string code and broadcast it under a fixed action, while filter results go out
 * on EventBus tagged with the selected page index, so receivers elsewhere get both without holding
 * this activity.
 */
package com.ellaren.hzxsd.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.VPTreesAdoptListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.ClassBean;
import com.ellaren.hzxsd.bean.EventTreesBean;
import com.ellaren.hzxsd.bean.TreesNoticeBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.TreesPrePop;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.view.UpMarqueeView;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TreesPreSellProductListActivity extends ActivitySupport implements View.OnClickListener{

    @BindView(R.id.top_back) ImageView mBack;
    @BindView(R.id.apspl_tab_layout) DynamicPagerIndicator mTabLayout;
    @BindView(R.id.apspl_viewpager) ViewPager mViewPager;
    @BindView(R.id.apspl_all_view) LinearLayout mTopView;
    @BindView(R.id.apspl_comprehensive) TextView mComprehensive;
    @BindView(R.id.apspl_price_ranking) TextView mPriceRank;
    @BindView(R.id.tp_right_tv) TextView mTpright;
    @BindView(R.id.m_notice_re) RelativeLayout mNoticeRe;
    @BindView(R.id.m_adopt_notice_view) UpMarqueeView mAdoptNoticeView;

    private VPTreesAdoptListAdapter mAdapter;
    private TreesPrePop mPop;
    private TreesPrePop.TreesProCallback callback;
    /**
     * Index of the page last selected in the pager, kept current by onPageSelected and sent with
     * every filter event; 0 matches the first setCurrentItem call.
     */
    private int mPagerPosition = 0;
    /**
     * Comprehensive sort code, alternating between "2" and "1" on each tap; starting at "2" means
     * the first tap sends "1" with the down arrow.
     */
    private String searchType = "2";
    /**
     * Price sort code, alternating between "4" and "3"; starting at "4" means the first tap sends
     * "3" with the down arrow.
     */
    private String searchTypeTwo = "4";
    /**
     * Notice lines built by initNotice and turned into marquee rows by setUpView.
     */
    List<String> mNoticeTittle = new ArrayList<>();
    /**
     * Categories stored as "classId@className", so a class with id 5 and name X becomes "5@X";
     * filled by initClass and passed to the popup when it is first created.
     */
    private ArrayList<String> mClassData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_pre_sell_product_list);
        // Fills the @BindView fields from the layout, so it must follow setContentView and precede
        // initView, which uses them.
        ButterKnife.bind(this);
        initView();
        initClass();
        //公告数据
        initNotice();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mAdapter = new VPTreesAdoptListAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // rebuilt when the user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(mPagerPosition);
        mComprehensive.setOnClickListener(this);
        mPriceRank.setOnClickListener(this);
        mTpright.setOnClickListener(this);
        // Only onPageSelected matters here: it records the page that filter events are tagged
        // with.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

        // Built before any popup exists because the popup takes it in its constructor; it forwards
        // the five filter values plus the current page index as one EventTreesBean on the default
        // bus.
        callback = new TreesPrePop.TreesProCallback() {
            @Override
            public void result(String proName, String price, String intervalYear, String barrelup, String barrelTo) {
                EventBus.getDefault().post(new EventTreesBean(mPagerPosition,proName,price,intervalYear,barrelup,barrelTo));
            }
        };
    }

    /**
     * Sends classId 102 and classType 2. The list is replaced only when the status code is 1 and
     * obj holds at least one entry, so a failed or empty reply keeps the earlier categories.
     */
    private void initClass() {
        Map<String,String> mapOne = new HashMap<>();
        mapOne.put("classId","102");
        mapOne.put("classType","2");
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/mallmgr/getproductclass", mapOne, new HttpCallback<ClassBean>() {
            @Override
            public void onSuccess(ClassBean result) {
                super.onSuccess(result);
                if(result.getStatusCode() == 1){
                    if(result.obj != null && result.obj.size() != 0){
                        // Cleared before refilling so that a second reply does not append
                        // duplicate entries.
                        mClassData.clear();
                        for(int i = 0;i<result.obj.size();i++){
                            mClassData.add(result.obj.get(i).classId + "@" + result.obj.get(i).className);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.apspl_comprehensive:
                // Each branch flips the code first and then broadcasts it, so the extra always
                // carries the new value: "1" becomes "2" with the up arrow and ascending text, and
                // "2" becomes "1" with the down arrow and descending text. The price label is
                // reset to its neutral icon and colour, but searchTypeTwo keeps its value, so
                // price sorting resumes from its last direction.
                if(searchType.equals("1")){
                    searchType = "2";
                    mComprehensive.setSelected(true);
                    mPriceRank.setSelected(false);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_price_sort);
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so each
                    // icon is sized to its minimum width and height first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null,null,drawable,null);
                    mComprehensive.setTextColor(getResources().getColor(R.color.im_color));
                    mPriceRank.setTextColor(getResources().getColor(R.color.color333));
                    Drawable drawableRight1 = getResources().getDrawable(R.mipmap.up_arrow);
                    drawableRight1.setBounds(0, 0, drawableRight1.getMinimumWidth(), drawableRight1.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null,null,drawableRight1,null);
                    Intent intent = new Intent();
                    // Both toggles use the same "searchType" extra key, so receivers tell them
                    // apart by value: 1 or 2 for comprehensive, 3 or 4 for price.
                    intent.putExtra("searchType",searchType);
                    intent.setAction("com.pmmq.ellaren.action.product.sort");
                    sendBroadcast(intent);
                    mComprehensive.setText("综合升序");
                }else if(searchType.equals("2")){
                    searchType = "1";
                    mComprehensive.setSelected(true);
                    mComprehensive.setTextColor(getResources().getColor(R.color.im_color));
                    mPriceRank.setTextColor(getResources().getColor(R.color.color333));
                    mPriceRank.setSelected(false);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_price_sort);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null,null,drawable,null);
                    Drawable drawableRight1 = getResources().getDrawable(R.mipmap.down_arrow);
                    drawableRight1.setBounds(0, 0, drawableRight1.getMinimumWidth(), drawableRight1.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null,null,drawableRight1,null);
                    Intent intent = new Intent();
                    intent.putExtra("searchType",searchType);
                    intent.setAction("com.pmmq.ellaren.action.product.sort");
                    sendBroadcast(intent);
                    mComprehensive.setText("综合降序");
                }
                break;
            case R.id.apspl_price_ranking:
                // Mirrors the comprehensive toggle: "3" becomes "4" with the up arrow and
                // ascending text, and "4" becomes "3" with the down arrow and descending text. The
                // comprehensive label is reset to neutral.
                if(searchTypeTwo.equals("3")){
                    searchTypeTwo = "4";
                    mPriceRank.setSelected(true);
                    mComprehensive.setSelected(false);
                    Drawable drawableleft = getResources().getDrawable(R.mipmap.icon_price_sort);
                    drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(), drawableleft.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null,null,drawableleft,null);
                    mComprehensive.setTextColor(getResources().getColor(R.color.color333));
                    mPriceRank.setTextColor(getResources().getColor(R.color.im_color));
                    Drawable drawableRight1 = getResources().getDrawable(R.mipmap.up_arrow);
                    drawableRight1.setBounds(0, 0, drawableRight1.getMinimumWidth(), drawableRight1.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null,null,drawableRight1,null);
                    Intent intent = new Intent();
                    intent.putExtra("searchType",searchTypeTwo);
                    intent.setAction("com.pmmq.ellaren.action.product.sort");
                    sendBroadcast(intent);
                    mPriceRank.setText("价格升序");
                }else if(searchTypeTwo.equals("4")){
                    searchTypeTwo = "3";
                    mPriceRank.setSelected(true);
                    mComprehensive.setSelected(false);
                    Drawable drawableleft = getResources().getDrawable(R.mipmap.icon_price_sort);
                    drawableleft.setBounds(0, 0, drawableleft.getMinimumWidth(), drawableleft.getMinimumHeight());
                    mComprehensive.setCompoundDrawables(null,null,drawableleft,null);
                    mComprehensive.setTextColor(getResources().getColor(R.color.color333));
                    mPriceRank.setTextColor(getResources().getColor(R.color.im_color));
                    Drawable drawableRight = getResources().getDrawable(R.mipmap.down_arrow);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    mPriceRank.setCompoundDrawables(null,null,drawableRight,null);
                    Intent intent = new Intent();
                    intent.putExtra("searchType",searchTypeTwo);
                    intent.setAction("com.pmmq.ellaren.action.product.sort");
                    sendBroadcast(intent);
                    mPriceRank.setText("价格降序");
                }
                break;
            // Opening the filter clears the selected state of both sort labels.
            case R.id.tp_right_tv:
                mComprehensive.setSelected(false);
                mPriceRank.setSelected(false);
                // The popup is created once and reused, so it receives the category list and
                // callback as they are at the first tap.
                if (mPop == null) {
                    mPop = new TreesPrePop((Activity) context, callback,mClassData);
                }
                mPop.show(mTopView);
                break;
            default:
                break;
        }
    }

    /**
     * Posts an empty parameter map. A status code of 1 clears the old lines. Only a non-empty
     * pageList shows the notice area and rebuilds the marquee; otherwise the area keeps its
     * current visibility.
     */
    private void initNotice(){
        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionpresellmgr/ajaxadoptionorderlist", new HashMap<String, String>(), new HttpCallback<TreesNoticeBean>() {
            @Override
            public void onSuccess(TreesNoticeBean result) {
                super.onSuccess(result);
                if(result.getStatusCode() == 1){
                    mNoticeTittle.clear();
                    if(result.obj!=null && result.obj.pageList!=null && result.obj.pageList.size()!=0){
                        //公告
                        mNoticeRe.setVisibility(View.VISIBLE);
                        for(int i = 0;i<result.obj.pageList.size();i++){
                            // Each line is customer name, "于", the order date returned by
                            // PublicUtil.subTime(orderDate, 0, 10), "购买", then the product name.
                            mNoticeTittle.add(result.obj.pageList.get(i).custName+"于"+ PublicUtil.subTime(result.obj.pageList.get(i).orderDate,0,10)+"购买"+result.obj.pageList.get(i).productName);
                        }
                        mAdoptNoticeView.setViews(setUpView());
                    }
                }
            }
        });
    }

    /**
     * Inflates one marquee row per notice line; an empty list yields no views.
     */
    private List<View> setUpView() {
        List<View> views = new ArrayList<>();
        for(int m = 0;m<mNoticeTittle.size();m++){
            // Inflating with a null parent means the item root's layout_ attributes are not
            // applied.
            LinearLayout inflate = (LinearLayout)LayoutInflater.from(getContext()).inflate(R.layout.item_adopt_upmarquee,null);
            TextView mTittle = (TextView)inflate.findViewById(R.id.ihu_text);
            // Html.fromHtml renders tags and decodes entities in the line, so "&amp;" shows as
            // "&".
            mTittle.setText(Html.fromHtml(mNoticeTittle.get(m)));
            views.add(inflate);
        }
        return views;
    }
}
