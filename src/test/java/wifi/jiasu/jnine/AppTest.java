/*
 * Shared base for the Robolectric tests. Before each subclass's tests, two local servers start on
 * fixed ports with data files under stubs/data, and after each test the main looper is drained.
 * waitFor is the common way to let main-thread work run while real worker threads, sockets and
 * processes make progress; tab, open and next build on it to move between screens as a user would.
 */
package wifi.jiasu.jnine;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.ConfigServer;
import server.WhoisServer;

/**
 * Base of the app's tests: the stand-in servers of stubs/ on this machine, and a wait that runs
 * the main looper while the app's worker threads go on.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void startServers() throws Exception {
        // JUnit runs this @BeforeClass once for every subclass, so start is called again for each
        // test class.
        ConfigServer.start(8089, "stubs/data/configs.json");
        WhoisServer.start(4343, "stubs/data/whois.txt");
    }

    /**
     * Lets ButterKnife's click debouncing re-enable itself before the next test.
     */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier done) {
        // Twenty seconds of wall time; the timeout check precedes each idle step.
        long end = System.currentTimeMillis() + 20000;
        // A do-while, so done is only checked after at least one idle step; waitFor(() -> true) is
        // therefore a single step used to flush pending clicks and posts.
        do {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the paused looper's clock by 100 ms and runs what falls due, then sleeps 10
            // ms of real time so worker threads can post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!done.getAsBoolean());
    }

    /**
     * MainActivity showing tab `index`; returns that tab's view.
     */
    public static View tab(MainActivity main, int index) {
        ((RadioGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // One idle step lets the fragment switch from the click take effect before the container
        // is read.
        waitFor(() -> true);
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /**
     * A click on `id` in `root`, then the screen that `from` opens for it.
     */
    public static <T extends Activity> T open(Activity from, View root, int id, Class<T> type) {
        root.findViewById(id).performClick();
        return next(from, type);
    }

    /**
     * The screen that `from` started last, created and shown as Android would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        // Polls because the start may come from a callback posted after background work, not
        // straight from the click.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(started[0].getComponent().getClassName(), started[0].getComponent().getClassName().equals(type.getName()));
        // Building from the recorded intent passes its extras to the new screen.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }
}
