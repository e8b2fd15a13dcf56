/*
 * Drives the login and password-reset screens under Robolectric against a backend reached through
 * GetRetrofit, covering the consent dialog, agreement pages, fast login, code and password login,
 * reset, the per-hour code count and network failures. Most tests chain the private helpers: start
 * marks the terms agreed and builds LoginActivity, enterPhone or passwordMode fill the form,
 * captcha or requestCode pass the captcha page, then waitFor polls until the asynchronous result
 * reaches the view. Shared state lives in SharedPreferenceUtil keys such as isAgree, count,
 * countStartTime and JWT, which the screens read on setup and resume. intercept swaps the static
 * apiService, so every test that calls it restores the original client in a finally block.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.example.administrator.activity.MainActivity;
import com.example.administrator.activity.PortActivity;
import com.example.administrator.activity.ResetActivity;
import com.example.administrator.activity.VerifyActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityLoginBinding;
import com.example.administrator.jingwei.databinding.ActivityResetBinding;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.model.FamilyListBean;
import com.example.administrator.model.LoginResult;
import com.example.administrator.utils.MD5Util;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.netutil.GetRetrofit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import retrofit2.Retrofit;

/** Sign-in: consent, agreements, fast login, SMS/voice codes, code and password login, reset, support. */
public class SignInTest extends AppTestBase {

