/*
 * Stand-in for the HTTP client library's GET builder: n(path) starts a request, d(key, value)
 * adds a query parameter. See r.
 */
package o.f.i;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class p extends r {
    private p(String path) {
        super(path);
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        url.append(url.indexOf("?") < 0 ? '?' : '&')
                .append(URLEncoder.encode(key, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8));
        return this;
    }
}
