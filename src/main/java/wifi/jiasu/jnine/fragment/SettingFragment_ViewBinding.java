package wifi.jiasu.jnine.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // qib_user_notice is both a bound field and a click source. One lookup of the view serves
        // both the field assignment and the listener.
        View view = c.b(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = c.a(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        view.setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
        // The remaining ids are click-only, so no field holds them. Every listener goes to
        // viewClick, which switches on the id.
        c.b(source, R.id.feedback, "method 'viewClick'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
        c.b(source, R.id.policy, "method 'viewClick'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
        c.b(source, R.id.layoutPrivacy, "method 'viewClick'").setOnClickListener(new b() {
            @Override
            public void a(View p0) {
                target.viewClick(p0);
            }
        });
    }
}
