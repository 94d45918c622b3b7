/*
 * Connects a HomeFrament to its inflated layout. The constructor looks up each view by id in
 * source and stores it in the matching field of target. For iv1 to iv3 and tv1 to tv4 it also
 * installs a click listener that forwards to target.onClick. Every lookup is required to succeed,
 * so it must run against the inflated layout before HomeFrament reads those fields.
 */
package renvovik.gouzhan.wdsc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {


        // findRequiredViewAsType finds and casts in one step. If the id is absent or the view has
        // another type it fails, and the quoted text names the field in that error.
        target.bg1 = Utils.findRequiredViewAsType(source, R.id.bg1, "field 'bg1'", ImageView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.bg2 = Utils.findRequiredViewAsType(source, R.id.bg2, "field 'bg2'", ImageView.class);
        target.tvzt = Utils.findRequiredViewAsType(source, R.id.tvzt, "field 'tvzt'", TextView.class);

        // Views that are both a field and a click source are found once and cast for the field,
        // and the same View then receives the listener.
        View iv1 = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onClick'");
        target.iv1 = Utils.castView(iv1, R.id.iv1, "field 'iv1'", ImageView.class);
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled. Otherwise it calls doClick, which passes the view to target.onClick,
        // where the view's id picks the case.
        iv1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // zt1tv1 through zt3tv2, along with bg1, bg2 and tvzt, are bound as fields only and get no
        // listener.
        target.zt1tv1 = Utils.findRequiredViewAsType(source, R.id.zt1tv1, "field 'zt1tv1'", TextView.class);
        target.zt1tv2 = Utils.findRequiredViewAsType(source, R.id.zt1tv2, "field 'zt1tv2'", TextView.class);
        View iv2 = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onClick'");
        target.iv2 = Utils.castView(iv2, R.id.iv2, "field 'iv2'", ImageView.class);
        iv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zt2tv1 = Utils.findRequiredViewAsType(source, R.id.zt2tv1, "field 'zt2tv1'", TextView.class);
        target.zt2tv2 = Utils.findRequiredViewAsType(source, R.id.zt2tv2, "field 'zt2tv2'", TextView.class);
        View iv3 = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onClick'");
        target.iv3 = Utils.castView(iv3, R.id.iv3, "field 'iv3'", ImageView.class);
        iv3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.zt3tv1 = Utils.findRequiredViewAsType(source, R.id.zt3tv1, "field 'zt3tv1'", TextView.class);
        target.zt3tv2 = Utils.findRequiredViewAsType(source, R.id.zt3tv2, "field 'zt3tv2'", TextView.class);
        // tv1 to tv4 all forward to the same onClick, which uses the view id to decide which tab
        // to select and load.
        View tv1 = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
        target.tv1 = Utils.castView(tv1, R.id.tv1, "field 'tv1'", TextView.class);
        tv1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View tv2 = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
        target.tv2 = Utils.castView(tv2, R.id.tv2, "field 'tv2'", TextView.class);
        tv2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        View tv3 = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
        target.tv3 = Utils.castView(tv3, R.id.tv3, "field 'tv3'", TextView.class);
        tv3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View tv4 = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
        target.tv4 = Utils.castView(tv4, R.id.tv4, "field 'tv4'", TextView.class);
        tv4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rv is bound as a field only; item and child clicks are set on its adapter in initViews
        // instead.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
