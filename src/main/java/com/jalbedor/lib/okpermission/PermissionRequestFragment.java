/*
 * Runs one runtime-permission request on behalf of its host activity. The caller fills in
 * permissions, callbacks and fragmentManager before the fragment resumes. On its first resume the
 * fragment can attach a panel to the activity's window that lists each permission's name and
 * rationale, then it asks through EasyPermissions. Results go through EasyPermissions to
 * onPermissionsGranted or onPermissionsDenied. Each ending path detaches the panel, runs one
 * callback and removes the fragment.
 */
package com.jalbedor.lib.okpermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalbedor.lib.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionRequestFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    /**
     * 代表此次申请
     */
    private int mRequestCode;
    private String[] permissions = null;
    /**
     * Makes sure onResume issues the request only once for each setPermissions call;
     * setPermissions resets it to false.
     */
    private boolean hasCalled = false;
    /**
     * Parallel with permissionsRationale by index; both are null when no panel is wanted.
     */
    private String[] permissionsName;
    private String[] permissionsRationale;
    /**
     * Non-null only while the panel is attached to windowManager; every removal path nulls it so
     * the view is never removed twice.
     */
    private View rationalView;
    private WindowManager windowManager;
    /**
     * These three are package-private and are not set in this class; a result arriving while one
     * is null throws NullPointerException.
     */
    PermissionLauncher.PermissionSuccess permissionSuccessCallBack;
    PermissionLauncher.PermissionFail permissionFailCallBack;
    FragmentManager fragmentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds one row per entry in permissionsName, taking the rationale at the same index, so two
     * names give two rows; setPermissions guarantees both arrays have equal length.
     */
    protected View createRationalView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View rational = inflater.inflate(R.layout.request_permission_rationale, null, false);
        ViewGroup rootView = rational.findViewById(R.id.rational_root);
        // Clears any children the container layout already holds, so only the generated rows
        // appear.
        rootView.removeAllViews();
        int rationalCount = permissionsName != null && permissionsName.length >= 1 ? permissionsName.length : 0;
        for (int i = 0; i < rationalCount; i++) {
            View rationalViewItem = inflater.inflate(R.layout.request_permission_rationale_item, rootView, false);
            TextView permissionNameView = rationalViewItem.findViewById(R.id.permission_name);
            TextView permissionRationalView = rationalViewItem.findViewById(R.id.permission_rational);
            permissionNameView.setText(permissionsName[i]);
            permissionRationalView.setText(permissionsRationale[i]);
            rootView.addView(rationalViewItem);
        }
        return rational;
    }

    /**
     * Accepts either both name arrays null (no panel) or both non-empty with equal length;
     * anything else throws. For example, two names with one rationale, or two empty arrays, both
     * throw, but only after mRequestCode has already been overwritten. The permissions array
     * itself is not checked.
     */
    void setPermissions(int requestCode, String[] permissions, String[] permissionsName,
                        String[] permissionsRational) {
        this.mRequestCode = requestCode;
        if (permissionsName != null && permissionsRational != null && permissionsName.length > 0 && permissionsRational.length > 0 && permissionsName.length == permissionsRational.length) {
            this.permissions = permissions;
            this.permissionsName = permissionsName;
            this.permissionsRationale = permissionsRational;
            hasCalled = false;
        } else if (permissionsName == null && permissionsRational == null) {
            this.permissions = permissions;
            hasCalled = false;
        }else {
            throw new IllegalArgumentException("permissionsName and permissionsRational must have same length");
        }
    }

    /**
     * Returns false at the first permission not granted and true when all are, including for an
     * empty array; permissions must already be set, since iterating a null array throws.
     */
    boolean checkPermission(@NonNull Context context) {
        for (String per : permissions) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment re-created by the system, e.g. after a rotation, was never given permissions
        // or callbacks, so it asks nothing.
        if (!hasCalled && permissions != null) {
            hasCalled = true;
            // The panel is built only when names were supplied.
            rationalView = hasRational() ? createRationalView() : null;
            if (rationalView != null) {
                windowManager = getActivity().getWindowManager();
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Leaves 16dp of margin on each side: a 1080px-wide screen at density 3 gives 1080
                // - 96 = 984px.
                layoutParams.width = displayMetrics.widthPixels - (int) (displayMetrics.density * 32);
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.TOP;
                // The panel lives in the activity's window, not in the fragment's view, so
                // removing the fragment does not remove it; each result path must call removeView
                // itself.
                windowManager.addView(rationalView, layoutParams);
            }
            EasyPermissions.requestPermissions(this, "需要权限才能继续使用该功能", mRequestCode, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions splits the results into granted and denied lists and calls the two
        // callbacks below with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    boolean hasRational() {
        return permissionsName != null && permissionsName.length >= 1;
    }

    private void responsePermissionResult(Map<String, Boolean> permissionResult) {
        if (rationalView != null) {
            if (windowManager != null) {
                windowManager.removeView(rationalView);
            }
            rationalView = null;
        }
        Set<String> permissions = permissionResult.keySet();
        List<String> deniedPermissions = new ArrayList<>(permissions.size());
        for (String per : permissions) {
            Boolean granted = permissionResult.get(per);
            if (Boolean.FALSE.equals(granted)) {
                deniedPermissions.add(per);
            }
        }
        if (deniedPermissions.isEmpty()) {
            permissionSuccessCallBack.onGranted();
        } else {
            permissionFailCallBack.onDenied(deniedPermissions);
        }
        fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Results carrying another request code are ignored and leave the fragment and its panel
        // in place. A partial grant is left to onPermissionsDenied, which EasyPermissions calls
        // next with the denied ones.
        if (requestCode == mRequestCode && perms.size() == permissions.length) {
            // The panel is detached before the success callback runs, so the caller never sees it
            // still on screen.
            if (rationalView != null && windowManager != null) {
                windowManager.removeView(rationalView);
                rationalView = null;
            }
            permissionSuccessCallBack.onGranted();
            // commitAllowingStateLoss lets the removal go through even if the activity has already
            // saved its state, where a plain commit would throw.
            fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == mRequestCode) {
            // True when at least one denied permission can no longer be requested again, so asking
            // again is pointless and only system settings can grant it.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(getActivity()).setTitle("权限请求")
                                .setMessage("需要在设置中开启权限才能正常使用功能")
                                .setPositiveButton("去设置", (dialog, which) -> {
                                    if (rationalView != null && windowManager != null) {
                                        windowManager.removeView(rationalView);
                                        rationalView = null;
                                    }
                                    // On this path the fail callback is not called; the caller
                                    // only learns the outcome by checking again later, for example
                                    // through checkPermission.
                                    fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
                                    PermissionLauncher.openAppDetailSettings(getContext());
                                }).setNegativeButton("取消", (dialog, which) -> {
                                    if (rationalView != null && windowManager != null) {
                                        windowManager.removeView(rationalView);
                                        rationalView = null;
                                    }
                                    permissionFailCallBack.onDenied(perms);
                                    fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
                                })
                                // Cancelling, by the back key or a touch outside, takes the 取消 path.
                                .setOnCancelListener(dialog -> ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                // Button colours are applied after show(), and any failure is ignored, leaving the
                // default colours.
                try {
                    int blue = ContextCompat.getColor(getContext(), R.color.common_blue);
                    int grey = ContextCompat.getColor(getContext(), R.color.dialog_cancel_color);
                    if (alertDialog.getButton(DialogInterface.BUTTON_POSITIVE) != null){
                        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(blue);
                    }
                    if (alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE) != null){
                        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(grey);
                    }
                } catch (Exception ignore) {
                }
            } else {
                // Denied without a permanent refusal: the caller gets the denied list at once and
                // can ask again later.
                if (rationalView != null && windowManager != null) {
                    windowManager.removeView(rationalView);
                    rationalView = null;
                }
                permissionFailCallBack.onDenied(perms);
                fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
