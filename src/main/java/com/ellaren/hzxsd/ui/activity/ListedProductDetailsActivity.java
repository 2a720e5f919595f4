/*
 * Detail screen for a listed trading product, with comment, collect, share, trade, positions and
 * quotation-chart actions. onCreate reads the productId extra and wires the buttons. It then calls
 * initFilePath, which fetches the image root path and on success or failure calls initData, so
 * mImageUrl is settled before the product image URL is built. A successful product load fills
 * mDetailData, the share fields and the tab pager. Other pieces reach this data through the public
 * getters. Result code 200 is rebroadcast on EventBus, and every activity result is passed on to
 * the share SDK.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ListedProductDetailPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.EventTransactionBean;
import com.ellaren.hzxsd.bean.ImageBean;
import com.ellaren.hzxsd.bean.LineBean;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.ListedEvaScreenPop;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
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

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 上市交易商品详情页
 */
public class ListedProductDetailsActivity extends ActivitySupport implements View.OnClickListener,
        DialogShare.ShareItemClickListener {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.m_evaluate)
    TextView mEvaluate;
    @BindView(R.id.top_right)
    ImageView mTopRight;
    @BindView(R.id.m_share)
    TextView mShare;
    @BindView(R.id.m_collection)
    TextView mCollection;
    @BindView(R.id.m_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.ol_viewpage)
    ViewPager viewPager;
    @BindView(R.id.p_hold_positions)
    TextView mHoldPositions;
    @BindView(R.id.p_transaction)
    TextView mTransaction;

    private ListedProductDetailPagerAdapter adapter;
    /**
     * Receives the text entered in the comment popup and hands it to addEvaluate.
     */
    private ListedEvaScreenPop.ListedEvaScreenCallback mCallBack;
    /**
     * A new popup is created on every comment click.
     */
    private ListedEvaScreenPop mPop;

    /**
     * Taken from the "productId" intent extra and sent as the product code, comment target and
     * share link parameter.
     */
    private String mProductId = "";
    /**
     * Image root path; stays empty unless the root-path request returns a non-null obj.
     */
    private String mImageUrl = "";
    /**
     * Full URL of the first product image, or empty when the root path is unknown, in which case
     * sharing falls back to the app icon.
     */
    private String mFilePath = "";
    /**
     * Empty until the product loads; share clicks are ignored while it is empty.
     */
    private String vProductName = "";
    /**
     * Filled from placeOrigin and used as the share description.
     */
    private String ProductAbstract = "";

    private ProductDetailCe mDetailData;//商品详情数据
    private DialogShare mShareDialog;//分享弹框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listed_product_details);
        ButterKnife.bind(this);
        mProductId = getIntent().getStringExtra("productId");

        initView();
        // initData is started from this request's callback rather than here, which keeps the two
        // requests in order.
        initFilePath();
    }

    private void initView() {
        topBack.setOnClickListener(this);
        mEvaluate.setOnClickListener(this);
        mTopRight.setOnClickListener(this);
        mCollection.setOnClickListener(this);
        mTransaction.setOnClickListener(this);
        mHoldPositions.setOnClickListener(this);
        mShare.setOnClickListener(this);

        //评论开始
        mCallBack = new ListedEvaScreenPop.ListedEvaScreenCallback() {
            @Override
            public void result(String orderId) {
                addEvaluate(orderId);
            }
        };
        //评论结束

        //分享弹框
        mShareDialog = new DialogShare(ListedProductDetailsActivity.this, ListedProductDetailsActivity.this);
    }

    /**
     * 获取图片根路径
     */
    private void initFilePath() {
        Map<String, String> param = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.mall.example/wechat/view/tradeproductmgr/getimgrootpath",
                param, new HttpCallback<ImageBean>() {
                    @Override
                    public void onSuccess(ImageBean data) {
                        super.onSuccess(data);
                        // A null obj keeps the empty default, which later makes mFilePath empty
                        // too.
                        if (data.obj != null) {
                            mImageUrl = data.obj;
                        }
                        initData();
                    }

                    @Override
                    public void onFailure(int statusCode, String msg) {
                        super.onFailure(statusCode, msg);
                        // The product still loads when the root path cannot be fetched.
                        initData();
                    }
                });
    }

    /**
     * 获取商品某个类型的数据
     */
    private void initData() {
        Map<String, String> param = new HashMap<>();
        param.put("entrustProductCode", mProductId);
        OkHttpUtils.postAsyn("https://www.mall.example/view/entrust/getProductInfo",
                param, new HttpCallback<ProductDetailCe>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(ProductDetailCe data) {
                        super.onSuccess(data);
                        // This endpoint reports success as 200, while the other requests in this
                        // class check for 1.
                        if (data.getStatusCode() == 200) {
                            mDetailData = data;

                            // E.g. root "R/" and first filePath "img/a.jpg" give "R/img/a.jpg"; an
                            // empty root leaves mFilePath empty whatever the file list holds.
                            mFilePath = mImageUrl.equals("") ? ""
                                    : mImageUrl + data.obj.tradeProduct.filePathList.get(0).filePath;
                            vProductName = data.obj.tradeProduct.productName;
                            ProductAbstract = data.obj.tradeProduct.placeOrigin;

                            // The pager and tab indicator are set up only after a successful load,
                            // so the tabs appear once mDetailData is available.
                            adapter = new ListedProductDetailPagerAdapter(getSupportFragmentManager());
                            viewPager.setAdapter(adapter);
                            // Keeps up to three pages on each side of the current one alive
                            // instead of rebuilding them when swiped away.
                            viewPager.setOffscreenPageLimit(3);
                            tabLayout.setViewPager(viewPager);

                            //收藏
                            if (data.obj.tradeProduct.proSc == 1) {
                                // proSc equal to 1 shows the filled collection icon; otherwise the
                                // icon from the layout stays.
                                Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                                // setCompoundDrawables draws nothing for a drawable without
                                // bounds, so they are set to its intrinsic size first.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mCollection.setCompoundDrawables(null, drawable, null, null);
                            }
                        } else {
                            ToastUtil.showToast(context, data.getMessage());
                        }

                    }
                });
    }

    //添加收藏
    private void addCollection(final String type) {
        Map<String, String> param = new HashMap<>();
        param.put("bookmarkType", type);
        // The bookmark is sent with link type 7, an empty link URL and the product id read again
        // from the intent.
        param.put("linkType", "7");
        param.put("linkUrl", "");
        param.put("linkNo", getIntent().getStringExtra("productId"));

        OkHttpUtils.postAsyn("https://www.mall.example/app/bookmark/bookmarkadd",
                param, new HttpCallback<BaseBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean data) {
                        super.onSuccess(data);
                        ToastUtil.showToast(context, data.getMessage());
                        // The server message is shown for every response, but the icon changes
                        // only on status 1.
                        if(data.getStatusCode() != 1){
                            return;
                        }
                        if(type.equals("2")){//收藏
                            // The icon depends on an exact match with the server's message text;
                            // any other message with status 1 shows the unfilled icon.
                            if(data.getMessage().equals("添加收藏成功！")){
                                Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mCollection.setCompoundDrawables(null, drawable, null, null);
                            }else{
                                Drawable drawable = getResources().getDrawable(R.mipmap.collection_un);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mCollection.setCompoundDrawables(null, drawable, null, null);
                            }
                        }
                    }
                });
    }

    /**
     * 添加评论
     */
    private void addEvaluate(String resonOrderId) {
        // The parameter named resonOrderId carries the comment text from the popup, sent as
        // content.
        Map<String, String> param = new HashMap<>();
        param.put("productId", mProductId);
        param.put("content", resonOrderId);

        OkHttpUtils.postAsyn("https://www.mall.example/app/tradeproductcomment/savetradeproductcomment",
                param, new HttpCallback<BaseBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        super.onSuccess(baseBean);
                        ToastUtil.showToast(context, baseBean.getMessage());
                        if (baseBean.getStatusCode() == 1) {
                            // A BaseBean with status 1 tells EventBus subscribers that a comment
                            // was saved.
                            EventBus.getDefault().post(new BaseBean(1));
                        }
                    }
                });
    }

    /**
     * Returns null until initData has succeeded.
     */
    public ProductDetailCe getDetailInfo() {
        return mDetailData;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getUrl() {
        return mImageUrl;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_evaluate:
                //评论按钮
                mPop = new ListedEvaScreenPop(ListedProductDetailsActivity.this, mCallBack);
                // The popup is anchored to the top-right view, whichever button opened it.
                mPop.show(mTopRight);
                break;
            case R.id.top_right:
                // Ignored until the product has loaded, since getLine passes mDetailData.obj to
                // the next screen.
                if (mDetailData == null) {
                    return;
                }

                if (mDetailData.obj != null) {
                    getLine();
                }
                break;
            case R.id.m_share:
                //分享按钮
                if (vProductName.equals("")) {
                    return;
                }
                //获取存储权限
                AndPermission.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            // Storage permission is requested first; the share dialog opens only
                            // once it is granted.
                            @Override
                            public void onAction(List<String> permissions) {
                                // Storage permission are allowed.
                                mShareDialog.show();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // Storage permission are not allowed.
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                // On denial the app's system settings page opens in a new task so
                                // the user can grant the permission by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
                            }
                        })
                        .start();

                break;
            case R.id.m_collection:
                //收藏按钮
                if (!Constant.loginState) {
                    // Collecting needs a logged-in user; otherwise the login screen opens and no
                    // request is sent.
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                addCollection("2");
                break;
            case R.id.p_transaction:
                //买卖按钮
                if (mDetailData != null) {
                    // Opens trading with request code 200; a result code of 200 from it is
                    // rebroadcast in onActivityResult.
                    startActivityForResult(new Intent(context, TradeBuySellActivity.class)
                            .putExtra("data", mDetailData), 200);
                }
                break;
            case R.id.p_hold_positions:
                //持仓按钮
                startActivity(new Intent(context, PositionSummaryActivity.class));
                // The positions screen opens without product data.
                break;
        }
    }

    /**
     * 分享方法
     *
     * @param platform
     */
    private void share(SHARE_MEDIA platform) {
        UMImage image;
        // Uses the bundled app icon when no product image URL could be built.
        if(mFilePath.equals("")){
            image = new UMImage(context, R.mipmap.app_icon);
        }else{
            image = new UMImage(context, mFilePath);
        }
        // Asks the share SDK to scale the thumbnail rather than use another compression style.
        image.compressStyle = UMImage.CompressStyle.SCALE;

        String Url = "";
        // When logged in, the shared link also carries the stored user name, or an empty value if
        // none is saved.
        if (Constant.loginState) {
            Url = "https://www.mall.example/wechat/html/trade/tradeViewGoods.html?productId=" + mProductId + "&userName="
                    + PreferUtil.getPrefString(context, "isUserName", "");
        } else {
            Url = "https://www.mall.example/wechat/html/trade/tradeViewGoods.html?productId=" + mProductId;
        }
        UMWeb web = new UMWeb(Url);
        web.setTitle(vProductName);
        web.setThumb(image);
        web.setDescription(ProductAbstract);

        new ShareAction(ListedProductDetailsActivity.this)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 200 is handled whichever request produced it; after that every result is
        // forwarded to UMShareAPI so the share SDK can finish its own callback flow.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            EventBus.getDefault().post(new EventTransactionBean(200));
        }
        //分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //分享结果监听
    private UMShareListener umShareListener = new UMShareListener() {
        // Callbacks for the share started in share(); only a successful result closes the share
        // dialog, while errors and cancels leave it open.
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
            ToastUtil.showToast(context, "分享失败啦");
            if (t != null) {
                Log.e("onError=====", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e("onCancel=====", "onCancel:" + share_media);
        }
    };

    /**
     * Each dialog item maps to one share platform and shares the same title, link, thumbnail and
     * description.
     */
    @Override
    public void WXClick() {
        //微信
        share(SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void WXQClick() {
        //微信朋友圈
        share(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void QQClick() {
        //QQ
        share(SHARE_MEDIA.QQ);
    }

    @Override
    public void QQZClick() {
        //QQ空间
        share(SHARE_MEDIA.QZONE);
    }

    @Override
    public void XLClick() {
        share(SHARE_MEDIA.SINA);
    }

    /**
     * 查询行情展示方式并打开对应页面
     */
    private void getLine() {
        // The request sends no parameters; the server decides which quotation view to show.
        Map<String, String> param = new HashMap<>();

        OkHttpUtils.postAsyn("https://www.mall.example/view/entrust/queryquotationline",
                param, new HttpCallback<LineBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(LineBean data) {
                        super.onSuccess(data);
                        if (data.getStatusCode() == 1) {
                            // obj "1" opens the line chart with request code 100, "2" opens the
                            // price detail and also passes the image root, and any other value
                            // shows a notice; a status other than 1 does nothing.
                            if (data.getObj().equals("1")) {
                                Intent intent = new Intent(context, TradeLineDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("productobj", mDetailData.obj);
                                intent.putExtras(bundle);
                                // onActivityResult checks only result codes, so request code 100
                                // causes no special handling.
                                startActivityForResult(intent, 100);

                            } else if (data.getObj().equals("2")) {
                                Intent intent = new Intent(context, TradeProDetailPriceActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("productobj", mDetailData.obj);
                                intent.putExtras(bundle);
                                // This screen gets the image root path in addition to the product
                                // object.
                                intent.putExtra("image",mImageUrl);
                                startActivity(intent);

                            } else {
                                ToastUtil.showToast(context, "管理员已设置无法查看");
                            }
                        }
                    }
                });
    }
}
