/*
 * Robolectric tests of the ad layer: how showAd waits in each adMode, banner loading and the
 * dislike dialog, and the two-minute limit on interval video. start keeps every controller so
 * tearDown can destroy the activities. tearDown then resets the static AdConfig switches, the fill
 * flag, AdActivity's timing fields and the AdLoader singleton, which would otherwise carry into
 * the next test.
 */
package renvovik.gouzhan.wdsc.ad;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.*;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import java.util.*;
import org.greenrobot.eventbus.EventBus;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import renvovik.gouzhan.wdsc.MainActivity;
import renvovik.gouzhan.wdsc.R;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Minimal AdActivity that counts onAdFinished calls in n, so a test can see when the ad flow
     * reports completion.
     */
    public static class A extends AdActivity {
        int n;
        protected int getLayoutId() { return R.layout.activity_more; }
        protected void initViews() {}
        protected void onAdFinished() { n++; }
    }

    /**
     * A distinct class, so a second live ad screen can show whether a close meant for A also
     * finishes it.
     */
    public static class B extends A {}

    List<ActivityController<?>> live = new ArrayList<>();

    <T extends AdActivity> T start(Class<T> c) {
        ActivityController<T> x = Robolectric.buildActivity(c).setup();
        live.add(x);
        return x.get();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> x : live) x.pause().stop().destroy();
        Glide.tearDown();
        AdConfig.noAds = false;
        TTAdNative.fill = true;
        AdConfig.adMode = 0;
        AdActivity.lastAdClass = null;
        AdActivity.lastAdTime = 0;
        java.lang.reflect.Field f = AdLoader.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void showAdWaitsForTheCloseOnlyInModeTwoAndOnlyForTheAsker() {
        A a = start(A.class), b = start(B.class);
        // a is off the bus: only a direct call can run its onAdFinished
        EventBus.getDefault().unregister(a);
        // Trace: noAds in mode 2 finishes at once, so n is 1. Ads in mode 0 also finish at once,
        // so n is 2. Mode 2 with a filled ad waits for the close, which a cannot hear while off
        // the bus, so n stays 2. Once a is registered, n is 3, while b stays 0.
        AdConfig.noAds = true;
        AdConfig.adMode = 2;
        a.showAd();
        assertEquals(1, a.n);
        AdConfig.noAds = false;
        TTAdNative.fill = true;
        AdConfig.adMode = 0;
        a.showAd();
        assertEquals(2, a.n);
        AdConfig.adMode = 2;
        a.showAd();
        assertEquals(2, a.n);
        EventBus.getDefault().register(a);
        a.showAd();
        assertEquals(3, a.n);
        assertEquals(0, b.n);
    }

    @Test
    public void bannersLoadAndDislikeRemovesOne() {
        MainActivity m = start(MainActivity.class);
        ViewGroup one = m.findViewById(R.id.bannerView), two = m.findViewById(R.id.bannerView2);
        for (ViewGroup g : new ViewGroup[]{one, two}) {
            // Each banner container must hold exactly one child whose text is the ad label.
            assertEquals(1, g.getChildCount());
            assertEquals("广告", ((TextView) g.getChildAt(0)).getText().toString());
        }
        one.getChildAt(0).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ListView lv = d.findViewById(R.id.lv_dislike_custom);
        String s = "";
        // The dislike dialog must list its three filter words in this order.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) s += ((FilterWord) lv.getAdapter().getItem(i)).getName() + ",";
        assertEquals("不感兴趣,内容重复,画面不适,", s);
        // Picking the first word removes only the first banner and closes the dialog.
        lv.performItemClick(null, 0, 0);
        assertEquals(0, one.getChildCount());
        assertEquals(1, two.getChildCount());
        assertFalse(d.isShowing());
        // With fill off, loading leaves the emptied container empty.
        TTAdNative.fill = false;
        AdLoader.getInstance().loadBannerAd(one);
        assertEquals(0, one.getChildCount());
    }

    @Test
    public void intervalVideoAtMostOnceInTwoMinutes() {
        // adMode 1 makes MainActivity show an interval video at start, which stamps lastAdTime
        // between t0 and now.
        AdConfig.adMode = 1;
        long t0 = System.currentTimeMillis();
        MainActivity m = start(MainActivity.class);
        long t = AdActivity.lastAdTime;
        assertTrue(t >= t0 && t <= System.currentTimeMillis());
        // 100 000 ms ago is under two minutes, so no ad shows and lastAdTime stays. At 120 000 ms
        // the limit is reached, so an ad shows and stamps the current time.
        AdActivity.lastAdTime = t - 100000;
        m.showIntervalAd();
        assertEquals(t - 100000, AdActivity.lastAdTime);
        AdActivity.lastAdTime = t - 120000;
        m.showIntervalAd();
        assertTrue(AdActivity.lastAdTime >= t);
    }
}
