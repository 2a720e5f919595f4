/*
 * Holds the app-wide constants that other classes read directly as static fields. These are intent
 * action strings that senders and receivers must match exactly, the server address with the REST
 * and WebSocket endpoint strings built from it, integer result codes, and a few non-final static
 * fields that act as shared, process-wide state. Most HTTP endpoints are formed by joining URL
 * (itself URLHADER + IP) with a relative path, so moving the server means editing IP. The final
 * String and int fields are compile-time constants that Java copies into the classes reading them,
 * so after a change those classes must be recompiled as well. Loading the class runs
 * Environment.getExternalStorageDirectory() for the download paths, so it needs the Android
 * runtime.
 */
package com.ellaren.hzxsd.config;

import android.os.Environment;

/**
 * Has only static fields and the implicit public constructor; nothing here depends on an instance.
 */
public class Constant {

    // 发送刷新横向K线的应答
    public static final String TRADE_CHART_HORIZONTAL_SREEN = "com.ellaren.hzxsd.action.trade.chart.horizontal.screen";
    /**
     * These five socket-message actions share one prefix and differ only in their last segment
     * (log, list, detail, m, k). Intent actions match as whole strings, so a receiver registered
     * for one of them gets nothing sent under another.
     */
    public static final String TRADE_SOCKET_RECEIVER_MESSAGE_LOG = "com.ellaren.hzxsd.action.trade.socket.message.log";
    public static final String TRADE_SOCKET_RECEIVER_MESSAGE_LIST = "com.ellaren.hzxsd.action.trade.socket.message.list";
    public static final String TRADE_SOCKET_RECEIVER_MESSAGE_DETAIL = "com.ellaren.hzxsd.action.trade.socket.message.detail";
    public static final String TRADE_SOCKET_RECEIVER_MESSAGE_M = "com.ellaren.hzxsd.action.trade.socket.message.m";
    public static final String TRADE_SOCKET_RECEIVER_MESSAGE_K = "com.ellaren.hzxsd.action.trade.socket.message.k";
    /**
     * The signature permission the socket-message receivers are registered with, so only this app
     * (or one signed alike) can send them trade data.
     */
    public static final String TRADE_SOCKET_PERMISSION = "com.ellaren.hzxsd.permission.TRADE_SOCKET";

    public static final String TRADE_TIME_SELECT = "com.ellaren.hzxsd.action.trade.time.select";
    public static final String TRADE_DETAIL_BACK = "com.ellaren.hzxsd.action.trade.detail.back";
    /**
     * Unlike its neighbours, this action text carries no trade segment; only the field name groups
     * it with the TRADE_ actions.
     */
    public static final String TRADE_LOGIN_SUCCESS = "com.ellaren.hzxsd.action.login.success";
    /**
     * Uses the com.pmmq.ellaren prefix rather than com.ellaren.hzxsd, like LOGIN_CHANGE,
     * EMOTIONAL_ESSAY and the product actions below. Keep it exactly as is, because receivers
     * compare the full string.
     */
    public static final String TRADE_UPDATA_INVENTORY = "com.pmmq.ellaren.action.trade.updata.inventory";
    // 登录状态变化
    public static final String LOGIN_CHANGE = "com.pmmq.ellaren.action.login.change";

	/**
	 * Uses the hzxsd prefix with underscores, not dots, inside its last segment, so it has to be
	 * copied exactly wherever it is matched.
	 */
	public static final String ACTION_MAIN_TAB_CHANGE = "com.ellaren.hzxsd.action.main_tab_change";

    public static final String EMOTIONAL_ESSAY = "com.pmmq.ellaren.action.emotional.essay";
    //刷新商城页面
    public static final String PRODUCT_INTEGRAlL = "com.pmmq.ellaren.action.product.integral";

    /**
     * Differs from PRODUCT_INTEGRAlL only in its final segment, sort instead of integral.
     */
    public static final String PRODUCT_SORT = "com.pmmq.ellaren.action.product.sort";


    /**
     * Holds the host followed by a trailing slash, so every endpoint below appends its path with
     * no leading slash. For example, URL + "app/loginmgr/applogin" yields URLHADER, then the host,
     * a slash, and the path.
     */
    public static final String IP = "www.mall.example/";
    public static final String URLHADER = "https://";
    /**
     * Shared by every HTTP endpoint built below; its scheme comes from URLHADER, so switching the
     * scheme for all of them is a one-field change.
     */
    public static final String URL = URLHADER + IP;
    public static final String SOCKETHADER = "wss://";
    /**
     * The WebSocket base reuses the same IP as URL, so both follow a single host change. It is
     * completed by appending AppSocketChart, AppSocketLog or AppSocketProduct.
     */
    public static final String SOCKET_URL = SOCKETHADER + IP;

    // 判断用户状态
    public static final String IS_FIRSTSTART = "isFirstStart";
    /**
     * IS_FIRSTSTART and IS_USERNAME are plain strings, not booleans, despite the IS_ prefix; any
     * lookup that uses them depends on their exact text.
     */
    public static final String IS_USERNAME = "isUserName";
    /**
     * A boxed Boolean that is not final: every class reads and writes this one shared value, and
     * it returns to false only when the class is loaded again in a new process. Assigning null
     * would make an unboxing read such as if (loginState) throw NullPointerException.
     */
    public static Boolean loginState = false;
    /**
     * Same shape as loginState: a shared, reassignable Boolean that starts at false and has the
     * same null-unboxing risk.
     */
    public static Boolean finishLogin = false;
    /**
     * Unlike SUCCESS, ERROR and the other codes, this int is not final, so any class can change
     * the value that others compare against; it starts at 2121.
     */
    public static int loginSuccess = 2121;
    public static Boolean refreshView = false;
    /**
     * displayWidth and displayHeight start at 0 and stay 0 until something assigns them, so
     * integer division by either one before then throws ArithmeticException.
     */
    public static int displayWidth = 0;
    public static int displayHeight = 0;
    /**
     * A plain int with no unit fixed here; as a compile-time constant it is copied into its
     * callers just like the strings.
     */
    public static final int TIME_DELAY_WELCOME = 2000;
    /**
     * SUCCESS, ERROR, NODATA and UNLOGIN take four distinct values (1, 300, 0 and -3), so a switch
     * on a result code can give each its own case.
     */
    public static final int SUCCESS = 1;  // 成功
    public static final int ERROR = 300;   // 失败
    /**
     * NODATA equals the default value of an int, so an int field that was never assigned already
     * compares equal to it. It also equals WEIXIN_PAY_RESULT_SUCCESS, so the two families of codes
     * must not be tested against each other.
     */
    public static final int NODATA = 0;
    public static int versionCode = 0;// 以用户设备的程序版本
    public static String downLoadUrl = ""; // 下载apk路径
    public static int downLoadState = 2; // 下载状态 0正在下载，1下载完成，2默认
    /**
     * Computed once when the class initializes: the File from Environment is turned into text and
     * "/HZApp/" is appended. With an external directory of /storage/emulated/0 the value is
     * /storage/emulated/0/HZApp/, and later storage changes are not picked up.
     */
    public static String downLoadPath = Environment.getExternalStorageDirectory() + "/HZApp/";// 下载存贮路径
    /**
     * Repeats the "/HZApp/" literal instead of reading downLoadPath, so reassigning downLoadPath
     * at run time leaves this at its load-time value. With the same directory as above it is
     * /storage/emulated/0/HZApp/apkPath/.
     */
    public static String apkDownLoadPath = Environment.getExternalStorageDirectory() + "/HZApp/" + "apkPath/";// apk下载路径
    public static final int UNLOGIN = -3;
    //========微信支付  ======
    public final static String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Another key string, this one without the IS_ prefix of IS_FIRSTSTART and IS_USERNAME.
     */
    public static final String MY_CUSTREGE = "myCustRege";


