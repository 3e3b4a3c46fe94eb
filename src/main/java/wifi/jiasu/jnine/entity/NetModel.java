/*
 * Immutable device record: ip, mac and status are set once in the constructor and read as public
 * fields.
 */
package wifi.jiasu.jnine.entity;

/**
 * A device on the local network.
 */
public class NetModel {
    public final String ip;
    public final String mac;
    public final String status;

    public NetModel(String ip, String mac, String status) {
        this.ip = ip;
        this.mac = mac;
        this.status = status;
    }
}
