/*
 * Runs RegisterActivity against a StandInServer on a free port, with the code and login endpoints
 * redirected to it before the activity is built. Tests type into the phone and code fields, click,
 * and then poll the main looper until a toast text or the finishing state shows that the network
 * answer has arrived. A successful login is checked through SharedPUtils and then in
 * MainActivity's mine tab. The other tests cover a wrong code, an HTML error page for the code
 * request, and empty fields.
 */
package com.jalbedor.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.LoopbackServer;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.jalbedor.lib.R;
import com.jalbedor.login.ui.common.Conts;
import com.jalbedor.login.ui.utils.SharedPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

public class RegisterActivityTest extends AppTestCase {
    private static final String PHONE = "13800138000";

    private StandInServer server;
    private RegisterActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; getUrl returns the address actually in use.
        server = new StandInServer(0);
        server.start();
        Conts.PHONE_GETVCODE = server.getUrl() + "/api/PhoneGetVcode";
        Conts.PHONE_LOGIN = server.getUrl() + "/api/PhoneLogin";
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the main looper until the answer of the stand-in server has arrived. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds, idling the looper each round so the
        // answer's callbacks can run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Returns null when no toast has been shown yet, which keeps the waits polling instead of
        // throwing.
        return toast == null ? null : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the phone and asks for a code; returns the code the stand-in sent. */
    private String requestCode() throws InterruptedException {
        type(R.id.user_phone_edit, PHONE);
        activity.findViewById(R.id.vcode_btn).performClick();
        waitFor(() -> "验证码已发送".equals(toast()));
        TextView button = activity.findViewById(R.id.vcode_btn);
        // During the countdown the button is disabled and shows the seconds left.
        assertFalse(button.isEnabled());
        assertTrue(button.getText().toString().endsWith("秒后重新获取"));
        // The code the server issued for this phone, read back so the login can use it.
        return server.codeFor(PHONE);
    }

    @Test
    public void loginWithSentCodeStoresUserAndMineShowsIt() throws Exception {
        type(R.id.code_edite_text, requestCode());
        activity.findViewById(R.id.feedback_btn).performClick();
        waitFor(activity::isFinishing);

        assertEquals("注册成功", toast());
        assertTrue(SharedPUtils.getUserSuccess(activity));
        assertEquals(PHONE, SharedPUtils.getUserLogin(activity).getMobile());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_tab5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The name shown is built from the last four digits of 13800138000.
        assertEquals("用户8000", ((TextView) main.findViewById(R.id.userName)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_login_out).getVisibility());
    }

    @Test
    public void wrongCodeShowsServerMessage() throws Exception {
        String code = requestCode();
        // Picks a six-digit code that is sure to differ from the one sent.
        type(R.id.code_edite_text, code.equals("000000") ? "000001" : "000000");
        activity.findViewById(R.id.feedback_btn).performClick();
        waitFor(() -> "验证码错误".equals(toast()));

        assertFalse(activity.isFinishing());
        assertFalse(SharedPUtils.getUserSuccess(activity));

        // the code button comes back when the countdown ends
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(activity.findViewById(R.id.vcode_btn).isEnabled());
        assertEquals("重新获取验证码", ((TextView) activity.findViewById(R.id.vcode_btn)).getText().toString());
    }

    @Test
    public void errorPageForCodeRequestShowsFailure() throws Exception {
        // A local server that answers with an error page; only the code request is pointed at it.
        LoopbackServer page = new LoopbackServer(LoopbackServer.ERROR_PAGE);
        try {
            Conts.PHONE_GETVCODE = page.url() + "/api/PhoneGetVcode";
            type(R.id.user_phone_edit, PHONE);
            activity.findViewById(R.id.vcode_btn).performClick();
            waitFor(() -> "获取验证码失败,请重新获取".equals(toast()));
            assertFalse(activity.isFinishing());
        } finally {
            page.stop();
        }
    }

    @Test
    public void emptyPhoneAndEmptyCodeAreRefused() {
        activity.findViewById(R.id.vcode_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手机号码不能为空", toast());
        assertTrue(activity.findViewById(R.id.vcode_btn).isEnabled());

        type(R.id.code_edite_text, "123456");
        activity.findViewById(R.id.feedback_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("手机号码不能为空", toast());

        type(R.id.user_phone_edit, PHONE);
        type(R.id.code_edite_text, "");
        activity.findViewById(R.id.feedback_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("验证码不能为空", toast());

        assertFalse(activity.isFinishing());
        // Null, because the refused requests never reached the server.
        assertNull(server.codeFor(PHONE));
    }
}
