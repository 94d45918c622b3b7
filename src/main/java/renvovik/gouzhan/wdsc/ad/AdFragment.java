/*
 * Fragment counterpart of AdActivity. showAd follows the same path but hosts the ad in the
 * fragment's activity, and onAdFinished is the subclass hook run when a matching AdCloseEvent
 * arrives. It shares AdActivity's static lastAdClass, so a pending ad is claimed by whichever
 * activity or fragment class last called showAd. EventBus registration spans onCreate to
 * onDestroy.
 */
package renvovik.gouzhan.wdsc.ad;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import renvovik.gouzhan.wdsc.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    private boolean adDialogShowing = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // Compared against the fragment's own class name, which is what showAd stored.
        if (getClass().getName().equals(AdActivity.lastAdClass)) {
            AdActivity.lastAdClass = null;
            onAdFinished();
        }
    }

    protected void onAdFinished() {
    }

    protected void showAd() {
        if (AdConfig.noAds) {
            onAdFinished();
        } else {
            AdActivity.lastAdClass = getClass().getName();
            if (AdConfig.adMode == 2) {
                AdLoader adLoader = AdLoader.getInstance();
                // requireActivity throws if the fragment is not attached, so showAd must be called
                // while it is.
                adLoader.setActivity(requireActivity());
                adLoader.showFullScreenAd();
            } else {
                onAdFinished();
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
