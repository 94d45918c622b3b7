/*
 * Assigns Tab3Frament's top bar, the quote list rv and the novel grid list from the inflated page
 * by id. BaseFragment's bind runs this before initViews gives them adapters.
 */
package renvovik.gouzhan.wdsc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;

/**
 * Binds Tab3Frament's top bar and its two lists by view id.
 */
public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        // rv and list are both RecyclerViews, so only the ids tell them apart; swapping the ids
        // would put quotes into the grid.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
