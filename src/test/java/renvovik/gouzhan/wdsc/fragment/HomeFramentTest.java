/*
 * Robolectric tests that start MainActivity, move its pager to page 1 and drive HomeFrament's
 * views, checking the adapter, the LitePal rows, the clipboard, EventBus posts and the activities
 * started. Every activity goes through start(), which records its controller so tearDown can
 * destroy it. home() must run first in each test, since it sets main, which page() and the
 * started-intent checks read.
 */
package renvovik.gouzhan.wdsc.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import renvovik.gouzhan.wdsc.MainActivity;
import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.activty.ArticleDetailActivity;
import renvovik.gouzhan.wdsc.activty.WaActivity;
import renvovik.gouzhan.wdsc.ad.AdActivity;
import renvovik.gouzhan.wdsc.adapter.GuciAdapter;
import renvovik.gouzhan.wdsc.entity.GuciModel;
import renvovik.gouzhan.wdsc.entity.NovelModel;
import renvovik.gouzhan.wdsc.entity.RefshEvent;

@RunWith(RobolectricTestRunner.class)
public class HomeFramentTest {
    /**
     * Records the type of every RefshEvent it receives, in order; a test registers it before
     * acting and unregisters it in a finally block so a failing assert does not leave it on the
     * shared default bus.
     */
    public static class Sub {
        public List<Integer> got = new ArrayList<>();

        @Subscribe
        public void on(RefshEvent e) {
            got.add(e.getType());
        }
    }

    List<ActivityController<?>> started = new ArrayList<>();
    MainActivity main;

    @After
    public void tearDown() {
        // Takes each controller down the lifecycle in order, pause, stop, destroy, so activities
        // from one test are gone before the next starts.
        for (ActivityController<?> ac : started) ac.pause().stop().destroy();
        // A static field, so without this reset it would carry over into the next test.
        AdActivity.lastAdClass = null;
        Glide.tearDown();
    }

    <T extends Activity> T start(Class<T> c, Intent i) {
        ActivityController<T> ac = Robolectric.buildActivity(c, i).setup();
        started.add(ac);
        return ac.get();
    }

