/*
 * Checks three screens that need little from the server: the guide pager with its enter button,
 * the strategy page fed by one backend answer, and the advert page loading the address from its
 * intent. Each test builds its own activity, so the tests share only the Backend rule and the call
 * in start.
 */
package com.ellaren.hzxsd.member;

import static com.ellaren.hzxsd.member.Ui.click;
import static com.ellaren.hzxsd.member.Ui.started;
import static com.ellaren.hzxsd.member.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.GuideActivity;
import com.ellaren.hzxsd.ui.activity.StrategyActivity;
import com.ellaren.hzxsd.ui.activity.WebActivity;
import com.ellaren.hzxsd.util.PreferUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The plain pages: the first-start guide, the strategy page and an advert's web page. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    private static final String STRATEGY = "/app/registermgr/getstrategy";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void start() {
        Ui.reset();
    }

    @Test
    public void theGuideEndsWithTheEnterButtonWhichOpensTheMainScreenForGood() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.guide_viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // The enter button shows only on the last of the three pages, index 2, and hides again
        // when paging back.
        assertEquals(View.GONE, activity.findViewById(R.id.guide_enter).getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide_enter).getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, activity.findViewById(R.id.guide_enter).getVisibility());

        pager.setCurrentItem(2);
        click(activity, R.id.guide_enter);
        assertEquals(MainActivity.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Reading with a default of true means the flag must have been written as false; an
        // unwritten flag would read true and fail the check.
        assertFalse(PreferUtil.getPrefBoolean(activity, Constant.IS_FIRSTSTART, true));
    }

    @Test
    public void theStrategyPageShowsTheServersText() throws Exception {
        backend.answer(STRATEGY, "{\"statusCode\":1,\"content\":\"<p>Plant in spring.</p>\"}");
        StrategyActivity activity = Robolectric.buildActivity(StrategyActivity.class).setup().get();
        backend.waitForAnswer(STRATEGY);
        assertEquals("攻略", text(activity, R.id.top_title));
        // The page's content is loaded as HTML data rather than as a URL, so the last
        // loadDataWithBaseURL call holds both the server's markup and the base address.
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf((WebView) activity.findViewById(R.id.n_d_webview))
                .getLastLoadDataWithBaseURL();
        // contains allows markup around the server's text; the whole data is the failure message.
        assertTrue(shown.data, shown.data.contains("<p>Plant in spring.</p>"));
        assertEquals("https://shop.example/", shown.baseUrl);
    }

    @Test
    public void anAdvertOpensItsAddress() {
        // As the home page's banner opens it.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class,
                new Intent().putExtra("advUrl", "https://www.mall.example/adv/spring.html")).setup().get();
        // The title is fixed, and the address is passed unchanged from the advUrl extra into the
        // web view.
        assertEquals("广告详情", text(activity, R.id.top_title));
        assertEquals("https://www.mall.example/adv/spring.html",
                shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl());
        // The top back button closes the page.
        click(activity, R.id.top_back);
        assertTrue(activity.isFinishing());
    }
}
