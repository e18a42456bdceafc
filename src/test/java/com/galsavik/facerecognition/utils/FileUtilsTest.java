/*
 * Checks that the model-files check becomes true only once a file named torrimex.zip exists in the
 * app's external files directory; an empty file is enough.
 */
package com.galsavik.facerecognition.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void modelFilesAreAvailableOnceTheArchiveIsInTheExternalFilesDir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(FileUtils.GetInstance().isTorrimexModelFilesAvailable(context));

        // createNewFile returns false if the file already exists, so this also asserts the test
        // started without it.
        assertTrue(new File(context.getExternalFilesDir(null), "torrimex.zip").createNewFile());
        assertTrue(FileUtils.GetInstance().isTorrimexModelFilesAvailable(context));
    }
}
