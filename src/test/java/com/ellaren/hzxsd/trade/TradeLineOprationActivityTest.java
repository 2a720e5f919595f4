/*
 * Opens the order screen with product p1, as the chart screen does, and checks its order book,
 * input checks and submitted form. Buy and sell share one price field and one quantity field but
 * each keeps its own draft. A submit goes to the buy or the sell path depending on the side
 * chosen. A successful answer finishes the screen with its message; a refused one only shows the
 * message.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.product;
import static com.ellaren.hzxsd.trade.Screens.productObj;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.TradeLineOprationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Placing a buy or sell order on a product from its chart screen. */
@RunWith(RobolectricTestRunner.class)
public class TradeLineOprationActivityTest {
    /**
     * BOOK and USABLE are requested when the screen opens; BUY and SELL only on submit.
     */
    private static final String BOOK = "/app/trade/entrust/getEntrustsProduct";
    private static final String USABLE = "/app/trade/entrust/getProductFeeType";
    private static final String BUY = "/app/trade/entrust/toSendBuyEntrust";
    private static final String SELL = "/app/trade/entrust/toSendSellEntrust";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void showsTheOrderBookAndPlacesABuyOrder() throws Exception {
        // Two sell levels and one buy level. Prices come back with two decimals: 10.6 as 10.60 and
        // 10.4 as 10.40.
        backend.answer(BOOK, "{\"statusCode\":200,\"obj\":{"
                + "\"sellQueues\":[{\"entrustNum\":\"6\",\"entrustUnitPrice\":\"10.6\"},{\"entrustNum\":\"2\",\"entrustUnitPrice\":\"10.75\"}],"
                + "\"buyQueues\":[{\"entrustNum\":\"9\",\"entrustUnitPrice\":\"10.4\"}]}}");
        // usableNum 12 fills the can-buy-or-sell count.
        backend.answer(USABLE, "{\"statusCode\":200,\"obj\":{\"usableNum\":\"12\",\"type\":\"0\",\"fee\":\"0.01\"}}");
        backend.answer(BUY, "{\"statusCode\":200,\"message\":\"委托成功\"}");
        TradeLineOprationActivity activity = open();

        assertEquals("Apple", text(activity, R.id.o_product_name_tx));
        assertEquals("p1", text(activity, R.id.o_product_code_tx));
        assertEquals("涨停 11.00", text(activity, R.id.o_harden_tx));
        assertEquals("跌停 9.00", text(activity, R.id.o_falling_tx));
        assertEquals("涨幅 +5.00%", text(activity, R.id.o_rose_view));
        // The count and the first sell price come from separate requests, so both are waited on.
        waitFor(() -> "12".equals(text(activity, R.id.o_can_buy_sell_num_tx))
                && "10.60".equals(text(activity, R.id.o_sell_one_view_two)));
        assertEquals("6", text(activity, R.id.o_sell_one_view_one));
        assertEquals("10.75", text(activity, R.id.o_sell_two_view_two));
        assertEquals("10.40", text(activity, R.id.o_buy_one_view_two));
        assertEquals("9", text(activity, R.id.o_buy_one_view_one));
        assertTrue(backend.sentTo(BOOK).body.contains("entrustProductCode=p1"));

        type(activity, "10.5", "3");
        activity.findViewById(R.id.o_buy_sell_btn).performClick();
        waitFor(activity::isFinishing);
        assertEquals("委托成功", ShadowToast.getTextOfLatestToast());
        BackendServer.Received sent = backend.sentTo(BUY);
        // The order is sent as a POST form.
        assertEquals("POST", sent.method);
        assertTrue(sent.body, sent.body.contains("entrustUnitPrice=10.5") && sent.body.contains("entrustNum=3")
                && sent.body.contains("entrustProductCode=p1"));
    }

    @Test
    public void emptyOrUnfinishedInputIsRefusedAndSellKeepsItsOwnDraft() throws Exception {
        // Only SELL is answered. Its statusCode 300 is a refusal whose message is shown.
        backend.answer(SELL, "{\"statusCode\":300,\"message\":\"可售数量不足\"}");
        TradeLineOprationActivity activity = open();
        EditText price = activity.findViewById(R.id.o_buy_sell_money_tx);
        EditText num = activity.findViewById(R.id.o_buy_sell_num_tx);

        // Checks run in order: price missing, quantity missing, then invalid price. Each click
        // reports only the first failure.
        activity.findViewById(R.id.o_buy_sell_btn).performClick();
        assertEquals("请输入采购价格！", ShadowToast.getTextOfLatestToast());
        // "0." is accepted while typing but refused as a price once a quantity is present.
        type(activity, "0.", "");
        activity.findViewById(R.id.o_buy_sell_btn).performClick();
        assertEquals("请输入采购数量！", ShadowToast.getTextOfLatestToast());
        num.setText("2");
        activity.findViewById(R.id.o_buy_sell_btn).performClick();
        assertEquals("请输入有效采购价格！", ShadowToast.getTextOfLatestToast());
        // A price keeps two decimals; a quantity can't start with 0.
        price.setText("1.2345");
        // Extra decimals are cut while typing, leaving 1.23.
        assertEquals("1.23", price.getText().toString());
        num.setText("0");
        // A leading 0 is dropped at once, so the field ends up empty.
        assertEquals("", num.getText().toString());
        num.setText("2");

        // Selling starts from its own empty draft; the buy draft comes back on return.
        activity.findViewById(R.id.o_sell_re).performClick();
        // The price label switches to the sell wording and both fields start empty.
        assertEquals("销售价格", text(activity, R.id.o_buy_sell_money));
        assertEquals("", price.getText().toString());
        type(activity, "12", "4");
        activity.findViewById(R.id.o_buy_sell_btn).performClick();
        backend.waitForAnswer(SELL);
        assertEquals("可售数量不足", ShadowToast.getTextOfLatestToast());
        // A refused order leaves the screen open.
        assertFalse(activity.isFinishing());
        assertTrue(backend.sentTo(SELL).body.contains("entrustUnitPrice=12"));
        // The side switch sent the order to SELL only.
        assertNull(backend.sentTo(BUY));

        activity.findViewById(R.id.o_buy_re).performClick();
        // Back on buy, the earlier draft of 1.23 and 2 is restored.
        assertEquals("1.23", price.getText().toString());
        assertEquals("2", num.getText().toString());
    }

    /**
     * Sets both inputs at once; an empty string clears a field.
     */
    private static void type(TradeLineOprationActivity activity, String price, String num) {
        ((EditText) activity.findViewById(R.id.o_buy_sell_money_tx)).setText(price);
        ((EditText) activity.findViewById(R.id.o_buy_sell_num_tx)).setText(num);
    }

    private TradeLineOprationActivity open() {
        // As the chart screen opens it: the product under "productobj".
        Bundle bundle = new Bundle();
        bundle.putSerializable("productobj", productObj(product("p1", "Apple", "c1", "Fruit", "10.5")));
        return Robolectric.buildActivity(TradeLineOprationActivity.class, new Intent().putExtras(bundle))
                .setup().get();
    }
}
