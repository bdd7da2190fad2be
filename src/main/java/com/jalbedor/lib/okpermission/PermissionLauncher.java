package com.jalbedor.lib.okpermission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

public class PermissionLauncher {

    public interface PermissionSuccess {
        void onGranted();
    }

    public interface PermissionFail {
        void onDenied(List<String> deniedPermissions);
    }

    /**
     * 打开本应用的系统设置页，让用户手动开启权限
     */
    public static void openAppDetailSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
