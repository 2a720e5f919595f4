/*
 * Shows an intraday minute chart for one trade product: an upper combined chart with a price line
 * and an average line, and a lower bar chart of per-minute amounts. Once the view exists, the
 * fragment sizes the upper chart's axes from the product's closing, high and low prices, labels
 * the x axis from the product's trading sessions, fetches the minute history over HTTP and then
 * has the host activity's chart socket connect. Socket updates arrive as broadcasts. Each one can
 * widen the price axes, replaces or appends the current minute in mMLineData, and rebuilds both
 * charts from that list. The fragment must live inside TradeLineDetailActivity, whose header views
 * and socket field it uses directly.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.app.MyApplication;
import com.ellaren.hzxsd.bean.LinesMParam;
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
import com.ellaren.hzxsd.util.chart.TextViewFormater;
import com.ellaren.hzxsd.util.chart.VolFormatter;
import com.ellaren.hzxsd.util.chart.my.MyCombinedChart;
import com.ellaren.hzxsd.util.chart.my.MyXAxis;
import com.ellaren.hzxsd.util.chart.socket.MyTradeChartSocket;
import com.ellaren.hzxsd.util.chart.socket.MyTradeLogSocket;
import com.ellaren.hzxsd.view.MyTextView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分时图
 */
public class TradeLineDetailMChartFragment extends FragmentSupport {

    @ViewInject(R.id.ftclm_mcombind_chart1)
    private MyCombinedChart mChart1;

    @ViewInject(R.id.ftclm_mcombind_chart2)
    private MyCombinedChart mChart2;//k线柱图

    @ViewInject(R.id.ftclm_range)
    private MyTextView mRange;

    @ViewInject(R.id.ftclm_new_price)
    private MyTextView mNewPrice;



    @ViewInject(R.id.ftclm_limit_down)
    private MyTextView mLimitDown;

    @ViewInject(R.id.ftclm_limit_up)
    private MyTextView mLimitUp;

    /**
     * Left price-axis bounds of the upper chart, centred on yesAvg and recomputed by initYMaxMin
     * and updateLimit.
     */
    private float y1Max;
    private float y1Min;

    /**
     * Closing price, parsed once in initYMaxMin; it is the centre of the price axis and the base
     * for each minute's rise.
     */
    private float yesAvg;
    /**
     * Largest absolute distance from the closing price seen so far; updateLimit only ever raises
     * it.
     */
    private float MaxPrice;

    /**
     * Per-minute chart lists rebuilt by setChartDataFormat, one slot per minute index from 0 to
     * Minutecount-1.
     */
    private ArrayList<String> xVals = new ArrayList<>();
    private ArrayList<BarEntry> barEntries = new ArrayList<>();
    private ArrayList<Entry> dealEntries = new ArrayList<>();
    private ArrayList<Entry> avgEntries = new ArrayList<>();

    /**
     * Minute points in time order; the last element is the one a socket update replaces when its
     * HH:mm matches.
     */
    private List<LinesMParam> mMLineData = new ArrayList<>();

    private TradeProObj tradeProObj;
    private String productId;

    private MyTradeLogSocket mTradeLogClient;

    /**
     * Right percent-axis bounds; these defaults stay in place whenever MaxPrice is zero.
     */
    private float y2Max=99.99f;
    private float y2Min=-99.99f;

    /**
     * Total minutes across the product's trading sessions, summed by initXLabels; it sets how many
     * slots every chart rebuild creates.
     */
    private int Minutecount=0;
    private MyTextView mLChartMTime;
    private MyTextView mLChartMUp;
    private MyTextView mLChartMDeal;
    private MyTextView mLChartMDealAmount;
    private MyTextView mLChartMAvg;
    private LinearLayout mLChartMMore;

    /**
     * Set once the view exists, so setUserVisibleHint only refetches when there are charts to draw
     * into.
     */
    private boolean isViewCreate=false;



