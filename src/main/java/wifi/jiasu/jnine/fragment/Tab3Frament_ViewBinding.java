/*
 * Binds Tab3Frament's top bar and its delay, count and loss text views by id, then sends taps on
 * qib_start and start to target.onClick. A missing id or a wrong view type makes binding throw, so
 * updateStats in the fragment can count on all three text views being set.
 */
package wifi.jiasu.jnine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.delay = Utils.findRequiredViewAsType(source, R.id.delay, "field 'delay'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.loss = Utils.findRequiredViewAsType(source, R.id.loss, "field 'loss'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.qib_start, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.start, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Empty: the bound fields and click listeners are left as they are.
     */
    @Override
    public void unbind() {
    }
}
