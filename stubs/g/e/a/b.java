/*
 * Stand-in for the network-tools library: a() is this device's IPv4 address. The system property
 * jnine.local.ip, when set, names it instead (the build sets 127.0.0.1 so that no scan leaves the
 * machine).
 */
package g.e.a;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class b {
    public static InetAddress a() {
        try {
            String set = System.getProperty("jnine.local.ip");
            if (set != null) {
                return InetAddress.getByName(set);
            }
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
