/*
 * Favourites tab with two lists drawn from the same sc query: favourite quotes in the vertical
 * list rv and favourite novels in the three-column grid list. loadData rebuilds both lists from
 * the database. It runs at start, after a local unfavourite, and when a RefshEvent of type 1 or 2
 * arrives. Tapping a quote copies its text, tapping its sc icon unfavourites it, and tapping a
 * novel opens its article.
 */
package renvovik.gouzhan.wdsc.fragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import renvovik.gouzhan.wdsc.App;
import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.activty.ArticleDetailActivity;
import renvovik.gouzhan.wdsc.ad.AdFragment;
import renvovik.gouzhan.wdsc.adapter.GuciAdapter;
import renvovik.gouzhan.wdsc.adapter.NovelAdapter;
import renvovik.gouzhan.wdsc.entity.GuciModel;
import renvovik.gouzhan.wdsc.entity.NovelModel;
import renvovik.gouzhan.wdsc.entity.RefshEvent;

/**
 * Favourites page: the favourited quotes and novels, reloaded when either kind changes elsewhere.
 */
public class Tab3Frament extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.list)
    RecyclerView list;
    GuciAdapter guciAdapter = new GuciAdapter();
    NovelAdapter novelAdapter = new NovelAdapter();

    private void loadData() {
        // Both queries match rows whose stored sc is 1, so each reload shows exactly the current
        // favourites.
        guciAdapter.setList(LitePal.where("sc = ?", "1").find(GuciModel.class));
        novelAdapter.setList(LitePal.where("sc = ?", "1").find(NovelModel.class));
    }

    /**
     * Type 1 comes from the quotes page and type 2 from the article screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefshEvent(RefshEvent refshEvent) {
        // Other types are ignored, including the 4 this page posts itself, so its own toggle does
        // not trigger a second reload.
        if (refshEvent.getType() == 1 || refshEvent.getType() == 2) {
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        topbar.setTitle("我的收藏");
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(guciAdapter);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(novelAdapter);
        guciAdapter.addChildClickViewIds(R.id.sc);
        guciAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            GuciModel guciModel = guciAdapter.getItem(i);
            // Every item here is a favourite, so the toggle clears it. Saving before loadData
            // makes the row drop out of the reloaded list.
            guciModel.setsc();
            guciModel.save();
            // The quotes page reloads on type 4 to show the change.
            EventBus.getDefault().post(new RefshEvent(4));
            loadData();
        });
        guciAdapter.setOnItemClickListener((adapter, view, i) -> App.getContext().copyToClipboard(guciAdapter.getItem(i).neirong));
        novelAdapter.setOnItemClickListener((adapter, view, i) -> {
            NovelModel novel = novelAdapter.getItem(i);
            // Passes true because only favourites appear in this grid.
            ArticleDetailActivity.start(context, novel.content, novel.img, novel.title, true, novel.id);
        });
        loadData();
    }
}
