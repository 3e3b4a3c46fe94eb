/*
 * Base for the app's screens: a subclass supplies a layout id and an init hook, and the shared
 * onCreate runs the steps in a fixed order.
 */
package wifi.jiasu.jnine.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the layout of getLayoutId(), binds its views and then calls initView().
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        // Binding needs the views that setContentView inflated, so it must come after it; initView
        // comes last so it can rely on the bound fields.
        ButterKnife.bind(this);
        initView();
    }
}
