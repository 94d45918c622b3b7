/*
 * Checks that 130 quotes and 40 novels are already stored when the test begins, and that running
 * AppInitializer.init again leaves both counts unchanged.
 */
package renvovik.gouzhan.wdsc.init;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import renvovik.gouzhan.wdsc.App;
import renvovik.gouzhan.wdsc.entity.GuciModel;
import renvovik.gouzhan.wdsc.entity.NovelModel;

@RunWith(RobolectricTestRunner.class)
public class AppInitializerTest {
    @Test
    public void firstStartFillsTheDatabaseAndASecondAddsNothing() {
        assertEquals(130, LitePal.count(GuciModel.class));
        assertEquals(40, LitePal.count(NovelModel.class));
        // Offset 99 with limit 30 reaches the last stored quotes, rows 100 to 129, and gets all
        // 30.
        assertEquals(30, LitePal.limit(30).offset(99).find(GuciModel.class).size());
        new AppInitializer().init(App.getContext());
        assertEquals(130, LitePal.count(GuciModel.class));
        assertEquals(40, LitePal.count(NovelModel.class));
    }
}
