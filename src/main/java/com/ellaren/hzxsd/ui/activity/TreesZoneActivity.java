/*
 * Shows one adopted tree's header (avatar and product name) and its list of posts, each loaded by
 * its own asynchronous request that onCreate starts and pull-to-refresh repeats. getInfo fills the
 * header views, while getData refills the shared mData list in place and tells the adapter, which
 * holds that same list. The adapter sends taps back to onClick with the post stored as a view tag;
 * these either open the comment dialog or show CommentPopup, whose like and comment callbacks lead
 * to isLike and showInputDialog. Posting a comment, or coming back from the add screen with result
 * code 200, reloads the list.
 */
package com.ellaren.hzxsd.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NPullScrollView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TreeZoneAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.TreeBasicInfo;
import com.ellaren.hzxsd.bean.TreeListInfo;
import com.ellaren.hzxsd.bean.TreeListParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.CommentPopup;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TreesZoneActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_right)
    ImageView topRight;
    @BindView(R.id.m_top_bg)
    ImageView mTopBg;
    @BindView(R.id.m_user_image)
    ImageView mUserImage;
    @BindView(R.id.m_user_name)
    TextView mUserName;
    @BindView(R.id.scrollview)
    NPullScrollView mScrollView;
    @BindView(R.id.m_recyclerview)
    RecyclerView mRecyclerview;
    private TreeZoneAdapter mAdapter;
    /**
     * The adapter is given this same instance, so getData must clear and refill it rather than
     * replace it, or the adapter would keep showing the old list.
     */
    private ArrayList<TreeListParam> mData = new ArrayList<>();
    /**
     * These start as empty strings, but initView overwrites them with intent extras, which are
     * null when the caller did not supply them.
     */
    private String adoptionPresellId = "";
    private String productId = "";
    private String productCode = "";
    /**
     * Filled from the last successful getData response and forwarded to the add screen; it stays
     * empty if no list has loaded yet.
     */
    private String attchRootId = "";
    /**
     * Adapter position of the post whose menu was last tapped, read from that view's second tag.
     */
    private int mPosition = 0;
    /**
     * Holds the most recently created input dialog; addEvaluate's success handler dismisses
     * whatever this refers to when the response arrives.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_zone);
        ButterKnife.bind(this);
        initView();
        // The two requests run at the same time and finish independently, so the header and the
        // list can appear in either order.
        getInfo();
        getData();
    }

    private void initView() {
        // The extras must be read before getInfo and getData run, because both send these values
        // as request parameters.
        adoptionPresellId = getIntent().getStringExtra("adoptionPresellId");
        productId = getIntent().getStringExtra("productId");
        productCode = getIntent().getStringExtra("productCode");
        topTitle.setText("动态");
        topRight.setVisibility(View.VISIBLE);
        topRight.setImageResource(R.mipmap.add_tree);
        mScrollView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler binds to the looper of the thread calling onRefresh, and after 1000
                // ms it ends the refresh indicator and re-requests both the header and the list.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.refreshComplete();
                        getInfo();
                        getData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                super.onLoadMore();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        // With nested scrolling off, the list scrolls as part of the outer NPullScrollView instead
        // of on its own.
        mRecyclerview.setNestedScrollingEnabled(false);
        // Passing the activity as the click listener routes taps on item views to onClick below.
        mAdapter = new TreeZoneAdapter(this, mData, this);
        mRecyclerview.setAdapter(mAdapter);

        // The listener field is set by its initializer when the activity is constructed, so it
        // already exists when onCreate wires it to the popup here.
        commentPopup = new CommentPopup(context);
        commentPopup.setOnCommentPopupClickListener(onCommentPopupClickListener);

        // A global layout listener fires on every layout pass of the window, including when the
        // soft keyboard opens or closes.
        getWindow().getDecorView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        handleWindowChange();
                    }
                });

    }

    /**
     * Reads into r the part of the window not covered by system UI such as the status bar or
     * keyboard.
     */
    private void handleWindowChange() {
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
    }

    /**
     * Only status code 1 counts as success; any other code shows the server's message as a toast.
     */
    private void getInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionPresellId", adoptionPresellId);
        OkHttpUtils.getAsyn("https://www.shop.example/app/adoptionpresellmgr/adoptiondetail", params,
                new HttpCallback<TreeBasicInfo>() {
            @Override
            public void onSuccess(TreeBasicInfo info) {
                super.onSuccess(info);
                if (info.getStatusCode() == 1) {
                    // The image address is the base imgUrl (empty when null) joined to either the
                    // first attachment's filePath or defaultImg; for example, base "base/" and
                    // filePath "a.jpg" give "base/a.jpg".
                    String imgUrl = info.obj.imgUrl != null ? info.obj.imgUrl : "";
                    String defaultImg = info.obj.defaultImg;
                    if (info.obj.attachViewVo == null || info.obj.attachViewVo.size() == 0) {
                        defaultImg = info.obj.defaultImg;
                    } else {
                        defaultImg = info.obj.attachViewVo.get(0).filePath;
                    }
                    GlideUtil.load(context, imgUrl + defaultImg, mUserImage, GlideUtil.getOption());
                    if (info.obj.productViewVo != null) {
                        mUserName.setText(info.obj.productViewVo.productName);
                    }
                } else {
                    ToastUtil.showToast(context, info.getMessage());
                }
            }
        });
    }

    /**
     * Unlike getInfo, this request shows a progress dialog while it runs.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("adoptionPresellId", adoptionPresellId);
        params.put("productId", productId);
        OkHttpUtils.postAsyn("https://www.shop.example/app/treespace/querytreespacelist", params,
                new HttpCallback<TreeListInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(TreeListInfo info) {
                super.onSuccess(info);
                if (info.getStatusCode() == 1) {
                    // Fallback base address, used when the response carries none; the adapter
                    // receives a base only when the response supplies one.
                    String imgUrl = "https://www.shop.example/";
                    if (info.getImgUrl() != null) {
                        mAdapter.setImageUrl(info.getImgUrl());
                        imgUrl = info.getImgUrl();
                    }
                    attchRootId = info.getAttchRootId();
                    // The list is cleared only on success, so a failed response leaves the
                    // previous posts on screen.
                    mData.clear();
                    if (info.page != null && info.page.pageList != null && info.page.pageList.size() != 0) {
                        for (TreeListParam item : info.page.pageList) {
                            if (item.attachViewVoList != null) {
                                for (TreeListParam item2 : item.attachViewVoList) {
                                    // Each attachment's path is prefixed in place with the base,
                                    // so the adapter gets full addresses; for example, "base/" and
                                    // "p.png" become "base/p.png".
                                    item2.setFilePath(imgUrl + item2.filePath);
                                }
                            }
                            mData.add(item);
                        }
                    }
                    // The adapter is notified even when pageList is missing or empty, so the
                    // screen then shows an empty list.
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, info.getMessage());
                }
            }
        });
    }

    private CommentPopup commentPopup;
    private CommentPopup.OnCommentPopupClickListener onCommentPopupClickListener = new CommentPopup.OnCommentPopupClickListener() {
        @Override
        public void onLikeClick(View v, @NonNull TreeListParam moment, boolean isLike) {
            // The popup hands over the post that onClick gave it through updateMomentInfo.
            isLike(moment);
        }

        @Override
        public void onCommentClick(View v, @NonNull TreeListParam moment) {

            showInputDialog(v, moment);
        }
    };

    /**
     * The current givelike flag picks between the cancel and give endpoints. On success the flag
     * is flipped on the item that was passed in.
     */
    private void isLike(TreeListParam info) {
        String url;
        if (info.givelike) {
            url = "https://www.shop.example/app/treespace/cancelpraise";
        } else {
            url = "https://www.shop.example/app/treespace/giveliketreespace";
        }
        Map<String, String> params = new HashMap<>();
        params.put("treeSpaceId", info.treeSpaceId);
        OkHttpUtils.postAsyn(url, params, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // The server's message is shown whether or not the call succeeded.
                ToastUtil.showToast(context, bean.getMessage());
                if (bean.getStatusCode() == 1) {
                    // The flag is flipped on the same object held in mData, so the next tap on it
                    // picks the opposite endpoint; no adapter refresh happens here.
                    info.setGivelike(!info.givelike);
                }
            }
        });
    }

    /**
     * Each call builds a new full-screen translucent dialog from dialog_input and stores it in the
     * dialog field, replacing the earlier one.
     */
    public void showInputDialog(View v, TreeListParam info) {
        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_input, null);
        dialog.setContentView(view);
        // Any touch that ends on the scroll area closes the dialog and hides the keyboard, and
        // returning true consumes every touch there.
        dialog.findViewById(R.id.scrollView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    dialog.dismiss();
                    closeInput();
                }
                return true;
            }
        });
        dialog.findViewById(R.id.m_eva_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty text is rejected, so text made only of spaces is still
                // sent.
                if (((EditText) dialog.findViewById(R.id.m_eva_content)).getText().toString().equals("")) {
                    ToastUtil.showToast(context, "请输入评价内容！");
                    return;
                }

                // The comment's nickName, custId and commentId are sent as the "up" fields of the
                // reply.
                addEvaluate(info.treeSpaceId, info.nickName, info.custId, info.commentId,
                        ((EditText) dialog.findViewById(R.id.m_eva_content)).getText().toString());

            }
        });
        dialog.show();
    }


    /**
     * Returns the view's top edge in screen coordinates.
     */
    private int getCoordinateY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }


    /**
     * Null ids and names are sent as empty strings; content always comes from the dialog's
     * non-empty text.
     */
    private void addEvaluate(String treeSpaceId, String upNickName, String upCustId, String upCommentId, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("treeSpaceId", treeSpaceId == null ? "" : treeSpaceId);
        params.put("upNickName", upNickName == null ? "" : upNickName);
        params.put("upCustId", upCustId == null ? "" : upCustId);
        params.put("upCommentId", upCommentId == null ? "" : upCommentId);
        params.put("content", content);
        OkHttpUtils.postAsyn("https://www.shop.example/app/treespace/commentTreeSpace", params,
                new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(context, bean.getMessage());
                // On success the dialog is closed, the keyboard hidden, and the list reloaded so
                // the new comment appears.
                if (bean.getStatusCode() == 1) {
                    dialog.dismiss();
                    closeInput();
                    getData();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The adapter stores the post under tag_first on each clickable view, and for menu_img
        // also an int position under tag_second.
        switch (v.getId()) {
            case R.id.m_content_ch:
                showInputDialog(v, (TreeListParam) v.getTag(R.id.tag_first));
                break;
            case R.id.menu_img:
                TreeListParam moment = (TreeListParam) v.getTag(R.id.tag_first);
                mPosition = (int) v.getTag(R.id.tag_second);
                // The popup is given the post before it is shown, so its like and comment
                // callbacks receive that post.
                commentPopup.updateMomentInfo(moment);
                commentPopup.showPopupWindow(v);
                break;
            case R.id.m_content_ch_two:
                showInputDialog(v, (TreeListParam) v.getTag(R.id.tag_first));
                break;
        }
    }

    @OnClick({R.id.top_back, R.id.top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right:
                // Request code 200 is matched in onActivityResult to know when to reload.
                startActivityForResult(new Intent(context, TreesAddActivity.class)
                        .putExtra("productCode", productCode)
                        .putExtra("productId", productId)
                        .putExtra("attchRootId", attchRootId), 200);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add screen must set result code 200 as well, or the list is not reloaded.
        if (requestCode == 200 && resultCode == 200) {
            getData();
        }
    }
}