    // Pager on page 1, so the quotes and favourites pages both have views.
    HomeFrament home() {
        main = start(MainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.pager)).setCurrentItem(1);
        // Runs the work the page change posted, so the new page's fragments exist before the
        // fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return page(HomeFrament.class);
    }

    // By class: Glide adds its own fragment to the manager.
    <T> T page(Class<T> c) {
        // Returns the first fragment of that class, or null when none has been added yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return c.cast(f);
        return null;
    }

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView rv, int i, int id) {
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so only rows
        // on screen can be used here.
        View v = rv.findViewHolderForAdapterPosition(i).itemView;
        return id == 0 ? v : v.findViewById(id);
    }

    static String quote(int i) {
        // Row i of GuciModel, counting from 0 in the order the query returns, so quote(21) is the
        // 22nd stored quote.
        return LitePal.limit(1).offset(i).find(GuciModel.class).get(0).neirong;
    }

    @Test
    public void subTabsLoadPagesAndRestyle() {
        HomeFrament h = home();
        assertEquals(30, h.rv.getAdapter().getItemCount());
        click(h.tv3);
        // After tv3 the list holds 21 quotes and starts at quote(21).
        assertEquals(21, h.rv.getAdapter().getItemCount());
        assertEquals(quote(21), h.adapter.getItem(0).neirong);
        // The chosen tab's text turns white, while tv1, no longer chosen, is grey 0xFF666666.
        assertEquals(Color.WHITE, h.tv3.getCurrentTextColor());
        assertEquals(0xFF666666, h.tv1.getCurrentTextColor());
    }

    @Test
    public void tappingQuoteCopiesIt() {
        HomeFrament h = home();
        click(row(h.rv, 0, 0));
        assertEquals(h.adapter.getItem(0).neirong, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scIconFlipsFavouriteAndPostsEvent() {
        HomeFrament h = home();
        Sub s = new Sub();
        EventBus.getDefault().register(s);
        try {
            long id = h.adapter.getItem(0).id;
            // The first tap marks the top quote as favourite and the second clears it; each time
            // the database row and the adapter's item must agree.
            for (boolean on : new boolean[]{true, false}) {
                click(row(h.rv, 0, R.id.sc));
                assertEquals(on, LitePal.find(GuciModel.class, id).getsc());
                assertEquals(on, h.adapter.getItem(0).getsc());
            }
            // Each tap posts exactly one RefshEvent of type 1, whichever way the flag went.
            assertEquals(Arrays.asList(1, 1), s.got);
        } finally {
            EventBus.getDefault().unregister(s);
        }
    }

    @Test
    public void refreshEventReloadsShownTab() {
        HomeFrament h = home();
        click(h.tv3);
        // A fresh copy is changed and saved in the database only, so the shown item changes only
        // if the type-4 event makes the fragment reload.
        GuciModel m = LitePal.find(GuciModel.class, h.adapter.getItem(0).id);
        m.setsc();
        m.save();
        EventBus.getDefault().post(new RefshEvent(4));
        // The reload keeps the third sub-tab: still 21 items, same quote on top, now a favourite.
        assertEquals(21, h.adapter.getItemCount());
        assertEquals(m.id, h.adapter.getItem(0).id);
        assertTrue(h.adapter.getItem(0).getsc());
    }

    @Test
    public void topicImageOpensTopicScreen() {
        click(home().iv2);
        // Pops the intent the tap recorded on the shadow; the tap itself launches nothing.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(WaActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", -1));
        // Started by hand: WaActivity titles itself zt2 and lists the same 21 quotes, from
        // quote(21), as the third sub-tab.
        WaActivity wa = start(WaActivity.class, i);
        assertEquals(wa.getString(R.string.zt2), ((QMUITopBarLayout) wa.findViewById(R.id.topbar)).getTopBar().getTitleView().getText().toString());
        GuciAdapter a = (GuciAdapter) ((RecyclerView) wa.findViewById(R.id.list)).getAdapter();
        assertEquals(21, a.getItemCount());
        assertEquals(quote(21), a.getItem(0).neirong);
    }

    @Test
    public void quoteFavouriteComesAndGoesInTab3() {
        HomeFrament h = home();
        click(h.tv2);
        Tab3Frament t = page(Tab3Frament.class);
        long id = h.adapter.getItem(0).id;
        // Favouriting the top quote on the home page must reach Tab3Frament's quote list with no
        // other step.
        click(row(h.rv, 0, R.id.sc));
        assertEquals(1, t.rv.getAdapter().getItemCount());
        assertEquals(id, t.guciAdapter.getItem(0).id);
        // Unfavouriting from Tab3Frament empties its list and clears the flag on the home item,
        // which stays first.
        click(row(t.rv, 0, R.id.sc));
        assertEquals(0, t.rv.getAdapter().getItemCount());
        assertEquals(id, h.adapter.getItem(0).id);
        assertFalse(h.adapter.getItem(0).getsc());
    }

    @Test
    public void novelFavouritedInArticleShowsInTab3() {
        home();
        Tab3Frament t = page(Tab3Frament.class);
        NovelModel n = LitePal.find(NovelModel.class, 3);
        // Only records the start intent on main; the next line builds ArticleDetailActivity from
        // it.
        ArticleDetailActivity.start(main, n.content, n.img, n.title, false, n.id);
        ViewGroup bar = ((QMUITopBarLayout) start(ArticleDetailActivity.class, shadowOf(main).getNextStartedActivity()).findViewById(R.id.topbar)).getTopBar();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            // The back button has the same id, on the left.
            if (v.getId() == R.id.topbar_right_btn && ((RelativeLayout.LayoutParams) v.getLayoutParams()).getRule(RelativeLayout.ALIGN_PARENT_RIGHT) != 0) click(v);
        }
        // The favourite made in the article screen is the only entry in Tab3Frament's novel list.
        assertEquals(1, t.list.getAdapter().getItemCount());
        assertEquals(n.id, t.novelAdapter.getItem(0).id);
    }
}
