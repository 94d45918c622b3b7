/*
 * About screen showing a titled top bar, a back button that closes the activity, and a version
 * label. The version text is a fixed literal set in initViews.
 */
package renvovik.gouzhan.wdsc.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("关于我们");

        QMUIAlphaImageButton backButton = topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn);
        // The method reference sends the click to onBackClick, which only finishes this activity.
        backButton.setOnClickListener(this::onBackClick);
        version.setText("V1.1");
    }
    private void onBackClick(View view) {
        finish();
    }
}
