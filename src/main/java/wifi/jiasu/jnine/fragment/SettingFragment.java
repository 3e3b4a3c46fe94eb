/*
 * Shows the settings screen, with feedback, two privacy entries and a switch icon for personalized
 * recommendations. Unlike the other tabs it extends BaseFragment, so each tap acts at once in
 * viewClick, with no pending id. The switch icon mirrors AdSdkManager.isPersonalizedEnabled(),
 * both when the views are set up and after each toggle.
 */
package wifi.jiasu.jnine.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.ad.AdSdkManager;
import wifi.jiasu.jnine.activty.FeedbackActivity;
import wifi.jiasu.jnine.activty.PrivacyActivity;
import wifi.jiasu.jnine.base.BaseFragment;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected void initViews() {
        topBar.setTitle("我的");
        if (AdSdkManager.isPersonalizedEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // The switch is shown only when the channel string resource equals this literal; for any
        // other channel it is GONE and cannot be tapped.
        if ("vivo".equals(getString(R.string.channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.feedback:
                // 用户反馈
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.policy:
                PrivacyActivity.launch(getContext(), 1);
                break;
            case R.id.qib_user_notice:
                // Toggles by reading the current setting and writing its opposite: the icon is
                // updated first, then the setting, then a toast confirms that recommendations are
                // now off or on.
                if (AdSdkManager.isPersonalizedEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkManager.setPersonalizedEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkManager.setPersonalizedEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            // Both privacy entries launch PrivacyActivity and differ only in the argument: policy
            // passes 1 and layoutPrivacy passes 0.
            case R.id.layoutPrivacy:
                PrivacyActivity.launch(getContext(), 0);
                break;
        }
    }

}
