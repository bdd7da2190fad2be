package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

/**
 * A small replacement for AndroidAutoSize's AutoSize (not the real library), holding only the members
 * this project calls: scales density so the screen is as many dp wide as the design.
 */
public class AutoSize {

    /**
     * Design width in dp from the manifest meta-data "design_width_in_dp" (360 when absent), applied
     * to the activity's and the application's display metrics.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        int designWidth = 360;
        try {
            ApplicationInfo info = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                designWidth = info.metaData.getInt("design_width_in_dp", designWidth);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float density = (float) system.widthPixels / designWidth;
        float scaledDensity = density * system.scaledDensity / system.density;
        for (DisplayMetrics metrics : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(), system}) {
            metrics.density = density;
            metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
            metrics.scaledDensity = scaledDensity;
        }
    }
}