    /**
     * Of these three codes only 0 also appears in other int constants of this class; -1 and -2 are
     * used nowhere else here.
     */
    public static final int WEIXIN_PAY_RESULT_SUCCESS = 0; //微信支付结果:成功
    public static final int WEIXIN_PAY_RESULT_ERROR = -1;  //微信支付结果:产生异常
    public static final int WEIXIN_PAY_RESULT_CANCEL = -2; //微信支付结果:取消支付




    //====================================================================================================================
    // 服务器接口地址
    //获取引导页
    public static final String AppStrategy = URL + "app/registermgr/getstrategy";
    /**
     * Differs from AppSendSmsCode only by the trailing s in getSmsCodes, and both live under
     * app/registermgr, so check which one a screen calls before renaming either.
     */
    public static final String getPhoneCode = URL + "app/registermgr/getSmsCode";

    public static final String AppGetRegisterProtocol = URL + "app/registermgr/registerProtocol";

    // 第三方绑定短信验证码
    public static final String AppSendSmsCode = URL + "app/registermgr/getSmsCodes";

    /**
     * An upload path under app/attachmgr, the folder also used by AppDeleteAttach, AppVideoUpload
     * and AppOrderMgrAddAttachs; AppUploadImg instead points at a .do path directly under app/.
     */
    public static final String AppTreeUploadImage = URL + "app/attachmgr/uploadcredentials";

    // 获取应用基本信息
    public static final String AppUpdatePackage = URL + "app/loginmgr/getAppBaseInfo";

    //check父ID
    public static final String AppCheckParentUserId = URL + "app/registermgr/checkParentUserId";

    //check图形验证码
    public static final String AppImgVerity = "checkImage";
    // 获取推广ID
    public static final String AppGetParentSubCode = URL + "app/registermgr/getParentSubCode";

    // APP上传图形接口#
    public static final String AppUploadImg = URL + "app/uploadImage.do";

    /**
     * Written as a full literal rather than SOCKET_URL plus a path, so editing IP or SOCKETHADER
     * does not move it; its text has to be updated by hand to follow a host change.
     */
    public static final String AppHallStandardSocket = "wss://www.mall.example/ws/bidding";

    // 交易行情 socket 路径（拼接在 SOCKET_URL 之后）
    public static final String AppSocketChart = "ws/trade_kline?";
    /**
     * Ends in '?' like AppSocketChart, so query parameters are appended straight after it, giving
     * SOCKET_URL + "ws/trade_entrust?" followed by the parameters.
     */
    public static final String AppSocketLog = "ws/trade_entrust?";
    /**
     * Has no trailing '?', so anything appended to it lands in the path rather than in a query
     * string.
     */
    public static final String AppSocketProduct = "ws/trade_product";

    // 商城积分明细
    public static final String AppIntegraldetail = URL + "app/ebusiness/productmgr/integraldetail";

    // 获取微信或者支付宝路径
    public static final String AppGetPaymentMessage = URL + "app/ebusiness/ordermgr/ajaxorderpayment";

    // 审核第三方账号是否注册
    public static final String AppCheckRelationThird = URL + "app/webologin/appweibologin";

    // 商城登录
    public static final String AppLogin = URL + "app/loginmgr/applogin";

    // 第三方绑定
    public static final String AppBindAccount = URL + "app/appthreereg/bindaccount";

    // APP注册#
    public static final String AppRegister = URL + "app/registermgr/appregister";

    // 第三方注册#
    public static final String AppThirdRester = URL + "app/appthreereg/appregister";

    // 积分转让本地保存#
    public static final String AppTradeTransSubmit = URL + "app/tradetransfermgr/tradetranssubmit";

    // 查询交易员（积分转让）
    public static final String AppTradeSelectCust = URL + "app/tradetransfermgr/selectcustlist";

    /**
     * Sits in app/tradetransfermgr with AppTradeTransSubmit and AppTradeSelectCust;
     * AppCancelTradeTransfer, AppTradeTransferList and AppTradeTransferReceiveList use the same
     * folder.
     */
    public static final String AppTradePayTradeTransfer = URL + "app/tradetransfermgr/paytradetransfer";

    // 积分预转至商城#
    public static final String AppTradeToCommerceAccount = URL + "app/applicationmgr/totradetocommerceAccount";

    // 交易账户预转至交易#
    public static final String AppCommerceToTradeAccount = URL + "app/applicationmgr/tocommercetotradeAccount";

    // 账户流水记录#
    public static final String AppTradeAccountList = URL + "app/tradeaccountjournalmgr/electronicrechargelist";

    //退出登录#
    public static final String AppOutLogin = URL + "app/loginmgr/appsignout";
    // app增加意见反馈
    public static final String AppFeedBack = URL + "app/infolistmgr/addusersurvey";

    // 充值#
    public static final String AppTradeGetAliPay = URL + "app/zfbrecharge/tradeprocess";
    /**
     * Lives in app/zfbrecharge like AppTradeGetAliPay, whereas AppGetAlipayMessage ends in the
     * same process segment under app/zfbpay; the folder is the only difference between those two
     * paths.
     */
    public static final String AppZfProcess = URL + "app/zfbrecharge/process";

