/*
 * Draws a price-trend line chart for productId, with the Y axis fixed between the upper and lower
 * limits passed as arguments. onViewCreated first configures the chart in initData and then
 * fetches prices in getChartData, and setUserVisibleHint fetches again on later showings. Each 200
 * response replaces obj, and setDataToChart rebuilds the chart from it, one point per price in
 * list order.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.PriceObj;
import com.ellaren.hzxsd.bean.TradePriceListParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.chart.VolFormatter;
import com.ellaren.hzxsd.view.CustomViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易专区 交易列表详情 图表走势
 */
public class TradeProDetailChartFragment extends FragmentSupport {

    @BindView(R.id.ftpdc_chart)
    LineChart mChart;
    /**
     * The pager passed to getInstance for this instance; null when the system restores the
     * fragment.
     */
    private CustomViewPager mViewPager;
    private String productId;
    private List<PriceObj> obj = new ArrayList<>();
    /**
     * Skips a fetch on the first setUserVisibleHint call, whatever its value, because
     * onViewCreated does the first fetch; every later call with true refetches.
     */
    private boolean firstShow = true;
    /**
     * Both limits are strings parsed with Float.parseFloat in initData, so they must be numeric;
     * null or non-numeric text throws there.
     */
    private String mUpperLimit;//价格上限
    private String mLowerLimit;

    public static Fragment getInstance(int index, CustomViewPager viewPager, String productId, String upperLimit, String lowerLimit) {
        TradeProDetailChartFragment fragment = new TradeProDetailChartFragment();
        fragment.mViewPager = viewPager;
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putInt("index", index);
        bundle.putString("upperLimit", upperLimit);
        bundle.putString("lowerLimit", lowerLimit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        productId = getArguments().getString("productId");
        mUpperLimit = getArguments().getString("upperLimit");
        mLowerLimit = getArguments().getString("lowerLimit");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_pro_detail_chart, container, false);
        // Registers the inflated view with the pager under the argument index, using the container
        // when it is the pager and mViewPager otherwise; when mViewPager is null and the container
        // is not the pager, no registration happens.
        CustomViewPager pager = container instanceof CustomViewPager ? (CustomViewPager) container : mViewPager;
        if (pager != null)
            pager.setObjectForPosition(view, getArguments().getInt("index"));
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Axes and limits are set up before any data arrives, so the first response only has to
        // supply entries.
        initData();
        getChartData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !firstShow)
            getChartData();
        firstShow = false;
    }

    private void initData() {
        mChart.setDrawGridBackground(false);
        mChart.setDescription("");
        mChart.setNoDataText("");
        // Touch, drag and scale are all off, so the chart is display-only.
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        XAxis xAxis = mChart.getXAxis();//x轴
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//X轴在下面

        YAxis axisLeft = mChart.getAxisLeft();//左侧Y轴
        axisLeft.enableGridDashedLine(10, 10, 0);//Y轴网格线，类型为虚线
        axisLeft.setStartAtZero(false);// 不从0开始
        axisLeft.setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, YAxis yAxis) {
                return MathExtend.round("" + v, 0);
            }
        });
        mChart.getAxisRight().setEnabled(false);//右侧Y轴不可用
        mChart.getAxisLeft().setValueFormatter(new VolFormatter(2));
        axisLeft.setDrawGridLines(true);//Y轴网格线
        // With only min and max labels shown, the axis labels are just the two limits set below.
        axisLeft.setShowOnlyMinMax(true);
        axisLeft.setAxisMaxValue(Float.parseFloat(mUpperLimit));//Y轴最大值
        axisLeft.setAxisMinValue(Float.parseFloat(mLowerLimit));//Y轴最小值
    }


    /**
     * Each PriceObj becomes one point: its date is the X label and its unit cost the Y value at X
     * index i, so three prices give indexes 0, 1 and 2 in list order.
     */
    private void setDataToChart() {

        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<Entry>();

        for (int i = 0; i < obj.size(); i++) {
            xValues.add(obj.get(i).getDate());
            yValues.add(new Entry(obj.get(i).getUnitcost(), i));
        }

        // 创建一个数据集,并给它一个类型
        LineDataSet set1 = new LineDataSet(yValues, "价格走势图");
        set1.setColor(Color.parseColor("#c53122"));
        set1.setLineWidth(2f);
        set1.setCircleColor(Color.parseColor("#c53122"));
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(14f);
        set1.setValueFormatter(new ValueFormatter() {//文本格式化
            @Override
            public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
                // Each point's label is its value as text, passed to MathExtend.round with 2.
                return MathExtend.round(value + "", 2);
            }
        });
        set1.setValueTextColor(Color.parseColor("#c53122"));//字体颜色

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // 添加到数据集对象中

        LineData lineData = new LineData(xValues, dataSets);

        mChart.setData(lineData);
        // Animating X over 2500 ms draws the line in from left to right each time new prices
        // arrive.
        mChart.animateX(2500, Easing.EasingOption.EaseInOutQuart);
    }


    private void getChartData() {
        Map<String, String> params = new HashMap<>();
        params.put("productCode", productId);
        OkHttpUtils.postAsyn("https://www.trade-mall.example/view/ebusiness/tradeproductmgr/getprice", params, new HttpCallback<TradePriceListParam>(getActivity(), getProgressDialog()) {

            @Override
            public void onSuccess(TradePriceListParam param) {
                super.onSuccess(param);
                // Non-200 replies leave obj and the chart as they were; a 200 reply replaces the
                // whole list rather than appending.
                if (param.getStatusCode() == 200) {
                    obj.clear();
                    obj.addAll(param.getObj());
                    setDataToChart();
                }

            }
        });
    }
}
