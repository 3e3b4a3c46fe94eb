package wifi.jiasu.jnine.activty;

import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import g.e.a.b;

import java.net.InetAddress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.ad.AdBaseActivity;
import wifi.jiasu.jnine.util.NetToolTasks;
import wifi.jiasu.jnine.entity.HideEvent;

/**
 * One screen serves traceroute (type 0) and ping (type 1), chosen by the "type" extra.
 */
public class NetToolActivity extends AdBaseActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.start)
    QMUIAlphaButton start;
    @BindView(R.id.result)
    TextView result;

    @BindView(R.id.tvNpc)
    TextView tvNpc;
    @BindView(R.id.min)
    EditText min;
    @BindView(R.id.tvNpc2)
    TextView tvNpc2;
    @BindView(R.id.max)
    EditText max;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private String host;
    private int maxValue, minValue, traceMinValue;
    private int toolType = 0;
    private boolean resolveHost = true;
    private int maxRetries = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_tool;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        // Any other type leaves the fields unset, and start then does nothing.
        toolType = getIntent().getIntExtra("type", 0);
        switch (toolType) {
            case 0:
                topBar.setTitle("Traceroute查询");
                tvNpc.setText("First TTL:");
                tvNpc2.setText("Max TTL:");
                min.setText("1");
                max.setText("30");
                et_address.setText("www.baidu.com");
                break;
            case 1:
                topBar.setTitle("PING查询");
                tvNpc.setText("Packets :");
                tvNpc2.setText("TTL:");
                // Prefills the ping target with the local address when one is found.
                InetAddress localAddress = b.a();
                if (localAddress != null && toolType != 4) {
                    et_address.setText(localAddress.getHostAddress());
                }
                min.setText("5");
                max.setText("255");
                break;
        }
        start.setMovementMethod(new ScrollingMovementMethod());
        start.setOnClickListener(this::onStartClicked);
        loadBanner(bannerView, bannerView2);

    }
    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void onStartClicked(View v) {
        switch (toolType) {
            case 0:
                showLoading("正在查询");
                startTraceroute();
                break;
            case 1:
                showLoading("正在查询");
                startPing();
                break;
        }
    }
    /**
     * Callers pick the tool with type: 0 for traceroute, 1 for ping.
     */
    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, NetToolActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * Any HideEvent on the bus closes the loading dialog, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideLoading(HideEvent event) {
        if (null != event) {
            dismissLoading();
        }
    }



    public void startPing() {
        host = et_address.getText().toString();
        try {
            maxValue = Integer.parseInt(max.getText().toString());
            minValue = Integer.parseInt(min.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input: the loading gives way to a hint.
            dismissLoading();
            Toast.makeText(this, "请输入数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // A ping started earlier is cancelled before the new one begins.
        if (running) {
            pingTask.cancel(true);
            running = false;
        }
        // For ping, min holds the packet count and max the TTL.
        pingTask = new NetToolTasks.PingTask(host, minValue, maxValue, result);
        pingTask.execute();
        running = true;
    }

    public void startTraceroute() {
        host = et_address.getText().toString();
        try {
            maxValue = Integer.parseInt(max.getText().toString());
            // For traceroute, min is the first TTL and max the last, defaulting to 1 and 30.
            traceMinValue = Integer.parseInt(min.getText().toString());
        } catch (NumberFormatException e) {
            // Empty or non-numeric input: the loading gives way to a hint.
            dismissLoading();
            Toast.makeText(this, "请输入数字", Toast.LENGTH_SHORT).show();
            return;
        }
        if (running) {
            traceTask.cancel(true);
            running = false;
            // busy-wait until the previous task reports cancelled
            while (true) {
                if (traceTask.isCancelled()) {
                    break;
                }
            }

        }
        // The argument order is maxValue before traceMinValue.
        traceTask = new NetToolTasks.TracerouteTask(host, maxValue, traceMinValue, resolveHost, maxRetries,
                result);
        traceTask.execute();
        running = true;
    }

   /**
    * Set after each start, so the next start of the same tool cancels the earlier task first.
    */
   boolean running = false;
    NetToolTasks.TracerouteTask traceTask = null;
    NetToolTasks.PingTask pingTask = null;

}