    //trade 充值#
    public static final String AppTradeListGetAliPay = URL + "app/zfbrecharge/tradenoassistantprocess";

    //获取支付宝加密信息#
    public static final String AppGetAlipayMessage = URL + "app/zfbpay/process";


    /**
     * The second app/zfbpay path, ending in presellprocess rather than process.
     */
    public static final String AppGetPreAlipayMessage = URL + "app/zfbpay/presellprocess";

    //获取微信加密信息#
    public static final String AppTradeGetWechatPay = URL + "app/wechatpay/appwechattradepay";

    //交易室页面 listGet微信加密信息#
    public static final String AppTradeListGetWechatPay = URL + "app/wechatpay/appwechatnoassistanttradepay";

    //获取微信加密信息#
    public static final String AppSellWechatPay = URL + "app/wechatpay/topresellwechatpay";

    //获取微信加密信息#
    public static final String AppWeixinPay = URL + "app/wechatpay/towechatpay";

    /**
     * The read counterpart of AppUpdateIsAssistant: queryisassistant and updateisassistant sit
     * side by side in app/userinfomgr.
     */
    public static final String AppUserInfoAssistant = URL + "app/userinfomgr/queryisassistant";

    //绑定是否是交易员#
    public static final String AppUpdateIsAssistant = URL + "app/userinfomgr/updateisassistant";

    //获取所有的交易品种#
    public static final String AppGetQuerysku = URL + "app/ebusiness/productmgr/getquerysku";

    //获取个人交易中心资料#
    public static final String AppGetUserInfo = URL + "app/userinfomgr/togetuserinfo";

    //获取个人交易中心-我的户头数据#
    public static final String AppToaccountDetail = URL + "app/ebusiness/accountmgr/toaccountdetail";

    //获取个人交易中心信息#
    public static final String AppAppUserInfo = URL + "app/userinfomgr/appuserinfo";

    //修改--个人信息#
    public static final String AppUpdateUserInfo = URL + "app/userinfomgr/updateuserinfo";

    //修改--登录密码#
    public static final String AppUpdatePassword = URL + "app/loginmgr/updatepassword";

    //编辑支付密码#
    public static final String AppUserInfoMgrPay = URL + "app/userinfomgr/judepay";

    //修改支付密码#
    public static final String AppUserInfoMgrPassword = URL + "app/userinfomgr/editpaypassword";

    //重置支付密码#
    public static final String AppResetPayPass = URL + "app/userinfomgr/resetpaypassword";

    /**
     * Paths under app/auction appear at several places in this class, so search the whole file for
     * that folder before changing it.
     */
    public static final String AppGetOfferInfo = URL + "app/auction/getofferInfo";

    public static final String AppAuctionJoin = URL + "app/auction/addmember";

    // 调用竞拍列表
    public static final String AppAuctionList = URL + "app/auction/auctionlist";

    // 我的竞拍列表
    public static final String AppMyAuctionList = URL + "app/auction/myauctionlist";

    /**
     * Uses the app/trade/entrust folder, which also holds AppGetPositionSums, AppTradeCanNum and
     * others whose member/trade/entrust twins use a different prefix.
     */
    public static final String AppTradeLineList = URL + "app/trade/entrust/getmarketproducts";

    /**
     * The first of the app/turntableactivitymgr paths; AppClickLuckDraw, AppLuckSureGoods,
     * AppGetLuckHistory, AppgetCoupon, AppgetIntegral and AppReceivePrize share that folder.
     */
    public static final String AppGetLuckDraw = URL + "app/turntableactivitymgr/turntableactivity";

    // 调用竞拍列表
    public static final String AppQueryAuction = URL + "app/auction/toqueryauction";

    // 我加入过的拍卖会
    public static final String AppMyJoineDauctionList = URL + "app/auction/tomyjoinedauctionlist";

    // 我的竞拍品类
    public static final String AppMyProductClass = URL + "app/auction/ajaxproductclass";

    // 我的竞拍报价
    public static final String AppAddAuctionQuotation = URL + "app/auction/addauctionquotation";

    // 提交抽奖
    public static final String AppClickLuckDraw = URL + "app/turntableactivitymgr/receivectivity";

    // 获取个人交易中心资料#
    public static final String AppToGetUserInfo = URL + "app/userinfomgr/togetuserinfo";

    public static final String AppLuckSureGoods = URL + "app/turntableactivitymgr/modifyreceivestatus";

    // 获取抽奖新闻
    public static final String AppGetLuckHistory = URL + "app/turntableactivitymgr/turntableactivitywinnerslist";

    // 领取荣誉券
    public static final String AppgetCoupon = URL + "app/turntableactivitymgr/ajaxreceiveactivitycoupon";

    /**
     * Differs from AppgetCoupon only in the last word of its final segment, integral instead of
     * coupon.
     */
    public static final String AppgetIntegral = URL + "app/turntableactivitymgr/ajaxreceiveactivityintegral";

    // 获取K线图开始日期参数
    public static final String AppTradeKLine = URL + "view/entrust/getProductKLines";

    /**
     * This is the member/ path; AppGetPositionSums below asks for the same getPositionSums under
     * app/, so choose by prefix, not by the final segment.
     */
    public static final String AppGetPositionSumsTwo = URL + "member/trade/entrust/getPositionSums";

    public static final String AppGetPositionSums = URL + "app/trade/entrust/getPositionSums";

    /**
     * Same pattern as the position sums: member/ here and app/ in AppTradeCanNum, with the
     * identical final segment getProductFeeType.
     */
    public static final String AppTradeCanNumTwo = URL + "member/trade/entrust/getProductFeeType";

    public static final String AppTradeCanNum = URL + "app/trade/entrust/getProductFeeType";

    //获取公司账户
    public static final String AppTradeAccount = URL + "member/tradeaccountmgr/queryCompanyAccount";

    /**
     * Same string as AppTradeAccount, but they are separate constants, so editing one leaves the
     * other on the old path.
     */
    public static final String AppCompanyAccount = URL + "member/tradeaccountmgr/queryCompanyAccount";

    /**
     * member/account/judgepay is a different path from AppUserInfoMgrPay's
     * app/userinfomgr/judepay; both folder and spelling differ.
     */
    public static final String AppCheckPass = URL + "member/account/judgepay";

    //发起委托买入积分申请
    public static final String AppBuyEntrust = URL + "member/trade/entrust/toSendAssignBuyEntrust";

