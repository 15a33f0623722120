/*
 * Shrinks an image file for upload by decoding it at a power-of-two sample size and saving it as
 * JPEG at the given quality; on failure the source path is returned.
 */
package com.mivalio.manager.util.imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 上传前压缩图片：长边缩到 1280 以内，按质量写成 jpg
 */
public class ImageCompress {
    private static final int MAX_SIDE = 1280;

    /**
     * @return 压缩后的文件路径；失败时返回原路径
     */
    public static String compressImage(String filePath, String targetPath, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        // Doubles until the long side divided by sample is 1280 or less: 4000x3000 gives 4000,
        // 2000, then 1000, so sample 4. A failed bounds read leaves sizes of -1 and sample 1.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        File target = new File(targetPath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (Exception e) {
            e.printStackTrace();
            return filePath;
        } finally {
            // Recycled whether or not the write worked, since only the file is handed back.
            bitmap.recycle();
        }
        return targetPath;
    }
}
