/*
 * Shows the shopping cart as shop groups of products, with per-item and per-shop check states, a
 * select-all box, a running price and an edit mode that swaps the pay button for delete. initData
 * loads the cart into mDataList, and that list is filled in place for CartAdapter, which sends
 * item clicks back through onClick. Check changes propagate in both directions, from shop to
 * products and from products to shop to select-all, and each ends in updatePrice. Quantity changes
 * are sent to the server first and written locally only on success. A request counter lets only
 * the newest load apply its answer.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.CartAdapter;
import com.ellaren.hzxsd.app.FragmentSupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.CartInfo;
import com.ellaren.hzxsd.bean.CartParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.dialog.DialogCartExercise;
import com.ellaren.hzxsd.dialog.DialogModifyBuyNum;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.OrderConfirmActivity;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */

public class MainCartFragment extends FragmentSupport implements
        View.OnClickListener {

    @BindView(R.id.top_right)
    TextView topRight;

    @BindView(R.id.m_recycler_view)
    NRecyclerView mRecyclerView;

    @BindView(R.id.m_empty)
    ImageView mEmpty;

    @BindView(R.id.m_choose_all_pro)
    CheckBox mChooseAllPro;

    @BindView(R.id.m_pay)
    TextView mPay;

    @BindView(R.id.m_delete)
    TextView mDelete;

    @BindView(R.id.m_all_price)
    TextView mupdatePrice;


    /**
     * Edit mode: true shows the delete button and hides pay; toggled by top_right and cleared by
     * resetView.
     */
    private Boolean mModifyState = false;//编辑状态

    private CartAdapter mAdapter;

    /**
     * Mirrors the select-all checkbox; recomputed after every shop or product toggle and flipped
     * directly by the select-all click.
     */
    private Boolean mAllCheckState = false;


    /**
     * The list handed to CartAdapter; it is only cleared and refilled in place, each change
     * followed by notifyDataSetChanged.
     */
    private ArrayList<CartInfo> mDataList = new ArrayList<>();


    private Unbinder unbinder;

    /**
     * Incremented by each initData call; a callback whose captured value no longer matches belongs
     * to a superseded load and is ignored.
     */
    private int mRequestSeq = 0;

    /**
     * 创建Fragment对象
     */
    public static Fragment getInstance() {
        return new MainCartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_cart, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Paired with the unregister in onDestroyView, so refresh events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads the cart every time the fragment becomes visible, dropping any selection or edit
        // mode left from before.
        if (isVisibleToUser) {
            resetView();
        }
    }

    /**
     * eventbus接受刷新指令
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(BaseBean event) {
        // Only status code 2 triggers a reload; any other event posted with this type is ignored
        // here.
        if (event.getStatusCode() == 2) {
            resetView();
        }

    }

    private void resetView() {
        // Leaves edit mode and clears select-all and the price before reloading, because the
        // reloaded items carry their own check states.
        mAllCheckState = false;
        mChooseAllPro.setChecked(mAllCheckState);
        mModifyState = false;
        topRight.setText("管理");
        mDelete.setVisibility(View.GONE);
        mPay.setVisibility(View.VISIBLE);
        mupdatePrice.setText("¥0.00");
        initData();
    }

    private void initView() {
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                resetView();
                // The spinner is stopped after a fixed 1000 ms, not when the request returns; the
                // null check covers a view unbound in the meantime, since unbind nulls
                // mRecyclerView.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mRecyclerView != null) {
                            mRecyclerView.refreshComplete();
                        }
                    }
                }, 1000);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Passing this as the listener routes item clicks (quantity buttons, checkboxes, offer
        // link) to onClick.
        mAdapter = new CartAdapter(getActivity(), mDataList, this);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * 网络请求
     */
    private void initData() {
        // Cleared before the request is sent, so the list stays empty until the callback refills
        // it; the adapter is told at once, as a layout pass may come before the answer.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();
        final int seq = ++mRequestSeq;
        Map<String, String> map = new HashMap<>();
        map.put("stockType", "1");
        OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/shoppingcart/webcart", map,
                new HttpCallback<CartInfo>() {
                    @Override
                    public void onSuccess(CartInfo bean) {
                        super.onSuccess(bean);
                        // Drops answers from older requests, and any answer arriving after
                        // onDestroyView, where unbind has set the views to null.
                        if (seq != mRequestSeq || mRecyclerView == null) {
                            return;
                        }
                        if (bean.statusCode == 1) {//成功
                            // A successful answer with a null or empty list is treated as an empty
                            // cart: the list is hidden and the empty image shown.
                            if (bean.obj == null || bean.obj.size() == 0) {
                                mRecyclerView.setVisibility(View.GONE);
                                mEmpty.setVisibility(View.VISIBLE);
                            } else {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mEmpty.setVisibility(View.GONE);
                                mDataList.addAll(bean.obj);
                            }

                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                            mEmpty.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(getActivity(), bean.message);
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (seq != mRequestSeq || mRecyclerView == null) {
                            return;
                        }
                        mAdapter.notifyDataSetChanged();
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }
        );
    }


    @Override
    public void onClick(View v) {
        int groupPosition;//一级列表点击位置
        int childPosition;//二级列表点击位置
        switch (v.getId()) {


            case R.id.m_add_num:
                setProductNum(1, v);
                break;
            case R.id.m_reduce_num:
                setProductNum(0, v);
                break;
            case R.id.m_buy_num:
                showDialog(v);
                break;

            case R.id.m_look_activity://查看优惠活动
                // View tags, read by the adapter's views, carry row data: tag_first is the group
                // position; the meaning of the other tags differs by view, as the casts below
                // show.
                groupPosition = (Integer) v.getTag(R.id.tag_first);
                new DialogCartExercise.Builder(getActivity(), mDataList.get(groupPosition).fullCutList).create().show();
                break;

            case R.id.m_company_checkbox://一级公司列表checkbox
                groupPosition = (Integer) v.getTag(R.id.tag_first);
                // tag_second holds the shop's current check state, so the new state is its
                // negation and is pushed to every product of that shop.
                Boolean shopState = !(Boolean) v.getTag(R.id.tag_second);
                mDataList.get(groupPosition).setShopState(shopState);

                for (CartParam param : mDataList.get(groupPosition).shoppingCartVoList) {
                    param.setProState(shopState);
                }

                mAdapter.notifyDataSetChanged();

                int checkShopNum = 0;// 判断全选
                for (CartInfo moList : mDataList) {
                    if (moList.shopState) {
                        checkShopNum += 1;
                    }
                }

                // Select-all is on only if every shop is checked; for example, with 3 shops of
                // which 2 are checked, 2 != 3 leaves it off.
                if (checkShopNum == mDataList.size()) {
                    mAllCheckState = true;
                } else {
                    mAllCheckState = false;
                }
                mChooseAllPro.setChecked(mAllCheckState);

                updatePrice();
                break;
            case R.id.m_pro_checkbox://二级产品列表
                groupPosition = (Integer) v.getTag(R.id.tag_first);
                childPosition = (Integer) v.getTag(R.id.tag_second);

                // tag_three holds this product's current state; it is inverted, then the shop
                // state is rebuilt from all its products.
                Boolean proState = !(Boolean) v.getTag(R.id.tag_three);
                mDataList.get(groupPosition).shoppingCartVoList.get(childPosition).setProState(proState);

                int checkNum = 0;
                // 判断该商家是否选中
                for (CartParam moList : mDataList.get(groupPosition).shoppingCartVoList) {
                    if (moList.proState) {
                        checkNum += 1;
                    }
                }
                // The shop becomes checked only when all of its products are; unchecking one
                // product clears the shop and, through the count below, select-all.
                if (checkNum == mDataList.get(groupPosition).shoppingCartVoList.size()) {
                    mDataList.get(groupPosition).setShopState(true);
                } else {
                    mDataList.get(groupPosition).setShopState(false);
                }
                mAdapter.notifyDataSetChanged();

                int shopNum = 0;// 判断全选
                for (CartInfo moList : mDataList) {
                    if (moList.shopState) {
                        shopNum += 1;
                    }
                }

                if (shopNum == mDataList.size()) {
                    mAllCheckState = true;
                } else {
                    mAllCheckState = false;
                }
                mChooseAllPro.setChecked(mAllCheckState);
                updatePrice();
                break;

            default:
                break;

        }
    }

    /**
     * 统计价格并显示
     */
    private void updatePrice() {
        // Sums stockNum times stockPrice over checked products only, keeping the total as a String
        // through the MathExtend helpers, and shows it after MathExtend.round with 2 places.
        String totalPrice = "0";
        for (CartInfo moList : mDataList) {
            for (CartParam pro : moList.shoppingCartVoList) {
                if (pro.proState)
                    totalPrice = MathExtend.add(totalPrice, MathExtend.multiply(pro.stockNum, pro.stockPrice));
            }
        }
        mupdatePrice.setText("¥" + MathExtend.round(totalPrice, 2));
    }

    /**
     * 弹出修改购买数量对话框
     */
    private void showDialog(View v) {
        // Tags here carry group and child positions, tradeId, and the current count and stock
        // limit as numeric strings, which are rounded to 0 places before parsing.
        final int mGroupPosition = (Integer) v.getTag(R.id.tag_first);
        final int mChildPosition = (Integer) v.getTag(R.id.tag_second);
        final String mTradeId = (String) v.getTag(R.id.tag_three);
        final int num = Integer.valueOf(MathExtend.round((String) v.getTag(R.id.tag_four), 0));
        final int mMaxStock = Integer.valueOf(MathExtend.round((String) v.getTag(R.id.tag_five), 0));

        final DialogModifyBuyNum.Builder builder = new DialogModifyBuyNum.Builder(getActivity());
        builder.setNum(String.valueOf(num));

        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 获取用户输入的内容
                String strInput = builder.getInputText();

                // Empty input or "0" is rejected before parsing; any other value above the stock
                // limit is rejected too, so only accepted counts reach the server.
                if (strInput.equals("") || strInput.equals("0")) {
                    ToastUtil.showToast(getActivity(), "受不了了,宝贝不能再减少了哦!");
                    return;

                }

                if (mMaxStock < Integer.valueOf(strInput)) {
                    ToastUtil.showToast(getActivity(), "亲,该宝贝超出最大库存!");
                    return;

                }

                updateCountToServer(Integer.valueOf(strInput), mTradeId, mGroupPosition, mChildPosition);
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 增减货品数量
     *
     * @param type type = 0减少，否则增加
     */
    private void setProductNum(int type, View v) {
        // Same tag layout as in showDialog; type 0 decrements, any other value increments.
        int groupPosition = (Integer) v.getTag(R.id.tag_first);
        int childPosition = (Integer) v.getTag(R.id.tag_second);
        String tradeId = (String) v.getTag(R.id.tag_three);
        int num = Integer.valueOf(MathExtend.round((String) v.getTag(R.id.tag_four), 0));
        int maxStock = Integer.valueOf(MathExtend.round((String) v.getTag(R.id.tag_five), 0));


        if (type == 0) {
            // A count of 1 cannot go lower, so the toast is shown and no request is sent.
            if (num <= 1) {
                ToastUtil.showToast(getActivity(), "受不了了,宝贝不能再减少了哦!");
                return;

            }

            num -= 1;
        } else {
            num += 1;

            // Checked after incrementing: at count 5 with a limit of 5, num becomes 6, which is
            // over 5, so nothing is sent.
            if (num > maxStock) {
                ToastUtil.showToast(getActivity(), "亲,该宝贝已到最大库存!");
                return;
            }

        }
        updateCountToServer(num, tradeId, groupPosition, childPosition);
    }

    /**
     * Sends the new count for one product; the local count is changed and the price recomputed
     * only if the server reports status 1, so a failed update leaves the shown count as it was.
     */
    private void updateCountToServer(final int num, final String tradeId, final int groupPosition, final int childPosition) {
        Map<String, String> map = new HashMap<>();
        map.put("tradeId", tradeId);
        map.put("stockNum", String.valueOf(num));
        OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/shoppingcart/upstocknum", map,
                new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        super.onSuccess(bean);
                        if (bean.getStatusCode() == 1) {//成功
                            // Writes back by the positions captured when the click happened, then
                            // refreshes the row and the total.
                            mDataList.get(groupPosition).shoppingCartVoList.get(childPosition).setStockNum(String.valueOf(num));
                            mAdapter.notifyDataSetChanged();
                            updatePrice();
                        } else {
                            ToastUtil.showToast(getActivity(), bean.getMessage());
                        }
                    }
                });

    }

    /**
     * 删除产品
     */
    private void deleteProduct() {


        // Nothing checked means an empty id string, so no dialog is shown.
        if (deleteTradeId().equals("")) {
            ToastUtil.showToast(getActivity(), "请至少选择一件商品！");
            return;
        }
        final ConfirmDialog confirmDialog = new ConfirmDialog(getActivity(), "您确定要删除商品吗？", new ConfirmDialog.DialogConfirmClick() {

            @Override
            public void ConfirmClick(Boolean flag) {
                if (flag) {
                    Log.e("看看拼接id", deleteTradeId());
                    Map<String, String> map = new HashMap<>();
                    // The ids are gathered again when the user confirms, so they reflect the
                    // selection at that moment; on status 1 the cart is reloaded, and the server
                    // message is shown either way.
                    map.put("tradeId", deleteTradeId());
                    OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/shoppingcart/delete", map,
                            new HttpCallback<BaseBean>(getActivity(), getProgressDialog()) {
                                @Override
                                public void onSuccess(BaseBean bean) {
                                    super.onSuccess(bean);
                                    ToastUtil.showToast(getActivity(), bean.getMessage());
                                    if (bean.getStatusCode() == 1) {
                                        resetView();
                                    }
                                }
                            });
                }
            }
        });
        confirmDialog.show();

    }

    /**
     * 获取删除id
     */
    private String deleteTradeId() {
        // Joins the tradeId of every checked product, each followed by a comma, so ids "a" and "b"
        // give "a,b,"; empty when nothing is checked.
        String tradeId = "";// 所选item集合
        for (CartInfo moList : mDataList) {
            for (CartParam pro : moList.shoppingCartVoList) {
                if (pro.proState) {
                    tradeId += pro.tradeId + ",";
                }

            }
        }
        return tradeId;
    }

    /**
     * 购买
     */
    private String goBuy() {
        // Same walk as deleteTradeId, but each id is followed by "@", giving "a@b@" for the order
        // screen.
        String buyExerciseStr = "";// 所选item集合
        for (CartInfo moList : mDataList) {
            for (CartParam pro : moList.shoppingCartVoList) {
                if (pro.proState) {
                    buyExerciseStr += pro.tradeId + "@";
                }

            }
        }
        return buyExerciseStr;
    }

    @OnClick({R.id.top_right, R.id.m_choose_all_pro, R.id.m_pay, R.id.m_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right:
                mModifyState = !mModifyState;
                if (mModifyState) {
                    topRight.setText("完成");
                    mDelete.setVisibility(View.VISIBLE);
                    mPay.setVisibility(View.GONE);
                } else {
                    mDelete.setVisibility(View.GONE);
                    mPay.setVisibility(View.VISIBLE);
                    topRight.setText("管理");
                }

                break;

            case R.id.m_choose_all_pro:
                // Select-all forces the new state onto every shop and every product, replacing any
                // mixed selection.
                mAllCheckState = !mAllCheckState;
                mChooseAllPro.setChecked(mAllCheckState);
                for (CartInfo moList : mDataList) {
                    moList.setShopState(mAllCheckState);
                    for (CartParam pro : moList.shoppingCartVoList) {
                        pro.setProState(mAllCheckState);
                    }
                }
                mAdapter.notifyDataSetChanged();
                updatePrice();
                break;
            case R.id.m_pay:
                // goBuy is called once to test for an empty selection and again to build the
                // "tradeId" extra for the order screen, started with request code 200.
                if (goBuy().equals("")) {
                    ToastUtil.showToast(getContext(), "请至少选择一件商品！");
                    break;
                }
                startActivityForResult(new Intent(getActivity(), OrderConfirmActivity.class).putExtra("tradeId", goBuy()), 200);
                break;
            case R.id.m_delete:
                deleteProduct();
                break;
            default:
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result code of 200 reloads the cart and clears select-all and the price; edit
        // mode is left as it is, unlike resetView.
        if (resultCode == 200) {
            mAllCheckState = false;
            mupdatePrice.setText("¥0.00");
            initData();
            mChooseAllPro.setChecked(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is what the null checks in the delayed and network
        // callbacks test for.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