    //发起委托买入积分申请
    public static final String AppSendBuyEntrust = URL + "member/trade/entrust/toSendBuyEntrust";

    //发起委托买入积分提交审核
    public static final String AppCheckSendBuyEntrust = URL + "member/trade/entrust/checkSendBuyEntrust";

    //发起委托买入积分提交审核
    public static final String AppCheckListSendBuyEntrust = URL + "member/trade/entrust/checkSendAssignBuyEntrust";

    //发起委托卖出积分申请
    public static final String AppSendSellEntrust = URL + "member/trade/entrust/toSendSellEntrust";


    //撤销委托申请
    public static final String AppRepealEntrust = URL + "member/trade/entrust/toRepealEntrust";

    //卖出委托合同列表
    public static final String AppTradeSell = URL + "member/trade/entrust/toSendAssignSellEntrust";

    /**
     * Same string as AppBuyEntrust; AppTradeSell above uses the matching toSendAssignSellEntrust.
     */
    public static final String AppTradeBuy = URL + "member/trade/entrust/toSendAssignBuyEntrust";

    //买入委托合同列表
    public static final String AppTradeStock = URL + "app/trade/entrust/toSendBuyEntrust";

    //卖出委托合同列表
    public static final String AppTradeSales = URL + "app/trade/entrust/toSendSellEntrust";

    //卖出委托合同列表
    public static final String AppTradeCloseSell = URL + "member/trade/entrust/toSellEntrustListing";

    //买入平仓列表
    public static final String AppTradeCloseBuy = URL + "member/trade/entrust/toBuyEntrustListing";

    // 委托流水列表
    public static final String AppTradeEntrustsList = URL + "member/trade/entrust/getEntrusts";

    // 获取产品名称
    public static final String AppGetEntProduct = URL + "view/entrust/getEntrustsProduct";

    // 获取相关产品名称
    public static final String AppTradeLogList = URL + "app/trade/entrust/getEntrustsProduct";


    // 获取相关产品名称
    public static final String AppTradeGetLogList = URL + "view/entrust/getEntrustsProduct";

    // 获取订单列表
    public static final String AppHistoryDealList = URL + "view/entrust/getOrderInfos";

    // 获取相关产品名称
    public static final String AppGetEntrustsProduct = URL + "view/entrust/getEntrustsProduct";


    //获取日K线图开始日期参数
    public static final String AppTradeMLine = URL + "view/entrust/getProductKLine";

    //获取详细交易明细
    public static final String AppTradeOrderDetails = URL + "app/trade/entrust/getOrderDetails";

    //获取详细交易明细
    public static final String AppGetOrderDetails = URL + "member/trade/entrust/getOrderDetails";

    //获取已经成交历史详情
    public static final String AppGetDealDetails = URL + "app/trade/historyEntrustOrder";

    // 获取详情价格明细
    public static final String AppGetEntProductInfo = URL + "view/entrust/getProductInfo";

    // 获取详情价格明细
    public static final String AppGetProductInfo = URL + "app/trade/entrust/getproductinfo";

    //查看报价线
    public static final String AppTationLine = URL + "view/entrust/queryquotationline";

    /**
     * Ends with a slash so an identifier can be appended directly, as in AppTradeGetWebView + id;
     * AppTradeWebView follows the same form under app/trade/entrust.
     */
    public static final String AppTradeGetWebView = URL + "app/tradeproduct/phoneproductdetail/";

    //获取资金变动明细
    public static final String AppToAccountDetail = URL + "app/ebusiness/accountmgr/toaccountdetail";

    /**
     * Class list and product list for app/tradeproduct; AppUniqueencodingaScriptionList and
     * AppGetAssistant use the same folder.
     */
    public static final String AppTradeProductClassList = URL + "app/tradeproduct/tradeproductclasslist";

    public static final String AppTradeProductList = URL + "app/tradeproduct/tradeproductlist";

    public static final String AppUniqueencodingaScriptionList = URL + "app/tradeproduct/touniqueencodingascriptionlist";

    /**
     * Under app/productclassmgr, a folder no other constant here uses; the mall category lists go
     * through app/ebusiness/mallmgr instead.
     */
    public static final String AppGetProClass = URL + "app/productclassmgr/gettwoproductclass";

    /**
     * AppGetOrderSumsThree and AppGetOrderSums hold the same member/ path, while AppTradeOrderSums
     * asks for getOrderSums under app/.
     */
    public static final String AppGetOrderSumsThree = URL + "member/trade/entrust/getOrderSums";

    public static final String AppGetOrderSums = URL + "member/trade/entrust/getOrderSums";

    public static final String AppTradeOrderSums = URL + "app/trade/entrust/getOrderSums";

    public static final String AppGetAssistant = URL + "app/tradeproduct/getassistant";

    /**
     * Same string as AppTradeEntrustsList.
     */
    public static final String AppEntrusts = URL + "member/trade/entrust/getEntrusts";

    //查询游客在web端的委托合同详情
    public static final String AppNntrustOrder = URL + "app/trade/entrustOrder";

    /**
     * The first and second lists differ only in the word first or second inside the final segment.
     */
    public static final String AppFirstDirectuserList = URL + "app/userinfomgr/myfirstdirectuserlist";

    public static final String AppSecondDirectuserList = URL + "app/userinfomgr/myseconddirectuserlist";

    // 申请出库
    public static final String AppOutWarehouse = URL + "app/deliveryapplication/outwarehouse";

    // 取消调货
    public static final String AppCancelApplication = URL + "app/deliveryapplication/cancelapplication";

    /**
     * One of many app/deliveryapplication paths; AppGetStorageList is the only constant with that
     * folder under member/ instead of app/.
     */
    public static final String AppTradeWriteReturnInfo = URL + "app/deliveryapplication/writereturninfo";

    // 确认收货
    public static final String AppTradeConfirmReceipt = URL + "app/deliveryapplication/confirmreceipt";

    // 出货列表
    public static final String AppDeliveryGoodsList = URL + "app/deliveryapplication/deliveryGoodsList";

    // 售后申请
    public static final String AppTradeReplacementApplication = URL + "app/deliveryapplication/replacementapplication";

    // 检测是否废市
    public static final String AppCheckCloseMarket = URL + "app/deliveryapplication/checkclosemarket";

    //获取公告列表#
    public static final String AppNoticeList = URL + "app/ebusiness/indexmgr/ajaxnoticelist";

