/*
 * Wires SettingFragment to its layout. topBar and qib_user_notice are looked up and stored in the
 * target. qib_user_notice, feedback, policy and layoutPrivacy each get a debounced click listener
 * that calls target.viewClick with the clicked view. Each lookup fails if its id is missing, so
 * this must be built against the inflated fragment view.
 */
package renvovik.gouzhan.wdsc.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;

public class SettingFragment_ViewBinding implements Unbinder {

    public SettingFragment_ViewBinding(final SettingFragment target, View view) {

        // The field is named topBar while the id is topbar; only the id has to exist in the
        // layout.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);


        // qib_user_notice is found once and used both as the field and as the click source, so
        // viewClick changes the same image whose click it receives.
        View qibUserNotice = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(qibUserNotice, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        qibUserNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        // feedback, policy and layoutPrivacy have no fields, so each is only found and given a
        // listener. The quoted text names the method in the error if the id is missing.
        View feedback = Utils.findRequiredView(view, R.id.feedback, "method 'viewClick'");
        feedback.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        View policy = Utils.findRequiredView(view, R.id.policy, "method 'viewClick'");
        policy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });

        View layoutPrivacy = Utils.findRequiredView(view, R.id.layoutPrivacy, "method 'viewClick'");
        layoutPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.viewClick(view);
            }
        });
    }

    @Override
    public void unbind() {

    }
}
