/*
 * Shows a group-buying product's detail page. On creation it reads the goods ID from the launching
 * intent and fires two independent async requests, one for the product detail and one for its open
 * group orders. Each success handler stores its bean and calls showPages, which builds the pager
 * only once both are present; the public getters then hand those beans out. The detail response
 * also fills the fields that feed the quantity dialog, the cart request that starts or joins a
 * group, the bookmark request and the share link.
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
import com.ellaren.hzxsd.adapter.GroupBuyingDetailPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.GroupPinDanBean;
import com.ellaren.hzxsd.bean.GroupProDetailBean;
import com.ellaren.hzxsd.bean.SpellListBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogGroupBuyingPro;
import com.ellaren.hzxsd.dialog.DialogShare;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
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

/**
 * 拼团商品详情
 */

public class GroupBuyingDetailsActivity extends ActivitySupport implements View.OnClickListener, DialogShare.ShareItemClickListener {
    /**
     * Detail response, stored only when its status code is 1; it stays null until then, which
     * keeps showPages from building the pager.
     */
    private GroupProDetailBean mDetailData;
    /**
     * Group-order response, stored under the same status-code rule as mDetailData and equally
     * required by showPages.
     */
    private GroupPinDanBean mPinData;
    private String mProductId = "";//产品ID
    private String mGoodsId = "";//商品ID
    private String mImage = "";//头图
    private String mProductName = "";//产品名称
    private String mNum = "";//库存数量
    private String mPrice = "";//商品价格
    /**
     * The v-prefixed fields are the parameters getSpellList sends; they start empty and the detail
     * response overwrites each one only when its source value is non-null.
     */
    private String vProductId = "";//产品ID
    private String vRsrvStr1 = "";//属性Id
    private String vSkuId = "";//sku属性ID
    private String vSkuName = "";//属性名称
    /**
     * Filled from the quantity dialog's content just before each getSpellList call.
     */
    private String vNum = "";//购买数量
    /**
     * Empty means the cart request starts a new group; a non-empty value, set by dialogShow, means
     * joining that existing order.
     */
    private String vGroupActivityOrderId = "";//拼团订单id
    private String vGroupActivityId = "";//拼团活动ID
    /**
     * Compared with "1" in onClick; if the response has no value it stays empty, so the initiate
     * button keeps opening the dialog.
     */
    private String mIsInitiateGroup = "";//是否已经发起过拼单，1代表是
    /**
     * Full thumbnail URL for sharing; while empty, share falls back to the app icon.
     */
    private String mFilePath = "";//分享头图
    private String ProductAbstract = "";//介绍
    private String vProductName = "";//产品名称
    private GroupBuyingDetailPagerAdapter adapter;
    /**
     * Created once in initView and reused for every share; only a successful share dismisses it.
     */
    private DialogShare mShareDialog;//分享弹出框

