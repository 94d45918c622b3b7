/*
 * Template for pages. onCreateView records the hosting activity as context, inflates the subclass
 * layout without attaching it, binds views to that root, and runs initViews before returning the
 * root.
 */
package renvovik.gouzhan.wdsc.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base page: inflates getLayoutId, binds the annotated views, then calls initViews.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        // false leaves attaching to the fragment manager; container only supplies the layout
        // params.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }
}
