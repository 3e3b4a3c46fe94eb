/*
 * Base for the app's fragments, doing in onCreateView what BaseActivity does in onCreate and
 * keeping the host activity and context for subclasses.
 */
package wifi.jiasu.jnine.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Inflates getLayoutId(), binds its views and then calls initViews().
 */
public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, not the activity, because the fragment's views live
        // only under that view.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }
}
