/*
 * Shows a paged, pull-to-refresh list of product codes from the server and lets each row open a
 * location or a trace page. onCreate binds the views, builds the adapter and listeners in
 * initView, then requests page 1. Scrolling to the end raises Start and appends the next page.
 * Pull-to-refresh waits one second, then goes through initData, which clears the list and starts
 * again at page 1. A row's button opens a map-app chooser with the row's coordinates, or opens
 * TradeNumberWebActivity with the row's trace URL; mDataList is changed in place and each change
 * is followed by notifyDataSetChanged.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TradeNumberBean;
import com.ellaren.hzxsd.bean.TradeNumberParam;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 交易编码列表
 */
public class TradeNumberListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.acl_recycler_view)
    NRecyclerView mRecyclerView;

    private CommonAdapter mAdapter;
    /**
     * Rows shown by the adapter; the response callback appends to this list and initData empties
     * it.
     */
    private ArrayList<TradeNumberParam> mDataList = new ArrayList<>();

    /**
     * Page number sent as "start", counted from 1; initData resets it and each load-more raises it
     * before the request.
     */
    private int Start = 1;//开始查询页
    /**
     * Used only for the last-page test in onSuccess; the request itself sends a literal "10", so
     * changing this value alone does not change the page size.
     */
    private int PageSize = 10;// 每页显示数量

    /**
     * Each entry is a number, an '@' and a label; the numbers 1 to 3 are the key values that the
     * chooseMapDialog listener compares against.
     */
    private ArrayList<String> mapData = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_number_list);
        // Binding has to happen before initView, which uses the bound title and recycler view.
        ButterKnife.bind(this);

        initView();
        // First load uses Start = 1.
        getData();
    }

    private void initView() {
        mTitle.setText("寄卖商品编码");

        mapData.add("1@" + "百度地图");
        mapData.add("2@" + "高德地图");
        mapData.add("3@" + "腾讯地图");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);// 布局方向
        mRecyclerView.setLayoutManager(manager); //设置布局管理器

        mAdapter = new CommonAdapter<TradeNumberParam>(this, R.layout.item_trade_number_list, mDataList) {
            @Override
            protected void convert(ViewHolder holder, TradeNumberParam item, int position) {

                holder.setText(R.id.itn_cust_name, "归属人：" + item.getCustName());
                holder.setText(R.id.itn_unique_encoding, "系统编码：" + item.getUniqueEncoding());
                // Type "1" is labelled GPS and any other value is labelled as a trace code; the
                // click handler below makes the same test to choose its action.
                holder.setText(R.id.itn_unique_encoding_type, "类型：" + (item.getUniqueEncodingType().equals("1") ? "GPS" : "追溯"));
                holder.setText(R.id.itn_external_encoding, "编码：" + item.getExternalEncoding());
                holder.setText(R.id.itn_longitude, "经度：" + item.getLongitude());
                holder.setText(R.id.itn_latitude, "纬度：" + item.getLatitude());

                holder.setOnClickListener(R.id.itn_to_position, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // GPS rows open the map chooser with their own longitude and latitude;
                        // other rows pass traceUrl as the advUrl extra, which
                        // TradeNumberWebActivity loads.
                        if (item.getUniqueEncodingType().equals("1")) {
                            chooseMapDialog(110, item.getLongitude(), item.getLatitude());
                        } else {
                            Intent intent = new Intent(getContext(), TradeNumberWebActivity.class);
                            intent.putExtra("advUrl", item.getTraceUrl());
                            startActivity(intent);
                        }
                    }
                });

            }
        };

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh is posted one second later on a new Handler; initData then restarts from
                // page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Start is raised before the request so that the next page is fetched; onSuccess
                // appends the rows rather than replacing them.
                Start++;
                getData();
            }
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Clears and notifies first so that old rows vanish at once, then resets the page and
        // turns load-more back on, since an earlier last-page response may have switched it off.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    /**
     * 获取商品编码数据
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", "10");

        // Asynchronous GET; the callback is built with this activity and its progress dialog.
        OkHttpUtils.getAsyn("https://www.shop.example/app/tradeproduct/touniqueencodingascriptionlist", map, new HttpCallback<TradeNumberBean>(TradeNumberListActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(TradeNumberBean bean) {
                super.onSuccess(bean);
                // Both indicators are stopped on every success, because one callback serves both
                // refresh and load-more.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();

                // Rows are added only for statusCode 1 with a non-empty page list; any other
                // answer, including an empty page, ends loading more.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    mDataList.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();

                    // Stops load-more once the pages fetched so far cover totalCount: on page 3
                    // with a total of 25, 25 <= 30, so no further page is requested.
                    if (bean.getObj().getTotalCount() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 200 from an activity started from here reloads from page 1; other codes
        // leave the list as it is.
        if (resultCode == 200) {
            initData();
        }
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }

    // 选择地图
    private void chooseMapDialog(int i, String longitude, String latitude) {
        // Each choice first checks that the matching app's package is installed and shows a toast
        // if it is not; keys "1" and "2" are tested explicitly, and every other key goes to the
        // third app.
        new ListDialog(context, new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int index, String key, String label, int memberLevel) {

                if (key.equals("1")) {
                    if (PublicUtil.isInstalled(context, "com.baidu.BaiduMap")) {
                        Intent intent = new Intent();
                        // The destination is written latitude first, then longitude, and the app's
                        // own package name is passed as the source.
                        intent.setData(Uri.parse("baidumap://map/direction?destination=" + latitude + "," + longitude + "&mode=driving&coord_type=bd09ll" + "&src=" + context.getPackageName()));
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(context, "请先安装百度地图客户端");
                    }
                } else if (key.equals("2")) {
                    if (PublicUtil.isInstalled(context, "com.autonavi.minimap")) {
                        // VIEW intent with the DEFAULT category and setPackage, so only that one
                        // app can receive it.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dname=&dev=0&t=0"));
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(context, "请先安装高德地图客户端");
                    }
                } else {
                    if (PublicUtil.isInstalled(context, "com.tencent.map")) {
                        Intent intent = new Intent();
                        // Plans a driving route from the current location to tocoord, again with
                        // latitude first.
                        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=怡和世家&tocoord=" + latitude + "," + longitude + "&referer=YOUR_TENCENT_MAP_KEY"));
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(context, "请先安装腾讯地图客户端");
                    }
                }
            }
        }, mapData, 0).show();
    }
}
