package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.ui.view.DeleteUserTipDialog;
import com.jalbedor.login.ui.utils.SharedPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    @Test
    public void deleteAccountClearsLoginAndHourlyRecords() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPUtils.setUserLogin(app, "10001", "用户8000", "", "", "13800138000");
        SharedPUtils.setUserSuccess(app, true);
        for (int i = 0; i < 2; i++) {
            HourlyWorkBean bean = new HourlyWorkBean();
            bean.setTime(String.valueOf(System.currentTimeMillis() - i * 86400000L));
            bean.setPrice(new BigDecimal("20"));
            bean.setWorkTime(8f);
            DB.workDao().insert(bean);
        }
        MoreSettingActivity activity = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login_out).getVisibility());

        activity.findViewById(R.id.rl_delete_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteUserTipDialog);
        dialog.findViewById(R.id.bt_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(DB.workDao().select().isEmpty());
        assertFalse(SharedPUtils.getUserSuccess(app));
        assertEquals("", SharedPUtils.getUserLogin(app).getMobile());
        assertTrue(activity.isFinishing());
    }
}
