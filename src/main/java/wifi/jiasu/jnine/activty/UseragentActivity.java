package wifi.jiasu.jnine.activty;

import android.webkit.WebSettings;

/**
 * Shows this device's browser user-agent string.
 */
public class UseragentActivity extends FormActivity {
    @Override
    protected void initView() {
        initFrame("User Agent");
        result.setText(WebSettings.getDefaultUserAgent(this));
    }
}
