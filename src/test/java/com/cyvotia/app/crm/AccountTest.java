/*
 * Drives the account screens under Robolectric as a user would, against the loyalty server the
 * base class starts for each test: intro to login to main, registration with an SMS code, the
 * order of form checks, the password mail, language switching and logout. Each click that reaches
 * the server is followed by waitUntil, because replies come back on worker threads and only land
 * once the main looper is idled. State carries between steps through Preferences and the
 * LoginRepository singleton. Where a test needs the exact request body or a chosen reply,
 * answerEveryCallWith repoints api.server at a fixed-reply server that keeps the last request in
 * mLastRequest.
 */
package com.cyvotia.app.crm;

import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.NumberPicker;

import com.cyvotia.app.crm.activity.FindPasswordActivity;
import com.cyvotia.app.crm.activity.IntroActivity;
import com.cyvotia.app.crm.activity.LoginActivity;
import com.cyvotia.app.crm.activity.MainActivity;
import com.cyvotia.app.crm.activity.RegisterActivity;
import com.cyvotia.app.crm.api.ForgetPasswordApi;
import com.cyvotia.app.crm.api.model.BaseModel;
import com.cyvotia.app.crm.common.Preferences;
import com.cyvotia.app.crm.databinding.ActivityFindPasswordBinding;
import com.cyvotia.app.crm.databinding.ActivityIntroBinding;
import com.cyvotia.app.crm.databinding.ActivityLoginBinding;
import com.cyvotia.app.crm.databinding.ActivityMainBinding;
import com.cyvotia.app.crm.databinding.ActivityRegisterBinding;
import com.cyvotia.app.crm.repository.LoginRepository;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.co.welsalor.base.api.ApiBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, register, find password, language, log out, and the rules they rest on. */
public class AccountTest extends AppTestBase {

