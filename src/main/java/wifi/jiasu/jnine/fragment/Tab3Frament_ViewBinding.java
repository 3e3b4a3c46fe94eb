package wifi.jiasu.jnine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;

public class Tab3Frament_ViewBinding implements Unbinder {
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.delay = c.c(source, R.id.delay, "field 'delay'", TextView.class);
        target.count = c.c(source, R.id.count, "field 'count'", TextView.class);
        target.loss = c.c(source, R.id.loss, "field 'loss'", TextView.class);
        // qib_start and start are click-only here, with no field kept. Both forward to onClick,
        // which switches on the view id.
        View view = c.b(source, R.id.qib_start, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = c.b(source, R.id.start, "method 'onClick'");
        view2.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }
}
