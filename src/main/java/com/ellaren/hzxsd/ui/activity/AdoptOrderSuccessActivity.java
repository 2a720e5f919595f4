/*
 * After an adoption order is paid, this screen shows the order number, total and time taken from
 * the launching intent. It then fetches the order details to collect the product name, image path,
 * abstract and presale id that sharing uses. The share view opens a popup: entry 0 asks for
 * storage permission and then opens the platform share dialog, entry 1 opens a QR code screen, and
 * entry 2 copies a product link. Each platform button on the dialog ends in share, which builds a
 * web card from the fetched fields. Until the fetch succeeds, those fields are empty strings.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.app.MyApplication;
import com.ellaren.hzxsd.bean.DetailInfoBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.MessagePopup;
import com.ellaren.hzxsd.util.PreferUtil;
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

public class AdoptOrderSuccessActivity extends ActivitySupport implements MessagePopup.OnMessageClickListener, DialogShare.ShareItemClickListener {


    @BindView(R.id.top_share)
    TextView mShare;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_order_num)
    TextView mOrderNum;
    @BindView(R.id.m_order_money)
    TextView mOrderMoney;
    @BindView(R.id.m_order_time)
    TextView mOrderTime;
    @BindView(R.id.m_order_detail)
    Button mOrderDetail;
    @BindView(R.id.m_back_buy)
    Button mBackBuy;

    private MessagePopup titlePopup;
    private DialogShare mShareDialog;
    /**
     * Read from the intent in onCreate and passed on unchanged to the order list screen.
     */
    private String mStockType = "";
    /**
     * An empty string means no image, and share then falls back to the app icon for the thumbnail.
     */
    private String mFilePath = "";
    private String mName = "";
    private String mContent = "";
    /**
     * Filled only by a successful detail response; until then, both the shared link and the copied
     * link carry an empty id.
     */
    private String mAdoptionPresellId = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_order_success);
        ButterKnife.bind(this);

        mStockType = getIntent().getStringExtra("stockType");
        initView();
        // The order id is read from the intent here and again for the label in initView; no other
        // source sets it.
        getData(getIntent().getStringExtra("orderId"));
    }

    private void initView(){
        mShareDialog = new DialogShare(AdoptOrderSuccessActivity.this, AdoptOrderSuccessActivity.this);
        mShare.setVisibility(View.VISIBLE);
        topTitle.setText("支付成功");
        mOrderNum.setText("订单编号："+getIntent().getStringExtra("orderId"));
        mOrderMoney.setText("订单总额：￥"+getIntent().getStringExtra("money"));
        mOrderTime.setText("订单时间："+ getIntent().getStringExtra("orderTime"));

        // onItemClick treats indexes 0, 1 and 2 as these three entries in the order they are
        // added: link share, QR code share and text share.
        titlePopup = new MessagePopup(this, this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.addAction("链接分享");
        titlePopup.addAction("二维码分享");
        titlePopup.addAction("文字分享");
    }

    /**
     * Posts the order id asynchronously. The callback fills the four share fields only when the
     * status code is 1; otherwise it toasts the server message and leaves the fields unchanged.
     */
    private void getData(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", id);
        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxorderdetailinfo", map, new HttpCallback<DetailInfoBean>() {
            @Override
            public void onSuccess(DetailInfoBean bean) {
                if (bean.getStatusCode() == 1) {
                    mName = bean.obj.productName;
                    mFilePath = bean.obj.filePath;
                    mContent = bean.obj.productAbstract;
                    mAdoptionPresellId = bean.obj.adoptionPresellId;
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * A single handler serves four views, and the switch tells them apart by view id.
     */
    @OnClick({R.id.top_back, R.id.m_order_detail, R.id.m_back_buy, R.id.top_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.top_share:
                titlePopup.show(findViewById(R.id.top_share));
                break;
            case R.id.m_order_detail:
                startActivity(new Intent(context, TreesOrderListActivity.class).putExtra("stockType",mStockType));
                break;
            case R.id.m_back_buy:
                // Broadcasts the tab-change action with index 3 so that a receiver of that action
                // can switch the main screen's tab.
                Intent intent = new Intent();
                intent.setAction("com.ellaren.hzxsd.action.main_tab_change");
                intent.putExtra("index",3);
                sendBroadcast(intent);
                // Finishes every tracked activity except the main screen and this one, matching
                // names from getLocalClassName, which are relative to the app package. It then
                // finishes this screen, so the main screen is left on top.
                for (int i = 0; i < MyApplication.getAllActivity().size(); i++) {
                    Activity activity = MyApplication.getAllActivity().get(i);
                    String className = activity.getLocalClassName();
                    if (!className.equals("MainActivity") && !className.equals("ui.activity.AdoptOrderSuccessActivity")) {
                        activity.finish();
                    }
                }
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(int i) {
        if (i == 0) {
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
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
                        }
                    })
                    .start();
        } else if (i == 1) {
            // The QR code screen receives only the presale id, which is empty if the detail fetch
            // has not succeeded.
            startActivity(new Intent(context, ShareCodeActivity.class).putExtra("adoptionPresellId", mAdoptionPresellId));
        } else {
            // Any index other than 0 or 1 copies the product link for the presale id, which covers
            // the text share entry.
            copy(context,"https://www.shop.example/wechat/html/tree/adoptGoodsDetail.html" + "?adoptionPresellId=" + mAdoptionPresellId);
        }
    }

    /**
     * Puts the content on the clipboard as a plain-text clip with no label, then confirms with a
     * toast; the method is static and needs only a Context.
     */
    public static void copy(Context context, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, content));
        ToastUtil.showToast(context, "链接复制成功，快去分享给好友吧！");
    }

    /**
     * Each dialog button maps to one SHARE_MEDIA value, and all five buttons share the same card
     * through share.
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
     * The thumbnail comes from mFilePath, or from the app icon when the path is empty, and is
     * compressed by scale. The userName parameter is added only when Constant.loginState is true.
     * For example, with presale id 12 and stored user name u1, the link ends in
     * ?adoptionPresellId=12&userName=u1.
     */
    private void share(SHARE_MEDIA platform)  {
        UMImage thumb;
        if (mFilePath.equals("")) {
            thumb = new UMImage(context, R.mipmap.app_icon);
        } else {
            thumb = new UMImage(context, mFilePath);
        }
        thumb.compressStyle = UMImage.CompressStyle.SCALE;// 压缩方式为比例压缩
        String web_url;
        if (Constant.loginState) {
            web_url = "https://www.shop.example/wechat/html/tree/adoptGoodsDetail.html" + "?adoptionPresellId=" + mAdoptionPresellId + "&userName=" + PreferUtil.getPrefString(context,"isUserName","");
        } else {
            web_url = "https://www.shop.example/wechat/html/tree/adoptGoodsDetail.html" + "?adoptionPresellId=" + mAdoptionPresellId;
        }
        UMWeb web = new UMWeb(web_url);
        web.setTitle(mName);                //标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(mContent);//描述
        new ShareAction(this)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Results of share flows that come back to this activity are handed to the share library after
     * the default handling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only a successful result closes the share dialog. An error logs and toasts, and a cancel
     * only logs, so the dialog stays open for another platform.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("onStart=====", "onStart" + platform);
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

}
