/*
 * Shows a product's image, name, code and retail reference price above a line chart of its price
 * history. onCreate reads the product from the Intent, configures the chart, fills the header, and
 * finally starts an asynchronous request. The chart stays empty until that request succeeds. On
 * success the fetched records replace obj, and setDataToChart draws them between the product's
 * lower and upper limits. Each record becomes one point, labelled with the record's date.
 */
package com.ellaren.hzxsd.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.PriceObj;
import com.ellaren.hzxsd.bean.TradePriceListParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.chart.VolFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeProDetailPriceActivity extends ActivitySupport {
    @BindView(R.id.tpd_img)
    ImageView mProImg;
    @BindView(R.id.tpd_pro_code)
    TextView mProCode;
    @BindView(R.id.tpd_name)
    TextView mProName;
    @BindView(R.id.tpd_price)
    TextView mProPrice;
    @BindView(R.id.ftpdc_chart)
    LineChart mChart;

    private TradeProObj productObj;//产品对象
    /**
     * Price history records. They are cleared and refilled on each successful fetch, then read in
     * order by setDataToChart.
     */
    private List<PriceObj> obj = new ArrayList<PriceObj>();//价格走势图

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_pro_price_detail);
        ButterKnife.bind(this);
        // initData reads the product's limits for the axis range, so the product must be loaded
        // before initData runs.
        productObj = (TradeProObj) getIntent().getExtras().get("productobj");

        initTitle();
        initData();
        setData();
        getChartData();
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
        // 设置图表
        mChart.setDrawGridBackground(false);
        mChart.setDescription("");
        // An empty no-data text leaves the chart area blank until the fetch succeeds.
        mChart.setNoDataText("");
        // Touch, drag and zoom are all turned off, so the chart is display-only.
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        XAxis xAxis = mChart.getXAxis();

        /**设置显示在图标下方，否则在上方*/
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        YAxis leftAxis = mChart.getAxisLeft();

        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        leftAxis.setStartAtZero(false);// 设置Y轴是否从0开始

        leftAxis.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return MathExtend.round(value + "", 0);
            }
        });

        mChart.getAxisRight().setEnabled(false);

        mChart.getAxisLeft().setValueFormatter(new VolFormatter(2));

        leftAxis.setDrawGridLines(true);

        // Only the lowest and highest labels are drawn on the left axis.
        leftAxis.setShowOnlyMinMax(true);

        // The axis range is fixed to the product's limits rounded to two places. For example,
        // limits 12.5 and 9.8 give an axis from 9.80 to 12.50 whatever the fetched prices are.
        leftAxis.setAxisMaxValue(Float.parseFloat(MathExtend.round(productObj.upperLimit, 2)));
        leftAxis.setAxisMinValue(Float.parseFloat(MathExtend.round(productObj.lowerLimit, 2)));
    }

    private void setData() {
        if(getIntent().getStringExtra("image")!=null){
            GlideUtil.load(getApplicationContext(), getIntent().getStringExtra("image") + productObj.getTradeProduct().getFilePath(), mProImg, GlideUtil.getOption());
        }else{
            GlideUtil.load(getApplicationContext(), productObj.getTradeProduct().getFilePath(), mProImg, GlideUtil.getOption());
        }

        mProName.setText(productObj.getTradeProduct().getProductName());
        String refPrice = MathExtend.round(productObj.getTradeProduct().getMarketReferencePrice(), 2);
        // This header shows the market reference price, not the latest listing price shown on the
        // tabbed detail screen.
        mProPrice.setText("零售价格："+"\u00A5" + refPrice);
        if(productObj.getTradeProduct().getProductCode()!=null){
            mProCode.setText("商品代码："+productObj.getTradeProduct().getProductCode()+"");
        }else{
            mProCode.setText("商品代码："+"--");
        }
    }

    /**
     * 获取价格趋势图数据
     */
    private void getChartData() {
        Map<String, String> params = new HashMap<>();
        params.put("productCode", productObj.getTradeProduct().getProductId());
        OkHttpUtils.postAsyn("https://www.trade-market.example/view/ebusiness/tradeproductmgr/getprice", params, new HttpCallback<TradePriceListParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(TradePriceListParam bean) {
                super.onSuccess(bean);
                // A non-200 response leaves obj and the chart unchanged.
                if (bean.getStatusCode() == 200) {
                    // The list is cleared before adding, so a repeated fetch replaces the history
                    // instead of appending to it.
                    obj.clear();
                    obj.addAll(bean.getObj());
                    setDataToChart();
                }
            }
        });
    }

    /**
     * 绑定数据到线状图 mChart
     */
    private void setDataToChart() {

        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<Entry> yValues = new ArrayList<Entry>();

        // Point i uses index i as its x position. For example, three records become x 0, 1 and 2,
        // each labelled with its date, so the order of obj sets the plotting order.
        for (int i = 0; i < obj.size(); i++) {
            xValues.add(obj.get(i).getDate());
            yValues.add(new Entry(obj.get(i).getUnitcost(), i));
        }

        // create a dataset and give it a type
        LineDataSet set = new LineDataSet(yValues, "价格走势图");
        set.setColor(Color.parseColor("#c53122"));//折线颜色
        set.setLineWidth(2f); // 线宽
        set.setCircleColor(Color.parseColor("#c53122"));//点颜色
        set.setDrawCircleHole(false);
        set.setValueTextSize(14f);//设置图标顶部内容的字体大小
        set.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The labels drawn above each point show two decimals.
                return MathExtend.round(value + "", 2);
            }
        });
        set.setValueTextColor(Color.parseColor("#c53122"));//折线顶部内容字体颜色

        ArrayList<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
        lineDataSets.add(set); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(xValues, lineDataSets);

        // set data
        mChart.setData(data);
        // The line is revealed from left to right over 2500 ms.
        mChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
    }
}
