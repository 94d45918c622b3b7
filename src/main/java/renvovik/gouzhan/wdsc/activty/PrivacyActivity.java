/*
 * Screen showing either the privacy policy or the user agreement from string resources. start puts
 * the chosen type in the intent. BaseActivity then sets the layout, binds topBar and tv, and calls
 * initViews, which reads the type back.
 */
package renvovik.gouzhan.wdsc.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.base.BaseActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv)
    TextView tv;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, and every value other than 1 selects the privacy policy.
        // The one flag drives both the title and the text, so they always match.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        topBar.setTitle(agreement ? "用户协议" : "隐私政策");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        tv.setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
