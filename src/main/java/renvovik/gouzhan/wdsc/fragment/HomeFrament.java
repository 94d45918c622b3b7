/*
 * Shows a list of GuciModel rows read with LitePal in a RecyclerView. Four tabs each pick a
 * different slice of the table, and three images start WaActivity with a type once an ad shown
 * through AdFragment ends. loadData fills the shared GuciAdapter for a tab number, and selectedTab
 * remembers that number so a RefshEvent of type 4 can reload the same slice. A click on an item's
 * R.id.sc child updates both the shown item and its stored row, then posts RefshEvent(1).
 * pendingType carries the chosen image's type from onClick, through showAd(), to onAdFinished.
 */
package renvovik.gouzhan.wdsc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import renvovik.gouzhan.wdsc.App;
import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.activty.WaActivity;
import renvovik.gouzhan.wdsc.ad.AdFragment;
import renvovik.gouzhan.wdsc.adapter.GuciAdapter;
import renvovik.gouzhan.wdsc.entity.GuciModel;
import renvovik.gouzhan.wdsc.entity.RefshEvent;

public class HomeFrament extends AdFragment {




    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.bg1)
    ImageView bg1;
    @BindView(R.id.bg2)
    ImageView bg2;
    @BindView(R.id.zt1tv1)
    TextView zt1tv1;
    @BindView(R.id.zt1tv2)
    TextView zt1tv2;
    @BindView(R.id.zt2tv1)
    TextView zt2tv1;
    @BindView(R.id.zt2tv2)
    TextView zt2tv2;
    @BindView(R.id.zt3tv1)
    TextView zt3tv1;
    @BindView(R.id.zt3tv2)
    TextView zt3tv2;
    @BindView(R.id.tvzt)
    TextView tvzt;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Type to pass to WaActivity once the ad ends; -1 means no launch is pending, and onAdFinished
     * puts it back to -1 whether or not it launched anything.
     */
    int pendingType = -1;

    /**
     * Tab whose slice is on screen: 0 to 3 once initViews has run, and -1 before that. loadData
     * matches no case for -1, so a type 4 refresh handled earlier leaves the list as it is.
     */
    int selectedTab = -1;

    /**
     * Created with the fragment, so initViews can fill it through loadData before it is attached
     * to rv.
     */
    GuciAdapter adapter = new GuciAdapter();

    // Tab 0 shows 30 entries from a random offset; the other tabs show fixed pages of 21.
    private void loadData(int type) {
        // Each case replaces the adapter's whole list; a type outside 0 to 3 matches no case and
        // leaves the current list unchanged.
        switch (type) {
            case 0:
                // nextInt(100) gives an offset from 0 to 99, so a draw of 57 shows rows 57 to 86
                // in LitePal's default order, or fewer if the table ends sooner.
                adapter.setList(LitePal.limit(30).offset(new Random().nextInt(100)).find(GuciModel.class));
                break;
            case 1:
                adapter.setList(LitePal.limit(21).find(GuciModel.class));
                break;
            case 2:
                // Tabs 1 to 3 are consecutive pages: offsets 0, 21 and 42 give zero-based rows 0
                // to 20, 21 to 41 and 42 to 62.
                adapter.setList(LitePal.limit(21).offset(21).find(GuciModel.class));
                break;
            case 3:
                adapter.setList(LitePal.limit(21).offset(42).find(GuciModel.class));
                break;
        }

    }

    /**
     * EventBus's MAIN mode delivers this on the main thread, so it can touch the adapter directly.
     * Only type 4 reloads the current tab, so the type 1 event this fragment posts itself does not
     * reload it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefshEvent(RefshEvent refshEvent) {
        if (refshEvent.getType() == 4) {
            loadData(selectedTab);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {

        topbar.setTitle("\u5fc3\u7075\u9e21\u6c64");
        // selectedTab is set together with the first load, so a later type 4 refresh reloads tab 0
        // until another tab is chosen.
        selectedTab = 0;
        loadData(0);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        // Registering R.id.sc routes clicks on that child to the child-click listener below
        // instead of the item-click listener.
        adapter.addChildClickViewIds(R.id.sc);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int i) {
                // setsc is applied to the adapter's item, and notifyDataSetChanged then redraws
                // every row so the change shows at once.
                adapter.getItem(i).setsc();
                adapter.notifyDataSetChanged();
                // The row is reread from the database by id and changed on its own, so the saved
                // record gets the same setsc change as the shown item. RefshEvent(1) is posted
                // only after the save.
                GuciModel guciModel = LitePal.find(GuciModel.class, adapter.getItem(i).id);
                guciModel.setsc();
                guciModel.save();
                EventBus.getDefault().post(new RefshEvent(1));

            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int i) {
                // The tapped item's neirong is handed to App.getContext().copyToClipboard; the
                // list itself does not change.
                App.getContext().copyToClipboard(adapter.getItem(i).neirong);
            }
        });


    }



    @Override
    protected void onAdFinished() {
        // View.post queues the launch on the UI thread through iv1, after whatever is running now.
        iv1.post(new Runnable() {
            @Override
            public void run() {
                // Only a click on iv1, iv2 or iv3 sets pendingType, so an ad that ends without one
                // starts no activity. The reset below means each click launches at most once.
                if (pendingType != -1) {
                    Intent intent = new Intent();
                    intent.setClass(context, WaActivity.class);
                    intent.putExtra("type", pendingType);
                    startActivity(intent);
                }
                pendingType = -1;
            }
        });
    }


    /**
     * The three images share one path (store a type, then showAd). The four tabs share another
     * (restyle all four tabs, then load a slice).
     */
    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                // iv1, iv2 and iv3 map to types 0, 1 and 2; the activity is started later in
                // onAdFinished, not here.
                pendingType = 0;
                showAd();
                break;
            case R.id.iv2:
                pendingType = 1;
                showAd();
                break;
            case R.id.iv3:
                pendingType = 2;
                showAd();
                break;
            case R.id.tv1:
                // Each tab case gives the clicked tab the selected background and white text, and
                // resets the other three to the unselected background and grey. Exactly one tab
                // therefore looks selected.
                tv1.setBackgroundResource(R.mipmap.tab1_select);
                tv1.setTextColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#FF666666"));
                tv2.setBackgroundResource(R.mipmap.tab1_uselect);
                tv3.setTextColor(Color.parseColor("#FF666666"));
                tv3.setBackgroundResource(R.mipmap.tab1_uselect);
                tv4.setTextColor(Color.parseColor("#FF666666"));
                tv4.setBackgroundResource(R.mipmap.tab1_uselect);
                // tv1 to tv4 load types 0 to 3. selectedTab is updated with the load so that a
                // later type 4 refresh reloads this tab's slice.
                loadData(0);
                selectedTab = 0;
                break;
            case R.id.tv2:

                tv2.setBackgroundResource(R.mipmap.tab1_select);
                tv2.setTextColor(Color.parseColor("#ffffff"));
                tv1.setTextColor(Color.parseColor("#FF666666"));
                tv1.setBackgroundResource(R.mipmap.tab1_uselect);
                tv3.setTextColor(Color.parseColor("#FF666666"));
                tv3.setBackgroundResource(R.mipmap.tab1_uselect);
                tv4.setTextColor(Color.parseColor("#FF666666"));
                tv4.setBackgroundResource(R.mipmap.tab1_uselect);
                loadData(1);
                selectedTab = 1;
                break;
            case R.id.tv3:
                tv3.setBackgroundResource(R.mipmap.tab1_select);
                tv3.setTextColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#FF666666"));
                tv2.setBackgroundResource(R.mipmap.tab1_uselect);
                tv1.setTextColor(Color.parseColor("#FF666666"));
                tv1.setBackgroundResource(R.mipmap.tab1_uselect);
                tv4.setTextColor(Color.parseColor("#FF666666"));
                tv4.setBackgroundResource(R.mipmap.tab1_uselect);
                loadData(2);
                selectedTab = 2;
                break;
            case R.id.tv4:
                tv4.setBackgroundResource(R.mipmap.tab1_select);
                tv4.setTextColor(Color.parseColor("#ffffff"));
                tv2.setTextColor(Color.parseColor("#FF666666"));
                tv2.setBackgroundResource(R.mipmap.tab1_uselect);
                tv3.setTextColor(Color.parseColor("#FF666666"));
                tv3.setBackgroundResource(R.mipmap.tab1_uselect);
                tv1.setTextColor(Color.parseColor("#FF666666"));
                tv1.setBackgroundResource(R.mipmap.tab1_uselect);
                loadData(3);
                selectedTab = 3;
                break;
        }
    }
}
