package com.cyvotia.app.crm;

import com.cyvotia.app.crm.activity.IntroActivity;
import com.cyvotia.app.crm.activity.LoadActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.common.Preferences;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher screen logs in again with a stored token, or opens the intro after a second. */
public class StartTest extends AppTestBase {

    @Test
    public void withoutStoredLoginIntroFollowsAfterOneSecond() {
        Preferences.setUserId("someone");
        LoadActivity load = start(LoadActivity.class);
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(load).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        next(load, IntroActivity.class);
        assertTrue(load.isFinishing());
        assertEquals("", Preferences.getUserId());
    }
}
