/*
 * Fills WaActivity's topbar and list from the inflated layout by view id. BaseActivity's
 * ButterKnife.bind call runs this before initViews reads those fields.
 */
package renvovik.gouzhan.wdsc.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;

/**
 * Binds WaActivity's top bar and list by view id.
 */
public class WaActivity_ViewBinding implements Unbinder {
    public WaActivity_ViewBinding(WaActivity target, View source) {
        // The string names the field in the error raised when the id is missing or the view has
        // the wrong type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
