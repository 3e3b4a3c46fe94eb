/*
 * Binds ToolFragment's userInter button as a field and makes it, scale, time and app forward taps
 * to target.onClick. Only userInter is stored on the fragment; the other three are looked up just
 * to attach listeners. Any missing id throws during binding.
 */
package wifi.jiasu.jnine.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import wifi.jiasu.jnine.R;

public class ToolFragment_ViewBinding implements Unbinder {
    public ToolFragment_ViewBinding(final ToolFragment target, View source) {
        View view = Utils.findRequiredView(source, R.id.userInter, "field 'userInter' and method 'onClick'");
        // castView requires the userInter view to be a QMUIAlphaImageButton; ToolFragment posts
        // its pending action through this field.
        target.userInter = Utils.castView(view, R.id.userInter, "field 'userInter'", QMUIAlphaImageButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.scale, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.time, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.app, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nothing is undone here.
     */
    @Override
    public void unbind() {
    }
}
