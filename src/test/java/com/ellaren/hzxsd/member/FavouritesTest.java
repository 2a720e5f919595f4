/*
 * Tests the bookmark and coupon lists against the stubbed backend, checking each screen's first
 * request and the row texts after layout. Each bookmark's linkType, and for linkType 1 its
 * productType, decides which screen a tap opens and with which extra. A linkType 7 row first asks
 * the assistant path which detail screen to use. Removing a bookmark goes through a confirm dialog
 * and then reloads the list. The coupon test also shows how a refused answer leaves the list.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.await;
import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.field;
import static com.ellaren.hzxsd.member.Ui.layout;
import static com.ellaren.hzxsd.member.Ui.row;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.CollectionListActivity;
import com.ellaren.hzxsd.ui.activity.CouponListActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductStoreListActivity;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** What the member keeps: the bookmarks, which open what they point at, and the coupons. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    /**
     * The paths the stub answers. Each reply is registered before the action that sends to it.
     */
    private static final String BOOKMARKS = "/app/bookmark/appattentionlist";
    private static final String REMOVE = "/app/bookmark/cancelbookmark";
    private static final String ASSISTANT = "/app/tradeproduct/getassistant";
    private static final String COUPONS = "/app/ebusiness/couponmgr/membercouponlist";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
    }

    @Test
    public void eachBookmarkOpensWhatItPointsAtAndCanBeRemoved() throws Exception {
        // Five bookmarks, one per route: linkType 1 with productType 2, then linkType 1 with
        // productType 1, then linkTypes 2, 5 and 7.
        backend.answer(BOOKMARKS, "{\"statusCode\":1,\"pages\":{\"totalCount\":5,\"pageList\":["
                + bookmark("k1", "1", "2", "p1", "Points tea") + "," + bookmark("k2", "1", "1", "p2", "Green tea") + ","
                + bookmark("k3", "2", "1", "s1", "Tea house") + "," + bookmark("k4", "5", "1", "a1", "Tea tree") + ","
                + bookmark("k5", "7", "1", "t1", "Listed tea") + "]}}");
        CollectionListActivity activity = Robolectric.buildActivity(CollectionListActivity.class).setup().get();
        backend.waitForAnswer(BOOKMARKS);
        BackendServer.Received asked = backend.sentTo(BOOKMARKS);
        // The page start goes out as iStart here, not start, and bookmarkType is sent as 2.
        assertEquals("1", field(asked, "iStart"));
        assertEquals("2", field(asked, "bookmarkType"));
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        List<String> shown = texts(row(list, 1));
        // A linkType 1 row shows the product category label and a linkType 2 row the shop label,
        // next to the name and inDate.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Green tea", "收藏分类:产品", "2024-01-02")));
        assertTrue(texts(row(list, 2)).contains("收藏分类:店铺"));

        // Each route holds the row index, the activity expected, the extra's name, and the value
        // taken from that row's linkNo. Rows 0 and 1 differ only in productType: 2 opens
        // ProductIntegralDetailActivity and 1 opens ProductDetailActivity.
        Object[][] routes = {
                {0, ProductIntegralDetailActivity.class, "productId", "p1"},
                {1, ProductDetailActivity.class, "productId", "p2"},
                {2, ProductStoreListActivity.class, "custId", "s1"},
                {3, TreesProductDetailActivity.class, "adoptionPresellId", "a1"},
        };
        for (Object[] route : routes) {
            // Each tap is checked on its own, against the intent that activity started for it.
            click(row(list, (Integer) route[0]));
            Intent opened = started(activity);
            assertEquals(((Class<?>) route[1]).getName(), opened.getComponent().getClassName());
            assertEquals(route[3], opened.getStringExtra((String) route[2]));
        }
        // A listed product first asks which of its detail screens it takes.
        backend.answer(ASSISTANT, "{\"statusCode\":200,\"obj\":\"3\"}");
        // The assistant's obj "3" sends this row to ListedProductDetailsOldActivity. The row's
        // linkNo t1 goes out as productCode and comes back as the productId extra.
        click(row(list, 4));
        backend.waitForAnswer(ASSISTANT);
        assertEquals("t1", field(backend.sentTo(ASSISTANT), "productCode"));
        Intent listed = started(activity);
        assertEquals(ListedProductDetailsOldActivity.class.getName(), listed.getComponent().getClassName());
        assertEquals("t1", listed.getStringExtra("productId"));

        backend.answer(REMOVE, "{\"statusCode\":1,\"message\":\"removed\"}");
        // Delete on row 1 sends that bookmark's linkId k2, not its linkNo, as linkList once the
        // dialog is confirmed. Bookmark request 2 is the reload after it.
        click(row(list, 1).findViewById(R.id.ic_delete));
        ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure).performClick();
        await(backend, BOOKMARKS, 2);
        assertEquals("k2", field(backend.sentTo(REMOVE), "linkList"));
        assertEquals("removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponsShowTheirTermsAndUse() throws Exception {
        // The coupon page sits one level deeper than the bookmark page, under obj. useTag 0 and 1
        // give the two status labels.
        backend.answer(COUPONS, "{\"statusCode\":1,\"obj\":{\"pages\":{\"totalCount\":2,\"pageList\":["
                + "{\"couponAmount\":\"20\",\"satisfyAmount\":\"100\",\"couponName\":\"Spring tea\","
                + "\"endyxDate\":\"2024-12-31\",\"useTag\":0},"
                + "{\"couponAmount\":\"5\",\"satisfyAmount\":\"30.5\",\"couponName\":\"Any tea\","
                + "\"endyxDate\":\"2024-06-30\",\"useTag\":1}]}}}");
        CouponListActivity activity = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        backend.waitForAnswer(COUPONS);
        assertEquals("1", field(backend.sentTo(COUPONS), "iStart"));
        layout(activity);
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // satisfyAmount is shown with two decimals, so "100" becomes 100.00 and "30.5" becomes
        // 30.50. couponAmount is shown as sent.
        assertEquals(Arrays.asList("￥20", "满100.00元可用", "Spring tea", "截止日期:2024-12-31", "未使用"),
                texts(row(list, 0)));
        assertEquals(Arrays.asList("￥5", "满30.50元可用", "Any tea", "截止日期:2024-06-30", "已使用"),
                texts(row(list, 1)));

        // A refused answer with statusCode 0 adds no coupon rows.
        backend.answer(COUPONS, "{\"statusCode\":0,\"message\":\"none\"}");
        CouponListActivity refused = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        await(backend, COUPONS, 2);
        // The adapter still counts 2 on this screen with no coupons loaded.
        assertEquals(2, ((RecyclerView) refused.findViewById(R.id.n_recycler_view)).getAdapter().getItemCount());
    }

    /**
     * Builds one bookmark object by plain concatenation, so every argument must hold no quote or
     * backslash. All of them share the same inDate.
     */
    private static String bookmark(String linkId, String linkType, String productType, String linkNo, String name) {
        return "{\"linkId\":\"" + linkId + "\",\"linkType\":\"" + linkType + "\",\"productType\":\"" + productType
                + "\",\"linkNo\":\"" + linkNo + "\",\"linkName\":\"" + name + "\",\"inDate\":\"2024-01-02\"}";
    }
}
