/*
 * Turns server rows of string columns into chart points and derives indicators from them.
 * parserMLine builds intraday points, and parserKLine builds candlestick points with each row's
 * change against the row before. calculateMA and calculateMADA then read those candlestick points.
 * calculateMADA keeps its DIF, DEA and MACD series in static lists shared by all callers, and the
 * getters hand those lists out until the next calculation clears them.
 */
package com.ellaren.hzxsd.util.chart;

import com.ellaren.hzxsd.bean.LinesKParam;
import com.ellaren.hzxsd.bean.LinesMParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.List;

public class ChartDataParse {

    /**
     * Indicator series written by calculateMADA; index i in each list belongs to row i of the list
     * it was given. Being static, they hold only the most recent calculation.
     */
    private static List<Float> DIF= new ArrayList<Float>();
    private static List<Float> DEA = new ArrayList<Float>();
    private static List<Float> MACD = new ArrayList<Float>();

    /**
     * 解析分时线数据
     */
    public static List<LinesMParam> parserMLine(List<List<String>> response, String previousClose){
        // A null response yields an empty list, not null.
        List<LinesMParam> linesList = new ArrayList<LinesMParam>();
        //图形数据可能为空
        if (response != null){
            // Each row needs at least nine columns holding numeric text at the indexes read below,
            // or the lookup or Float.valueOf throws.
            for (int i=0; i<response.size(); i++){
                LinesMParam param = new LinesMParam();
                // Appending three zeros multiplies the timestamp text by 1000 before it is
                // formatted as hours and minutes.
                param.setTime(MathExtend.stampToDate(response.get(i).get(0)+"000", "HH:mm"));
                param.setDeal(Float.valueOf(response.get(i).get(2)));
                param.setAvgPrice(Float.valueOf(response.get(i).get(5)));
                param.setDealAmount(Float.valueOf(response.get(i).get(6)));
                param.setGoodsAmount(Float.valueOf(response.get(i).get(8)));

                // Rose is the absolute difference from previousClose, for example deal 102.5 with
                // previousClose 100 gives 2.5; previousClose must parse as a number.
                param.setRose(Float.valueOf(response.get(i).get(2)) - Float.valueOf(previousClose));
                linesList.add(param);
            }
        }
        return linesList;
    }

    /**
     * 解析K线数据
     */
    public static List<LinesKParam> parserKLine(List<List<String>> response){
        List<LinesKParam> linesList = new ArrayList<LinesKParam>();

        // Unlike parserMLine, response must not be null here; each row needs nine numeric columns
        // in the order of the setters below.
        for (int i=0; i<response.size(); i++){
            LinesKParam param = new LinesKParam();
            param.setDate(response.get(i).get(0));
            param.setOpen(Float.valueOf(response.get(i).get(1)));
            String _close = response.get(i).get(2);
            // A missing close is read as zero, so it also enters the rose below as 0.00 minus the
            // previous average.
            if (_close == null || _close.equals("")) _close = "0.00";
            param.setClose(Float.valueOf(_close));
            param.setLow(Float.valueOf(response.get(i).get(3)));
            param.setHigh(Float.valueOf(response.get(i).get(4)));
            param.setAvg(Float.valueOf(response.get(i).get(5)));
            param.setDealAmount(Float.valueOf(response.get(i).get(6)));  //成交量
            param.setDealMoney(Float.valueOf(response.get(i).get(7))); //成交额
            param.setGoodsAmount(Float.valueOf(response.get(i).get(8))); //持仓量
            //计算涨跌以及幅
            if (i>0){
                // Change is measured against the previous row's column 5 (its avg), not its close.
                // Example: close 105 after avg 100 gives rose "+5.0" and a percent from
                // MathExtend.round of 0.05 to two places, so the percent is a ratio, not scaled by
                // 100.
                float _web_avg = Float.valueOf(response.get(i-1).get(5));
                float _rose = Float.valueOf(_close)-_web_avg;
                param.setRose((_rose>=0?"+":"")+_rose);
                // A zero previous average would divide to infinity or NaN, so the percent is
                // forced to 0.00.
                if (_web_avg == 0){
                    param.setRosePercent("0.00");
                }else {
                    param.setRosePercent(MathExtend.round("" + _rose / _web_avg, 2));
                }
            }else{
                // The first row has no predecessor, so its change is zero.
                param.setRose("0.00");
                param.setRosePercent("0.00");
            }
            linesList.add(param);
        }
        return linesList;
    }

    //计算均线
    public static List<Float> calculateMA(List<LinesKParam> mLinesList,int days,String type) {
        // Returns one value per input row. The first days entries are 0 placeholders; from index
        // days on, each entry averages rows i-days+1 to i. With days 5, indexes 0 to 4 are 0 and
        // index 5 averages rows 1 to 5.
        List<Float> maList=new ArrayList<Float>();
        for(int i=0;i<mLinesList.size();i++){
            if(i<days){
                maList.add(0f);
                continue;
            }
            float dayData=0;
            for(int j=0;j<days;j++){
                // type selects the field: MA averages closes and VOL averages deal amounts; a type
                // matching neither branch sums nothing and yields 0.
                if(type=="MA"){
                    dayData+=mLinesList.get(i-j).getClose();
                }else if (type=="VOL"){
                    dayData+=mLinesList.get(i-j).getDealAmount();
                }
            }
            // The average is rounded to two places through its string form and then parsed back.
            maList.add(Float.parseFloat(MathExtend.round(""+dayData/days,2)));
        }
        return maList;
    }


    //计算 MADA
    public static void calculateMADA(List<LinesKParam> mLinesList){
        // Clearing first keeps the three series the same length as mLinesList. The getters return
        // these same lists, so anything held from an earlier call changes as well.
        DIF.clear();
        DEA.clear();
        MACD.clear();

        int size = mLinesList.size();
        float fastEMA = 0.00f;
        float slowEMA =0.00f;
        double deaVal =0.00d;
        double macdTemp =0.00d;
        float difVal=0.00f;
        for (int i =0;i < size ;i++){
            float cn=mLinesList.get(i).getClose();
            // The first row seeds both EMAs with its close, so DIF, DEA and MACD all start at 0.
            if (i == 0){
                fastEMA = slowEMA = cn;
                difVal = fastEMA - slowEMA;
                deaVal = difVal;
            }else{
                // The weights 2/13 and 2/27 are the EMA factors 2/(N+1) for 12 and 26 periods, and
                // the 0.2 below is 2/(9+1) for the DEA. Example: closes 10 then 13 give fast
                // 10.462, slow 10.222, DIF 0.239, DEA 0.048 and MACD 0.383.
                fastEMA = fastEMA * 11f / 13f + 2 * cn / 13f;//12日的EMA，即快速平均线
                slowEMA = slowEMA * 25f / 27f + 2 * cn / 27f;//26日的EMA，即慢速平均线
                difVal = fastEMA - slowEMA;
                deaVal = 0.8 * deaVal + 0.2 * difVal;
                macdTemp =2 * (difVal - deaVal);
            }
            DIF.add(difVal);
            DEA.add((float)deaVal);
            MACD.add((float)macdTemp);
        }
    }

    /**
     * Returns the live static list, which is valid after calculateMADA and is refilled in place by
     * its next call.
     */
    public static List<Float> getDIF(){
        return DIF;
    }
    public static List<Float> getDEA(){
        return DEA;
    }
    public static List<Float> getMACD(){
        return MACD;
    }
}
