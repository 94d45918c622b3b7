/*
 * Feedback screen with a titled top bar, a back button that closes the activity, and a submit
 * button. Submitting shows a tip, clears the text field and closes the screen; the typed text is
 * used for nothing else here.
 */
package renvovik.gouzhan.wdsc.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import renvovik.gouzhan.wdsc.R;
import renvovik.gouzhan.wdsc.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        QMUIAlphaImageButton backButton = topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn);
        backButton.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View v){
        // The id check limits this handler to the submit button even though it receives any view.
        if(v.getId()==R.id.btnSubmit){
            showTip(etContent,"提交成功");
            // The field is cleared before finish, so the text is gone even if the activity is
            // reused before it is destroyed.
            etContent.setText("");
            finish();
        }
    }
}