    /**
     * Any message turns on auto-scaling for both charts, tells them their data changed and redraws
     * them. addDataToChart posts it 300 ms after setting new data. Built as a field, it binds to
     * the looper of the thread that creates the fragment.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            mChart1.setAutoScaleMinMaxEnabled(true);
            mChart2.setAutoScaleMinMaxEnabled(true);
            mChart1.notifyDataSetChanged();
            mChart2.notifyDataSetChanged();
            mChart1.invalidate();
            mChart2.invalidate();
        }
    };


    /**
     * Dispatches on action. Minute updates go to HandleData, and detail updates replace
     * tradeProObj and refresh the header through setBaseData. The log and login actions are
     * received but do nothing.
     */
    private BroadcastReceiver myReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.socket.message.m")){//分时
                String message = intent.getStringExtra("message");
                HandleData(message);
            }else if(intent.getAction().equals("com.ellaren.hzxsd.action.trade.socket.message.detail")){//详情 包括当日交易价格和涨停价 今开收等
                String string = intent.getStringExtra("message");
                tradeProObj=new Gson().fromJson(string, TradeProObj.class);
                setBaseData();
            }else if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.socket.message.log")){//操作日志

            }else if (intent.getAction().equals("com.ellaren.hzxsd.action.login.success")){

            }

        }
    };

    /**
     * Wraps the product in the arguments bundle under "productobj"; onCreate reads the product
     * from the host activity's intent under the same key.
     */
    public static Fragment getInstance(TradeProObj obj){
        Fragment fragment=new TradeLineDetailMChartFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("productobj",obj);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getActivity().getIntent();
        // The activity intent must carry a TradeProObj under "productobj" that has a trade
        // product, or the productId lookup throws.
        tradeProObj = (TradeProObj) intent.getSerializableExtra("productobj");
        productId=tradeProObj.getTradeProduct().getProductId();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_trade_line_chart_m,container,false);
        // Fills the @ViewInject fields from this layout; they stay null until this runs.
        ViewUtils.inject(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate=true;
        registerBroadcast();

        // These detail views belong to the host activity; the cast requires the host to be
        // TradeLineDetailActivity.
        mLChartMMore = ((TradeLineDetailActivity)getActivity()).mLChartMMore;
        mLChartMDeal = ((TradeLineDetailActivity)getActivity()).mLChartMDeal;
        mLChartMUp = ((TradeLineDetailActivity)getActivity()).mLChartMUp;
        mLChartMAvg = ((TradeLineDetailActivity)getActivity()).mLChartMAvg;
        mLChartMDealAmount = ((TradeLineDetailActivity)getActivity()).mLChartMDealAmount;
        mLChartMTime = ((TradeLineDetailActivity)getActivity()).mLChartMTime;

        // Order matters: initChart fills Minutecount and the axis bounds that setChartDataFormat
        // depends on before getMLineData's callback can rebuild the data.
        initChart();
        setBaseData();
        getMLineData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 视图已创建后再次可见时，在setUserVisibleHint中重新加载数据。
        if (isVisibleToUser&&isViewCreate) {
            getMLineData();
        }
    }

    /**
     * Styles both charts and fixes the upper chart's axes: left in price with two decimals, right
     * in percent, each with exactly three labels. Each chart gets a gesture listener and a
     * selection listener that are handed the other chart and the activity's detail panel.
     * Selections reach setInforData through setDataListener.
     */
    private void initChart(){
        initYMaxMin();
        initXLabels();

        setChartStyle(mChart1);
        mChart1.getXAxis().setDrawLabels(true);
        mChart1.getAxisLeft().setAxisMaxValue(y1Max);
        mChart1.getAxisLeft().setAxisMinValue(y1Min);
        mChart1.getAxisRight().setAxisMaxValue(y2Max);
        mChart1.getAxisRight().setAxisMinValue(y2Min);
        mChart1.getAxisLeft().setLabelCount(3, true);
        mChart1.getAxisRight().setLabelCount(3, true);
        mChart1.getAxisLeft().setValueFormatter(new VolFormatter(2));
        // The right axis is in percent, matching how y2Max and y2Min are computed.
        mChart1.getAxisRight().setValueFormatter(new VolFormatter(2,VolFormatter.PERCENT));

        mChart1.getXAxis().setTypeface(MyApplication.getInstance().getTypeface());
        mChart1.getAxisLeft().setTypeface(MyApplication.getInstance().getTypeface());
        mChart1.getAxisRight().setTypeface(MyApplication.getInstance().getTypeface());
        mChart1.setDescriptionTypeface(MyApplication.getInstance().getTypeface());

        setChartStyle(mChart2);

        // The bar chart's axes start at zero, and only its left axis shows labels and grid lines.
        mChart2.getAxisLeft().setStartAtZero(true);
        mChart2.getAxisRight().setStartAtZero(true);
        mChart2.getAxisLeft().setLabelCount(3, true);
        mChart2.getAxisRight().setDrawLabels(false);
        mChart2.getAxisLeft().setDrawGridLines(true);
        mChart2.getAxisRight().setDrawGridLines(false);
        mChart2.setDescriptionTypeface(MyApplication.getInstance().getTypeface());
        mChart2.getXAxis().setTypeface(MyApplication.getInstance().getTypeface());
        mChart2.getAxisLeft().setTypeface(MyApplication.getInstance().getTypeface());
        mChart2.getAxisRight().setTypeface(MyApplication.getInstance().getTypeface());

        mChart1.setOnChartGestureListener(new MyLineChartListener(mChart1, new Chart[]{mChart2},mLChartMMore,morelistener));
        mChart2.setOnChartGestureListener(new MyLineChartListener(mChart2,new Chart[]{ mChart1},mLChartMMore,morelistener));
        mChart1.setOnChartValueSelectedListener(new MyLineChartListener(mChart1,new Chart[]{ mChart2},mLChartMMore,setDataListener));
        mChart2.setOnChartValueSelectedListener(new MyLineChartListener(mChart2,new Chart[]{ mChart1},mLChartMMore,setDataListener));

    }

    /**
     * Derives bounds that are symmetric around the closing price. Example: close 10, high 10.5 and
     * low 9.8 give MaxPrice 0.5. Then y2Max = ceil(0.05/3*10000)/100*3 = 1.67*3, about 5.01
     * percent, and am = ceil(0.5/3*100)/100*3 = 0.17*3 = 0.51. The price axis therefore runs from
     * about 9.49 to 10.51. Each step rounds a third of the half-range up to a whole hundredth.
     */
    private void initYMaxMin(){
        yesAvg = Float.parseFloat(tradeProObj.getClosingPrice());

        float highpri=0;
        float lowpri=0;
        // A missing or zero high or low leaves its distance at 0, so it cannot widen the range.
        if(tradeProObj.getHighPrice()!=null&&Float.parseFloat(tradeProObj.getHighPrice())!=0){
            highpri=Math.abs(yesAvg-Float.parseFloat(tradeProObj.getHighPrice()));
        }
        if(tradeProObj.getLowPrice()!=null&&Float.parseFloat(tradeProObj.getLowPrice())!=0){
            lowpri=Math.abs(yesAvg-Float.parseFloat(tradeProObj.getLowPrice()));
        }
        MaxPrice = Math.max(highpri, lowpri);//得出商品在该时间段的最大涨跌价
        if (MaxPrice != 0) {//设置y的最大跌幅 和 最大跌幅
            y2Max = (float) (Math.ceil((MaxPrice / yesAvg) / 3 * 10000) / 100 * 3f);//y轴右边最大值
            y2Min = -y2Max;
            y1Max = yesAvg + MaxPrice;
            y1Min = yesAvg - MaxPrice;
        }else {
            y1Max=yesAvg*2f;
            y1Min=0f;
        }

        float am = (float) (Math.ceil(((y1Max - yesAvg) / 3) * 100) / 100d * 3f);
        y1Max = yesAvg + am;
        y1Min = yesAvg - am;
    }

    /**
     * Builds x-axis labels keyed by minute index from the date nodes, whose second timestamps
     * become milliseconds by appending "000". Index 0 gets the first start, each later session
     * boundary gets "previous end/next start", and the final index gets the last end. Example:
     * sessions 09:00–11:30 and 13:30–15:00 give {0:"09:00", 150:"11:30/13:30", 240:"15:00"} and
     * add 240 to Minutecount. Minutecount is added to rather than reset, so these indexes assume
     * it starts at 0.
     */
    private void initXLabels(){
        SparseArray<String > stringSparseArray=new SparseArray<>();
        if (null != tradeProObj.getDateNodes() && tradeProObj.getDateNodes().size() != 0){
            for (int i = 0; i < tradeProObj.getDateNodes().size(); i++) {
                if (i == 0) {
                    stringSparseArray.put(i,MathExtend.stampToDate(tradeProObj.getDateNodes().get(i).getStartTime() +"000", "HH:mm"));
                } else {//中间
                    String time1 = MathExtend.stampToDate(tradeProObj.getDateNodes().get(i - 1).getEndTime() +"000", "HH:mm");
                    String time = MathExtend.stampToDate(tradeProObj.getDateNodes().get(i).getStartTime() +"000", "HH:mm");

                    stringSparseArray.put(Minutecount, time1+"/"+ time);
                }
                // Each session adds its length in minutes; the boundary label for session i was
                // already placed at the minutes summed over earlier sessions.
                Minutecount =(int) (Minutecount + ((tradeProObj.getDateNodes().get(i).getEndTime() - tradeProObj.getDateNodes().get(i).getStartTime()) / 60));
                if (i == tradeProObj.getDateNodes().size() - 1) {
                    stringSparseArray.put(Minutecount,MathExtend.stampToDate(tradeProObj.getDateNodes().get(i).getEndTime() +"000", "HH:mm"));
                }
            }
        }

        Log.e("xlable",stringSparseArray.toString()+"===timecount:"+Minutecount);

        ((MyXAxis)mChart1.getXAxis()).setXLabels(stringSparseArray);
        ((MyXAxis)mChart2.getXAxis()).setXLabels(stringSparseArray);
    }

    /**
     * Shared look for both charts: no legend, description or scaling, dragging on, a red border,
     * dashed red grid lines and white 8-point labels drawn inside the plot. The x axis must be a
     * MyXAxis, as this cast and the ones in initXLabels assume.
     */
    private void setChartStyle(MyCombinedChart chart) {
        chart.setNoDataText("");
        chart.setDescription("");
        chart.setDrawBorders(true);
        chart.setBorderWidth(1f);
        chart.setBorderColor(Color.RED);
        chart.setDrawGridBackground(false);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(true);

        chart.getLegend().setEnabled(false);

        chart.setDragDecelerationFrictionCoef(0.2f);

        MyXAxis xAxis = (MyXAxis) chart.getXAxis();

        xAxis.setDrawLabels(false);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(8f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setGridColor(Color.RED);
        xAxis.enableGridDashedLine(3f, 3f, 0);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawLabels(true);
        axisLeft.setTextColor(Color.WHITE);
        axisLeft.setTextSize(8f);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setStartAtZero(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setGridColor(Color.RED);
        axisLeft.enableGridDashedLine(3f, 3f, 0);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);


        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawLabels(true);
        axisRight.setTextColor(Color.WHITE);
        axisRight.setTextSize(8f);
        axisRight.setDrawAxisLine(false);
        axisRight.setStartAtZero(false);
        axisRight.setDrawGridLines(true);
        axisRight.setGridColor(Color.RED);
        axisRight.enableGridDashedLine(3f, 3f, 0);
        axisRight.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

    }

    /**
     * Puts the price and average lines in the upper chart and the bars in the lower chart, both
     * over the same xVals so their minute indexes line up. It then aligns the plot areas and
     * schedules the redraw through handler instead of drawing at once.
     */
    private void addDataToChart(){
        List<LineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(creatLineDataSet(dealEntries, "deal", Color.WHITE, YAxis.AxisDependency.LEFT));
        lineDataSets.add(creatLineDataSet(avgEntries, "avg",Color.YELLOW, YAxis.AxisDependency.LEFT));
        LineData lineData = new LineData(xVals, lineDataSets);

        CombinedData combinedData = new CombinedData(xVals);
        combinedData.setData(lineData);

        mChart1.setData(combinedData);

        BarData barData = new BarData(xVals, createBarDataSet(barEntries));
        CombinedData combinedData1 = new CombinedData(xVals);
        combinedData1.setData(barData);

        mChart2.setData(combinedData1);

        setOffset();

        // Each rebuild queues its own delayed refresh, so rapid socket updates each trigger one.
        handler.sendEmptyMessageDelayed(0,300);
    }

    /**
     * Lines are thin, drawn without circles or values, on the given axis. Only the "deal" line
     * keeps highlighting, so taps select points on the price line and never on the average line.
     */
    private LineDataSet creatLineDataSet(List<Entry> entries, String label, int color, YAxis.AxisDependency axisDependency){
        LineDataSet lineDataSet = new LineDataSet(entries, label);
        lineDataSet.setHighlightEnabled(false);//单击交易chart时不显示坐标点十字线
        lineDataSet.setLineWidth(0.5f);

        lineDataSet.setDrawCircles(false);

        lineDataSet.setColor(color);
        lineDataSet.setDrawValues(false);//数值
        lineDataSet.setAxisDependency(axisDependency);//左right

        if (label.equals("deal")){
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setHighLightColor(Color.WHITE);//设置点击交易chart时的线的颜色
        }

        return lineDataSet;
    }

    /**
     * Bars use half of each slot's width, are orange, plot against the left axis and highlight in
     * white.
     */
    private BarDataSet createBarDataSet(List<BarEntry> entries){

        BarDataSet barDataSet = new BarDataSet(entries, "销售量");//显示第二个表时的提示 标签

        barDataSet.setBarSpacePercent(50f);

        barDataSet.setHighlightEnabled(true);
        barDataSet.setHighLightAlpha(200);
        barDataSet.setHighLightColor(Color.WHITE);

        barDataSet.setDrawValues(false);//显示值

        barDataSet.setColor(Color.parseColor("#f5ba4a"));//橙色
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);//在chart哪边显示

        return barDataSet;
    }

    /**
     * 设置头部数据
     */
    private void setBaseData() {
        // getRangePercentage must parse as a float. Positive values get a leading "+", while
        // negative ones already carry "-". The colours then come from getRange and from the latest
        // price compared with the closing price.
        float range = Float.parseFloat(tradeProObj.getRangePercentage());

        mRange.setText("涨幅："+(range>0?(("+")+MathExtend.round(range+"",2)+"%"):(MathExtend.round(range+"",2)+"%")));
        mNewPrice.setText("最新：" + MathExtend.round(tradeProObj.getNnewListing(),2));


        mLimitDown.setText("跌停：" + MathExtend.round(tradeProObj.getLowerLimit(),2));
        mLimitUp.setText("涨停：" + MathExtend.round(tradeProObj.getUpperLimit(),2));

        TextViewFormater.forColorWithZero(mRange, tradeProObj.getRange(), "涨幅");
        TextViewFormater.forColorWithClosing(mNewPrice, tradeProObj.getNnewListing(), tradeProObj.getClosingPrice(), "最新");

    }

    /**
     * 获取网络数据
     */
    private void getMLineData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("productId", productId);

        OkHttpUtils.getAsyn("https://api.trade.example/view/entrust/getProductKLine", params, new HttpCallback<LinesDataParam>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(LinesDataParam param) {
                super.onSuccess(param);
                // The callback can arrive after the fragment is detached; without an activity
                // there is nothing to draw or cast.
                if (getActivity() == null)
                    return;
                // Code 200 replaces the minute list with the parsed history, relative to the
                // closing price, then redraws and connects the chart socket. Code 983 falls
                // through to default, so it redraws the existing list, connects the socket and
                // also shows the server message. Any other code only shows the message.
                switch (param.getStatusCode()) {
                    case 200:
                        mMLineData=ChartDataParse.parserMLine(param.getObj(),tradeProObj.getClosingPrice());
                        setChartDataFormat();
                        initSocketClient();
                        break;
                    case 983:
                        setChartDataFormat();
                        initSocketClient();
                    default:
                        ToastUtil.showToast(getContext(), param.getMessage());
                        break;
                }
            }
        });
    }

    /**
     * Rebuilds all four lists with exactly Minutecount slots so the x axis always spans the whole
     * trading day. Minutes beyond the loaded data get an empty label and NaN values. Example:
     * Minutecount 240 with 30 loaded minutes leaves slots 30 to 239 as placeholders. Data past
     * Minutecount is left out.
     */
    private void setChartDataFormat(){
        xVals.clear();
        avgEntries.clear();
        dealEntries.clear();
        barEntries.clear();

        for (int i = 0; i < Minutecount; i++) {
            if (i >= mMLineData.size()){
                xVals.add("");
                avgEntries.add(new Entry(Float.NaN, i));
                dealEntries.add(new Entry(Float.NaN, i));
                barEntries.add(new BarEntry(Float.NaN, i));
            }else {
                xVals.add("" + mMLineData.get(i).getTime());
                avgEntries.add(new Entry(mMLineData.get(i).getAvgPrice(), i));
                dealEntries.add(new Entry(mMLineData.get(i).getDeal(), i));
                barEntries.add(new BarEntry(mMLineData.get(i).getDealAmount(), i));
            }
        }
        addDataToChart();
    }


    private MyLineChartListener.OnSetChartMoreListerner setDataListener=new MyLineChartListener.OnSetChartMoreListerner() {
        @Override
        public void setChartMoreInfo(int pos) {
            setInforData(pos);
        }
    };

    /**
     * Fills the activity's detail panel for the selected minute. pos must be below
     * mMLineData.size(), since it indexes the list directly. A positive rise gets a leading "+",
     * and negative ones keep their own "-".
     */
    private void setInforData (int pos){
        mLChartMTime.setText("" + mMLineData.get(pos).getTime());
        mLChartMDealAmount.setText("销售量" + MathExtend.round(mMLineData.get(pos).getDealAmount() + "", 0));
        mLChartMDeal.setText("成交" + MathExtend.round(mMLineData.get(pos).getDeal() + "", 2));
        mLChartMUp.setText("涨跌" + (mMLineData.get(pos).getRose() > 0 ? ("+" + MathExtend.round(mMLineData.get(pos).getRose() + "", 2)) : MathExtend.round(mMLineData.get(pos).getRose() + "", 2)));
        mLChartMAvg.setText("平均" + MathExtend.round(mMLineData.get(pos).getAvgPrice() + "", 2));
    }
    /**
     * Reads the upper chart's current left and bottom offsets and gives both charts those offsets,
     * with top 1 and right 2. The two plot areas then share one left edge and their minute
     * positions line up vertically.
     */
    private void setOffset() {
        float offsetLeft = mChart1.getViewPortHandler().offsetLeft();//2个图底部位置要相同
        float offsetBottom = mChart1.getViewPortHandler().offsetBottom();
        mChart1.setViewPortOffsets(offsetLeft, 1f,2f, offsetBottom);//top 上面间距，left左边间距
        mChart2.setViewPortOffsets(offsetLeft, 1f,2f, offsetBottom);//bottom 底部间距，2个图底部位置要相同
    }
    /**
     * Broadcasts a request for the horizontal chart only while the host activity reports portrait
     * orientation; the drag callback does nothing.
     */
    private MyLineChartListener.OnOtherChartListerner morelistener=new MyLineChartListener.OnOtherChartListerner() {
        @Override
        public void setChartHorizontal() {
            int orientation = ((TradeLineDetailActivity)getActivity()).orientation;
            if (orientation==Configuration.ORIENTATION_PORTRAIT) {
                Intent intent = new Intent();
                intent.setAction("com.ellaren.hzxsd.action.trade.chart.horizontal.screen");
                getContext().sendBroadcast(intent);
            }
        }

        @Override
        public void setDragListerner(boolean isLeft) {

        }
    };


    /**
     * Builds the chart socket URL from productId and stores the client in the host activity's
     * field, setting type 2 before connecting. It runs after each fetch that returns 200 or 983,
     * including refetches when the fragment becomes visible. A malformed URI only prints the stack
     * trace.
     */
    public void initSocketClient() {
        String url = "wss://api.trade.example/ws/trade_kline?" + productId;
        try {
            ((TradeLineDetailActivity) getActivity()).mWebChartClient = MyTradeChartSocket.getInstancs (getContext(), new URI(url));
            ((TradeLineDetailActivity) getActivity()).mWebChartClient.setType(2);
            ((TradeLineDetailActivity) getActivity()).mWebChartClient.toConnect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    //用户委托日志
    public void initTradeLogSocketClient(){
        // The entrust-log client is kept in this fragment so onDestroy can close it.
        String url = "wss://api.trade.example/ws/trade_entrust?" + productId;
        try {
            mTradeLogClient = MyTradeLogSocket.getInstancs(getContext(), new URI(url));
            mTradeLogClient.toConnect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    //注册广播
    private void registerBroadcast() {
        // Registered with Constant.TRADE_SOCKET_PERMISSION, so myReceiver only receives broadcasts
        // from senders that hold that permission; onDestroy unregisters it.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("com.ellaren.hzxsd.action.trade.socket.message.m");//分时
        myIntentFilter.addAction("com.ellaren.hzxsd.action.trade.socket.message.detail");//详情
        myIntentFilter.addAction("com.ellaren.hzxsd.action.trade.socket.message.log");//操作日志
        myIntentFilter.addAction("com.ellaren.hzxsd.action.login.success");//登录成功
        getActivity().registerReceiver(myReceiver, myIntentFilter, Constant.TRADE_SOCKET_PERMISSION, null);
    }


    /**
     * Expects a comma-separated message with at least nine fields: field 0 is a second timestamp,
     * 2 the price, 5 the average, 6 the bar amount and 8 the goods amount. Null or shorter
     * messages are dropped, and non-numeric fields throw from float parsing. Axis bounds are
     * updated first. An update in the same HH:mm as the last stored minute then replaces that
     * minute instead of adding one, and the whole chart is rebuilt.
     */
    private void HandleData(String message){
        if (message == null) {
            return;
        }
        String[] msg = message.split(",");
        if (msg.length < 9) {
            return;
        }
        //max min change
        updateLimit(msg);



        String currentTime=MathExtend.stampToDate(msg[0] + "000", "HH:mm");
        Log.e("mmmm","分时接收数据广播："+currentTime);
        if (mMLineData.size()>0&&currentTime.equals(mMLineData.get(mMLineData.size()-1).getTime())){
            mMLineData.remove(mMLineData.size()-1);
        }
        addObjToList(msg);
        setChartDataFormat();
    }
    /**
     * Rise is the price minus yesAvg, the close fixed at chart setup; for example, price 10.2
     * against 10 gives 0.2.
     */
    private void addObjToList(String[] msg) {
        LinesMParam mParam = new LinesMParam();

        mParam.setTime(MathExtend.stampToDate(msg[0] + "000", "HH:mm"));
        mParam.setDeal(Float.valueOf(msg[2]));
        mParam.setAvgPrice(Float.valueOf(msg[5]));
        mParam.setDealAmount(Float.valueOf(msg[6]));
        mParam.setGoodsAmount(Float.valueOf(msg[8]));
        mParam.setRose(Float.valueOf(msg[2])-Float.valueOf(yesAvg));
        mMLineData.add(mParam);
    }

    /**
     * Only widens the range: a price farther from the close than MaxPrice recomputes the bounds
     * with the same rounding as initYMaxMin. Example: close 10, MaxPrice 0.5 and price 10.8 give
     * MaxPrice 0.8, a percent axis of ±8.01 and a price axis from 9.19 to 10.81. The upper chart's
     * bounds are reapplied on every call, even when nothing changed.
     */
    private void updateLimit(String []msg){
        // The distance uses tradeProObj's closing price, which a detail broadcast may have
        // replaced, while the bounds stay centred on yesAvg.
        float ch = Math.abs(Float.parseFloat(tradeProObj.getClosingPrice()) - Float.parseFloat(msg[2]));
        if (ch > MaxPrice) {
            MaxPrice = Math.max(MaxPrice, ch);
            if (MaxPrice != 0) {//设置y的最大跌幅 和 最大跌幅
                y2Max = (float) (Math.ceil((MaxPrice / yesAvg) / 3 * 10000) / 100 * 3f);//y轴右边最大值
                y2Min = -y2Max;
                y1Max = yesAvg + MaxPrice;
                y1Min = yesAvg - MaxPrice;
            }else {
                y1Max=yesAvg*2f;
                y1Min=0f;
            }
            float am = (float) (Math.ceil(((y1Max - yesAvg) / 3) * 100) / 100d * 3f);
            y1Max = yesAvg + am;
            y1Min = yesAvg - am;
        }
        mChart1.getAxisLeft().setAxisMaxValue(y1Max);
        mChart1.getAxisLeft().setAxisMinValue(y1Min);
        mChart1.getAxisRight().setAxisMaxValue(y2Max);
        mChart1.getAxisRight().setAxisMinValue(y2Min);
    }

    /**
     * Unregisters the receiver added in onViewCreated and closes the log socket if it was opened;
     * the chart socket stays in the activity's field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(myReceiver);
        if (mTradeLogClient!=null){
            mTradeLogClient.closeConnect();
        }
    }

}
