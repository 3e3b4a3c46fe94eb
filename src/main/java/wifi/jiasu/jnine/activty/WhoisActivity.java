package wifi.jiasu.jnine.activty;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import wifi.jiasu.jnine.R;

/**
 * WHOIS (RFC 3912): the domain goes over TCP to the server of the whois_host and whois_port
 * settings, and its answer is shown.
 */
public class WhoisActivity extends FormActivity {
    @Override
    protected void initView() {
        initFrame("Whois查询", etInput, start);
        etInput.setHint("域名，如 example.com");
    }

    @Override
    protected void setupToggle() {
        String domain = etInput.getText().toString().trim();
        if (domain.isEmpty()) {
            toast("请输入域名");
            return;
        }
        showLoading("正在查询");
        String host = getString(R.string.whois_host);
        int port = getResources().getInteger(R.integer.whois_port);
        new Thread(() -> {
            StringBuilder answer = new StringBuilder();
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 5000);
                socket.setSoTimeout(10000);
                socket.getOutputStream().write((domain + "\r\n").getBytes(StandardCharsets.UTF_8));
                BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                for (String line; (line = in.readLine()) != null; ) {
                    answer.append(line).append('\n');
                }
            } catch (IOException e) {
                answer.append("查询失败：").append(e.getMessage());
            }
            runOnUiThread(() -> {
                dismissLoading();
                result.setText(answer);
            });
        }).start();
    }
}
