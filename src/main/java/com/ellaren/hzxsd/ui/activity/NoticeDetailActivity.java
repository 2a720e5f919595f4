/*
 * Shows one notice, fetched by its tradeId, and lets the user share a link to it. onCreate reads
 * tradeId from the launching intent's extras, sets up the header and WebView, then requests the
 * notice. The request's callback fills in the title, date, category label and HTML body, and keeps
 * the title for sharing. Tapping the share text asks for WRITE_EXTERNAL_STORAGE and then opens a
 * DialogShare, whose platform buttons call back into the five click methods here. Each of those
 * goes through share, which reports its outcome to umShareListener. onActivityResult passes
 * results on to UMShareAPI.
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

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.NoticeDetailBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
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
 * 公告详情 Activity
 */

public class NoticeDetailActivity extends ActivitySupport implements View.OnClickListener, DialogShare.ShareItemClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.top_right_tv)
    TextView mRiggtTV;
    @BindView(R.id.n_d_tittle)
    TextView mNewsTittle;
    @BindView(R.id.d_class_name)
    TextView mClassName;
    @BindView(R.id.d_time)
    TextView mTime;
    @BindView(R.id.n_d_webview)
    WebView mWebView;

    /**
     * Set once in onCreate and used to build the shared link.
     */
    private String mTradeId ="";
    private DialogShare mShareDialog;
    /**
     * When empty, share uses the app icon as the thumbnail instead of a local image file.
     */
    private String mFilePath = "";
    private String ProductAbstract ="";
    /**
     * Filled in from the notice title when the request succeeds and used as the share title. It
     * stays "" if the request fails.
     */
    private String mProductName ="";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        // The launching intent must carry extras with "tradeId". If getExtras() returns null, this
        // line throws.
        mTradeId =  getIntent().getExtras().getString("tradeId");
        initView();
        initData(getIntent().getExtras().getString("tradeId"));
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("公告详情");
        mRiggtTV.setOnClickListener(this);
        mRiggtTV.setVisibility(View.VISIBLE);
        mRiggtTV.setText("分享");
        // This activity is passed as the item listener, so the dialog's platform buttons end up in
        // QQClick, QQZClick, WXClick, WXQClick and XLClick.
        mShareDialog = new DialogShare(this, this);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);//自适应屏幕
        // Together with the wide viewport and overview mode, the smallest initial scale makes the
        // page open zoomed out to fit the screen width.
        mWebView.setInitialScale(1);
        webSettings.setMinimumFontSize(14);
    }
    private void initData(String tradeId) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/indexmgr/ajaxnoticedetail", map, new HttpCallback<NoticeDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(NoticeDetailBean actualNoticeDetailBean) {
                super.onSuccess(actualNoticeDetailBean);
                // Success here means status 1 with a non-null obj and viewVo. In any other case
                // the views keep the text from the layout.
                if (actualNoticeDetailBean.getStatusCode() == 1 && actualNoticeDetailBean.getObj() != null) {
                    if (actualNoticeDetailBean.getObj().getViewVo()!= null){
                        mNewsTittle.setText(actualNoticeDetailBean.getObj().getViewVo().getTitle());
                        mProductName = actualNoticeDetailBean.getObj().getViewVo().getTitle();

                        // The operation time is shown with the pattern yyyy-MM-dd.
                        mTime.setText(MathExtend.stampToDate(actualNoticeDetailBean.getObj().getViewVo().getOperTime(),"yyyy-MM-dd"));
                        // The site root is the base URL, so relative links and images in the
                        // notice HTML resolve against it. The body first passes through
                        // PublicUtil.getNewContent.
                        mWebView.loadDataWithBaseURL(
                                "https://www.shop.example/",
                                PublicUtil.getNewContent(actualNoticeDetailBean.getObj().getViewVo().getContent()),
                                "text/html",
                                "utf-8",
                                null);
                        // Bulletin types "0", "1" and "2" map to three labels. Any other value
                        // leaves the category label unchanged.
                        if (actualNoticeDetailBean.getObj().getViewVo().getBulletinType().equals("0")){
                            mClassName.setText("商城");
                        }
                        else if(actualNoticeDetailBean.getObj().getViewVo().getBulletinType().equals("1")){
                            mClassName.setText("寄卖");
                        }
                        else if(actualNoticeDetailBean.getObj().getViewVo().getBulletinType().equals("2")){
                            mClassName.setText("竞价");
                        }
                    }

                }

            }

        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv:
                // If the permission is granted, the share dialog opens. If it is denied, the app's
                // system settings page opens and a toast explains why sharing is blocked.
                AndPermission.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                mShareDialog.show();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                // The intent is started with FLAG_ACTIVITY_NEW_TASK.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
                            }
                        })
                        .start();
                break;
        }
    }
    /**
     * Each dialog callback only picks the platform constant and passes it to share.
     */
    @Override
    public void QQClick() {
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
    /**
     * A successful share shows a toast and dismisses the dialog. An error shows a toast but leaves
     * the dialog open. Cancelling only writes a log line.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("onStart=====", "onStart" + share_media);
        }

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
            Log.e("onCancel=====", "onCancel:" + platform);
        }
    };

    /**
     * 启动分享界面
     */
    private void share(SHARE_MEDIA platform) {
        UMImage image;
        // An empty mFilePath falls back to the bundled app icon.
        if (mFilePath.equals("")) {
            image = new UMImage(context, R.mipmap.app_icon);
        } else {
            image = new UMImage(context, mFilePath); // 本地图片
        }

        // The thumbnail is compressed by scaling its size down.
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        String url = "";
        // When logged in, the link also carries the saved user name. For example, tradeId 42 and
        // name amy give "...AnnouncementDetail.html?tradeId=42&userName=amy".
        if (Constant.loginState){
            url = "https://www.shop.example/wechat/html/market/AnnouncementDetail.html?tradeId=" + mTradeId + "&userName="+PreferUtil.getPrefString(context, "isUserName", "");
        }
        else{
            url = "https://www.shop.example/wechat/html/market/AnnouncementDetail.html?tradeId=" + mTradeId ;
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(mProductName);//标题
        web.setThumb(image);  //缩略图
        web.setDescription("示例集市");//描述

        // The share runs with this activity as host, and its progress is reported to
        // umShareListener.
        new ShareAction(NoticeDetailActivity.this)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities that the share SDK started come back here and must be passed to
        // UMShareAPI for it to see them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