    @Test
    public void loginWithoutAutoLoginOpensMainClosesIntroAndStoresNoToken() {
        IntroActivity intro = start(IntroActivity.class);
        click(((ActivityIntroBinding) binding(intro)).ivLogin);
        LoginActivity login = next(intro, LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        // One click on the auto-login toggle; the last two asserts expect that afterwards neither
        // the auto-login flag nor an access token is kept.
        click(b.tvAutoLogin);
        b.etEmail.setText(AMY);
        b.etPassword.setText(AMY_PASS);
        click(b.tvLogin);
        // peekNextStartedActivity leaves the intent in place, so next() below can still take it
        // and check that it is MainActivity.
        waitUntil("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        // Waiting for the member's name in the side menu proves that the main screen loaded the
        // logged-in member, not just that it opened.
        showsMemberInMenu(next(login, MainActivity.class), "Amy Chan");
        assertTrue(login.isFinishing());
        // Both the login screen and the intro that opened it must be finishing, so neither stays
        // behind the main screen.
        assertTrue(intro.isFinishing());
        assertFalse(Preferences.getAutoLogin());
        assertEquals("", Preferences.getAccessTonken());
    }

    @Test
    public void loginRejectsEmptyFieldsAndShowsTheServersMessageForAWrongPassword() {
        LoginActivity login = start(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        // The checks run in order: with both fields empty only the email message appears, with an
        // email but no password the password message appears, and only with both filled does the
        // request reach the server, whose message is shown as sent.
        assertEquals(login.getString(R.string.login_email_validation), popupAfter(login, b.tvLogin));
        b.etEmail.setText(AMY);
        assertEquals(login.getString(R.string.login_password_validation), popupAfter(login, b.tvLogin));
        b.etPassword.setText("wrong-pass1");
        assertEquals("Incorrect email or password.", popupAfter(login, b.tvLogin));
        // None of the three failures may open another screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void registerWithTheSmsCodeLogsTheNewMemberIn() {
        LoginActivity login = start(LoginActivity.class);
        click(((ActivityLoginBinding) binding(login)).tvRegister);
        RegisterActivity register = next(login, RegisterActivity.class);
        ActivityRegisterBinding b = binding(register);
        b.etCellPhone.setText("98765432");
        // The server prints each SMS it would send to standard output, so stdout is captured while
        // the code is requested and the code is read back from it.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            click(b.tvAuthCode);
            // The code field becomes enabled once the server has answered the request.
            waitUntil("the code field", b.etAuthCode::isEnabled);
        } finally {
            // Restored in finally so that a timeout in waitUntil does not leave System.out
            // pointing at the buffer for later tests.
            System.setOut(console);
        }
        assertTrue(b.tvAuthCodeConfirm.isEnabled());
        assertEquals(View.VISIBLE, b.tvSmsTimer.getVisibility());
        // While the countdown runs, the send button is hidden, so a second code cannot be
        // requested.
        assertEquals(View.INVISIBLE, b.tvAuthCode.getVisibility());
        Matcher sms = Pattern.compile("SMS to 98765432: your verification code is (\\d+)").matcher(printed.toString());
        // The captured text is passed as the assert message, so a failed match shows what was
        // printed.
        assertTrue(printed.toString(), sms.find());

        b.etAuthCode.setText(sms.group(1));
        // The right code gives the confirmation popup, which popupAfter closes with the X.
        assertEquals(register.getString(R.string.reg_validate_code_confirm), popupAfter(register, b.tvAuthCodeConfirm));
        // Advancing the main looper clock by 60 seconds lets the countdown run out, after which
        // the send button shows again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, b.tvAuthCode.getVisibility());

        b.etFirstName.setText("Cara");
        b.etName.setText("Lee");
        b.etEmail.setText("cara.lee@mail.example");
        b.etPassword.setText("Cara2024pass");
        b.etPasswordConfirm.setText("Cara2024pass");
        // The day wheel runs to 31 in every month; a day past the month's end becomes its last day.
        click(b.tvBirthDay);
        // The birthday click shows the date picker as a fragment tagged date_picker, and its
        // wheels are set directly.
        View picker = register.getSupportFragmentManager().findFragmentByTag("date_picker").getView();
        ((NumberPicker) picker.findViewById(R.id.numYear)).setValue(2001);
        ((NumberPicker) picker.findViewById(R.id.numMonth)).setValue(2);
        ((NumberPicker) picker.findViewById(R.id.numDay)).setValue(31);
        click(picker.findViewById(R.id.tv_ok));
        // Worked example: 2001 is not a leap year, so day 31 of month 2 becomes 28, and the field
        // shows month and day as 02.28.
        assertEquals("02.28", b.tvBirthDay.getText().toString());
        // Accepts the terms; without this tick, registering stops at the terms message, as the
        // next test shows.
        click(b.tvAccept3);
        click(b.tvRegist);
        waitUntil("main screen", () -> shadowOf(register).peekNextStartedActivity() != null);
        next(register, MainActivity.class);
        // The server's login reply for the new account.
        assertEquals("cara.lee@mail.example", LoginRepository.getInstance().getLoginInfo().getEmail());
        // The name shown is the first name and the family name joined with a space.
        assertEquals("Cara Lee", LoginRepository.getInstance().getLoginInfo().getName());
    }

    /**
     * Each press of register shows only the first rule that fails, so the test fixes one field at
     * a time to bring up the next: first name, email, password match, password rule, then terms.
     * The phone rule is reached through the code button instead.
     */
    @Test
    public void registerFormRulesAreCheckedInOrder() throws IOException {
        RegisterActivity register = start(RegisterActivity.class);
        ActivityRegisterBinding b = binding(register);
        assertEquals(register.getString(R.string.register_validation_phone), popupAfter(register, b.tvAuthCode));
        assertEquals(register.getString(R.string.register_validation_first_name), popupAfter(register, b.tvRegist));
        b.etFirstName.setText("Cara");
        b.etName.setText("Lee");
        // An address with nothing after the @ fails the email check.
        b.etEmail.setText("cara.lee@");
        assertEquals(register.getString(R.string.register_validation_email), popupAfter(register, b.tvRegist));
        b.etEmail.setText("cara.lee@mail.example");
        b.etCellPhone.setText("98765432");
        b.etPassword.setText("Cara2024pass");
        // Passwords that differ only in their last letter give the mismatch message before the
        // password rule is checked.
        b.etPasswordConfirm.setText("Cara2024past");
        assertEquals(register.getString(R.string.register_validation_passowrd_not_msg), popupAfter(register, b.tvRegist));
        // Matching passwords made only of lower-case letters fail the password rule, and its guide
        // text register_guide_02 is shown.
        b.etPassword.setText("carapass");
        b.etPasswordConfirm.setText("carapass");
        assertEquals(register.getString(R.string.register_guide_02), popupAfter(register, b.tvRegist));
        b.etPassword.setText("Cara2024pass");
        b.etPasswordConfirm.setText("Cara2024pass");
        assertEquals(register.getString(R.string.join_terms_validation), popupAfter(register, b.tvRegist));
        // Ticking "notify me" (tvAccept1) asks the server for news.
        click(b.tvAccept1);
        click(b.tvAccept3);
        // Every call now gets this 400 reply, so the popup text proves that the request was sent
        // and mLastRequest holds its body.
        answerEveryCallWith(400, "{\"error\":{\"msgCode\":1,\"message\":\"recorded\"}}");
        assertEquals("recorded", popupAfter(register, b.tvRegist));
        // The request body is used as the assert message, so a miss shows what was sent.
        assertTrue(mLastRequest, mLastRequest.contains("\"receiveNews\":true"));
    }

    @Test
    public void findPasswordSendsTheMailOrShowsTheServersMessage() {
        LoginActivity login = start(LoginActivity.class);
        click(((ActivityLoginBinding) binding(login)).tvFindPassword);
        FindPasswordActivity find = next(login, FindPasswordActivity.class);
        ActivityFindPasswordBinding b = binding(find);
        b.etEmail.setText(AMY);
        // A registered email gives the app's own sent message; an unknown one gives the server's
        // message word for word.
        assertEquals(find.getString(R.string.forget_msg_send_msg), popupAfter(find, b.tvConfirm));
        b.etEmail.setText("nobody@mail.example");
        assertEquals("This email is not registered.", popupAfter(find, b.tvConfirm));
    }

    @Test
    public void switchingLanguageRestartsScreensInThatLanguageAndLaterCallsSendIt() throws IOException {
        IntroActivity intro = start(IntroActivity.class);
        ActivityIntroBinding b = binding(intro);
        // Before the switch, the intro shows the Chinese login image.
        assertEquals(R.drawable.btn_login_zn, shadowOf(b.ivLogin.getDrawable()).getCreatedFromResId());
        click(b.switchLanguage);
        // The switch stores en and finishes the intro; the restarted intro shows the English
        // image, with the switch not selected.
        assertEquals("en", Preferences.getLanguage());
        assertTrue(intro.isFinishing());
        IntroActivity english = next(intro, IntroActivity.class);
        ActivityIntroBinding e = binding(english);
        assertEquals(R.drawable.btn_login_register, shadowOf(e.ivLogin.getDrawable()).getCreatedFromResId());
        assertFalse(e.switchLanguage.isSelected());

        click(e.ivLogin);
        LoginActivity login = next(english, LoginActivity.class);
        ActivityLoginBinding l = binding(login);
        assertEquals("Login", l.tvLogin.getText().toString());
        l.etEmail.setText(AMY);
        l.etPassword.setText(AMY_PASS);
        // The fixed reply is there only to capture the login request, which must carry the chosen
        // language.
        answerEveryCallWith(400, "{\"error\":{\"msgCode\":1,\"message\":\"recorded\"}}");
        assertEquals("recorded", popupAfter(login, l.tvLogin));
        assertTrue(mLastRequest, mLastRequest.contains("\"lang\":\"en\""));

        // 繁體中文 on the login screen restarts it with the Chinese strings, and back again.
        click(l.switchLanguage);
        // Switching on the login screen also restarts it, so each language is checked on the new
        // instance.
        LoginActivity chinese = next(login, LoginActivity.class);
        assertEquals("登入", ((ActivityLoginBinding) binding(chinese)).tvLogin.getText().toString());
        click(((ActivityLoginBinding) binding(chinese)).switchLanguage);
        assertEquals("Login", ((ActivityLoginBinding) binding(next(chinese, LoginActivity.class))).tvLogin.getText().toString());
    }

    @Test
    public void logoutClearsTheStoredAndHeldLoginAndOpensIntro() {
        // logIn goes through the login screen, which leaves the member held in LoginRepository.
        MainActivity main = logIn(AMY, AMY_PASS);
        click(showsMemberInMenu(main, "Amy Chan").contentRight.tvLogout);
        next(main, IntroActivity.class);
        assertTrue(main.isFinishing());
        // Logout must clear both the member held in memory and the stored auto-login flag and
        // token.
        assertNull(LoginRepository.getInstance().getLoginInfo());
        assertFalse(Preferences.getAutoLogin());
        assertEquals("", Preferences.getAccessTonken());
    }

    /**
     * Calls ForgetPasswordApi directly to pin down which callback and code each kind of reply
     * produces, with a fixed-reply server in place of the loyalty server.
     */
    @Test
    public void apiRepliesReachTheCallbackByHttpStatus() throws IOException {
        FindPasswordActivity screen = start(FindPasswordActivity.class);
        List<String> calls = new ArrayList<>();
        // The callback is built before api exists, so this one-element array, filled right after
        // the constructor, lets it call the same api again.
        ForgetPasswordApi[] again = new ForgetPasswordApi[1];
        ForgetPasswordApi api = new ForgetPasswordApi(screen, new ApiBase.ApiCallBack<BaseModel>() {
            public void onPreparation() { }
            public void onSuccess(int code, BaseModel result) { calls.add("success " + code + " " + result.getMsgCode()); }
            public void onFailure(int code, String desc) {
                calls.add("failure " + code + " " + desc);
                // A call started again from the callback runs.
                if (desc.equals("Busy") && !calls.contains("again")) {
                    calls.add("again");
                    again[0].execute("com.cyvotia.appa", "en", "1.2.9", "1", AMY);
                }
            }
            public void onCancellation() { }
        });
        again[0] = api;
        // Codes from the asserts: 200 with JSON data gives success with msgCode 0; 400 gives
        // failure 8 and 500 gives failure 6, both with the server's message; 204 with no body
        // passes the status itself; 502 with HTML gives 1 and the HTTP reason phrase; 200 with
        // HTML gives 1 and an empty text.
        assertEquals("success 0 0", reply(api, calls, 200, "{\"data\":{},\"timestamp\":1}"));
        assertEquals("failure 8 Unknown email", reply(api, calls, 400, "{\"error\":{\"msgCode\":1004,\"message\":\"Unknown email\"}}"));
        assertEquals("failure 6 Database down", reply(api, calls, 500, "{\"error\":{\"msgCode\":500,\"message\":\"Database down\"}}"));
        assertEquals("failure 204 ", reply(api, calls, 204, ""));
        assertEquals("failure 1 Bad Gateway", reply(api, calls, 502, "<html>proxy error</html>"));
        assertEquals("failure 1 ", reply(api, calls, 200, "<html>proxy page</html>"));
        // 503 with a JSON error also gives failure 6, and the callback then starts the retry.
        assertEquals("failure 6 Busy", reply(api, calls, 503, "{\"error\":{\"msgCode\":1,\"message\":\"Busy\"}}"));
        // The retry's own Busy failure must arrive after the again marker.
        waitUntil("the call made again", () -> "failure 6 Busy".equals(calls.get(calls.size() - 1)) && calls.contains("again"));
    }

    // ---- helpers ----

    private String reply(ForgetPasswordApi api, List<String> calls, int status, String body) throws IOException {
        answerEveryCallWith(status, body);
        // The size before the call marks where this call's outcome lands, even if the callback
        // adds more entries, as the retry does.
        int before = calls.size();
        api.execute("com.cyvotia.appa", "en", "1.2.9", "1", AMY);
        waitUntil("the callback", () -> calls.size() > before);
        return calls.get(before);
    }

    private static ActivityMainBinding showsMemberInMenu(MainActivity main, String name) {
        ActivityMainBinding b = binding(main);
        // getText returns a CharSequence, so contentEquals compares it with the name without a
        // toString.
        waitUntil(name + " in the menu", () -> name.contentEquals(b.contentRight.tvUserName.getText()));
        return b;
    }

    /** Clicks the view, waits for the popup and closes it (X); returns its message. */
    private static String popupAfter(FragmentActivity activity, View view) {
        click(view);
        return answerPopup(activity, false);
    }
}
