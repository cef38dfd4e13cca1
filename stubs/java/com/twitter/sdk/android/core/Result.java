// Stand-in for Twitter Kit (twitter-core): Result, the data a successful login or request gives.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "Result{data=" + data + "}";
    }
}
