package mivono.android.navigationsystem.internal;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * ATTENTION !<br>
 * This is an internal API. Please, DO NOT USE it, such API could be changed without any warnings !
 */
public final class Util
{
    private Util() {}

    /**
     * Copies the whole stream into the file, replacing its content, and closes the stream.
     */
    public static void copyFile(InputStream input, File destination) throws IOException
    {
        try (InputStream in = input; OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
    }

    public static int getBitmapByteCount(Bitmap bitmap)
    {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
