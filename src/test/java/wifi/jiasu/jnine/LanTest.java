/*
 * Covers the LAN screens: the wake tab's device scan and list, the optimise tab's figure, the
 * Wi-Fi speed-up screen and the device count reached from the tools tab. A new MainActivity is
 * built for each test, since JUnit makes a new instance per test method. Timed screens are checked
 * by moving the paused main looper's clock forward and watching the loading dialog give way to a
 * later dialog.
 */
package wifi.jiasu.jnine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import wifi.jiasu.jnine.activty.CwjcActivity;
import wifi.jiasu.jnine.activty.WifijsActivity;

/**
 * What the tabs 网络唤醒, 网络优化 and 工具 start. The scan stand-in sees only
 * 127.0.0.1 here.
 */
public class LanTest extends AppTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A click shows a loading, which gives way to a tip after `ms`.
     */
    private static void assertTipAfterLoading(View button, long ms) {
        button.performClick();
        // One idle step lets the click's posted work run so the loading is the latest dialog.
        waitFor(() -> true);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Looper time, not real time, so the screen's delays pass at once; ms must cover the whole
        // delay before the tip.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        assertFalse(loading.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wakeScansFillsAndTells() {
        View wake = tab(main, 1);
        RecyclerView list = wake.findViewById(R.id.list1);
        ((EditText) wake.findViewById(R.id.et_ip)).setText("");
        StringBuilder told = new StringBuilder();
        // Two scans: the first fills an empty list, the second checks that a rescan replaces the
        // rows instead of adding to them.
        for (int scan = 0; scan < 2; scan++) {
            if (scan == 1) {
                // Registered only before the second scan, so told records just the rescan's
                // notifications, in the order they come.
                list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        told.append("changed ");
                    }

                    @Override
                    public void onItemRangeInserted(int start, int count) {
                        told.append("inserted ");
                    }
                });
            }
            wake.findViewById(R.id.scan).performClick();
            // Waits for rows and for the loading to close, which together mark the scan's end.
            waitFor(() -> list.getAdapter().getItemCount() > 0 && !ShadowDialog.getLatestDialog().isShowing());
            // A rescan shows only its own rows.
            waitFor(() -> !list.isLayoutRequested());
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(1, list.getChildCount());
        }
        // The list is told of the rescan's clear before the new rows come.
        assertTrue(told.toString(), told.toString().startsWith("changed "));
        // Tapping the only row copies its ip into et_ip; its mac is empty, so et_mac stays empty.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("127.0.0.1", text(wake, R.id.et_ip));
        assertEquals("", text(wake, R.id.et_mac));
        assertTipAfterLoading(wake.findViewById(R.id.start), 1600);
    }

    @Test
    public void optimizeShowsNewFigures() {
        View optimize = tab(main, 2);
        // The count reads 0 before any run.
        assertEquals("0", text(optimize, R.id.count));
        optimize.findViewById(R.id.start).performClick();
        // 2.6 s of looper time lets the timed run finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2600));
        int count = Integer.parseInt(text(optimize, R.id.count));
        // Only a range is asserted, so the exact figure may differ between runs.
        assertTrue(count >= 40 && count < 90);
    }

    @Test
    public void wifiSpeedUpShowsTheSsidAndRuns() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks TYPE_WIFI as connected, and the next lines give WifiManager an SSID, so the screen
        // has a Wi-Fi network to show when it opens.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Office");
        shadowOf((WifiManager) main.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // The screen is opened only after the shadows are set, because it reads the SSID on
        // creation, as the immediate assert shows.
        WifijsActivity wifi = open(main, tab(main, 2), R.id.qib_start, WifijsActivity.class);
        assertEquals("当前WiFi：\"Office\"", text(wifi.getWindow().getDecorView(), R.id.result));
        assertTipAfterLoading(wifi.findViewById(R.id.start), 2100);
    }

    @Test
    public void devicesOnMyWifiAreListedAndCounted() {
        // The scan on this screen sees only the loopback host, so one device is expected.
        CwjcActivity devices = open(main, tab(main, 3), R.id.userInter, CwjcActivity.class);
        View root = devices.getWindow().getDecorView();
        // Waits for the count line, which is set once the background scan ends.
        waitFor(() -> text(root, R.id.result).length() > 0);
        assertEquals("共发现 1 台设备", text(root, R.id.result));
        RecyclerView list = root.findViewById(R.id.list);
        // The row holder exists only after the list has laid out, hence a second wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("127.0.0.1", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.ip));
    }
}
