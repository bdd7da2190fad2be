package com.example.a14409.overtimerecord;

import com.blankj.utilcode.util.SPStaticUtils;
import com.example.a14409.overtimerecord.utils.HelpUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Runs a test under Robolectric after clearing what static helpers keep from the tests before it
 * in the same JVM: utilcode's preferences, ButterKnife's click switch (turned on again only by a
 * message that an ended test may have left on its looper) and the click guard's last time.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @Before
    public void clearStaticState() throws Exception {
        SPStaticUtils.clear();
        Field field = DebouncingOnClickListener.class.getDeclaredField("enabled");
        field.setAccessible(true);
        field.setBoolean(null, true);
        field = HelpUtils.class.getDeclaredField("lastClickTime");
        field.setAccessible(true);
        field.setLong(null, -1000L);
    }
}
