/*
 * Robolectric tests for GameCenterLauncher's static API: which listener callback a launch intent
 * produces and when, what intent opening the game center starts, and the privilege switch. The
 * test class acts as its own listener and appends each callback to a string that the assertions
 * compare.
 */
package com.zeus.user.launch;

import static com.zeus.user.launch.GameCenterLauncher.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.zeus.user.api.OnGameCenterLaunchListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameCenterLauncherTest implements OnGameCenterLaunchListener {

    String log;

    public void onGameCenterLaunch(boolean privilegeUri) { log += privilegeUri; }

    public void onNormalLaunch() { log += "normal"; }

    String launch(String fromPackage, String data) {
        // Reset on every call: log starts as null and callbacks append to it, so earlier results
        // would otherwise leak into this one.
        log = "";
        checkStartFromGameCenter(fromPackage == null ? null
                : new Intent(null, Uri.parse(data)).putExtra("fromPackage", fromPackage));
        setLaunchListener(this);
        checkPrivilegeLaunch();
        // Nothing may arrive by 1999 ms and the callback must arrive by 2000 ms, which pins the
        // delay to exactly 2000 ms.
        idleMainLooper(1999, MILLISECONDS);
        assertEquals("", log);
        idleMainLooper(1, MILLISECONDS);
        return log;
    }

    @Test
    public void reportsLaunchKind() {
        // An uppercase scheme and host still count as privileged, so the match ignores case.
        assertEquals("true", launch("com.vivo.game", "GAME://FakeGame.game.com/x"));
        assertEquals("false", launch("com.vivo.game", "game://other.com"));
        assertEquals("normal", launch("other", "game://fakegame.game.com"));
        // A null fromPackage means a null intent, which must produce no callback at all, not even
        // normal.
        assertEquals("", launch(null, null));
    }

    @Test
    public void opensGameCenter() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        launchGameCenter(activity);
        // A null activity must not throw, and the started activity checked next comes from the
        // call above.
        launchGameCenter(null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        String pkg = activity.getPackageName();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().endsWith("&pkgName=" + pkg + "&t_from=Privilege_" + pkg));
        assertEquals("game://fakegame.game.com", intent.getStringExtra("privilege_start_uri"));
        // From here on, Robolectric throws when a started activity cannot be resolved, so the last
        // call passes only if launchGameCenter absorbs that failure.
        shadowOf(activity.getApplication()).checkActivities(true);
        launchGameCenter(activity);
    }

    @Test
    public void readsPrivilegeSwitch() {
        assertTrue(isGameLaunchPrivilege());
    }
}
