/*
 * Drives TakePhotoPopWin for today's date. It picks the OTHER class, enters a rate, a subsidy and
 * a wheel time, and saves; then it opens the window again and switches that day to a leave record.
 * Saved rows are read back through the overtime DAO for that single day. The saved field counts
 * save callbacks across both windows.
 */
package com.example.a14409.overtimerecord.ui.view;

import static com.example.a14409.overtimerecord.ui.fragment.OvertimeFragmentTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.entity.DB;
import com.example.a14409.overtimerecord.entity.original.Overtime;
import com.example.a14409.overtimerecord.presenter.Constents;
import com.example.a14409.overtimerecord.utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

public class TakePhotoPopWinTest extends AppTestCase {

    /**
     * Bumped by each save callback; the test expects 1 after the first window and 2 after the
     * leave form.
     */
    private int saved;

    // OTHER takes the typed rate (in fen) plus the subsidy; 请假 swaps in the leave form, which
    // replaces the day's one row
    @Test
    public void otherRateSubsidyAndSwitchToLeave() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String date = Utils.getShowDate(new Date());
        // Start of the day, parsed back from the shown date and used as both ends of the database
        // query.
        long day = Utils.getStrDate(date).getTime();
        new TakePhotoPopWin(activity, date, v -> saved++).show();
        View pop = pop();
        click(pop, R.id.choice_classes_spinner);
        RecyclerView classes = pop.findViewById(R.id.take_pop_list);
        // Classes are listed in enum order, so OTHER's ordinal is also its adapter position.
        classes.findViewHolderForAdapterPosition(Constents.OverTime.OTHER.ordinal()).itemView.performClick();
        assertEquals("其他", text(pop, R.id.choice_classes_spinner));
        ((TextView) pop.findViewById(R.id.man_hour)).setText("25.5");
        ((TextView) pop.findViewById(R.id.money_subsidy)).setText("10");
        pickWheel(pop, R.id.wheel_view_hour, 2);
        pickWheel(pop, R.id.wheel_view_min, 30);
        // 2 hours 30 minutes is 2.5 hours, and 25.5 × 2.5 = 63.75; adding the subsidy of 10 gives
        // 73.75.
        assertEquals("73.75", text(pop, R.id.money));
        click(pop, R.id.btn_save);
        assertEquals(1, saved);
        Overtime row = DB.overtimeDao().selectTimeSpace(day, day).get(0);
        assertEquals(Constents.OverTime.OTHER.ordinal(), row.multiple);
        // The typed 25.5 is stored as 2550.
        assertEquals(2550, row.hourMoney);

        new TakePhotoPopWin(activity, date, v -> saved++).show();
        // Kept so the test can check that this window closes once the leave form takes over.
        Dialog form = ShadowDialog.getLatestDialog();
        // The second window loads the day's saved row, so the same amount shows.
        assertEquals("73.75", text(pop(), R.id.money));
        click(pop(), R.id.leave_form_spinner);
        click(pop(), R.id.bt_right);
        assertFalse(form.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RecordLeavePopWin);
        assertFalse(shown(pop(), R.id.btn_delete));
        click(pop(), R.id.record_btn_save);
        assertEquals(2, saved);
        List<Overtime> rows = DB.overtimeDao().selectTimeSpace(day, day);
        // Still one row: the leave record took the place of the overtime row.
        assertEquals(1, rows.size());
        assertEquals(Constents.OverTime_Type.LEAVE.ordinal(), rows.get(0).type);
    }
}
