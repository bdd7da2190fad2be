package com.jalbedor.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Writes the image to the file, then inserts it into the system gallery; false when the file
     * could not be written
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, file.getName(), null);
        return true;
    }
}
