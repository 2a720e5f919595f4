/*
 * News detail screen: it loads one article by the "newsId" extra, renders its body in a WebView
 * and shows its class, date and like count. Tapping the thumb image likes or unlikes through two
 * endpoints, gated on login, and mType tracks which one to call next. The share button first asks
 * for storage permission, then opens DialogShare; each platform callback from that dialog ends in
 * share(), which builds a web link to the article and hands it to the Umeng share SDK.
 * onActivityResult forwards results so the SDK can finish its share flow.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.NewsDetailInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯详情
 */
public class NewsDetailActivity extends ActivitySupport implements DialogShare.ShareItemClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right_tv)
    TextView mRiggtTV;

    @BindView(R.id.m_tittle)
    TextView mTittle;
    @BindView(R.id.m_class)
    TextView mClass;
    @BindView(R.id.i_image_thumbs)
    ImageView mImageThumbs;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_webview)
    WebView mWebview;
    /**
     * Shows the like count as plain decimal text; like and unlike parse and rewrite it.
     */
    @BindView(R.id.i_thumbs_num_tx)
    TextView mThumbsNum;
    //控制点赞的类型
    private int mType = 0;

    //资讯id
    private String mNewsId = "";
    //分享路径
    private String mFilePath = "";
    //分享详情
    private String ProductAbstract = "";
    //资讯标题
    private String mProductName = "";
    //分享弹窗
    private DialogShare mShareDialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        // Kept for building the share link; the requests read the intent extra again themselves.
        mNewsId = getIntent().getStringExtra("newsId");
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("资讯详情");
        mRiggtTV.setVisibility(View.VISIBLE);
        mRiggtTV.setText("分享");
        // This activity is the dialog's click listener, so the five platform methods below receive
        // its taps.
        mShareDialog = new DialogShare(this, this);
        //WebView加载web资源
        WebSettings webSettings = mWebview.getSettings();
        // JavaScript is enabled and the page is fitted to the screen width with zoom allowed, so
        // server HTML renders at phone size.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
    }

    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("newsId", getIntent().getStringExtra("newsId"));
        // The callback is given this activity and its progress dialog, so the request can show
        // progress while it runs.
        OkHttpUtils.postAsyn("https://www.mall.example/app/news/newdetail", param, new HttpCallback<NewsDetailInfo>(this, getProgressDialog()) {

            @Override
            public void onSuccess(NewsDetailInfo info) {
                super.onSuccess(info);
                if (info.statusCode == 1) {
                    mThumbsNum.setText(info.obj.praisePoints);

                    // Only a value of 1 marks the article as liked; otherwise mType stays 0 and
                    // the default icon remains.
                    if (info.obj.identification == 1) {
                        //已经点赞
                        mImageThumbs.setImageResource(R.mipmap.support_selected);
                        mType = info.obj.identification;
                    }
                    mTittle.setText(info.obj.title);
                    // Kept as the title of the shared web link.
                    mProductName = info.obj.title;
                    mClass.setText(info.obj.className);
                    // The publish timestamp is shown as a date only, e.g. "2020-03-05".
                    mTime.setText(PublicUtil.stampToDate(info.obj.publishDate, "yyyy-MM-dd"));
                    String content = info.obj.content;
                    // The base URL lets relative links and images in the article body resolve
                    // against the site host.
                    mWebview.loadDataWithBaseURL("https://www.mall.example/", PublicUtil.getNewContent(content), "text/html", "utf-8", null);
                } else {
                    ToastUtil.showToast(getApplicationContext(), info.message);
                }
            }
        });

    }

    /**
     * 点赞
     */
    private void fabulous() {
        Map<String, String> param = new HashMap<>();
        param.put("newsId", getIntent().getStringExtra("newsId"));
        OkHttpUtils.postAsyn("https://www.mall.example/view/newspraise/givelikenewspraise", param, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    mImageThumbs.setImageResource(R.mipmap.support_selected);
                    mType = 1;
                    // Adds one to the shown count without reloading, e.g. "12" becomes "13"; this
                    // relies on the text being a decimal integer.
                    mThumbsNum.setText(String.valueOf(Integer.valueOf(mThumbsNum.getText().toString()) + 1));
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });
    }

    /**
     * 取消点赞
     */
    private void cancleFabulous() {
        Map<String, String> param = new HashMap<>();
        param.put("newsId", getIntent().getStringExtra("newsId"));
        OkHttpUtils.postAsyn("https://www.mall.example/view/newspraise/cancelpraise", param, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    mImageThumbs.setImageResource(R.mipmap.support_default);
                    mType = 0;
                    // Subtracts one from the shown count, e.g. "13" becomes "12", and sets mType
                    // back to 0 so the next tap likes again.
                    mThumbsNum.setText(String.valueOf(Integer.valueOf(mThumbsNum.getText().toString()) - 1));
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });
    }


    /**
     * ButterKnife routes clicks on these three ids to this method, so no listeners are set in
     * initView.
     */
    @OnClick({R.id.top_back, R.id.top_right_tv, R.id.i_image_thumbs})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                //返回上一级页面
                finish();
                break;
            case R.id.top_right_tv:
                //分享
                AndPermission.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                //分享
                                mShareDialog.show();
                            }
                        }).onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        //开启权限
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        // Adds the new-task flag to the settings intent before starting it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
                    }
                }).start();
                break;
            case R.id.i_image_thumbs:
                //点赞
                if (!Constant.loginState) {
                    //未登录，跳转到登录界面
                    startActivity(new Intent(this.context, LoginActivity.class));
                    return;
                }
                // mType chooses the request: 0 calls like, any other value calls unlike.
                if (mType == 0) {
                    //未点赞
                    fabulous();
                } else {
                    //已经点赞
                    cancleFabulous();
                }

                break;
        }
    }

    //分享
    @Override
    public void QQClick() {
        // Each platform callback only picks the SHARE_MEDIA value; the rest of the work is in
        // share().
        share(SHARE_MEDIA.QQ);
    }

    @Override
    public void QQZClick() {
        share(SHARE_MEDIA.QZONE);
    }

    @Override
    public void WXClick() {
        share(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void WXQClick() {
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void XLClick() {
        share(SHARE_MEDIA.SINA);
    }

    private void share(SHARE_MEDIA media) {
        UMImage image;
        // When mFilePath is empty the app icon is used as the thumbnail; otherwise the path is
        // passed to UMImage.
        if (mFilePath.equals("")) {
            image = new UMImage(context, R.mipmap.app_icon);
        } else {
            image = new UMImage(context, mFilePath);
        }
        // Uses the SDK's scaling compress style for the thumbnail image.
        image.compressStyle = UMImage.CompressStyle.SCALE;
        String url = "https://www.mall.example/wechat/html/market/infoDetail.html?newsId=" + mNewsId;
        if (Constant.loginState == true) {
            //分销者用户名称
            String userName = PreferUtil.getPrefString(context, "isUserName", "");
            // Logged-in users get their stored name appended, e.g. "...?newsId=42&userName=amy".
            url += "&userName=" + userName;
        }

        //微信链接分享
        UMWeb web = new UMWeb(url);
        web.setTitle(mProductName);//标题
        web.setThumb(image);  //缩略图
        // The description is fixed text; only the title and link depend on the article.
        web.setDescription("示例商城");//描述

        new ShareAction(NewsDetailActivity.this).setPlatform(media)//传入平台
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();
    }

    //回调接口
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("onStart=====", "onStart" + platform);
        }

        // On success, shows a toast and closes the share dialog.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult=====", "platform" + platform);
            ToastUtil.showToast(context, "分享成功啦");
            mShareDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("onError=====", "throw:" + t.getMessage());
            ToastUtil.showToast(context, "分享失败啦");
            if (t != null) {
                Log.e("onError=====", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancelled share is only logged; the dialog stays open.
            Log.e("onCancel=====", "onCancel:" + platform);
        }
    };

    //分享 activity回调方式
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the Umeng SDK, which needs it to complete shares that open another
        // app and return.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
