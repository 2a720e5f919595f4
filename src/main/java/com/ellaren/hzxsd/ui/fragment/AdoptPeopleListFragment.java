/*
 * Lists a product's adopters page by page in a pull-to-refresh recycler, with the status argument
 * choosing the isCurrent filter. getData fetches the page held in iStart and, when that page is 1,
 * replaces listData once the response arrives. Each row links to the adopter's page and
 * certificate and has a message button. For friends, that button opens a popup whose text goes
 * through sendMessage to the tapped user; for other adopters it offers an add-friend request that
 * reloads page 1 on success. selfUserId, taken from each list response, marks the user's own row
 * and blocks messaging it.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.AdopterInfo;
import com.ellaren.hzxsd.bean.AdopterParam;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.AdopterScreenPop;
import com.ellaren.hzxsd.ui.activity.AdoptPeopleActivity;
import com.ellaren.hzxsd.ui.activity.AdoptionCertificateActivity;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdoptPeopleListFragment extends FragmentSupport {

    /**
     * 0 or 1 from the arguments; getData maps it to the isCurrent value sent with every list
     * request.
     */
    private int mStatus;

    private Unbinder unbinder;

    @BindView(R.id.aal_recycler_view)
    NRecyclerView mRecyclerView;

    private CommonAdapter<AdopterParam> mAdapter;
    private ArrayList<AdopterParam> listData = new ArrayList<>();

    private Boolean firstShow = false;

    /**
     * 1-based page index: refresh, visibility and a successful add-friend reset it to 1, and
     * load-more adds one.
     */
    private int iStart = 1;
    private int pageSize = 10;

    private String mProductId = "";

    private AdopterScreenPop mPop;
    /**
     * Made once in initView and given to every popup. Its result is sent as a message to whoever
     * mUserId names at that moment.
     */
    private AdopterScreenPop.AdaopterScreenCallback mCallBack;

    /**
     * Empty until a list response with status code 1 fills it; it is compared with each row's
     * userId.
     */
    private String selfUserId = "";

    /**
     * Receiver for sendMessage, set when a friend's message button is tapped, so the popup's text
     * goes to the last friend tapped.
     */
    private String mUserId = "";

    /**
     * Static, so the most recent getInstance call sets the anchor for the message popup in every
     * instance. It is cleared when the activity that owns that view is destroyed.
     */
    private static ImageView topBack;

    /**
     * Request value derived from mStatus: 0 sends "1" and 1 sends "2".
     */
    private String mIsCurrent = "";

    private String kCustId = "";
    private String kUserId = "";
    private String kNickName = "";

    /**
     * Passes status and productId as arguments, which onViewCreated reads back.
     */
    public static Fragment getInstance(int status, String productId, ImageView topBackView) {
        topBack = topBackView;
        Fragment fragment = new AdoptPeopleListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("productId", productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adopt_people_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the first load so that setUserVisibleHint can reload page 1 until a list
        // response arrives.
        firstShow = true;
        mStatus = getArguments().getInt("status");
        mProductId = getArguments().getString("productId");
        initView();
        getData();
    }

    private void initView() {
        mCallBack = new AdopterScreenPop.AdaopterScreenCallback() {
            @Override
            public void result(String content) {
                sendMessage(content);
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                // Load-more requests the next page, and the response appends it because iStart is
                // no longer 1.
                iStart = iStart + 1;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Refresh requests page 1 right away; the rows are replaced when it returns.
                iStart = 1;
                getData();
            }
        });
        // Rows bind to listData directly, so getData only has to change that list and notify.
        mAdapter = new CommonAdapter<AdopterParam>(getActivity(), R.layout.item_trees_adopters, listData) {
            @Override
            protected void convert(ViewHolder holder, final AdopterParam item, int position) {
                holder.setImageUrl(R.id.ia_user_img, item.filePath);
                holder.setOnClickListener(R.id.ia_user_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String destCustId = item.custId;
                        Intent intent = new Intent(getActivity(), AdoptPeopleActivity.class)
                                .putExtra("custId", destCustId);
                        startActivity(intent);
                    }
                });
                // selfUserId stays empty until a response arrives, and equals() with a null userId
                // is false, so such rows get no (我) suffix.
                if (selfUserId.equals(item.userId)) {
                    holder.setText(R.id.ia_user_name, item.nickName + "(我)");
                } else {
                    holder.setText(R.id.ia_user_name, item.nickName);
                }
                // Captured per bind so the certificate click opens the custId of the row it was
                // bound for.
                final String mCustId = item.custId;
                holder.setOnClickListener(R.id.i_certificate, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), AdoptionCertificateActivity.class)
                                .putExtra("custId", mCustId)
                                .putExtra("productId", mProductId);
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.m_message, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On the user's own row the message button does nothing.
                        if (selfUserId.equals(item.userId)) {
                            return;
                        }
                        // isGoodFriend is a Boolean with three cases: true opens the message
                        // popup, while false and null both ask to add a friend.
                        if (item.isGoodFriend != null) {
                            if (item.isGoodFriend) {
                                mUserId = item.userId;
                                mPop = new AdopterScreenPop(getActivity(), mCallBack);
                                // The popup is anchored on the static topBack, whichever
                                // getInstance call set it last.
                                mPop.show(topBack);
                            } else {
                                // A null field here leaves its k value empty for this tap.
                                // These fields are what the add-friend request sends.
                                kCustId = "";
                                kUserId = "";
                                kNickName = "";
                                if (item.custId != null) {
                                    kCustId = item.custId;
                                }
                                if (item.userId != null) {
                                    kUserId = item.userId;
                                }
                                if (item.nickName != null) {
                                    kNickName = item.nickName;
                                }
                                new ConfirmDialog(getActivity(), "他还不是您的好友，是否立即加为好友？",
                                        new ConfirmDialog.DialogConfirmClick() {
                                            @Override
                                            public void ConfirmClick(Boolean che) {
                                                if (che) {
                                                    Map<String, String> map = new HashMap<String, String>();
                                                    // The k fields are read only when the user confirms,
                                                    // so they hold the values from the latest tap on a
                                                    // non-friend row.
                                                    map.put("friendCustId", kCustId);
                                                    map.put("friendUserId", kUserId);
                                                    map.put("friendName", kNickName);

                                                    OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/ajaxaddgoodfirend", map,
                                                            new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {
                                                                @Override
                                                                public void onSuccess(BaseBean result) {
                                                                    super.onSuccess(result);
                                                                    // The add-friend endpoint reports success as 200,
                                                                    // unlike the list endpoint's 1. On success page 1 is
                                                                    // reloaded so the row's new friend state shows.
                                                                    if (result.getStatusCode() == 200) {
                                                                        ToastUtil.showToast(getActivity(), "添加好友成功!");
                                                                        iStart = 1;
                                                                        getData();
                                                                    } else {
                                                                        ToastUtil.showToast(getActivity(), result.getMessage());
                                                                    }
                                                                }
                                                            });
                                                }
                                            }
                                        }).show();
                            }
                        } else {
                            // Here the request takes custId, userId and nickName from the item as
                            // they are, without the empty-string fallback of the false case.
                            new ConfirmDialog(getActivity(), "他还不是您的好友，是否立即加为好友？",
                                    new ConfirmDialog.DialogConfirmClick() {
                                        @Override
                                        public void ConfirmClick(Boolean che) {
                                            // Nothing is sent if the dialog returns false.
                                            if (che) {
                                                Map<String, String> map = new HashMap<String, String>();
                                                map.put("friendCustId", item.custId);
                                                map.put("friendUserId", item.userId);
                                                map.put("friendName", item.nickName);

                                                OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/ajaxaddgoodfirend", map,
                                                        new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {
                                                            @Override
                                                            public void onSuccess(BaseBean result) {
                                                                super.onSuccess(result);
                                                                if (result.getStatusCode() == 200) {
                                                                    ToastUtil.showToast(getActivity(), "添加好友成功!");
                                                                    iStart = 1;
                                                                    getData();
                                                                } else {
                                                                    ToastUtil.showToast(getActivity(), result.getMessage());
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    }).show();
                        }

                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void sendMessage(String infoConent) {
        Map<String, String> map = new HashMap<>();
        // The popup text fills both the title and the content, and sendUser is the selfUserId from
        // the latest list response.
        map.put("infotype", "1");
        map.put("infotitle", infoConent);
        map.put("infocontent", infoConent);
        map.put("sendUser", selfUserId);
        map.put("receUser", mUserId);

        OkHttpUtils.postAsyn("https://www.shop.example/app/messagemgr/addmessage", map, new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean result) {
                super.onSuccess(result);
                // The server's message is shown whatever the status code.
                ToastUtil.showToast(getActivity(), result.getMessage());
            }
        });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // firstShow stays true only from onViewCreated until the first list response, so this
        // reload can happen only in that window.
        if (isVisibleToUser && firstShow) {
            //为true才去刷新数据
            iStart = 1;
            getData();
        }
    }

    private void getData() {
        // Only statuses 0 and 1 set mIsCurrent; other values keep its previous value, which starts
        // empty.
        if (mStatus == 0) {
            mIsCurrent = "1";
        } else if (mStatus == 1) {
            mIsCurrent = "2";
        }
        Map<String, String> map = new HashMap();
        map.put("iStart", iStart + "");
        map.put("pageSize", pageSize + "");
        map.put("productId", mProductId);
        map.put("isCurrent", mIsCurrent);
        OkHttpUtils.postAsyn("https://www.shop.example/app/goodfriend/adoptionmemberpagelist", map, new HttpCallback<AdopterInfo>(getActivity(), getProgressDialog()) {
            @Override
            public void onSuccess(AdopterInfo result) {
                super.onSuccess(result);
                // The binding is cleared in onDestroy, so a response arriving after that stops
                // here.
                if (mRecyclerView == null) {
                    return;
                }
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (result.getStatusCode() != 1) {
                    mRecyclerView.setNoMore(true);
                } else {
                    // On status 1 the message field is stored as selfUserId, which the rows
                    // compare with each userId.
                    selfUserId = result.getMessage();
                    if (result.obj != null && result.obj.getPageList() != null) {
                        // Page 1 replaces the list only when its response arrives, so the old rows
                        // stay visible during a refresh.
                        if (iStart == 1) {
                            listData.clear();
                        }
                        listData.addAll(result.obj.getPageList());
                        mAdapter.notifyDataSetChanged();
                        // End check by count: with totalCount 23 and pages of 10, 10 and 3, the
                        // sizes run 10, 20 and 23, and only the third matches.
                        if (result.obj.getTotalCount() == listData.size()) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                }
                // Cleared by any response that gets past the null check, so later visibility
                // changes no longer reload.
                firstShow = false;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Only an anchor whose context is this fragment's activity is cleared, so one set for an
        // instance in another activity is kept.
        if (topBack != null && topBack.getContext() == getActivity()) {
            topBack = null;
        }
    }
}