    // 获取片数的最大限制
    public static final String AppGetPieceMaxNum = URL + "app/deliveryapplication/getdeliverypiecesmaxnum";

    // 获取产品代码
    public static final String AppGetProductCode = URL + "app/deliveryapplication/getproductcode";

    // 获取片数
    public static final String AppGetProductUnit = URL + "app/deliveryapplication/getproductunit";

    // 获取锁仓数量
    public static final String AppGetProductLockingNum = URL + "app/deliveryapplication/gettnlocknum";

    // 获取运费
    public static final String AppGetFreight = URL + "app/deliveryapplication/getfreight";

    // 获取详细库存
    public static final String AppGetHouseDetail = URL + "app/deliveryapplication/getoutwarehousedetails";

    public static final String AppWareHouseList = URL + "app/deliveryapplication/queryoutwarehouselist";

    public static final String AppAddDeliveryApplication = URL + "app/deliveryapplication/adddeliveryapplication";

    public static final String AppGetStorageList = URL + "member/deliveryapplication/getstoragelist";

    /**
     * The detail counterpart of AppNoticeList in app/ebusiness/indexmgr.
     */
    public static final String AppNoticeDetail = URL + "app/ebusiness/indexmgr/ajaxnoticedetail";

    /**
     * The app/ebusiness/shoppingcart folder holds the integral and personal confirm and submit
     * pairs, the delivery fee, cart edits and the quick-buy paths.
     */
    public static final String AppInteralOrderSubmit = URL + "app/ebusiness/shoppingcart/integralordersubmit";

    public static final String AppGetIntegralconfirm = URL + "app/ebusiness/shoppingcart/getintegralconfirm";

    public static final String AppGetPersonalconfirm = URL + "app/ebusiness/shoppingcart/getpersonalconfirm";

    public static final String AppGetDeliveryFee = URL + "app/ebusiness/shoppingcart/getdeliveryfee";

    /**
     * Same string as AppNoticeList.
     */
    public static final String AppEbuNoticeList = URL + "app/ebusiness/indexmgr/ajaxnoticelist";

    //编辑修改数量#
    public static final String AppUpCartNum = URL + "app/ebusiness/shoppingcart/upstocknum";

    public static final String AppOrderGetAttachid = URL + "app/ebusiness/ordermgr/getattachid";

    //获取所有的分类信息
    public static final String AppClassList = URL + "app/ebusiness/mallmgr/getproductclass";

    //获取所有的分类信息
    public static final String AppTwoClassList = URL + "app/ebusiness/mallmgr/getproductclassall";

    //获取所有的分类信息
    public static final String AppProductClass = URL + "app/auction/ajaxproductclass";

    /**
     * Same string as AppPointPay.
     */
    public static final String AppOrderMgrInfo = URL + "app/ebusiness/ordermgr/ajaxorderinfo";

    public static final String AppOrderMgrParameter = URL + "app/ebusiness/ordermgr/ajaxparameter";

    //重置密码
    public static final String AppResetPass = URL + "app/loginmgr/removepassword";

    public static final String AppOrderMgrFundApply = URL + "app/ebusiness/ordermgr/orderrefundapply";

    /**
     * Uses the wechat/view prefix rather than app/, like AppGetImageRoot and AppNewsImgRootPath;
     * AppMemberAddressmgr uses wechat/member.
     */
    public static final String AppGetProductDetail = URL + "wechat/view/tradeproductmgr/getproductdetail";

    /**
     * Shares app/messagemgr with AppMessagemgr and AppAddmessage; only the last segment tells them
     * apart.
     */
    public static final String AppHostoryMessagemg = URL + "app/messagemgr/apphostorymessaget";

    public static final String AppOrderSaveeditReturn = URL + "app/ebusiness/ordermgr/saveeditreturn";

    //非承包用户订单提交#
    public static final String AppPersonalOrderSubmit = URL + "app/ebusiness/shoppingcart/personalordersubmit";

    //商品详情页面#
    public static final String AppProductDetail = URL + "app/ebusiness/productmgr/personalproductdetail";

    //获取地址详情#
    public static final String AppMemberAddressmgr = URL + "wechat/member/addressmgr/ajaxToupdateDetail";

    // 立即购买
    public static final String AppBuyNow = URL + "app/ebusiness/shoppingcart/quickbuy";

    //通过城市id或得城市名#
    public static final String AppAreamgrCityData = URL + "app/areainfomgr/getareainfo";

    //获取评论列表
    public static final String AppGetEvaluateList = URL + "app/ebusiness/productmgr/getevaluationlist";

    //删除地址#
    public static final String AppRemoveAddress = URL + "app/addressmgr/removeaddress";

    // 获取商品图片的路径
    public static final String AppGetImageRoot = URL + "wechat/view/tradeproductmgr/getimgrootpath";

    // 提交产品评价
    public static final String AppSaveProComment = URL + "app/tradeproductcomment/savetradeproductcomment";

    /**
     * The list counterpart of AppSaveProComment under app/tradeproductcomment.
     */
    public static final String AppGetCommentList = URL + "app/tradeproductcomment/tradeproductcommentpagelist";

    public static final String AppReportFormList = URL + "app/settlementdatarecordmgr/personalreportformlist";

    // 查询所有的好基友
    public static final String AppAllGoodFirend = URL + "app/goodfriend/allgoodfirendpagelis";

    // 我的好基友列表
    public static final String AppMyGoodFirend = URL + "app/goodfriend/mygoodfirendpagelis";

    public static final String AppMemberPageList = URL + "app/goodfriend/adoptionmemberpagelist";

    /**
     * app/treespace also serves AppCancelLike, AppGiveLike, AppTreeSpace and AppAddTreeSubmit.
     */
    public static final String AppTreeSpaceList = URL + "app/treespace/querytreespacelist";

    // 提交个人基友
    public static final String AppAddGoodFriend = URL + "app/goodfriend/ajaxaddgoodfirend";

    // 取消点赞
    public static final String AppCancelLike = URL + "app/treespace/cancelpraise";

    // 提交点赞
    public static final String AppGiveLike = URL + "app/treespace/giveliketreespace";

    //签到
    public static final String AppAddSignRecord = URL + "app/userinfomgr/addsignrecord";

    //积分明细
    public static final String AppWateringRecordList = URL + "app/profitrecord/ajaxprofitrecordlist";

    /**
     * Pairs with AppNewsGiveLike under view/newspraise, while the tree-space likes use
     * app/treespace, so the two like features call different folders.
     */
    public static final String AppNewsGiveLikeCancle = URL + "view/newspraise/cancelpraise";

