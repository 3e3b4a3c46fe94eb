/*
 * Stand-in for the HTTP client library's pending call: a(observer) runs the request on a worker
 * thread and delivers d(result) then onComplete(), or onError(e), through the scope h_2.
 */
package com.rxjava.rxlife;

import java.util.concurrent.Callable;

public class f_2 {
    private final Callable<Object> call;
    private final h_2 scope;

    public f_2(Callable<Object> call, h_2 scope) {
        this.call = call;
        this.scope = scope;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(i.a.a.g.a observer) {
        new Thread(() -> {
            try {
                Object result = call.call();
                scope.post(() -> {
                    observer.d(result);
                    observer.onComplete();
                });
            } catch (Exception e) {
                scope.post(() -> observer.onError(e));
            }
        }).start();
    }
}
