/*
 * Shows a settings screen whose feedback, policy and privacy entries open other activities. Its
 * qib_user_notice image toggles the flag read through AdSdkHelper.isAdNoticeOpen. initViews draws
 * the icon from the stored flag, and each click flips the icon and the flag together and shows a
 * toast, so icon and flag stay in agreement.
 */
package renvovik.gouzhan.wdsc.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.activty.FeedbackActivity;
import renvovik.gouzhan.wdsc.activty.PrivacyActivity;
import renvovik.gouzhan.wdsc.ad.AdSdkHelper;
import renvovik.gouzhan.wdsc.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("\u6211\u7684");
        // The icon is chosen from the stored flag each time initViews runs, so it matches whatever
        // an earlier click saved.
        if (AdSdkHelper.isAdNoticeOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    @OnClick({R.id.feedback, R.id.qib_user_notice, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.qib_user_notice:
                // The current flag decides the direction: open becomes closed and closed becomes
                // open. The icon is switched before the new value is stored.
                if (AdSdkHelper.isAdNoticeOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setAdNoticeOpen(false);
                    Toast.makeText(getActivity(), "\u4e2a\u6027\u5316\u63a8\u8350\u5df2\u5173\u95ed", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setAdNoticeOpen(true);
                    Toast.makeText(getActivity(), "\u4e2a\u6027\u5316\u63a8\u8350\u5df2\u5f00\u542f", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.policy:
                // The two privacy entries differ only in the number passed to
                // PrivacyActivity.start: 1 here, and 0 for layoutPrivacy below.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.layoutPrivacy:

                PrivacyActivity.start(getContext(), 0);
                break;

        }
    }
}
