/*
 * Robolectric tests of the settings page: setUp starts MainActivity, selects bottom tab 3 and
 * picks out its SettingFragment, then each test taps a row and checks the toast, the setting or
 * the screen opened. click() takes the next recorded start intent, asserts its target class and
 * builds that activity, so it must follow a tap that starts one. After each test the looper is
 * drained and Glide torn down; activities are not destroyed.
 */
package renvovik.gouzhan.wdsc.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.*;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import androidx.fragment.app.Fragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import renvovik.gouzhan.wdsc.MainActivity;
import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.activty.*;
import renvovik.gouzhan.wdsc.ad.AdSdkHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    MainActivity main;
    SettingFragment f;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((QMUITabSegment) main.findViewById(R.id.tabs)).selectTab(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Keeps the last SettingFragment found; f stays null if tab 3 added none.
        for (Fragment x : main.getSupportFragmentManager().getFragments()) if (x instanceof SettingFragment) f = (SettingFragment) x;
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        Glide.tearDown();
    }

    <T extends Activity> T click(int id, Class<T> c) {
        f.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the tap started nothing, so the next line then throws.
        Intent i = shadowOf(main).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    static String title(Activity a) {
        return ((QMUITopBarLayout) a.findViewById(R.id.topbar)).getTopBar().getTitleView().getText().toString();
    }

    @Test
    public void feedbackSubmitsAndBackCloses() {
        FeedbackActivity a = click(R.id.feedback, FeedbackActivity.class);
        EditText et = a.findViewById(R.id.etContent);
        et.setText("hi");
        a.findViewById(R.id.btnSubmit).performClick();
        // Submitting text shows the toast, empties the field and finishes the screen.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", et.getText().toString());
        assertTrue(a.isFinishing());
        // A fresh screen is needed for the back button, since the first is already finishing.
        a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        a.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void noticeSwitchFlipsSettingIconToastAndSdk() {
        ImageView v = f.getView().findViewById(R.id.qib_user_notice);
        String[] toast = {"个性化推荐已关闭", "个性化推荐已开启"};
        int[] icon = {R.mipmap.icon_set_notice_close, R.mipmap.icon_set_notice_open};
        // The setting starts on: pass 0 turns it off, with the close icon and data value 0; pass 1
        // turns it back on, with the open icon and value 1.
        for (int k = 0; k < 2; k++) {
            v.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(k == 1, AdSdkHelper.isAdNoticeOpen());
            assertEquals(icon[k], shadowOf(v.getDrawable()).getCreatedFromResId());
            assertEquals(toast[k], ShadowToast.getTextOfLatestToast());
            assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"" + k + "\"}]", TTAdSdk.getConfig().getData());
        }
    }

    @Test
    public void policyRowsOpenTheirTexts() {
        // Each row opens PrivacyActivity with its own type, 1 for the user agreement and 0 for the
        // privacy policy, and must show its own text and title.
        check(R.id.policy, 1, R.string.user_agreement, "用户协议");
        check(R.id.layoutPrivacy, 0, R.string.privacy_policy, "隐私政策");
    }

    void check(int row, int type, int text, String t) {
        PrivacyActivity a = click(row, PrivacyActivity.class);
        assertEquals(type, a.getIntent().getIntExtra("type", -1));
        assertEquals(a.getString(text), ((TextView) a.findViewById(R.id.tv)).getText().toString());
        assertEquals(t, title(a));
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        // Built directly, not reached through a settings row.
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", title(a));
        assertEquals("V1.1", ((TextView) a.findViewById(R.id.version)).getText().toString());
    }
}
