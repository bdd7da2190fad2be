/*
 * Robolectric tests of the main screen: the launcher hand-off from the splash activity, a
 * repeating "animateViewPager" message on the shared event bus that must stop once the activity is
 * torn down, and the bottom-bar items swapping the fragment in the content frame. The helper shown
 * asserts the colour of every tab label and returns the class of the fragment in the frame, so
 * each check covers both highlight and screen.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.ui.fragment.*;
import com.example.a14409.overtimerecord.utils.EventUtils;
import com.google.common.eventbus.Subscribe;

import org.junit.Test;
import org.robolectric.*;

import java.time.Duration;

public class MainActivityTest extends AppTestCase {

    /** The screen shown; only the label given has the selected colour. */
    private static Class<?> shown(MainActivity main, TextView label) {
        // All five labels are checked, not only the chosen one, so a tab that keeps its old
        // highlight also fails.
        for (TextView tab : new TextView[]{main.tv_tab1, main.tv_tab2, main.tv_tab3, main.tv_tab4, main.tv_tab5}) {
            int colour = main.getColor(tab == label ? R.color.color_bottom_select : R.color.color_bottom_normal);
            assertEquals(colour, tab.getCurrentTextColor());
        }
        // findFragmentById returns null when the frame is empty, and getClass would then throw.
        return main.getSupportFragmentManager().findFragmentById(R.id.mContentFrame).getClass();
    }

    @Test
    public void launcherHandsOffToTheCalendarScreen() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // getNextStartedActivity hands back the intent the splash screen started without running
        // it, so the test builds the main activity from that same intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs posted main-looper work, such as the fragment commit, before the frame is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(HourWorkCalendarFragment.class, shown(main, main.tv_tab1));
    }

    @Test
    public void theTickStopsWithTheScreen() {
        // A one-element array, so the anonymous subscriber can change a count held by the method.
        int[] ticks = {0};
        Object counter = new Object() {
            @Subscribe
            public void on(String message) {
                if (message.equals("animateViewPager")) ticks[0]++;
            }
        };
        // Registered before the activity exists so no tick is missed, and unregistered in finally
        // because the bus is static and shared by later tests.
        EventUtils.eventBus.register(counter);
        try {
            org.robolectric.android.controller.ActivityController<MainActivity> main =
                    Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
            // The count for this simulated window is fixed at two, so a change to the repeat delay
            // changes the expected number.
            assertEquals(2, ticks[0]);
            main.pause().stop().destroy();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(9));
            // The same window after destroy adds nothing, so the repeating callback must be
            // removed during pause, stop or destroy.
            assertEquals(2, ticks[0]);
        } finally {
            EventUtils.eventBus.unregister(counter);
        }
    }

    @Test
    public void barItemsSwitchScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View[] items = {main.ll_tab2, main.ll_tab4, main.ll_tab5, main.ll_tab1, main.ll_tab3};
        // The three arrays are parallel. The last entry taps the third bar item, yet it expects
        // the first label highlighted and the calendar screen.
        TextView[] labels = {main.tv_tab2, main.tv_tab4, main.tv_tab5, main.tv_tab1, main.tv_tab1};
        Class<?>[] screens = {MonthlyFragment.class, PlanFragment.class, MyFragment.class,
                HourWorkCalendarFragment.class, HourWorkCalendarFragment.class};
        for (int i = 0; i < items.length; i++) {
            items[i].performClick();
            // Idles after each tap so the fragment swap commits before shown reads the frame.
            shadowOf(getMainLooper()).idle();
            assertEquals(screens[i], shown(main, labels[i]));
        }
    }
}
