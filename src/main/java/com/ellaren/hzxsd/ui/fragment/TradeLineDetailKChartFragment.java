/*
 * Loads candlestick history for one product over HTTP and draws it as three linked combined
 * charts: price candles with five moving averages, volume bars with two averages, and MACD bars
 * with DIF and DEA lines. WebSocket updates, relayed as broadcasts, then append or merge bars.
 * mKLineData is the shared source: getKlineData replaces it, HandleData edits its tail, and both
 * end in setChartDataFormat, which rebuilds every entry list by bar index and hands them to
 * addDataToChart. A delayed handler message does the final redraw. Field views and the socket
 * client live on the host TradeLineDetailActivity, so the fragment only works inside that
 * activity.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.app.MyApplication;
import com.ellaren.hzxsd.bean.LinesKParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailActivity;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.util.chart.ChartDataParse;
import com.ellaren.hzxsd.util.chart.LinesDataParam;
import com.ellaren.hzxsd.util.chart.MyLineChartListener;
import com.ellaren.hzxsd.util.chart.socket.MyTradeChartSocket;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * K线图界面组件
 */

public class TradeLineDetailKChartFragment extends FragmentSupport {
    /**
     * Set once in onCreate from the arguments; used as the HTTP query value and as the query
     * string of the socket address.
     */
    private String productId;
    @ViewInject(R.id.fg_kcombind_chart1)
    private CombinedChart mChart1;//K线表
    @ViewInject(value = R.id.fg_kcombind_chart2)
    private CombinedChart mChart2;//交易量
    @ViewInject(value = R.id.fg_kcombind_chart3)
    private CombinedChart mChart3;//MACD
    private LinearLayout mChartMore;
    private TextView mLChartTime, mLChartRose, mLChartLimit, mLChartVol, mLChartHigh, mLChartLow, mLChartOpen, mLChartClose;
    /**
     * One x label per bar; position i here matches x index i in every entry list below and element
     * i of mKLineData.
     */
    private ArrayList<String> xVals = new ArrayList<>();
    /**
     * Source bars for all charts; every entry list below is rebuilt from it in setChartDataFormat.
     */
    private List<LinesKParam> mKLineData = new ArrayList<>();
    private ArrayList<CandleEntry> kEntries = new ArrayList<>();
    private ArrayList<Entry> linekEntries = new ArrayList<>();
    /**
     * Moving-average lists skip their first bars, so they are shorter than kEntries but keep the
     * true bar index as x.
     */
    private ArrayList<Entry> ma5Entries = new ArrayList<>();
    private ArrayList<Entry> ma10Entries = new ArrayList<>();
    private ArrayList<Entry> ma20Entries = new ArrayList<>();
    private ArrayList<Entry> ma30Entries = new ArrayList<>();
    private ArrayList<Entry> ma60Entries = new ArrayList<>();
    private ArrayList<BarEntry> dealEntries = new ArrayList<>();
    private ArrayList<Entry> dealma5Entries = new ArrayList<>();
    private ArrayList<Entry> dealma10Entries = new ArrayList<>();

    /**
     * MACD bars whose sign picks their color in MACDEntriesColor.
     */
    private ArrayList<BarEntry> MACDEntries = new ArrayList<>();
    private ArrayList<Entry> DIFEntries = new ArrayList<>();
    private ArrayList<Entry> DEAEntries = new ArrayList<>();


