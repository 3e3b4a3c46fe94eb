/*
 * Runs the system ping as a child process on an AsyncTask worker thread and streams its output
 * lines into a TextView. LineTask holds the shared work: run starts the command and reads its
 * merged output on the worker, publishProgress hands each line to the UI thread, and the end and
 * cancel hooks both post a HideEvent. PingTask runs one ping with a given count and TTL;
 * TracerouteTask runs many single pings with rising TTL and reads which address replied. The
 * result view is cleared in the constructor, so a task must be built on the UI thread.
 */
package wifi.jiasu.jnine.util;

import android.os.AsyncTask;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

import wifi.jiasu.jnine.entity.HideEvent;

/**
 * Ping and traceroute over the system ping. Each line goes into the result view, and a HideEvent
 * is posted when the task ends or is cancelled.
 */
public class NetToolTasks {
    /**
     * The replying address in a ping line: "64 bytes from 127.0.0.1: ..." or
     * "From 10.0.0.1 icmp_seq=1 Time to live exceeded".
     */
    private static final Pattern FROM = Pattern.compile("(?i)from (\\S+?):?\\s");

    /**
     * Base of both tasks; a subclass implements only doInBackground and calls run from there.
     */
    abstract static class LineTask extends AsyncTask<Void, String, Void> {
        private final TextView result;

        LineTask(TextView result) {
            this.result = result;
            // Clearing at construction rather than in onPreExecute means a new task wipes the
            // previous output as soon as it is created.
            result.setText("");
        }

        /**
         * Runs a command and returns its output lines, passing each to publishProgress when
         * show is set.
         */
        List<String> run(boolean show, Object... command) throws IOException {
            // Each part goes through String.valueOf, so ints such as count and ttl can be passed
            // directly; a null part becomes the text null.
            List<String> cmd = new ArrayList<>();
            for (Object part : command) {
                cmd.add(String.valueOf(part));
            }
            // Merging stderr into stdout puts ping's error lines, such as an unknown host, into
            // the result too, and one reader drains both so the child cannot stall on a full error
            // pipe.
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            List<String> lines = new ArrayList<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                // isCancelled is checked before each read, so a cancel stops reading at the next
                // line; a read already waiting still blocks until ping prints or exits.
                while (!isCancelled() && (line = in.readLine()) != null) {
                    lines.add(line);
                    if (show) {
                        publishProgress(line);
                    }
                }
            } finally {
                // In finally so ping is told to stop even when reading ends early through a cancel
                // or an exception.
                process.destroy();
            }
            return lines;
        }

        @Override
        protected void onProgressUpdate(String... lines) {
            for (String line : lines) {
                result.append(line + "\n");
            }
        }

        @Override
        protected void onPostExecute(Void unused) {
            // AsyncTask calls exactly one of onPostExecute and onCancelled, so posting in both
            // closes the loading however the task ends.
            EventBus.getDefault().post(new HideEvent());
        }

        @Override
        protected void onCancelled() {
            EventBus.getDefault().post(new HideEvent());
        }
    }

    public static class PingTask extends LineTask {
        private final String host;
        private final int count;
        private final int ttl;

        public PingTask(String host, int count, int ttl, TextView result) {
            super(result);
            this.host = host;
            this.count = count;
            this.ttl = ttl;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // -n keeps addresses numeric, -c sets how many echo requests are sent and -t sets
                // their TTL; show is true, so every line, the summary included, reaches the view.
                run(true, "ping", "-n", "-c", count, "-t", ttl, host);
            } catch (IOException e) {
                // A failure to start ping shows as its message in the view; onPostExecute still
                // follows, so the loading still closes.
                publishProgress(e.getMessage());
            }
            return null;
        }
    }

    /**
     * One ping a hop with the TTL from firstTtl up to maxTtl, until the host itself answers. A hop
     * that doesn't answer is tried maxRetries times, then shown as "*".
     */
    public static class TracerouteTask extends LineTask {
        private final String host;
        private final int maxTtl;
        private final int firstTtl;
        private final boolean resolveHost;
        private final int maxRetries;

        public TracerouteTask(String host, int maxTtl, int firstTtl, boolean resolveHost, int maxRetries,
                              TextView result) {
            super(result);
            this.host = host;
            this.maxTtl = maxTtl;
            this.firstTtl = firstTtl;
            this.resolveHost = resolveHost;
            this.maxRetries = maxRetries;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                boolean reached = false;
                // Stops after maxTtl, once the host itself has answered, or on cancel; if firstTtl
                // is above maxTtl nothing is sent and no line is shown.
                for (int ttl = firstTtl; ttl <= maxTtl && !reached && !isCancelled(); ttl++) {
                    String hop = null;
                    // Retries only while no address was found; with maxRetries below 1 no ping is
                    // sent and every hop prints as *.
                    for (int attempt = 0; attempt < maxRetries && hop == null; attempt++) {
                        // One echo request with -W 1, a one-second reply wait, so a silent hop
                        // costs about a second per attempt; show is false because only the hop
                        // line is wanted.
                        for (String line : run(false, "ping", "-n", "-c", 1, "-W", 1, "-t", ttl, host)) {
                            // Case-insensitive, so both "From x icmp_seq" error lines and "bytes
                            // from x:" replies match; the lazy group with the optional colon
                            // leaves the colon out of the address.
                            Matcher m = FROM.matcher(line);
                            if (m.find()) {
                                hop = m.group(1);
                                reached = line.contains("bytes from");
                            }
                        }
                    }
                    if (hop != null && resolveHost) {
                        // Reverse lookup turns the hop into "name (address)"; getHostName gives
                        // back the address text when no name is found, and the lookup blocks this
                        // worker thread.
                        hop = InetAddress.getByName(hop).getHostName() + " (" + hop + ")";
                    }
                    publishProgress(ttl + "  " + (hop == null ? "*" : hop));
                }
            } catch (IOException e) {
                // Any IOException ends the whole trace; the hops already shown stay, and the
                // message is the last line.
                publishProgress(e.getMessage());
            }
            return null;
        }
    }
}
