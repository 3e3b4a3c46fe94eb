/*
 * Shows a device list with editable IP and MAC fields and two buttons, scan and start. Setup fills
 * the fields and selectedModel from b.a() and NetworkUtils, or from the fields' current text when
 * b.a() returns null. Tapping a row copies that row into selectedModel and the fields. Button taps
 * go through pendingId and showAdThenHandleClick. Scan clears the list and refills it from
 * callbacks of e_2.l().j(...).
 */
package wifi.jiasu.jnine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import g.e.a.b;

import java.net.InetAddress;
import java.util.ArrayList;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.ad.AdFragment;
import wifi.jiasu.jnine.adapter.DeviceAdapter;
import wifi.jiasu.jnine.entity.NetModel;
import wifi.jiasu.jnine.util.NetworkUtils;

public class Tab2Frament extends AdFragment {

    private DeviceAdapter adapter;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @BindView(R.id.et_ip)
    EditText etIp;

    @BindView(R.id.et_mac)
    EditText etMac;

    @BindView(R.id.list1)
    RecyclerView list1;

    @BindView(R.id.scan)
    QMUIAlphaTextView scan;

    @BindView(R.id.start)
    QMUIAlphaTextView start;

    /**
     * Set in initViews and on each row tap; typing in the IP or MAC field does not change it.
     */
    private NetModel selectedModel;


    /**
     * -1 means no tap is pending; otherwise it holds R.id.scan or R.id.start until
     * handlePendingClick resets it.
     */
    private int pendingId = -1;


    private void onDeviceSelected(BaseQuickAdapter adapter, View view, int position) {
        selectedModel = this.adapter.getItem(position);
        etIp.setText(selectedModel.ip);
        etMac.setText(selectedModel.mac);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("网络唤醒");
        list1.setLayoutManager(new LinearLayoutManager(this.activity));
        adapter = new DeviceAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener(
                (adapter, view, position) -> onDeviceSelected(adapter, view, position)
        );

        InetAddress address = b.a();
        if (address != null) {
            selectedModel = new NetModel(address.getHostAddress(), NetworkUtils.getMacAddress(), "正常");
            etIp.setText(address.getHostAddress());
            etMac.setText(NetworkUtils.getMacAddress());
        } else {
            // With no address, the model takes whatever text the fields already hold, so
            // selectedModel is assigned in both branches.
            selectedModel = new NetModel(etIp.getText().toString(), etMac.getText().toString(), "正常");
        }
    }

    @OnClick({R.id.scan, R.id.start})
    public void onClick(View view) {
        pendingId = view.getId();
        showAdThenHandleClick();
    }

    @Override
    protected void handlePendingClick() {
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (pendingId != -1) {
                    switch (pendingId) {
                        case R.id.scan:
                            showLoading("正在扫描");
                            // The backing list is cleared in place, and notifyDataSetChanged
                            // follows because changing getData() directly does not notify the
                            // RecyclerView; without the clear, rows from an earlier scan would
                            // stay.
                            Tab2Frament.this.adapter.getData().clear();
                            Tab2Frament.this.adapter.notifyDataSetChanged();
                            Tab2Frament.this.startScan();
                            break;
                        case R.id.start:
                            // After 1500 ms the loading view is hidden and a tip is shown saying
                            // the state is normal and no wake-up is needed.
                            if (selectedModel != null) {
                                showLoading("");
                                topBar.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoading();
                                        showTip(topBar, "正常状态，无需唤醒");
                                    }
                                }, 1500);
                            }
                            break;
                    }
                }
                pendingId = -1;
            }
        });
    }


    private void startScan() {
        g.e.a.e_2.l().j(new g.e.a.e_2.b() {
            @Override
            public void a(ArrayList<g.e.a.h.a> devices) {
                // Callback a only ends the loading view; each row arrives separately through b.
                // Both post to topBar, so view and adapter changes run on the main thread.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                });
            }

            @Override
            public void b(g.e.a.h.a result) {
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        // Fields a and c of the result fill the first two NetModel arguments, the
                        // same slots that initViews fills with the IP and MAC.
                        adapter.addData(new NetModel(result.a, result.c, "正常"));
                    }
                });
            }
        });
    }
}