    public static final String AppTradeWebView = URL + "app/trade/entrust/phoneproductdetail/";

    public static final String AppNewsGiveLike = URL + "view/newspraise/givelikenewspraise";

    /**
     * Same string as AppGetImageRoot.
     */
    public static final String AppNewsImgRootPath = URL + "wechat/view/tradeproductmgr/getimgrootpath";

    //文章详情
    public static final String AppNewsDetail = URL + "app/news/newdetail";

    //文章列表
    public static final String AppNewsList = URL + "app/news/newlist";

    //文章分类列表
    public static final String AppNewsClass = URL + "app/news/ajaxnewsclass";

    public static final String AppCancelTradeTransfer = URL + "app/tradetransfermgr/canceltradetransfer";

    public static final String AppWatering = URL + "app/goodfriend/ajaxwatering";

    /**
     * Same string as AppAdoProfitRecordtList.
     */
    public static final String AppProfitRecordtList = URL + "app/profitrecord/toprofitrecordtlist";

    /**
     * Differs from AppAddadoptionConsignMent only at the start of the final segment, ajax versus
     * query, within app/adoptionconsignmentmgr.
     */
    public static final String AppJaxAddadoptionConsignMent = URL + "app/adoptionconsignmentmgr/ajaxaddadoptionconsignment";

    /**
     * AppBookMarkAdd and AppAdoptionBookMarkAdd hold one identical path; AppCancelBookMark and
     * AppAttentionlist share the app/bookmark folder.
     */
    public static final String AppBookMarkAdd = URL + "app/bookmark/bookmarkadd";

    public static final String AppAdoptionBookMarkAdd = URL + "app/bookmark/bookmarkadd";

    //删除图片
    public static final String AppDeleteAttach = URL + "app/attachmgr/deleteattach";

    public static final String AppCancelBookMark = URL + "app/bookmark/cancelbookmark";

    public static final String AppAttentionlist = URL + "app/bookmark/appattentionlist";

    public static final String AppAdoptionBidding = URL + "app/adoptionauction/participatebidding";

    public static final String AppTradeTransferList = URL + "app/tradetransfermgr/tradetransferlist";

    //授权码认领#
    public static final String AppOperAdoptionGift = URL + "app/adoptiongift/ajaxoperadoptiongift";
    //认领#
    public static final String AppReceiveAdoptionGift = URL + "app/adoptiongift/receiveadoptiongift";
    //获取认领详情
    public static final String AppAdoptionReceiveDetail = URL + "app/adoptionreceive/adoptionreceivedetail";
    //选取交易对象
    public static final String AppSelectOrderBuyMember = URL + "app/adoptionassetsmgr/selectorderbuymember";
    //购买申请#
    public static final String AppBuyOrderInInfo = URL + "app/adoptionassetsmgr/ajaxaddbuyorderininfo";
    //求购#
    public static final String AppAddadoptionConsignMent = URL + "app/adoptionconsignmentmgr/queryaddadoptionconsignment";
    //   买入列表
    public static final String AppBuyAdoptionReceiveList = URL + "app/adoptionreceive/buyadoptionreceivelist";

    /**
     * Among the app/adoptionassetsmgr paths, with AppAdoptionAssetsail, AppMyAdoptionAssetsList,
     * AppSelectOrderBuyMember, AppBuyOrderInInfo and AppAdoAllAssets.
     */
    public static final String AppAddadoptionReceive = URL + "app/adoptionassetsmgr/addadoptionreceive";

    public static final String AppAdoptionAssetsail = URL + "app/adoptionassetsmgr/adoptionassetsail";

    public static final String AppMyAdoptionAssetsList = URL + "app/adoptionassetsmgr/myadoptionassetslist";

    /**
     * The detail and delisting views differ only at the end of the final segment; the list view is
     * AppAdoptionConsignmentList further down.
     */
    public static final String AppAdoptionConsignmentDetail = URL + "app/adoptionconsignmentmgr/viewadoptionconsignmentdetail";

    public static final String AppAdoptionConsignmentdeListing = URL + "app/adoptionconsignmentmgr/viewadoptionconsignmentdelisting";

    /**
     * A paired list and receive path under app/adoptionintegralgenerate, with AppReceiveInergral
     * next.
     */
    public static final String AppProInergral = URL + "app/adoptionintegralgenerate/productintegrallist";

    public static final String AppReceiveInergral = URL + "app/adoptionintegralgenerate/receiveprodutintegral";

    public static final String AppGameBackGround = URL + "app/socialgamebackground/selectsocialgamebackground";


    //签收订单
    public static final String AppOrderTake = URL + "app/ebusiness/ordermgr/signorder";

    //延签申请
    public static final String AppOrderDelayTake = URL + "app/ebusiness/ordermgr/latesignapply";

    //退货签收
    public static final String AppSignReturnOrder = URL + "app/ebusiness/ordermgr/signreturnorder";

    //评价详情
    public static final String AppOrderEva = URL + "app/ebusiness/ordermgr/addevaluate";

    public static final String AppCartList = URL + "app/ebusiness/shoppingcart/webcart";

    public static final String AppChangeLogstic = URL + "app/ebusiness/ordermgr/ajaxorderchangelogstic";

    //充值#
    public static final String AppWechatRecharge = URL + "app/wechatrecharge/towechatrecharge";

    public static final String AppAdoptionConsignmentList = URL + "app/adoptionconsignmentmgr/viewadoptionconsignmentlist";

    //找了物流公司
    public static final String AppLogisticsComList = URL + "app/ebusiness/ordermgr/ajaxexpress";

    //获取订单的信息详情#
    public static final String AppOrderDetailInfo = URL + "app/ebusiness/ordermgr/ajaxorderdetailinfo";

    /**
     * Uses mixed case in ajaxOrderLogstic, unlike the lower-case AppChangeLogstic and
     * AppReturnLogstic; URL paths are compared as written, so keep the case when editing.
     */
    public static final String AppLogisticsDetail = URL + "app/ebusiness/ordermgr/ajaxOrderLogstic";

    //上传订单图片#
    public static final String AppOrderMgrAddAttachs = URL + "app/attachmgr/addattachs/15/0";

    //提交申请退货
    public static final String AppOrderGoodsReturnApply = URL + "app/ebusiness/ordermgr/goodsreturnapply";

