/*
 * Stand-in for the network-tools library's device: a is the ip, c the mac.
 */
package g.e.a.h;

public class a {
    public final String a;
    public final String c;

    public a(String ip, String mac) {
        this.a = ip;
        this.c = mac;
    }
}
