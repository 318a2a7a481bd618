/*
 * Reports how the app was launched, using GameCenterLauncher's static flags and then clearing
 * them.
 */
package com.zeus.user.launch;

import com.zeus.core.utils.LogUtils;

final class PrivilegeLaunchTask implements Runnable {
    @Override
    public void run() {
        LogUtils.d(GameCenterLauncher.TAG, "[checkPrivilegeLaunch] ");
        // fromGameCenter takes precedence over intentReceived; with neither set, the listener is
        // not called.
        if (GameCenterLauncher.fromGameCenter) {
            GameCenterLauncher.fromGameCenter = false;
            LogUtils.d(GameCenterLauncher.TAG, "[onGameCenterLaunch] ");
            if (GameCenterLauncher.listener != null) {
                GameCenterLauncher.listener.onGameCenterLaunch(GameCenterLauncher.privilegeUri);
            }
            GameCenterLauncher.privilegeUri = false;
        } else if (GameCenterLauncher.intentReceived) {
            LogUtils.d(GameCenterLauncher.TAG, "[onNormalLaunch] ");
            if (GameCenterLauncher.listener != null) {
                GameCenterLauncher.listener.onNormalLaunch();
            }
        }
        // Cleared on every run, so each received intent yields at most one report.
        GameCenterLauncher.intentReceived = false;
    }
}
