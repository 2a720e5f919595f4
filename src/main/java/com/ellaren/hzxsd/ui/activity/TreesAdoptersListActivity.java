/*
 * Shows a paged list of the people adopting one product and lets the user open an adopter's
 * profile or certificate, or send them a message. The product id comes from the "productId" intent
 * extra. getData posts the page number, page size and product id, and its callback fills listData,
 * which the adapter draws; it also records the current user's id. Refresh resets iStart to 1 and
 * load-more increments it before calling getData. Messaging needs friendship: a friend's row
 * stores its userId in mUserId and opens AdopterScreenPop, whose callback sends the text; a
 * non-friend's row first offers to add a friend.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.ellaren.hzxsd.bean.AdopterInfo;
import com.ellaren.hzxsd.bean.AdopterParam;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.AdopterScreenPop;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：认养人列表
 */
public class TreesAdoptersListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.aal_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.top_title)
    TextView mTitle;

    /**
     * Backing list shared with mAdapter. getData replaces it on page 1 and appends to it on later
     * pages, so the adapter must be notified after every change.
     */
    private ArrayList<AdopterParam> listData = new ArrayList<>();
    private CommonAdapter<AdopterParam> mAdapter;
    /**
     * One-based page number sent as "iStart". Refresh and a successful friend add reset it to 1,
     * and load-more increments it.
     */
    private int iStart = 1;
    private int pageSize = 10;
    private String mProductId = "";
    /**
     * Current user's id, taken from the message field of a successful list response. It stays
     * empty until then, so before the first page arrives no row gets "(我)" and the message button
     * is not blocked on any row with a non-empty userId.
     */
    private String selfUserId = "";
    /**
     * Receiver for sendMessage. It is set when a friend's message button is tapped, just before
     * the pop-up opens, and read later when the pop-up reports its text.
     */
    private String mUserId = "";
    private AdopterScreenPop mPop;
    /**
     * Created once in initView and handed to each new AdopterScreenPop; its result forwards the
     * entered text to sendMessage.
     */
    private AdopterScreenPop.AdaopterScreenCallback mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_adopters_list);
        ButterKnife.bind(this);
        // initView must run first: it reads the product id that getData sends and creates
        // mAdapter, which the response callback notifies.
        initView();
        getData();

    }

    private void initView() {
        mTitle.setText("认养人列表");
        // Without the extra, mProductId stays "" and is sent as an empty product id.
        if (getIntent().getStringExtra("productId") != null) {
            mProductId = getIntent().getStringExtra("productId");
        }
        mCallBack = new AdopterScreenPop.AdaopterScreenCallback() {
            @Override
            public void result(String content) {
                sendMessage(content);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                // Only the page number is reset here; the old rows stay on screen until the page-1
                // response arrives and getData clears them.
                iStart = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Nothing bounds this here; paging past the end is guarded only by getData marking
                // the list as having no more.
                iStart++;
                getData();
            }
        });
        mAdapter = new CommonAdapter<AdopterParam>(this, R.layout.item_trees_adopters, listData) {
            @Override
            protected void convert(ViewHolder holder, final AdopterParam item, int position) {
                holder.setImageUrl(R.id.ia_user_img, item.filePath);
                holder.setOnClickListener(R.id.ia_user_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String custId = item.custId;
                        startActivity(new Intent(context, AdoptPeopleActivity.class).putExtra("custId", custId));
                    }
                });
                // The current user's own row gets the "(我)" suffix after the nickname.
                if (selfUserId.equals(item.userId)) {
                    holder.setText(R.id.ia_user_name, item.nickName + "(我)");
                } else {
                    holder.setText(R.id.ia_user_name, item.nickName);
                }
                // Copies the row's custId into a final local for the certificate listener. The
                // certificate screen also receives this activity's product id.
                final String mCustId = item.custId;
                holder.setOnClickListener(R.id.i_certificate, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, AdoptionCertificateActivity.class)
                                .putExtra("custId", mCustId).putExtra("productId", mProductId));
                    }
                });
                holder.setOnClickListener(R.id.m_message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping message on your own row does nothing.
                        if (!selfUserId.equals(item.userId)) {
                            // A null isGoodFriend falls to the else branch below, which offers the
                            // same add-friend dialog as false.
                            if (item.isGoodFriend != null) {
                                if (item.isGoodFriend) {
                                    // mUserId must be set before the pop-up is shown, since
                                    // sendMessage reads it when mCallBack fires; topBack is only
                                    // the anchor view.
                                    mUserId = item.userId;
                                    mPop = new AdopterScreenPop(context, mCallBack);
                                    mPop.show(topBack);
                                } else {
                                    ConfirmDialog dialog = new ConfirmDialog(context, "他还不是您的好友，是否立即加为好友？", new ConfirmDialog.DialogConfirmClick() {
                                        @Override
                                        public void ConfirmClick(Boolean confirmed) {
                                            // Only a confirmed dialog sends the add-friend
                                            // request, carrying the row's custId, userId and
                                            // nickName.
                                            if (confirmed) {
                                                Map<String, String> map = new HashMap<>();
                                                map.put("friendCustId", item.custId);
                                                map.put("friendUserId", item.userId);
                                                map.put("friendName", item.nickName);
                                                OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/ajaxaddgoodfirend", map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
                                                    @Override
                                                    public void onSuccess(BaseBean baseBean) {
                                                        super.onSuccess(baseBean);
                                                        // This call treats status 200 as success, while the
                                                        // list call checks for 1. On success the list
                                                        // reloads from page 1 so the row's friend flag is
                                                        // refreshed; otherwise the server message is shown.
                                                        if (baseBean.getStatusCode() == 200) {
                                                            ToastUtil.showToast(context, "添加好友成功!");
                                                            iStart = 1;
                                                            getData();
                                                        } else {
                                                            ToastUtil.showToast(context, baseBean.getMessage());
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                    });
                                    dialog.show();
                                }
                            } else {
                                // Same add-friend flow as the false case above, used when the
                                // server sent no friend flag.
                                ConfirmDialog dialog = new ConfirmDialog(context, "他还不是您的好友，是否立即加为好友？", new ConfirmDialog.DialogConfirmClick() {
                                    @Override
                                    public void ConfirmClick(Boolean confirmed) {
                                        if (confirmed) {
                                            Map<String, String> map = new HashMap<>();
                                            map.put("friendCustId", item.custId);
                                            map.put("friendUserId", item.userId);
                                            map.put("friendName", item.nickName);
                                            OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/ajaxaddgoodfirend", map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
                                                @Override
                                                public void onSuccess(BaseBean baseBean) {
                                                    super.onSuccess(baseBean);
                                                    if (baseBean.getStatusCode() == 200) {
                                                        ToastUtil.showToast(context, "添加好友成功!");
                                                        iStart = 1;
                                                        getData();
                                                    } else {
                                                        ToastUtil.showToast(context, baseBean.getMessage());
                                                    }
                                                }
                                            });
                                        }
                                    }
                                });
                                dialog.show();
                            }
                        }
                    }
                });

            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Posts a type "1" message with the pop-up text as both title and body, from selfUserId to
     * mUserId. The server message is shown in a toast whatever the outcome.
     */
    private void sendMessage(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("infotype", "1");
        map.put("infotitle", content);
        map.put("infocontent", content);
        map.put("sendUser", selfUserId);
        map.put("receUser", mUserId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/messagemgr/addmessage", map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                ToastUtil.showToast(context, baseBean.getMessage());
            }
        });
    }

    /**
     * Requests page iStart of pageSize adopters for mProductId. The callback ends both the refresh
     * and load-more indicators before it looks at the status.
     */
    private void getData() {
        Map map = new HashMap<>();
        map.put("iStart", iStart + "");
        map.put("pageSize", pageSize + "");
        map.put("productId", mProductId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/adoptionmemberpagelist", map, new HttpCallback<AdopterInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdopterInfo response) {
                super.onSuccess(response);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // Any status other than 1 is taken as the end of the list, and the rows already
                // shown are kept.
                if (response.getStatusCode() != 1) {
                    mRecyclerView.setNoMore(true);
                } else {
                    selfUserId = response.getMessage();
                    if (response.obj != null && response.obj.getPageList() != null) {
                        // Page 1 replaces the list; later pages append to it.
                        if (iStart == 1) {
                            listData.clear();
                        }
                        listData.addAll(response.obj.getPageList());
                        mAdapter.notifyDataSetChanged();
                        // Ends paging once the loaded count equals the server total. For example,
                        // with a total of 25 and pages of 10, the third page brings the list to 25
                        // rows and paging stops.
                        if (response.obj.getTotalCount() == listData.size()) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        // A missing result object or page list also ends paging.
                        mRecyclerView.setNoMore(true);
                    }
                }
            }
        });
    }

    /**
     * The back arrow closes the screen.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
