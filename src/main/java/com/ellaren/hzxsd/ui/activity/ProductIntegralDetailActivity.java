/*
 * Shows one product that can be redeemed with points. onCreate reads the productId extra and posts
 * it to the integral-detail endpoint. A status of 1 fills the pager, the collection icon and the
 * share fields. getSkuResult then turns the reply's SKU attribute lists into tag data for a
 * CcommodityIntegralPresenter. The cart and buy buttons only open that presenter's dialog, which
 * reports the chosen quantity, SKU id, name and rsrvStr1 back through the callbacks. addCarOrGoPay
 * then posts these to the cart or quick-buy endpoint. Until the detail reply arrives, presenter
 * stays null, so those buttons do nothing.
 */
package com.ellaren.hzxsd.ui.activity;

import android.app.Activity;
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
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ProductDetailIntegralPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.app.MyApplication;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BuyNowInfo;
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.sku.CcommodityIntegralPresenter;
import com.ellaren.hzxsd.ui.activity.sku.ShopDeialPresenterCallBack;
import com.ellaren.hzxsd.ui.activity.sku.TagInfo;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProductIntegralDetailActivity extends ActivitySupport implements ShopDeialPresenterCallBack ,DialogShare.ShareItemClickListener{
    @BindView(R.id.m_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.m_collection)
    TextView mCollection;
    @BindView(R.id.m_go_cart)
    TextView mGoCart;
    @BindView(R.id.m_add_cart)
    TextView mAddCart;
    @BindView(R.id.m_go_buy)
    TextView mGoBuy;
    @BindView(R.id.m_viewpage)
    ViewPager viewPager;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.m_share)
    TextView mShare;
    /**
     * Created only in getSkuResult after a successful detail load; dialogShow checks it for null,
     * so taps that come earlier are ignored.
     */
    CcommodityIntegralPresenter presenter;

    /**
     * True when the reply has a non-null obj and a nonzero skuSize. While true, addCart and buyNow
     * require a chosen mSkuId and send the three SKU fields.
     */
    private boolean hasSku;
    private ProductDetailInfo mDetailData;
    private ProductDetailIntegralPagerAdapter adapter;

    /**
     * Quantity kept as a string, starting at "1" and replaced through changeNum. It is sent as
     * stockNum for the cart and as num for quick buy.
     */
    private String mBuyNum = "1";
    /**
     * Stays empty until changePrice supplies an id; while hasSku is set and this is empty, both
     * order paths stop with a toast.
     */
    private String mSkuId = "";
    private String mSkuName = "";
    private Boolean mHasChooseAll = false;
    /**
     * Set by changeChooseSku and sent only when hasSku is true.
     */
    private String rsrvStr1 = "";
    private ArrayList<String> mSkuNameData = new ArrayList<>();
    private ArrayList<ArrayList<TagInfo>> mSkuChooseData = new ArrayList<>();
    /**
     * Both maps are keyed by attribute row index: the chosen value id ("-1" when none) and its
     * name (empty when none). They are passed to the presenter together with the two lists above.
     */
    private LinkedHashMap<Integer, String> mChooseSkuMap = new LinkedHashMap<>();
    private LinkedHashMap<Integer, String> mChooseSkuMapName = new LinkedHashMap<>();

    private DialogShare mShareDialog;
    /**
     * Used only for the share link; the network requests read the extra from the intent again
     * instead.
     */
    private String mProductId = "";
    /**
     * Path of the product's first attachment; share falls back to the app icon while it is empty.
     */
    private String mFilePath = "";
    private String ProductAbstract = "";
    private String vProductName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_integral_detail);
        ButterKnife.bind(this);
        mProductId = getIntent().getStringExtra("productId");
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // The dialog gets this activity as its item listener, so its buttons arrive at QQClick
        // through XLClick.
        mShareDialog = new DialogShare(this, this);
    }

    /**
     * Any status other than 1 only toasts the server message and leaves mDetailData null. The
     * pager and indicator are wired inside the callback because the adapter is created only once
     * the reply exists.
     */
    private void initData() {
        Log.e("积分商品id", getIntent().getStringExtra("productId"));
        Map<String, String> map = new HashMap<>();
        map.put("productId", getIntent().getStringExtra("productId"));
        OkHttpUtils.postAsyn("https://www.store.example/app/ebusiness/productmgr/integraldetail", map, new HttpCallback<ProductDetailInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(final ProductDetailInfo info) {
                super.onSuccess(info);
                if (info.getStatusCode() == 1) {
                    mDetailData = info;
                    // Reads attachment 0, so a successful reply must list at least one attachment.
                    mFilePath = info.obj.productViewVo.attchViewVo.get(0).filePath;
                    vProductName = info.obj.productViewVo.productName;
                    ProductAbstract = info.obj.productViewVo.productAbstract;

                    adapter = new ProductDetailIntegralPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(adapter);
                    // Keeps up to three pages on each side of the current one alive instead of
                    // recreating them.
                    viewPager.setOffscreenPageLimit(3);
                    tabLayout.setViewPager(viewPager);

                    // A proSc of 1 swaps in the "on" collection drawable; otherwise the layout's
                    // icon stays. setBounds is needed because setCompoundDrawables draws with the
                    // drawable's own bounds.
                    if (info.obj.proSc == 1) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mCollection.setCompoundDrawables(null, drawable, null, null);
                    }

                    // Runs last, so the presenter is created after mDetailData has been set.
                    getSkuResult(info);
                } else {
                    ToastUtil.showToast(ProductIntegralDetailActivity.this.context, info.getMessage());
                }
            }
        });
    }

    /**
     * Clears and rebuilds the name list and the per-row tag lists from productSkuList, then
     * replaces presenter with a new one built from them. When hasSku is false, the lists stay
     * empty and the tip is only the prefix.
     */
    public void getSkuResult(ProductDetailInfo info) {
        hasSku = (mDetailData.obj != null &&  info.obj.skuSize != 0);
        mSkuNameData.clear();
        mSkuChooseData.clear();

        // The tip is the prefix followed by each attribute name and a space; attributes Color and
        // Size give the prefix plus "Color Size ".
        String mSkuTip = "请选择 ";
        if (hasSku){
            for (int i = 0; i < info.obj.productSkuList.size(); i++) {
                mSkuNameData.add(info.obj.productSkuList.get(i).attrName);
                mSkuTip += info.obj.productSkuList.get(i).attrName + " ";
            }

            for (int i = 0; i < info.obj.productSkuList.size(); i++) {
                // Each row starts unselected; put on an index that already exists overwrites the
                // earlier entry.
                mChooseSkuMap.put(i, "-1");
                mChooseSkuMapName.put(i, "");

                ArrayList<TagInfo> data = new ArrayList<>();
                for (int j = 0; j < info.obj.productSkuList.get(i).skuAttrList.size(); j++) {
                    // Each tag carries the value text, its sdId, the unselected flag false and its
                    // row index i.
                    data.add(new TagInfo(info.obj.productSkuList.get(i).skuAttrList.get(j).sdValue, info.obj.productSkuList.get(i).skuAttrList.get(j).sdId, false, i));
                }
                mSkuChooseData.add(data);
            }
        }

        presenter = new CcommodityIntegralPresenter(this, this, mSkuNameData, mSkuChooseData, mDetailData, mChooseSkuMap, mChooseSkuMapName, mSkuTip);
    }

    /**
     * Sends logged-out users to login. Otherwise it posts the product id as stockId with stockType
     * "1", cartSel "2", state "0" and the quantity. The server message is always toasted, and the
     * presenter's dialog closes only on status 1.
     */
    private void addCart() {
        if (Constant.loginState) {
            if (hasSku && mSkuId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "无此商品属性！");
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("stockId", getIntent().getStringExtra("productId"));
            map.put("stockType", "1");
            map.put("cartSel", "2");
            map.put("stockNum", mBuyNum);
            map.put("state", "0");
            if (hasSku) {
                map.put("rsrvStr1", rsrvStr1);
                map.put("skuId", mSkuId);
                map.put("skuName", mSkuName);
            }
            OkHttpUtils.postAsyn("https://www.store.example/app/ebusiness/shoppingcart/addcart", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
                @Override
                public void onSuccess(BaseBean info) {
                    super.onSuccess(info);
                    ToastUtil.showToast(ProductIntegralDetailActivity.this.context, info.getMessage());
                    if (info.getStatusCode() == 1) {
                        presenter.closeDialog();
                    }
                }
            });
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Runs the same login and SKU checks as addCart, but posts to quick buy with stockType "4". On
     * status 1 it opens OrderIntegralConfirmActivity with the returned tradeId followed by "@";
     * any other status shows nothing here.
     */
    private void buyNow() {
        if (Constant.loginState) {
            if (hasSku && mSkuId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "无此商品属性！");
                return;
            }

            Map<String, String> map = new HashMap<>();
            map.put("productId", getIntent().getStringExtra("productId"));
            map.put("stockType", "4");
            map.put("num", mBuyNum);
            if (hasSku) {
                map.put("rsrvStr1", rsrvStr1);
                map.put("skuId", mSkuId);
                map.put("skuName", mSkuName);
            }
            OkHttpUtils.postAsyn("https://www.store.example/app/ebusiness/shoppingcart/quickbuy", map, new HttpCallback<BuyNowInfo>(this, getProgressDialog()) {
                @Override
                public void onSuccess(BuyNowInfo info) {
                    super.onSuccess(info);
                    if (info.getStatusCode() == 1) {
                        startActivity(new Intent(getApplicationContext(), OrderIntegralConfirmActivity.class).putExtra("tradeId", info.obj.tradeId + "@"));
                    }
                }
            });
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Posts a bookmark for this product with linkType "1" and an empty linkUrl, and always toasts
     * the reply message.
     */
    private void addCollection(final String bookmarkType) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmarkType", bookmarkType);
        map.put("linkType", "1");
        map.put("linkUrl", "");
        map.put("linkNo", getIntent().getStringExtra("productId"));
        OkHttpUtils.postAsyn("https://www.store.example/app/bookmark/bookmarkadd", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean info) {
                super.onSuccess(info);
                ToastUtil.showToast(ProductIntegralDetailActivity.this.context, info.getMessage());
                if (info.getStatusCode() == 1) {
                    // The icon changes only for bookmarkType "2" with status 1. An exact match on
                    // the add-success message shows the "on" drawable, and any other message shows
                    // the "un" drawable.
                    if (bookmarkType.equals("2")) {
                        if (info.getMessage().equals("添加收藏成功！")) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_un);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * The type is handed to the presenter; the dialog's choice comes back through addCarOrGoPay,
     * where 0 means cart and any other value means buy.
     */
    public void dialogShow(int type) {
        if (presenter == null) {
            return;
        }
        presenter.showDialog(type);
    }

    public ProductDetailInfo getDetailInfo() {
        return mDetailData;
    }

    @Override
    public void changeChooseSku(String end, boolean hasChooseAll, String rsrvStr1) {
        mHasChooseAll = hasChooseAll;
        this.rsrvStr1 = rsrvStr1;
    }

    @Override
    public void changeNum(String num) {
        mBuyNum = num;
    }

    @Override
    public void changePrice(String vPrice, String vSkuId, String skuScore, String vSkuName) {
        mSkuId = vSkuId;
        mSkuName = vSkuName;
    }

    @Override
    public void addCarOrGoPay(int type) {
        if (type == 0) {
            addCart();
        } else {
            buyNow();
        }
    }

    /**
     * Share needs write-storage permission before the dialog opens. A denial opens this app's
     * settings page and shows a long toast.
     */
    @OnClick({R.id.m_share, R.id.m_collection, R.id.m_go_cart, R.id.m_add_cart, R.id.m_go_buy, R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_share: //分享
                if (vProductName.equals("")) {
                    return;
                }
                AndPermission.with(this)
                        .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                mShareDialog.show();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // 直接跳转到应用设置界面。
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);

                                Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
                            }
                        })
                        .start();
                break;
            case R.id.m_collection:
                if (Constant.loginState) {
                    addCollection("2");
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Broadcasts a main-tab change to index 2, then finishes every tracked activity except
            // MainActivity and this one, and finally this one too.
            case R.id.m_go_cart:
                if (Constant.loginState) {
                    // 切换主页标签，并关闭主页和本页以外的页面
                    Intent intent = new Intent();
                    intent.setAction("com.ellaren.hzxsd.action.main_tab_change");
                    intent.putExtra("index", 2);
                    sendBroadcast(intent);

                    for (int i = 0; i < MyApplication.getAllActivity().size(); i++) {
                        Activity activity=  MyApplication.getAllActivity().get(i);
                        String clzName = activity.getLocalClassName();
                        // getLocalClassName gives names relative to the app package, which is why
                        // this page is matched with its "ui.activity." prefix.
                        if (!clzName.equals("MainActivity") && !clzName.equals("ui.activity.ProductIntegralDetailActivity")) {
                            activity.finish();
                        }
                    }

                    finish();
                 } else {
                    startActivity(new Intent(context, LoginActivity.class));
                }
                break;

            // Both buttons only open the SKU dialog; the request itself starts from the
            // presenter's addCarOrGoPay callback.
            case R.id.m_add_cart:
                dialogShow(0);
                break;
            case R.id.m_go_buy:
                dialogShow(1);
                break;
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases whatever player NiceVideoPlayerManager holds each time this page stops.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager reports that it handled back, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Each dialog button maps to one platform and shares the same card.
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
     * Builds a web card with the product name as title, the abstract as description and a
     * thumbnail from mFilePath or the app icon. When logged in, the link carries productId plus
     * the stored "isUserName" preference.
     */
    private void share(SHARE_MEDIA media) {
        UMImage image;
        if (mFilePath.equals("")) {
            image = new UMImage(context, R.mipmap.app_icon);
        } else {
            image = new UMImage(context, mFilePath);
        }
        image.compressStyle = UMImage.CompressStyle.SCALE;

        String url;
        if (Constant.loginState) {
            url = "https://www.store.example/wechat/html/market/integralProductDetail.html?productId=" + mProductId + "&userName=" + PreferUtil.getPrefString(this.context, "isUserName", "");
        } else {
            url = "https://www.store.example/wechat/html/market/integralProductDetail.html?productId=" + mProductId;
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(vProductName);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(ProductAbstract);//描述
        new ShareAction(this)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * A result toasts success and dismisses the share dialog; an error toasts failure; start and
     * cancel only log.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.e("onStart=====", "onStart" + "" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult=====", "platform" + "" + platform);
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
            Log.e("onCancel=====", "onCancel:" + "" + platform);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so the share SDK receives the platform's
        // reply.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
