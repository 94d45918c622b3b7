/*
 * Template for every screen. onCreate sets the subclass layout, binds its annotated views, then
 * hands over to initViews, so subclasses do their setup there rather than in onCreate. It also
 * offers a loading dialog and a short toast.
 */
package renvovik.gouzhan.wdsc.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base screen: sets the layout from getLayoutId, binds the annotated views, then calls initViews.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * mActivity and baseActivity both hold this same activity for subclasses to use as a context.
     */
    protected BaseActivity mActivity;
    protected BaseActivity baseActivity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        baseActivity = this;
        // bind must follow setContentView so the ids exist, and initViews must follow bind so the
        // annotated fields are set.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Each call builds a new dialog and keeps only the latest one, so hideLoading dismisses only
     * the most recent.
     */
    protected void showLoading(String msg) {
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only the view's context is used; the view itself is neither changed nor shown.
     */
    protected void showTip(View view, String msg) {
        Toast.makeText(view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
