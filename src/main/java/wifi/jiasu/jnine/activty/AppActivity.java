package wifi.jiasu.jnine.activty;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import wifi.jiasu.jnine.adapter.AppAdapter;
import wifi.jiasu.jnine.entity.AppModel;
import wifi.jiasu.jnine.util.AppScanner;

/**
 * Lists the installed third-party apps: icon, name and package.
 */
public class AppActivity extends FormActivity {
    @Override
    protected void initView() {
        initFrame("应用管理");
        List<AppModel> apps = AppScanner.getThirdPartyApps(this);
        result.setText("共 " + apps.size() + " 个应用");
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AppAdapter(apps));
    }
}