    /**
     * One color per volume bar, kept in the same order as dealEntries because BarDataSet.setColors
     * applies them by position.
     */
    private ArrayList<Integer> dealColor = new ArrayList<>();
    private ArrayList<Integer> MACDEntriesColor = new ArrayList<>();
    /**
     * Bar interval in minutes as text; "1" selects HH:mm labels and per-minute socket handling,
     * "-1" closes the socket after loading, and HandleData needs it to parse as an int.
     */
    private String time = "1";
    /**
     * 刷新更新界面
     */
    private Handler handler = new Handler() {
        // Runs on the main thread about 300 ms after addDataToChart posts message 0; it ignores
        // the message content and re-enables auto min/max, notifies and invalidates all three
        // charts so new data is measured and drawn.
        public void handleMessage(android.os.Message msg) {

            mChart1.setAutoScaleMinMaxEnabled(true);
            mChart2.setAutoScaleMinMaxEnabled(true);
            mChart3.setAutoScaleMinMaxEnabled(true);

            mChart1.notifyDataSetChanged();
            mChart2.notifyDataSetChanged();
            mChart3.notifyDataSetChanged();

            mChart1.invalidate();
            mChart2.invalidate();
            mChart3.invalidate();
        }

        ;
    };
    /**
     * 点击刷新更新详情界面
     */
    private MyLineChartListener.OnSetChartMoreListerner setDataListener = new MyLineChartListener.OnSetChartMoreListerner() {
        @Override
        public void setChartMoreInfo(int index) {
            // The index comes from a selected chart value and must be a valid position in
            // mKLineData, since setInforData reads that bar directly.
            setInforData(index);
        }
    };
    /**
     * K line界面监听
     */
    private MyLineChartListener.OnOtherChartListerner morelistener = new MyLineChartListener.OnOtherChartListerner() {
        @Override
        public void setDragListerner(boolean isMore) {
            // Drag is switched for all three charts together so a pan in one cannot leave the
            // others fixed.
            if (isMore) {
                mChart1.setDragEnabled(true);
                mChart2.setDragEnabled(true);
                mChart3.setDragEnabled(true);
            } else {
                mChart1.setDragEnabled(false);
                mChart2.setDragEnabled(false);
                mChart3.setDragEnabled(false);
            }
        }

        @Override
        public void setChartHorizontal() {
            // Only a portrait screen asks the activity, by broadcast, to switch to landscape; in
            // landscape the call does nothing.
            if (((TradeLineDetailActivity) getActivity()).orientation == Configuration.ORIENTATION_PORTRAIT) {
                Intent intent = new Intent();
                intent.setAction("com.ellaren.hzxsd.action.trade.chart.horizontal.screen");
                getContext().sendBroadcast(intent);
            }
        }
    };


