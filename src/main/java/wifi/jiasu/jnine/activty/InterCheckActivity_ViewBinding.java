package wifi.jiasu.jnine.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;

/**
 * Binds InterCheckActivity's views by id. Every lookup is required, so a missing id or a view of
 * another type in the layout fails here, at construction.
 */
public class InterCheckActivity_ViewBinding implements Unbinder {
  public InterCheckActivity_ViewBinding(InterCheckActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", QMUIAlphaImageButton.class);
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.zq1 = Utils.findRequiredViewAsType(source, R.id.zq1, "field 'zq1'", ImageView.class);
    target.zq2 = Utils.findRequiredViewAsType(source, R.id.zq2, "field 'zq2'", ImageView.class);
    target.zq3 = Utils.findRequiredViewAsType(source, R.id.zq3, "field 'zq3'", ImageView.class);
    target.zq4 = Utils.findRequiredViewAsType(source, R.id.zq4, "field 'zq4'", ImageView.class);
    target.zq5 = Utils.findRequiredViewAsType(source, R.id.zq5, "field 'zq5'", ImageView.class);
    target.zq6 = Utils.findRequiredViewAsType(source, R.id.zq6, "field 'zq6'", ImageView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Nothing is released; the bound references stay on the target.
   */
  @Override
  public void unbind() {
  }
}
