package com.example.administrator;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.ViewTarget;

import com.example.administrator.activity.MainActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityLoginBinding;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.utils.SharedPreferenceUtil;
import com.example.administrator.utils.Utils;
import com.example.administrator.utils.netutil.GetRetrofit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.Backend;
import standin.StandIn;

/**
 * What the tests share: the backend stand-in, waiting for the app's network answers (Retrofit
 * posts them to the main looper), taps past the app's 1 s double-tap guard, and following the
 * intents the app starts.
 */
@RunWith(AppRunner.class)
public abstract class AppTestBase {

    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "abc12345";

    protected final Backend backend = StandIn.get();

    /** Each test starts as a new install: no preferences left from the test before. */
    @Before
    public void forgetPreferences() {
        SharedPreferenceUtil.clearSharedPreference();
    }

    /**
     * Lets the app's backend calls still running end inside this test: their answers come on the
     * main looper and would otherwise land in the next test (and write its preferences).
     */
    @After
    public void finishCalls() throws ReflectiveOperationException {
        Field field = GetRetrofit.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        Retrofit retrofit = (Retrofit) field.get(null);
        if (retrofit != null) {
            Dispatcher dispatcher = ((OkHttpClient) retrofit.callFactory()).dispatcher();
            waitFor(() -> dispatcher.runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Glide lets its view tag id be set only before its first request; MyApplication sets it at
     * every start, which here comes once a test in the same JVM.
     */
    @After
    public void forgetGlideRequests() throws ReflectiveOperationException {
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    /** Runs the main looper until the condition holds (at most 15 s). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + 15_000_000_000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.nanoTime() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap as a user makes it, more than a second after the last one (Utils.isFastClick). */
    protected static void tap(View view) {
        try {
            Field lastClick = Utils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100));
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long lastGuardedTap;

    /**
     * A tap on a button whose screen keeps its own 1 s double-tap guard on the real clock
     * (MedicineAddActivity, ConditionAddActivity): waits until a second has passed since the last one.
     */
    protected static void tapGuarded(View view) {
        try {
            Thread.sleep(Math.max(0, lastGuardedTap + 1100 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        tap(view);
        lastGuardedTap = System.currentTimeMillis();
    }

    /** Where a test sends the app's API calls to make them fail: a closed port. */
    protected static final String CLOSED = "http://127.0.0.1:1/";

    /** Sends the app's API calls to this address, resolved against the stand-in's (null: the stand-in again). */
    protected static void api(String to) throws ReflectiveOperationException {
        Field own = GetRetrofit.class.getDeclaredField("retrofit"), service = GetRetrofit.class.getDeclaredField("apiService");
        own.setAccessible(true);
        service.setAccessible(true);
        Retrofit retrofit = (Retrofit) own.get(null);
        service.set(null, (to == null ? retrofit : retrofit.newBuilder().baseUrl(retrofit.baseUrl().resolve(to)).build()).create(ApiService.class));
    }

    /** Runs the steps with the app's API calls sent to a closed port. */
    protected static void offline(Runnable steps) throws ReflectiveOperationException {
        api(CLOSED);
        try {
            steps.run();
        } finally {
            api(null);
        }
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Waits for the next activity the given one starts and creates it as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertTrue(intent[0].getComponent().getClassName(), intent[0].getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    protected static void pref(String key, Object value) {
        SharedPreferenceUtil.putData(key, value);
    }

    /** Starts the app (privacy terms already agreed) and logs in with the seeded account's password. */
    protected static MainActivity login() {
        pref("isAgree", true);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> activity.findViewById(R.id.imgChange).isEnabled());
        ActivityLoginBinding binding = DataBindingUtil.getBinding(activity.findViewById(R.id.rootLayout));
        tap(binding.imgChange);
        binding.phone.binding.etPhone.setText(PHONE);
        binding.pwd.binding.etPwd.setText(PASSWORD);
        binding.tvP1.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        tap(binding.btnLogin);
        return next(activity, MainActivity.class);
    }
}
