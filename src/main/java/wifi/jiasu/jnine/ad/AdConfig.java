package wifi.jiasu.jnine.ad;

/**
 * Ad settings: the ids of this app's ad slots and the flags that the start screen takes from the
 * config server.
 */
public class AdConfig {
    public static boolean adDisabled;
    public static int vacationMode;
    public static String umengAppKey = "5f0000000000000000000000";
    public static final String BANNER_CODE_ID = "945000001";
    public static final String INTERSTITIAL_CODE_ID = "945000002";
    private static final String CONFIG_KEY = "jnine_wifi";
    private static final String SPLASH_CODE_ID = "887000001";
    private static String appName;
    private static String huaweiChannel;
    private static String vivoChannel;
    private static String xiaomiChannel;
    private static String oppoChannel;
    private static String threeChannel;

    public static String getConfigKey() {
        return CONFIG_KEY;
    }

    public static String getSplashCodeId() {
        return SPLASH_CODE_ID;
    }

    public static void setAppName(String appName) {
        AdConfig.appName = appName;
    }

    public static void setHuaweiChannel(String channel) {
        huaweiChannel = channel;
    }

    public static void setVivoChannel(String channel) {
        vivoChannel = channel;
    }

    public static void setXiaomiChannel(String channel) {
        xiaomiChannel = channel;
    }

    public static void setOppoChannel(String channel) {
        oppoChannel = channel;
    }

    public static void setThreeChannel(String channel) {
        threeChannel = channel;
    }
}
