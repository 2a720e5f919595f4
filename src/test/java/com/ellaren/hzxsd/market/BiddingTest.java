package com.ellaren.hzxsd.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.BiddingHallActivity;
import com.ellaren.hzxsd.ui.activity.BiddingHallOfferActivity;
import com.ellaren.hzxsd.ui.activity.BiddingPriceActivity;
import com.ellaren.hzxsd.ui.activity.HavePriceActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.MyBiddingPriceListActivity;
import com.ellaren.hzxsd.ui.activity.MyInvolveListActivity;
import com.ellaren.hzxsd.ui.activity.OfferInfoWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Bidding: the auctions, an auction's hall with its live prices, offering a price, the offers made, my auctions. */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest {
    /**
     * Paths the screens request. Backend.answer writes one file per path and overwrites it when a
     * path is answered again, as the failure step at the end of the my-auctions test does.
     */
    private static final String AUCTIONS = "/app/auction/auctionlist";
    private static final String CLASSES = "/app/auction/ajaxproductclass";
    private static final String HALL = "/app/auction/toqueryauction";
    private static final String JOIN = "/app/auction/addmember";
    private static final String OFFER_INFO = "/app/auction/getofferInfo";
    private static final String OFFER = "/app/auction/addauctionquotation";
    private static final String OFFERS = "/app/auction/auctionquotationlist";
    private static final String MINE = "/app/auction/myauctionlist";
    private static final String JOINED = "/app/auction/tomyjoinedauctionlist";
    /**
     * One millisecond timestamp string is used for every date field in the answers; no test checks
     * a date.
     */
    private static final String STAMP = "1552132800000";

    @Rule
    public Backend backend = new Backend();

    /**
     * Runs both before and after each test: the login flag is a static field, so a test that logs
     * in would otherwise leave the next test logged in.
     */
    @Before
    @After
    public void logOut() {
        Constant.loginState = false;
    }

    @Test
    public void auctionsListWithTheirLotsAndOpenTheHall() throws Exception {
        // auctions(1) gives one auction with lots L1 and L2; the row is expected to show only L1
        // until the arrow is clicked.
        backend.answer(AUCTIONS, auctions(1));
        BiddingPriceActivity activity = Robolectric.buildActivity(BiddingPriceActivity.class).setup().get();
        backend.waitForAnswer(AUCTIONS);
        RecyclerView list = activity.findViewById(R.id.dt_recycler_view);
        String row = Views.rows(list).get(0);
        // 50.00元 and 1000.00元 are L1's increasePrice of 50 and itemsPrice of 1000, each shown with
        // two decimals.
        assertTrue(row, row.startsWith("竞价中 | Spring tea") && row.contains("AC1") && row.contains("Leaf Co")
                && row.contains("L1") && row.contains("20吨") && row.contains("50.00元") && row.contains("1000.00元"));
        assertTrue(row, !row.contains("L2"));

        // The arrow shows the auction's other lots.
        Views.click(Views.row(list, 0).findViewById(R.id.b_s_arrow));
        row = Views.rows(list).get(0);
        assertTrue(row, row.contains("L2") && row.contains("Xiamen"));

        // Clicking the row body, not the arrow, opens the hall and passes the auction's id.
        Views.click(Views.row(list, 0).findViewById(R.id.b_i_item));
        Intent next = Views.started(activity);
        assertEquals(BiddingHallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("au1", next.getStringExtra("auctionId"));
    }

    @Test
    public void auctionsFilterFromPageOneAndPageUntilTheTotal() throws Exception {
        // totalCount 11 with pages of 10 means two pages; the answer holds one auction, so each
        // page adds exactly one row.
        backend.answer(AUCTIONS, auctions(11));
        backend.answer(CLASSES, "{\"statusCode\":1,\"obj\":[{\"classId\":\"c7\",\"className\":\"Tea\"}]}");
        BiddingPriceActivity activity = Robolectric.buildActivity(BiddingPriceActivity.class).setup().get();
        backend.waitForAnswer(AUCTIONS);
        backend.waitForAnswer(CLASSES);
        RecyclerView list = activity.findViewById(R.id.dt_recycler_view);

        // An idle scroll state after layout asks for the next page. start is a page number, so the
        // second request sends 2, and the list then holds two rows, one from each page.
        Views.laidOut(list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", Views.params(Views.waitForRequest(backend, AUCTIONS, 2).path).get("start"));
        assertEquals(2, Views.rows(list).size());
        // 11 auctions are covered by two pages of 10: no third page is asked for.
        Views.laidOut(list).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Running the looper lets any request the second scroll started go out before the count is
        // taken.
        Views.idle();
        assertEquals(2, backend.sentAll(AUCTIONS).size());

        // The one answered class, c7, is the row clicked at position 1, as the classId sent below
        // shows.
        Views.click(activity, R.id.top_right_tv);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView classes = pop.findViewById(R.id.bp_class_list);
        Views.click(Views.laidOut(classes).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.i_name));
        ((EditText) pop.findViewById(R.id.bp_min_money)).setText("900");
        ((EditText) pop.findViewById(R.id.bp_cust_name)).setText("Leaf");
        Views.click(pop.findViewById(R.id.bp_sure));
        // Applying the filter starts again from page 1 and sends every field in the query. The
        // list then holds one row, so the filtered page replaces the two earlier rows rather than
        // adding to them.
        Map<String, String> sent = Views.params(Views.waitForRequest(backend, AUCTIONS, 3).path);
        assertEquals("1", sent.get("start"));
        assertEquals("c7", sent.get("classId"));
        assertEquals("900", sent.get("minMoney"));
        assertEquals("Leaf", sent.get("custName"));
        assertEquals(1, Views.rows(list).size());
    }

    @Test
    public void hallShowsTheAuctionItsLotsAndTheirLivePrices() throws Exception {
        // Answers under /ws/ are kept with a .txt suffix as a websocket's lines; this one pushes a
        // newPrice of 1300 for lot it1 of au1.
        backend.answer("/ws/bidding", "{\"auctionItemsViewVo\":{\"auctionId\":\"au1\",\"itemsId\":\"it1\",\"itemsValidity\":2},"
                + "\"continueEndDate\":\"2019-03-09 10:00:00\",\"newPrice\":\"1300\"}");
        // participateType 1 is the joined state, so the title bar's join button is expected to be
        // gone.
        BiddingHallActivity activity = openHall("1");
        assertEquals("Spring tea", Views.text(activity, R.id.abh_auction_name));
        assertEquals("已加入", Views.text(activity, R.id.abh_accession_status));
        assertEquals("是", Views.text(activity, R.id.add_audit));
        assertEquals(View.GONE, activity.findViewById(R.id.top_right_tv).getVisibility());
        RecyclerView lots = activity.findViewById(R.id.abh_auction_list);
        String lot = Views.rows(lots).get(0);
        assertTrue(lot, lot.startsWith("L1") && lot.contains("20吨") && lot.contains("中标") && lot.contains("有"));

        // The price pushed for the lot replaces the one loaded.
        Backend.waitFor(() -> Views.rows(lots).get(0).contains("1300.00元"));

        // The want-offer button passes both the auction and lot ids. The bids-info button passes
        // the lot id and the hall's participation state as the string "1".
        Views.click(Views.laidOut(lots).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ihbs_want_offer));
        Intent next = Views.started(activity);
        assertEquals(BiddingHallOfferActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("au1", next.getStringExtra("auctionId"));
        assertEquals("it1", next.getStringExtra("itemsId"));
        Views.click(Views.laidOut(lots).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ihbs_bids_info));
        next = Views.started(activity);
        assertEquals(HavePriceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("it1", next.getStringExtra("itemsId"));
        assertEquals("1", next.getStringExtra("state"));
    }

    @Test
    public void joiningAnAuctionNeedsALoginAndReloadsTheHall() throws Exception {
        // participateType 2 is the not-joined state, so the title bar offers to join.
        BiddingHallActivity activity = openHall("2");
        assertEquals("未加入", Views.text(activity, R.id.abh_accession_status));
        assertEquals("我要加入", Views.text(activity, R.id.top_right_tv));
        // While logged out, the join click opens the login screen and sends nothing.
        Views.click(activity, R.id.top_right_tv);
        assertEquals(LoginActivity.class.getName(), Views.started(activity).getComponent().getClassName());
        assertNull(backend.sentTo(JOIN));

        Constant.loginState = true;
        // After login the join goes out in the request body with participateType 1. The server's
        // message is toasted, and the hall is asked for a second time to reload.
        backend.answer(JOIN, "{\"statusCode\":1,\"message\":\"申请已提交\"}");
        Views.click(activity, R.id.top_right_tv);
        backend.waitForAnswer(JOIN);
        Map<String, String> sent = Views.params(backend.sentTo(JOIN).body);
        assertEquals("au1", sent.get("auctionId"));
        assertEquals("1", sent.get("participateType"));
        assertEquals("申请已提交", ShadowToast.getTextOfLatestToast());
        Views.waitForRequest(backend, HALL, 2);
    }

    @Test
    public void offerShowsTheLotAndSendsThePickedPrice() throws Exception {
        Constant.loginState = true;
        BiddingHallOfferActivity activity = openOffer();
        // Taken from the offer info answer: starting price 1000, highest price 1200, and the
        // increase step of 50 in the range text.
        assertEquals("1000.00元", Views.text(activity, R.id.m_starting_price));
        assertEquals("1200.00元", Views.text(activity, R.id.m_high_price));
        assertEquals("中标", Views.text(activity, R.id.m_period_of_residence));
        assertEquals("50元一次可加价幅度", Views.text(activity, R.id.m_price_increase_range));
        RecyclerView steps = activity.findViewById(R.id.m_add_price_list);
        List<String> chips = new ArrayList<>();
        // The five chips are the first five multiples of the step of 50.
        for (int i = 0; i < 5; i++) {
            chips.add(Views.text(Views.laidOut(steps).findViewHolderForAdapterPosition(i).itemView));
        }
        assertEquals("[+50, +100, +150, +200, +250]", chips.toString());
        String history = Views.rows((RecyclerView) activity.findViewById(R.id.m_quotation_history_list)).get(0);
        assertTrue(history, history.startsWith("Leaf Co | 1200.00 | 是"));

        // Three steps on top of the highest price.
        Views.click(steps.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.i_name));
        // Chip index 2 is +150, which is three steps, so the multiplier becomes 3 and the amount
        // is 1200 + 3 × 50 = 1350.
        assertEquals("3", ((EditText) activity.findViewById(R.id.m_fare_multiplier)).getText().toString());
        assertEquals("1350", Views.text(activity, R.id.m_bid_amount));

        // statusCode 200 counts as success: the toast shows the screen's own text rather than the
        // server's "ok", and the offer info is then loaded a second time.
        backend.answer(OFFER, "{\"statusCode\":200,\"message\":\"ok\"}");
        Views.click(activity, R.id.m_offer);
        backend.waitForAnswer(OFFER);
        Map<String, String> sent = Views.params(backend.sentTo(OFFER).body);
        assertEquals("1350", sent.get("biddingPrice"));
        assertEquals("it1", sent.get("itemsId"));
        assertEquals("au1", sent.get("auctionId"));
        assertEquals("报价成功", ShadowToast.getTextOfLatestToast());
        Views.waitForRequest(backend, OFFER_INFO, 2);
    }

    @Test
    public void offerRefusesABadMultiplierNoLoginAndShowsARefusal() throws Exception {
        BiddingHallOfferActivity activity = openOffer();
        EditText multiplier = activity.findViewById(R.id.m_fare_multiplier);
        multiplier.setText("2");
        // Typing a multiplier recomputes the amount at once: 1200 + 2 × 50 = 1300.
        assertEquals("1300", Views.text(activity, R.id.m_bid_amount));
        // Only whole numbers from 1 to 500 pass. Both 1.5 and 501 toast the range message, and 501
        // leaves the amount empty.
        multiplier.setText("1.5");
        assertEquals("加价倍数应在1到500之间", ShadowToast.getTextOfLatestToast());
        multiplier.setText("501");
        assertEquals("加价倍数应在1到500之间", ShadowToast.getTextOfLatestToast());
        assertEquals("", Views.text(activity, R.id.m_bid_amount));

        // The amount is still empty here, yet the click opens login, so the login check comes
        // before the amount check.
        Views.click(activity, R.id.m_offer);
        assertEquals(LoginActivity.class.getName(), Views.started(activity).getComponent().getClassName());

        Constant.loginState = true;
        // Once logged in, an empty multiplier makes the click toast a request for an amount, and
        // nothing is sent.
        multiplier.setText("");
        Views.click(activity, R.id.m_offer);
        assertEquals("请输入/选择报价金额", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(OFFER));

        multiplier.setText("2");
        // statusCode 300 is a refusal. Its message is toasted as sent, and the offer info stays at
        // the one request made on opening.
        backend.answer(OFFER, "{\"statusCode\":300,\"message\":\"报价低于当前最高价\"}");
        Views.click(activity, R.id.m_offer);
        backend.waitForAnswer(OFFER);
        assertEquals("报价低于当前最高价", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.sentAll(OFFER_INFO).size());
    }

    @Test
    public void offersMadeHideOtherBiddersUntilTheLotIsDecided() throws Exception {
        // The first offer has validity 1 and the second validity 3. With state 1, the first
        // bidder's name is expected masked and the second's shown.
        backend.answer(OFFERS, "{\"statusCode\":1,\"obj\":[{\"custName\":\"Leaf Co\",\"biddingPrice\":\"1200\",\"itemsNo\":\"L1\",\"addDate\":\"" + STAMP + "\",\"validity\":\"1\"},"
                + "{\"custName\":\"Tea Co\",\"biddingPrice\":\"1300\",\"itemsNo\":\"L1\",\"addDate\":\"" + STAMP + "\",\"validity\":\"3\"}]}");
        // As the hall opens it for a lot, with the user's participation state.
        HavePriceActivity activity = Robolectric.buildActivity(HavePriceActivity.class, new Intent()
                .putExtra("auctionId", "au1").putExtra("itemsId", "it1").putExtra("state", "1")).setup().get();
        backend.waitForAnswer(OFFERS);
        // The offers list sends both ids in the query.
        Map<String, String> sent = Views.params(backend.sentTo(OFFERS).path);
        assertEquals("au1", sent.get("auctionId"));
        assertEquals("it1", sent.get("itemsId"));
        List<String> rows = Views.rows((RecyclerView) activity.findViewById(R.id.it_recycler_view));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("*****") && rows.get(0).contains("1200.00元") && !rows.get(0).contains("Leaf Co"));
        assertTrue(rows.get(1), rows.get(1).contains("Tea Co") && rows.get(1).contains("1300.00元"));
    }

    @Test
    public void myAuctionsTabsAskForTheirStateAndTheFilterReloadsTheShownTab() throws Exception {
        backend.answer(CLASSES, "{\"statusCode\":1,\"obj\":[{\"classId\":\"c7\",\"className\":\"Tea\"}]}");
        // totalCount 25 leaves more pages after the first, which the paging steps at the end rely
        // on.
        backend.answer(MINE, "{\"statusCode\":1,\"obj\":{\"totalCount\":25,\"pageList\":[{\"auctionId\":\"au1\",\"auctionName\":\"Spring tea\","
                + "\"tradeName\":\"Green\",\"validity\":\"2\",\"auctionStatus\":\"1\",\"auctionNumber\":\"20\",\"auctionCode\":\"AC1\",\"auctionBond\":\"100\","
                + "\"preparedDate\":\"" + STAMP + "\",\"planEndTime\":\"" + STAMP + "\",\"addTime\":\"" + STAMP + "\",\"auditTime\":\"" + STAMP + "\",\"actualEndTime\":\"" + STAMP + "\"}]}}");
        MyBiddingPriceListActivity activity = Robolectric.buildActivity(MyBiddingPriceListActivity.class).setup().get();
        // Each tab loads once on opening, so five requests are waited for, one per tab, and the
        // classes for the filter are waited for too.
        Views.waitForRequest(backend, MINE, 5);
        backend.waitForAnswer(CLASSES);
        // Compared as sets, so the tabs' order of requests does not matter. null is the tab that
        // sends no validity.
        assertEquals(setOf(null, "0", "1", "2", "3"), values(MINE, "validity"));

        RecyclerView all = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.c_recycler_view);
        String row = Views.rows(all).get(0);
        assertTrue(row, row.startsWith("Spring tea | Green") && row.contains("竞价中") && row.contains("20吨"));
        // Clicking the top of a row starts a screen with the auction's id.
        Views.click(Views.row(all, 0).findViewById(R.id.i_top_view));
        assertEquals("au1", Views.started(activity).getStringExtra("auctionId"));

        ((ViewPager) activity.findViewById(R.id.ol_viewpage)).setCurrentItem(2);
        // Running the looper after the page change makes the third tab the shown one, so the
        // filter below reloads that tab, which sends validity 1.
        Views.idle();
        Views.click(activity, R.id.top_right_tv);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) pop.findViewById(R.id.v_acution_name)).setText("Spring");
        Views.click(pop.findViewById(R.id.v_sure));
        // The filter's request is the sixth. It sends the typed name and the tab's validity, and
        // starts at page 1.
        Map<String, String> sent = Views.params(Views.waitForRequest(backend, MINE, 6).body);
        assertEquals("Spring", sent.get("auctionName"));
        assertEquals("1", sent.get("validity"));
        assertEquals("1", sent.get("start"));

        // The first tab's page 2 fails; the next scroll to the end asks for page 2 again.
        backend.answer(MINE, "not json");
        // The first tab's scroll asks for page 2 and gets the unparsable answer; this is the
        // seventh request.
        Views.laidOut(all).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", Views.params(Views.waitForRequest(backend, MINE, 7).body).get("start"));
        // The eighth request is the retry, and it still carries start 2.
        Views.laidOut(all).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("2", Views.params(Views.waitForRequest(backend, MINE, 8).body).get("start"));
    }

    @Test
    public void auctionsJoinedTabsAskForTheirStateAndOpenTheHall() throws Exception {
        // auctionStatus 2 and memberValidity 1 are expected to show as an ended auction the user
        // has joined.
        backend.answer(JOINED, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[{\"auctionId\":\"au1\",\"auctionName\":\"Spring tea\","
                + "\"tradeName\":\"Green\",\"auctionStatus\":\"2\",\"memberValidity\":\"1\",\"auctionNumber\":\"20\",\"auctionCode\":\"AC1\","
                + "\"preparedDate\":\"" + STAMP + "\",\"planEndTime\":\"" + STAMP + "\",\"actualEndTime\":\"" + STAMP + "\"}]}}");
        MyInvolveListActivity activity = Robolectric.buildActivity(MyInvolveListActivity.class).setup().get();
        // Four tabs, one request each: the first without auctionStatus, the others with 0, 1 and
        // 2.
        Views.waitForRequest(backend, JOINED, 4);
        assertEquals(setOf(null, "0", "1", "2"), values(JOINED, "auctionStatus"));

        RecyclerView all = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.c_recycler_view);
        String row = Views.rows(all).get(0);
        assertTrue(row, row.contains("Spring tea") && row.contains("已结束") && row.contains("已加入"));
        // The row's top opens the hall with the auction's id.
        Views.click(Views.row(all, 0).findViewById(R.id.i_top_view));
        Intent next = Views.started(activity);
        assertEquals(BiddingHallActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("au1", next.getStringExtra("auctionId"));
    }

    @Test
    public void offerInfoPageShowsItsTitleAndCloses() {
        // No answer is written: the page is checked only for its title and for its back button
        // finishing it.
        OfferInfoWebActivity activity = Robolectric.buildActivity(OfferInfoWebActivity.class).setup().get();
        assertEquals("报价信息", Views.text(activity, R.id.top_title));
        Views.click(activity, R.id.top_back);
        assertTrue(activity.isFinishing());
    }

    /**
     * Answers the hall for au1 with the given participateType and one lot, it1: price 1000, step
     * 50, newest price 1200. It then builds the screen and returns once that answer has been
     * handled.
     */
    private BiddingHallActivity openHall(String participateType) throws Exception {
        backend.answer(HALL, "{\"statusCode\":1,\"obj\":{\"auctionName\":\"Spring tea\",\"auctionCode\":\"AC1\",\"tradeName\":\"竞价中\","
                + "\"preparedDate\":\"" + STAMP + "\",\"custName\":\"Leaf Co\",\"joinState\":1,\"checkModeDesc\":\"3 days\",\"auctionDesc\":\"none\","
                + "\"participateType\":\"" + participateType + "\",\"auctionItemList\":[{\"auctionId\":\"au1\",\"itemsId\":\"it1\",\"itemsNo\":\"L1\","
                + "\"itemsNumber\":\"20\",\"itemsUnitValue\":\"吨\",\"qualityName\":\"A\",\"itemsPrice\":\"1000\",\"increasePrice\":\"50\","
                + "\"newPrice\":\"1200\",\"reservePrice\":\"900\",\"preparedDate\":0,\"continueEndDate\":0,\"itemsValidity\":2}]}}");
        // As the auctions list opens it.
        BiddingHallActivity activity = Robolectric.buildActivity(BiddingHallActivity.class,
                new Intent().putExtra("auctionId", "au1")).setup().get();
        backend.waitForAnswer(HALL);
        // The hall sends the auction id in its query, not in a body.
        assertEquals("au1", Views.params(backend.sentTo(HALL).path).get("auctionId"));
        return activity;
    }

    /**
     * Answers the offer info for lot it1 of au1 with a highest price of 1200, a step of 50 and one
     * earlier offer. It returns once the screen has handled that answer.
     */
    private BiddingHallOfferActivity openOffer() throws Exception {
        backend.answer(OFFER_INFO, "{\"statusCode\":1,\"obj\":{\"itemsNo\":\"L1\",\"itemsValidity\":\"2\",\"itemsPrice\":\"1000\",\"reservePrice\":\"0\","
                + "\"continueEndDate\":0,\"preparedDate\":0,\"increasePrice\":\"50\",\"newPrice\":\"1200\","
                + "\"auctionQuotationlist\":[{\"custName\":\"Leaf Co\",\"biddingPrice\":\"1200\",\"priority\":\"1\",\"addDate\":\"" + STAMP + "\"}]}}");
        BiddingHallOfferActivity activity = Robolectric.buildActivity(BiddingHallOfferActivity.class,
                new Intent().putExtra("auctionId", "au1").putExtra("itemsId", "it1")).setup().get();
        backend.waitForAnswer(OFFER_INFO);
        return activity;
    }

    /** The values of one field over every request sent to path (null where it was not sent). */
    private Set<String> values(String path, String name) throws Exception {
        // Values are read from request bodies, so a field sent only in a query reads as null. The
        // set also drops duplicates across requests.
        Set<String> values = new HashSet<>();
        for (BackendServer.Received received : backend.sentAll(path)) {
            values.add(Views.params(received.body).get(name));
        }
        return values;
    }

    private static Set<String> setOf(String... values) {
        return new HashSet<>(Arrays.asList(values));
    }

    /** count auctions (one page of at most 10) each with two lots. */
    private static String auctions(int total) {
        // Every page answer holds the same single auction au1, whatever page is asked for. Only
        // totalCount changes, and it sets how many pages the list asks for.
        return "{\"statusCode\":1,\"obj\":{\"totalCount\":" + total + ",\"pageList\":[{\"auctionId\":\"au1\",\"auctionStatus\":\"1\","
                + "\"auctionName\":\"Spring tea\",\"auctionCode\":\"AC1\",\"custName\":\"Leaf Co\",\"preparedDate\":\"" + STAMP + "\","
                + "\"auctionItemList\":[{\"itemsNo\":\"L1\",\"itemsNumber\":\"20\",\"itemsUnitValue\":\"吨\",\"deliveryAddress\":\"Fuzhou\","
                + "\"increasePrice\":\"50\",\"qualityName\":\"A\",\"itemsPrice\":\"1000\",\"deliveryEntityName\":\"Depot\"},"
                + "{\"itemsNo\":\"L2\",\"itemsNumber\":\"10\",\"itemsUnitValue\":\"吨\",\"deliveryAddress\":\"Xiamen\",\"increasePrice\":\"20\","
                + "\"qualityName\":\"B\",\"itemsPrice\":\"800\",\"deliveryEntityName\":\"Depot\"}]}]}}";
    }
}
