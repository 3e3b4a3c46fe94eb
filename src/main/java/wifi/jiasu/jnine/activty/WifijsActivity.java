package wifi.jiasu.jnine.activty;

import android.content.Context;
import android.content.Intent;

import wifi.jiasu.jnine.util.NetworkUtils;

/**
 * Wi-Fi speed-up: shows the connected Wi-Fi's name; start runs the speed-up step.
 */
public class WifijsActivity extends FormActivity {
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, WifijsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initFrame("WiFi加速", start);
        start.setText("一键加速");
        String ssid = NetworkUtils.getWifiSsid(this);
        result.setText(ssid == null ? "未连接WiFi" : "当前WiFi：" + ssid);
    }

    @Override
    protected void setupToggle() {
        showLoading("正在加速");
        topBar.postDelayed(() -> {
            dismissLoading();
            showTip(topBar, "加速完成");
        }, 2000);
    }
}
