/*
 * Shows a three-column grid of NovelModel rows read from the LitePal database, with a title taken
 * from the launching intent, and opens the article detail screen for a tapped item only after an
 * ad round finishes. start packs the title and num extras. initViews binds the top bar, the grid
 * and the click listener, then loadNovels picks a page of rows based on num. A tap records
 * pendingAction and clickedPosition and calls the inherited showAd. When the base class later
 * calls onAdFinished, those two fields decide what to open, so they are the state carried across
 * the ad.
 */
package renvovik.gouzhan.wdsc.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.litepal.LitePal;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.ad.AdActivity;
import renvovik.gouzhan.wdsc.adapter.NovelAdapter;
import renvovik.gouzhan.wdsc.entity.NovelModel;

public class moreActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list)
    RecyclerView rv1;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    /**
     * One adapter instance is shared by loadNovels, the click listener and onAdFinished, so
     * positions mean the same thing in all three.
     */
    NovelAdapter novelAdapter = new NovelAdapter();
    /**
     * -1 means no tap is pending; 0 is set by an item click and is the only value onAdFinished
     * acts on.
     */
    int pendingAction = -1;
    /**
     * Adapter position of the last tapped item, read later in onAdFinished; stays -1 until the
     * first tap.
     */
    int clickedPosition = -1;

    private void loadNovels() {
        // A missing num defaults to 30, which takes this branch and reads 30 rows from offset 60.
        // Any value other than 1 reads 30 rows starting at num + 30; for example, num 5 gives rows
        // 35 to 64.
        int num = getIntent().getIntExtra("num", 30);
        if (num != 1) {
            novelAdapter.setList(LitePal.limit(30)
                    .offset(num + 30)
                    .find(NovelModel.class));

        } else {
            // num equal to 1 reads a larger fixed window instead: 80 rows from offset 200.
            novelAdapter.setList(LitePal.limit(80)
                    .offset(200)
                    .find(NovelModel.class));
        }
    }


    /**
     * Launch through this method, because initViews reads the title extra and loadNovels reads
     * num.
     */
    public static void start(Context context, String title, int num) {
        Intent intent = new Intent(context, moreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("num", num);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initViews() {

        String title = getIntent().getStringExtra("title");
        topbar.setTitle(title);

        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv1.setLayoutManager(new GridLayoutManager(baseActivity, 3));
        rv1.setAdapter(novelAdapter);
        novelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The detail screen is not opened here; the position is saved and the ad flow
                // continues through onAdFinished.
                pendingAction = 0;
                clickedPosition = position;
                showAd();
            }
        });
        loadNovels();
    }

    @Override
    protected void onAdFinished() {
        super.onAdFinished();
        // Posting to the top bar defers navigation to the UI thread's queue, so it runs after the
        // current ad event handler returns.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingAction == 0) {
                    // Every argument is read from the adapter item at the saved position, so the
                    // list must not change between the tap and the end of the ad.
                    ArticleDetailActivity.start(baseActivity, novelAdapter.getItem(clickedPosition).content, novelAdapter.getItem(clickedPosition).img, novelAdapter.getItem(clickedPosition).title, novelAdapter.getItem(clickedPosition).getsc(), novelAdapter.getItem(clickedPosition).id);
                }
            }
        });
    }
}
