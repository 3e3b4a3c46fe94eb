/*
 * Checks the startup path from LauncherActivity to MainActivity and how the config reply sets
 * AdConfig.adDisabled. startWith runs a throwaway HTTP server on a free loopback port that hands
 * out the given bodies in order, sets r.baseUrl to its address and reports the flag, the request
 * count and the splash container's child count. Each start resets adDisabled to false first, so
 * results do not leak between starts.
 */
package wifi.jiasu.jnine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

import org.junit.Test;
import org.robolectric.Robolectric;

import o.f.i.r;
import wifi.jiasu.jnine.activty.LauncherActivity;
import wifi.jiasu.jnine.ad.AdConfig;
import wifi.jiasu.jnine.fragment.HomeFragment;
import wifi.jiasu.jnine.fragment.SettingFragment;

/**
 * The start: LauncherActivity fetches the config, applies its rules, shows the splash
 * placeholder or goes straight on, then MainActivity with its tabs. The first test is also the
 * README's start command.
 */
public class StartTest extends AppTest {
    @Test
    public void startReachesMainActivity() {
        // adDisabled is static, so it is reset in case an earlier test in the same run left it
        // true.
        AdConfig.adDisabled = false;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity main = next(launcher, MainActivity.class);
        assertFalse(AdConfig.adDisabled);
        // Read on the launcher after MainActivity has been started, so the placeholder must have
        // been added before moving on.
        assertEquals(1, ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount());
        RadioGroup tabs = main.findViewById(R.id.tabs);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            names.append(' ').append(((RadioButton) tabs.getChildAt(i)).getText());
        }
        // Printed so that running this test as a start command shows where startup ended up.
        System.out.println("Splash placeholder shown, then reached " + main.getClass().getSimpleName() + ", tabs:" + names + "; showing "
                + main.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        assertEquals(HomeFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        // Index 4 must put a SettingFragment in the container in place of the HomeFragment.
        tab(main, 4);
        assertEquals(SettingFragment.class, main.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    /**
     * Starts the app against a server that answers `replies` in turn; returns adDisabled once
     * MainActivity opens, and how many requests were made.
     */
    private static Object[] startWith(String... replies) throws Exception {
        // Replies are used one per request; once used up, every request gets an empty body.
        Deque<String> left = new ArrayDeque<>(Arrays.asList(replies));
        // An array so the handler lambda can count requests.
        int[] requests = {0};
        // Port 0 picks a free port, so no fixed port is needed and starts cannot clash.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            requests[0]++;
            byte[] body = left.isEmpty() ? new byte[0] : left.poll().getBytes(StandardCharsets.UTF_8);
            // -1 tells HttpServer there is no body; 0 would mean a chunked body.
            ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        try {
            AdConfig.adDisabled = false;
            // Set before the launcher is built, so its config requests reach this server, as the
            // request counts asserted below show.
            r.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            next(launcher, MainActivity.class);
            // Read once MainActivity has been started, after the launcher has finished deciding.
            return new Object[]{AdConfig.adDisabled, requests[0],
                    ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount()};
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void configRulesDecideAds() throws Exception {
        // A non-200 reply decides by closeAd alone; with ads off there is no splash.
        assertEquals(Arrays.asList(true, 1, 0), Arrays.asList(startWith("{\"code\":500,\"closeAd\":1}")));
        assertEquals(false, startWith("{\"code\":500,\"closeAd\":0,\"obj\":{\"vivo\":\"1.1\"}}")[0]);
        // Status "0" with this channel's entry "1.1" turns ads off whatever closeAd says.
        assertEquals(true, startWith("{\"code\":200,\"closeAd\":0,\"obj\":{\"status\":\"0\",\"vivo\":\"1.1\"}}")[0]);
        // On the vivo channel closeAd decides unless it is -1; then the channel's entry does.
        assertEquals(true, startWith("{\"code\":200,\"closeAd\":1,\"obj\":{\"status\":\"1\",\"vivo\":\"1.0\"}}")[0]);
        // With closeAd -1 the entry alone flips the result: 1.1 gives true here and 1.0 false
        // below.
        assertEquals(true, startWith("{\"code\":200,\"closeAd\":-1,\"obj\":{\"status\":\"1\",\"vivo\":\"1.1\"}}")[0]);
        assertEquals(false, startWith("{\"code\":200,\"closeAd\":-1,\"obj\":{\"status\":\"1\",\"vivo\":\"1.0\"}}")[0]);
    }

    @Test
    public void errorsAreRetriedThreeTimesInAll() throws Exception {
        // An empty body and a non-JSON body each count as a failure and are retried; the third
        // reply succeeds and turns ads off after three requests.
        assertEquals(Arrays.asList(true, 3, 0), Arrays.asList(startWith("", "not json", "{\"code\":500,\"closeAd\":1}")));
        // After the third failure startup goes on with the flags as they were.
        Object[] failed = startWith();
        assertEquals(false, failed[0]);
        assertEquals(3, failed[1]);
        // One splash child shows that with adDisabled still false the splash placeholder appears
        // after failures too.
        assertTrue((int) failed[2] == 1);
    }
}
