/*
 * Tests the more-settings screen: deleting the account, opening the web-page and feedback rows,
 * the version text, and logging out. Login state is written through SharedPUtils before an
 * activity is built, and the logout row's visibility follows that state. Each flow asserts that
 * the stored login flag and mobile number are cleared and that the activity finishes.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.ui.view.DeleteUserTipDialog;
import com.jalbedor.baselibrary.activity.CommonWebViewActivity;
import com.jalbedor.login.ui.utils.SharedPUtils;
import com.jalbedor.snmi_sugg.SuggestionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

public class MoreSettingActivityTest extends AppTestCase {

    @Test
    public void deleteAccountClearsLoginAndHourlyRecords() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPUtils.setUserLogin(app, "10001", "用户8000", "", "", "13800138000");
        // The user record and the success flag are stored separately and read back separately, so
        // both must be set.
        SharedPUtils.setUserSuccess(app, true);
        for (int i = 0; i < 2; i++) {
            HourlyWorkBean bean = new HourlyWorkBean();
            // Two records one day apart (86400000 ms), each with an epoch-millisecond string time,
            // so the delete must clear more than a single row.
            bean.setTime(String.valueOf(System.currentTimeMillis() - i * 86400000L));
            bean.setPrice(new BigDecimal("20"));
            bean.setWorkTime(8f);
            DB.workDao().insert(bean);
        }
        MoreSettingActivity activity = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        // Visible only because a login was stored before setup; the other test sees the row gone
        // without one.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_out).getVisibility());

        activity.findViewById(R.id.rl_delete_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete row opens a confirmation dialog first, and its left button confirms.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteUserTipDialog);
        dialog.findViewById(R.id.bt_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After confirming, the work table is empty, the success flag is false, the mobile reads
        // back as empty text and the screen is closing.
        assertTrue(DB.workDao().select().isEmpty());
        assertFalse(SharedPUtils.getUserSuccess(app));
        assertEquals("", SharedPUtils.getUserLogin(app).getMobile());
        assertTrue(activity.isFinishing());
    }

    private static Intent open(MoreSettingActivity activity, int row, Class<?> screen) {
        // Each call consumes one started intent, so the calls must follow the clicks in order. The
        // intent is returned so its extras can be checked.
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void rowsShowVersionOpenPagesAndLogOut() {
        Context app = RuntimeEnvironment.getApplication();
        MoreSettingActivity activity = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.login_out).getVisibility());
        assertEquals("1.0.1", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("https://beian.miit.gov.cn/", open(activity, R.id.rl_ipc, CommonWebViewActivity.class).getStringExtra("url"));
        assertEquals("隐私政策", open(activity, R.id.privacy_service, CommonWebViewActivity.class).getStringExtra("title"));
        assertEquals("用户协议", open(activity, R.id.user_service, CommonWebViewActivity.class).getStringExtra("title"));
        // The feedback screen receives the calling screen's class name under "clzName".
        assertEquals(MoreSettingActivity.class.getName(), open(activity, R.id.rl_feedback, SuggestionActivity.class).getStringExtra("clzName"));

        SharedPUtils.setUserLogin(app, "10001", "用户8000", "", "", "13800138000");
        SharedPUtils.setUserSuccess(app, true);
        // A new instance is built after storing the login, so its setup sees the logged-in state
        // and shows the logout row.
        activity = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        activity.findViewById(R.id.login_out).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPUtils.getUserSuccess(app));
        assertEquals("", SharedPUtils.getUserLogin(app).getMobile());
        assertTrue(activity.isFinishing());
    }
}
