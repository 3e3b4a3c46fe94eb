package wifi.jiasu.jnine;

import android.app.Application;

import o.f.i.r;

public class App extends Application {
    /**
     * The application context, for the parts that are called without one (AdSdkManager).
     */
    public static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Every request of the HTTP client goes to the server named by this setting.
        r.baseUrl = getString(R.string.server_url);
    }
}
