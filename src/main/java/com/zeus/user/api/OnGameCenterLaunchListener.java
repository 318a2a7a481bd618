/*
 * Callback for the kind of launch: game center, with a privilege flag, or normal.
 */
package com.zeus.user.api;

public interface OnGameCenterLaunchListener {

    void onGameCenterLaunch(boolean privilegeUri);

    void onNormalLaunch();
}
