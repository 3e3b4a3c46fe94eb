/*
 * Stand-in for the network-tools library's subnet scanner. j(listener) probes every address of
 * the local /24 (only the address itself when it is a loopback one), reports each that answers
 * through b(device), then the whole list through a(list). The mac comes from the neighbour table
 * when it holds the address, else it is empty.
 */
package g.e.a;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class e_2 {
    public interface b {
        void a(ArrayList<g.e.a.h.a> devices);

        void b(g.e.a.h.a device);
    }

    private static final e_2 INSTANCE = new e_2();

    public static e_2 l() {
        return INSTANCE;
    }

    public void j(b listener) {
        new Thread(() -> {
            ArrayList<g.e.a.h.a> found = new ArrayList<>();
            InetAddress local = g.e.a.b.a();
            List<String> targets = new ArrayList<>();
            if (local != null && local.isLoopbackAddress()) {
                targets.add(local.getHostAddress());
            } else if (local != null) {
                String host = local.getHostAddress();
                String prefix = host.substring(0, host.lastIndexOf('.') + 1);
                for (int i = 1; i < 255; i++) {
                    targets.add(prefix + i);
                }
            }
            ExecutorService pool = Executors.newFixedThreadPool(32);
            for (String ip : targets) {
                pool.execute(() -> {
                    try {
                        if (InetAddress.getByName(ip).isReachable(500)) {
                            g.e.a.h.a device = new g.e.a.h.a(ip, macOf(ip));
                            synchronized (found) {
                                found.add(device);
                            }
                            listener.b(device);
                        }
                    } catch (Exception ignored) {
                        // an address that can't be probed is not listed
                    }
                });
            }
            pool.shutdown();
            try {
                pool.awaitTermination(1, TimeUnit.MINUTES);
            } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            listener.a(found);
        }).start();
    }

    private static String macOf(String ip) {
        try {
            for (String line : Files.readAllLines(Paths.get("/proc/net/arp"))) {
                String[] cols = line.trim().split("\\s+");
                if (cols.length > 3 && cols[0].equals(ip)) {
                    return cols[3];
                }
            }
        } catch (Exception ignored) {
            // no neighbour table readable here
        }
        return "";
    }
}
