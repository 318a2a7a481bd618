/*
 * Launches the game center app through a deep link and records, in shared static flags, whether
 * the current start came from that app and carried the privilege URI. checkStartFromGameCenter
 * sets the flags from an incoming intent; checkPrivilegeLaunch later hands them to
 * PrivilegeLaunchTask, which reports to the listener from setLaunchListener.
 */
package com.zeus.user.launch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zeus.core.ZeusSDK;
import com.zeus.core.utils.LogUtils;
import com.zeus.user.internal.config.ConfigManager;
import com.zeus.user.api.OnGameCenterLaunchListener;

public class GameCenterLauncher {

    static final String TAG = "com.zeus.user.a.e.b";

    static OnGameCenterLaunchListener listener;
    static boolean fromGameCenter;
    static boolean privilegeUri;
    static boolean intentReceived;


    public static void launchGameCenter(Activity activity) {
        LogUtils.d(TAG, "[launchGameCenter] " + activity);
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The host package goes in both pkgName and t_from; the extra carries the same scheme
            // and host that checkStartFromGameCenter matches as a privilege URI.
            intent.setData(Uri.parse("vivogame://game.vivo.com/openjump?j_type=1"
                    + "&pkgName=" + activity.getPackageName() + "&t_from=Privilege_" + activity.getPackageName()));
            intent.putExtra("privilege_start_uri", "game://fakegame.game.com");
            try {
                // If no installed app handles the URI, the exception is caught and the call does
                // nothing, as it does for a null activity.
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    public static void checkStartFromGameCenter(Intent intent) {
        if (intent != null) {
            // Set for any non-null intent, so a later check can report a normal launch even when
            // the sender is not the game center.
            intentReceived = true;
            LogUtils.d(TAG, "[checkStartFromGameCenter] " + intent.getAction());
            String fromPackage = intent.getStringExtra("fromPackage");
            if ("com.vivo.game".equals(fromPackage)) {
                fromGameCenter = true;
                Uri appUri = intent.getData();
                if (appUri != null) {
                    final String scheme = appUri.getScheme();
                    final String host = appUri.getHost();
                    LogUtils.d(TAG, "[checkStartFromGameCenter] scheme=" + scheme);
                    LogUtils.d(TAG, "[checkStartFromGameCenter] host=" + host);
                    // Compared case-insensitively; with no data URI or another URI, fromGameCenter
                    // is still true but privilegeUri stays false.
                    if ("game".equalsIgnoreCase(scheme) && "fakegame.game.com".equalsIgnoreCase(host)) {
                        privilegeUri = true;
                    }
                }
            }
        }
    }

    public static void setLaunchListener(OnGameCenterLaunchListener listener) {
        GameCenterLauncher.listener = listener;
    }

    // Reports the launch type to the listener after a short delay on the main thread.
    public static void checkPrivilegeLaunch() {
        // The task reads the flags after 2000 ms.
        ZeusSDK.getInstance().runOnMainThread(new PrivilegeLaunchTask(), 2000);
    }

    public static boolean isGameLaunchPrivilege() {
        return ConfigManager.getInstance().isEnabled("gameLaunchPrivilege");
    }
}
