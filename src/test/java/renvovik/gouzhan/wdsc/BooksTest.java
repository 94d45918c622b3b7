/*
 * Robolectric tests for the books tab, the more page and the article screen. Each test reads
 * novels straight from LitePal with at, drives clicks, then checks intent extras, loaded HTML or
 * stored state. idle runs queued main-looper work such as Tab2Frament's posted launch.
 */
package renvovik.gouzhan.wdsc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.*;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import java.util.*;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import renvovik.gouzhan.wdsc.activty.*;
import renvovik.gouzhan.wdsc.ad.AdActivity;
import renvovik.gouzhan.wdsc.adapter.NovelAdapter;
import renvovik.gouzhan.wdsc.entity.*;
import renvovik.gouzhan.wdsc.fragment.HomeFramentTest.Sub;

@RunWith(RobolectricTestRunner.class)
public class BooksTest {
    @After
    public void tearDown() throws Exception {
        Glide.tearDown();
        AdActivity.lastAdClass = null;
        // Nulling the static default instance makes the next getDefault build a fresh bus, so
        // subscribers from one test do not leak into the next.
        java.lang.reflect.Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Offset i in default order, the same order the tab's limit query uses, so at(1) is the second
     * grid cell.
     */
    static NovelModel at(int i) { return LitePal.limit(1).offset(i).find(NovelModel.class).get(0); }

    /**
     * Lays the list out at a fixed size so the holder at i exists, clicks it, and checks that the
     * next started activity is ArticleDetailActivity carrying n's fields.
     */
    static void opens(Activity a, RecyclerView rv, int i, NovelModel n) {
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        idle();
        Intent t = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), t.getComponent().getClassName());
        assertEquals(n.title, t.getStringExtra("title"));
        assertEquals(n.content, t.getStringExtra("content"));
        assertEquals(n.img, t.getStringExtra("img"));
        assertEquals(n.id, t.getLongExtra("id", -1));
        // The default is the opposite of the expected value, so a missing issc extra fails the
        // check instead of passing it.
        assertEquals(n.getsc(), t.getBooleanExtra("issc", !n.getsc()));
    }

    /**
     * Starts the article screen directly with only content, issc and id, bypassing the list and
     * the ad flow.
     */
    static ArticleDetailActivity open(String html, boolean sc, long id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ArticleDetailActivity.class)
                .putExtra("content", html).putExtra("issc", sc).putExtra("id", id);
        return Robolectric.buildActivity(ArticleDetailActivity.class, i).setup().get();
    }

    /**
     * Fragment index 1 is the books page, matching the second tab.
     */
    static View books(MainActivity a) { return a.getSupportFragmentManager().getFragments().get(1).getView(); }

    @Test
    public void booksTabListsNovelsAndOpensOne() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        RecyclerView rv = books(a).findViewById(R.id.list);
        // 30 is the page size of Tab2Frament's limit query.
        assertEquals(30, rv.getAdapter().getItemCount());
        opens(a, rv, 1, at(1));
    }

    @Test
    public void moreOpensNextPageAndItsNovel() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        books(a).findViewById(R.id.more).performClick();
        idle();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(moreActivity.class.getName(), i.getComponent().getClassName());
        // With num 0, moreActivity must show 10 rows starting at the 31st novel, at(30).
        assertEquals(0, i.getIntExtra("num", -1));
        moreActivity m = Robolectric.buildActivity(moreActivity.class, i).setup().get();
        RecyclerView rv = m.findViewById(R.id.list);
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(at(30).id, ((NovelAdapter) rv.getAdapter()).getItem(0).id);
        opens(m, rv, 0, at(30));
    }

    @Test
    public void articleLoadsCleanedHtmlAndHidesLoading() throws Exception {
        WebView wv = open("<p class=\"reply-read\">x</p><a href=\"http://h/\">l</a><img style=\"w\" src=\"i.png\">", false, 1)
                .findViewById(R.id.webView);
        // The HTML is loaded asynchronously, so the test polls up to 500 times with 10 ms sleeps,
        // about five seconds in all, and idles the looper each time.
        for (int n = 0; n < 500 && shadowOf(wv).getLastLoadDataWithBaseURL() == null; n++) {
            Thread.sleep(10);
            idle();
        }
        String html = shadowOf(wv).getLastLoadDataWithBaseURL().data;
        // Expected cleaning: images get full width, links lose their href, and the reply-read
        // element is removed.
        assertTrue(html.contains("width=\"100%\""));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("reply-read"));
        // The latest dialog must be the loading tip, shown during the load and dismissed once it
        // finishes.
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUITipDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouriteTogglesStoreIconAndPostsRefresh() {
        NovelModel n = at(0);
        long id = n.id;
        boolean sc = n.getsc();
        // Empty content, because only the favourite state is exercised here.
        QMUITopBar bar = ((QMUITopBarLayout) open("", sc, id).findViewById(R.id.topbar)).getTopBar();
        ImageButton b = null;
        // The favourite button is the top bar's ImageButton aligned to the parent's right; the
        // left back button has no such rule.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof ImageButton && ((RelativeLayout.LayoutParams) v.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0) b = (ImageButton) v;
        }
        Sub s = new Sub();
        EventBus.getDefault().register(s);
        // k 0 checks the starting state, and k 1 and k 2 each click once. The flag flips, then
        // returns to sc, and the subscriber holds [], then [2], then [2, 2].
        for (int k = 0; k < 3; k++) {
            if (k > 0) b.performClick();
            idle();
            boolean now = k == 1 ? !sc : sc;
            assertEquals(now, LitePal.find(NovelModel.class, id).getsc());
            assertEquals(now ? R.mipmap.ic_scs : R.mipmap.ic_scu, shadowOf(b.getDrawable()).getCreatedFromResId());
            assertEquals(Collections.nCopies(k, 2), s.got);
        }
        EventBus.getDefault().unregister(s);
    }
}
