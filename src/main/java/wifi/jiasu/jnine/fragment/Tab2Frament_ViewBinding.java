/*
 * Binds Tab2Frament's top bar, IP and MAC fields and device list by id, and binds the scan and
 * start text views both as fields and as click sources that forward to target.onClick. Each lookup
 * throws if the layout lacks the id or the view has another type.
 */
package wifi.jiasu.jnine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.etIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'etIp'", EditText.class);
        target.etMac = Utils.findRequiredViewAsType(source, R.id.et_mac, "field 'etMac'", EditText.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.scan, "field 'scan' and method 'onClick'");
        target.scan = Utils.castView(view, R.id.scan, "field 'scan'", QMUIAlphaTextView.class);
        // Debouncing means a rapid double tap runs onClick, and so showAdThenHandleClick, only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
        target.start = Utils.castView(view2, R.id.start, "field 'start'", QMUIAlphaTextView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nothing is cleared on unbind; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
