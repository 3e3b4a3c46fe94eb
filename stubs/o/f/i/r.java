/*
 * Stand-in for the HTTP client library that the app calls by short names (no registry serves it).
 * r is a request: b(type) names the JSON reply's class, g(scope) hands it to the delivery step.
 * It sends a real GET over HttpURLConnection to baseUrl, which the app sets from a setting.
 */
package o.f.i;

import com.google.gson.Gson;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class r {
    public static String baseUrl = "";
    final StringBuilder url;
    private Class<?> type;

    r(String path) {
        url = new StringBuilder(baseUrl).append(path);
    }

    public r b(Class<?> type) {
        this.type = type;
        return this;
    }

    public f_2 g(h_2 scope) {
        return new f_2(this::execute, scope);
    }

    private Object execute() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url.toString()).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(5000);
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            Object value = new Gson().fromJson(in, type);
            if (value == null) {
                throw new IllegalStateException("empty reply");
            }
            return value;
        } finally {
            c.disconnect();
        }
    }
}
