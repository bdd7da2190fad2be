/*
 * Checks that each of GoStoreDialog's three buttons closes it, and that only the two action
 * buttons run the callback passed to the constructor. The second test repeats this for a dialog
 * that is shown a second time.
 */
package com.example.a14409.overtimerecord.ui.view;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.example.a14409.overtimerecord.AppTestCase;
import com.example.a14409.overtimerecord.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class GoStoreDialogTest extends AppTestCase {

    @Test
    public void actionButtonsRunCallbackCloseOnlyDismisses() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // button id, times the callback must run
        int[][] cases = {{R.id.go_store_btn, 1}, {R.id.go_store_next, 1}, {R.id.go_store_close, 0}};
        for (int[] c : cases) {
            // A one-slot array, because the lambda cannot change a local int.
            int[] runs = {0};
            // A new dialog per case, so runs from one button never count toward another.
            GoStoreDialog dialog = new GoStoreDialog(activity, () -> runs[0]++);
            dialog.show();
            dialog.findViewById(c[0]).performClick();
            shadowOf(getMainLooper()).idle();
            assertEquals(c[1], runs[0]);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void aDialogShownAgainStillWorksAndClosesAgain() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] runs = {0};
        GoStoreDialog dialog = new GoStoreDialog(activity, () -> runs[0]++);
        dialog.show();
        dialog.findViewById(R.id.go_store_close).performClick();
        // Lets the dismissal finish before the same dialog is shown again.
        shadowOf(getMainLooper()).idle();
        dialog.show();
        dialog.findViewById(R.id.go_store_btn).performClick();
        shadowOf(getMainLooper()).idle();
        // One run only, because the close click before it added none.
        assertEquals(1, runs[0]);
        assertFalse(dialog.isShowing());
    }
}
