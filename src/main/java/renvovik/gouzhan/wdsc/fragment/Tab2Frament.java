/*
 * Books tab. initViews fills a three-column grid with the first 30 novels in database order. A tap
 * only records the position and starts the ad flow from AdFragment. onAdFinished later reads that
 * position to open the article screen, so clickedPosition is the state shared between the two
 * steps.
 */
package renvovik.gouzhan.wdsc.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.activty.ArticleDetailActivity;
import renvovik.gouzhan.wdsc.activty.moreActivity;
import renvovik.gouzhan.wdsc.ad.AdFragment;
import renvovik.gouzhan.wdsc.adapter.NovelAdapter;
import renvovik.gouzhan.wdsc.entity.NovelModel;

/**
 * Books page: a grid of the first 30 novels; a tap opens the article after the ad flow, and
 * "more" opens the next page in moreActivity.
 */
public class Tab2Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    NovelAdapter adapter = new NovelAdapter();
    /**
     * -1 means no pending tap. onAdFinished resets it after every ad, so a later ad finishing
     * cannot reopen an old item.
     */
    int clickedPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("好书推荐");
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(adapter);
        adapter.setList(LitePal.limit(30).find(NovelModel.class));
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            clickedPosition = position;
            showAd();
        });
    }

    @OnClick(R.id.more)
    public void onClick(View view) {
        // num 0 makes moreActivity read the 30 rows after this page's 30.
        moreActivity.start(context, "更多好书", 0);
    }

    @Override
    protected void onAdFinished() {
        // Posting defers the launch to the list's main-thread queue, after the current work
        // finishes.
        list.post(() -> {
            if (clickedPosition != -1) {
                // Re-read so the favourite flag is the stored one, not the list's copy.
                NovelModel novel = LitePal.find(NovelModel.class, adapter.getItem(clickedPosition).id);
                ArticleDetailActivity.start(context, novel.content, novel.img, novel.title, novel.getsc(), novel.id);
            }
            clickedPosition = -1;
        });
    }
}
