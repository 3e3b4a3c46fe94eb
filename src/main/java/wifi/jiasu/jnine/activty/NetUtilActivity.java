package wifi.jiasu.jnine.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import wifi.jiasu.jnine.R;
import wifi.jiasu.jnine.ad.AdBaseActivity;

/**
 * Type 1 scans a host's ports from min to max for open ones, type 3 looks up a host name's IP
 * addresses.
 */
public class NetUtilActivity extends AdBaseActivity {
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

    private int toolType;

    public static void launch(Context context, int type) {
        Intent intent = new Intent(context, NetUtilActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_tool;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        toolType = getIntent().getIntExtra("type", 1);
        if (toolType == 1) {
            topBar.setTitle("端口扫描");
            tvNpc.setText("起始端口:");
            tvNpc2.setText("结束端口:");
            min.setText("1");
            max.setText("1024");
        } else {
            topBar.setTitle("IP查询");
            for (View v : new View[]{tvNpc, min, tvNpc2, max}) {
                v.setVisibility(View.GONE);
            }
        }
        loadBanner(bannerView, bannerView2);
    }

    @OnClick(R.id.start)
    public void onClick(View view) {
        performWithAd();
    }

    @Override
    protected void setupToggle() {
        String host = et_address.getText().toString().trim();
        if (host.isEmpty()) {
            Toast.makeText(this, "请输入主机地址", Toast.LENGTH_SHORT).show();
            return;
        }
        int[] ports;
        try {
            ports = toolType == 1 ? new int[]{Integer.parseInt(min.getText().toString()),
                    Integer.parseInt(max.getText().toString())} : null;
        } catch (NumberFormatException e) {
            Toast.makeText(this, "请输入端口范围", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading("正在查询");
        new Thread(() -> {
            String text = ports != null ? scanPorts(host, ports[0], ports[1]) : lookup(host);
            runOnUiThread(() -> {
                dismissLoading();
                result.setText(text);
            });
        }).start();
    }

    private static String scanPorts(String host, int first, int last) {
        StringBuilder open = new StringBuilder();
        for (int port = first; port <= last; port++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 300);
                open.append("端口 ").append(port).append(" 开放\n");
            } catch (IOException ignored) {
                // closed or filtered
            }
        }
        return open.length() == 0 ? "未发现开放端口" : open.toString();
    }

    private static String lookup(String host) {
        try {
            StringBuilder out = new StringBuilder();
            for (InetAddress address : InetAddress.getAllByName(host)) {
                out.append(address.getHostAddress()).append('\n');
            }
            return out.toString();
        } catch (UnknownHostException e) {
            return "无法解析：" + host;
        }
    }
}
