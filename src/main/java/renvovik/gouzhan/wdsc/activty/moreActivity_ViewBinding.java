/*
 * Fills the four view fields of moreActivity from an inflated layout by id. ButterKnife's
 * findRequiredViewAsType throws when a view is missing or has the wrong type, and the quoted field
 * name appears in that message.
 */
package renvovik.gouzhan.wdsc.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;

public class moreActivity_ViewBinding implements Unbinder {
    public moreActivity_ViewBinding(moreActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        // The list id is bound to the field named rv1.
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.list, "field 'rv1'", RecyclerView.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    }

    /**
     * unbind does nothing, so the fields keep their view references afterwards.
     */
    @Override
    public void unbind() {
    }
}
