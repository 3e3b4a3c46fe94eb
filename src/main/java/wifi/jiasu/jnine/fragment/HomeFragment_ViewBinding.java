package wifi.jiasu.jnine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * All three button listeners call the same onClick, which tells them apart by view id. Only
     * topBar and tabList are kept as fields.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        target.topBar = c.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tabList = c.c(source, R.id.tabList, "field 'tabList'", RecyclerView.class);
        View view = c.b(source, R.id.safe, "method 'onClick'");
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = c.b(source, R.id.port, "method 'onClick'");
        view2.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = c.b(source, R.id.ip, "method 'onClick'");
        view3.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.onClick(p0);
            }
        });
    }
}
