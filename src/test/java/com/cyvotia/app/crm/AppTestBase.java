package com.cyvotia.app.crm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvotia.app.crm.activity.LoginActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.databinding.ActivityLoginBinding;
import com.cyvotia.app.crm.databinding.PopupBasicBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.popup.BasicPopup;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import loyaltyserver.LoyaltyServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh replacement server on a free loopback port, with api.server set.
 * The helpers drive screens as a user would: start, click, wait for the API callback.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String AMY = "amy.chan@mail.example";
    protected static final String AMY_PASS = "Amy2024pass";

    protected LoyaltyServer mServer;

    @Before
    public void startServer() {
        LoginRepository.getInstance().clearUserInfo();
        mServer = LoyaltyServer.start(0);
        System.setProperty("api.server", "http://127.0.0.1:" + mServer.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("api.server");
        mServer.stop();
    }

    private HttpServer mReplyServer;
    private volatile int mReplyStatus;
    private volatile String mReplyBody;
    protected volatile String mLastRequest;

    /** Points the app at a server that answers every call with this status and body, keeping the last request. */
    protected void answerEveryCallWith(int status, String body) throws IOException {
        mReplyStatus = status;
        mReplyBody = body;
        if (mReplyServer == null) {
            mReplyServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            mReplyServer.createContext("/", ex -> {
                mLastRequest = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
                byte[] out = mReplyBody.getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(mReplyStatus, out.length == 0 ? -1 : out.length);
                try (OutputStream o = ex.getResponseBody()) {
                    o.write(out);
                }
            });
            mReplyServer.start();
            System.setProperty("api.server", "http://127.0.0.1:" + mReplyServer.getAddress().getPort());
        }
    }

    @After
    public void stopReplyServer() {
        if (mReplyServer != null) {
            mReplyServer.stop(0);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the activity that {@code from} started last, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /** Idles the main looper until the condition holds (API callbacks arrive from worker threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The binding the activity set as its content. */
    protected static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** The message of the BasicPopup the activity shows, or null. */
    protected static String popupMessage(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasicPopup && f.getView() != null) {
                return ((TextView) f.getView().findViewById(R.id.tv_message)).getText().toString();
            }
        }
        return null;
    }

    protected static String waitForPopup(FragmentActivity activity) {
        waitUntil("a popup", () -> popupMessage(activity) != null);
        return popupMessage(activity);
    }

    /** The logged-in member's session token. */
    protected static String token() {
        return LoginRepository.getInstance().getLoginInfo().getToken();
    }

    /** Posts a JSON body to the server, as the app does, and returns its reply. */
    protected JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + mServer.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.hasNext() ? s.next() : "{}");
        }
    }

    /** Waits for the BasicPopup, taps its confirm button (or its close X) and returns its message. */
    protected static String answerPopup(FragmentActivity activity, boolean confirm) {
        String message = waitForPopup(activity);
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BasicPopup && f.getView() != null) {
                PopupBasicBinding popup = DataBindingUtil.getBinding(f.getView());
                click(confirm ? popup.tvConfirm : popup.ivClose);
            }
        }
        return message;
    }

    /** Logs in on the login screen as a user would and returns the main screen it opens. */
    protected static MainActivity logIn(String email, String password) {
        LoginActivity login = start(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        b.etEmail.setText(email);
        b.etPassword.setText(password);
        click(b.tvLogin);
        waitUntil("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, MainActivity.class);
    }
}