    /**
     * 创建Fragment实例
     */
    public static Fragment getInstance(TradeProObj obj) {
        // Only the product id is kept from obj, so obj and its trade product must be non-null
        // here.
        Fragment fragment = new TradeLineDetailKChartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", obj.getTradeProduct().getProductId());
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is non-null only when the fragment was built through getInstance.
        productId = getArguments().getString("productId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trade_line_chart_k, container, false);
        // Fills the @ViewInject chart fields from the inflated layout; initChart relies on them,
        // so this must precede onViewCreated.
        ViewUtils.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy; the receiver drives both interval changes
        // and live updates.
        registBroadecast();
        // These views belong to the activity; they must be fetched before initChart because
        // mChartMore is passed to the chart listeners.
        mChartMore = ((TradeLineDetailActivity) getActivity()).mLChartMore;
        mLChartTime = ((TradeLineDetailActivity) getActivity()).mLChartTime;
        mLChartVol = ((TradeLineDetailActivity) getActivity()).mLChartVol;
        mLChartLimit = ((TradeLineDetailActivity) getActivity()).mLChartLimit;
        mLChartRose = ((TradeLineDetailActivity) getActivity()).mLChartRose;

        mLChartLow = ((TradeLineDetailActivity) getActivity()).mLChartLow;
        mLChartHigh = ((TradeLineDetailActivity) getActivity()).mLChartHigh;
        mLChartOpen = ((TradeLineDetailActivity) getActivity()).mLChartOpen;
        mLChartClose = ((TradeLineDetailActivity) getActivity()).mLChartClose;
        initChart();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible the current interval is fetched again, replacing
        // mKLineData and reconnecting the socket.
        if (isVisibleToUser) {
            getKlineData(time);
        }
    }

    /**
     * init chart render theme
     */
    private void initChart() {
        // Shared style first, then per-chart overrides; only the price chart shows x labels, and
        // the price and MACD charts drop the zero baseline since their values need not sit near
        // zero.
        setChartStyle(mChart1);
        mChart1.getXAxis().setDrawLabels(true);
        mChart1.getAxisLeft().setLabelCount(3, true);
        mChart1.getAxisLeft().setStartAtZero(false);
        setChartStyle(mChart2);
        mChart2.getAxisLeft().setLabelCount(3, true);
        setChartStyle(mChart3);
        mChart3.getAxisLeft().setStartAtZero(false);
        mChart3.getAxisLeft().setLabelCount(3, true);
        // Each chart gets a listener that also holds the other two charts, so a gesture on one can
        // be mirrored on the rest.
        mChart1.setOnChartGestureListener(new MyLineChartListener(mChart1, new Chart[]{mChart2, mChart3}, mChartMore, morelistener));
        mChart2.setOnChartGestureListener(new MyLineChartListener(mChart2, new Chart[]{mChart1, mChart3}, mChartMore, morelistener));
        mChart3.setOnChartGestureListener(new MyLineChartListener(mChart3, new Chart[]{mChart1, mChart2}, mChartMore, morelistener));
        // A separate listener instance per chart handles selection and reports the index through
        // setDataListener to fill the info views.
        mChart1.setOnChartValueSelectedListener(new MyLineChartListener(mChart1, new Chart[]{mChart2, mChart3}, mChartMore, setDataListener));
        mChart2.setOnChartValueSelectedListener(new MyLineChartListener(mChart2, new Chart[]{mChart1, mChart3}, mChartMore, setDataListener));
        mChart3.setOnChartValueSelectedListener(new MyLineChartListener(mChart3, new Chart[]{mChart1, mChart2}, mChartMore, setDataListener));
    }

    /**
     * 设置表格格式
     */
    private void setChartStyle(CombinedChart chart) {
        // Empty no-data text keeps the charts blank until data arrives.
        chart.setNoDataText("");
        chart.setDescription("");
        chart.setDrawBorders(true);
        chart.setBorderWidth(1f);
        chart.setBorderColor(Color.RED);
        chart.setDragEnabled(true);
        chart.setDrawGridBackground(false);
        // Only horizontal zoom is allowed, so the y range comes from auto scaling alone.
        chart.setScaleYEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.2f);
        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(false);
        xAxis.setSpaceBetweenLabels(5);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(8);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.WHITE);
        axisLeft.setTextSize(8);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridColor(Color.RED);
        axisLeft.setStartAtZero(true);
        axisLeft.enableGridDashedLine(3, 3f, 0);
        // Y labels are drawn inside the plot area, which lets setOffset copy one chart's left and
        // right offsets to the others.
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawLabels(false);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        chart.setDescriptionTypeface(MyApplication.getInstance().getTypeface());
        xAxis.setTypeface(MyApplication.getInstance().getTypeface());
        axisLeft.setTypeface(MyApplication.getInstance().getTypeface());
        axisRight.setTypeface(MyApplication.getInstance().getTypeface());
    }

    private void addDataToChart(boolean isChange) {
        // All three charts are cleared and rebuilt from the current entry lists every time, both
        // after a full load and after each socket update.
        mChart1.clear();
        mChart2.clear();
        mChart3.clear();
        ArrayList<LineDataSet> lineDataSets = new ArrayList<>();
        // The close-price line is transparent, but it is the only line set with highlighting on,
        // so taps on the price chart select through it and show a white highlight.
        LineDataSet linels = creatLineDataSet(linekEntries, "line_k", Color.TRANSPARENT);
        LineDataSet ma5s = creatLineDataSet(ma5Entries, "ma5", Color.WHITE);
        LineDataSet ma10s = creatLineDataSet(ma10Entries, "ma10", Color.YELLOW);
        LineDataSet ma20s = creatLineDataSet(ma20Entries, "ma20", Color.parseColor("#ff8800"));
        LineDataSet ma30s = creatLineDataSet(ma30Entries, "ma30", Color.GREEN);
        LineDataSet ma60s = creatLineDataSet(ma60Entries, "ma60", Color.parseColor("#bb22aa"));
        lineDataSets.add(linels);
        lineDataSets.add(ma5s);
        lineDataSets.add(ma10s);
        lineDataSets.add(ma20s);
        lineDataSets.add(ma30s);
        lineDataSets.add(ma60s);
        LineData lineData = new LineData(xVals, lineDataSets);
        CandleDataSet candleDataSet = creatCandleSet(kEntries);
        CandleData candleData = new CandleData(xVals, candleDataSet);
        // All three CombinedData objects share xVals, so every layer in a chart uses the same bar
        // labels.
        CombinedData kCombindData = new CombinedData(xVals);
        kCombindData.setData(candleData);
        kCombindData.setData(lineData);
        mChart1.setData(kCombindData);//设置数据

        BarDataSet barDataSet = createBarDataSet(dealEntries, dealColor);
        BarData barData = new BarData(xVals, barDataSet);
        ArrayList<LineDataSet> dealMas = new ArrayList<>();
        LineDataSet maDeal5s = creatLineDataSet(dealma5Entries, "dealma5", Color.WHITE);
        LineDataSet maDeal10s = creatLineDataSet(dealma10Entries, "dealma10", Color.YELLOW);
        dealMas.add(maDeal5s);
        dealMas.add(maDeal10s);
        LineData dealMaDate = new LineData(xVals, dealMas);
        CombinedData barCombindData = new CombinedData(xVals);
        barCombindData.setData(barData);
        barCombindData.setData(dealMaDate);
        mChart2.setData(barCombindData);//成交量


        BarDataSet MACDDataSet = createBarDataSet(MACDEntries, MACDEntriesColor);
        BarData MACDBarData = new BarData(xVals, MACDDataSet);
        ArrayList<LineDataSet> MACDLineSet = new ArrayList<>();
        LineDataSet DIFLs = creatLineDataSet(DIFEntries, "dif", Color.WHITE);
        LineDataSet DEALs = creatLineDataSet(DEAEntries, "dea", Color.YELLOW);
        MACDLineSet.add(DIFLs);
        MACDLineSet.add(DEALs);
        LineData MACDLineData = new LineData(xVals, MACDLineSet);

        CombinedData MACDCombindData = new CombinedData(xVals);
        MACDCombindData.setData(MACDBarData);
        MACDCombindData.setData(MACDLineData);
        mChart3.setData(MACDCombindData);//MACD
        // Users cannot zoom in past 30 bars on any chart.
        mChart1.setVisibleXRangeMinimum(30f);
        mChart2.setVisibleXRangeMinimum(30f);
        mChart3.setVisibleXRangeMinimum(30f);
        if (isChange) {
            // After a full load the view scrolls to the newest bar; socket updates pass false and
            // leave the user's scroll position unchanged.
            mChart1.moveViewToX(mKLineData.size() - 1);
            mChart2.moveViewToX(mKLineData.size() - 1);
            mChart3.moveViewToX(mKLineData.size() - 1);
        }
        // Run after setData so chart1's computed offsets reflect the new data.
        setOffset();
        // The final refresh is deferred to the handler rather than done here.
        handler.sendEmptyMessageDelayed(0, 300);
    }

    /**
     * 设置LineDataSet
     */
    private LineDataSet creatLineDataSet(List<Entry> maDataSets, String dataKetStr, int color) {
        LineDataSet lineDataSet = new LineDataSet(maDataSets, dataKetStr);
        lineDataSet.setLineWidth(0.5f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setHighlightEnabled(false);
        lineDataSet.setColor(color);
        // Only the transparent close line is made selectable; every other line set keeps
        // highlighting off from the line above.
        if (dataKetStr.equals("line_k")) {
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setHighLightColor(Color.WHITE);
        }
        return lineDataSet;
    }

    /**
     * 设置barDataSet
     */
    private BarDataSet createBarDataSet(List<BarEntry> dealEntries2, List<Integer> dataModels) {
        BarDataSet barDataSet = new BarDataSet(dealEntries2, "销售量");
        // Half of each slot is left empty between bars.
        barDataSet.setBarSpacePercent(50f);
        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightAlpha(200);
        barDataSet.setHighLightColor(Color.WHITE);
        barDataSet.setDrawValues(false);
        // The color list must have one entry per bar in the same order.
        barDataSet.setColors(dataModels);
        return barDataSet;
    }

    /**
     * 蜡烛图
     */
    private CandleDataSet creatCandleSet(List<CandleEntry> kEntries2) {
        CandleDataSet set1 = new CandleDataSet(kEntries2, "KLine");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // Falling candles green, rising ones red, matching the volume and MACD coloring in
        // setChartDataFormat.
        set1.setDecreasingColor(Color.GREEN);
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(Color.RED);
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setDrawHighlightIndicators(false);
        set1.setDrawValues(false);
        set1.setShadowColorSameAsCandle(true);
        set1.setShadowWidth(0.7f);
        return set1;
    }

    /**
     * 获取K线数据
     */
    private void getKlineData(final String time) {
        // Request parameters are the product id and the interval in minutes.
        Map<String, String> map = new HashMap();
        map.put("productId", productId);
        map.put("minute", time);
        OkHttpUtils.getAsyn("https://www.trade-market.example/view/entrust/getProductKLines", map, new HttpCallback<LinesDataParam>(getActivity(), getProgressDialog()) {

            @Override
            public void onSuccess(LinesDataParam homeBackModel) {
                super.onSuccess(homeBackModel);
                // The callback can arrive after the fragment has left its activity; then the
                // response is dropped.
                if (getActivity() == null)
                    return;

                if (homeBackModel.getStatusCode() == 200) {
                    /****************************数据格式化处理***********************************************/
                    mKLineData.clear();
                    // The whole list is replaced, not merged, so any bars added by socket messages
                    // are discarded.
                    mKLineData.addAll(ChartDataParse.parserKLine(homeBackModel.getObj()));
                    /*********************************************设置数据********************************************************/
                    setChartDataFormat(0);
                    // For interval "-1" with an existing client the socket is closed; in every
                    // other case, including "-1" with no client yet, a socket is created and
                    // connected.
                    if (time.equals("-1") && ((TradeLineDetailActivity) getActivity()).mWebChartClient != null) {
                        ((TradeLineDetailActivity) getActivity()).mWebChartClient.closeConnect();
                    } else {
                        initSocketClient();
                    }
                } else {
                    // A non-200 status leaves the current charts and data unchanged and only shows
                    // the server message.
                    ToastUtil.showToast(getContext(), homeBackModel.getMessage());
                }
            }
        });
    }

    /**
     * 设置数据细节
     */
    private void setChartDataFormat(int position) {
        // Every derived list is emptied first so rebuilt entries start again at index 0 and stay
        // aligned with mKLineData.
        xVals.clear();
        linekEntries.clear();
        kEntries.clear();
        ma5Entries.clear();
        ma10Entries.clear();
        ma20Entries.clear();
        ma30Entries.clear();
        ma60Entries.clear();
        dealEntries.clear();
        dealma5Entries.clear();
        dealma10Entries.clear();
        MACDEntries.clear();
        DIFEntries.clear();
        DEAEntries.clear();
        dealColor.clear();
        MACDEntriesColor.clear();
        // Each average list is read with get(i) for every bar index, so it must hold one value per
        // bar.
        List<Float> ma5 = ChartDataParse.calculateMA(mKLineData, 5, "MA");
        List<Float> ma10 = ChartDataParse.calculateMA(mKLineData, 10, "MA");
        List<Float> ma20 = ChartDataParse.calculateMA(mKLineData, 20, "MA");
        List<Float> ma30 = ChartDataParse.calculateMA(mKLineData, 30, "MA");
        List<Float> ma60 = ChartDataParse.calculateMA(mKLineData, 60, "MA");
        List<Float> dealma5 = ChartDataParse.calculateMA(mKLineData, 5, "VOL");
        List<Float> dealma10 = ChartDataParse.calculateMA(mKLineData, 10, "VOL");
        // Must run before the loop: it fills the MACD, DIF and DEA lists that getMACD, getDIF and
        // getDEA return, read by bar index below.
        ChartDataParse.calculateMADA(mKLineData);
        for (int i = 0; i < mKLineData.size(); i++) {
            // Dates are in seconds; appending "000" turns them into millisecond text for
            // stampToDate, with HH:mm for one-minute bars and MM/dd otherwise.
            if (time.equals("1")) {
                xVals.add(MathExtend.stampToDate(mKLineData.get(i).getDate() + "000", "HH:mm"));
            } else {
                xVals.add(MathExtend.stampToDate(mKLineData.get(i).getDate() + "000", "MM/dd"));
            }
            linekEntries.add(new Entry(mKLineData.get(i).getClose(), i));
            kEntries.add(new CandleEntry(i, mKLineData.get(i).getHigh(), mKLineData.get(i).getLow()
                    , mKLineData.get(i).getOpen(), mKLineData.get(i).getClose()));
            // Bars 0 to 4 get no MA5 point; with eight bars, ma5Entries holds x 5, 6 and 7 only,
            // and the longer averages start later the same way.
            if (i >= 5) {
                ma5Entries.add(new Entry(ma5.get(i), i));
            }
            if (i >= 10) {
                ma10Entries.add(new Entry(ma10.get(i), i));
            }
            if (i >= 20) {
                ma20Entries.add(new Entry(ma20.get(i), i));
            }
            if (i >= 30) {
                ma30Entries.add(new Entry(ma30.get(i), i));
            }
            if (i >= 60) {
                ma60Entries.add(new Entry(ma60.get(i), i));
            }
            dealEntries.add(new BarEntry(mKLineData.get(i).getDealAmount(), i));
            float close = mKLineData.get(i).getClose();
            float open = mKLineData.get(i).getOpen();
            // Volume color follows the candle direction: close above open red, below green, equal
            // white.
            if (close > open) {
                dealColor.add(Color.RED);
            } else if (close < open) {
                dealColor.add(Color.GREEN);
            } else {
                dealColor.add(Color.WHITE);
            }
            if (i >= 5) {
                dealma5Entries.add(new Entry(dealma5.get(i), i));
            }
            if (i >= 10) {
                dealma10Entries.add(new Entry(dealma10.get(i), i));
            }
            MACDEntries.add(new BarEntry(ChartDataParse.getMACD().get(i), i));
            // Only a positive MACD is red; zero and negatives are green.
            if (ChartDataParse.getMACD().get(i) > 0) {
                MACDEntriesColor.add(Color.RED);
            } else {
                MACDEntriesColor.add(Color.GREEN);
            }

            DIFEntries.add(new Entry(ChartDataParse.getDIF().get(i), i));
            DEAEntries.add(new Entry(ChartDataParse.getDEA().get(i), i));
        }
        // Position 0 is a full load and scrolls to the end; any other value keeps the view where
        // it is.
        if (position == 0) {
            addDataToChart(true);
        } else {
            addDataToChart(false);
        }
    }

    /**
     * 设置实时显示数据
     */
    private void setInforData(int index) {
        // Fills the activity's info views from the selected bar; the percent field must parse as a
        // float.
        mLChartTime.setText(MathExtend.stampToDate(mKLineData.get(index).getDate() + "000", "MM/dd HH:mm"));
        mLChartVol.setText("销售量" + MathExtend.round(mKLineData.get(index).getDealAmount() + "", 0));
        mLChartHigh.setText("最高" + MathExtend.round(mKLineData.get(index).getHigh() + "", 2));
        mLChartOpen.setText("开盘" + MathExtend.round(mKLineData.get(index).getOpen() + "", 2));
        mLChartLow.setText("最低" + MathExtend.round(mKLineData.get(index).getLow() + "", 2));
        mLChartClose.setText("收盘" + MathExtend.round(mKLineData.get(index).getClose() + "", 2));
        mLChartLimit.setText("销售额" + MathExtend.round(mKLineData.get(index).getDealMoney() + "", 2));
        // Positive values get an explicit "+", negatives keep their own minus sign;
        // MathExtend.round is given 2 places.
        float v = Float.parseFloat(mKLineData.get(index).getRosePercent());
        mLChartRose.setText("涨幅" + (v > 0 ? "+" : "") + MathExtend.round(v + "", 2) + "%");
    }

    /**
     * 处理socket回调数据
     */
    private void HandleData(String message) {
        // At least two bars are needed because both the last and second-last dates are read;
        // shorter lists and null messages are ignored.
        if (mKLineData.size() < 2 || message == null)
            return;
        // Fields, in order: date in seconds, open, close, low, high, average, volume, turnover,
        // open interest.
        String[] split = message.split(",");
        if (!isValidMessage(split))
            return;
        String xDateMax = mKLineData.get(mKLineData.size() - 1).getDate();
        String xDateMin = mKLineData.get(mKLineData.size() - 2).getDate();
        int time1;
        try {
            // A non-numeric interval means a message cannot be placed, so it is dropped.
            time1 = Integer.parseInt(time);
        } catch (NumberFormatException e) {
            return;
        }
        // Seconds are divided by 60 to get whole minutes; 3,659 seconds gives minute 60, as does
        // 3,600.
        long thisTime = Long.parseLong(split[0]) / 60;
        long lastTimeMax = 0;
        long lastTimeMin = 0;
        try {
            // If a stored date fails to parse, its minute stays 0.
            lastTimeMax = Long.parseLong(xDateMax) / 60;
            lastTimeMin = Long.parseLong(xDateMin) / 60;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // In one-minute mode, a message in the same minute as the last bar removes that bar, and a
        // fresh bar is always appended, so the newest minute is rebuilt from the message alone.
        if (time.equals("1") || mKLineData.size() == 0) {//如果显示为每一分钟 - 移除实时数据的最后一条
            Log.e("8888", "thistime:" + thisTime + "  lasttime:" + lastTimeMax);
            if (lastTimeMax == thisTime) {//如果与最后一条同一分钟，移除掉最后一条
                mKLineData.remove(mKLineData.size() - 1);
                Log.i("8888", "1分钟 --移除最后一条数据:");
            }
            addObjToList(split);
            Log.i("8888", "1分钟 -添加-接收数据lasttime:" + xDateMax + "--" + MathExtend.stampToDate(lastTimeMax * 60000 + "", "HH:mm")
                    + "==thistime:" + MathExtend.stampToDate(thisTime * 60000 + "", "HH:mm"));
        } else if ((thisTime - lastTimeMin) > time1) {
            // With a five-minute interval and the second-last bar at minute 100, a message at
            // minute 106 (gap 6 > 5) starts a new bar, while minute 104 is merged into the last
            // bar.
            addObjToList(split);
            Log.e("8888", (thisTime - lastTimeMin) + "分钟 -添加-接收数据lasttime:" + MathExtend.stampToDate(lastTimeMax * 60000 + "", "HH:mm")
                    + "==thistime:" + MathExtend.stampToDate(thisTime * 60000 + "", "HH:mm"));
        } else {//分钟与最后一条数据差不大于时间间隔 替换数据
            /*
            0 日期
            1 开盘价
            2 收盘价/当前价
            3 最低价
            4 最高价
            5 均价
            6 交易量
            7 成交额
            8 持仓量
            */
            Log.e("8888", (thisTime - lastTimeMin) + "分钟 -替换-接收数据lasttime:" + MathExtend.stampToDate(lastTimeMax * 60000 + "", "HH:mm")
                    + "==thistime:" + MathExtend.stampToDate(thisTime * 60000 + "", "HH:mm"));
            // The last bar is edited in place; low and high only widen, and its open is never
            // touched.
            LinesKParam linesKParam = mKLineData.get(mKLineData.size() - 1);
            // When the message minute differs from the last bar's, the date moves forward and
            // volume and turnover are added; in the same minute they are overwritten instead.
            if (lastTimeMax != thisTime) {
                linesKParam.setDate(split[0]);
                linesKParam.setClose(Float.valueOf(split[2]));
                linesKParam.setLow(Math.min(Float.valueOf(split[3]), linesKParam.getLow()));
                linesKParam.setHigh(Math.max(Float.valueOf(split[4]), linesKParam.getHigh()));
                // Running average weighted by the interval: avg 10, interval 5, new 15 gives (10×4
                // + 15)/5 = 11.
                linesKParam.setAvg((linesKParam.getAvg() * (time1 - 1) + Float.valueOf(split[5])) / time1);
                linesKParam.setDealAmount(Float.valueOf(split[6]) + linesKParam.getDealAmount());
                linesKParam.setDealMoney(Float.valueOf(split[7]) + linesKParam.getDealMoney());
                linesKParam.setGoodsAmount(Float.valueOf(split[8]));//持仓量
            } else {
                linesKParam.setClose(Float.valueOf(split[2]));
                linesKParam.setLow(Math.min(Float.valueOf(split[3]), linesKParam.getLow()));
                linesKParam.setHigh(Math.max(Float.valueOf(split[4]), linesKParam.getHigh()));
                linesKParam.setAvg((linesKParam.getAvg() * (time1 - 1) + Float.valueOf(split[5])) / time1);
                linesKParam.setDealAmount(Float.valueOf(split[6]));
                linesKParam.setDealMoney(Float.valueOf(split[7]));
                linesKParam.setGoodsAmount(Float.valueOf(split[8]));//持仓量
            }
        }
        // Rebuild all charts without scrolling, so a user who panned back stays in place.
        setChartDataFormat(1);
    }

    private boolean isValidMessage(String[] split) {
        // Fewer than nine fields is rejected; extra fields are ignored.
        if (split.length < 9)
            return false;
        try {
            // Field 0 must parse as a long and fields 1 to 8 as floats; this is what later
            // Float.valueOf calls in HandleData and addObjToList depend on.
            Long.parseLong(split[0]);
            for (int i = 1; i < 9; i++) {
                Float.parseFloat(split[i]);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void addObjToList(String[] split) {
        // A new bar takes every value, open included, straight from the message.
        LinesKParam linesKParam = new LinesKParam();
        linesKParam.setDate(split[0]);
        linesKParam.setOpen(Float.valueOf(split[1]));
        linesKParam.setClose(Float.valueOf(split[2]));
        linesKParam.setLow(Float.valueOf(split[3]));
        linesKParam.setHigh(Float.valueOf(split[4]));
        linesKParam.setAvg(Float.valueOf(split[5]));
        linesKParam.setDealAmount(Float.valueOf(split[6]));
        linesKParam.setDealMoney(Float.valueOf(split[7]));
        linesKParam.setGoodsAmount(Float.valueOf(split[8]));//持仓量
        // Change is measured against the previous bar's average, and the percent is a plain ratio:
        // average 10, close 10.5 gives rose "+0.5" and percent "0.05".
        if (mKLineData.size() > 0) {//涨幅 = 收盘 - 均价
            float avg = Float.valueOf((mKLineData.get(mKLineData.size() - 1).getAvg()));
            float rose = Float.valueOf(split[2]) - avg;
            linesKParam.setRose((rose >= 0 ? "+" : "") + rose);
            // A zero average would make the ratio infinite or NaN, so a fixed "0.00" is stored.
            if (avg != 0) {
                linesKParam.setRosePercent((rose / avg) + "");//涨幅
            } else {
                linesKParam.setRosePercent("0.00");//涨幅
            }
        } else {
            // With no previous bar there is nothing to compare, so both fields hold "--".
            linesKParam.setRose("--");
            linesKParam.setRosePercent("--");
        }
        // The new bar always goes last, keeping the list in time order.
        mKLineData.add(linesKParam);
    }

    /**
     * 保证K线图的X轴对齐
     */
    private void setOffset() {
        // Reads chart1's current offsets so the other charts can copy them and line up their x
        // positions.
        float lineLeft = mChart1.getViewPortHandler().offsetLeft();
        float lineBottom = mChart1.getViewPortHandler().offsetBottom();
        float lineRight = mChart1.getViewPortHandler().offsetRight();
        // Top offset is forced to 1 on all three charts.
        mChart1.setViewPortOffsets(lineLeft, 1, lineRight, lineBottom);
        // The volume chart has no x labels, so it gets no bottom offset.
        mChart2.setViewPortOffsets(lineLeft, 1, lineRight, 0);
        mChart3.setViewPortOffsets(lineLeft, 1, lineRight, lineBottom);
    }

    /**
     * socket初始化
     */
    public void initSocketClient() {
        // The product id alone forms the query string.
        String wsUrl = "wss://www.trade-market.example/ws/trade_kline?" + productId;
        try {
            ((TradeLineDetailActivity) getActivity()).mWebChartClient = MyTradeChartSocket.getInstancs(getContext(), new URI(wsUrl));
            ((TradeLineDetailActivity) getActivity()).mWebChartClient.setType(1);
            ((TradeLineDetailActivity) getActivity()).mWebChartClient.toConnect();
        } catch (URISyntaxException e) {
            // On a malformed address no client is created or connected.
            e.printStackTrace();
        }
    }

    /**
     * 注册广播
     */
    private void registBroadecast() {
        // One receiver handles both interval selection and relayed socket messages.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ellaren.hzxsd.action.trade.time.select");
        filter.addAction("com.ellaren.hzxsd.action.trade.socket.message.k");
        // Only senders holding Constant.TRADE_SOCKET_PERMISSION can reach this receiver; with a
        // null handler, onReceive runs on the main thread, where the charts can be touched.
        getActivity().registerReceiver(myReceiver, filter, Constant.TRADE_SOCKET_PERMISSION, null);
    }

    /**
     * 动态注册广播
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            // An interval change stores the new value before fetching, so later socket messages
            // are read with the new interval.
            if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.time.select")) {
                String selectTime = intent.getStringExtra("time");
                // A missing time extra keeps the current interval and skips the reload.
                if (selectTime == null)
                    return;
                time = selectTime;
                getKlineData(time);
            } else if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.socket.message.k")) {
                // A null message is passed on and then rejected by HandleData.
                HandleData(intent.getStringExtra("message"));
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onViewCreated.
        getActivity().unregisterReceiver(myReceiver);
    }
}