    @Test
    public void declineClosesTheApp() {
        // The activity can only close the app if the ActivityManager reports a task, so one shadow
        // task is registered before setup.
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(am).setAppTasks(Arrays.asList(task));
        // isAgree is not set here, so setup shows the consent dialog whose back button is tapped
        // next.
        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tvBack));
        assertFalse(dialog.isShowing());
        assertTrue(shadowOf(task).isFinishedAndRemoved());
        // Declining must leave the consent flag at its default false, so the next start asks
        // again.
        assertFalse((boolean) SharedPreferenceUtil.getData("isAgree", false));
    }

    @Test
    public void agreementAndPrivacyOpenFromDialogAndLinks() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tvContent);
        Spanned text = (Spanned) content.getText();
        // The dialog text carries two clickable spans, the agreement first and the privacy policy
        // second. The index-based checks below depend on that order.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《用户服务协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        spans[0].onClick(content);
        assertPort(a, "服务协议", "agreement.html");
        spans[1].onClick(content);
        assertPort(a, "隐私政策", "privacy.html");
        // The same two pages must also open from the agreement labels on the login form itself,
        // not only from the dialog.
        tap(bind(a).tvPItem1);
        assertPort(a, "服务协议", "agreement.html");
        tap(bind(a).tvPItem2);
        assertPort(a, "隐私政策", "privacy.html");
    }

    private static void assertPort(LoginActivity from, String title, String asset) {
        PortActivity port = next(from, PortActivity.class);
        assertEquals(title, text(port.findViewById(R.id.tvTitle)));
        assertEquals("file:///android_asset/" + asset, shadowOf((WebView) port.findViewById(R.id.webView)).getLastLoadedUrl());
        try {
            port.getAssets().open(asset).close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fastLoginWithStoredJwtOpensMainAndWithoutStaysOnLogin() {
        LoginActivity first = start();
        Dialog loading = ShadowDialog.getLatestDialog();
        // Idles the main looper one second per poll until the loading dialog closes, so any
        // delayed navigation has had its chance to run.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return !loading.isShowing();
        });
        // Without a stored session nothing may be started and the login screen stays open.
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());

        login();
        // A fresh login screen built after login() must skip straight to MainActivity and finish
        // itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void smsCodeRequestShowsHintAndCodeView() {
        String phone = newPhone();
        LoginActivity a = start();
        ActivityLoginBinding b = enterPhone(a, phone);
        captcha(a, b.btnGetCode, b.webView);
        // The hint masks the middle four digits: for 15000000042 it expects 150****0042 after the
        // fixed prefix.
        waitFor(() -> text(b.tvCodeHint).equals("验证码已发送到" + phone.substring(0, 3) + "****" + phone.substring(7)));
        assertEquals(View.VISIBLE, b.clCode.getVisibility());
        assertEquals(View.GONE, b.phone.getVisibility());
        assertEquals("输入验证码", text(b.tvHint));
        // backend.lastCode returns what the backend sent to this phone. The app must have
        // requested a four-digit code.
        assertTrue(backend.lastCode(phone).matches("[0-9]{4}"));
    }

    @Test
    public void voiceCodeFromTheFourthRequestThenLimitLabel() {
        String phone = newPhone();
        LoginActivity a = start();
        ActivityLoginBinding b = enterPhone(a, phone);
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        // Six requests in a row: the first goes through btnGetCode on the phone view, later ones
        // through the resend label on the code view.
        for (int i = 1; i <= 6; i++) {
            captcha(a, i == 1 ? b.btnGetCode : b.tvGetCode, b.webView);
            // Requests 1 to 3 get the SMS hint and requests 4 to 6 the voice hint, so voice starts
            // once three codes were sent.
            String hint = i <= 3 ? "验证码已发送到" + masked : "请保持" + masked + "通畅";
            waitFor(() -> text(b.tvGetCode).startsWith("重新发送"));
            assertEquals(hint, text(b.tvCodeHint));
            // 61 seconds lets the resend countdown run out. After requests 1 and 2 the label
            // offers SMS again, and from the third on it offers a voice code.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            assertEquals(i < 3 ? "重新获取" : "语音验证码", text(b.tvGetCode));
        }
        // After six codes, returning to the phone view and tapping again must show the limit
        // error. The button becomes the contact label and stays enabled so it can be tapped.
        tap(b.tvChangePhone);
        b.phone.binding.etPhone.setText(phone);
        tap(b.btnGetCode);
        assertEquals("获取验证码已上限，请稍后重试", text(b.tvError));
        assertEquals(View.VISIBLE, b.tvError.getVisibility());
        assertEquals("联系安禾", text(b.btnGetCode));
        assertTrue(b.btnGetCode.isEnabled());
    }

    @Test
    public void codeLoginOfNewPhoneStoresAccountAndOpensVerify() throws IOException {
        String phone = newPhone();
        LoginActivity a = start();
        ActivityLoginBinding b = requestCode(a, phone);
        String code = backend.lastCode(phone);
        // Picks a wrong code that surely differs from the real one: 4321 when the real code is
        // 1234, otherwise 1234.
        b.code.binding.etCode.setText(code.equals("1234") ? "4321" : "1234");
        waitFor(() -> text(b.tvCodeError).equals("验证码错误"));
        assertEquals(View.VISIBLE, b.tvCodeError.getVisibility());
        b.code.binding.etCode.setText(code);
        VerifyActivity verify = next(a, VerifyActivity.class);
        assertEquals("实名认证", text(verify.findViewById(R.id.tvTitle)));
        assertEquals(phone, SharedPreferenceUtil.getData("USER_PHONE", ""));
        assertFalse(((String) SharedPreferenceUtil.getData("ID", "")).isEmpty());
        // The session stored by code login must be accepted by a direct fastLogin call, which
        // answers status 0.
        assertEquals(0, GetRetrofit.getInstance().fastLogin().execute().body().getStatus());
        // A new account has no default person, so the follow-up name stays empty.
        assertEquals("", SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_NAME", ""));
    }

    @Test
    public void codeLoginOfSeededPhoneStoresDefaultPersonAndOpensMain() throws IOException {
        LoginActivity a = start();
        ActivityLoginBinding b = requestCode(a, PHONE);
        b.code.binding.etCode.setText(backend.lastCode(PHONE));
        next(a, MainActivity.class);
        String jwt = (String) SharedPreferenceUtil.getData("JWT", "");
        // No log line may contain the stored JWT.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, String.valueOf(item.msg).contains(jwt));
        }
        // Finds the first person the family list marks as default and checks that its id and name
        // were stored. A list without one fails the test.
        for (FamilyListBean.RetValueBean person : GetRetrofit.getInstance().getFamilyList().execute().body().getRetValue()) {
            if (person.isIsDefaultFollow()) {
                assertEquals(String.valueOf(person.getId()), SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_ID", ""));
                assertEquals(person.getUserName(), SharedPreferenceUtil.getData("DEFAULT_FOLLOWUP_NAME", ""));
                return;
            }
        }
        throw new AssertionError("no default person");
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity a = start();
        // passwordMode switches the form before filling it, so btnLogin is the password login
        // button.
        ActivityLoginBinding b = passwordMode(a, PHONE, "wrong1234");
        tap(b.btnLogin);
        waitFor(() -> text(b.tvError).equals("账号或密码错误"));
        assertEquals(View.VISIBLE, b.tvError.getVisibility());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void resetPasswordFromLoginThenLogInWithIt() throws IOException {
        String phone = newPhone();
        // Creates the account first by direct API calls: a text code request, then a code login
        // that must answer status 0.
        GetRetrofit.getInstance().getCodeText(phone, "t", "r", "", "").execute();
        LoginResult created = GetRetrofit.getInstance().loginWithCode(phone, Integer.parseInt(backend.lastCode(phone)), "1.0").execute().body();
        assertEquals(0, created.getStatus());

        LoginActivity a = start();
        ActivityLoginBinding b = passwordMode(a, phone, "");
        tap(b.tvReSetPwd);
        ResetActivity reset = next(a, ResetActivity.class);
        ActivityResetBinding r = bind(reset);
        r.phone.binding.etPhone.setText(phone);
        // Remembers the previous code so the check below proves the reset screen requested a new
        // one.
        String before = backend.lastCode(phone);
        tap(r.tvGetCode);
        assertEquals("file:///android_asset/verify.html", shadowOf(r.webView).getLastLoadedUrl());
        // Passes the captcha as the page would. Reset calls doVerify on its own activity, not
        // through the captcha helper.
        reset.doVerify("ticket", "randstr");
        waitFor(() -> text(r.tvGetCode).startsWith("重新发送"));
        String code = backend.lastCode(phone);
        assertFalse(code.equals(before));
        r.etCode.setText(code);
        r.etPwd.setText("newpass123");
        // Two different passwords of valid format still enable the button; the mismatch is only
        // reported on tap.
        r.etPwd1.setText("newpass124");
        assertTrue(r.tvChange.isEnabled());
        tap(r.tvChange);
        assertEquals("密码输入不一致，请重新输入", text(r.tvErrorPwd));
        r.etPwd1.setText("newpass123");
        tap(r.tvChange);
        waitFor(() -> "重置密码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Navigation back to login follows the toast after a delay, so the looper is idled one
        // more second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LoginActivity back = next(reset, LoginActivity.class);
        assertTrue(reset.isFinishing());

        // Only the new password is tried. Success opens VerifyActivity, the same target as a code
        // login.
        ActivityLoginBinding l = passwordMode(back, phone, "newpass123");
        tap(l.btnLogin);
        next(back, VerifyActivity.class);
        assertEquals(phone, SharedPreferenceUtil.getData("USER_PHONE", ""));
    }

    @Test
    public void limitLabelOpensFeedBackWhichCalls() {
        // Six codes counted in the current hour put the login screen at the limit before any
        // request is made.
        pref("count", 6);
        pref("countStartTime", System.currentTimeMillis());
        LoginActivity a = start();
        ActivityLoginBinding b = enterPhone(a, newPhone());
        tap(b.btnGetCode);
        assertEquals("联系安禾", text(b.btnGetCode));
        // The second tap on the limit label opens the dialog with the number to call.
        tap(b.btnGetCode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View number = dialog.findViewById(R.id.tvPhone);
        tap(number);
        // Without CALL_PHONE granted, tapping the number asks for it with request code 1 and
        // starts the system permission screen, which is drained here.
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a).getNextStartedActivity(); // the system's permission screen
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With the permission granted, the same tap starts an ACTION_CALL intent at once.
        tap(number);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13000000000", call.getDataString());
    }

    // ---- rules

    /** The code count that login and reset share: SMS below 3, voice from 3, the limit labels, a new hour. */
    @Test
    public void codeCountRulesAcrossTheHour() {
        // One timestamp marks the hour's start for every step, so only the count changes until the
        // final check.
        long now = System.currentTimeMillis();
        pref("isAgree", true);
        pref("count", 2);
        pref("countStartTime", now);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ActivityLoginBinding b = bind(login.get());
        assertEquals("获取验证码", text(b.btnGetCode));
        pref("count", 3);
        resume(login);
        // resume makes the screen reread the count. A count of 3 switches the label to voice.
        assertEquals("语音验证码", text(b.btnGetCode));
        pref("count", 7);
        resume(login);
        // With 7, over the limit, the limit label is checked on tvGetCode.
        assertEquals("联系安禾", text(b.tvGetCode));

        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        ActivityResetBinding r = bind(reset);
        // The reset screen reads the same stored count, so it shows its own limit label right
        // after setup.
        assertEquals("联系荟医", text(r.tvGetCode));
        r.phone.binding.etPhone.setText(newPhone());
        tap(r.tvGetCode);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvPhone).isShown());
        // At the limit, tapping opens the contact dialog and the captcha page is never loaded.
        assertNull(shadowOf(r.webView).getLastLoadedUrl());

        // 3,600,001 ms puts the count's start just over one hour back, so the next resume resets
        // the count to 0 and the label to the first SMS label.
        pref("countStartTime", now - 3_600_001L);
        resume(login);
        assertEquals("获取验证码", text(b.btnGetCode));
        assertEquals(0, SharedPreferenceUtil.getData("count", -1));
    }

    /** The stand-in's own code limit turns the login button into the limit label; a wrong reset code changes nothing. */
    @Test
    public void serverLimitAndWrongResetCode() throws IOException {
        String phone = newPhone();
        // Six voice-code calls made straight to the API hit the server's per-phone limit, while
        // the app's own count is not raised by them.
        for (int i = 0; i < 6; i++) {
            GetRetrofit.getInstance().getCodeSound(phone, "", "").execute();
        }
        LoginActivity a = start();
        ActivityLoginBinding b = enterPhone(a, phone);
        captcha(a, b.btnGetCode, b.webView);
        waitFor(() -> text(b.btnGetCode).equals("联系安禾"));
        assertTrue(text(b.tvError).contains("请联系安禾助手"));
        // The server's refusal keeps the form on the phone view, so the code view stays hidden.
        assertEquals(View.GONE, b.clCode.getVisibility());

        ActivityResetBinding r = submitReset("0000");
        waitFor(() -> text(r.tvErrorPhone).equals("验证码错误"));
        // A wrong code is reported under the phone field and not as a password error.
        assertEquals(View.GONE, r.tvErrorPwd.getVisibility());
        // The old password still logs in, which shows the rejected reset left the account
        // unchanged.
        assertEquals(0, GetRetrofit.getInstance().loginWithPwd(PHONE, MD5Util.getMD5Str(PASSWORD), "1.0").execute().body().getStatus());
    }

    @Test
    public void phoneAndPasswordFormats() {
        LoginActivity a = start();
        ActivityLoginBinding b = enterPhone(a, "12345678901");
        assertEquals("手机号格式错误", text(b.tvError));
        assertEquals(View.VISIBLE, b.tvError.getVisibility());
        // 12345678901 has eleven digits but starts with 12, so the format error shows and the
        // button is disabled.
        assertFalse(b.btnGetCode.isEnabled());
        b.phone.binding.etPhone.setText("1380000000");
        shadowOf(Looper.getMainLooper()).idle();
        // A ten-digit number hides the error yet keeps the button disabled until eleven valid
        // digits are entered.
        assertEquals(View.GONE, b.tvError.getVisibility());
        assertFalse(b.btnGetCode.isEnabled());
        b.phone.binding.etPhone.setText(newPhone());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.btnGetCode.isEnabled());
        // Unchecking the agreement box alone disables the button again.
        b.tvP.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.btnGetCode.isEnabled());

        passwordMode(a, PHONE, "");
        // Digits only, letters only, seven characters and an underscore must each leave login
        // disabled. PASSWORD then enables it.
        String[] bad = {"12345678", "abcdefgh", "abc1234", "abc_12345"};
        for (String pwd : bad) {
            b.pwd.binding.etPwd.setText(pwd);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(pwd, b.btnLogin.isEnabled());
        }
        b.pwd.binding.etPwd.setText(PASSWORD);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.btnLogin.isEnabled());

        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        ActivityResetBinding r = bind(reset);
        // The reset screen checks the phone format on tapping the code label, not while typing.
        r.phone.binding.etPhone.setText("12000000000");
        tap(r.tvGetCode);
        assertEquals("手机号格式不正确", text(r.tvErrorPhone));
        r.phone.binding.etPhone.setText(PHONE);
        r.etPwd.setText(PASSWORD);
        r.etPwd1.setText(PASSWORD);
        r.etCode.setText("123");
        assertFalse(r.tvChange.isEnabled());
        r.etCode.setText("1234");
        assertTrue(r.tvChange.isEnabled());
        // A confirmation made only of digits disables the button, unlike the mismatch of two valid
        // passwords in the reset test.
        r.etPwd1.setText("12345678");
        assertFalse(r.tvChange.isEnabled());
        // Clearing and refilling in this order checks that the button follows whichever field
        // changes last.
        r.etPwd.setText("");
        r.etPwd1.setText(PASSWORD);
        r.etPwd.setText(PASSWORD);
        assertTrue(r.tvChange.isEnabled());
        r.phone.binding.etPhone.setText("1380000000");
        assertFalse(r.tvChange.isEnabled());
        // img1 toggles the first password field to visible text input.
        tap(r.img1);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, r.etPwd.getInputType());
    }

    // ---- failures

    /** Backend out of reach: the code requests on login and reset are not counted, and password login says so. */
    @Test
    public void unreachableBackendCountsNoCodeAndPasswordLoginSaysSo() throws ReflectiveOperationException {
        // Every backend call fails with an IOException, as without a network, until the finally
        // block restores the client.
        intercept(chain -> {
            throw new IOException("offline");
        });
        try {
            LoginActivity a = start();
            ActivityLoginBinding b = enterPhone(a, newPhone());
            captcha(a, b.btnGetCode, b.webView);
            waitFor(() -> text(b.tvError).equals("网络异常"));
            passwordMode(a, PHONE, PASSWORD);
            // Switching to password mode clears the error left by the failed code request.
            assertEquals(View.GONE, b.tvError.getVisibility());
            tap(b.btnLogin);
            waitFor(() -> text(b.tvError).equals("网络异常"));

            ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
            ActivityResetBinding r = bind(reset);
            r.phone.binding.etPhone.setText(newPhone());
            tap(r.tvGetCode);
            reset.doVerify("ticket", "randstr");
            waitFor(() -> text(r.tvErrorPhone).equals("网络异常"));
            assertEquals("获取验证码", text(r.tvGetCode));
            // Neither failed code request may raise the stored count, and the reset label keeps
            // its first SMS text.
            assertEquals(0, SharedPreferenceUtil.getData("count", 0));
        } finally {
            intercept(null);
        }
    }

    /** Code login sends the app's version; when the backend is out of reach by then, the code screen says so. */
    @Test
    public void codeLoginSendsAppVersionAndSaysWhenBackendUnreachable() throws ReflectiveOperationException {
        LoginActivity a = start();
        // The code is requested before interception, so only the login request that follows is
        // captured and fails.
        ActivityLoginBinding b = requestCode(a, PHONE);
        List<String> sent = new ArrayList<>();
        intercept(chain -> {
            Buffer body = new Buffer();
            // Copies the request body into a buffer so its JSON can be checked after the call
            // fails.
            chain.request().body().writeTo(body);
            sent.add(body.readUtf8());
            throw new IOException("offline");
        });
        try {
            b.code.binding.etCode.setText(backend.lastCode(PHONE));
            waitFor(() -> text(b.tvCodeError).equals("验证码登录网络异常"));
            // The first captured body is the code login and must name version 1.0.5.
            assertTrue(sent.get(0), sent.get(0).contains("\"version\":\"1.0.5\""));
        } finally {
            intercept(null);
        }
    }

    /** A reset the server answers with an HTTP error says so. */
    @Test
    public void resetAnsweredWithHttpErrorSaysSo() throws ReflectiveOperationException {
        // Every call is answered with an HTTP 500 and an empty body instead of failing, so the
        // reset reaches its error path through the response, not an exception.
        intercept(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(500).message("Server Error").body(ResponseBody.create(null, "")).build());
        try {
            ActivityResetBinding r = submitReset("1234");
            waitFor(() -> text(r.tvErrorPwd).equals("网络异常"));
        } finally {
            intercept(null);
        }
    }

    // ---- helpers

    /** Sends the app's backend calls through the given interceptor; null puts the app's own client back. */
    private static void intercept(Interceptor interceptor) throws ReflectiveOperationException {
        // getInstance runs first so the static fields read below are initialized.
        GetRetrofit.getInstance();
        Field retrofit = GetRetrofit.class.getDeclaredField("retrofit");
        Field api = GetRetrofit.class.getDeclaredField("apiService");
        retrofit.setAccessible(true);
        api.setAccessible(true);
        // Both fields are static, so get and set take null. The retrofit field itself is never
        // replaced, which is how a null interceptor restores the original client.
        Retrofit app = (Retrofit) retrofit.get(null);
        if (interceptor != null) {
            // Copies the Retrofit instance and its OkHttpClient with the interceptor appended,
            // keeping the base URL and converters.
            app = app.newBuilder().client(((OkHttpClient) app.callFactory()).newBuilder().addInterceptor(interceptor).build()).build();
        }
        api.set(null, app.create(ApiService.class));
    }

    private static final Random RANDOM = new Random();

    private static String newPhone() {
        // Builds eleven digits: 1, a second digit from 3 to 9, and nine zero-padded digits. For
        // example nextInt(7)=2 and 42 give 15000000042.
        return "1" + (3 + RANDOM.nextInt(7)) + String.format("%09d", RANDOM.nextInt(1_000_000_000));
    }

    private static ActivityLoginBinding bind(LoginActivity a) {
        return DataBindingUtil.getBinding(a.findViewById(R.id.rootLayout));
    }

    private static ActivityResetBinding bind(ResetActivity a) {
        // The reset layout's binding is read from the first child of the content view.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Opens the reset screen and submits the account's phone, this code and a new valid password. */
    private static ActivityResetBinding submitReset(String code) {
        ActivityResetBinding r = bind(Robolectric.buildActivity(ResetActivity.class).setup().get());
        r.phone.binding.etPhone.setText(PHONE);
        r.etCode.setText(code);
        // The new password is valid in both fields, so only the code decides the outcome.
        r.etPwd.setText("other1234");
        r.etPwd1.setText("other1234");
        tap(r.tvChange);
        return r;
    }

    /** Back to the login screen: onResume refreshes the code labels from the stored count. */
    private static void resume(ActivityController<LoginActivity> login) {
        // Pausing and resuming runs onResume again. The idle lets its posted updates reach the
        // views.
        login.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login screen on a start with the terms agreed. */
    private static LoginActivity start() {
        pref("isAgree", true);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static ActivityLoginBinding enterPhone(LoginActivity a, String phone) {
        ActivityLoginBinding b = bind(a);
        b.phone.binding.etPhone.setText(phone);
        // Ticks the agreement box of the code form. Without it the code button stays disabled.
        b.tvP.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return b;
    }

    private static ActivityLoginBinding passwordMode(LoginActivity a, String phone, String password) {
        ActivityLoginBinding b = bind(a);
        // imgChange switches the form to password login. tvP1 is that form's agreement box.
        tap(b.imgChange);
        b.phone.binding.etPhone.setText(phone);
        b.pwd.binding.etPwd.setText(password);
        b.tvP1.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return b;
    }

    /** Taps the button that opens the captcha page, then passes it as the page does (android.doVerify). */
    private static void captcha(LoginActivity a, View button, WebView web) {
        tap(button);
        assertEquals("file:///android_asset/verify.html", shadowOf(web).getLastLoadedUrl());
        // A positive width means the captcha WebView is on screen. After doVerify, as the page's
        // callback, it must shrink to width 0.
        assertTrue(web.getLayoutParams().width > 0);
        a.doVerify("ticket", "randstr");
        assertEquals(0, web.getLayoutParams().width);
    }

    private static ActivityLoginBinding requestCode(LoginActivity a, String phone) {
        ActivityLoginBinding b = enterPhone(a, phone);
        captcha(a, b.btnGetCode, b.webView);
        // The code view appears only after the code request answers, so this waits for it.
        waitFor(() -> b.clCode.getVisibility() == View.VISIBLE);
        return b;
    }
}
