/*
 * Walks the archive's entries in order and checks each resolved path against the destination
 * before writing anything for it. It then creates the directory or copies the file's bytes in 1 KB
 * chunks. An IOException from any entry ends the loop, and files already extracted stay on disk.
 */
package com.galsavik.facerecognition.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {

    /**
     * Extracts the zip archive into the destination directory, rejecting entries that escape it.
     */
    public static void unzip(File fileZip, File destDir) throws IOException {
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        // Try-with-resources closes the archive even when an entry fails the check or a copy
        // throws.
        try (ZipFile zipFile = new ZipFile(fileZip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File newFile = new File(destDir, entry.getName());
                String canonicalPath = newFile.getCanonicalPath();
                // The separator is appended so a sibling folder such as /data/out2 cannot pass a
                // prefix test against /data/out. An entry like ../x resolves outside the
                // destination and stops the whole extraction.
                if (!canonicalPath.startsWith(destDir.getCanonicalPath() + File.separator)) {
                    throw new IOException("Unsafe entry detected: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    newFile.mkdirs();
                } else {
                    File parent = newFile.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    // If a file already exists at this path, it is overwritten.
                    try (InputStream in = zipFile.getInputStream(entry);
                         FileOutputStream out = new FileOutputStream(newFile)) {
                        byte[] buffer = new byte[1024];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                    }
                }
            }
        }
    }
}
