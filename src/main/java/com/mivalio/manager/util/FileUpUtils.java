/*
 * Resolves a Uri to a readable path. A file-scheme Uri returns its own path. Otherwise the
 * resolver's DATA column is used if it names a readable file; failing that, the content is copied
 * into the cache directory and the copy's path is returned. null comes back when the copy fails.
 */
package com.mivalio.manager.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把选择器返回的 Uri 变成可上传的本地文件路径
 */
public class FileUpUtils {

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // canRead rejects a DATA path the app cannot open, so that case falls through to
                // copying.
                if (data >= 0 && cursor.getString(data) != null && new File(cursor.getString(data)).canRead()) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) {
                    String displayName = cursor.getString(display);
                    // getName drops any directory part of the display name.
                    name = displayName == null ? null : new File(displayName).getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 无法直接读取时复制到缓存目录
        if (name == null) {
            // With no name from the cursor, the last path segment is used, or the current time in
            // milliseconds when there is none. A cache file with the same name is overwritten.
            name = uri.getLastPathSegment() == null ? String.valueOf(System.currentTimeMillis()) : new File(uri.getLastPathSegment()).getName();
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
