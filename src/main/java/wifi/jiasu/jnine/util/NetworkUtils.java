/*
 * Static helpers for connectivity state, the device MAC address, the current Wi-Fi SSID and a
 * mobile-number format check; each method stands alone and they share no state.
 */
package wifi.jiasu.jnine.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.regex.Pattern;

import org.jsoup.helper.StringUtil;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo is null when there is no default network, which counts here as not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * The MAC of the first network interface that has one (wlan0 on a phone), or Android's
     * placeholder 02:00:00:00:00:00 when none is readable.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                if (mac != null && mac.length == 6) {
                    // %02x on a byte prints its unsigned value, so a byte of -86 becomes aa; the
                    // result is lowercase and colon-separated.
                    return String.format("%02x:%02x:%02x:%02x:%02x:%02x", mac[0], mac[1], mac[2], mac[3], mac[4], mac[5]);
                }
            }
        } catch (Exception e) {
            // Any failure lands here and falls through to the placeholder, including a null
            // enumeration from getNetworkInterfaces, which Collections.list rejects.
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }

    public static String getWifiSsid(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connMgr
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        boolean isWifiConn = networkInfo.isConnected();

        if (isWifiConn) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();

                if (!StringUtil.isBlank(ssid)) {
                    // Returned as WifiInfo gives it, so a UTF-8 name keeps its surrounding double
                    // quotes.
                    return wifiInfo.getSSID();
                }
            }
        }

        // Null means not on Wi-Fi, no connection info, or a blank SSID.
        return null;
    }


    /**
     * 判断手机格式是否正确
     */
    public static boolean isValidPhone(String mobile) {

        // Eleven digits: a 1, then 3, 5, 7 or 8, then nine more, so 13000000000 matches while
        // 12000000000 or a twelve-digit string does not.
        String regex = "^[1][3578][0-9]{9}$";

        return Pattern.matches(regex, mobile);

    }

}
