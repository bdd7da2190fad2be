package com.jalbedor.lib.okpermission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class PermissionLauncher {

    public interface PermissionSuccess {
        void onGranted();
    }

    public interface PermissionFail {
        void onDenied(List<String> deniedPermissions);
    }

    /**
     * Runs one permission request for the activity. Names and rationales are both null or of the
     * same length; the fragment asks, reports one outcome and then removes itself.
     */
    public static void request(FragmentActivity activity, int requestCode, String[] permissions,
                               String[] permissionsName, String[] permissionsRational,
                               PermissionSuccess success, PermissionFail fail) {
        PermissionRequestFragment fragment = new PermissionRequestFragment();
        fragment.setPermissions(requestCode, permissions, permissionsName, permissionsRational);
        fragment.permissionSuccessCallBack = success;
        fragment.permissionFailCallBack = fail;
        fragment.fragmentManager = activity.getSupportFragmentManager();
        fragment.fragmentManager.beginTransaction().add(fragment, "permission").commitAllowingStateLoss();
    }

    /**
     * Opens this app's page in the system settings, where the user can grant permissions by hand.
     */
    public static void openAppDetailSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
