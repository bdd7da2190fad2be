package com.example.a14409.overtimerecord.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.PunchSetBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class GuidePunchRuleActivityTest {

    private static void click(GuidePunchRuleActivity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    @Test
    public void chosenRuleIsSavedIntoTheFirstSetting() {
        PunchSetBean set = new PunchSetBean();
        set.setCompany(true);
        set.setRuleType(2);
        DB.punchDao().insertSet(set);
        GuidePunchRuleActivity activity = Robolectric.buildActivity(GuidePunchRuleActivity.class,
                new Intent().putExtra("page", "set")).setup().get();
        assertTrue(activity.findViewById(R.id.iv_check3).isSelected());
        click(activity, R.id.rl_check4);
        assertTrue(activity.findViewById(R.id.iv_check4).isSelected() && !activity.findViewById(R.id.iv_check3).isSelected());
        click(activity, R.id.rl_check2, R.id.tv_right);
        PunchSetBean saved = DB.punchDao().selectSet().get(0);
        assertTrue(saved.getRuleType() == 1 && saved.isCompany() && activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