    //退货申请
    public static final String AppOrderReturnSend = URL + "app/ebusiness/ordermgr/savesendreturn";

    public static final String AppAddressList = URL + "app/addressmgr/appaddresslist";

    // 获取种树空间详情内容
    public static final String AppTreeSpace = URL + "app/treespace/commentTreeSpace";

    /**
     * Same string as AppAdoOrderDetail; AppOrderDetailInfo is a different path ending in
     * ajaxorderdetailinfo.
     */
    public static final String AppOrderDetail = URL + "app/ebusiness/ordermgr/ajaxOrderdetail";

    // APP发布种树空间
    public static final String AppAddTreeSubmit = URL + "app/treespace/releasedynamic";

    /**
     * These app/applicationmgr paths cover the recharge and withdrawal lists and the outgoing
     * apply requests.
     */
    public static final String AppRechargeList = URL + "app/applicationmgr/rechargelist";

    public static final String AppWithDrawalsList = URL + "app/applicationmgr/withdrawalslist";

    public static final String AppBussiessWithdrawalsList = URL + "app/applicationmgr/bussiesswithdrawalslist";

    /**
     * Shares its final segment with AppTradeAccountList but sits in app/applicationmgr rather than
     * app/tradeaccountjournalmgr.
     */
    public static final String AppElectronicRechargeList = URL + "app/applicationmgr/electronicrechargelist";

    public static final String AppAddoutApplyAlipay = URL + "app/applicationmgr/addoutapplyalipay";

    public static final String AppToaddunionPay = URL + "app/applicationmgr/toaddunionpay";

    // 删除产品信息#
    public static final String AppDeleteProduct = URL + "app/ebusiness/shoppingcart/delete";

    //payment  获取支付信息#
    public static final String AppPointPay = URL + "app/ebusiness/ordermgr/ajaxorderinfo";

    /**
     * AppBalancePayment and AppGroupOrderBalancePayment differ only by the grouporder prefix on
     * the final segment.
     */
    public static final String AppBalancePayment = URL + "app/ebusiness/ordermgr/balancepayment";

    public static final String AppGroupOrderBalancePayment = URL + "app/ebusiness/ordermgr/grouporderbalancepayment";

    // 团购活动
    public static final String AppGroupActivityList = URL + "app/groupactivitymgr/togroupactivitylist";

    /**
     * The app/groupactivitymgr chain runs activity list, goods list, goods detail and order list;
     * the bulk-order confirm and submit live in app/ebusiness/shoppingcart.
     */
    public static final String AppGroupActivityGoodsList = URL + "app/groupactivitymgr/togroupactivitygoodslist";

    public static final String AppGroupActivityGoodsDetail = URL + "app/groupactivitymgr/togroupactivitygoodsdetail";

    public static final String AppGroupActivityOrderList = URL + "app/groupactivitymgr/togroupactivityorderlist";

    public static final String AppGroupBulkOrderConfirm = URL + "app/ebusiness/shoppingcart/getbulkorderconfirm";

    public static final String AppGroupBulkOrderSubmit = URL + "app/ebusiness/shoppingcart/addbulkordersubmit";

    public static final String AppGroupSaveShoppingCart = URL + "app/ebusiness/shoppingcart/saveshoppingcart";

    // 获取订单列表
    public static final String AppOrderList = URL + "app/ebusiness/ordermgr/myorderlist";

    public static final String AppAddressDefault = URL + "app/addressmgr/updateaddressdefault";

    // 修改地址#
    public static final String AppUpdateaddress = URL + "app/addressmgr/appupdateaddress";

    /**
     * A turntable path in the same folder as AppGetLuckDraw.
     */
    public static final String AppReceivePrize = URL + "app/turntableactivitymgr/receiveprize";

    // 获取订单列表
    public static final String AppOrderList2 = URL + "app/ebusiness/ordermgr/mainorderlist";

    public static final String AppOrderReturnDetail = URL + "app/ebusiness/ordermgr/ajaxreturnorderdetail";

    public static final String AppReturnOrderList = URL + "app/ebusiness/ordermgr/returnorderlist";

    public static final String AppAddAddress = URL + "app/addressmgr/appaddaddress";

    public static final String AppOrderCancel = URL + "app/ebusiness/ordermgr/cancelorder";

    // 获取商城首页数据
    public static final String AppGetIndexData = URL + "app/ebusiness/indexmgr/index";

    // 分类产品列表
    public static final String AppCategoryProductList = URL + "app/ebusiness/mallmgr/productlist";

    /**
     * The return-logistics path, parallel to AppChangeLogstic in app/ebusiness/ordermgr.
     */
    public static final String AppReturnLogstic = URL + "app/ebusiness/ordermgr/ajaxorderreturnlogstic";

    /**
     * Same string as AppAdoptOrderList.
     */
    public static final String AppDoptionOrderList = URL + "app/adoptionpresellmgr/ajaxadoptionorderlist";

    /**
     * The member variant of AppPostList; both sit in app/emotionalessaymgr.
     */
    public static final String AppPostListTwo = URL + "app/emotionalessaymgr/ajaxmemberemotionalessaylist";

    // APP分享二维码#
    public static final String AppMyQrCode = URL + "app/userinfomgr/myqrcode";

    // 交易转让列表
    public static final String AppTradeTransferReceiveList = URL + "app/tradetransfermgr/tradetransferreceivelist";

    public static final String AppGetWpositionCollect = URL + "app/tradetransfermgr/getwpositioncollect";

    public static final String AppCommissionList = URL + "app/tradecompanyacount/commissionlist";

    public static final String AppQuotationList = URL + "app/auction/auctionquotationlist";

    // 上传视频
    public static final String AppVideoUpload = URL + "app/attachmgr/addvideoattach";

    /**
     * Same string as AppTradeNameList.
     */
    public static final String AppMyTradeNameList = URL + "app/auction/gettradenamelist";

    // 通过名称查交易员ID
    public static final String AppTradeNameList = URL + "app/auction/gettradenamelist";

    // 留言详情
    public static final String AppMessagemgr = URL + "app/messagemgr/appleavemessaget";

    /**
     * Same string as AppAdopterAddMessage.
     */
    public static final String AppAddmessage = URL + "app/messagemgr/addmessage";

    public static final String AppCuringList = URL + "app/adoptionpresellmgr/adoptioncuringviewlist";

    /**
     * This uniqueencodinglist path is under app/adoptionpresellmgr, not the
     * touniqueencodingascriptionlist path of AppUniqueencodingaScriptionList.
     */
    public static final String AppQueenCodingList = URL + "app/adoptionpresellmgr/uniqueencodinglist";


