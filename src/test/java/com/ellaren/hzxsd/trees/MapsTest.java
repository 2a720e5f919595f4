/*
 * Covers the nursery map, two lists of trees with their codes, and a cart sample screen, each
 * built under Robolectric with Backend answers per path. The map lays out one tappable view per
 * class and opens that class's tree list. Both tree lists use one server path, differ only in the
 * filter they send, and share the navigates helper. Navigation depends on whether the map app's
 * package is installed, which the helper changes midway through the shadow package manager. The
 * cart test checks the log rather than the screen.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.MapActivity;
import com.ellaren.hzxsd.ui.activity.MapTreesListActivity;
import com.ellaren.hzxsd.ui.activity.TreesMapActivity;
import com.ellaren.hzxsd.ui.activity.TreesNavigateListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The nursery map, the trees of a class or of a product with the way to them, and the cart sample. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * Both tree lists call TREES, filtered by classId or by productId.
     */
    private static final String CLASSES = "/app/productclassmgr/gettwoproductclass";
    private static final String TREES = "/app/adoptionpresellmgr/uniqueencodinglist";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void nurseryMapShowsTheClassesAndOpensTheTreesOfOne() throws Exception {
        backend.answer(CLASSES, "{\"statusCode\":1,\"obj\":[{\"classId\":\"7\",\"className\":\"Apple\"},"
                + "{\"classId\":\"8\",\"className\":\"Pear\"}]}");
        // As the tree game opens it.
        TreesMapActivity activity = Robolectric.buildActivity(TreesMapActivity.class).setup().get();
        assertEquals("苗木地图", Screens.text(activity, R.id.top_title));
        ViewGroup map = activity.findViewById(R.id.m_frame);
        // One child view per class, in the order of the answer.
        waitFor(() -> map.getChildCount() == 2);
        assertEquals("Pear", ((TextView) map.getChildAt(1)).getText().toString());

        // Tapping a class view opens its tree list with the classId as a string extra.
        Screens.click(map.getChildAt(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapTreesListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("8", opened.getStringExtra("classId"));

        // A second screen built after a refused answer toasts the server's message.
        backend.answer(CLASSES, "{\"statusCode\":0,\"message\":\"暂无分类\"}");
        Robolectric.buildActivity(TreesMapActivity.class).setup();
        waitFor(() -> "暂无分类".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void treesOfAClassShowTheirCodesAndNavigateToOneWithAMap() throws Exception {
        backend.answer(TREES, trees());
        // As the nursery map opens it.
        MapTreesListActivity activity = Robolectric.buildActivity(MapTreesListActivity.class,
                new Intent().putExtra("classId", "8")).setup().get();
        assertEquals("到处看看", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // Two trees plus the adapter's two extra entries.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String body = backend.sentTo(TREES).body;
        // The filter and the first page go in the request body.
        assertTrue(body, body.contains("classId=8") && body.contains("start=1"));
        navigates(activity, list);
    }

    @Test
    public void treesOfAProductShowTheirCodesAndNavigateToOneWithAMap() throws Exception {
        backend.answer(TREES, trees());
        // As the tree game opens it.
        TreesNavigateListActivity activity = Robolectric.buildActivity(TreesNavigateListActivity.class,
                new Intent().putExtra("productId", "p9")).setup().get();
        assertEquals("到处看看", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String body = backend.sentTo(TREES).body;
        assertTrue(body, body.contains("productId=p9") && body.contains("start=1"));
        navigates(activity, list);
    }

    @Test
    public void cartSampleIsReadIntoOneEntryPerMerchant() {
        // Clearing the log first leaves only what this screen writes.
        ShadowLog.clear();
        Robolectric.buildActivity(MapActivity.class).setup();
        // The screen logs the parsed cart once under this tag.
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("查看值");
        assertEquals(1, logged.size());
        String cart = logged.get(0).msg;
        // Splitting on the key and subtracting one counts how often it occurs, here twice; the
        // count comes out one short if the text ends with the key.
        assertEquals(2, cart.split("shopContent").length - 1);
        assertTrue(cart, cart.contains("\"stockName\":\"富硒大米\"") && cart.contains("\"tradeId\":\"3762\"")
                && cart.contains("\"tradeId\":\"3765\""));
    }

    /** Without a map app the user is told to get one; with it, a route to the tapped tree opens. */
    private static void navigates(android.app.Activity activity, RecyclerView list) {
        List<View> rows = Screens.rows(activity, list);
        // Screens.rows yields only the two tree rows.
        assertEquals(2, rows.size());
        assertEquals("Apple tree", Screens.text(rows.get(0), R.id.ic_pro_name));
        // The code is shown after a fixed prefix.
        assertEquals("一物一码：UE-1", Screens.text(rows.get(0), R.id.ic_adoption_interval));

        Screens.click(rows.get(1).findViewById(R.id.m_go_map));
        // Before the package is installed, the tap only toasts and starts nothing.
        assertEquals("请先安装高德地图客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A PackageInfo registered under this package name is what the screen looks for.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Screens.click(rows.get(1).findViewById(R.id.m_go_map));
        Intent route = shadowOf(activity).getNextStartedActivity();
        // The route intent targets that package; its URI takes dlat and dlon from the tapped row's
        // latitude and longitude, and dname from its productName.
        assertEquals("com.autonavi.minimap", route.getPackage());
        assertEquals("amapuri://route/plan/?dlat=37.5&dlon=121.4&dname=Pear tree&dev=0&t=0", route.getData().toString());
    }

    private static String trees() {
        // Coordinates arrive as strings; the second tree is the one navigated to.
        return "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"productName\":\"Apple tree\",\"latitude\":\"37.4\",\"longitude\":\"121.3\",\"uniqueEncoding\":\"UE-1\"},"
                + "{\"productName\":\"Pear tree\",\"latitude\":\"37.5\",\"longitude\":\"121.4\",\"uniqueEncoding\":\"UE-2\"}]}}";
    }
}
