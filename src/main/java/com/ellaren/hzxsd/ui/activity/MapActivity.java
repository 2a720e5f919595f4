/*
 * Parses a fixed cart JSON string into a list of mapParamOne objects and logs that list as JSON.
 * Each mapParamOne stands for one group under shoppingCart and holds that group's mapParamTwo
 * items. onCreate sets the layout and calls initView. initView uses getMap twice: first to split
 * shoppingCart into groups, then to split each group into item objects, which Gson converts. Only
 * the shoppingCart member is read, and a parse error is printed instead of logging the list.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.mapParamOne;
import com.ellaren.hzxsd.bean.mapParamTwo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class MapActivity extends ActivitySupport {

    /**
     * shoppingCart maps each group key to an object, and that object's keys map to item objects
     * with fields such as skuId, stockNum and stockPrice.
     */
    private String mValue="{\"shoppingCart\":{\"101948@甲商户\":{\"1001001540#728@727@#1\":{\"allowMix\":false,\"buyerCustId\":101970,\"custId\":101948,\"filePath\":\"/upload/product/101948/image/5R316n83d8165kL/1539160020711.jpg\",\"marketActivityId\":\"\",\"productNum\":4000.0,\"productVality\":\"1\",\"skuId\":\"728@727@\",\"skuName\":\"种类:400g@规格:25袋\",\"skuNum\":4000,\"stockId\":1001001540,\"stockName\":\"VLQ 速冻小豌豆 进口甜青豆 400gx25袋\",\"stockNum\":1,\"stockPrice\":247.5,\"stockTotlePrice\":247.5,\"stockType\":1,\"stockUnit\":\"袋\",\"tradeId\":\"3762\"},\"1001001654#880@872@#1\":{\"allowMix\":false,\"buyerCustId\":101970,\"custId\":101948,\"filePath\":\"/upload/product/101948/image/1335526jKMCALy7/1540975538787.jpg\",\"marketActivityId\":\"\",\"productNum\":99.0,\"productVality\":\"1\",\"skuId\":\"880@872@\",\"skuName\":\"单件净含量:300g@规格:20袋\",\"skuNum\":99,\"stockId\":1001001654,\"stockName\":\"迪立希Delicious Food 澳洲和牛霜降烧烤拼盘300g*20袋\",\"stockNum\":1,\"stockPrice\":2464.0,\"stockTotlePrice\":2464.0,\"stockType\":1,\"stockUnit\":\"套\",\"tradeId\":\"3763\"}},\"101969@乙商户\":{\"1001001658#885@#1\":{\"allowMix\":false,\"buyerCustId\":101970,\"custId\":101969,\"filePath\":\"/upload/product/101969/image/f414A8uU5e071y5/1542609425566.jpg\",\"marketActivityId\":\"\",\"minWholesaleNum\":10,\"productNum\":962.0,\"productVality\":\"1\",\"skuId\":\"885@\",\"skuName\":\"产地:21Kg\",\"skuNum\":490,\"stockId\":1001001658,\"stockName\":\"富硒大米\",\"stockNum\":2,\"stockPrice\":100.0,\"stockTotlePrice\":200.0,\"stockType\":1,\"stockUnit\":\"盒\",\"tradeId\":\"3764\",\"wholesalePrice\":90.0},\"1001001660#888@#1\":{\"allowMix\":false,\"buyerCustId\":101970,\"custId\":101969,\"filePath\":\"/upload/product/101969/image/44Q7e0D7MO3506v/1542678681425.jpg\",\"marketActivityId\":\"97\",\"minWholesaleNum\":10,\"productNum\":1000.0,\"productVality\":\"1\",\"skuId\":\"888@\",\"skuName\":\"干货:15kg\",\"skuNum\":495,\"stockId\":1001001660,\"stockName\":\"干货\",\"stockNum\":7,\"stockPrice\":500.0,\"stockTotlePrice\":3500.0,\"stockType\":1,\"stockUnit\":\"盒\",\"tradeId\":\"3753\",\"wholesalePrice\":100.0},\"1001001663#891@#1\":{\"allowMix\":false,\"buyerCustId\":101970,\"custId\":101969,\"filePath\":\"/upload/product/101969/image/A7703k68uA6wt0D/1543998375989.jpg\",\"marketActivityId\":\"\",\"minWholesaleNum\":10,\"productNum\":100.0,\"productVality\":\"1\",\"skuId\":\"891@\",\"skuName\":\"富硒水:300kg\",\"skuNum\":91,\"stockId\":1001001663,\"stockName\":\"那个房间尽快了解顾客了加快了法定金刚骷髅岛金坷垃就高考了家都快来减肥的昆仑决考虑极乐空间了解了解了对\",\"stockNum\":1,\"stockPrice\":500.0,\"stockTotlePrice\":500.0,\"stockType\":1,\"stockUnit\":\"箱\",\"tradeId\":\"3765\",\"wholesalePrice\":300.0}}},\"stockType\":1,\"gifts\":[{\"allowMix\":false,\"buyerCustId\":101970,\"custId\":101969,\"filePath\":\"/upload/product/101969/image/f414A8uU5e071y5/1542609425566.jpg\",\"marketActivityId\":\"99_149\",\"minWholesaleNum\":10,\"productNum\":962.0,\"productVality\":\"1\",\"skuId\":\"884@\",\"skuName\":\"1Kg\",\"stockId\":1001001658,\"stockName\":\"富硒大米\",\"stockNum\":1,\"stockPrice\":100.0,\"stockType\":2,\"stockUnit\":\"12\",\"tradeId\":\"3760\",\"wholesalePrice\":90.0}]}";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        initView();
    }

    private void initView() {
        try {
            JSONObject result = new JSONObject(mValue);
            // isNull is true both when the key is absent and when it holds JSON null, so either
            // case skips all parsing.
            if(!result.isNull("shoppingCart")){
                JSONObject value = result.getJSONObject("shoppingCart");
                Map<String, Object> uMap = getMap(value.toString());

                // Only the group values are collected and the group keys are dropped. Because uMap
                // is a HashMap, the groups come out in no fixed order, which need not match their
                // order in the JSON text.
                Iterator<Map.Entry<String, Object>> iterator = uMap.entrySet().iterator();
                List<String>  list=new ArrayList<>();
                while (iterator.hasNext()){
                    Map.Entry<String, Object> next = iterator.next();
                    // toString on a nested JSONObject yields its JSON text, which getMap parses
                    // again below.
                    list.add(next.getValue().toString());
                }

                List<mapParamOne> mList=new ArrayList<>();
                for (String values : list) {
                    Map<String, Object> oMap = getMap(values);
                    List<mapParamTwo> tList=new ArrayList<>();
                    Set<Map.Entry<String, Object>> entrySet = oMap.entrySet();
                    for (Map.Entry<String, Object> entry : entrySet) {
                        // Each item object is turned back into text and filled into mapParamTwo by
                        // Gson's field mapping. For example, the item with stockNum 7 and
                        // stockPrice 500.0 keeps those values.
                        mapParamTwo mapPramTwo = new Gson().fromJson(entry.getValue().toString(), mapParamTwo.class);
                        tList.add(mapPramTwo);
                    }
                    // There is one mapParamOne per group, so mValue yields two entries holding two
                    // and three items, in either order.
                    mList.add(new mapParamOne(tList));
                }
                Log.e("查看值",new Gson().toJson(mList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将json字符串转换成Map
     * @param jsonString
     * @return
     */
    public Map<String, Object> getMap(String jsonString){
        // Copies each top-level key of the parsed object into a new HashMap with its raw value,
        // such as a nested JSONObject, JSONArray, String or Number, and does not descend into
        // nested values. An empty object gives an empty map. Malformed input prints the stack
        // trace and returns null.
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> keyIter = jsonObject.keys();
            String key;
            Object value;
            Map<String, Object> valueMap = new HashMap<String, Object>();
            while (keyIter.hasNext()){
                key = keyIter.next();
                value = jsonObject.get(key);
                valueMap.put(key, value);
            }
            return valueMap;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
