/*
 * Shows one article passed through the intent: the title goes in the top bar, the header image
 * loads through Glide, and the HTML body is cleaned on a background thread before it is loaded
 * into the web view. A top-bar button flips the favourite flag of the stored NovelModel row, saves
 * it, posts a refresh event and swaps the icon. start packs the extras that initViews reads back.
 */
package renvovik.gouzhan.wdsc.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.litepal.LitePal;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.ad.AdActivity;
import renvovik.gouzhan.wdsc.entity.NovelModel;
import renvovik.gouzhan.wdsc.entity.RefshEvent;
import renvovik.gouzhan.wdsc.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;
    @BindView(R.id.bannerView2)
    ViewGroup bannerView2;
    @BindView(R.id.img)
    ImageView img;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        QMUIAlphaImageButton backButton = topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArticleDetailActivity.this.finish();
            }
        });

        // Defaults to false when the extra is absent, so the icon starts as not-favourite.
        boolean issc = getIntent().getBooleanExtra("issc", false);
        QMUIAlphaImageButton sc = topBar.addRightImageButton(R.mipmap.ic_scu, R.id.topbar_right_btn);
        if (issc) {
            sc.setImageResource(R.mipmap.ic_scs);
        } else {
            sc.setImageResource(R.mipmap.ic_scu);
        }
        // Falls back to row id 1 when no id extra was passed.
        long novelId = getIntent().getLongExtra("id", 1);
        sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the row on every tap, so each toggle starts from the stored state, not
                // from the issc extra.
                NovelModel novel = LitePal.find(NovelModel.class, novelId);
                novel.setsc();
                novel.save();
                // Posted after save, so subscribers that reload data already see the new flag.
                EventBus.getDefault().post(new RefshEvent(2));
                // The icon follows the saved value rather than the initial issc flag.
                if (novel.getsc()) {
                    sc.setImageResource(R.mipmap.ic_scs);
                } else {
                    sc.setImageResource(R.mipmap.ic_scu);
                }
            }
        });

        String content = getIntent().getStringExtra("content");
        String title = getIntent().getStringExtra("title");
        String simg = getIntent().getStringExtra("img");
        topBar.setTitle(title);
        loadContent(content);
        // Shows ic_qs both while the image loads and when loading fails.
        Glide.with(mActivity).load(simg).placeholder(R.mipmap.ic_qs).error(R.mipmap.ic_qs).into(img);
        showBanners(bannerView, bannerView2);
    }

    private void loadContent(final String content) {
        // Shown before the worker starts; it is hidden only in the runnable posted back from the
        // worker.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Parsing and rewriting run off the UI thread, so large HTML does not block the
                // screen.
                Document doc = Jsoup.parse(content);
                for (Element e : doc.getElementsByTag("img")) {
                    // Inline styles are dropped so the width 100% and height auto attributes
                    // control sizing and images fit the view width.
                    e.removeAttr("style");
                    e.attr("width", "100%").attr("height", "auto");
                }

                for (Element e : doc.getElementsByTag("a")) {
                    // Removing href leaves link text visible but stops taps from navigating away.
                    e.removeAttr("href");
                }
                // Every element with class reply-read is removed together with its children.
                Elements replyRead = doc.getElementsByClass("reply-read");
                if (replyRead != null)
                    replyRead.remove();
                final String html = doc.html();
                // post runs the runnable on the UI thread, where the loading dialog and web view
                // must be touched.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL the page has no site origin, so only absolute
                        // resource URLs in the HTML can load.
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    /**
     * issc sets the starting favourite icon, and id selects the NovelModel row that the toggle
     * saves.
     */
    public static void start(Context context, String html, String img, String title, boolean issc, long id) {
        // content holds the raw HTML, img the header image source and title the top-bar text.
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("content", html);
        intent.putExtra("img", img);
        intent.putExtra("title", title);
        intent.putExtra("issc", issc);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

}
