/*
 * Exercises the money screens through Robolectric with a scripted Backend: recharge, withdrawal,
 * moves between the consignment and e-commerce accounts, order payment and asset consignment. The
 * open helpers answer each screen's loading endpoint, build the activity and wait for that answer,
 * so tests start from filled-in fields. Form checks go through submitExpecting, which clears the
 * toast before each submit so the asserted text comes from that one click; tests then assert that
 * no request left while validation failed. Successful submissions are checked on both sides: the
 * form parameters sent, and the activity finishing with result code 200. EventBus carries payment
 * outcomes in and out of the screens.
 */
package com.ellaren.hzxsd.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.ui.activity.AdoptAssetsConsignmentActivity;
import com.ellaren.hzxsd.ui.activity.CashwithdrawalActivity;
import com.ellaren.hzxsd.ui.activity.CashwithdrawalTwoActivity;
import com.ellaren.hzxsd.ui.activity.FundToCommerceActivity;
import com.ellaren.hzxsd.ui.activity.FundToTradeActivity;
import com.ellaren.hzxsd.ui.activity.MarketPaymentActivity;
import com.ellaren.hzxsd.ui.activity.RechargeActivity;
import com.ellaren.hzxsd.ui.activity.RechargeTwoActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Funds and accounts: recharging, withdrawing, moving money between the two accounts, paying, consigning assets. */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    /**
     * Endpoint paths answered per test. Both withdrawal screens post to WITHDRAW and both transfer
     * screens use CHECK_PASSWORD then TRANSFER; accountType tells the two accounts apart.
     */
    private static final String RECHARGE_INFO = "/app/applicationmgr/toaddunionpay";
    private static final String ALIPAY_RECHARGE = "/app/zfbrecharge/process";
    private static final String WECHAT_RECHARGE = "/app/wechatrecharge/towechatrecharge";
    private static final String ACCOUNT = "/app/ebusiness/accountmgr/toaccountdetail";
    private static final String WITHDRAW = "/app/applicationmgr/addoutapplyalipay";
    private static final String TO_COMMERCE = "/app/applicationmgr/totradetocommerceAccount";
    private static final String TO_TRADE = "/app/applicationmgr/tocommercetotradeAccount";
    private static final String CHECK_PASSWORD = "/member/account/judgepay";
    private static final String TRANSFER = "/member/applicationmgr/ajaxtransferaccount";
    private static final String ASSET = "/app/adoptionconsignmentmgr/queryaddadoptionconsignment";
    private static final String CONSIGN = "/app/adoptionconsignmentmgr/ajaxaddadoptionconsignment";
    private static final String BALANCE_PAY = "/app/ebusiness/ordermgr/balancepayment";

    /**
     * A new Backend per test instance keeps answers and recorded requests from leaking between
     * tests.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void rechargeShowsTheAccountAndPaysTheAmountThroughAlipay() throws Exception {
        RechargeActivity activity = openRecharge(RechargeActivity.class);
        assertEquals("Leaf Co", Views.text(activity, R.id.i_transfer_enterprise));
        assertEquals("u100", Views.text(activity, R.id.i_number));
        assertEquals("O77", Views.text(activity, R.id.i_jin_liu_shui_no));
        // The tip is built from rechargeFee 0.6 and minRechargeAmount 10 in the info answer.
        assertEquals("(充值手续费为0.6%，每笔最小充值金额为10元)", Views.text(activity, R.id.i_amount_tips));

        backend.answer(ALIPAY_RECHARGE, "{\"statusCode\":1,\"obj\":\"order-info\"}");
        // An amount with one decimal passes the check and is sent exactly as typed.
        Views.type(activity, R.id.i_amount_of_income, "100.5");
        Views.click(activity, R.id.i_submit);
        // Alipay here is a stand-in that pays nothing.
        Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // orderId comes from the info answer (O77), and this screen pays into accountType 2.
        Map<String, String> sent = Views.params(backend.sentTo(ALIPAY_RECHARGE).body);
        assertEquals("O77", sent.get("orderId"));
        assertEquals("100.5", sent.get("amount"));
        assertEquals("2", sent.get("accountType"));
        // A failed payment leaves the screen open for another try.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rechargeRefusesBadAmountsAndGoesThroughWechat() throws Exception {
        RechargeActivity activity = openRecharge(RechargeActivity.class);
        // Each call retypes the field: zero, empty and three-decimal amounts each get their own
        // message, and none of them sends a request.
        submitExpecting(activity, R.id.i_amount_of_income, "0", "入金金额不能为0！");
        submitExpecting(activity, R.id.i_amount_of_income, "", "请输入入金金额！");
        submitExpecting(activity, R.id.i_amount_of_income, "1.234", "请输入正确的金额，最多两位小数！");
        assertNull(backend.sentTo(ALIPAY_RECHARGE));

        // Choosing WeChat unchecks Alipay, so only one channel is active and the submit goes to
        // the WeChat endpoint.
        Views.click(activity, R.id.m_wechat_checkbox);
        assertFalse(((CheckBox) activity.findViewById(R.id.m_alipay_checkbox)).isChecked());
        // statusCode 0 is a refusal; its message becomes the toast.
        backend.answer(WECHAT_RECHARGE, "{\"statusCode\":0,\"message\":\"充值通道维护中\"}");
        // null skips the toast check because the refusal toast only appears after the answer
        // arrives.
        submitExpecting(activity, R.id.i_amount_of_income, "50", null);
        backend.waitForAnswer(WECHAT_RECHARGE);
        assertEquals("充值通道维护中", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Views.params(backend.sentTo(WECHAT_RECHARGE).body).get("accountType"));

        // statusCode 1 with appid and prepayid is the answer that hands off to the WeChat SDK.
        backend.answer(WECHAT_RECHARGE, "{\"statusCode\":1,\"appid\":\"wx1\",\"prepayid\":\"p1\"}");
        Views.click(activity, R.id.i_submit);
        // The resubmit is the second WeChat request; the amount 50 is still in the field.
        Views.waitForRequest(backend, WECHAT_RECHARGE, 2);
        // WeChat here is a stand-in without pay support.
        assertEquals("当前环境不支持微信支付!", ShadowToast.getTextOfLatestToast());

        // What a finished WeChat payment reports closes the screen with result 200.
        EventBus.getDefault().post(new BaseBean(3));
        // idle() runs the main looper so the bus event is handled before checking that the screen
        // finished.
        Views.idle();
        assertTrue(activity.isFinishing());
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void eCommerceRechargePaysIntoTheECommerceAccount() throws Exception {
        // The second recharge screen loads from the same info endpoint and differs in the
        // accountType it sends.
        RechargeTwoActivity activity = openRecharge(RechargeTwoActivity.class);
        assertEquals("O77", Views.text(activity, R.id.i_jin_liu_shui_no));
        backend.answer(ALIPAY_RECHARGE, "{\"statusCode\":0,\"message\":\"低于最小充值金额\"}");
        // 5 is below the minimum of 10 in the info answer, yet it is still sent; the refusal comes
        // from the server's message.
        Views.type(activity, R.id.i_amount_of_income, "5");
        Views.click(activity, R.id.i_submit);
        backend.waitForAnswer(ALIPAY_RECHARGE);
        assertEquals("低于最小充值金额", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = Views.params(backend.sentTo(ALIPAY_RECHARGE).body);
        // accountType "1" is the e-commerce account, against "2" on the other recharge screen.
        assertEquals("1", sent.get("accountType"));
        assertEquals("O77", sent.get("orderId"));
    }

    @Test
    public void withdrawalShowsTheTradeBalanceAndApplies() throws Exception {
        CashwithdrawalActivity activity = openWithdrawal(CashwithdrawalActivity.class);
        assertEquals("u100", Views.text(activity, R.id.i_number));
        // The trade screen shows tradeWithdrawalsMoney 300 as 300.00 followed by the currency
        // character.
        assertEquals("300.00元", Views.text(activity, R.id.i_transferable_amount));
        assertEquals("Leaf Co", Views.text(activity, R.id.i_transfer_enterprise));
        // The tip is built from withdrawalFee 0.5 and maxWithdrawalFee 20 in the account answer.
        assertTrue(Views.text(activity, R.id.i_amount_tips).startsWith("(提现手续费为0.5%，每笔最大手续费为20元"));

        fillWithdrawal(activity, "120");
        // For submissions the success code is 200, while the account load uses 1.
        backend.answer(WITHDRAW, "{\"statusCode\":200,\"message\":\"申请成功\"}");
        Views.click(activity, R.id.i_submit);
        backend.waitForAnswer(WITHDRAW);
        Map<String, String> sent = Views.params(backend.sentTo(WITHDRAW).body);
        // The parameters echo the four filled fields plus accountType 2 for the trade screen.
        assertEquals("2", sent.get("accountType"));
        assertEquals("120", sent.get("amount"));
        assertEquals("a@b.cn", sent.get("aliUserName"));
        assertEquals("Li Lei", sent.get("trueUserName"));
        assertEquals("123456", sent.get("payPassword"));
        assertTrue(activity.isFinishing());
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void withdrawalChecksTheFormInOrderAndShowsARefusal() throws Exception {
        CashwithdrawalActivity activity = openWithdrawal(CashwithdrawalActivity.class);
        // The checks run in this order: zero amount, Alipay account, real name, empty amount,
        // decimal places, password. A zero amount is refused before the account is asked for, but
        // an empty amount only after the name.
        submitExpecting(activity, R.id.i_transfer_amount, "0", "转账金额不能为0！");
        submitExpecting(activity, R.id.i_transfer_amount, "10", "请输入会员支付宝账号！");
        Views.type(activity, R.id.i_member_alipay, "a@b.cn");
        submitExpecting(activity, R.id.i_transfer_amount, "10", "请输入真实姓名！");
        Views.type(activity, R.id.i_real_name, "Li Lei");
        submitExpecting(activity, R.id.i_transfer_amount, "", "请输入转账金额！");
        submitExpecting(activity, R.id.i_transfer_amount, "10.123", "请输入正确的金额，最多两位小数！");
        submitExpecting(activity, R.id.i_transfer_amount, "10", "请输入支付密码！");
        assertNull(backend.sentTo(WITHDRAW));

        Views.type(activity, R.id.i_payment_password, "123456");
        // statusCode 300 is a refusal: its message is shown and the form stays open.
        backend.answer(WITHDRAW, "{\"statusCode\":300,\"message\":\"超过每日提现次数\"}");
        Views.click(activity, R.id.i_submit);
        backend.waitForAnswer(WITHDRAW);
        assertEquals("超过每日提现次数", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void eCommerceWithdrawalShowsTheECommerceBalanceAndApplies() throws Exception {
        CashwithdrawalTwoActivity activity = openWithdrawal(CashwithdrawalTwoActivity.class);
        // This screen reads ebussinessWithdrawalsMoney 80 from the same account answer that gave
        // the other screen 300.
        assertEquals("80.00元", Views.text(activity, R.id.i_transferable_amount));
        fillWithdrawal(activity, "50");
        backend.answer(WITHDRAW, "{\"statusCode\":200,\"message\":\"申请成功\"}");
        Views.click(activity, R.id.i_submit);
        backend.waitForAnswer(WITHDRAW);
        assertEquals("1", Views.params(backend.sentTo(WITHDRAW).body).get("accountType"));
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void moveToECommerceChecksThePasswordThenTransfers() throws Exception {
        // The account total 500 comes from companyAccountViewVo, and the available figure 150.5
        // from tradeCompanyAccountViewVo.desirableAmount.
        FundToCommerceActivity activity = openTransfer(FundToCommerceActivity.class, TO_COMMERCE);
        assertEquals("寄卖资金划拨", Views.text(activity, R.id.top_title));
        assertEquals("Leaf Co", Views.text(activity, R.id.i_transfer_enterprise));
        assertEquals("500", Views.text(activity, R.id.i_account_amount));
        assertEquals("150.5", Views.text(activity, R.id.i_trade_go_amount));

        // No more than the consignment account can give.
        Views.type(activity, R.id.i_payment_password, "123456");
        // With the password already typed, the only failing check is 150.51 exceeding the
        // available 150.5, so the refusal comes from the limit.
        submitExpecting(activity, R.id.i_transfer_amount, "150.51", "划拨金额不能大于寄卖账户可取余额");

        // A move takes two requests: the password check, and the transfer only after it returns
        // 200.
        backend.answer(CHECK_PASSWORD, "{\"statusCode\":200}");
        backend.answer(TRANSFER, "{\"statusCode\":200,\"message\":\"划拨成功\"}");
        // An amount equal to the available 150.5 is accepted; only amounts above it are refused.
        submitExpecting(activity, R.id.i_transfer_amount, "150.5", null);
        backend.waitForAnswer(TRANSFER);
        assertEquals("123456", Views.params(backend.sentTo(CHECK_PASSWORD).body).get("payPassword"));
        Map<String, String> sent = Views.params(backend.sentTo(TRANSFER).body);
        // Moving to e-commerce sends accountType "2"; the opposite move sends "1".
        assertEquals("2", sent.get("accountType"));
        assertEquals("150.5", sent.get("amount"));
        assertEquals("划拨成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moveToTradeStopsAtAWrongPassword() throws Exception {
        FundToTradeActivity activity = openTransfer(FundToTradeActivity.class, TO_TRADE);
        assertEquals("电商资金划拨", Views.text(activity, R.id.top_title));
        assertEquals("u100", Views.text(activity, R.id.i_number));
        // "0.00" counts as zero too, not only "0".
        submitExpecting(activity, R.id.i_transfer_amount, "0.00", "划拨金额不能为0！");
        submitExpecting(activity, R.id.i_transfer_amount, "20", "请输入支付密码！");

        // A 300 from the password check shows its message and stops before any transfer request.
        Views.type(activity, R.id.i_payment_password, "000000");
        backend.answer(CHECK_PASSWORD, "{\"statusCode\":300,\"message\":\"支付密码错误\"}");
        Views.click(activity, R.id.i_submit);
        backend.waitForAnswer(CHECK_PASSWORD);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(TRANSFER));

        backend.answer(CHECK_PASSWORD, "{\"statusCode\":200}");
        backend.answer(TRANSFER, "{\"statusCode\":200,\"message\":\"划拨成功\"}");
        // Resubmitting reuses the amount 20 still in the field; this time the password check
        // returns 200 and the transfer goes out.
        Views.click(activity, R.id.i_submit);
        backend.waitForAnswer(TRANSFER);
        assertEquals("1", Views.params(backend.sentTo(TRANSFER).body).get("accountType"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void marketPaymentKeepsOneMethodChosenAndBackTellsTheCaller() throws Exception {
        // The orderId extra is what is later sent as mainOrderId.
        MarketPaymentActivity activity = Robolectric.buildActivity(MarketPaymentActivity.class,
                new Intent().putExtra("orderId", "m1")).setup().get();
        assertEquals("支付方式", Views.text(activity, R.id.top_title));
        CheckBox balance = activity.findViewById(R.id.m_banlance_checkbox);
        CheckBox wechat = activity.findViewById(R.id.m_wechat_checkbox);
        CheckBox alipay = activity.findViewById(R.id.m_alipay_checkbox);
        // The three boxes are exclusive, and tapping the checked one again leaves it checked, so a
        // method is always chosen.
        Views.click(wechat);
        Views.click(alipay);
        assertTrue(alipay.isChecked());
        assertFalse(wechat.isChecked() || balance.isChecked());
        Views.click(alipay);
        assertTrue(alipay.isChecked());

        // Paying from the balance asks for the password and sends it with the order.
        backend.answer(BALANCE_PAY, "{\"statusCode\":0,\"message\":\"密码错误\"}");
        // Paying from the balance opens a password dialog; confirming it sends the password as
        // secretCode together with the order.
        Views.click(balance);
        Views.click(activity, R.id.m_submit);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dp_password)).setText("135790");
        Views.click(password.findViewById(R.id.dp_sure));
        backend.waitForAnswer(BALANCE_PAY);
        Map<String, String> sent = Views.params(backend.sentTo(BALANCE_PAY).body);
        assertEquals("135790", sent.get("secretCode"));
        assertEquals("m1", sent.get("mainOrderId"));
        // A statusCode 0 refusal shows its message.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());

        // The caller is registered only around the back click and unregistered in finally, so the
        // default bus keeps no subscriber from this test whatever the outcome.
        Caller caller = new Caller();
        EventBus.getDefault().register(caller);
        try {
            Views.click(activity, R.id.top_back);
            // Going back posts a BaseBean with status code 2 for whoever opened the payment
            // screen.
            assertTrue(caller.told.contains(2));
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(caller);
        }
    }

    @Test
    public void assetConsignmentShowsTheAssetAndConsignsPartOfIt() throws Exception {
        AdoptAssetsConsignmentActivity activity = openConsignment();
        assertEquals("P-01", Views.text(activity, R.id.r_pro_code));
        assertEquals("Old tea tree", Views.text(activity, R.id.r_pro_name));
        // adoptionPresellType "0" gives the type text, and the missing SKU shows as "--".
        assertEquals("认养", Views.text(activity, R.id.r_pro_type));
        assertEquals("--", Views.text(activity, R.id.r_pro_sku));
        // unitPrice 88 shows as 88.00; the available quantity shows userNum 10, not productNum 12.
        assertEquals("88.00", Views.text(activity, R.id.r_pro_price));
        assertEquals("10", Views.text(activity, R.id.r_quantity_available));
        assertEquals("--", Views.text(activity, R.id.r_consignment_time));
        // splitType "1" shows as yes, and the basic unit joins baseQuantity 5 with outputUnitValue
        // kg.
        assertEquals("是", Views.text(activity, R.id.r_split));
        assertEquals("5kg", Views.text(activity, R.id.r_basic_unit));

        // A quantity equal to the available 10 is accepted.
        Views.type(activity, R.id.r_consignment_quantity, "10");
        Views.type(activity, R.id.r_consignment_price, "99.5");
        backend.answer(CONSIGN, "{\"statusCode\":200,\"message\":\"寄售成功\"}");
        // This screen submits from top_right_tv rather than i_submit, so submitExpecting does not
        // apply here.
        Views.click(activity, R.id.top_right_tv);
        backend.waitForAnswer(CONSIGN);
        Map<String, String> sent = Views.params(backend.sentTo(CONSIGN).body);
        // adoptionAssetsId comes from the intent extra and standardId from the loaded asset.
        assertEquals("as1", sent.get("adoptionAssetsId"));
        assertEquals("10", sent.get("consignmentNum"));
        assertEquals("99.5", sent.get("consignmentPrice"));
        assertEquals("st1", sent.get("standardId"));
        assertEquals("寄售成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void assetConsignmentChecksQuantityAndPriceAndShowsARefusal() throws Exception {
        AdoptAssetsConsignmentActivity activity = openConsignment();
        // The checks run in this order: quantity present, price present, at most two decimals,
        // then quantity within the available amount. So 11 against 10 available is only reported
        // once the price is valid.
        Views.click(activity, R.id.top_right_tv);
        assertEquals("请输入寄售数量！", ShadowToast.getTextOfLatestToast());
        Views.type(activity, R.id.r_consignment_quantity, "11");
        Views.click(activity, R.id.top_right_tv);
        assertEquals("请输入寄售价格!", ShadowToast.getTextOfLatestToast());
        Views.type(activity, R.id.r_consignment_price, "9.999");
        Views.click(activity, R.id.top_right_tv);
        assertEquals("请输入正确的金额，最多两位小数！", ShadowToast.getTextOfLatestToast());
        Views.type(activity, R.id.r_consignment_price, "9.99");
        Views.click(activity, R.id.top_right_tv);
        assertEquals("寄售数量不能大于可提数量，请重新输入！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(CONSIGN));

        Views.type(activity, R.id.r_consignment_quantity, "3");
        // A server refusal with 300 shows its message and keeps the screen open.
        backend.answer(CONSIGN, "{\"statusCode\":300,\"message\":\"不在寄售期内\"}");
        Views.click(activity, R.id.top_right_tv);
        backend.waitForAnswer(CONSIGN);
        assertEquals("不在寄售期内", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /** A screen listening on the bus for what the payment screen reports. */
    public static class Caller {
        /**
         * Collects the status code of each BaseBean posted, in arrival order.
         */
        final List<Integer> told = new ArrayList<>();

        /**
         * EventBus finds this handler by the annotation; it must be public to be registered.
         */
        @Subscribe
        public void on(BaseBean bean) {
            told.add(bean.getStatusCode());
        }
    }

    private <T extends Activity> T openRecharge(Class<T> type) throws Exception {
        // The recharge info is read from the top level of the answer with status 200, not from an
        // obj wrapper.
        backend.answer(RECHARGE_INFO, "{\"statusCode\":200,\"userId\":\"u100\",\"orderId\":\"O77\",\"companyAccountViewVo\":{\"custName\":\"Leaf Co\"},"
                + "\"serviceChargeSettingsViewVo\":{\"rechargeFee\":\"0.6\",\"minRechargeAmount\":\"10\"}}");
        T activity = Robolectric.buildActivity(type).setup().get();
        backend.waitForAnswer(RECHARGE_INFO);
        return activity;
    }

    private <T extends Activity> T openWithdrawal(Class<T> type) throws Exception {
        // One answer holds both withdrawable balances and the fee settings; each withdrawal screen
        // picks its own balance.
        backend.answer(ACCOUNT, "{\"statusCode\":1,\"obj\":{\"userId\":\"u100\",\"tradeWithdrawalsMoney\":\"300\",\"ebussinessWithdrawalsMoney\":\"80\","
                + "\"tradeCompanyAccountViewVo\":{\"custName\":\"Leaf Co\"},\"serviceChargeSettingsViewVo\":{\"withdrawalFee\":\"0.5\",\"maxWithdrawalFee\":\"20\","
                + "\"minWithdrawalAmount\":\"10\",\"maxWithdrawalAmount\":\"5000\",\"dayWithdrawalAmount\":\"10000\",\"dayWithdrawalNum\":\"3\"}}}");
        T activity = Robolectric.buildActivity(type).setup().get();
        backend.waitForAnswer(ACCOUNT);
        return activity;
    }

    private <T extends Activity> T openTransfer(Class<T> type, String path) throws Exception {
        // Both transfer screens get the same body; they differ only in which endpoint serves it.
        backend.answer(path, "{\"statusCode\":200,\"userId\":\"u100\",\"companyAccountViewVo\":{\"custName\":\"Leaf Co\",\"accountAmount\":\"500\",\"useAmount\":\"400\"},"
                + "\"tradeCompanyAccountViewVo\":{\"accountAmount\":\"300\",\"useAmount\":\"200\",\"desirableAmount\":\"150.5\"}}");
        T activity = Robolectric.buildActivity(type).setup().get();
        backend.waitForAnswer(path);
        return activity;
    }

    private AdoptAssetsConsignmentActivity openConsignment() throws Exception {
        // The asset comes wrapped in obj with status 1, and the presell part supplies the split
        // and unit fields.
        backend.answer(ASSET, "{\"statusCode\":1,\"obj\":{\"adoptionAssetsViewVo\":{\"productCode\":\"P-01\",\"productName\":\"Old tea tree\","
                + "\"userNum\":\"10\",\"standardId\":\"st1\",\"adoptionPresellType\":\"0\",\"unitPrice\":\"88\",\"productNum\":\"12\","
                + "\"adoptionEndTime\":\"1552132800000\"},\"adoptionPresellViewVo\":{\"splitType\":\"1\",\"baseQuantity\":\"5\",\"outputUnitValue\":\"kg\"}}}");
        // As the adopted assets list opens it for one asset.
        AdoptAssetsConsignmentActivity activity = Robolectric.buildActivity(AdoptAssetsConsignmentActivity.class,
                new Intent().putExtra("adoptionAssetsId", "as1")).setup().get();
        backend.waitForAnswer(ASSET);
        // The screen must forward the extra to its loading request.
        assertEquals("as1", Views.params(backend.sentTo(ASSET).body).get("adoptionAssetsId"));
        return activity;
    }

    /**
     * Fills all four fields the withdrawal form checks, so only the amount varies between tests.
     */
    private static void fillWithdrawal(Activity activity, String amount) {
        Views.type(activity, R.id.i_member_alipay, "a@b.cn");
        Views.type(activity, R.id.i_real_name, "Li Lei");
        Views.type(activity, R.id.i_transfer_amount, amount);
        Views.type(activity, R.id.i_payment_password, "123456");
    }

    /** Types text into the field and submits; the toast shown must be expected (null: not checked). */
    private static void submitExpecting(Activity activity, int field, String text, String expected) {
        Views.type(activity, field, text);
        // The toast is reset first so a toast left from an earlier step cannot satisfy the check.
        ShadowToast.reset();
        Views.click(activity, R.id.i_submit);
        if (expected != null) {
            assertEquals(expected, ShadowToast.getTextOfLatestToast());
        }
    }
}
