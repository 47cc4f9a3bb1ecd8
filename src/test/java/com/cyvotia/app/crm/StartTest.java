/*
 * Checks the launch path through LoadActivity, IntroActivity and LoginActivity, using
 * AppTestBase's helpers for starting activities, logging in, clicking and waiting. The main looper
 * is advanced by hand to time the launcher's delay, while steps that wait on the server are polled
 * with waitUntil or waitForPopup. Preferences carries state from one launch to the next: the
 * stored auto-login flag, token and user id decide whether LoadActivity opens the intro, the main
 * screen or an expired-session popup.
 */
package com.cyvotia.app.crm;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.cyvotia.app.crm.activity.IntroActivity;
import com.cyvotia.app.crm.activity.LoadActivity;
import com.cyvotia.app.crm.activity.LoginActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityIntroBinding;
import com.cyvotia.app.crm.databinding.PopupBasicBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.popup.BasicPopup;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher screen logs in again with a stored token, or opens the intro after a second. */
public class StartTest extends AppTestBase {

    @Test
    public void withoutStoredLoginIntroFollowsAfterOneSecond() {
        // A user id is stored only so that the final assertion can show the intro path clears it
        // to "".
        Preferences.setUserId("someone");
        LoadActivity load = start(LoadActivity.class);
        // At 900 ms nothing has started yet; after a further 200 ms (1100 ms in all) the intro
        // has. The launcher's delay must therefore fall between those two times.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(load).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        next(load, IntroActivity.class);
        assertTrue(load.isFinishing());
        assertEquals("", Preferences.getUserId());
    }

    @Test
    public void loginWithAutoLoginTickedLogsInAgainOnTheNextStart() {
        logIn(AMY, AMY_PASS);
        // The stored token is read before the restart, so the test can show that auto login reused
        // it rather than obtaining a new one.
        String token = Preferences.getAccessTonken();
        LoadActivity load = start(LoadActivity.class);
        // The launcher's re-login goes to the server, so the test polls for the started activity
        // instead of advancing a fixed time.
        waitUntil("main screen", () -> shadowOf(load).peekNextStartedActivity() != null);
        next(load, MainActivity.class);
        assertTrue(load.isFinishing());
        assertEquals(token, LoginRepository.getInstance().getLoginInfo().getToken());
    }

    @Test
    public void rejectedTokenPopupStaysOnCloseAndTurnsAutoLoginOffOnConfirm() {
        // Auto login is on with a token that the server rejects, which makes LoadActivity show the
        // expired-session message instead of opening the main screen.
        Preferences.setAutoLogin(true);
        Preferences.setAccessToken("expired-token");
        Preferences.setUserId(AMY);
        LoadActivity closed = start(LoadActivity.class);
        assertEquals("Your session has expired. Please log in again.", waitForPopup(closed));
        // Closing the popup leaves everything as it was: no navigation, the launcher stays open,
        // and auto login stays on.
        click(popupButtons(closed).ivClose);
        assertNull(shadowOf(closed).peekNextStartedActivity());
        assertFalse(closed.isFinishing());
        assertTrue(Preferences.getAutoLogin());

        // Because closing kept auto login on, a second launch with the same preferences shows the
        // popup again, and this time it is confirmed.
        LoadActivity confirmed = start(LoadActivity.class);
        waitForPopup(confirmed);
        click(popupButtons(confirmed).tvConfirm);
        next(confirmed, IntroActivity.class);
        assertTrue(confirmed.isFinishing());
        assertFalse(Preferences.getAutoLogin());
        assertEquals("", Preferences.getUserId());
    }

    @Test
    public void swipingUpOnIntroOpensLoginThatSlidesBackDown() {
        IntroActivity intro = start(IntroActivity.class);
        View swipe = ((ActivityIntroBinding) binding(intro)).layoutSwipe;
        long t = SystemClock.uptimeMillis();
        // An upward drag from y=900 through 600 to 300, which is 600 px in 100 ms, all sent to the
        // swipe area.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 900, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 600, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 300, 0));
        // The swipe starts LoginActivity with slide_up as its enter transition; pressing back
        // there finishes it with slide_down as the exit transition.
        assertEquals(R.anim.slide_up, shadowOf(intro).getPendingTransitionEnterAnimationResourceId());
        LoginActivity login = next(intro, LoginActivity.class);
        login.onBackPressed();
        assertTrue(login.isFinishing());
        assertEquals(R.anim.slide_down, shadowOf(login).getPendingTransitionExitAnimationResourceId());
    }

    /**
     * Returns the binding of the first BasicPopup fragment whose view exists, found through the
     * root tag that the binding sets; if there is none, the test fails with "no popup".
     */
    private static PopupBasicBinding popupButtons(LoadActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasicPopup && f.getView() != null) {
                return DataBindingUtil.getBinding(f.getView());
            }
        }
        throw new AssertionError("no popup");
    }
}
