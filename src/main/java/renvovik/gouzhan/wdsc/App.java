/*
 * The application object keeps a static reference to itself for app-wide access and enables
 * multidex before any other startup code runs. In onCreate it then sets up the local database,
 * swipe-back activity tracking, the SDKs and analytics pre-initialisation, in that fixed order. It
 * also offers a helper that copies plain text to the clipboard and confirms it with a short toast.
 */
package renvovik.gouzhan.wdsc;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

import renvovik.gouzhan.wdsc.ad.AdConfig;
import renvovik.gouzhan.wdsc.init.AppInitializer;
import renvovik.gouzhan.wdsc.init.SdkInitializer;

public class App extends Application {

    /**
     * Set only in onCreate, so getContext returns null before the application has been created.
     */
    private static App instance;

    public static App getContext() {
        return instance;
    }

    public void copyToClipboard(String content) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("text", content);
        // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
        Toast.makeText(this, "复制成功~", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers run, so getContext is non-null from this point on.
        instance = this;
        g.c.a.a.a(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        SdkInitializer.init(this);
        new AppInitializer().init(instance);
        UMConfigure.preInit(this, AdConfig.defaultAppId, getString(R.string.channel));
    }
}
