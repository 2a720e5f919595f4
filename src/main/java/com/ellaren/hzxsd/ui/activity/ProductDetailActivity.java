/*
 * Shows a product detail page. On creation it posts the product id from the launching intent. When
 * the reply has status 1 it keeps the reply, connects a fragment pager to the tab indicator, sets
 * the collection icon, and turns the SKU attribute lists into name and tag lists for a selection
 * presenter. The add-cart and buy buttons open that presenter's dialog, and its callbacks fill the
 * quantity and SKU fields that addCart and buyNow send. A share dialog calls back into share,
 * which builds a web link titled, described and illustrated from the stored reply.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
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
import com.ellaren.hzxsd.adapter.ProductDetailPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.app.MyApplication;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BuyNowInfo;
import com.ellaren.hzxsd.bean.ProductDetailInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.sku.CcommodityPresenter;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 套餐详情页
 */

public class ProductDetailActivity extends ActivitySupport implements ShopDeialPresenterCallBack, DialogShare.ShareItemClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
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
    @BindView(R.id.m_share)
    TextView mShare;
    /**
     * Set by getSkuResult. When true, addCart and buyNow refuse to send without a SKU id and add
     * the three SKU fields to the request.
     */
    private boolean hasSku;//是否有sku属性
    private ProductDetailPagerAdapter adapter;
    /**
     * Quantity kept as a string and replaced by changeNum. It starts at "1", so a request made
     * without any quantity change asks for a single item.
     */
    private String mBuyNum = "1";
    /**
     * Filled only by changePrice. While it stays empty on a product with SKUs, both cart and buy
     * requests stop with a toast.
     */
    private String mSkuId = "";
    private String mSkuName = "";
    private Boolean mHasChooseAll = false;
    /**
     * Holds the skuId argument of changeChooseSku and is sent as rsrvStr1 next to mSkuId.
     */
    private String rsrvStr1 = "";
    private ProductDetailInfo mDetailData;
    /**
     * One attribute name per SKU list entry, in reply order. Index i here matches index i of
     * mSkuChooseData and key i of both choose maps.
     */
    private ArrayList<String> mSkuNameData = new ArrayList<String>();
    private ArrayList<ArrayList<TagInfo>> mSkuChooseData = new ArrayList<>();
    /**
     * Keyed by attribute index. getSkuResult seeds each key with "-1" here and "" in the name map,
     * and both maps are passed to the presenter.
     */
    private LinkedHashMap<Integer, String> mChooseSkuMap = new LinkedHashMap<Integer, String>();
    private LinkedHashMap<Integer, String> mChooseSkuMapName = new LinkedHashMap<Integer, String>();
    private String mProductId = "";
    /**
     * Path of the first attachment in the detail reply. While it is empty, share uses the app icon
     * as the thumbnail.
     */
    private String mFilePath = "";
    private String ProductAbstract = "";
    /**
     * Empty until the detail request succeeds, and the share button does nothing while it is
     * empty.
     */
    private String vProductName = "";
    private DialogShare mShareDialog;
    /**
     * Null until getSkuResult runs after a successful detail reply, so dialogShow ignores taps
     * until then.
     */
    CcommodityPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        // Kept for the share link; the request methods read the same extra from the intent again.
        mProductId = getIntent().getStringExtra("productId");
        initView();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        mShareDialog = new DialogShare(this, this);
    }

    private void initData() {
        // Log.e needs a non-null message, so the intent is expected to carry a productId extra.
        Log.e("商品id", getIntent().getStringExtra("productId"));
        Map<String, String> params = new HashMap<String, String>();
        params.put("productId", getIntent().getStringExtra("productId"));
        // Posts the product id. The parsed reply arrives in onSuccess, which fills the page.
        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/productmgr/personalproductdetail", params, new HttpCallback<ProductDetailInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ProductDetailInfo productDetailInfo) {
                super.onSuccess(productDetailInfo);
                // Only status 1 fills the page. Any other status shows the server message and
                // leaves presenter null, so the add-cart and buy buttons stay inert.
                if (productDetailInfo.getStatusCode() == 1) {
                    mDetailData = productDetailInfo;
                    // get(0) needs at least one attachment in the reply. An empty list throws
                    // here, before the pager or presenter is set up.
                    mFilePath = productDetailInfo.obj.productViewVo.attchViewVo.get(0).filePath;
                    ProductAbstract = productDetailInfo.obj.productViewVo.productAbstract;
                    vProductName = productDetailInfo.obj.productViewVo.productName;
                    adapter = new ProductDetailPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(adapter);
                    // Keeps up to three pages on each side of the current one alive, so switching
                    // tabs does not rebuild their fragments.
                    viewPager.setOffscreenPageLimit(3);
                    tabLayout.setViewPager(viewPager);
                    // proSc equal to 1 shows the filled collection icon. Other values keep the
                    // icon set in the layout.
                    if (productDetailInfo.obj.proSc == 1) {
                        Drawable collectionOn = getResources().getDrawable(R.mipmap.collection_on);
                        // setCompoundDrawables draws nothing without bounds, so the bounds are set
                        // to the drawable's minimum size first.
                        collectionOn.setBounds(0, 0, collectionOn.getMinimumWidth(), collectionOn.getMinimumHeight());
                        mCollection.setCompoundDrawables(null, collectionOn, null, null);
                    }
                    // Runs last because getSkuResult reads mDetailData.obj, which is assigned just
                    // above.
                    getSkuResult(productDetailInfo);
                } else {
                    ToastUtil.showToast(context, productDetailInfo.getMessage());
                }
            }

        });
    }

    /**
     * 根据商品详情生成sku选择数据并创建presenter
     *
     * @param productDetailInfo
     */
    public void getSkuResult(ProductDetailInfo productDetailInfo) {
        // A product counts as having SKUs only when the stored reply has an obj and skuSize is
        // nonzero. Otherwise the lists stay empty and the presenter is still built, with the bare
        // prompt text.
        hasSku = mDetailData.obj != null && productDetailInfo.obj.skuSize != 0;
        mSkuNameData.clear();
        mSkuChooseData.clear();
        // The prompt grows by each attribute name plus a space. For example, attributes Color and
        // Size give "请选择 Color Size ".
        String ActionTextStr = "请选择 ";
        if (hasSku) {
            //1.把返回商品跟规格数据转成弹框需要的数据
            //1.1生成商品sku属性名
            for (int i = 0; i < productDetailInfo.obj.productSkuList.size(); i++) {
                mSkuNameData.add(productDetailInfo.obj.productSkuList.get(i).attrName);
                ActionTextStr += productDetailInfo.obj.productSkuList.get(i).attrName + " ";
            }
            //1.2生成规格值并建立选中数据;
            for (int i = 0; i < productDetailInfo.obj.productSkuList.size(); i++) {
                // Each attribute index starts as "-1" with an empty name before any value is
                // chosen.
                mChooseSkuMap.put(i, "-1");
                mChooseSkuMapName.put(i, "");
                ArrayList<TagInfo> mData = new ArrayList<>();
                for (int j = 0; j < productDetailInfo.obj.productSkuList.get(i).skuAttrList.size(); j++) {
                    // Each tag gets the value text, its sdId, false, and the attribute index i of
                    // its group.
                    mData.add(new TagInfo(productDetailInfo.obj.productSkuList.get(i).skuAttrList.get(j).sdValue, productDetailInfo.obj.productSkuList.get(i).skuAttrList.get(j).sdId, false, i));
                }
                mSkuChooseData.add(mData);
            }
        }
        // The presenter gets these fields' own list and map objects, the same ones this method
        // just filled.
        presenter = new CcommodityPresenter(this, this, mSkuNameData, mSkuChooseData, mDetailData, mChooseSkuMap, mChooseSkuMapName, ActionTextStr);
    }

    /**
     * add cart
     */

    private void addCart() {
        // Without login it opens the login screen and sends nothing.
        if (!Constant.loginState) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // With SKUs, an empty mSkuId stops the request with a toast. mSkuId is empty when
        // changePrice has not run or passed an empty id.
        if (hasSku) {
            if (mSkuId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "无此商品属性！");
                return;
            }
        }
        Map<String, String> params = new HashMap<String, String>();
        // The cart endpoint takes the product id as stockId and the quantity as stockNum.
        params.put("stockId", getIntent().getStringExtra("productId"));
        params.put("stockType", "1");
        params.put("cartSel", "2");
        params.put("stockNum", mBuyNum);
        params.put("state", "0");
        // SKU fields are sent only for products that have SKUs.
        if (hasSku) {
            params.put("rsrvStr1", rsrvStr1);
            params.put("skuId", mSkuId);
            params.put("skuName", mSkuName);
        }
        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/shoppingcart/addcart", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                ToastUtil.showToast(context, baseBean.getMessage());
                if (baseBean.getStatusCode() == 1) {
                    // On status 1 a BaseBean built with 2 is posted on the default EventBus, then
                    // the selection dialog is closed. The server message is toasted in every case.
                    EventBus.getDefault().post(new BaseBean(2));
                    presenter.closeDialog();
                }
            }

        });
    }

    /**
     * buy now
     */
    private void buyNow() {
        // Same login and SKU checks as addCart, applied before any request is built.
        if (!Constant.loginState) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (hasSku) {
            if (mSkuId.equals("")) {
                ToastUtil.showToast(getApplicationContext(), "无此商品属性！");
                return;
            }
        }
        Map<String, String> params = new HashMap<String, String>();
        // Unlike the cart endpoint, this one takes productId and num.
        params.put("productId", getIntent().getStringExtra("productId"));
        params.put("stockType", "1");
        params.put("num", mBuyNum);
        if (hasSku) {
            params.put("rsrvStr1", rsrvStr1);
            params.put("skuId", mSkuId);
            params.put("skuName", mSkuName);
        }
        OkHttpUtils.postAsyn("https://www.mall.example/app/ebusiness/shoppingcart/quickbuy", params, new HttpCallback<BuyNowInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BuyNowInfo buyNowInfo) {
                super.onSuccess(buyNowInfo);
                // On status 1 the returned tradeId, with "@" appended, is handed to the order
                // confirmation screen. Other statuses do nothing here.
                if (buyNowInfo.getStatusCode() == 1) {
                    startActivity(new Intent(getApplicationContext(), OrderConfirmActivity.class)
                            .putExtra("tradeId", buyNowInfo.obj.tradeId + "@"));
                }
            }
        });
    }

    /**
     * add collection
     */
    private void addCollection(final String bookmarkType) {
        Map<String, String> params = new HashMap<String, String>();
        // bookmarkType is passed through as given. The product id goes in as linkNo, with linkType
        // "1" and an empty linkUrl.
        params.put("bookmarkType", bookmarkType);
        params.put("linkType", "1");
        params.put("linkUrl", "");
        params.put("linkNo", getIntent().getStringExtra("productId"));
        OkHttpUtils.postAsyn("https://www.mall.example/app/bookmark/bookmarkadd", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                ToastUtil.showToast(context, baseBean.getMessage());
                if (baseBean.getStatusCode() == 1) {
                    // Only type "2", the one the collection button sends, updates the icon. The
                    // exact success message sets the filled icon, and any other status-1 message
                    // sets the empty one.
                    if (bookmarkType.equals("2")) {
                        if (baseBean.getMessage().equals("添加收藏成功！")) {
                            Drawable collectionOn = getResources().getDrawable(R.mipmap.collection_on);
                            collectionOn.setBounds(0, 0, collectionOn.getMinimumWidth(), collectionOn.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, collectionOn, null, null);
                        } else {
                            Drawable collectionUn = getResources().getDrawable(R.mipmap.collection_un);
                            collectionUn.setBounds(0, 0, collectionUn.getMinimumWidth(), collectionUn.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, collectionUn, null, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * type 0 comes from the add-cart button and 1 from the buy button. It returns quietly until
     * the detail reply has built the presenter.
     */
    public void dialogShow(int type) {
        if (presenter == null) {
            return;
        }
        presenter.showDialog(type);
    }

    /**
     * Returns null until the detail request succeeds.
     */
    public ProductDetailInfo getDetailInfo() {
        return mDetailData;
    }


    /**
     * Presenter callback. It stores the completeness flag and keeps the skuId argument as
     * rsrvStr1; the name argument is not used here.
     */
    @Override
    public void changeChooseSku(String name, boolean isHasChooseAll, String skuId) {
        this.mHasChooseAll = isHasChooseAll;
        this.rsrvStr1 = skuId;

    }

    /**
     * Stores the quantity string as given; it is sent unchanged as stockNum or num.
     */
    @Override
    public void changeNum(String count) {
        this.mBuyNum = count;

    }

    /**
     * Keeps only skuId and skuName, which become request fields and satisfy the SKU check. The
     * price and stock arguments are ignored.
     */
    @Override
    public void changePrice(String skuPrice, String skuId, String skuStock, String skuName) {
        this.mSkuId = skuId;
        this.mSkuName = skuName;
    }

    /**
     * 0 adds to cart, and any other value buys now.
     */
    @Override
    public void addCarOrGoPay(int type) {
        if (type == 0) {
            addCart();
        } else {
            buyNow();
        }

    }


    /**
     * One handler for all six buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.m_collection, R.id.m_go_cart, R.id.m_add_cart, R.id.m_go_buy, R.id.top_back, R.id.m_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_collection:
                // Collection needs login. Type "2" is the type for which addCollection refreshes
                // the icon.
                if (!Constant.loginState) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                addCollection("2");
                break;
            case R.id.m_go_cart://去购物车
                if (!Constant.loginState) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Broadcasts a request to switch the main screen to tab index 2. It then
                    // finishes every tracked activity except the main one and this page, and
                    // finally this page.
                    Intent intent = new Intent();
                    intent.setAction("com.ellaren.hzxsd.action.main_tab_change");
                    intent.putExtra("index", 2);
                    sendBroadcast(intent);
                    for (int i = 0; i < MyApplication.getAllActivity().size(); i++) {
                        Activity activity = MyApplication.getAllActivity().get(i);
                        String activityClassName = activity.getLocalClassName();
                        // getLocalClassName drops the package prefix, which is why this page is
                        // matched as "ui.activity.ProductDetailActivity".
                        if (!activityClassName.equals("MainActivity") && !activityClassName.equals("ui.activity.ProductDetailActivity")) {
                            activity.finish();
                        }
                    }
                    finish();
                }
                break;
            case R.id.m_add_cart:
                dialogShow(0);
                break;
            case R.id.m_go_buy:
                dialogShow(1);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.m_share:
                // Sharing waits until the detail reply has set the product name, because the share
                // content comes from that reply.
                if (vProductName.equals("")) {
                    return;
                }
                // Storage write permission is requested before the share dialog is shown. On
                // denial, the app's settings page opens with a toast.
                AndPermission.with(this)
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                //share
                                mShareDialog.show();
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Uri packageURI = Uri.parse("package:" + getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                // NEW_TASK is added because the settings page is started from a
                                // callback context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(context, "请开启相关权限哦，否无法进行分享操作", Toast.LENGTH_LONG).show();
                            }
                        })
                        .start();
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the shared video player whenever the page stops, so playback does not continue
        // behind other screens.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }


    @Override
    public void onBackPressed() {
        // The player manager gets the back press first. When it reports the press handled, the
        // page stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * dialog 分享回调方法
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
     * 分享
     */
    private void share(SHARE_MEDIA share) {
        // The thumbnail is the stored attachment path, or the app icon when no path was stored.
        // Scale compression is applied to either.
        UMImage umImage = null;
        if (mFilePath.equals("")) {
            umImage = new UMImage(context, R.mipmap.app_icon);
        } else {
            umImage = new UMImage(context, mFilePath);
        }
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩
        String web_url = "";
        // Logged-in users get their stored user name appended to the link as userName; others get
        // only the product id.
        if (Constant.loginState) {
            web_url = "https://www.mall.example/wechat/html/market/productDetail.html?productId=" + mProductId + "&userName=" + PreferUtil.getPrefString(context, "isUserName", "");
        } else {
            web_url = "https://www.mall.example/wechat/html/market/productDetail.html?productId=" + mProductId;
        }
        UMWeb web = new UMWeb(web_url);
        web.setTitle(vProductName);//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(ProductAbstract);//描述
        // Results arrive in umShareListener.
        new ShareAction(this)
                .setPlatform(share)
                .withMedia(web)
                .setCallback(umShareListener)//回调监听器
                .share();

    }

    /**
     * Only a successful result closes the share dialog; errors and cancels leave it open for
     * another try.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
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

    /**
     * 分享结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the share API, which needs it to finish share
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
