/*
 * Hosts TodayFragment in a bare FragmentActivity and checks what it shows against rows written
 * straight into the database. The first test stores one hourly-work row and one deduction for the
 * current month, reads the five month figures, then steps one month forward and expects all zeros.
 * The second test puts a folder where the export picture goes, then checks that no toast appears
 * and that the export button stays visible. Both tests read views through the text helper, so
 * every id passed to it must resolve to a TextView.
 */
package com.example.a14409.overtimerecord.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PathUtils;
import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.bean.PriceTypeBean;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.HourlyWorkBean;
import com.example.a14409.overtimerecord.utils.DateUtils;
import com.example.a14409.overtimerecord.utils.OvertimeSql;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.util.Calendar;

/**
 * TodayFragment has no host in the code; a plain activity hosts it.
 */
public class TodayFragmentTest extends AppTestCase {

    @Test
    public void showsTheMonthTotalsAndStepsMonths() {
        // Midnight on the first day of the current month, so the work row and the deduction both
        // fall in the month the fragment opens on.
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        first.set(Calendar.HOUR_OF_DAY, 0);
        first.set(Calendar.MINUTE, 0);
        first.set(Calendar.SECOND, 0);
        first.set(Calendar.MILLISECOND, 0);
        HourlyWorkBean work = new HourlyWorkBean();
        work.setTime(String.valueOf(first.getTimeInMillis()));
        // Rate 12 for 2.5 hours with a subsidy of 1; these produce the figures asserted below.
        work.setPrice(new BigDecimal("12"));
        work.setWorkTime(2.5f);
        work.setSubsidyPrice(new BigDecimal("1"));
        DB.workDao().insert(work);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PriceTypeBean deduction = new PriceTypeBean();
        deduction.setPriceType(1);
        // The deduction is keyed by a yyyyMM month string, so it counts only toward that month.
        deduction.setDate(DateUtils.l2s(first.getTimeInMillis(), "yyyyMM"));
        deduction.setName("迟到");
        deduction.setPrice("4");
        OvertimeSql.getOvertimeSql().savePriceType(activity, deduction);

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TodayFragment()).commitNow();
        // Runs the posted main-looper work so the month figures are filled in before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateUtils.l2s(first.getTimeInMillis(), "yyyy-MM"), text(activity, R.id.data));
        // The order is month total, hours, hours money, subsidy, deduction. Hours money is 12 ×
        // 2.5 = 30.00, and the total is 30.00 + 1.00 − 4.00 = 27.00.
        assertEquals("27.00 2.50 30.00 1.00 4.00", figures(activity));

        activity.findViewById(R.id.the_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected label moves only after the click, to the month the right arrow opened,
        // which holds no rows.
        first.add(Calendar.MONTH, 1);
        assertEquals(DateUtils.l2s(first.getTimeInMillis(), "yyyy-MM"), text(activity, R.id.data));
        assertEquals("0.00 0.00 0.00 0.00 0.00", figures(activity));
    }

    @Test
    public void aPictureThatCannotBeWrittenIsNotReportedAsExported() {
        File file = new File(PathUtils.getExternalAppCachePath(), "temp_print.png");
        file.delete();
        // mkdirs returns true only when it creates the folder, so the delete above must clear any
        // earlier file first.
        assertTrue(file.mkdirs());  // a folder stands where the picture goes
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TodayFragment()).commitNow();
            activity.findViewById(R.id.tv_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_right).getVisibility());
        } finally {
            // Removes the empty folder again so that later tests can write the picture.
            file.delete();
        }
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String figures(FragmentActivity activity) {
        return text(activity, R.id.tv_month_top_money) + " " + text(activity, R.id.tv_month_center_hours) + " "
                + text(activity, R.id.tv_month_center_hours_money) + " " + text(activity, R.id.tv_month_center_subsidy) + " "
                + text(activity, R.id.tv_month_bottom_deduction);
    }
}
