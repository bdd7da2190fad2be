/*
 * Exercises PermissionLauncher.request in a FragmentActivity, asking for camera and microphone
 * together. Each test either grants both up front or answers the system prompt through answer,
 * which replays the last request with a chosen camera result and a refused microphone. Outcomes
 * are read from the granted counter, the denied list, the rationale panel found among the window
 * views, the latest dialog, and the fragment tagged "permission", which must be gone once a
 * request ends. Tests that want a plain denial set rationale flags before refusing; without those
 * flags a refusal brings up the settings prompt.
 */
package com.jalbedor.lib.okpermission;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.a14409.overtimerecord.AppTestCase;
import com.jalbedor.lib.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class PermissionRequestFragmentTest extends AppTestCase {
    /**
     * Order matters: answer compares the requested list to this array element by element.
     */
    private static final String[] PERMS = {CAMERA, RECORD_AUDIO};

    private FragmentActivity activity;
    private int granted;
    /**
     * Stays null until the denied callback runs, so null means it never ran.
     */
    private List<String> denied;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void request(String[] names, String[] rationales) {
        // Request code 7; the callbacks count grants and keep the list of refused permissions.
        PermissionLauncher.request(activity, 7, PERMS, names, rationales, () -> granted++, perms -> denied = perms);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Walks every window root because the rationale panel sits in its own window; returns null
     * when no panel is showing.
     */
    private static ViewGroup panel() {
        for (View view : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (view.findViewById(R.id.rational_root) != null) {
                return view.findViewById(R.id.rational_root);
            }
        }
        return null;
    }

    private void deny() {
        answer(PackageManager.PERMISSION_DENIED);
    }

    /**
     * Only the camera result varies. The microphone answer is always a refusal, so no call here
     * can grant both.
     */
    private void answer(int camera) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(PERMS), Arrays.asList(asked.requestedPermissions));
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{camera, PackageManager.PERMISSION_DENIED});
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void grantedRequestCallsOnGrantedOnceAndRemovesItself() {
        // Granting before the request lets it finish without a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        request(new String[]{"相机", "麦克风"}, new String[]{"拍照记录", "录音"});
        assertEquals(1, granted);
        assertNull(denied);
        assertNull(panel());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }

    @Test
    public void deniedRequestCallsOnDeniedAndRemovesRationale() {
        request(new String[]{"相机", "麦克风"}, new String[]{"拍照记录", "录音"});
        // One row per permission, in the same order as the names.
        assertEquals(2, panel().getChildCount());
        assertEquals("麦克风", ((TextView) panel().getChildAt(1).findViewById(R.id.permission_name)).getText().toString());
        // After a first refusal the system still lets the app ask again
        for (String perm : PERMS) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
        }
        deny();
        assertEquals(Arrays.asList(PERMS), denied);
        assertEquals(0, granted);
        assertNull(panel());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }

    @Test
    public void partlyGrantedRequestCallsOnlyOnDenied() {
        // Null names and rationales are accepted.
        request(null, null);
        // Only the microphone is flagged, so its refusal is reported as a plain denial and the
        // granted camera is left out.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        answer(PackageManager.PERMISSION_GRANTED);
        assertEquals(0, granted);
        assertEquals(Arrays.asList(RECORD_AUDIO), denied);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }

    @Test
    public void closingTheSettingsPromptWithBackReportsDenied() {
        request(new String[]{"相机", "麦克风"}, new String[]{"拍照记录", "录音"});
        deny();
        // This is the prompt that follows a refusal with no rationale flag; leaving it with Back
        // must still report the denial.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(PERMS), denied);
        assertNull(panel());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }

    @Test
    public void rotatingDuringTheRequestDoesNotAskAgain() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        request(null, null);
        // Recreating mid-request must not make the restored fragment ask again, so the new
        // activity records no request.
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
    }

    @Test
    public void permanentlyDeniedOffersAppSettings() {
        request(null, null);
        deny();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Opening settings ends the request without calling the denied callback.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The package: URI points the details screen at this app.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        assertNull(denied);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }

    @Test
    public void namesAndRationalesMustMatch() {
        assertThrows(IllegalArgumentException.class,
                () -> request(new String[]{"相机", "麦克风"}, new String[]{"拍照记录"}));
        assertThrows(IllegalArgumentException.class, () -> request(new String[]{"相机"}, null));
        // A rejected call adds no fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("permission"));
    }
}
