/*
 * Drives the group-buying screens under Robolectric against the Backend rule. Each test queues a
 * JSON answer for a request path, builds an activity, waits for that answer, and then checks the
 * views, the request that was sent and the next started intent. The flow runs from the channel
 * list to one activity's goods list, the goods details with their group orders, the order
 * confirmation and the payment screen. The helpers open each screen with the extras and answers
 * that the previous screen would give. An answer has to be queued before the request that reads
 * it, since each screen fetches while it is being set up.
 */
package com.ellaren.hzxsd.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.GroupBuyingChannelActivity;
import com.ellaren.hzxsd.ui.activity.GroupBuyingDetailsActivity;
import com.ellaren.hzxsd.ui.activity.GroupBuyingListActivity;
import com.ellaren.hzxsd.ui.activity.GroupOrderDownActivity;
import com.ellaren.hzxsd.ui.activity.GroupOrderPayActivity;
import com.ellaren.hzxsd.view.SearchEditText;
import com.ellaren.hzxsd.bean.AddressParam;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** Group buying: the channel of activities, one activity's goods, a goods' details, ordering and paying. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingTest {
    /**
     * Request paths the screens call; tests queue answers and read back the sent requests by these
     * keys, so a path changed in the app has to change here too.
     */
    private static final String CHANNEL = "/app/groupactivitymgr/togroupactivitylist";
    private static final String GOODS = "/app/groupactivitymgr/togroupactivitygoodslist";
    private static final String DETAIL = "/app/groupactivitymgr/togroupactivitygoodsdetail";
    private static final String ORDERS = "/app/groupactivitymgr/togroupactivityorderlist";
    private static final String CART = "/app/ebusiness/shoppingcart/saveshoppingcart";
    private static final String CONFIRM = "/app/ebusiness/shoppingcart/getbulkorderconfirm";
    private static final String FREIGHT = "/app/ebusiness/shoppingcart/getdeliveryfee";
    private static final String SUBMIT = "/app/ebusiness/shoppingcart/addbulkordersubmit";
    private static final String PAYMENT = "/app/ebusiness/ordermgr/ajaxorderpayment";
    private static final String BALANCE_PAY = "/app/ebusiness/ordermgr/grouporderbalancepayment";
    private static final String ALIPAY = "/app/zfbpay/process";
    private static final String REVIEWS = "/app/ebusiness/productmgr/getevaluationlist";

    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule, and queued
     * answers and recorded requests do not carry over between tests.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void channelListsTheActivitiesAndOpensOnesGoods() throws Exception {
        // Queued before setup because the channel screen asks for its first page while it is being
        // built, and a later answer would miss that request.
        backend.answer(CHANNEL, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[{\"groupActivityId\":\"ga7\","
                + "\"activityTitle\":\"Spring group\",\"filePath\":\"/a.png\",\"startTime\":\"2019-03-08 10:00:00\","
                + "\"endTime\":\"2019-03-18 10:00:00\"}]}}");
        GroupBuyingChannelActivity activity = Robolectric.buildActivity(GroupBuyingChannelActivity.class).setup().get();
        backend.waitForAnswer(CHANNEL);

        RecyclerView list = activity.findViewById(R.id.f_recycler_view);
        // The row joins the title with only the day part of the start and end times, so the time
        // of day is dropped from both.
        assertEquals(Arrays.asList("Spring group | 2019-03-08 至2019-03-18 "), Views.rows(list));
        // The channel sends its paging in the query of the path, starting at iStart=1, while the
        // goods list below sends it in the form body.
        assertTrue(backend.sentTo(CHANNEL).path, backend.sentTo(CHANNEL).path.contains("iStart=1"));

        Views.click(Views.row(list, 0));
        // The row tap only starts the goods list, and the activity id travels as the
        // groupActivityId extra that the goods screen reads.
        Intent next = Views.started(activity);
        assertEquals(GroupBuyingListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ga7", next.getStringExtra("groupActivityId"));
    }

    @Test
    public void channelAsksAgainForAPageThatFailed() throws Exception {
        // A totalCount of 25 against one row tells the list that more pages exist, so a scroll to
        // its end asks for another page.
        backend.answer(CHANNEL, "{\"statusCode\":1,\"obj\":{\"totalCount\":25,\"pageList\":[{\"groupActivityId\":\"ga7\","
                + "\"activityTitle\":\"Spring group\",\"startTime\":\"2019-03-08 10:00:00\",\"endTime\":\"2019-03-18 10:00:00\"}]}}");
        GroupBuyingChannelActivity activity = Robolectric.buildActivity(GroupBuyingChannelActivity.class).setup().get();
        backend.waitForAnswer(CHANNEL);
        RecyclerView list = activity.findViewById(R.id.f_recycler_view);

        // Page 2 fails (an answer that is not JSON); the next scroll to the end asks for page 2 again.
        backend.answer(CHANNEL, "not json");
        Views.laidOut(list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Lets tasks the screen posts on the main looper within a second run before the request is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Views.waitForRequest(backend, CHANNEL, 2).path.contains("iStart=2"));
        Views.laidOut(list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The third request still carries iStart=2, so the failed page left the page counter where
        // it was instead of moving on to page 3.
        assertTrue(Views.waitForRequest(backend, CHANNEL, 3).path.contains("iStart=2"));
    }

    @Test
    public void goodsOfAnActivityShowAndOpenTheirDetails() throws Exception {
        // goodsPage(1, ...) gives a totalCount of 1, so this list has no further page to ask for.
        backend.answer(GOODS, goodsPage(1, "g1", "Tea box"));
        GroupBuyingListActivity activity = Robolectric.buildActivity(GroupBuyingListActivity.class,
                new Intent().putExtra("groupActivityId", "ga7")).setup().get();
        backend.waitForAnswer(GOODS);

        RecyclerView list = activity.findViewById(R.id.i_group_recyclerview);
        // The row reads the name, the group price 9.5 and the product price 12 as two-decimal
        // yuan, and then the countdown to the activity's end time, which has passed and so shows
        // zero seconds.
        assertEquals(Arrays.asList("Tea box | ￥9.50 | ￥12.00 | 0秒"), Views.rows(list));
        String sent = backend.sentTo(GOODS).body;
        // The goods list posts a form body holding the activity id from the intent, page 1 and
        // searchType=1 as its first sort.
        assertTrue(sent, sent.contains("groupActivityId=ga7") && sent.contains("iStart=1") && sent.contains("searchType=1"));

        Views.click(Views.row(list, 0));
        Intent next = Views.started(activity);
        assertEquals(GroupBuyingDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", next.getStringExtra("goodsId"));
    }

    @Test
    public void detailsShowTheGoodsAndJoiningAGroupPutsItInTheCart() throws Exception {
        // With "0" the user has not started a group, and the group rows come from the ORDERS
        // answer that openDetails queues.
        GroupBuyingDetailsActivity activity = openDetails("0");
        assertEquals("Tea box", Views.text(activity, R.id.p_d_name));
        assertEquals("￥9.50", Views.text(activity, R.id.p_d_price));
        assertEquals("Red", Views.text(activity, R.id.i_specifications));
        RecyclerView groups = activity.findViewById(R.id.m_pro_list);
        String group = Views.rows(groups).get(0);
        // The shortfall count in the row comes from remainingNum 2 of group order o5.
        assertTrue(group, group.startsWith("Lily | ") && group.contains("还差2人拼成"));

        // Joining goes through the row's own button, so that row's group order o5 travels with the
        // cart request.
        Views.click(Views.row(groups, 0).findViewById(R.id.i_spell));
        Dialog quantity = ShadowDialog.getLatestDialog();
        // The stock shown is the goods' surplusNum of 5.
        assertEquals("库存 5", ((TextView) quantity.findViewById(R.id.s_sku_stock)).getText().toString());
        EditText num = quantity.findViewById(R.id.s_sku_edit);
        // "+" on the still empty field counts from nothing.
        Views.click(quantity.findViewById(R.id.s_sku_add));
        assertEquals("1", num.getText().toString());
        num.setText("2");
        // Queued before the confirm tap, because confirming sends the cart request at once.
        backend.answer(CART, "{\"statusCode\":1,\"obj\":{\"tradeId\":\"t9\"}}");
        Views.click(quantity.findViewById(R.id.s_sku_sure));
        backend.waitForAnswer(CART);

        String sent = backend.sentTo(CART).path;
        // The quantity sent is the typed 2, not the 1 that "+" gave; sourceType=4 and the joined
        // group order id go with the product and goods ids.
        assertTrue(sent, sent.contains("num=2") && sent.contains("groupActivityOrderId=o5") && sent.contains("productId=p1")
                && sent.contains("goodsId=g1") && sent.contains("sourceType=4"));
        assertEquals("参与拼单成功", ShadowToast.getTextOfLatestToast());
        // After the success toast, the order screen gets the returned tradeId plus the group
        // order, activity and sku name extras that openOrder below recreates.
        Intent next = Views.started(activity);
        assertEquals(GroupOrderDownActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t9", next.getStringExtra("tradeId"));
        assertEquals("o5", next.getStringExtra("groupActivityOrderId"));
        assertEquals("ga7", next.getStringExtra("groupActivityId"));
        assertEquals("Red", next.getStringExtra("skuName"));
    }

    @Test
    public void startingAGroupChecksTheQuantityAndIsClosedOnceStarted() throws Exception {
        GroupBuyingDetailsActivity activity = openDetails("0");
        // m_initiate starts a new group instead of joining a row, and it uses the same quantity
        // dialog.
        Views.click(activity, R.id.m_initiate);
        Dialog quantity = ShadowDialog.getLatestDialog();
        EditText num = quantity.findViewById(R.id.s_sku_edit);
        // Zero is refused with a toast before any request is made.
        num.setText("0");
        Views.click(quantity.findViewById(R.id.s_sku_sure));
        assertEquals("请输入商品数量", ShadowToast.getTextOfLatestToast());
        // 6 exceeds the surplus of 5, so the stock toast shows and the dialog stays open for
        // another try.
        num.setText("6");
        Views.click(quantity.findViewById(R.id.s_sku_sure));
        assertEquals("已超出最大库存，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(quantity.isShowing());

        // 5 equals the stock and is accepted, so the limit is inclusive.
        num.setText("5");
        backend.answer(CART, "{\"statusCode\":1,\"obj\":{\"tradeId\":\"t9\"}}");
        Views.click(quantity.findViewById(R.id.s_sku_sure));
        backend.waitForAnswer(CART);
        // A new group carries an empty groupActivityOrderId, which shows in the path as "=&".
        assertTrue(backend.sentTo(CART).path, backend.sentTo(CART).path.contains("groupActivityOrderId=&"));
        assertEquals("发起拼单成功！", ShadowToast.getTextOfLatestToast());
        // With no group to join, the order screen's intent gets no groupActivityOrderId extra.
        assertNull(Views.started(activity).getStringExtra("groupActivityOrderId"));

        // A goods this user has already started a group for offers no second one.
        activity = openDetails("1");
        // With isInitiateGroup "1", the button shows the already-started text.
        assertEquals("您已发起拼团", Views.text(activity, R.id.m_initiate));
        // The latest dialog is kept so that the tap can be shown to open no new one.
        Dialog before = ShadowDialog.getLatestDialog();
        Views.click(activity, R.id.m_initiate);
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void parameterAndReviewPagesOfTheDetails() throws Exception {
        GroupBuyingDetailsActivity activity = openDetails("0");
        ViewPager pages = activity.findViewById(R.id.m_viewpage);
        // Page 1 holds the parameters fragment, and Views.idle lets the pager build it before its
        // view is read.
        pages.setCurrentItem(1);
        Views.idle();
        Fragment parameters = activity.getSupportFragmentManager().getFragments().get(1);
        // Brand, productAbstract and each attribute name and value pair from the detail answer, in
        // that order.
        assertEquals("品牌 | Leaf | 商品描述 | Green tea | 产地 | Fujian",
                Views.text(parameters.getView().findViewById(R.id.v_product_introduce)));

        // Queued before switching to page 2, since the reviews fragment asks for its first page
        // when it is shown.
        backend.answer(REVIEWS, "{\"statusCode\":1,\"obj\":{\"size\":1,\"evaluateList\":[{\"buyerCustName\":\"Ann\","
                + "\"buyerAddDate\":\"2019-03-09\",\"buyerDesc\":\"Fresh\",\"sellerDesc\":\"Thanks\"}]}}");
        pages.setCurrentItem(2);
        backend.waitForAnswer(REVIEWS);
        View reviews = activity.getSupportFragmentManager().getFragments().get(2).getView();
        // The tab counts come from the detail answer, not from the review request: the total of 50
        // shows as is, and a goodCount of 120 is capped as "99+".
        assertEquals("全部(50) | 好评(99+)", Views.text(reviews.findViewById(R.id.m_all)) + " | "
                + Views.text(reviews.findViewById(R.id.m_good)));
        // The seller's reply follows the buyer's text with its prefix.
        assertEquals(Arrays.asList("Ann | 2019-03-09 | Fresh | 卖家回复：Thanks"),
                Views.rows((RecyclerView) reviews.findViewById(R.id.m_recycler_view)));
        String sent = backend.sentTo(REVIEWS).path;
        // totalAmount=0 selects all reviews, and start=1 selects the first page.
        assertTrue(sent, sent.contains("productId=p1") && sent.contains("totalAmount=0") && sent.contains("start=1"));

        // The bad-review tab asks again with totalAmount=3 and starts over at page 1.
        Views.click(reviews.findViewById(R.id.m_bad));
        sent = Views.waitForRequest(backend, REVIEWS, 2).path;
        assertTrue(sent, sent.contains("totalAmount=3") && sent.contains("start=1"));
    }

    @Test
    public void goodsListPagesSortsByPriceAndSearches() throws Exception {
        // A totalCount of 2 with one row means a second page exists.
        backend.answer(GOODS, goodsPage(2, "g1", "Tea box"));
        GroupBuyingListActivity activity = Robolectric.buildActivity(GroupBuyingListActivity.class,
                new Intent().putExtra("groupActivityId", "ga7")).setup().get();
        backend.waitForAnswer(GOODS);
        RecyclerView list = activity.findViewById(R.id.i_group_recyclerview);

        // Scrolled to its end, the list asks for page 2 and appends it.
        backend.answer(GOODS, goodsPage(2, "g2", "Cup"));
        Views.laidOut(list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(Views.waitForRequest(backend, GOODS, 2).body.contains("iStart=2"));
        // Page 2 is appended to the first, giving two rows instead of replacing them.
        assertEquals(2, Views.rows(list).size());
        assertTrue(Views.rows(list).get(1).startsWith("Cup"));

        // Price sort: ascending first, descending on the next tap; each starts again at page 1.
        Views.click(activity, R.id.i_price_ranking);
        // Each sort tap starts over at iStart=1 and replaces the list, which leaves only the
        // answer's one row.
        String sent = Views.waitForRequest(backend, GOODS, 3).body;
        assertTrue(sent, sent.contains("searchType=6") && sent.contains("iStart=1"));
        assertEquals("价格升序", Views.text(activity, R.id.i_price_ranking));
        assertEquals(1, Views.rows(list).size());
        Views.click(activity, R.id.i_price_ranking);
        // A second tap flips to searchType=5 and the descending label.
        assertTrue(Views.waitForRequest(backend, GOODS, 4).body.contains("searchType=5"));
        assertEquals("价格降序", Views.text(activity, R.id.i_price_ranking));

        // Sales and the comprehensive order each ask for their own sort.
        Views.click(activity, R.id.i_sales_ranking);
        // Sales uses searchType=1, the same sort as the first load, and the comprehensive order
        // uses 7.
        assertTrue(Views.waitForRequest(backend, GOODS, 5).body.contains("searchType=1"));
        Views.click(activity, R.id.i_comprehensive);
        assertTrue(Views.waitForRequest(backend, GOODS, 6).body.contains("searchType=7"));

        SearchEditText search = activity.findViewById(R.id.pr_search);
        search.setText("tea");
        // The search runs on the keyboard's search action and starts over at page 1 with the typed
        // name.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        sent = Views.waitForRequest(backend, GOODS, 7).body;
        assertTrue(sent, sent.contains("productName=tea") && sent.contains("iStart=1"));
    }

    @Test
    public void orderConfirmShowsTheCartAndSubmitsTheGroupOrder() throws Exception {
        // The address object is spliced into the confirm answer; its addressId and areaId go into
        // the submit and the freight request.
        backend.answer(CONFIRM, confirmAnswer(",\"goodsReceiptAddressViewVo\":{\"addressId\":\"ad1\",\"consignee\":\"Lily\","
                + "\"phone\":\"13800138000\",\"areaId\":\"ar1\",\"areAllName\":\"Fuzhou \",\"streetAddress\":\"1 Tea Road\"}"));
        GroupOrderDownActivity activity = openOrder();
        assertEquals("Lily", Views.text(activity, R.id.m_address_name));
        // The detail joins areAllName and streetAddress with no separator, so the trailing space
        // in the area name makes the gap.
        assertEquals("Fuzhou 1 Tea Road", Views.text(activity, R.id.m_address_detail));
        String shop = Views.rows((RecyclerView) activity.findViewById(R.id.m_pro_list)).get(0);
        // The unit price 5 shows as ¥5.00 with ×2; the shop's ￥12.50 is the sum of its two line
        // totals, and its ￥5.00 is the shop's deafultDelivery.
        assertTrue(shop, shop.contains("Leaf shop") && shop.contains("Tea box") && shop.contains("规格  Red")
                && shop.contains("¥5.00") && shop.contains("×2") && shop.contains("￥12.50") && shop.contains("￥5.00"));
        // Subtotals 10.00 + 2.50 and freight 5.00.
        assertEquals("￥17.50", Views.text(activity, R.id.m_all_momey));

        // Queued before the message is typed and the submit confirmed.
        backend.answer(SUBMIT, "{\"statusCode\":1,\"obj\":{\"orderId\":\"m1\"}}");
        ((EditText) Views.row(activity.findViewById(R.id.m_pro_list), 0).findViewById(R.id.m_leaving_message_edit))
                .setText("Ring first");
        // The message is read from the shop row's edit field when the submit is confirmed.
        confirmSubmit(activity);
        backend.waitForAnswer(SUBMIT);
        String sent = backend.sentTo(SUBMIT).body;
        // This submit body is JSON, unlike the form bodies elsewhere: custId comes from the shop
        // in the confirm answer, and the other fields come from the intent extras and the address.
        assertTrue(sent, sent.contains("\"custMessage\":\"Ring first\"") && sent.contains("\"addressId\":\"ad1\"") && sent.contains("\"tradeId\":\"t9\"")
                && sent.contains("\"groupActivityOrderId\":\"o5\"") && sent.contains("\"groupActivityId\":\"ga7\"")
                && sent.contains("\"custId\":\"c1\"") && sent.contains("\"goodsId\":\"g1\""));
        // The pay screen receives the new order id and the total exactly as it was shown, and the
        // confirm screen finishes.
        Intent next = Views.started(activity);
        assertEquals(GroupOrderPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("m1", next.getStringExtra("orderId"));
        assertEquals("￥17.50", next.getStringExtra("paymentAmount"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void orderConfirmNeedsAnAddressRefetchesFreightAndShowsARefusal() throws Exception {
        // An empty address fragment leaves the confirm answer without an address.
        backend.answer(CONFIRM, confirmAnswer(""));
        GroupOrderDownActivity activity = openOrder();
        confirmSubmit(activity);
        // The missing address stops the submit with a toast, and no submit request is sent.
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(SUBMIT));

        Views.click(activity, R.id.i_go_choose_address);
        // The address list is opened for a result, and the test answers it directly with an
        // AddressParam.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressParam address = new AddressParam();
        address.setAddressId("ad2");
        address.setAreaId("ar2");
        address.setConsignee("Bo");
        address.setAreaName("Xiamen ");
        address.setStreetAddress("2 Sea Road");
        // Queued before the result, because a new address sets off a freight request for its area.
        backend.answer(FREIGHT, "{\"statusCode\":1,\"obj\":{\"cartViewVoList\":[{\"deafultDelivery\":\"8\"}]}}");
        // Result code 2 with an addressInfo extra is the case the screen takes as a chosen
        // address.
        shadowOf(activity).receiveResult(pick, 2, new Intent().putExtra("addressInfo", address));
        backend.waitForAnswer(FREIGHT);
        assertEquals("Xiamen 2 Sea Road", Views.text(activity, R.id.m_address_detail));
        assertTrue(backend.sentTo(FREIGHT).body.contains("areaId=ar2"));
        // The freight of 8 replaces 5: 10.00 + 2.50 + 8 = 20.50.
        assertEquals("￥20.50", Views.text(activity, R.id.m_all_momey));

        // statusCode 0 is a refusal, so its message is toasted and the screen stays open.
        backend.answer(SUBMIT, "{\"statusCode\":0,\"message\":\"拼团已结束\"}");
        confirmSubmit(activity);
        backend.waitForAnswer(SUBMIT);
        assertEquals("拼团已结束", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void paymentShowsTheOrderAndPaysFromTheBalance() throws Exception {
        GroupOrderPayActivity activity = openPayment();
        // The paymentAmount of 17.5 from the answer, shown to two decimals.
        assertEquals("¥17.50", Views.text(activity, R.id.m_pay_money));
        // The order number shown is the answer's mainOrderId, not the m1 id that the request sent.
        assertEquals("订单编号 M100", Views.text(activity, R.id.m_order_num));
        // canUseAmount 100 is shown as the balance with two decimals.
        assertEquals("当前余额 ¥100.00", Views.text(activity, R.id.m_banlance_money));

        // With no method chosen, submit takes the balance path and asks for the password.
        Views.click(activity, R.id.m_submit);
        Dialog password = ShadowDialog.getLatestDialog();
        Views.click(password.findViewById(R.id.dp_sure));
        // An empty password is refused on the screen, and no balance request is sent.
        assertEquals("请输入支付密码！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(BALANCE_PAY));

        ((EditText) password.findViewById(R.id.dp_password)).setText("123456");
        backend.answer(BALANCE_PAY, "{\"statusCode\":1,\"message\":\"支付成功\"}");
        Views.click(password.findViewById(R.id.dp_sure));
        backend.waitForAnswer(BALANCE_PAY);
        String sent = backend.sentTo(BALANCE_PAY).body;
        // The body pairs the intent's order id with the typed password.
        assertTrue(sent, sent.contains("mainOrderId=m1") && sent.contains("secretCode=123456"));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // On success the app broadcasts a main-tab change with index 3 and finishes the pay
        // screen.
        Intent tab = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.ellaren.hzxsd.action.main_tab_change", tab.getAction());
        assertEquals(3, tab.getIntExtra("index", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void paymentRefusedOrUnpaidKeepsTheScreen() throws Exception {
        GroupOrderPayActivity activity = openPayment();
        // Queued before submit so that the refusal answers the balance request.
        backend.answer(BALANCE_PAY, "{\"statusCode\":0,\"message\":\"支付密码错误\"}");
        Views.click(activity, R.id.m_submit);
        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.dp_password)).setText("000000");
        Views.click(password.findViewById(R.id.dp_sure));
        backend.waitForAnswer(BALANCE_PAY);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Alipay chosen instead: the order is fetched for it and Alipay (a stand-in) leaves it unpaid.
        Views.click(activity, R.id.m_alipay_checkbox);
        // The two methods exclude each other, so ticking Alipay unticks balance.
        assertFalse(((CheckBox) activity.findViewById(R.id.m_banlance_checkbox)).isChecked());
        backend.answer(ALIPAY, "{\"statusCode\":1,\"obj\":\"order-info\"}");
        Views.click(activity, R.id.m_submit);
        // Waits on the toast itself, since it follows the Alipay step and does not come with the
        // ALIPAY answer.
        Backend.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // The Alipay order request also carries the intent's order id.
        assertTrue(backend.sentTo(ALIPAY).body.contains("mainOrderId=m1"));
        assertFalse(activity.isFinishing());
    }

    /**
     * Opens the pay screen as the order screen does, with order m1 and the formatted total, and
     * checks that the order fetch used m1.
     */
    private GroupOrderPayActivity openPayment() throws Exception {
        // Queued before setup because the pay screen fetches the order while it is being built.
        backend.answer(PAYMENT, "{\"statusCode\":1,\"obj\":{\"canUseAmount\":\"100\",\"orderMsg\":{\"mainOrderId\":\"M100\","
                + "\"paymentAmount\":\"17.5\",\"orderDate\":\"2019-03-09\"}}}");
        Intent intent = new Intent().putExtra("orderId", "m1").putExtra("paymentAmount", "￥17.50");
        GroupOrderPayActivity activity = Robolectric.buildActivity(GroupOrderPayActivity.class, intent).setup().get();
        backend.waitForAnswer(PAYMENT);
        assertTrue(backend.sentTo(PAYMENT).body.contains("mainOrderId=m1"));
        return activity;
    }

    @Test
    public void orderInvoiceNeedsItsTitleAndTaxNumberAndGoesWithTheOrder() throws Exception {
        // An address with only its ids is enough here, since this test reads no address text.
        backend.answer(CONFIRM, confirmAnswer(",\"goodsReceiptAddressViewVo\":{\"addressId\":\"ad1\",\"areaId\":\"ar1\"}"));
        GroupOrderDownActivity activity = openOrder();
        CheckBox invoice = activity.findViewById(R.id.i_shop_invoice);
        Views.click(invoice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty title is refused, and the checkbox stays unticked.
        Views.click(dialog.findViewById(R.id.dialog_sure));
        assertEquals("请填写发票抬头！", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isChecked());

        // A VAT invoice also needs the tax number.
        Views.click(dialog.findViewById(R.id.c_invoice_increment));
        ((EditText) dialog.findViewById(R.id.c_invoice_rise)).setText("Leaf Co");
        // With only the title filled, the VAT type still asks for the tax number and keeps the
        // dialog open.
        Views.click(dialog.findViewById(R.id.dialog_sure));
        assertEquals("请填写发票税号！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.c_invoice_tax_num)).setText("91350100");
        Views.click(dialog.findViewById(R.id.dialog_sure));
        // With both fields filled, the dialog closes and only then is the box ticked.
        assertFalse(dialog.isShowing());
        assertTrue(invoice.isChecked());
        // Unticked, the invoice is taken off without asking; ticked again, the dialog comes back.
        Views.click(invoice);
        assertFalse(invoice.isChecked());
        // Unticking opens no new dialog, so the latest dialog is still the closed one.
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
        Views.click(invoice);
        // Ticking again shows the dialog with the earlier entries still valid, so confirming at
        // once ticks the box.
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure));
        assertTrue(invoice.isChecked());

        backend.answer(SUBMIT, "{\"statusCode\":1,\"obj\":{\"orderId\":\"m1\"}}");
        confirmSubmit(activity);
        backend.waitForAnswer(SUBMIT);
        String sent = backend.sentTo(SUBMIT).body;
        // The VAT type goes as invoiceType "2" together with the title and the tax number.
        assertTrue(sent, sent.contains("\"invoiceType\":\"2\"") && sent.contains("\"invoiceTitle\":\"Leaf Co\"")
                && sent.contains("\"invoiceDuty\":\"91350100\""));
    }

    /**
     * Opens the order confirmation for joining o5; it fetches the confirm answer that the caller
     * has queued.
     */
    private GroupOrderDownActivity openOrder() throws Exception {
        // The extras the details screen puts when joining group order o5.
        Intent intent = new Intent().putExtra("tradeId", "t9").putExtra("groupActivityId", "ga7").putExtra("goodsId", "g1")
                .putExtra("groupActivityOrderId", "o5").putExtra("skuName", "Red");
        GroupOrderDownActivity activity = Robolectric.buildActivity(GroupOrderDownActivity.class, intent).setup().get();
        backend.waitForAnswer(CONFIRM);
        return activity;
    }

    /**
     * Builds one shop with custId c1, a freight of 5 and two lines, 5 × 2 = 10.00 and 2.5 × 1 =
     * 2.50; the address is a JSON member with a leading comma spliced in after the shop list, or
     * empty for none.
     */
    private static String confirmAnswer(String address) {
        return "{\"statusCode\":1,\"obj\":{\"cartViewVoList\":[{\"custId\":\"c1\",\"storeName\":\"Leaf shop\",\"deafultDelivery\":\"5\","
                + "\"shoppingCartViewVoList\":[{\"productName\":\"Tea box\",\"stockPrice\":\"5\",\"stockNum\":2,\"stockTotlePrice\":\"10.00\"},"
                + "{\"productName\":\"Cup\",\"stockPrice\":\"2.5\",\"stockNum\":1,\"stockTotlePrice\":\"2.50\"}]}]" + address + "}}";
    }

    /**
     * Submits in two steps, the submit button and then the confirm dialog's button.
     */
    private static void confirmSubmit(GroupOrderDownActivity activity) {
        Views.click(activity, R.id.m_submit_orders);
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
    }

    /**
     * Opens the details of goods g1 as the goods list does, its calls made one at a time: the detail,
     * asked first, answers before the group orders that the first page reads when it is built.
     */
    private GroupBuyingDetailsActivity openDetails(String initiated) throws Exception {
        // isInitiateGroup comes from the argument; surplusNum 5 is the dialog's stock, and the
        // evaluation counts feed the review tabs.
        backend.answer(DETAIL, "{\"statusCode\":1,\"obj\":{\"imageUrl\":\"http://img.example\",\"isInitiateGroup\":\"" + initiated + "\","
                + "\"attachList\":[{\"filePath\":\"/1.png\"}],\"groupActivity\":{\"groupActivityId\":\"ga7\",\"endTime\":\"2019-03-18 10:00:00\"},"
                + "\"appProductDetail\":{\"productId\":\"p1\",\"productName\":\"Tea box\",\"productAbstract\":\"Green tea\",\"brandName\":\"Leaf\","
                + "\"filePath\":\"/h.png\",\"rsrvStr1\":\"30\",\"productDesc\":\"<p>tea</p>\",\"attrListViewVo\":[{\"attrName\":\"产地\",\"attrValue\":\"Fujian\"}]},"
                + "\"groupActivityGoods\":{\"productId\":\"p1\",\"productName\":\"Tea box\",\"surplusNum\":\"5\",\"attrName\":\"Red\","
                + "\"attrListId\":\"a1\",\"skuListId\":\"s1\",\"groupPrice\":\"9.5\",\"productPrice\":\"12\"},"
                + "\"productEvaluateViewVo\":{\"totalCount\":\"50\",\"goodCount\":\"120\",\"medCount\":\"20\",\"badCount\":\"10\"}}}");
        // One group order o5 that is short by 2 and not disabled, the row the joining test taps.
        backend.answer(ORDERS, "{\"statusCode\":1,\"obj\":{\"pages\":{\"pageList\":[{\"groupActivityOrderId\":\"o5\","
                + "\"contactName\":\"Lily\",\"remainingNum\":\"2\",\"isDisabled\":\"0\",\"startTime\":0,\"groupEffectiveTime\":24}]}}}");
        // Letting the shared client run one request at a time makes the detail answer arrive
        // before the group orders, as the comment above describes.
        Backend.client().dispatcher().setMaxRequests(1);
        try {
            GroupBuyingDetailsActivity activity = Robolectric.buildActivity(GroupBuyingDetailsActivity.class,
                    new Intent().putExtra("goodsId", "g1")).setup().get();
            // Waiting for the second answer means both have arrived.
            backend.waitForAnswer(ORDERS);
            return activity;
        } finally {
            // Restores the dispatcher's default of 64 even when setup fails, since the client is
            // shared with later tests.
            Backend.client().dispatcher().setMaxRequests(64);
        }
    }

    /**
     * total sets totalCount, which decides whether the list asks for a further page; each page
     * holds one goods row priced 9.5 and 12.
     */
    private static String goodsPage(int total, String goodsId, String name) {
        return "{\"statusCode\":1,\"obj\":{\"imageUrl\":\"http://img.example\",\"groupActivity\":{\"endTime\":\"2019-03-18 10:00:00\"},"
                + "\"groupActivityGoodsList\":{\"totalCount\":" + total + ",\"pageList\":[{\"goodsId\":\"" + goodsId
                + "\",\"productName\":\"" + name + "\",\"filePath\":\"/t.png\",\"groupPrice\":\"9.5\",\"productPrice\":\"12\"}]}}}";
    }
}
