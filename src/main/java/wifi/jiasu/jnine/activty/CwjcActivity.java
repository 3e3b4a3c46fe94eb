package wifi.jiasu.jnine.activty;

import androidx.recyclerview.widget.LinearLayoutManager;

import g.e.a.e_2;

import java.util.ArrayList;

import wifi.jiasu.jnine.adapter.DeviceAdapter;
import wifi.jiasu.jnine.entity.NetModel;

/**
 * Devices on my Wi-Fi: scans the subnet and lists each device found, with their count.
 */
public class CwjcActivity extends FormActivity {
    private final DeviceAdapter adapter = new DeviceAdapter();

    @Override
    protected void initView() {
        initFrame("蹭网检测");
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        showLoading("正在扫描");
        e_2.l().j(new e_2.b() {
            @Override
            public void a(ArrayList<g.e.a.h.a> devices) {
                runOnUiThread(() -> {
                    dismissLoading();
                    result.setText("共发现 " + devices.size() + " 台设备");
                });
            }

            @Override
            public void b(g.e.a.h.a device) {
                runOnUiThread(() -> adapter.addData(new NetModel(device.a, device.c, "在线")));
            }
        });
    }
}
