/*
 * Drives the login screen in Robolectric. On a first start it checks the phone field, the code
 * button and the privacy dialog, records agreement in shared preferences, and toggles password
 * visibility through data binding. A second case logs in through the base class and checks the
 * stored phone, the main screen's pager, and that no log line carries the stored JWT.
 */
package com.example.administrator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.example.administrator.activity.MainActivity;
import com.example.administrator.jingwei.R;
import com.example.administrator.jingwei.databinding.ActivityLoginBinding;
import com.example.administrator.login.LoginActivity;
import com.example.administrator.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class LoginTest extends AppTestBase {

    @Test
    public void firstStartShowsLoginScreenAndPrivacyDialog() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.phone));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnGetCode).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.tvAgree));
        assertTrue((boolean) SharedPreferenceUtil.getData("isAgree", false));

        // The binding is read back from the root view; pwd.binding then reaches the password
        // widget's own binding and its views.
        ActivityLoginBinding binding = DataBindingUtil.getBinding(activity.findViewById(R.id.rootLayout));
        tap(binding.imgChange);
        tap(binding.pwd.binding.imgModify);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, binding.pwd.binding.etPwd.getInputType());
    }

    @Test
    public void passwordLoginOpensMainScreen() {
        MainActivity main = login();
        assertEquals("13800000000", SharedPreferenceUtil.getData("USER_PHONE", ""));
        assertNotNull(main.findViewById(R.id.vpContent));
        String jwt = (String) SharedPreferenceUtil.getData("JWT", "");
        // String.valueOf turns a null message into "null", so log items without text are still
        // checked instead of throwing.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, String.valueOf(item.msg).contains(jwt));
        }
    }
}
