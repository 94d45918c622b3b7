/*
 * Fills PrivacyActivity's topBar and tv from the inflated layout by view id. They are assigned
 * from this class, so they must stay package-visible rather than private.
 */
package renvovik.gouzhan.wdsc.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;

/**
 * Binds PrivacyActivity's top bar and text by view id.
 */
public class PrivacyActivity_ViewBinding implements Unbinder {
    public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
        // The quoted name labels the error raised when the id is missing or the view has another
        // type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
