/*
 * Main screen with four pages in a pager, switched only by tapping icon tabs, plus optional banner
 * and full-screen ads. initViews builds the tabs first, then the fragments and adapter, and only
 * then binds the tab segment to the pager, so the tabs already exist when they are linked. The
 * fragment list order defines page positions, and it must match the order in which the tabs are
 * added.
 */
package renvovik.gouzhan.wdsc;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

import renvovik.gouzhan.wdsc.ad.AdActivity;
import renvovik.gouzhan.wdsc.ad.AdConfig;
import renvovik.gouzhan.wdsc.ad.AdLoader;
import renvovik.gouzhan.wdsc.ad.AdSdkHelper;
import renvovik.gouzhan.wdsc.base.BaseFragment;
import renvovik.gouzhan.wdsc.fragment.HomeFrament;
import renvovik.gouzhan.wdsc.fragment.SettingFragment;
import renvovik.gouzhan.wdsc.fragment.Tab2Frament;
import renvovik.gouzhan.wdsc.fragment.Tab3Frament;

public class MainActivity extends AdActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Page order: 0 home, 1 second tab, 2 third tab, 3 settings; the adapter reads this same list.
     */
    private ArrayList<BaseFragment> fragments;


    @Override
    protected void initViews() {
        // Applies a fade animation to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabSegment();
        initFragments();
        initAd();
    }

    /**
     * 初始化广告，广告关闭时直接返回
     */
    private void initAd() {
        // When ads are off, no permission request, no video preload and no banners happen.
        if(AdConfig.noAds){
            return;
        }
        AdSdkHelper.getAdManager().requestPermissionIfNecessary(this);
        AdLoader adLoader = AdLoader.getInstance();
        adLoader.setActivity(this);
        adLoader.loadFullScreenVideo(false);
        // The second banner container has no bound field, so it is looked up directly here.
        showBanners(bannerView,findViewById(R.id.bannerView2));
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        PageAdapter pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pageAdapter);
        // With swiping disabled, pages change only through the tab segment.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs added in initTabSegment instead of building them from
        // adapter page titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    /**
     * Serves the given fragment instances by position; its count is the list size, which is four
     * here.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        /**
         * @param fragments 需要Fragment集合
         */
        public PageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {   // 通过position参数能获取到Item链表里的每一项
            // Valid positions are 0 to size minus 1; any other position makes List.get throw.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * 初始化标签栏
     */
    private void initTabSegment() {
        // One builder is reused for all four tabs, so font, text size and icon scale set once
        // carry over, and each tab only replaces its drawables and text.
        QMUITabBuilder mSPagerTabBuilder = tabSegment.tabBuilder();
        mSPagerTabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        mSPagerTabBuilder.setSelectedIconScale(1.0f);
        // Normal and selected text use the same size: 13sp converted to pixels for this display's
        // density.
        mSPagerTabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        mSPagerTabBuilder.setDynamicChangeIconColor(false);
        mSPagerTabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        mSPagerTabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        mSPagerTabBuilder.setText("心灵鸡汤");
        mSPagerTabBuilder.setDynamicChangeIconColor(false);
        mSPagerTabBuilder.skinChangeWithTintColor(false);
        // build captures the builder's current state, so the later changes to the builder do not
        // affect tab1.
        QMUITab tab1 = mSPagerTabBuilder.build(this);

        mSPagerTabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        mSPagerTabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        mSPagerTabBuilder.setText("好书推荐");
        mSPagerTabBuilder.setDynamicChangeIconColor(false);
        mSPagerTabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = mSPagerTabBuilder.build(this);

        mSPagerTabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        mSPagerTabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        mSPagerTabBuilder.setText("我的收藏");
        mSPagerTabBuilder.setDynamicChangeIconColor(false);
        mSPagerTabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = mSPagerTabBuilder.build(this);

        mSPagerTabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        mSPagerTabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        mSPagerTabBuilder.setText("个人中心");
        mSPagerTabBuilder.setDynamicChangeIconColor(false);
        mSPagerTabBuilder.skinChangeWithTintColor(false);
        QMUITab tab4 = mSPagerTabBuilder.build(this);

        // Tabs are added in page order, so tab1 is at position 0 and tab4 is at position 3.
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Makes the segment render the tabs just added.
        tabSegment.notifyDataChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
}
