/*
 * Stand-in for the observer of the HTTP client library: d is the result, then onError or
 * onComplete.
 */
package i.a.a.g;

public interface a<T> {
    void d(T result);

    void onError(Throwable e);

    void onComplete();
}