    /**
     * Sits in app/ordermgr, without the ebusiness segment that the other order paths carry.
     */
    public static final String AppAdoBuyPreSellOrderList = URL + "app/ordermgr/buypresellorderlist";

    //获取手机订单详情#
    public static final String AppAdoOrderDetail = URL + "app/ebusiness/ordermgr/ajaxOrderdetail";

    //获取商城的用户信息#
    public static final String AppAdoUserInfo = URL + "/app/userinfomgr/ajaxqueryuserinfo";

    /**
     * Same string as AppClassList.
     */
    public static final String AppAdoProductClass = URL + "app/ebusiness/mallmgr/getproductclass";

    public static final String AppAdoAllAssets = URL + "/app/adoptionassetsmgr/ajaxalladoptionassets";

    /**
     * Same string as AppProfitRecordtList.
     */
    public static final String AppAdoProfitRecordtList = URL + "app/profitrecord/toprofitrecordtlist";

    //获取个人交易中心信息#
    public static final String AppUserInfoDetail = URL + "app/userinfomgr/getuserinfodetail";

    public static final String AppAdoptOrderList = URL + "app/adoptionpresellmgr/ajaxadoptionorderlist";

    /**
     * Ends in myadoptioncuringlist; AppAdoptionCuringList is the adoptioncuringlist path without
     * the my prefix.
     */
    public static final String AppAdoCuringList = URL + "app/adoptionpresellmgr/myadoptioncuringlist";

    // 获取证书列表#
    public static final String AppCertificateList = URL + "app/adoptionpresellmgr/ajaxadoptioncertificatelist";

    // 提交订单#
    public static final String AppAdoptionOrderSubmit = URL + "app/ebusiness/shoppingcart/addadoptionpresellordersubmit";

    public static final String AppAddCart = URL + "app/ebusiness/shoppingcart/addcart";

    public static final String AppAdopterAddMessage = URL + "app/messagemgr/addmessage";

    /**
     * Under view/ebusiness, a prefix no other constant here uses.
     */
    public static final String AppTradePriceChart = URL + "view/ebusiness/tradeproductmgr/getprice";

    // APP 预售申请订单数据#
    public static final String AppAdoptionQueryCuring = URL + "app/adoptionpresellmgr/queryaddadoptioncuring";

    // APP 提交点赞#
    public static final String AppEmotionalEssayAdd = URL + "app/emotionalessaymgr/ajaxaddpraise";

    /**
     * The cancel counterpart of AppEmotionalEssayAdd.
     */
    public static final String AppEmotionalEssayCancel = URL + "app/emotionalessaymgr/ajaxcancelpraise";

    public static final String AppPostDetail = URL + "app/emotionalessaymgr/ajaxemotionalessaydetail";

    public static final String AppPostList = URL + "app/emotionalessaymgr/ajaxemotionalessaylist";

    public static final String AppAddPost = URL + "app/emotionalessaymgr/ajaxaddemotionalessay";

    public static final String AppgetAttachId = URL + "app/emotionalessaymgr/queryaddinfo";

    public static final String AppDeletePost = URL + "app/emotionalessaymgr/ajaxdelemotionalessay";

    public static final String AppOrderAppeal = URL + "app/ebusiness/ordermgr/saveorderappeal";

    /**
     * AppAdoptionAgreement, AppTreeDetail and AppAdoptionDetail hold the same adoptiondetail path.
     */
    public static final String AppAdoptionAgreement = URL + "app/adoptionpresellmgr/adoptiondetail";

    public static final String AppTreeDetail = URL + "app/adoptionpresellmgr/adoptiondetail";

    /**
     * A quick-buy path; AppBuyNow is the general quickbuy in the same shoppingcart folder.
     */
    public static final String AppAddAdoptionPreSell = URL + "app/ebusiness/shoppingcart/adoptionpresellquickbuy";

    public static final String AppAddCollectiveAdoption = URL + "app/collectiveadoption/addcollectiveadoption";

    public static final String AppAdoptionDetail = URL + "app/adoptionpresellmgr/adoptiondetail";

    public static final String AppAdoptionList = URL + "app/adoptionpresellmgr/adoptionlist";

    public static final String AppAdoptionCuringDelete = URL + "app/adoptionpresellmgr/ajaxdeldoptioncuring";

    public static final String AppAdoptionCuringList = URL + "app/adoptionpresellmgr/adoptioncuringlist";

    /**
     * Same string as AppAdoUserInfo.
     */
    public static final String AppAdoptionUserInfo = URL + "/app/userinfomgr/ajaxqueryuserinfo";

    public static final String AppAdoptionGiftList = URL + "app/adoptiongift/tomyadoptiongiftlist";

    public static final String AppOperAdoptionReceive = URL + "app/adoptionreceive/ajaxoperadoptionreceive";

    public static final String AppAdoptionOrderConfirm = URL + "app/ebusiness/shoppingcart/getadoptionpresellorderconfirm";

    /**
     * Under app/paymentmgr, a folder no other constant here uses.
     */
    public static final String AppAdoptionOrderPaymentFee = URL + "app/paymentmgr/orderpresellpaymentfee";

    // APP 修改用户信息#
    public static final String AppAppModifyUserInfo = URL + "app/userinfomgr/appmodifyuserinfo";

    /**
     * Sits under member/applicationmgr, while the other applicationmgr paths use app/.
     */
    public static final String AppAjaxTransferAccount = URL + "member/applicationmgr/ajaxtransferaccount";

    //提交#
    public static final String AppAddAdoptionCuring = URL + "app/adoptionpresellmgr/ajaxaddadoptioncuring";

    // 商城首页
    public static final String AppShopIndexDetail = URL + "app/ebusiness/shopindexmgr/shopindex";

    public static final String AppShopCouponlist = URL + "app/ebusiness/shopindexmgr/querycouponlist";

    public static final String AppShopCommendProduct = URL + "app/ebusiness/shopindexmgr/shopcommendproduct";

    public static final String AppReceiveCoupon = URL + "app/ebusiness/couponmgr/receivecoupon";

    /**
     * Pairs with AppReceiveCoupon in app/ebusiness/couponmgr; AppShopCouponlist uses
     * app/ebusiness/shopindexmgr instead.
     */
    public static final String AppMemberCouponList = URL + "app/ebusiness/couponmgr/membercouponlist";

}
