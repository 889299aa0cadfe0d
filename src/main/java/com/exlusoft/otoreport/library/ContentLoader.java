package com.exlusoft.otoreport.library;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Runs a backend call off the main thread and hands its reply on.
 */
public class ContentLoader {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public interface Callback {
        void onLoaded(JSONObject data);
    }

    /**
     * The callback runs on the worker thread with the callable's result, or null when it throws.
     */
    public void execute(Callable<JSONObject> callable, Callback callback) {
        executor.execute(() -> {
            JSONObject data = null;
            try {
                data = callable.call();
            } catch (Exception e) {
                Log.e("ContentLoader", "call failed", e);
            }
            callback.onLoaded(data);
        });
    }
}