    @BindView(R.id.m_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.m_collection)
    TextView mCollection;
    @BindView(R.id.m_initiate)
    TextView mInitiate;
    @BindView(R.id.m_viewpage)
    ViewPager viewPager;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.m_share)
    TextView mShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buying_details);
        ButterKnife.bind(this);
        // The goods ID keys both startup requests, the cart request and the share link.
        mGoodsId = getIntent().getStringExtra("goodsId");
        // Listeners and the share dialog are set up before the requests start; the two requests
        // then run concurrently and may answer in either order.
        initView();
        initData();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        topBack.setOnClickListener(this);
        mCollection.setOnClickListener(this);
        mInitiate.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mShareDialog = new DialogShare(this, this);
    }


    private void initData() {
        Log.e("团购商品id", mGoodsId);
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", mGoodsId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/groupactivitymgr/togroupactivitygoodsdetail", map, new HttpCallback<GroupProDetailBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(GroupProDetailBean result) {
                super.onSuccess(result);
                // Any other status only toasts the server message, leaving mDetailData null so no
                // pager appears.
                if (result.getStatusCode() == 1) {
                    mDetailData = result;
                    // Image base URL joined with the first attachment's path gives the share
                    // thumbnail.
                    mFilePath = result.getObj().getImageUrl() + result.getObj().getAttachList().get(0).getFilePath();
                    vProductName = result.getObj().getAppProductDetail().getProductName();
                    ProductAbstract = result.getObj().getAppProductDetail().getProductAbstract();
                    if (result.getObj().getIsInitiateGroup() != null) {
                        mIsInitiateGroup = result.getObj().getIsInitiateGroup();
                    }
                    // An already-initiated group restyles the button; onClick separately ignores
                    // the click through mIsInitiateGroup.
                    if (result.getObj().getIsInitiateGroup() != null && result.getObj().getIsInitiateGroup().equals("1")) {
                        mInitiate.setText("您已发起拼团");
                        mInitiate.setTextColor(getResources().getColor(R.color.colorWhite));
                        mInitiate.setBackgroundResource(R.drawable.xml_fill_f8f_frame_888);
                    }
                    if (result.getObj().getGroupActivity() != null) {
                        vGroupActivityId = result.getObj().getGroupActivity().getGroupActivityId();
                    }
                    if (result.getObj().getGroupActivityGoods() != null) {
                        mProductName = result.getObj().getGroupActivityGoods().getProductName();
                        mNum = result.getObj().getGroupActivityGoods().getSurplusNum();
                        // The group price is rounded to two decimal places by MathExtend.round and
                        // prefixed with the yuan sign for the dialog.
                        mPrice = "￥" + MathExtend.round(result.getObj().getGroupActivityGoods().getGroupPrice(), 2);
                        // The dialog image uses the product detail's file path, not the attachment
                        // used for sharing.
                        mImage = result.getObj().getImageUrl() + result.getObj().getAppProductDetail().getFilePath();
                        if (result.getObj().getGroupActivityGoods().getAttrListId() != null) {
                            vRsrvStr1 = result.getObj().getGroupActivityGoods().getAttrListId();
                        }
                        if (result.getObj().getGroupActivityGoods().getSkuListId() != null) {
                            vSkuId = result.getObj().getGroupActivityGoods().getSkuListId();
                        }
                        if(result.getObj().getGroupActivityGoods().getAttrName()!=null){
                            vSkuName = result.getObj().getGroupActivityGoods().getAttrName();
                        }
                    }
                    if (result.getObj().getAppProductDetail() != null) {
                        vProductId = result.getObj().getAppProductDetail().getProductId();
                    }
                    // mProductId becomes the bookmark request's linkNo.
                    mProductId = result.getObj().getGroupActivityGoods().getProductId();
                    // Called from both success handlers; whichever response arrives second is the
                    // one that actually builds the pager.
                    showPages();
                    // ProSc "1" swaps in the filled bookmark icon; otherwise the layout's default
                    // icon remains.
                    if (result.getObj().getProSc() != null && result.getObj().getProSc().equals("1")) {
                        Drawable csc = getResources().getDrawable(R.mipmap.collection_on);
                        csc.setBounds(0, 0, csc.getMinimumWidth(), csc.getMinimumHeight());
                        mCollection.setCompoundDrawables(null, csc, null, null);
                    }
                } else {
                    ToastUtil.showToast(context, result.getMessage());
                }
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", mGoodsId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/groupactivitymgr/togroupactivityorderlist", map, new HttpCallback<GroupPinDanBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(GroupPinDanBean result) {
                super.onSuccess(result);
                // A status other than 1 is dropped without a message, leaving mPinData null so the
                // pager is never built.
                if (result.getStatusCode() == 1) {
                    mPinData = result;
                    showPages();
                }
            }
        });
    }

    /**
     * The pager is attached only once both the detail and the group orders have answered, in
     * either order, so mDetailData and mPinData are set when its fragments are created.
     */
    private void showPages() {
        if (mDetailData == null || mPinData == null) {
            return;
        }
        adapter = new GroupBuyingDetailPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so swiping between tabs
        // does not recreate their fragments.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Sends a bookmark request for the current product with the given type; onClick always passes
     * "2".
     */
    private void addCollection(final String bookmarkType) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmarkType", bookmarkType);
        map.put("linkType", "1");
        map.put("linkUrl", "");
        // Empty until the detail response has set mProductId.
        map.put("linkNo", mProductId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/bookmark/bookmarkadd", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean result) {
                super.onSuccess(result);
                ToastUtil.showToast(context, result.getMessage());
                if (result.getStatusCode() == 1) {
                    // With type "2" and status 1, the icon follows the message text: the exact
                    // success text shows the filled icon, and any other message shows the empty
                    // one.
                    if (bookmarkType.equals("2")) {
                        if (result.getMessage().equals("添加收藏成功！")) {
                            Drawable csc = getResources().getDrawable(R.mipmap.collection_on);
                            csc.setBounds(0, 0, csc.getMinimumWidth(), csc.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, csc, null, null);
                        } else {
                            Drawable csc = getResources().getDrawable(R.mipmap.collection_un);
                            csc.setBounds(0, 0, csc.getMinimumWidth(), csc.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, csc, null, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * Saves the chosen quantity, attribute and SKU to the cart with fixed stockType "1" and
     * sourceType "4", plus the group order ID when joining.
     */
    private void getSpellList() {
        Map<String, String> map = new HashMap<>();
        map.put("productId", vProductId);
        map.put("num", vNum);
        map.put("stockType", "1");
        map.put("rsrvStr1", vRsrvStr1);
        map.put("skuId", vSkuId);
        map.put("skuName", vSkuName);
        map.put("goodsId", mGoodsId);
        map.put("sourceType", "4");
        map.put("groupActivityOrderId", vGroupActivityOrderId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/ebusiness/shoppingcart/saveshoppingcart", map, new HttpCallback<SpellListBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(SpellListBean result) {
                super.onSuccess(result);
                if (result.getStatusCode() == 1) {
                    // The trade ID from the response is passed on to the order screen in both
                    // branches.
                    String mTradeId = result.getObj().getTradeId();
                    // A non-empty order ID means joining, so it is forwarded as an extra; starting
                    // a new group sends no order ID.
                    if (vGroupActivityOrderId != null && !vGroupActivityOrderId.equals("")){
                        ToastUtil.showToast(context, "参与拼单成功");
                        startActivity(new Intent(context, GroupOrderDownActivity.class)
                                .putExtra("tradeId", mTradeId)
                                .putExtra("groupActivityId", vGroupActivityId)
                                .putExtra("goodsId", mGoodsId)
                                .putExtra("groupActivityOrderId", vGroupActivityOrderId)
                                .putExtra("skuName", vSkuName));

                    }else {
                        ToastUtil.showToast(context, "发起拼单成功！");
                        startActivity(new Intent(context, GroupOrderDownActivity.class)
                                .putExtra("tradeId", mTradeId)
                                .putExtra("groupActivityId", vGroupActivityId)
                                .putExtra("goodsId", mGoodsId)
                                .putExtra("skuName", vSkuName));
                    }
                }
            }
        });
    }

    /**
     * Records the group order to join, then opens the same quantity dialog as the initiate button,
     * whose confirmation calls getSpellList.
     */
    public void dialogShow(String groupActivityOrderId) {
        vGroupActivityOrderId = groupActivityOrderId;
        new DialogGroupBuyingPro.Builder(this, mImage, mProductName, mNum, mPrice, new DialogGroupBuyingPro.Builder.SureClick() {
            @Override
            public void getContent(String content) {
                vNum = content;
                getSpellList();
            }
        }).create().show();
    }

    /**
     * Returns the stored detail bean, or null before its successful response.
     */
    public GroupProDetailBean getDetailInfo() {
        return mDetailData;
    }

    public String getGoodsId() {
        return mGoodsId;
    }

    /**
     * Returns the stored group-order bean, or null before its successful response.
     */
    public GroupPinDanBean getmPinDaInfo() {
        return mPinData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_collection:
                // Bookmarking requires a login; otherwise the login screen opens and no request is
                // sent.
                if (!Constant.loginState) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                addCollection("2");//添加收藏
                break;
            case R.id.m_initiate:
                // When the user has already initiated a group, the click does nothing.
                if (!mIsInitiateGroup.equals("1")) {
                    new DialogGroupBuyingPro.Builder(this, mImage, mProductName, mNum, mPrice, new DialogGroupBuyingPro.Builder.SureClick() {
                        @Override
                        public void getContent(String content) {
                            vNum = content;
                            getSpellList();
                        }
                    }).create().show();
                }
                break;
            case R.id.m_share:
                // vProductName is only set by a successful detail response, so share clicks before
                // then are ignored.
                if (vProductName.equals("")){
                    return;
                }
                /*分享之前先判断SD卡读写的权限*/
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
                        }).start();
                break;
        }
    }


    /**
     * Each dialog callback maps one share item to its platform and shares the same link.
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
     * 开始分享
     *
     * @param share_media
     */
    private void share(SHARE_MEDIA share_media) {
        UMImage umImage;
        if ("".equals(mFilePath)) {
            umImage = new UMImage(context, R.mipmap.app_icon);//资源文件
        } else {
            umImage = new UMImage(context, mFilePath);//网络图片
        }
        // SCALE asks the SDK to compress the thumbnail by resizing it.
        umImage.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩

        String url;
        // Logged-in users also get their stored user name appended to the link; otherwise only
        // goodsId is sent.
        if (Constant.loginState) {
            url = "https://www.shop.example/wechat/html/market/groupProductDetail.html?goodsId=" + mGoodsId + "&userName=" + PreferUtil.getPrefString(context, "isUserName", "");
        } else {
            url = "https://www.shop.example/wechat/html/market/groupProductDetail.html?goodsId=" + mGoodsId;//直接传参数
        }
        UMWeb web = new UMWeb(url);
        web.setTitle(vProductName);
        web.setThumb(umImage);
        web.setDescription(ProductAbstract);
        new ShareAction(this)
                .setPlatform(share_media)
                .withMedia(web)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Only onResult dismisses the share dialog; errors and cancels leave it open for another try.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            Log.e("onStart=====", "onStart" + platform);

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("onResult=====", "platform" + platform);
            ToastUtil.showToast(context, "分享成功啦");
            mShareDialog.dismiss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e("onError=====", "throw:" + t.getMessage());
            ToastUtil.showToast(context, "分享失败啦");
            if (t != null) {
                Log.e("onError=====", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.e("onCancel=====", "onCancel:" + platform);

        }
    };

    /**
     * Forwards activity results to the share SDK so it can finish platform sharing and invoke
     * umShareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
