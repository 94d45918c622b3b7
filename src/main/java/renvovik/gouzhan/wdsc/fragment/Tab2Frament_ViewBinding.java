/*
 * Binds Tab2Frament's top bar and list, and wires the more view to onClick through ButterKnife's
 * debouncing listener, which drops rapid repeat clicks so one burst of taps starts moreActivity
 * once.
 */
package renvovik.gouzhan.wdsc.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;

/**
 * Binds Tab2Frament's top bar and list, and sends clicks on "more" to onClick.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // target is declared final because the anonymous listener captures it. The quoted name
        // labels the error if the more view is missing.
        Utils.findRequiredView(source, R.id.more, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
