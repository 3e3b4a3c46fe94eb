package wifi.jiasu.jnine;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import wifi.jiasu.jnine.ad.AdBaseActivity;
import wifi.jiasu.jnine.fragment.HomeFragment;
import wifi.jiasu.jnine.fragment.SettingFragment;
import wifi.jiasu.jnine.fragment.Tab2Frament;
import wifi.jiasu.jnine.fragment.Tab3Frament;
import wifi.jiasu.jnine.fragment.ToolFragment;

/**
 * Five tabs, in the order of the radio buttons: Home, wake, optimize, tools, settings.
 */
public class MainActivity extends AdBaseActivity {
    @BindView(R.id.tabs)
    RadioGroup tabs;

    private final Fragment[] fragments = {new HomeFragment(), new Tab2Frament(), new Tab3Frament(),
            new ToolFragment(), new SettingFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs.setOnCheckedChangeListener((group, checkedId) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragments[group.indexOfChild(group.findViewById(checkedId))]).commit());
        tabs.check(R.id.tab_home);
    }
}
