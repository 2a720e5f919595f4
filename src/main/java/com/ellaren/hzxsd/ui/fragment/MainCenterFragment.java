/*
 * Drives the account hub page: it binds many views with ButterKnife, sends taps through two click
 * paths to dozens of destination activities, and switches which groups of views are visible
 * through a title dialog. User data comes from initData. setUserVisibleHint calls it when the page
 * becomes visible, and sign-in success and returning screens call it again; the response fills the
 * avatar, name, masked phone, sign state, customer id and five order badges. Three pieces of state
 * are shared between these paths: sign gates repeat sign-in taps, mCustId feeds the account
 * screens, and mDialog caches the title chooser. The lifecycle order matters: onCreateView binds
 * the views, onViewCreated runs initView to set listeners and lists, and onDestroyView unbinds
 * them, so later network responses must check for the view before touching it.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.zxing.WriterException;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.SignBean;
import com.ellaren.hzxsd.bean.UserInfoBean;
import com.ellaren.hzxsd.dialog.ListDialog;
import com.ellaren.hzxsd.dialog.PersonComfirmDialog;
import com.ellaren.hzxsd.imageloader.GlideImageLoader;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.ui.activity.AccountActivity;
import com.ellaren.hzxsd.ui.activity.AddressListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptAssetsListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptGiftsListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptPickUpListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptProfitListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptTreesListActivity;
import com.ellaren.hzxsd.ui.activity.AdvanceSaleAssetsListActivity;
import com.ellaren.hzxsd.ui.activity.ApplicationTransferListActivity;
import com.ellaren.hzxsd.ui.activity.CapitalFlowListActivity;
import com.ellaren.hzxsd.ui.activity.CashwithdrawalActivity;
import com.ellaren.hzxsd.ui.activity.CashwithdrawalTwoActivity;
import com.ellaren.hzxsd.ui.activity.CollectionListActivity;
import com.ellaren.hzxsd.ui.activity.CommodityTransferListActivity;
import com.ellaren.hzxsd.ui.activity.ConsignmentListActivity;
import com.ellaren.hzxsd.ui.activity.CouponListActivity;
import com.ellaren.hzxsd.ui.activity.DealDetailsActivity;
import com.ellaren.hzxsd.ui.activity.DelegationListActivity;
import com.ellaren.hzxsd.ui.activity.DeliveryListActivity;
import com.ellaren.hzxsd.ui.activity.DeliveryListTwoActivity;
import com.ellaren.hzxsd.ui.activity.ExtensionActivity;
import com.ellaren.hzxsd.ui.activity.FinancialStatementListActivity;
import com.ellaren.hzxsd.ui.activity.FundToCommerceActivity;
import com.ellaren.hzxsd.ui.activity.FundToTradeActivity;
import com.ellaren.hzxsd.ui.activity.GoldEntryListActivity;
import com.ellaren.hzxsd.ui.activity.GoldEntryListTwoActivity;
import com.ellaren.hzxsd.ui.activity.HomeLogisticsActivity;
import com.ellaren.hzxsd.ui.activity.InMailListActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.MapActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPassActivity;
import com.ellaren.hzxsd.ui.activity.ModifyPaymentPassActivity;
import com.ellaren.hzxsd.ui.activity.MyBiddingPriceListActivity;
import com.ellaren.hzxsd.ui.activity.MyInvolveListActivity;
import com.ellaren.hzxsd.ui.activity.NPullScrollViewActivity;
import com.ellaren.hzxsd.ui.activity.NRecyclerViewActivity;
import com.ellaren.hzxsd.ui.activity.NRecyclerViewActivityTwo;
import com.ellaren.hzxsd.ui.activity.OrderListActivity;
import com.ellaren.hzxsd.ui.activity.PersonalDataActivity;
import com.ellaren.hzxsd.ui.activity.PositionSummaryActivity;
import com.ellaren.hzxsd.ui.activity.RealNameAuthenticationActivity;
import com.ellaren.hzxsd.ui.activity.RechargeActivity;
import com.ellaren.hzxsd.ui.activity.RechargeTwoActivity;
import com.ellaren.hzxsd.ui.activity.ReturnedGoodsListActivity;
import com.ellaren.hzxsd.ui.activity.SettingActivity;
import com.ellaren.hzxsd.ui.activity.ShareActivity;
import com.ellaren.hzxsd.ui.activity.SubCommissionListActivity;
import com.ellaren.hzxsd.ui.activity.SubordinateListActivity;
import com.ellaren.hzxsd.ui.activity.TabProductListActivity;
import com.ellaren.hzxsd.ui.activity.TradeDealSummaryActivity;
import com.ellaren.hzxsd.ui.activity.TradeDeliveryGoodsAddActivity;
import com.ellaren.hzxsd.ui.activity.TradeDeliveryGoodsListActivity;
import com.ellaren.hzxsd.ui.activity.TradeListActivity;
import com.ellaren.hzxsd.ui.activity.TradeMemberAssistant;
import com.ellaren.hzxsd.ui.activity.TradeNumberListActivity;
import com.ellaren.hzxsd.ui.activity.TradeOutStockListActivity;
import com.ellaren.hzxsd.ui.activity.TransferProcessListActivity;
import com.ellaren.hzxsd.ui.activity.TreesCuringListActivity;
import com.ellaren.hzxsd.ui.activity.TreesOrderListActivity;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.yzq.zxinglibrary.common.Constant;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainCenterFragment extends Fragment implements View.OnClickListener {

    /**
     * The fields from here down are filled by ButterKnife.bind in onCreateView. They hold usable
     * views only between that call and unbinder.unbind in onDestroyView, so code that runs outside
     * that window, such as network callbacks, must check getView first.
     */
    @BindView(R.id.fmc_order_more)
    TextView mOrderMore;
    /**
     * Hidden by initView and shown only by the value 1 branch of mListener, together with mVtwo,
     * mVfour and mVFive.
     */
    @BindView(R.id.k_zi_jin)
    TextView mKziJin;
    /**
     * kOne to kFour, with yOne and yTwo, form the group that the value 1 branch shows and every
     * other branch hides.
     */
    @BindView(R.id.k_one)
    LinearLayout kOne;
    @BindView(R.id.k_two)
    LinearLayout kTwo;
    @BindView(R.id.k_three)
    TextView kThree;
    @BindView(R.id.k_four)
    LinearLayout kFour;
    /**
     * kFive to kEight, with yThree and yFour, form the group that only the value 2 branch shows.
     */
    @BindView(R.id.k_five)
    TextView kFive;
    @BindView(R.id.k_six)
    LinearLayout kSix;
    @BindView(R.id.k_siven)
    TextView kSiven;
    @BindView(R.id.k_eight)
    LinearLayout kEight;
    /**
     * yMone belongs to the value 4 group. ymtwo, bound next, belongs to the fallback group with
     * aOne and aTwo.
     */
    @BindView(R.id.y_01)
    View yMone;
    @BindView(R.id.y_02)
    View ymtwo;
    /**
     * yOne and yTwo follow kOne to kFour. The y views are toggled with the group named in each
     * note here, not as a set of their own.
     */
    @BindView(R.id.y_one)
    View yOne;
    @BindView(R.id.y_two)
    View yTwo;
    @BindView(R.id.y_three)
    View yThree;
    @BindView(R.id.y_four)
    View yFour;
    /**
     * yFive and ySix go with the i and g views, which make up the value 3 group. That group is
     * also the layout initView starts from.
     */
    @BindView(R.id.y_five)
    View yFive;
    @BindView(R.id.y_six)
    View ySix;
    /**
     * ySeven to yTen go with the value 4 group, alongside mOne to mTen and yMone.
     */
    @BindView(R.id.y_seven)
    View ySeven;
    @BindView(R.id.y_eight)
    View yEight;
    @BindView(R.id.y_nine)
    View yNine;
    @BindView(R.id.y_ten)
    View yTen;
    /**
     * mOne to mTen are shown only when the title dialog returns value 4 and are hidden at start.
     */
    @BindView(R.id.m_one)
    TextView mOne;
    @BindView(R.id.m_two)
    LinearLayout mTwo;
    @BindView(R.id.m_three)
    TextView mThree;
    @BindView(R.id.m_four)
    LinearLayout mFour;
    @BindView(R.id.m_five)
    TextView mFive;
    @BindView(R.id.m_six)
    LinearLayout mSix;
    @BindView(R.id.m_seven)
    TextView mSeven;
    @BindView(R.id.m_eight)
    LinearLayout mEight;
    @BindView(R.id.m_nine)
    TextView mNien;
    @BindView(R.id.m_ten)
    LinearLayout mTen;
    /**
     * The i views, with the g views below, stay visible after initView and again whenever the
     * value 3 branch runs.
     */
    @BindView(R.id.i_one)
    TextView iOne;
    @BindView(R.id.i_two)
    LinearLayout iTwo;
    @BindView(R.id.i_three)
    LinearLayout iThree;
    @BindView(R.id.i_four)
    TextView iFour;
    @BindView(R.id.i_five)
    LinearLayout iFive;
    /**
     * The g views switch together with the i views. Any branch other than value 3 hides all of
     * them.
     */
    @BindView(R.id.g_one)
    TextView gOne;
    @BindView(R.id.g_two)
    View gTwo;
    @BindView(R.id.g_three)
    LinearLayout gThree;
    @BindView(R.id.g_four)
    LinearLayout gFour;
    @BindView(R.id.g_five)
    TextView gFive;
    @BindView(R.id.g_six)
    View gSix;
    @BindView(R.id.g_seven)
    LinearLayout gSeven;
    @BindView(R.id.g_eight)
    TextView gEight;
    @BindView(R.id.g_nine)
    View gNine;
    @BindView(R.id.g_ten)
    LinearLayout gTen;
    /**
     * aOne and aTwo, with ymtwo, are shown only by the final else branch of mListener, which
     * handles any value other than 1 to 4.
     */
    @BindView(R.id.a_one)
    TextView aOne;
    @BindView(R.id.a_two)
    LinearLayout aTwo;

    @BindView(R.id.fmc_top_right_message)
    ImageView mTopMessage;

    @BindView(R.id.fmc_top_right_setting)
    ImageView mTopSetting;
    //认证
    @BindView(R.id.fmc_real_name_authentication)
    Button mRealNameAuthentication;

    //地址管理
    @BindView(R.id.fmc_address_list)
    Button mAddress;
    //收藏列表
    @BindView(R.id.fmc_collection_list)
    Button mCollectionList;
    //优惠券
    @BindView(R.id.fmc_coupon_list)
    Button mCouponList;
    //修改登录密码
    @BindView(R.id.fmc_modify_pass)
    Button mFpass;
    //修改支付密码
    @BindView(R.id.fmc_modify_payment_pass)
    Button mFpaymentPass;
    //商城交易列表
    @BindView(R.id.i_trade_list)
    TextView mTradeList;
    //黄金账户----分账户管理
    @BindView(R.id.fmc_fund_management)
    Button mFundManagement;
    //黄金账户----商城账户管理
    @BindView(R.id.fmc_trading_assistant)
    Button mTraAssistant;
    //黄金账户----认养账户管理
    @BindView(R.id.fmc_fund_management_two)
    Button mFundManagementTwo;
    //交易平仓明细
    @BindView(R.id.ptm_closing_details)
    Button mCloDetails;
    //金额明细
    @BindView(R.id.ptm_gold_entry_details)
    Button mGoldDetails;
    //金额明细--线上操作
    @BindView(R.id.ptm_gold_entry_details_on_line)
    Button mVgoldEntry;
    //提金明细
    @BindView(R.id.ptm_details_of_gold_delivery)
    Button mGoldDelivery;
    //提金明细--线上操作
    @BindView(R.id.ptm_details_of_gold_delivery_on_line)
    Button mVgoldDelivery;
    //充值
    @BindView(R.id.ptm_recharge)
    Button mRecharge;
    //充值--线上操作
    @BindView(R.id.ptm_recharge_on_line)
    Button mVrecharge;
    //提现
    @BindView(R.id.ptm_cash_withdrawal)
    Button mCashWithdrawal;
    //提现--线上操作
    @BindView(R.id.ptm_cash_withdrawal_on_line)
    Button mVwithdrawal;
    //资金流水明细
    @BindView(R.id.ptm_capital_flow)
    Button mCapitalFlow;
    //资金划转->金本位账户
    @BindView(R.id.ptm_fund_to_commerce)
    Button mFundToCommerce;
    //资金划转->商城交易账户
    @BindView(R.id.ptm_fund_to_trade)
    Button mVFundToTrade;
    //黄金账户->认养账户
    @BindView(R.id.ptm_fund_management_three)
    Button mManagementThree;
    //黄金账户->线上操作
    @BindView(R.id.ptm_fund_management_online)
    Button mOnLineManagement;
    //商品管理->商品列表
    @BindView(R.id.ptm_commodities_list)
    Button mCommoditiesList;
    //产品转让列表
    @BindView(R.id.ptm_commodity_transfer_list)
    Button mTransferList;
    //申请转让商品
    @BindView(R.id.ptm_application_for_commodity_transfer)
    Button mApplicationTransferList;
    //转让处理列表
    @BindView(R.id.ptm_transfer_processing_list)
    Button mProcessingList;
    //申请提货列表
    @BindView(R.id.ptm_pick_up_list_one)
    Button mPickUp;
    //申请送货
    @BindView(R.id.fmc_application_for_delivery)
    Button mApplicationPickUP;
    //缺货登记列表
    @BindView(R.id.fmc_out_of_stock_list)
    Button mStockList;
    //我的参与
    @BindView(R.id.ptm_about_me)
    Button mAboutMe;
    //领取提货列表
    @BindView(R.id.ptm_adopt_list)
    Button mAdoptList;
    //领取线下预售列表
    @BindView(R.id.ptm_advance_sale_list)
    Button mAdvanceSale;
    //养护领取列表
    @BindView(R.id.ptm_curing_list)
    Button mCuringList;
    //我的竞价
    @BindView(R.id.ptm_release)
    Button mRelease;
    //持仓汇总
    @BindView(R.id.ptm_position_summary)
    Button mPosSummary;
    //内购交易汇总
    @BindView(R.id.ptm_transaction_summary)
    Button mTraSummary;

    //黄金账户----线上操作
    @BindView(R.id.v_two)
    View mVtwo;
    /**
     * Together with mVtwo just above and mVFive below, stays hidden until the value 1 branch shows
     * it, and returns to hidden on any other choice.
     */
    @BindView(R.id.v_four)
    LinearLayout mVfour;
    @BindView(R.id.v_five)
    LinearLayout mVFive;

    //委托列表
    @BindView(R.id.ptm_delegation_list)
    Button mDelegationList;
    //寄卖列表
    @BindView(R.id.ptm_consignment_list)
    Button mConsignmentList;

    //手机号
    @BindView(R.id.fmc_person_phone)
    TextView mPersonPhone;
    //头像
    @BindView(R.id.fmc_header_img)
    ImageView mHeadImage;
    //姓名
    @BindView(R.id.fmc_person_name)
    TextView mPersonName;

    /**
     * The title also acts as the switch. A tap opens the PersonComfirmDialog, and the chosen
     * branch rewrites both this text and the visible groups. initView attaches a right-hand
     * drawable to it.
     */
    @BindView(R.id.top_title)
    TextView mTitle;

    @BindView(R.id.ptm_number_list)
    Button mNumberList;

    /**
     * These five order-state labels open OrderListActivity with index 1 to 4, or
     * ReturnedGoodsListActivity with index 5 for the last one. The target screen reads the index.
     */
    @BindView(R.id.fmc_pending_payment)
    TextView mPenPayment;
    @BindView(R.id.fmc_to_be_shipped)
    TextView mToShipped;
    @BindView(R.id.fmc_receive_goods)
    TextView mReceiveGoods;
    @BindView(R.id.fmc_to_be_evaluated)
    TextView mEvaluated;
    @BindView(R.id.fmc_after_sale_refund)
    TextView mAftRefund;

    //订单数量角标
    @BindView(R.id.m_pe_pay)
    TextView mPenPay;
    /**
     * With mPenPay above, the badges mPenPay, mPeFa, mPeSh, mPePi and mPeTu show waitingPay,
     * waitingSend, waitingSign, waitingEvaluate and orderReturn in that order. initData hides a
     * badge at zero and caps its text at 99+.
     */
    @BindView(R.id.m_pe_fa)
    TextView mPeFa;
    @BindView(R.id.m_pe_sh)
    TextView mPeSh;
    @BindView(R.id.m_pe_pi)
    TextView mPePi;
    @BindView(R.id.m_pe_tu)
    TextView mPeTu;

    //签到
    @BindView(R.id.fmc_sign_in)
    TextView mSign;

    //树可领取
    @BindView(R.id.ptm_list_of_adoptive_trees)
    Button mAdoptiveTrees;

    //我的--佣金
    @BindView(R.id.fmc_sub_commission)
    Button mCommission;

    //推广
    @BindView(R.id.fmc_extension)
    Button mExtension;

    //下属列表
    @BindView(R.id.fmc_subordinate_list)
    Button mSubList;

    /**
     * This login entry and the three after it open LoginActivity and three sample list or scroll
     * screens, with no extras.
     */
    @BindView(R.id.go_login)
    TextView mGoLogin;
    @BindView(R.id.go_recycle)
    TextView mGoRecycle;
    @BindView(R.id.go_recycle_two)
    TextView mGoRecycleTwo;
    @BindView(R.id.go_scroll)
    TextView mGoScroll;
    /**
     * Starts the permission-gated camera scan. Its result comes back to onActivityResult under
     * REQUEST_CODE_SCAN.
     */
    @BindView(R.id.qr_code)
    TextView mQRCode;
    /**
     * Each tap builds a fresh 400 by 400 QR bitmap with the app icon as a logo and shows it in
     * mContentWithLog below.
     */
    @BindView(R.id.encodeBtnWithLogo)
    Button mEncodeWithLog;
    @BindView(R.id.contentIvWithLogo)
    ImageView mContentWithLog;
    /**
     * Opens the photo-source dialog with request code 100 through showSelectDialogs.
     */
    @BindView(R.id.choose_image)
    TextView mChooseImage;
    /**
     * Opens the route-app dialog built by chooseMapDialog from the three entries in mapData.
     */
    @BindView(R.id.choose_map)
    TextView mChooseMap;
    @BindView(R.id.map_content)
    TextView mMapContent;
    @BindView(R.id.share_view)
    TextView mShareView;

    /**
     * Entries in value@label form that the title dialog lists. initView fills it with values 1 to
     * 3, and the listener branches on the value it is given.
     */
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Created on the first title tap and then reused. It keeps the listener and the list it was
     * built with, so later changes to mData or mListener do not reach a dialog that already
     * exists.
     */
    private PersonComfirmDialog mDialog;
    /**
     * Assigned in initView, before any tap can reach the title. It must be set before mDialog is
     * built, because the dialog takes the listener as a constructor argument.
     */
    private PersonComfirmDialog.PersonComfirmListener mListener;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound views for this view instance.
     */
    private Unbinder unbinder;

    /**
     * Copied from signState on each successful load. While it equals "1", sign-in taps return
     * early. It starts empty, so a tap before the first load still posts a sign request.
     */
    private String sign = "";//签到
    /**
     * Stays empty until initData succeeds with userInfoViewVo present. The account entries pass it
     * as the custId extra whatever it holds at the time of the tap.
     */
    private String mCustId = "";//客户编号

    /**
     * Returns a new instance with no arguments bundle. All data is loaded later over the network,
     * not from arguments.
     */
    public static Fragment getInstance() {
        MainCenterFragment mainCenterFragment = new MainCenterFragment();
        return mainCenterFragment;
    }

    /**
     * Only passes the call to the parent. View setup waits for onViewCreated, because the bound
     * views do not exist yet.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_main_center, container, false);
        // Binding has to happen here, before onViewCreated, because initView dereferences the
        // bound fields straight away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so every field initView touches is already set. If it ran earlier,
        // the first setVisibility call would hit a null view.
        initView();
    }

    /**
     * ButterKnife generates the listeners for these ids during bind. Some of these ids, such as
     * ptm_profit and ptm_gift_list, have no field here, so they are matched only by id.
     */
    @OnClick({R.id.ptm_closing_details, R.id.ptm_profit, R.id.ptm_number_list, R.id.ptm_adopt_list, R.id.ptm_about_me, R.id.ptm_release, R.id.ptm_list_of_adoptive_trees, R.id.ptm_gift_list, R.id.ptm_advance_sale_list, R.id.ptm_list_of_assets, R.id.ptm_list_of_assets_advance, R.id.ptm_position_summary, R.id.ptm_pick_up_list, R.id.ptm_transaction_summary, R.id.ptm_consignment_list, R.id.ptm_delegation_list, R.id.ptm_commodities_list, R.id.ptm_consignment_order, R.id.ptm_curing_list, R.id.ptm_fund_management_online})
    public void onViewClicked(View view) {
        // There is no default branch. Every id in the annotation has a case, so a new id added to
        // the list needs a matching case or its taps do nothing.
        switch (view.getId()) {
            //我的参与
            case R.id.ptm_about_me:
                startActivity(new Intent(getActivity(), MyInvolveListActivity.class));
                break;
            //经营利润
            case R.id.ptm_profit:
                startActivity(new Intent(getActivity(), AdoptProfitListActivity.class));
                break;
            //我领取的
            case R.id.ptm_number_list:
                startActivity(new Intent(getActivity(), TradeNumberListActivity.class));
                break;
            //领取提货列表
            case R.id.ptm_adopt_list:
                // These three entries open the same TreesOrderListActivity and differ only in the
                // stockType string. The target reads it as text, so the quotes matter.
                startActivity(new Intent(getActivity(), TreesOrderListActivity.class).putExtra("stockType", "6"));
                break;
            //领取线下预售
            case R.id.ptm_advance_sale_list:
                startActivity(new Intent(getActivity(), TreesOrderListActivity.class).putExtra("stockType", "7"));
                break;
            //领取提货订单
            case R.id.ptm_consignment_order:
                startActivity(new Intent(getActivity(), TreesOrderListActivity.class).putExtra("stockType", "10"));
                break;
            //我的竞价
            case R.id.ptm_release:
                startActivity(new Intent(getActivity(), MyBiddingPriceListActivity.class));
                break;
            //树可领取
            case R.id.ptm_list_of_adoptive_trees:
                // Passes mCustId as it stands. Before the first successful load, that is an empty
                // string.
                startActivity(new Intent(getActivity(), AdoptTreesListActivity.class).putExtra("custId", mCustId));
                break;
            //树赠品
            case R.id.ptm_gift_list:
                startActivity(new Intent(getActivity(), AdoptGiftsListActivity.class));
                break;
            //树资产
            case R.id.ptm_list_of_assets:
                startActivity(new Intent(getActivity(), AdoptAssetsListActivity.class));
                break;
            //领取线下预售-资产
            case R.id.ptm_list_of_assets_advance:
                startActivity(new Intent(getActivity(), AdvanceSaleAssetsListActivity.class));
                break;
            //持仓汇总
            case R.id.ptm_position_summary:
                startActivity(new Intent(getActivity(), PositionSummaryActivity.class));
                break;
            //申请提货列表
            case R.id.ptm_pick_up_list:
                startActivity(new Intent(getActivity(), AdoptPickUpListActivity.class));
                break;
            //内购交易汇总
            case R.id.ptm_transaction_summary:
                startActivity(new Intent(getActivity(), TradeDealSummaryActivity.class));
                break;
            //交易平仓明细
            case R.id.ptm_closing_details:
                startActivity(new Intent(getActivity(), DealDetailsActivity.class));
                break;
            //委托列表
            case R.id.ptm_delegation_list:
                startActivity(new Intent(getActivity(), DelegationListActivity.class));
                break;
            //寄卖列表
            case R.id.ptm_consignment_list:
                startActivity(new Intent(getActivity(), ConsignmentListActivity.class));
                break;
            //商品列表
            case R.id.ptm_commodities_list:
                startActivity(new Intent(getActivity(), TabProductListActivity.class));
                break;
            //养护领取列表
            case R.id.ptm_curing_list:
                startActivity(new Intent(getActivity(), TreesCuringListActivity.class));
                break;
            //黄金账户->线上操作
            case R.id.ptm_fund_management_online:
                // Opens the same AccountActivity as fmc_fund_management and
                // ptm_fund_management_three in onClick, with the same custId extra, but from a
                // separate listener path.
                startActivity(new Intent(getContext(), AccountActivity.class).putExtra("custId", mCustId));
                break;
        }
    }


    /**
     * Puts the screen in its starting state, registers this fragment as listener for the onClick
     * ids, configures the shared image picker, fills the three dialog lists, decorates the title
     * and builds the title-dialog listener. It runs once per created view, from onViewCreated.
     */
    private void initView() {
        // The visibility settings from here to the listener setup match the value 3 branch of
        // mListener exactly, as does the title set further down. The first screen therefore looks
        // the same as choosing value 3 in the dialog.
        kOne.setVisibility(View.GONE);
        kTwo.setVisibility(View.GONE);
        kThree.setVisibility(View.GONE);
        kFour.setVisibility(View.GONE);
        yOne.setVisibility(View.GONE);
        yTwo.setVisibility(View.GONE);
        mKziJin.setVisibility(View.GONE);
        mVtwo.setVisibility(View.GONE);
        mVfour.setVisibility(View.GONE);
        mVFive.setVisibility(View.GONE);

        kFive.setVisibility(View.GONE);
        kSix.setVisibility(View.GONE);
        kSiven.setVisibility(View.GONE);
        kEight.setVisibility(View.GONE);
        yThree.setVisibility(View.GONE);
        yFour.setVisibility(View.GONE);

        iOne.setVisibility(View.VISIBLE);
        iTwo.setVisibility(View.VISIBLE);
        iThree.setVisibility(View.VISIBLE);
        iFour.setVisibility(View.VISIBLE);
        iFive.setVisibility(View.VISIBLE);
        yFive.setVisibility(View.VISIBLE);
        ySix.setVisibility(View.VISIBLE);
        gOne.setVisibility(View.VISIBLE);
        gTwo.setVisibility(View.VISIBLE);
        gThree.setVisibility(View.VISIBLE);
        gFour.setVisibility(View.VISIBLE);
        gFive.setVisibility(View.VISIBLE);
        gSix.setVisibility(View.VISIBLE);
        gSeven.setVisibility(View.VISIBLE);
        gEight.setVisibility(View.VISIBLE);
        gNine.setVisibility(View.VISIBLE);
        gTen.setVisibility(View.VISIBLE);
        mOne.setVisibility(View.GONE);
        mTwo.setVisibility(View.GONE);
        mThree.setVisibility(View.GONE);
        mFour.setVisibility(View.GONE);
        mFive.setVisibility(View.GONE);
        mSix.setVisibility(View.GONE);
        mSeven.setVisibility(View.GONE);
        mEight.setVisibility(View.GONE);
        mNien.setVisibility(View.GONE);
        mTen.setVisibility(View.GONE);
        ySeven.setVisibility(View.GONE);
        yEight.setVisibility(View.GONE);
        yNine.setVisibility(View.GONE);
        yTen.setVisibility(View.GONE);
        yMone.setVisibility(View.GONE);
        aOne.setVisibility(View.GONE);
        aTwo.setVisibility(View.GONE);
        ymtwo.setVisibility(View.GONE);


        // Registers this fragment for the ids that onClick handles. None of these ids appear in
        // the @OnClick list, so the two paths do not overwrite each other.
        mAddress.setOnClickListener(this);
        mCollectionList.setOnClickListener(this);
        mCouponList.setOnClickListener(this);
        mTopSetting.setOnClickListener(this);
        mTopMessage.setOnClickListener(this);
        mTradeList.setOnClickListener(this);
        mOrderMore.setOnClickListener(this);
        mFpass.setOnClickListener(this);
        mFpaymentPass.setOnClickListener(this);
        mGoldDetails.setOnClickListener(this);
        mGoldDelivery.setOnClickListener(this);
        mRecharge.setOnClickListener(this);
        mCashWithdrawal.setOnClickListener(this);
        mCapitalFlow.setOnClickListener(this);
        mManagementThree.setOnClickListener(this);
        mFundToCommerce.setOnClickListener(this);
        mTransferList.setOnClickListener(this);
        mApplicationTransferList.setOnClickListener(this);
        mProcessingList.setOnClickListener(this);
        mPickUp.setOnClickListener(this);
        mApplicationPickUP.setOnClickListener(this);
        mStockList.setOnClickListener(this);
        mVgoldEntry.setOnClickListener(this);
        mVgoldDelivery.setOnClickListener(this);
        mVrecharge.setOnClickListener(this);
        mVwithdrawal.setOnClickListener(this);
        mVFundToTrade.setOnClickListener(this);
        mRealNameAuthentication.setOnClickListener(this);
        // The real-name button starts hidden, and initData shows it only when custType comes back
        // as 2 or 10.
        mRealNameAuthentication.setVisibility(View.GONE);
        mSign.setOnClickListener(this);
        // Placeholder sign text until initData reads signState and rewrites it.
        mSign.setText("签到");

        // ImagePicker.getInstance returns the library's shared picker. The loader and
        // single-select mode set here are in effect when showSelectDialogs later starts
        // ImageGridActivity.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(false);                      //单选

        // photoData is declared lower in the class, but field initializers run at construction,
        // before any lifecycle call, so the list exists here. The values 1 and 2 are what
        // showSelectDialogs branches on.
        photoData.add("1@拍照");
        photoData.add("2@相册");

        // Three choices whose values 1 and 2 pick the first two route apps in chooseMapDialog. Any
        // other value, here 3, falls to its last branch.
        mapData.add("1@百度地图");
        mapData.add("2@高德地图");
        mapData.add("3@腾讯地图");

        mTitle.setText("寄卖管理");

        // setCompoundDrawables draws with the bounds already on the drawable. Setting them to the
        // drawable's minimum size is what makes the arrow appear; without bounds it would have
        // zero size.
        Drawable nav_up = getResources().getDrawable(R.mipmap.execute_down);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        mTitle.setCompoundDrawables(null, null, nav_up, null);

        // Lists only values 1 to 3. The listener also has a case for 4 and an else branch, which
        // only take effect if the dialog reports those values.
        mData.add("1@电商管理");
        mData.add("2@会员管理");
        mData.add("3@寄卖管理");
        // A title tap goes to the top_title case in onClick, which lazily builds mDialog around
        // mListener and mData.
        mTitle.setOnClickListener(this);

        mGoLogin.setOnClickListener(this);
        mGoRecycle.setOnClickListener(this);
        mGoScroll.setOnClickListener(this);
        mGoRecycleTwo.setOnClickListener(this);

        mQRCode.setOnClickListener(this);
        mEncodeWithLog.setOnClickListener(this);
        mChooseImage.setOnClickListener(this);
        mMapContent.setOnClickListener(this);
        mChooseMap.setOnClickListener(this);
        mShareView.setOnClickListener(this);
        mCommission.setOnClickListener(this);
        mExtension.setOnClickListener(this);
        mSubList.setOnClickListener(this);

        mPenPayment.setOnClickListener(this);
        mToShipped.setOnClickListener(this);
        mReceiveGoods.setOnClickListener(this);
        mEvaluated.setOnClickListener(this);
        mAftRefund.setOnClickListener(this);

        mHeadImage.setOnClickListener(this);
        mPersonName.setOnClickListener(this);
        mFundManagement.setOnClickListener(this);
        mTraAssistant.setOnClickListener(this);
        mFundManagementTwo.setOnClickListener(this);

        // Each branch sets the visibility of the same full list of views and then the title text.
        // The result depends only on the value chosen, not on which group was showing before.
        mListener = new PersonComfirmDialog.PersonComfirmListener() {
            @Override
            public void onClik(int position, String value) {
                // Value 1 shows the k and y views from kOne to kFour plus the mKziJin and
                // v-prefixed views, and hides every other group.
                if (value.equals("1")) {

                    kOne.setVisibility(View.VISIBLE);
                    kTwo.setVisibility(View.VISIBLE);
                    kThree.setVisibility(View.VISIBLE);
                    kFour.setVisibility(View.VISIBLE);
                    yOne.setVisibility(View.VISIBLE);
                    yTwo.setVisibility(View.VISIBLE);
                    mKziJin.setVisibility(View.VISIBLE);
                    mVtwo.setVisibility(View.VISIBLE);
                    mVfour.setVisibility(View.VISIBLE);
                    mVFive.setVisibility(View.VISIBLE);

                    kFive.setVisibility(View.GONE);
                    kSix.setVisibility(View.GONE);
                    kSiven.setVisibility(View.GONE);
                    kEight.setVisibility(View.GONE);
                    yThree.setVisibility(View.GONE);
                    yFour.setVisibility(View.GONE);

                    iOne.setVisibility(View.GONE);
                    iTwo.setVisibility(View.GONE);
                    iThree.setVisibility(View.GONE);
                    iFour.setVisibility(View.GONE);
                    iFive.setVisibility(View.GONE);
                    yFive.setVisibility(View.GONE);
                    ySix.setVisibility(View.GONE);
                    gOne.setVisibility(View.GONE);
                    gTwo.setVisibility(View.GONE);
                    gThree.setVisibility(View.GONE);
                    gFour.setVisibility(View.GONE);
                    gFive.setVisibility(View.GONE);
                    gSix.setVisibility(View.GONE);
                    gSeven.setVisibility(View.GONE);
                    gEight.setVisibility(View.GONE);
                    gNine.setVisibility(View.GONE);
                    gTen.setVisibility(View.GONE);
                    mOne.setVisibility(View.GONE);
                    mTwo.setVisibility(View.GONE);
                    mThree.setVisibility(View.GONE);
                    mFour.setVisibility(View.GONE);
                    mFive.setVisibility(View.GONE);
                    mSix.setVisibility(View.GONE);
                    mSeven.setVisibility(View.GONE);
                    mEight.setVisibility(View.GONE);
                    mNien.setVisibility(View.GONE);
                    mTen.setVisibility(View.GONE);
                    ySeven.setVisibility(View.GONE);
                    yEight.setVisibility(View.GONE);
                    yNine.setVisibility(View.GONE);
                    yTen.setVisibility(View.GONE);
                    yMone.setVisibility(View.GONE);
                    aOne.setVisibility(View.GONE);
                    aTwo.setVisibility(View.GONE);
                    ymtwo.setVisibility(View.GONE);

                    mTitle.setText("电商管理");
                } else if (value.equals("2")) {
                    kOne.setVisibility(View.GONE);
                    kTwo.setVisibility(View.GONE);
                    kThree.setVisibility(View.GONE);
                    kFour.setVisibility(View.GONE);
                    yOne.setVisibility(View.GONE);
                    yTwo.setVisibility(View.GONE);
                    mKziJin.setVisibility(View.GONE);
                    mVtwo.setVisibility(View.GONE);
                    mVfour.setVisibility(View.GONE);
                    mVFive.setVisibility(View.GONE);

                    kFive.setVisibility(View.VISIBLE);
                    kSix.setVisibility(View.VISIBLE);
                    kSiven.setVisibility(View.VISIBLE);
                    kEight.setVisibility(View.VISIBLE);
                    yThree.setVisibility(View.VISIBLE);
                    yFour.setVisibility(View.VISIBLE);

                    iOne.setVisibility(View.GONE);
                    iTwo.setVisibility(View.GONE);
                    iThree.setVisibility(View.GONE);
                    iFour.setVisibility(View.GONE);
                    iFive.setVisibility(View.GONE);
                    yFive.setVisibility(View.GONE);
                    ySix.setVisibility(View.GONE);
                    gOne.setVisibility(View.GONE);
                    gTwo.setVisibility(View.GONE);
                    gThree.setVisibility(View.GONE);
                    gFour.setVisibility(View.GONE);
                    gFive.setVisibility(View.GONE);
                    gSix.setVisibility(View.GONE);
                    gSeven.setVisibility(View.GONE);
                    gEight.setVisibility(View.GONE);
                    gNine.setVisibility(View.GONE);
                    gTen.setVisibility(View.GONE);
                    mOne.setVisibility(View.GONE);
                    mTwo.setVisibility(View.GONE);
                    mThree.setVisibility(View.GONE);
                    mFour.setVisibility(View.GONE);
                    mFive.setVisibility(View.GONE);
                    mSix.setVisibility(View.GONE);
                    mSeven.setVisibility(View.GONE);
                    mEight.setVisibility(View.GONE);
                    mNien.setVisibility(View.GONE);
                    mTen.setVisibility(View.GONE);
                    ySeven.setVisibility(View.GONE);
                    yEight.setVisibility(View.GONE);
                    yNine.setVisibility(View.GONE);
                    yTen.setVisibility(View.GONE);
                    yMone.setVisibility(View.GONE);
                    aOne.setVisibility(View.GONE);
                    aTwo.setVisibility(View.GONE);
                    ymtwo.setVisibility(View.GONE);
                    mTitle.setText("会员管理");
                } else if (value.equals("3")) {
                    kOne.setVisibility(View.GONE);
                    kTwo.setVisibility(View.GONE);
                    kThree.setVisibility(View.GONE);
                    kFour.setVisibility(View.GONE);
                    yOne.setVisibility(View.GONE);
                    yTwo.setVisibility(View.GONE);
                    mKziJin.setVisibility(View.GONE);
                    mVtwo.setVisibility(View.GONE);
                    mVfour.setVisibility(View.GONE);
                    mVFive.setVisibility(View.GONE);

                    kFive.setVisibility(View.GONE);
                    kSix.setVisibility(View.GONE);
                    kSiven.setVisibility(View.GONE);
                    kEight.setVisibility(View.GONE);
                    yThree.setVisibility(View.GONE);
                    yFour.setVisibility(View.GONE);

                    iOne.setVisibility(View.VISIBLE);
                    iTwo.setVisibility(View.VISIBLE);
                    iThree.setVisibility(View.VISIBLE);
                    iFour.setVisibility(View.VISIBLE);
                    iFive.setVisibility(View.VISIBLE);
                    yFive.setVisibility(View.VISIBLE);
                    ySix.setVisibility(View.VISIBLE);
                    gOne.setVisibility(View.VISIBLE);
                    gTwo.setVisibility(View.VISIBLE);
                    gThree.setVisibility(View.VISIBLE);
                    gFour.setVisibility(View.VISIBLE);
                    gFive.setVisibility(View.VISIBLE);
                    gSix.setVisibility(View.VISIBLE);
                    gSeven.setVisibility(View.VISIBLE);
                    gEight.setVisibility(View.VISIBLE);
                    gNine.setVisibility(View.VISIBLE);
                    gTen.setVisibility(View.VISIBLE);
                    mOne.setVisibility(View.GONE);
                    mTwo.setVisibility(View.GONE);
                    mThree.setVisibility(View.GONE);
                    mFour.setVisibility(View.GONE);
                    mFive.setVisibility(View.GONE);
                    mSix.setVisibility(View.GONE);
                    mSeven.setVisibility(View.GONE);
                    mEight.setVisibility(View.GONE);
                    mNien.setVisibility(View.GONE);
                    mTen.setVisibility(View.GONE);
                    ySeven.setVisibility(View.GONE);
                    yEight.setVisibility(View.GONE);
                    yNine.setVisibility(View.GONE);
                    yTen.setVisibility(View.GONE);
                    yMone.setVisibility(View.GONE);
                    aOne.setVisibility(View.GONE);
                    aTwo.setVisibility(View.GONE);
                    ymtwo.setVisibility(View.GONE);

                    mTitle.setText("寄卖管理");
                } else if (value.equals("4")) {
                    kOne.setVisibility(View.GONE);
                    kTwo.setVisibility(View.GONE);
                    kThree.setVisibility(View.GONE);
                    kFour.setVisibility(View.GONE);
                    yOne.setVisibility(View.GONE);
                    yTwo.setVisibility(View.GONE);
                    mKziJin.setVisibility(View.GONE);
                    mVtwo.setVisibility(View.GONE);
                    mVfour.setVisibility(View.GONE);
                    mVFive.setVisibility(View.GONE);

                    kFive.setVisibility(View.GONE);
                    kSix.setVisibility(View.GONE);
                    kSiven.setVisibility(View.GONE);
                    kEight.setVisibility(View.GONE);
                    yThree.setVisibility(View.GONE);
                    yFour.setVisibility(View.GONE);

                    iOne.setVisibility(View.GONE);
                    iTwo.setVisibility(View.GONE);
                    iThree.setVisibility(View.GONE);
                    iFour.setVisibility(View.GONE);
                    iFive.setVisibility(View.GONE);
                    yFive.setVisibility(View.GONE);
                    ySix.setVisibility(View.GONE);
                    gOne.setVisibility(View.GONE);
                    gTwo.setVisibility(View.GONE);
                    gThree.setVisibility(View.GONE);
                    gFour.setVisibility(View.GONE);
                    gFive.setVisibility(View.GONE);
                    gSix.setVisibility(View.GONE);
                    gSeven.setVisibility(View.GONE);
                    gEight.setVisibility(View.GONE);
                    gNine.setVisibility(View.GONE);
                    gTen.setVisibility(View.GONE);
                    mOne.setVisibility(View.VISIBLE);
                    mTwo.setVisibility(View.VISIBLE);
                    mThree.setVisibility(View.VISIBLE);
                    mFour.setVisibility(View.VISIBLE);
                    mFive.setVisibility(View.VISIBLE);
                    mSix.setVisibility(View.VISIBLE);
                    mSeven.setVisibility(View.VISIBLE);
                    mEight.setVisibility(View.VISIBLE);
                    mNien.setVisibility(View.VISIBLE);
                    mTen.setVisibility(View.VISIBLE);
                    ySeven.setVisibility(View.VISIBLE);
                    yEight.setVisibility(View.VISIBLE);
                    yNine.setVisibility(View.VISIBLE);
                    yTen.setVisibility(View.VISIBLE);
                    yMone.setVisibility(View.VISIBLE);
                    aOne.setVisibility(View.GONE);
                    aTwo.setVisibility(View.GONE);
                    ymtwo.setVisibility(View.GONE);

                    mTitle.setText("认养预售");
                } else {
                    kOne.setVisibility(View.GONE);
                    kTwo.setVisibility(View.GONE);
                    kThree.setVisibility(View.GONE);
                    kFour.setVisibility(View.GONE);
                    yOne.setVisibility(View.GONE);
                    yTwo.setVisibility(View.GONE);
                    mKziJin.setVisibility(View.GONE);
                    mVtwo.setVisibility(View.GONE);
                    mVfour.setVisibility(View.GONE);
                    mVFive.setVisibility(View.GONE);

                    kFive.setVisibility(View.GONE);
                    kSix.setVisibility(View.GONE);
                    kSiven.setVisibility(View.GONE);
                    kEight.setVisibility(View.GONE);
                    yThree.setVisibility(View.GONE);
                    yFour.setVisibility(View.GONE);

                    iOne.setVisibility(View.GONE);
                    iTwo.setVisibility(View.GONE);
                    iThree.setVisibility(View.GONE);
                    iFour.setVisibility(View.GONE);
                    iFive.setVisibility(View.GONE);
                    yFive.setVisibility(View.GONE);
                    ySix.setVisibility(View.GONE);
                    gOne.setVisibility(View.GONE);
                    gTwo.setVisibility(View.GONE);
                    gThree.setVisibility(View.GONE);
                    gFour.setVisibility(View.GONE);
                    gFive.setVisibility(View.GONE);
                    gSix.setVisibility(View.GONE);
                    gSeven.setVisibility(View.GONE);
                    gEight.setVisibility(View.GONE);
                    gNine.setVisibility(View.GONE);
                    gTen.setVisibility(View.GONE);
                    mOne.setVisibility(View.GONE);
                    mTwo.setVisibility(View.GONE);
                    mThree.setVisibility(View.GONE);
                    mFour.setVisibility(View.GONE);
                    mFive.setVisibility(View.GONE);
                    mSix.setVisibility(View.GONE);
                    mSeven.setVisibility(View.GONE);
                    mEight.setVisibility(View.GONE);
                    mNien.setVisibility(View.GONE);
                    mTen.setVisibility(View.GONE);
                    ySeven.setVisibility(View.GONE);
                    yEight.setVisibility(View.GONE);
                    yNine.setVisibility(View.GONE);
                    yTen.setVisibility(View.GONE);
                    yMone.setVisibility(View.GONE);
                    aOne.setVisibility(View.VISIBLE);
                    aTwo.setVisibility(View.VISIBLE);
                    ymtwo.setVisibility(View.VISIBLE);

                    mTitle.setText("竞价管理");
                }
            }
        };
    }


    /**
     * A pager calls this when the page is shown or hidden, possibly before the view exists. The
     * request is sent either way, and the getView check in the callback drops results when no
     * views are bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads on every switch to this page, so the badges and sign state match the server
        // after other screens change them.
        if (isVisibleToUser) {
            initData();
        }
    }

    /**
     * Sends a GET with an empty parameter map and receives a UserInfoBean. A status code of 1
     * means the fields are applied. Any other status shows the server message and leaves the views
     * as they were.
     */
    private void initData() {
        OkHttpUtils.getAsyn("https://api.shop.example/app/userinfomgr/togetuserinfo", new HashMap<>(), new HttpCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean bean) {
                super.onSuccess(bean);
                // getView is null before onCreateView and after onDestroyView. In both cases the
                // bound fields hold no live views, so the callback returns before touching any of
                // them.
                if (getView() == null) {
                    return;
                }
                if (bean.getStatusCode() == 1) {
                    if (bean.obj != null) {
                        // Caches the flag for onClick, which checks it before posting a new
                        // sign-in.
                        sign = bean.obj.signState;
                        if (sign.equals("1")) {
                            mSign.setText("已签到");
                        } else {
                            mSign.setText("签到");
                        }
                    }
                    if (bean.obj != null && bean.obj.image != null) {
                        // Loads the avatar with the circular option from GlideUtil into
                        // mHeadImage. If image is null, the previous picture stays.
                        GlideUtil.load(getContext(), bean.obj.image, mHeadImage, GlideUtil.getCircleOption());
                    }
                    if (bean.obj != null && bean.obj.userInfoViewVo != null) {
                        mPersonName.setText(bean.obj.userInfoViewVo.nickname);
                        // The regex keeps the first three and last four digits of an eleven-digit
                        // run. For example, 12345678901 becomes 123****8901. A string with no
                        // eleven consecutive digits is shown unchanged.
                        mPersonPhone.setText(bean.obj.userInfoViewVo.cellphone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                        // Stored for the account entries that pass custId. Until this line runs,
                        // they send an empty string.
                        mCustId = bean.obj.userInfoViewVo.custId;
                        // Only custType 2 or 10 reveals the real-name button. Any other type hides
                        // it again, so a change on the server shows up on the next load.
                        if (bean.obj.userInfoViewVo.custType == 2 || bean.obj.userInfoViewVo.custType == 10) {
                            mRealNameAuthentication.setVisibility(View.VISIBLE);
                        } else {
                            mRealNameAuthentication.setVisibility(View.GONE);
                        }
                    }
                    // Past this check, obj is known to be non-null for the badge parsing that
                    // follows.
                    if (bean.obj == null) {
                        return;
                    }
                    // Each badge follows a three-way rule. For example, "0" hides the badge, "7"
                    // shows 7, and "150" shows 99+. A negative count such as -2 matches none of
                    // the branches, so the badge keeps its previous text and visibility.
                    if (Integer.parseInt(bean.obj.waitingPay) == 0) {
                        mPenPay.setVisibility(View.GONE);
                    } else if (Integer.parseInt(bean.obj.waitingPay) > 99) {
                        mPenPay.setText("99+");
                        mPenPay.setVisibility(View.VISIBLE);
                    } else if (Integer.parseInt(bean.obj.waitingPay) <= 99 && Integer.parseInt(bean.obj.waitingPay) > 0) {
                        mPenPay.setText(bean.obj.waitingPay);
                        mPenPay.setVisibility(View.VISIBLE);
                    }

                    // Same rule applied to waitingSend on the to-ship badge mPeFa.
                    if (Integer.parseInt(bean.obj.waitingSend) == 0) {
                        mPeFa.setVisibility(View.GONE);
                    } else if (Integer.parseInt(bean.obj.waitingSend) > 99) {
                        mPeFa.setText("99+");
                        mPeFa.setVisibility(View.VISIBLE);
                    } else if (Integer.parseInt(bean.obj.waitingSend) <= 99 && Integer.parseInt(bean.obj.waitingSend) > 0) {
                        mPeFa.setText(bean.obj.waitingSend);
                        mPeFa.setVisibility(View.VISIBLE);
                    }

                    // Same rule for waitingSign on mPeSh.
                    if (Integer.parseInt(bean.obj.waitingSign) == 0) {
                        mPeSh.setVisibility(View.GONE);
                    } else if (Integer.parseInt(bean.obj.waitingSign) > 99) {
                        mPeSh.setText("99+");
                        mPeSh.setVisibility(View.VISIBLE);
                    } else if (Integer.parseInt(bean.obj.waitingSign) <= 99 && Integer.parseInt(bean.obj.waitingSign) > 0) {
                        mPeSh.setText(bean.obj.waitingSign);
                        mPeSh.setVisibility(View.VISIBLE);
                    }

                    // Same rule for waitingEvaluate on mPePi.
                    if (Integer.parseInt(bean.obj.waitingEvaluate) == 0) {
                        mPePi.setVisibility(View.GONE);
                    } else if (Integer.parseInt(bean.obj.waitingEvaluate) > 99) {
                        mPePi.setText("99+");
                        mPePi.setVisibility(View.VISIBLE);
                    } else if (Integer.parseInt(bean.obj.waitingEvaluate) <= 99 && Integer.parseInt(bean.obj.waitingEvaluate) > 0) {
                        mPePi.setText(bean.obj.waitingEvaluate);
                        mPePi.setVisibility(View.VISIBLE);
                    }

                    // Same rule for orderReturn on mPeTu, the badge beside the returns label.
                    if (Integer.parseInt(bean.obj.orderReturn) == 0) {
                        mPeTu.setVisibility(View.GONE);
                    } else if (Integer.parseInt(bean.obj.orderReturn) > 99) {
                        mPeTu.setText("99+");
                        mPeTu.setVisibility(View.VISIBLE);
                    } else if (Integer.parseInt(bean.obj.orderReturn) <= 99 && Integer.parseInt(bean.obj.orderReturn) > 0) {
                        mPeTu.setText(bean.obj.orderReturn);
                        mPeTu.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A status other than 1 only shows the server's message. The fields and badges
                    // keep their last values.
                    ToastUtil.showToast(getContext(), bean.getMessage());
                }
            }
        });
    }

    /**
     * Posts a sign-in with an empty parameter map. This endpoint is treated as successful on
     * status 200, unlike the 1 that initData checks. Any other status is ignored, with no message
     * shown.
     */
    private void getSign() {
        OkHttpUtils.postAsyn("https://api.shop.example/app/userinfomgr/addsignrecord", new HashMap<>(), new HttpCallback<SignBean>() {
            @Override
            public void onSuccess(SignBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 200) {
                    ToastUtil.showToast(getContext(), bean.getMessage());
                    // The reload refreshes sign from the server, so that once signState comes back
                    // as 1, later taps stop in onClick without posting again.
                    initData();
                }
            }
        });
    }

    /**
     * 跳转
     */
    @Override
    public void onClick(View view) {
        // Routes the taps registered in initView. Most cases start an activity. A few start an
        // activity for a result, and the rest open dialogs or generate content in place.
        switch (view.getId()) {
            //地址列表
            case R.id.fmc_address_list:
                // Sends type false to AddressListActivity. The target decides what that flag
                // changes.
                startActivity(new Intent(getContext(), AddressListActivity.class).putExtra("type", false));
                break;
            //收藏列表
            case R.id.fmc_collection_list:
                startActivity(new Intent(getActivity(), CollectionListActivity.class));
                break;
            //优惠券列表
            case R.id.fmc_coupon_list:
                startActivity(new Intent(getActivity(), CouponListActivity.class));
                break;
            //修改登录密码
            case R.id.fmc_modify_pass:
                startActivity(new Intent(getActivity(), ModifyPassActivity.class));
                break;
            //修改支付密码
            case R.id.fmc_modify_payment_pass:
                startActivity(new Intent(getActivity(), ModifyPaymentPassActivity.class));
                break;
            //设置
            case R.id.fmc_top_right_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            //消息
            case R.id.fmc_top_right_message:
                startActivity(new Intent(getActivity(), InMailListActivity.class));
                break;
            //商城交易列表
            case R.id.i_trade_list:
                startActivity(new Intent(getActivity(), TradeListActivity.class));
                break;
            // 订单更多，默认跳转到 全部订单
            case R.id.fmc_order_more://查看更多
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 0));
                break;
            //提现
            case R.id.ptm_cash_withdrawal:
                // Starts with request code 200. On return, onActivityResult reloads the data when
                // the result code, not the request code, is 200.
                startActivityForResult(new Intent(getContext(), CashwithdrawalActivity.class), 200);
                break;
            //提现--线上操作
            case R.id.ptm_cash_withdrawal_on_line:
                startActivityForResult(new Intent(getContext(), CashwithdrawalTwoActivity.class), 200);
                break;
            //产品转让列表
            case R.id.ptm_commodity_transfer_list:
                startActivity(new Intent(getContext(), CommodityTransferListActivity.class));
                break;
            //申请转让商品
            case R.id.ptm_application_for_commodity_transfer:
                startActivity(new Intent(getContext(), ApplicationTransferListActivity.class));
                break;
            //转让处理列表
            case R.id.ptm_transfer_processing_list:
                startActivity(new Intent(getContext(), TransferProcessListActivity.class));
                break;
            //申请提货列表
            case R.id.ptm_pick_up_list_one:
                startActivity(new Intent(getContext(), TradeDeliveryGoodsListActivity.class));
                break;
            //申请送货
            case R.id.fmc_application_for_delivery:
                startActivity(new Intent(getContext(), TradeDeliveryGoodsAddActivity.class));
                break;
            //缺货登记列表
            case R.id.fmc_out_of_stock_list:
                startActivity(new Intent(getContext(), TradeOutStockListActivity.class));
                break;
            //金额明细
            case R.id.ptm_gold_entry_details:
                startActivity(new Intent(getContext(), GoldEntryListActivity.class));
                break;
            //提金列表
            case R.id.ptm_details_of_gold_delivery:
                startActivity(new Intent(getContext(), DeliveryListActivity.class));
                break;
            //充值--线上操作
            case R.id.ptm_recharge_on_line:
                startActivityForResult(new Intent(getContext(), RechargeTwoActivity.class), 200);
                break;
            //金额明细--线上操作
            case R.id.ptm_gold_entry_details_on_line:
                startActivity(new Intent(getContext(), GoldEntryListTwoActivity.class));
                break;

            //提金列表--线上操作
            case R.id.ptm_details_of_gold_delivery_on_line:
                startActivity(new Intent(getContext(), DeliveryListTwoActivity.class));
                break;
            //充值
            case R.id.ptm_recharge:
                startActivityForResult(new Intent(getContext(), RechargeActivity.class), 200);
                break;
            //商城账户跳转认养账户
            case R.id.ptm_fund_to_commerce:
                startActivity(new Intent(getContext(), FundToCommerceActivity.class));
                break;
            //线上操作商城账户跳转认养账户
            case R.id.ptm_fund_to_trade:
                startActivityForResult(new Intent(getContext(), FundToTradeActivity.class), 200);
                break;
            //资金流水明细
            case R.id.ptm_capital_flow:
                startActivity(new Intent(getContext(), CapitalFlowListActivity.class));
                break;
            //黄金账户-》线上操作->认养账户
            case R.id.ptm_fund_management_three:
                // Same destination and custId extra as fmc_fund_management below and the online
                // entry in onViewClicked.
                startActivity(new Intent(getContext(), AccountActivity.class).putExtra("custId", mCustId));
                break;
            //我的头像
            case R.id.fmc_header_img:
                // Opened for a result so that, if the profile screen returns result code 200,
                // initData reloads the avatar and name.
                startActivityForResult(new Intent(getActivity(), PersonalDataActivity.class), 200);
                break;
            //待付款
            case R.id.fmc_pending_payment:
                // The index values 1 to 4 here, with 0 from the more link, select which tab
                // OrderListActivity opens.
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 1));
                break;
            //待发货
            case R.id.fmc_to_be_shipped:
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 2));
                break;
            //待收货
            case R.id.fmc_receive_goods:
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 3));
                break;
            //待评价
            case R.id.fmc_to_be_evaluated:
                startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 4));
                break;
            //退货售后
            case R.id.fmc_after_sale_refund:
                // Sends index 5 to a different screen, ReturnedGoodsListActivity, not
                // OrderListActivity.
                startActivity(new Intent(getActivity(), ReturnedGoodsListActivity.class).putExtra("index", 5));
                break;
            //认证
            case R.id.fmc_real_name_authentication://实名认证
                startActivity(new Intent(getContext(), RealNameAuthenticationActivity.class));
                break;
            //个人资金管理
            case R.id.fmc_fund_management:
                startActivity(new Intent(getContext(), AccountActivity.class).putExtra("custId", mCustId));
                break;
            //商城账户管理
            case R.id.fmc_trading_assistant:
                startActivity(new Intent(getActivity(), TradeMemberAssistant.class));
                break;
            //认养账户管理
            case R.id.fmc_fund_management_two:
                startActivity(new Intent(getContext(), FinancialStatementListActivity.class));
                break;
            //扫描二维码
            case R.id.qr_code:
                // AndPermission asks for camera and storage together. The onGranted action runs
                // when the grant succeeds, and onDenied runs otherwise. start must be called at
                // the end, or no request is made.
                AndPermission.with(getActivity())
                        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .onGranted(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // The scanner activity comes from the zxing library. The
                                // ZxingConfig passed as an extra only changes its colors and
                                // enables full-screen scanning.
                                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        /*ZxingConfig是配置类
                         *可以设置是否显示底部布局，闪光灯，相册，
                         * 是否播放提示音  震动
                         * 设置扫描框颜色等
                         * 也可以不传这个参数
                         * */
                                ZxingConfig config = new ZxingConfig();
                                // The colors are passed as resource ids from R.color, not as
                                // resolved color values.
                                config.setReactColor(R.color.im_color);//设置扫描框颜色
                                config.setFrameLineColor(R.color.im_color);//设置扫描框边框颜色
                                config.setScanLineColor(R.color.im_color);//设置扫描线颜色
                                config.setFullScreenScan(true);//是否全屏扫描
                                intent.putExtra(Constant.INTENT_ZXING_CONFIG, config);
                                // REQUEST_CODE_SCAN is what onActivityResult matches, together
                                // with RESULT_OK, to recognise scan results.
                                startActivityForResult(intent, REQUEST_CODE_SCAN);
                            }
                        })
                        .onDenied(new Action() {
                            @Override
                            public void onAction(List<String> permissions) {
                                // On denial, opens this app's details page in system settings,
                                // built from a package: URI with the app's own package name, so
                                // the user can grant the permissions by hand.
                                Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                                // The flag lets the settings screen start as its own task,
                                // separate from this activity's back stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                Toast.makeText(getActivity(), "没有权限无法扫描呦", Toast.LENGTH_LONG).show();
                            }
                        })
                        .start();
                break;
            //登录
            case R.id.go_login:
                startActivity(new Intent(getActivity(), LoginActivity.class));
                break;
            //快速加载例子
            case R.id.go_recycle:
                startActivity(new Intent(getActivity(), NRecyclerViewActivity.class));
                break;
            //快速加载例子--多Item
            case R.id.go_recycle_two:
                startActivity(new Intent(getActivity(), NRecyclerViewActivityTwo.class));
                break;
            //PullScroller例子
            case R.id.go_scroll:
                startActivity(new Intent(getActivity(), NPullScrollViewActivity.class));
                break;
            //生成二维码
            case R.id.encodeBtnWithLogo:

                // Stays null if encoding throws WriterException. The null check below then leaves
                // the previous image in place.
                Bitmap mBitmap = null;
                try {
                    // Decodes the app icon on every tap and passes it as the logo drawn into the
                    // 400 by 400 code.
                    mBitmap = CodeCreator.createQRCode("默认字符串", 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                if (mBitmap != null) {
                    mContentWithLog.setImageBitmap(mBitmap);
                }
                break;
            //选择图片
            case R.id.choose_image:
                // Request code 100 is passed to showSelectDialogs, which starts the picker from
                // the host activity.
                showSelectDialogs(100);
                break;
            case R.id.choose_map:
                // The argument 110 is passed to chooseMapDialog, which builds its intents from the
                // chosen value alone.
                chooseMapDialog(110);
                break;
            //分享
            case R.id.share_view:
                startActivity(new Intent(getActivity(), ShareActivity.class));
                break;
            //跳转地图
            case R.id.map_content:
                startActivity(new Intent(getActivity(), MapActivity.class));
                break;
            //切换管理类型
            case R.id.top_title:
                // The dialog is built only on the first tap. Later taps reshow the same dialog,
                // with the listener and list captured at that first construction.
                if (mDialog == null) {
                    mDialog = new PersonComfirmDialog(getActivity(), mListener, mData);
                }
                mDialog.show();
                break;
            //佣金
            case R.id.fmc_sub_commission:
                startActivity(new Intent(getActivity(), SubCommissionListActivity.class));
                break;
            //推广
            case R.id.fmc_extension:
                startActivity(new Intent(getActivity(), ExtensionActivity.class));
                break;
            //下属列表
            case R.id.fmc_subordinate_list:
                startActivity(new Intent(getActivity(), SubordinateListActivity.class));
                break;

            //签到
            case R.id.fmc_sign_in:
                // Once the cached state is "1", the tap does nothing. With any other value,
                // including the initial empty string, it posts a new sign-in.
                if (sign.equals("1")) {
                    return;
                }
                getSign();
                break;
            // Ids with no case here, such as the name label registered in initView, end up in this
            // branch and are ignored.
            default:
                break;
        }
    }


    //扫描二维码
    private static final int REQUEST_CODE_SCAN = 111;

    ////===========图片选择=====================///
    private ArrayList<String> photoData = new ArrayList<>();

    /**
     * Handles two kinds of return: a refresh whenever a screen returns result code 200, and the QR
     * scan result identified by REQUEST_CODE_SCAN.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks only the result code, so any returning activity that sets 200 triggers a reload,
        // whatever request code it was started with.
        if (resultCode == 200) {
            initData();
        }
        //处理扫描结果
        if (null != data && requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            // The scanned text is read from the codedContent extra that the scanner activity sets.
            String result = data.getStringExtra("codedContent");
            // Read as on the home page: a tree's code opens that tree, a web address the
            // logistics page, and anything else is refused.
            if (result.contains("hzxsd@adoptionPresellId")) {
                // Takes the piece after the first adoptionPresellId= marker. For example,
                // hzxsd@adoptionPresellId=42 splits into hzxsd@ and 42, and 42 becomes the id. The
                // tree check runs before the web-address check, so a URL that contains the marker
                // opens the tree page.
                startActivity(new Intent(getActivity(), TreesProductDetailActivity.class)
                        .putExtra("adoptionPresellId", result.split("adoptionPresellId=")[1]));
            } else if (result.contains("http://") || result.contains("https://")) {
                // The whole scanned address is passed under the key adress. The target must read
                // that exact spelling.
                startActivity(new Intent(getActivity(), HomeLogisticsActivity.class).putExtra("adress", result));
            } else {
                ToastUtil.showToast(getActivity(), "不支持该二维码扫描！");
            }
        }
    }

    /**
     * Shows a ListDialog over photoData and starts ImageGridActivity with the given request code:
     * with TAKE set to true for value 1, and plain for value 2. Any other value starts nothing.
     */
    private void showSelectDialogs(int code) {
        new ListDialog(getActivity(), new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String value, String label, int id) {
                if (value.equals("1")) {

                    // Uses the host activity's startActivityForResult. The picker result is
                    // delivered to the activity's onActivityResult, not through this fragment's
                    // request-code handling.
                    getActivity().startActivityForResult(new Intent(getActivity(), ImageGridActivity.class).putExtra("TAKE", true), code);

                } else if (value.equals("2")) {
                    getActivity().startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), code);
                }
            }
        }, photoData, 0).show();
    }


    ////===========地图选择=====================///
    private ArrayList<String> mapData = new ArrayList<>();

    /**
     * Lists the three route apps from mapData. For the chosen one, it checks whether that app is
     * installed by package name using PublicUtil.isInstalled, shows a toast, and launches a fixed
     * route URI. If the app is missing, it shows an install prompt instead.
     */
    private void chooseMapDialog(int requestCode) {
        new ListDialog(getActivity(), new ListDialog.DialogItemClickListener() {
            @Override
            public void onItemClik(int position, String value, String label, int id) {
                if (value.equals("1")) {
                    // Checks the package first, because an implicit intent with this URI scheme
                    // would fail to resolve without the app. The src parameter carries this app's
                    // package name.
                    if (PublicUtil.isInstalled(getActivity(), "com.baidu.BaiduMap")) {
                        ToastUtil.showToast(getActivity(), "存在百度地图");
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/direction?destination=39.98871,116.43234&mode=driving&coord_type=bd09ll&src=" + getActivity().getPackageName()));
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(getActivity(), "请先安装百度地图客户端");
                    }
                } else if (value.equals("2")) {
                    if (PublicUtil.isInstalled(getActivity(), "com.autonavi.minimap")) {
                        ToastUtil.showToast(getActivity(), "存在高德地图");
                        // Sets both the DEFAULT category and the package explicitly, so only the
                        // app that was checked can handle the route URI.
                        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("amapuri://route/plan/?dlat=39.98848272&dlon=116.47560823&dname=B&dev=0&t=0"));
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(getActivity(), "请先安装高德地图客户端");
                    }
                } else {

                    // Any value other than 1 or 2 reaches this branch, so the third entry and any
                    // unexpected value both try the third route app.
                    if (PublicUtil.isInstalled(getActivity(), "com.tencent.map")) {
                        ToastUtil.showToast(getActivity(), "存在腾讯地图");
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to=目的地&tocoord=39.867192,116.493187&referer=YOUR_TENCENT_MAP_KEY"));
                        startActivity(intent);
                    } else {
                        ToastUtil.showToast(getActivity(), "请先安装腾讯地图客户端");
                    }

                }
            }
        }, mapData, 0).show();
    }

    /**
     * Unbinding clears the ButterKnife fields for the destroyed view. This is why the network
     * callback checks getView before using them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
