/*
 * Shows the user's promotion page: a QR code image and the avatar and name fetched from the
 * server, plus a share button. The share button requests storage permission, then opens
 * DialogShare. The dialog calls one of five platform callbacks, each of which calls share() with a
 * SHARE_MEDIA value. share() builds a web link carrying mUserName, with a thumbnail taken from
 * mFilePath or the app icon. mUserName is filled only when getData succeeds, so sharing before
 * that sends the empty initial value. onActivityResult hands every result to UMShareAPI.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.CodeBean;
import com.ellaren.hzxsd.bean.UserInfoBean;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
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

/**
 * 描述：我要推广
 */


public class ExtensionActivity extends ActivitySupport implements DialogShare.ShareItemClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_share)
    TextView mRightTv;
    @BindView(R.id.i_qr_code)
    ImageView mQrCode;
    @BindView(R.id.i_name)
    TextView mName;
    @BindView(R.id.i_image)
    ImageView mImage;

    /**
     * Created in initView with this activity as its listener, and dismissed only in
     * umShareListener.onResult.
     */
    private DialogShare mShareDialog;
    private String mFilePath = "";
    private String ProductAbstract = "";
    /**
     * Set from the user info response and placed into the shared link's userName parameter.
     */
    private String mUserName = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extension);
        ButterKnife.bind(this);
        // initView runs first, so the dialog exists before any click or response arrives.
        initView();
        initData();
        getData();
    }

    private void initView() {
        topTitle.setText("我要推广");
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("分享");
        mShareDialog = new DialogShare(this, this);
    }

    private void initData() {
        OkHttpUtils.postAsyn("https://www.shop.example/app/userinfomgr/myqrcode", new HashMap<String, String>(), new HttpCallback<CodeBean>() {

            @Override
            public void onSuccess(CodeBean codeBean) {
                super.onSuccess(codeBean);
                // The QR image loads only when the status code equals 200; any other code leaves
                // the view empty with no message.
                if (codeBean.getStatusCode() == 200) {
                    GlideUtil.load(ExtensionActivity.this.getContext(), codeBean.getObj(), mQrCode, GlideUtil.getOption());

                }
            }
        });

    }

    private void getData() {
        OkHttpUtils.getAsyn("https://www.shop.example/app/userinfomgr/togetuserinfo", new HashMap(), new HttpCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {

                super.onSuccess(userInfoBean);
                if (userInfoBean.getStatusCode() == 1) {
                    // The avatar and name are set only when both obj and userInfoViewVo are
                    // present. The avatar comes from obj.image, not from the nested object.
                    if (userInfoBean.obj != null) {
                        if (userInfoBean.obj.userInfoViewVo != null) {
                            GlideUtil.load(ExtensionActivity.this.getContext(), userInfoBean.obj.image, mImage, GlideUtil.getCircleOption());
                            mName.setText(userInfoBean.obj.userInfoViewVo.userName);
                            mUserName = userInfoBean.obj.userInfoViewVo.userName;
                        }
                    }
                } else {
                    ToastUtil.showToast(ExtensionActivity.this.getContext(), userInfoBean.getMessage());
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.top_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            // Write-storage permission must be granted before the dialog shows. If it is denied,
            // this app's settings page opens with a reminder toast.
            case R.id.top_share:
                //开启权限
                AndPermission.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 权限申请成功回调。
                                mShareDialog.show();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 权限申请失败回调。
                                Uri packageUri = Uri.parse("package:" + getPackageName());
                                // The "package:" URI points the settings screen at this app.
                                // FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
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
     * Each of the five dialog callbacks only maps its item to a SHARE_MEDIA value for share().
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

    private void share(SHARE_MEDIA mPlate) {
        UMImage thumb;
        // An empty mFilePath selects the bundled app icon as the thumbnail; otherwise the path is
        // loaded.
        if (mFilePath.equals("")) {
            thumb = new UMImage(context, R.mipmap.app_icon);
        } else {
            thumb = new UMImage(context, mFilePath);
        }
        thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        // The userName query value is mUserName as it stands at click time, which is empty if
        // getData has not succeeded.
        String url = "https://www.shop.example/wechat/html/login/register.html?userName=" + mUserName;//网址

        UMWeb web = new UMWeb(url);
        web.setTitle("示例商店");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("示例商店");//描述

        // umShareListener receives start, result, error and cancel for this share.
        new ShareAction(this).setPlatform(mPlate).withMedia(web).setCallback(umShareListener).share();
    }

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {//分享开始的回调
            Log.e("onStart=====", "onStart" + platform);

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult=====", "platform" + platform);
            ToastUtil.showToast(context, "分享成功啦");
            // Only a successful share closes the dialog. Error and cancel leave it open for
            // another try.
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

    // 分享的回调函数
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to UMShareAPI so the share library can finish the exchange with the
        // platform app and reach umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

}
