/*
 * Shows one essay's detail screen. onCreate reads the presell id from the launching Intent, builds
 * the views, then posts the essay id to the detail endpoint and fills the title, author, product
 * name, date, click and praise counts, HTML body and attached images from the reply. That reply
 * also fills shared fields (customer and product ids, presell info, first image path and praise
 * state) that the click handlers later read to open related screens, toggle praise, delete the
 * essay or build a share link. Sharing first asks for storage permission, then shows a dialog
 * whose item callbacks all end in share(), and onActivityResult hands results back to the share
 * library.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.PostContainerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.PostDetailInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.TouchWebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.github.com.widget.PhotoContents;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements the share dialog's item listener so each platform button in the dialog calls back
 * into this activity.
 */
public class PostDetailActivity extends ActivitySupport implements DialogShare.ShareItemClickListener {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_share)
    TextView mShare;
    @BindView(R.id.m_tittle)
    TextView mTittle;
    @BindView(R.id.i_tree_name)
    TextView mTreeName;
    @BindView(R.id.i_adopters)
    TextView mAdopters;
    @BindView(R.id.i_adopt_image)
    ImageView mAdoptImage;
    @BindView(R.id.i_thumbs_num_tx)
    TextView mThumbsNum;
    @BindView(R.id.i_image_thumbs)
    ImageView mImageThumbs;
    @BindView(R.id.i_m_click)
    TextView mClick;
    @BindView(R.id.m_time)
    TextView mTime;
    @BindView(R.id.m_class)
    TextView mClass;
    @BindView(R.id.m_webview)
    TouchWebView mWebview;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.image_container)
    PhotoContents mImageContainer;
    /**
     * Presell details from the last detail reply; stays null until a reply with a non-null essay
     * view arrives, and the tree-name click does nothing while it is null.
     */
    private PostDetailInfo mProInfo;
    private DialogShare mShareDialog;
    private PostContainerAdapter adapter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);
        // The field keeps its empty default when the extra is absent, so mAdoptionPresellId is
        // never null when it is copied into the tree screen's extra.
        if (getIntent().getStringExtra("adoptionPresellId") != null) {
            mAdoptionPresellId = getIntent().getStringExtra("adoptionPresellId");
        }

        initView();
        initData();
    }
    private void initView() {
        mShareDialog = new DialogShare(PostDetailActivity.this, this);
        topTitle.setText("文章详情");
        mTopRightTv.setText("删除");
        WebSettings webSettings = mWebview.getSettings();
        //启用支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//支持缩放
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        // Together with wide viewport and overview mode, a scale of 1 makes the page open fully
        // zoomed out so the body fits the screen width.
        mWebview.setInitialScale(1);
        // The adapter is attached empty here and only gets URLs once the detail reply lists
        // attachments.
        adapter = new PostContainerAdapter(context);
        mImageContainer.setAdapter(adapter);
    }
    /**
     * These ids are filled by the detail reply and read by the click handlers; the empty defaults
     * mean a click before the reply passes empty strings rather than null.
     */
    private String mCustId = "";
    private String mProductId = "";
    private String mProductCode = "";
    private String mAdoptionPresellId = "";
    /**
     * Posts the essay id taken from the Intent; the callback runs when the reply arrives, and only
     * status 1 counts as success, any other status just shows the server message.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("emotionalEssayId", getIntent().getStringExtra("emotionalEssayId"));
        OkHttpUtils.postAsyn("https://www.shop.example/app/emotionalessaymgr/ajaxemotionalessaydetail", params, new HttpCallback<PostDetailInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(PostDetailInfo info) {
                super.onSuccess(info);
                // Success here is status 1, while the delete reply below is checked against 200.
                if (info.statusCode==1){
                    if (info.obj.emotionalEssayViewVo!=null){
                        mProInfo = info.obj.getAdoptionPresellViewVo();
                        mClick.setText(info.obj.emotionalEssayViewVo.clickNum);
                        mCustId = info.obj.emotionalEssayViewVo.custId;
                        mProductId = info.obj.emotionalEssayViewVo.productId;
                        mProductCode = info.obj.emotionalEssayViewVo.productCode;
                        mThumbsNum.setText(info.obj.emotionalEssayViewVo.praisePoints);
                    }
                    // Only a value of 1 switches the icon and sets mType; any other value leaves
                    // the unpraised icon and mType at 0.
                    if (info.obj.isPraise==1){
                        mImageThumbs.setImageResource(R.mipmap.support_selected);
                        mType = info.obj.isPraise;
                    }
                    if (info.obj.emotionalEssayViewVo!=null){
                    mTittle.setText(info.obj.emotionalEssayViewVo.title);
                    if (info.obj.emotionalEssayViewVo.productName!=null){
                        mTreeName.setText(info.obj.emotionalEssayViewVo.productName);
                    }
                    if (info.obj.emotionalEssayViewVo.userName!=null){
                        mAdopters.setText(info.obj.emotionalEssayViewVo.userName);
                    }
                    mTime.setText(PublicUtil.stampToDate(info.obj.emotionalEssayViewVo.addTime, "yyyy-MM-dd"));
                    // The body goes through PublicUtil.getNewContent and is loaded with the site
                    // root as base URL, so relative links and images in it resolve against that
                    // site.
                    mWebview.loadDataWithBaseURL("https://www.shop.example/",PublicUtil.getNewContent(info.obj.emotionalEssayViewVo.content), "text/html", "utf-8", null);
                    }
                    // Attachment paths are appended to this base without a separator, so base B
                    // and path p give B followed by p; the reply's imgUrl replaces the default
                    // base when present.
                    String imageUrl = "https://www.shop.example/";
                    if (info.obj.imgUrl!=null){
                        imageUrl = info.obj.imgUrl;
                    }
                    if (info.obj.attachViewVo!=null&&info.obj.attachViewVo.size()!=0){
                        List<String> Urllist = new ArrayList<>();
                        for (PostDetailInfo mInfo: info.obj.attachViewVo) {
                            Urllist.add(imageUrl+mInfo.filePath);
                        }
                        // The first attachment is shown cropped to a circle and kept in mFilePath,
                        // where share() uses it as the thumbnail.
                        GlideUtil.load(context,Urllist.get(0),mAdoptImage,GlideUtil.getCircleOption());
                        if (Urllist.size()!=0){
                            mFilePath =  Urllist.get(0);
                        }
                        adapter.setData(Urllist);
                        adapter.notifyDataChanged();
                    }
                    // The share button appears only after a reply with status 1, so share()
                    // normally reads a title that the reply has already set.
                    mShare.setVisibility(View.VISIBLE);
                    // The delete button is shown only when the session customer equals the essay's
                    // author; the share button then gets a 50dp right margin so the two buttons
                    // sit side by side.
                    if (info.obj.sessionCustId!=null&&info.obj.emotionalEssayViewVo!=null){
                        if (info.obj.sessionCustId.equals(info.obj.emotionalEssayViewVo.custId)){
                            mTopRightTv.setVisibility(View.VISIBLE);
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mShare.getLayoutParams();
                            layoutParams.setMargins(0,0, PublicUtil.dip2px(context,50.0F),0);
                        }
                    }
                }else {
                    ToastUtil.showToast(getApplicationContext(), info.message);
                }
            }
        });

    }

    /**
     * Single handler for the six clickable views whose listeners are attached by the binding
     * class.
     */
    @OnClick({R.id.top_back, R.id.top_share,R.id.top_right_tv,R.id.i_image_thumbs,
            R.id.i_tree_name,R.id.i_adopters})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_share:
                // Storage permission is requested before every share; when granted the platform
                // dialog opens, when denied the app's system settings page opens with a long toast
                // asking the user to enable the permission.
                AndPermission.with(PostDetailActivity.this)
                        .permission(WRITE_EXTERNAL_STORAGE)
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
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(context,"请开启相关权限哦，否无法进行分享操作",Toast.LENGTH_LONG).show();
                            }
                        }).start();
                break;
            case R.id.i_adopters:
                startActivity(new Intent(context,AdoptPeopleActivity.class).putExtra("custId",mCustId));
                break;
            case R.id.i_tree_name:
                // Without presell info from the reply the tree screen cannot be filled, so the
                // click is ignored.
                if (mProInfo == null) {
                    break;
                }
                // Combines the ids stored by the detail reply with the presell fields into one
                // AdoptPeoInfo passed under the "proInfo" extra.
                Intent intent = new Intent(context,TreesActiveActivity.class);
                AdoptPeoInfo info = new AdoptPeoInfo();
                info.setAdoptionPresellId(mAdoptionPresellId);
                info.setProductId(mProductId);
                info.setProductCode(mProductCode);
                info.setMaintainImage(mProInfo.getMaintainImage());
                info.setProductName(mProInfo.productName);
                info.setProductSite(mProInfo.getProductSite());
                info.setClassName(mProInfo.getClassName());
                info.setEffectiveDays(mProInfo.getEffectiveDays());
                info.setMaintainName(mProInfo.getMaintainName());
                intent.putExtra("proInfo",info);
                startActivity(intent);
                break;
            case R.id.i_image_thumbs:
                // A user who is not logged in is sent to the login screen and no praise request is
                // made; otherwise mType 0 adds a praise and any other value cancels it.
                if (!Constant.loginState) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (mType==0){
                        fabulous();
                    }else {
                        cancleFabulous();
                    }
                }
                break;
            case R.id.top_right_tv:
                // The delete request is sent only when the user confirms; the server message is
                // always toasted, and only status 200 sets the shared Constant.refreshView flag
                // and closes the screen.
                new ConfirmDialog(context, "确定删除此文章吗？", new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean aBoolean) {
                        if (aBoolean){
                            Map<String, String> params = new HashMap<>();
                            params.put("emotionalEssayId", getIntent().getStringExtra("emotionalEssayId"));
                            OkHttpUtils.postAsyn("https://www.shop.example/app/emotionalessaymgr/ajaxdelemotionalessay", params, new HttpCallback<BaseBean>(context, getProgressDialog()) {
                                @Override
                                public void onSuccess(BaseBean info) {
                                    super.onSuccess(info);
                                    ToastUtil.showToast(getApplicationContext(), info.getMessage());
                                    if (info.getStatusCode() == 200) {
                                        Constant.refreshView = true;
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                }).show();
                break;

        }
    }

    /**
     * Empty means no attachment was loaded, and share() then uses the app icon as the thumbnail.
     */
    private String mFilePath = "";
    /**
     * Praise state: 0 means not praised and 1 means praised; the thumbs click uses it to choose
     * between adding and cancelling.
     */
    private int mType = 0;
    /**
     * On status 1 sets the praised icon and mType 1, then adds one to the count parsed from the
     * view's text, e.g. "12" becomes "13"; any other status only toasts the message.
     */
    private void fabulous() {
        Map<String, String> params = new HashMap<>();
        params.put("emotionalEssayId", getIntent().getStringExtra("emotionalEssayId"));
        OkHttpUtils.postAsyn("https://www.shop.example/app/emotionalessaymgr/ajaxaddpraise", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean info) {
                super.onSuccess(info);
                if (info.getStatusCode() == 1) {
                    mImageThumbs.setImageResource(R.mipmap.support_selected);
                    mType = 1;
                    mThumbsNum.setText(String.valueOf(Integer.valueOf(mThumbsNum.getText().toString())+1));
                } else {
                    ToastUtil.showToast(getApplicationContext(), info.getMessage());
                }
            }
        });
    }


    /**
     * Mirror of fabulous(): on status 1 restores the default icon, sets mType 0 and subtracts one
     * from the shown count, e.g. "13" becomes "12".
     */
    private void cancleFabulous() {
        Map<String, String> params = new HashMap<>();
        params.put("emotionalEssayId", getIntent().getStringExtra("emotionalEssayId"));
        OkHttpUtils.postAsyn("https://www.shop.example/app/emotionalessaymgr/ajaxcancelpraise", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean info) {
                super.onSuccess(info);
                if (info.getStatusCode() == 1) {
                    mImageThumbs.setImageResource(R.mipmap.support_default);
                    mType = 0;
                    mThumbsNum.setText(String.valueOf(Integer.valueOf(mThumbsNum.getText().toString())-1));
                } else {
                    ToastUtil.showToast(getApplicationContext(), info.getMessage());
                }
            }
        });
    }

    /**
     * Each of the five dialog callbacks below passes a single platform constant to share().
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
     * Only a successful share toasts and dismisses the dialog; on error the dialog stays open
     * after the failure toast, and start and cancel only log.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.e("onStart=====", "onStart"+share_media);
        }

        //分享成功的回调
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult=====", "platform"+platform);
            ToastUtil.showToast(context,"分享成功啦");
            mShareDialog.dismiss();
        }

        //分享失败的回调
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("onError=====","throw:" + t.getMessage());
            ToastUtil.showToast(context,"分享失败啦");
            if (t != null) {
                Log.e("onError=====","throw:" + t.getMessage());
            }
        }

        //分享取消的回调
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("onCancel=====","onCancel:" + platform);
        }
    };
    /**
     * Builds a web link whose thumbnail, URL and title depend on what the detail reply loaded,
     * then shares it to the chosen platform.
     */
    private void share(SHARE_MEDIA share) {
        UMImage umImage;
        if (mFilePath.equals("")){
            umImage = new UMImage(context, R.mipmap.app_icon);
        }else {
            umImage = new UMImage(context, mFilePath);
        }
        // Scale compression makes the library shrink the thumbnail image before it is sent.
        umImage.compressStyle = UMImage.CompressStyle.SCALE;
        String url = "";
        // Logged-in users' links also carry the stored "isUserName" preference, empty if none is
        // stored, as a userName query parameter.
        if (Constant.loginState){
            url = "https://www.shop.example/wechat/html/tree/adoptGamePostInfor.html?essayId="+getIntent().getStringExtra("emotionalEssayId")+"&userName="+PreferUtil.getPrefString(context,"isUserName","");
        }else {
            url = "https://www.shop.example/wechat/html/tree/adoptGamePostInfor.html?essayId="+getIntent().getStringExtra("emotionalEssayId");
        }
        UMWeb web = new UMWeb(url);
        // The title is read from the title view, so it is whatever the detail reply last
        // displayed.
        web.setTitle(mTittle.getText().toString());//标题
        web.setThumb(umImage);  //缩略图

        web.setDescription("读万卷书，行万里路!");//描述
        new ShareAction(PostDetailActivity.this)
                .setPlatform(share)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Passing the result on lets the share library deliver its callbacks for platforms that come
     * back to this activity through an activity result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
