package wifi.jiasu.jnine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.ServerSocket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebSettings;

import wifi.jiasu.jnine.activty.InterCheckActivity;
import wifi.jiasu.jnine.activty.NetToolActivity;
import wifi.jiasu.jnine.activty.NetUtilActivity;
import wifi.jiasu.jnine.activty.UseragentActivity;
import wifi.jiasu.jnine.activty.WhoisActivity;

/**
 * The tools of the Home tab, each started from it, on 127.0.0.1 and the stand-ins.
 */
public class HomeTest extends AppTest {
    private MainActivity main;
    private View home;

    /**
     * Positions follow TabModel.getData, 0 Whois, 1 Traceroute, 2 User Agent; the click goes to
     * the row's img child, which opens the screen.
     */
    private <T extends android.app.Activity> T row(int position, Class<T> type) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = tab(main, 0);
        RecyclerView list = home.findViewById(R.id.tabList);
        return open(main, list.findViewHolderForAdapterPosition(position).itemView, R.id.img, type);
    }

    /**
     * A null address keeps the screen's prefilled host and a null min skips both range fields;
     * WhoisActivity names its input et_input, the other screens et_address.
     */
    private static String run(android.app.Activity screen, String address, String min, String max) {
        if (address != null) {
            ((EditText) screen.findViewById(screen instanceof WhoisActivity ? R.id.et_input : R.id.et_address)).setText(address);
        }
        if (min != null) {
            ((EditText) screen.findViewById(R.id.min)).setText(min);
            ((EditText) screen.findViewById(R.id.max)).setText(max);
        }
        TextView result = screen.findViewById(R.id.result);
        // Cleared first so the wait below cannot pass on the output of an earlier run on the same
        // screen.
        result.setText("");
        screen.findViewById(R.id.start).performClick();
        // Both parts are needed: lines arrive while the task still runs, and the loading closes
        // only on the HideEvent at its end, after all output.
        waitFor(() -> result.getText().length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        return result.getText().toString();
    }

    /**
     * A field left empty is told at once and leaves no loading up.
     */
    private static void assertEmptyFieldTold(android.app.Activity screen) {
        ((EditText) screen.findViewById(R.id.min)).setText("");
        // Only min is cleared; the toast and the closed dialog are asserted right after the click,
        // with no idle step, so the check must happen synchronously.
        screen.findViewById(R.id.start).performClick();
        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void whoisAnswersKnownAndUnknownDomains() {
        WhoisActivity whois = row(0, WhoisActivity.class);
        // Only fragments of the reply are asserted, so the rest of the whois text may vary.
        assertTrue(run(whois, "example.com", null, null).contains("Registrar: RESERVED-Internet Assigned Numbers Authority"));
        // The unknown name comes back upper-cased in the no-match line.
        assertTrue(run(whois, "nosuch.example", null, null).startsWith("No match for \"NOSUCH.EXAMPLE\""));
    }

    @Test
    public void tracerouteStopsAtTheHost() {
        NetToolActivity trace = row(1, NetToolActivity.class);
        // One hop line: the host answers at TTL 1, so TTLs 2 to 30 are not tried.
        String hops = run(trace, "127.0.0.1", "1", "30");
        // Exactly one line: TTL 1, two spaces, a name, then the address in parentheses, which
        // appears only when host resolving is on.
        assertTrue(hops, hops.matches("1  \\S+ \\(127\\.0\\.0\\.1\\)\n"));
        assertEmptyFieldTold(trace);
    }

    @Test
    public void userAgentIsShown() {
        // Set before the screen opens and asserted without any wait, so the screen must read the
        // user agent as it is created.
        ShadowWebSettings.setDefaultUserAgent("Mozilla/5.0 (Linux; Android 15) Test");
        UseragentActivity ua = row(2, UseragentActivity.class);
        assertEquals("Mozilla/5.0 (Linux; Android 15) Test", ((TextView) ua.findViewById(R.id.result)).getText().toString());
    }

    @Test
    public void safetyCheckRunsAndCancels() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The R.id.safe button sits on the Home tab itself, not in its list.
        InterCheckActivity check = open(main, tab(main, 0), R.id.safe, InterCheckActivity.class);
        ImageView zq1 = check.findViewById(R.id.zq1);
        ImageView zq6 = check.findViewById(R.id.zq6);
        check.findViewById(R.id.start).performClick();
        // Thirteen seconds of looper time lets the whole timed check run to its end with no real
        // waiting.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(13));
        // Images are told apart by the resource each drawable was created from.
        assertEquals(R.mipmap.check_nor, shadowOf(zq1.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.check_stop_icon, shadowOf(zq6.getDrawable()).getCreatedFromResId());
        // After a finished check, a press starts a new one, and a press during it cancels.
        check.findViewById(R.id.start).performClick();
        waitFor(() -> true);
        assertTrue(zq1.getAnimation() != null);
        check.findViewById(R.id.start).performClick();
        waitFor(() -> true);
        // After the cancel, zq6 shows check_start_icon again.
        assertEquals(R.mipmap.check_start_icon, shadowOf(zq6.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void portScanFindsTheOpenPort() throws Exception {
        // Port 0 lets the system pick a free port; the socket stays open through the scan and
        // closes with the try block.
        try (ServerSocket open = new ServerSocket(0)) {
            int port = open.getLocalPort();
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The scan covers port to port + 1 and must report only the listening one, as one line
            // with a trailing newline.
            NetUtilActivity scan = open(main, tab(main, 0), R.id.port, NetUtilActivity.class);
            // port + 1 is closed: nothing listens there.
            assertEquals("端口 " + port + " 开放\n", run(scan, "127.0.0.1", String.valueOf(port), String.valueOf(port + 1)));
        }
    }

    @Test
    public void ipLookupResolvesAndTellsAnEmptyHost() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NetUtilActivity lookup = open(main, tab(main, 0), R.id.ip, NetUtilActivity.class);
        // localhost resolves to the loopback address, shown as one line.
        assertEquals("127.0.0.1\n", run(lookup, "localhost", null, null));
        ((EditText) lookup.findViewById(R.id.et_address)).setText("");
        lookup.findViewById(R.id.start).performClick();
        // With an empty host the toast comes at once, so no wait is needed.
        assertEquals("请输入主机地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pingShowsTheReplies() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NetToolActivity.launch(main, 1);
        NetToolActivity ping = next(main, NetToolActivity.class);
        assertEquals("127.0.0.1", ((EditText) ping.findViewById(R.id.et_address)).getText().toString());
        // min and max hold 2 and 64; the summary "2 packets transmitted" shows 2 was taken as the
        // count.
        String out = run(ping, null, "2", "64");
        assertTrue(out, out.contains("64 bytes from 127.0.0.1") && out.contains("2 packets transmitted, 2 received"));
        assertEmptyFieldTold(ping);
    }
}
