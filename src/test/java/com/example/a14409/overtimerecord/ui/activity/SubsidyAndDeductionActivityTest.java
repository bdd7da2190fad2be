/*
 * Checks that the subsidy and deduction editor refuses an item that has a name but no amount: it
 * shows a toast, stays open and stores nothing. The month "202001" passed in the intent is reused
 * as the key when querying stored price types.
 */
package com.example.a14409.overtimerecord.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;
import com.example.a14409.overtimerecord.utils.OvertimeSql;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SubsidyAndDeductionActivityTest extends AppTestCase {

    @Test
    public void emptyAmountIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubsidyAndDeductionActivity.class)
                .putExtra("priceType", 1).putExtra("date", "202001");
        SubsidyAndDeductionActivity activity = Robolectric.buildActivity(SubsidyAndDeductionActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_name)).setText("迟到");
        // The toast is read without idling the looper, so the refusal is shown synchronously
        // within the click.
        activity.findViewById(R.id.tv_save).performClick();

        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("请输入金额", toast.getText().toString());
        assertFalse(activity.isFinishing());
        // No price type exists for the month key the intent carried.
        assertTrue(OvertimeSql.getOvertimeSql().getPriceTypes(activity, "202001").isEmpty());
    }
}
