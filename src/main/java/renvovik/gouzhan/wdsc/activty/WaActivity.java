/*
 * Topic list screen. The type extra picks a title from TITLES and one page of quotes from the
 * database, and those quotes are shown in a vertical GuciAdapter list. initViews runs only after
 * BaseActivity has bound topbar and list.
 */
package renvovik.gouzhan.wdsc.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.adapter.GuciAdapter;
import renvovik.gouzhan.wdsc.base.BaseActivity;
import renvovik.gouzhan.wdsc.entity.GuciModel;

/**
 * Topic screen opened from the home page's topic images with the "type" extra 0, 1 or 2.
 */
public class WaActivity extends BaseActivity {
    /**
     * Indexed by the type extra, so type must be 0, 1 or 2, or initViews throws on the lookup.
     */
    private static final int[] TITLES = {R.string.zt1, R.string.zt2, R.string.zt3};
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;
    GuciAdapter adapter = new GuciAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wa;
    }

    @Override
    protected void initViews() {
        // A missing extra means topic 0. For type 2, the query below skips 2 × 21 = 42 rows and
        // returns rows 43 to 63 in default order.
        int type = getIntent().getIntExtra("type", 0);
        topbar.setTitle(getString(TITLES[type]));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Each topic is one page of 21 quotes, paged as the home page's tabs are.
        adapter.setList(LitePal.limit(21).offset(type * 21).find(GuciModel.class));
    }
}
