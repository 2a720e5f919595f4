/*
 * Lists the user's bookmarked products page by page in an NRecyclerView with pull-to-refresh and
 * load-more. Start is the 1-based page sent as iStart, and getData appends each page to listData,
 * switching load-more off once the server's total fits in the pages fetched. initData resets to
 * page 1 and reloads; it serves both refresh and the reload after a deletion. Tapping an item
 * opens a screen chosen by its link fields, and deleting asks for confirmation, calls the cancel
 * endpoint, then reloads.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.CollectionListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AssistantBean;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.CollectionBean;
import com.ellaren.hzxsd.bean.CollectionListParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CollectionListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private CollectionListAdapter mAdapter;
    private ArrayList<CollectionListParam> listData = new ArrayList<>();
    /**
     * This holds the current page number, starting at 1. onLoadMore raises it by one, and initData
     * sets it back to 1.
     */
    private int Start = 1;
    /**
     * This is used only in the end-of-list check; the request itself sends the literal "10", so
     * both must change together.
     */
    private int PageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView(){
        mTitle.setText("商品收藏");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more both wait one second on a Handler made here, so their
                // runnables run on the main thread that touches the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }

                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number is advanced before the request, so getData asks for the
                        // next page.
                        Start = Start+1;
                        getData();
                    }
                }, 1000);
            }
        });
        mAdapter = new CollectionListAdapter(this,listData);
        mAdapter.setOnItemClickListener(new CollectionListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Routing: linkType "1" opens the integral detail when productType is "2" and the
                // normal detail otherwise. "2" opens the store list by custId, "5" or "6" opens
                // the presale detail, and "7" asks the server which listed-product screen to use.
                // Any other value does nothing.
                String linkType = listData.get(position).linkType;
                String linkNo = listData.get(position).linkNo;
                if (linkType.equals("1")) {// 普通商品
                    if (listData.get(position).productType.equals("2")) {
                        startActivity(new Intent(context, ProductIntegralDetailActivity.class).putExtra("productId", linkNo));
                    } else {
                        startActivity(new Intent(context, ProductDetailActivity.class).putExtra("productId", linkNo));
                    }
                } else if (linkType.equals("2")) {// 商品联盟
                    startActivity(new Intent(context, ProductStoreListActivity.class).putExtra("custId", linkNo));
                } else if (linkType.equals("5") || linkType.equals("6")) {// 特产预售
                    startActivity(new Intent(context, TreesProductDetailActivity.class).putExtra("adoptionPresellId", linkNo));
                } else if (linkType.equals("7")) {// 上市商品
                    getAssistant(linkNo);
                }
            }

            @Override
            public void onDelete(int position) {
                // The linkId is captured when delete is tapped, so the confirmed deletion targets
                // that record even if the list changes while the dialog is open.
                final String mlinkId = listData.get(position).linkId;
                ConfirmDialog dialog = new ConfirmDialog(context, "确认删除该条记录", new ConfirmDialog.DialogConfirmClick() {
                    @Override
                    public void ConfirmClick(Boolean isFail) {
                        // Delete runs only when the dialog reports true; any other answer leaves
                        // the record alone.
                        if (isFail) {
                            Delete(mlinkId);
                        }
                    }
                });
                dialog.show();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData(){
        // The list is emptied and shown empty at once. Resetting Start and calling
        // setNoMore(false) re-enables load-more that an earlier last page had switched off.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("iStart", String.valueOf(Start));
        map.put("pageSize", "10");
        map.put("bookmarkType", "2");
        map.put("searchLinkType", "1");

        OkHttpUtils.postAsyn("https://www.shop.example/app/bookmark/appattentionlist", map, new HttpCallback<CollectionBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(CollectionBean response) {
                super.onSuccess(response);
                // Both completion calls run on every success, so the spinner stops whichever
                // gesture started the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (response.getStatusCode() == 1 && response.getPages() != null && response.getPages().getPageList() != null && response.getPages().getPageList().size() != 0) {
                    listData.addAll(response.getPages().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // This checks whether the pages fetched cover the total. With a total of 25,
                    // page 3 gives 25 <= 30, so load-more stops; page 2 gives 25 <= 20, so it
                    // stays on.
                    if(response.getPages().getTotalCount()<=Start*PageSize){
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // For a failed or empty page, the list is cleared only on page 1, meaning
                    // nothing is bookmarked; on later pages the loaded items stay. In both cases
                    // load-more is switched off.
                    if (Start == 1) {
                        listData.clear();
                    }
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * The single linkId is sent as linkList, and this call uses GET, unlike the other requests
     * here.
     */
    private void Delete(String linkList) {
        Map<String, String> map = new HashMap<>();
        map.put("linkList", linkList);
        OkHttpUtils.getAsyn("https://www.shop.example/app/bookmark/cancelbookmark", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean response) {
                super.onSuccess(response);
                if (response.getStatusCode() == 1) {
                    ToastUtil.showToast(context, response.getMessage());
                    // A successful delete reloads from page 1, so the removed record disappears
                    // and paging restarts.
                    initData();
                }
            }
        });
    }

    private void getAssistant(final String productId) {
        Map<String, String> map = new HashMap<>();
        map.put("productCode", productId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradeproduct/getassistant", map, new HttpCallback<AssistantBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(AssistantBean response) {
                super.onSuccess(response);
                // This endpoint's success code is 200, not 1 as in the other calls. obj must be
                // numeric text, because Integer.parseInt throws on anything else.
                if (response.getStatusCode() == 200 && response.obj != null) {
                    int tag = Integer.parseInt(response.obj);
                    // Tags 1 and 2 open ListedProductDetailsActivity, and every other number opens
                    // ListedProductDetailsOldActivity, both keyed by the same product code.
                    if (tag == 1 || tag == 2) {
                        startActivity(new Intent(context, ListedProductDetailsActivity.class).putExtra("productId", productId));
                    } else {
                        startActivity(new Intent(context, ListedProductDetailsOldActivity.class).putExtra("productId", productId));
                    }
                }

            }
        });
    }
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        if(view.getId() == R.id.top_back){
            finish();
        }
    }
}
