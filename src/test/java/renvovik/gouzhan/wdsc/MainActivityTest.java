/*
 * Checks that the application under test is App and that MainActivity shows four tabs with the
 * expected titles in order. It also checks that selecting tab 2 moves the view pager and shows the
 * favourites page with its own title. tearDown clears Glide between tests.
 */
package renvovik.gouzhan.wdsc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renvovik.gouzhan.wdsc.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void startsWithFourTabsAndSwitchesPages() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        QMUITabSegment tabs = activity.findViewById(R.id.tabs);
        String[] titles = {"心灵鸡汤", "好书推荐", "我的收藏", "个人中心"};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTab(i).getText().toString());
        }
        tabs.selectTab(2);
        // Idling lets posted work from the tab switch run before the pager position is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Fragment manager index 2 is taken as the third tab's page; the cast fails if that order
        // changes.
        Tab3Frament page = (Tab3Frament) activity.getSupportFragmentManager().getFragments().get(2);
        assertEquals("我的收藏", ((QMUITopBarLayout) page.getView().findViewById(R.id.topbar)).getTopBar().getTitleView().getText().toString());
    }
}
