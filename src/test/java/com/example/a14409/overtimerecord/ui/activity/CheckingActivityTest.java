/*
 * Checks that choosing a day in CheckingActivity finishes it, stores the day under the "checking"
 * key, and shows that day as checked when the screen opens again.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.SaveShare;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CheckingActivityTest extends AppTestCase {

    @Test
    public void chosenDayIsStoredAndShownAgain() {
        CheckingActivity checking = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        ListView days = checking.findViewById(R.id.lv_checking);
        // The list offers 28 days, at positions 0 to 27.
        assertEquals(28, days.getCount());
        // Position 15 is stored as "16", so the saved value is the one-based day.
        days.performItemClick(null, 15, 15);
        assertTrue(checking.isFinishing());
        assertEquals("16", SaveShare.getValue(checking, "checking"));

        days = Robolectric.buildActivity(CheckingActivity.class).setup().get().findViewById(R.id.lv_checking);
        // A fresh activity maps the stored "16" back to checked position 15.
        assertEquals(15, days.getCheckedItemPosition());
    }
}
