/*
 * Shares the site's web address, with a fixed title and description and the app icon as its
 * thumbnail, to the platform chosen in DialogShare. A tap on the share button first asks
 * AndPermission for external storage write access. A grant opens the dialog; a denial sends the
 * user to this app's system settings page and shows a long toast. The dialog calls back one of the
 * five platform methods, and each passes its SHARE_MEDIA value to share, where umShareListener
 * reports the outcome. onActivityResult hands results on to UMShareAPI so that platform replies
 * can reach that listener.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * 分享 (an example of the member centre): shares the site's address to the platform picked in the
 * share dialog.
 */
public class ShareActivity extends ActivitySupport implements DialogShare.ShareItemClickListener {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.sh_share)
    Button mShare;

    /**
     * Built once in onCreate, with this activity as both the context and the item listener. It is
     * reused for every share and is dismissed only after a successful one.
     */
    private DialogShare mShareDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ButterKnife.bind(this);
        topTitle.setText("分享");
        // The dialog must exist before any click, because the permission grant shows it.
        mShareDialog = new DialogShare(this, this);
    }

    @OnClick({R.id.top_back, R.id.sh_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.sh_share:
                //开启权限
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
                                // "package:" followed by this app's package name is the URI form
                                // that the app-details settings action expects.
                                Uri packageUri = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                                // The settings page opens first and the toast follows it, while
                                // the share dialog stays closed.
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
     * Each of the five dialog callbacks only maps its button to a platform: QQ, QZONE, WEIXIN,
     * WEIXIN_CIRCLE and SINA.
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
     * Builds a fresh share on each call, with the scaled icon as thumbnail and Constant.URL as the
     * link, and hands it to the chosen platform with umShareListener as the callback.
     */
    private void share(SHARE_MEDIA mPlate) {
        UMImage thumb = new UMImage(context, R.mipmap.app_icon);
        thumb.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        UMWeb web = new UMWeb(Constant.URL);
        web.setTitle("示例商店");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("示例商店");//描述
        new ShareAction(this).setPlatform(mPlate).withMedia(web).setCallback(umShareListener).share();
    }

    //分享回调
    private UMShareListener umShareListener = new UMShareListener() {
        // Nothing is shown when a share begins, and nothing is shown on cancel either.
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        // Success is the only outcome that closes the dialog. After an error or a cancel it stays
        // open, so another platform can be tried.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.showToast(context, "分享成功啦");
            mShareDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.showToast(context, "分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * The share SDK receives platform replies through the activity result. Without this forward,
     * umShareListener would not hear from platforms that answer that way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
