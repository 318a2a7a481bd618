/*
 * Shared singleton whose one service posts a Runnable to the main thread's looper after a delay,
 * so callers on any thread can hand work to the UI thread.
 */
package com.zeus.core;

import android.os.Handler;
import android.os.Looper;

public class ZeusSDK {

    private static final ZeusSDK INSTANCE = new ZeusSDK();

    public static ZeusSDK getInstance() {
        return INSTANCE;
    }

    public void runOnMainThread(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
