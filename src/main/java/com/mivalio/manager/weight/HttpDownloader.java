/*
 * Streams a URL to a file in the public Downloads folder on a new thread for each call, without
 * reporting success or failure to the caller.
 */
package com.mivalio.manager.weight;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台下载文件到系统“Download”目录，文件名取链接的最后一段
 */
public class HttpDownloader {

    public void downloadFile3(final String url) {
        new Thread(() -> {
            HttpURLConnection conn = null;
            File file = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                // The name is the last path segment, query left out: path /files/report.pdf gives
                // report.pdf, and an existing file with that name is overwritten.
                String name = new File(new URL(url).getPath()).getName();
                if (name.isEmpty()) {
                    name = String.valueOf(System.currentTimeMillis());
                }
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                dir.mkdirs();
                // The input stream opens before file is set, so a failed connection leaves file
                // null and deletes nothing; a failure after that removes the partial file.
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file = new File(dir, name))) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (file != null) {
                    file.delete();
                }
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }).start();
    }
}
