/*
 * Shows one traded product passed in the launching Intent under "productobj": its image, name,
 * code and latest price, plus a tabbed pager of detail pages. onCreate reads the product first,
 * because the tab list, the pager adapter and the header all depend on it, and then builds the
 * title bar, tab titles, pager and header in that order. The buy and sell buttons are shown only
 * while the fourth tab is selected. Each button opens a DialogTrade that checks quantity and price
 * before ToBuyOrSell posts the order. A successful post sends a broadcast so other screens can
 * reload their purchase and sales lists.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TradeProDetailVPAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogTrade;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeProDetailActivity extends ActivitySupport  implements View.OnClickListener {
    @BindView(R.id.tpd_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.tpd_viewpager)
    CustomViewPager mViewPager;
    @BindView(R.id.tpd_img)
    ImageView mProImg;
    @BindView(R.id.tpd_pro_code)
    TextView mProCode;
    @BindView(R.id.tpd_name)
    TextView mProName;
    @BindView(R.id.tpd_price)
    TextView mProPrice;
    @BindView(R.id.tpd_buy)
    Button mBtnBuy;
    @BindView(R.id.tpd_sell)
    Button mBtnSell;

    private TradeProObj productObj;//产品对象
    /**
     * Tab titles. initData fills this list and initView hands it to the pager adapter, so it must
     * be complete before initView runs.
     */
    private List<String> title = new ArrayList<>();
    /**
     * Latest and previous closing prices. Each stays 0.0 when the product has no value for it, and
     * setData compares the two to pick the price colour.
     */
    private double mNewPrice =0.0;
    private double mClosePrice =0.0;
    /**
     * Price bounds copied from the product in onCreate and passed to the pager adapter. The "0"
     * defaults only apply until that copy.
     */
    private String mUpperLimit="0";
    private String mLowerLimit="0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_pro_detail);
        ButterKnife.bind(this);
        // Every later step dereferences productObj, so it is read before initTitle and the other
        // setup calls.
        productObj = (TradeProObj) getIntent().getExtras().get("productobj");

        mUpperLimit = productObj.upperLimit;
        mLowerLimit = productObj.lowerLimit;

        initTitle();
        initData();
        initView();
        setData();
    }

    private void initTitle() {
        TextView titleView = (TextView) findViewById(R.id.top_title);
        ImageView back = (ImageView) findViewById(R.id.top_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        titleView.setText("产品详细");
    }

    private void initData() {

        title.add("商品详情");
        // Logged out, only the details tab exists. Logged in there are five tabs, and index 3 is
        // the user's own purchase-and-sales tab, which shows the buttons.
        if (Constant.loginState) {
            title.add("卖家挂单");
            title.add("买家挂单");
            title.add("我的进销");
            title.add("价格趋势");
        }
    }

    private void initView() {
        mBtnBuy.setOnClickListener(this);
        mBtnSell.setOnClickListener(this);
        // The adapter receives the titles, the product id and both limits, so initData and the
        // limit fields must be set before this line.
        TradeProDetailVPAdapter adapter = new TradeProDetailVPAdapter(getSupportFragmentManager(), mViewPager, title,productObj.getTradeProduct().getProductId(),mUpperLimit,mLowerLimit);
        mViewPager.setAdapter(adapter);
        // Keeping five pages on each side of the current one holds all of the at most five tabs
        // alive once they are created.
        mViewPager.setOffscreenPageLimit(5);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // resetHeight is called with the current position on every scroll frame, as well
                // as when a page is selected.
                mViewPager.resetHeight(position);
            }

            @Override
            public void onPageSelected(int position) {
                // Index 3 exists only when the logged-in tab list was built. With a single tab,
                // this branch is never taken.
                if(position==3){
                    mBtnBuy.setVisibility(View.VISIBLE);
                    mBtnSell.setVisibility(View.VISIBLE);
                }else{
                    mBtnBuy.setVisibility(View.GONE);
                    mBtnSell.setVisibility(View.GONE);
                }
                mViewPager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tpd_buy: //进货
                // Buying passes type 1 and selling passes type 0. ToBuyOrSell treats 0 as sell and
                // any other value as buy.
                showTradeDialog("进货", 1);
                break;
            case R.id.tpd_sell://销货
                showTradeDialog("销货", 0);
                break;
            default:break;
        }
    }

    /**
     * 进销货对话框
     *
     */
    private void showTradeDialog(final String title,final int type) {
        final DialogTrade.Builder builder = new DialogTrade.Builder(getContext());
        builder.setTittle(title);
        builder.setType(type);
        builder.setObj(productObj);
        builder.setPositiveButton(title, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The checks run in order and stop at the first failure, which shows a toast and
                // leaves the dialog open. Quantity is compared as text, so only the exact string 0
                // is rejected there. A price is rejected when its two-place rounding reads 0.00.
                if (builder.getNum().length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请输入" + title + "数量！");
                } else if (builder.getPrice().length() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请输入" + title + "价格！");
                } else if (builder.getNum().equals("0")) {
                    ToastUtil.showToast(getApplicationContext(), "请输入有效的" + title + "数量！");
                } else if (MathExtend.round(builder.getPrice(), 2).equals("0.00")) {
                    ToastUtil.showToast(getApplicationContext(), "请输入有效" + title + "价格！");
                } else {
                    dialog.dismiss();
                    // The request carries the two-place rounded price text, not the raw input.
                    ToBuyOrSell(type, builder.getNum(), MathExtend.round(builder.getPrice(), 2));
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 获取数据并显示
     */
    private void setData() {
        // When the Intent carries an "image" extra, it is used as a prefix to the product's file
        // path. Otherwise the file path is loaded as given.
        if(getIntent().getStringExtra("image")!=null){
            GlideUtil.load(getApplicationContext(), getIntent().getStringExtra("image") + productObj.getTradeProduct().getFilePath(), mProImg, GlideUtil.getOption());
        }else{
            GlideUtil.load(getApplicationContext(), productObj.getTradeProduct().getFilePath(), mProImg, GlideUtil.getOption());
        }

        if(productObj.getNnewListing()!=null && !productObj.getNnewListing().equals("")){
            mNewPrice=Double.parseDouble(MathExtend.round(productObj.getNnewListing(),2));
        }
        if(productObj.getClosingPrice()!=null &&!productObj.getClosingPrice().equals("")){
            mClosePrice= Double.parseDouble(MathExtend.round(productObj.getClosingPrice(),2));
        }
        // Equal prices count as rising. New 10.20 against close 10.20 uses colorPrice, while 10.10
        // against 10.20 uses im_color. If both values are missing, both stay 0.0 and colorPrice is
        // used.
        if(mNewPrice>=mClosePrice){
            mProPrice.setTextColor(getResources().getColor(R.color.colorPrice));
        }else{
            mProPrice.setTextColor(getResources().getColor(R.color.im_color));
        }
        mProName.setText(productObj.getTradeProduct().getProductName());
        String refPrice = MathExtend.round(productObj.getTradeProduct().getMarketReferencePrice(), 2);
        // mNewPrice is a double, so it prints in Java's default form. For example, a rounded 10.50
        // shows as 10.5.
        mProPrice.setText("最新价格："+"\u00A5" + mNewPrice);
        // A missing product code shows -- instead of the text null.
        if(productObj.getTradeProduct().getProductCode()!=null){
            mProCode.setText("商品代码："+productObj.getTradeProduct().getProductCode()+"");
        }else{
            mProCode.setText("商品代码："+"--");
        }

    }

    /**
     * 发布进销货
     */
    private void ToBuyOrSell(int type, String num, String price) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("entrustProductCode", productObj.getTradeProduct().getProductId());
        params.put("entrustProductName", productObj.getTradeProduct().getProductName());
        params.put("entrustUnitPrice", price);
        params.put("entrustNum", num);
        // Type 0 selects the sell endpoint, and any other type posts to the buy endpoint. The
        // product id is sent as entrustProductCode.
        String url = (type == 0 ? "https://www.trade-market.example/member/trade/entrust/toSellEntrustListing"
                : "https://www.trade-market.example/member/trade/entrust/toBuyEntrustListing");
        OkHttpUtils.postAsyn(url, params, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // Only a 200 status triggers the refresh broadcast, but the server message is
                // shown as a toast every time onSuccess runs.
                if (bean.getStatusCode() == 200) {
                    Intent intent = new Intent();
                    intent.setAction("com.pmmq.ellaren.action.trade.updata.inventory");//广播更新进销列表
                    sendBroadcast(intent);
                }

                ToastUtil.showToast(getContext(), bean.getMessage());
            }
        });
    }

}
