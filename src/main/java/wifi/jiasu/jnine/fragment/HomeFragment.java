/*
 * Shows the home screen: a titled top bar, a vertical list of tabs built from TabModel.getData(),
 * and three fixed buttons. Every tap only records what was tapped in pendingId and calls
 * showAdThenHandleClick from AdFragment. The handlePendingClick override later reads pendingId,
 * starts the matching activity and resets pendingId to -1. List taps store the row position and
 * button taps store the view id, so one switch serves both.
 */
package wifi.jiasu.jnine.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.activty.InterCheckActivity;
import wifi.jiasu.jnine.activty.NetToolActivity;
import wifi.jiasu.jnine.activty.NetUtilActivity;
import wifi.jiasu.jnine.activty.UseragentActivity;
import wifi.jiasu.jnine.activty.WhoisActivity;
import wifi.jiasu.jnine.ad.AdFragment;
import wifi.jiasu.jnine.adapter.TabAdapter;
import wifi.jiasu.jnine.entity.TabModel;

public class HomeFragment extends AdFragment {

    /**
     * -1 means nothing is pending; otherwise it holds a tab row position (0..2) or a button view
     * id, and it is reset to -1 at the end of each handlePendingClick run.
     */
    private int pendingId = -1;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tabList)
    RecyclerView tabList;
    private TabAdapter adapter;

    /**
     * Only the row position is stored here; the target is chosen later in handlePendingClick, so a
     * tap on position 1 ends up calling NetToolActivity.launch(activity, 0).
     */
    private void onTabItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingId = position;
        showAdThenHandleClick();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("首页");
        tabList.setLayoutManager(
                new LinearLayoutManager(getContext())
        );
        adapter = new TabAdapter(TabModel.getData());
        tabList.setAdapter(adapter);
        // Only taps on the row's child view with id img reach the listener below; taps on the rest
        // of a row do nothing.
        adapter.addChildClickViewIds(R.id.img);
        adapter.setOnItemChildClickListener(
                (adapter, view, position) -> onTabItemClick(adapter, view, position)
        );

    }

    @OnClick({R.id.safe, R.id.port, R.id.ip})
    public void onClick(View view) {
        pendingId = view.getId();
        showAdThenHandleClick();
    }

    @Override
    protected void handlePendingClick() {
        // Posting to topBar runs the switch on the main thread after the current callback returns;
        // because pendingId is reset at the end, a second call with no new tap in between starts
        // nothing.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingId != -1) {
                    // 0..2 are tab list positions, the rest are clicked view ids
                    switch (pendingId) {
                        case 0:
                            startActivity(new Intent(activity, WhoisActivity.class));
                            break;
                        case 1:
                            NetToolActivity.launch(activity, 0);
                            break;
                        case 2:
                            startActivity(new Intent(activity, UseragentActivity.class));
                            break;
                        case R.id.ip:
                            NetUtilActivity.launch(activity, 3);
                            break;
                        case R.id.port:
                            NetUtilActivity.launch(activity, 1);
                            break;
                        case R.id.safe:
                            startActivity(new Intent(activity, InterCheckActivity.class));
                            break;
                    }
                }
                pendingId = -1;
            }
        });
    }

}
