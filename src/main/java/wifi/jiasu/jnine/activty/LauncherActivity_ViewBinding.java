package wifi.jiasu.jnine.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import wifi.jiasu.jnine.R;

public class LauncherActivity_ViewBinding implements Unbinder {
   /**
    * splash_container is required; a layout without it fails here.
    */
   public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
      target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
   }

   @Override
   public void unbind() {
   }
}
