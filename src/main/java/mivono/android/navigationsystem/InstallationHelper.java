/*
 * Unpacks the assets bundled in the application package into an assets directory on internal or
 * external storage, and decides at start-up whether that is needed. OnStart either reports the
 * existing directory as ready or starts an Installer on a new thread. The Installer unpacks
 * through native code into a sibling "_temp" directory, removes stale entries, moves the new
 * entries into place and records their names in assets_list.txt. Its result is posted back through
 * a Handler bound to the creating thread, where success stores the chosen storage and the
 * package's modification time in ApplicationPreferences. Later starts compare that time to detect
 * an updated package.
 */
package mivono.android.navigationsystem;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import telvavik.TelvaVikControl;

final class InstallationHelper {

    /**
     * Inputs for one install pass; the storage kind travels with them so a result can be saved to
     * preferences or retried on other storage.
     */
    public static class CoreInstallationParams {
        String packagePath;
        String assetsPathInPackage;
        String absoluteInstallationDirectory;
        ApplicationPreferences.InstallationStorage installationStorage;

        private CoreInstallationParams() {}
    }

    public static class CoreInstallationResult {
        /**
         * Holds one of the UnpackAssetsResult codes; install replaces params with the pass's own
         * inputs.
         */
        public int code = UnpackAssetsResult.OK;
        CoreInstallationParams params = new CoreInstallationParams();

        private CoreInstallationResult() {}
    }

    /**
     * Codes returned by the native unpackAssets; install also sets FATAL_ERROR itself for
     * file-system failures.
     */
    public static class UnpackAssetsResult {
        static final int OK = 0;
        static final int NOT_ENOUGH_MEMORY = 1;
        static final int FATAL_ERROR = 2;

        private UnpackAssetsResult() {}
    }

    /**
     * onInstallationFailed may receive a null directory when the failure happens before an
     * installation directory is known.
     */
    public interface Listener {
        void onResourcesPreparationStarted();
        void onResourcesPreparationFinished();

        void onInstallationSucceeded(File assetsDirectory);
        void onInstallationFailed(File assetsDirectory, TelvaVikControl.ControlInitializationError error);
    }

    private static final String ASSETS_PATH_IN_PACKAGE = "assets/";
    private static final String TEMP_ASSETS_DIRECTORY_SUFFIX = "_temp";
    private static final String ASSETS_INSTALLATION_DIRECTORY_NAME = "assets";
    /**
     * Entry names removed as old assets when a directory has no saved assets_list.txt.
     */
    private static final String[] DEFAULT_ASSETS_FILE_NAMES =
            { "cacert.pem", "countries_synonyms.txt", "locale", "maps", "nonBackupable", "parasite_words.txt",
            "poi_categories.txt", "poi_synonyms.txt", "skins" };

    private final Context mContext;
    private final String mPackageCodePath;
    private final SdkConfig mSdkConfig;
    private final ApplicationPreferences mApplicationPreferences;
    private final Listener mListener;
    /**
     * Created on the thread that builds the helper, so posted results and listener callbacks run
     * on that thread's Looper; that thread must have one.
     */
    private final Handler mHandler = new Handler();
    /**
     * Keeps onResourcesPreparationStarted to a single call when an internal install is retried on
     * external storage.
     */
    private boolean resourcesPreparationHasBeenStarted = false;

    /**
     * Returns the storage root itself rather than its "assets" subfolder; install deletes the
     * listed entries there before unpacking.
     */
    private static File getOldApplicationInstallationDirectory(Context context, ApplicationPreferences.InstallationStorage installationStorage) {
        switch (installationStorage) {
            case INTERNAL:
                return context.getFilesDir();
            case EXTERNAL:
                return context.getExternalFilesDir(null);
            default:
                return null;
        }
    }

    /**
     * Returns null for NONE, and for EXTERNAL when the external files directory is unavailable.
     */
    public static File getApplicationInstallationDirectory(Context context, ApplicationPreferences.InstallationStorage installationStorage) {
        switch (installationStorage) {
            case INTERNAL:
                return new File(context.getFilesDir(), ASSETS_INSTALLATION_DIRECTORY_NAME);
            case EXTERNAL:
                File externalFilesDir = context.getExternalFilesDir(null);
                return externalFilesDir != null ? new File(externalFilesDir, ASSETS_INSTALLATION_DIRECTORY_NAME) : null;
            default:
                return null;
        }
    }

    /**
     * Each of the three entries must exist and list at least one child; a plain file lists as null
     * and so also counts as corrupted.
     */
    public static boolean areAssetsCorrupted(File assetsDirectory) {
        final String[] ASSETS_FILE_NAMES = {"icudata", "maps", "skins"};
        for (String assertName : ASSETS_FILE_NAMES) {
            File asserFile = new File(assetsDirectory, assertName);
            if (!asserFile.exists()) {
                return true;
            }
            String[] files = asserFile.list();
            if (files == null || files.length == 0) {
                return true;
            }
        }
        return false;
    }

    public class Installer implements Runnable {
        private final CoreInstallationParams params;

        public Installer(CoreInstallationParams params) {
            this.params = params;
        }

        @Override
        public void run() {
            final CoreInstallationResult result = install(params);

            // The install runs on the worker thread, but its result is handled on the Handler's
            // thread so that preferences and listener calls are not made from the worker.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    processCoreInstallationResult(result);
                }
            });
        }

        private CoreInstallationResult install(CoreInstallationParams params) {
            // Entries are taken from the saved list in the root directory, or from the defaults
            // when none is saved.
            File oldInstallationDirectory = getOldApplicationInstallationDirectory(mContext, params.installationStorage);
            Set<String> oldAssetNames = AssetNamesHelper.getAssetNames(oldInstallationDirectory);
            removeOldAssets(oldInstallationDirectory, oldAssetNames);

            final CoreInstallationResult result = new CoreInstallationResult();
            result.params = params;

            Logger.LogI(String.format("Unpacking assets, packagePath: '%s',assetsPathInPackage: '%s',absoluteInstallationDirectory: '%s'",
                    params.packagePath,
                    params.assetsPathInPackage,
                    params.absoluteInstallationDirectory));

            // For example, ".../files/assets" unpacks into ".../files/assets_temp". It is cleared
            // first so leftovers of an earlier pass don't mix in, and failing to clear it is
            // fatal.
            File tempInstallationDirectory = new File(params.absoluteInstallationDirectory + TEMP_ASSETS_DIRECTORY_SUFFIX);
            if (!deleteRecursively(tempInstallationDirectory)) {
                result.code = UnpackAssetsResult.FATAL_ERROR;
                return result;
            }

            try {
                // Any non-OK code, NOT_ENOUGH_MEMORY included, reaches the catch block, which sets
                // the code to FATAL_ERROR.
                result.code = unpackAssets(params.packagePath, params.assetsPathInPackage,tempInstallationDirectory.getCanonicalPath());
                if (result.code != UnpackAssetsResult.OK) {
                    throw new IOException();
                }

                File installationDirectory = new File(params.absoluteInstallationDirectory);
                if (!installationDirectory.exists() && !installationDirectory.mkdirs()) {
                    throw new IOException();
                }

                // Only listed names missing from the new unpack are removed here: a saved list
                // {maps, skins, old} against a new {maps, skins} deletes just "old".
                Set<String> tempAssetNames = new HashSet<>(Arrays.asList(tempInstallationDirectory.list()));
                Set<String> assetsForRemove = AssetNamesHelper.getAssetNames(installationDirectory);
                assetsForRemove.removeAll(tempAssetNames);
                if (!removeOldAssets(installationDirectory, assetsForRemove)) {
                    throw new IOException();
                }

                for (File assetFile : tempInstallationDirectory.listFiles()) {
                    File newAssetFile = new File(installationDirectory, assetFile.getName());
                    // Each entry is replaced by deleting the existing one and then renaming the
                    // unpacked one over it; either failing aborts with FATAL_ERROR.
                    if (!deleteRecursively(newAssetFile) || !assetFile.renameTo(newAssetFile)) {
                        throw new IOException();
                    }
                }

                tempInstallationDirectory.delete();
                // The saved list becomes the set of stale names used by the next install pass in
                // this directory.
                AssetNamesHelper.saveAssetNames(tempAssetNames, installationDirectory);
            } catch (IOException e) {
                result.code = UnpackAssetsResult.FATAL_ERROR;
            } finally {
                // Also runs after a failure, so a half-unpacked temporary tree is removed.
                deleteRecursively(tempInstallationDirectory);
            }

            return result;
        }

        /**
         * A missing directory counts as success; removal stops at the first entry that cannot be
         * deleted and reports false.
         */
        public boolean removeOldAssets(File directory, Set<String> oldAssetNames) {
            if (directory == null || !directory.exists()) {
                return true;
            }
            Logger.LogI("Removing old assets in " + directory.getPath());
            for (String name : oldAssetNames) {
                File assetFile = new File(directory, name);
                if (assetFile.exists()) {
                    Logger.LogI("Removing " + assetFile.getPath());
                    if (!deleteRecursively(assetFile)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }

    private InstallationHelper(Context context, SdkConfig sdkConfig, ApplicationPreferences applicationPreferences, Listener listener) {
        this.mContext = context;
        this.mPackageCodePath = context.getPackageCodePath();
        this.mSdkConfig = sdkConfig;
        this.mApplicationPreferences = applicationPreferences;
        this.mListener = listener;
    }

    public static void OnStart(@NonNull Context context, @NonNull SdkConfig sdkConfig,
                               @NonNull ApplicationPreferences applicationPreferences, @NonNull Listener listener) {
        new InstallationHelper(context, sdkConfig, applicationPreferences, listener).onStart();
    }

    /**
     * A directory is reused only when the recorded storage is set, its directory exists, the
     * package file is unchanged and the key asset folders are not empty; otherwise assets are
     * reinstalled.
     */
    private void onStart() {
        if (!isCoreApplicationInstalled()) {
            installCoreApplication();
        } else {
            File installationDirectory =
                    getApplicationInstallationDirectory(mContext, mApplicationPreferences.applicationInstallationStorage);

            if (installationDirectory == null || !installationDirectory.isDirectory()) {
                // Clearing the storage lets selectApplicationInstallationStorage choose afresh
                // rather than return the vanished location.
                mApplicationPreferences.applicationInstallationStorage = ApplicationPreferences.InstallationStorage.NONE;
                installCoreApplication();
            } else if ( hasApplicationBeenUpdated() || areAssetsCorrupted(installationDirectory)) {
                installCoreApplication();
            } else {
                mListener.onInstallationSucceeded(installationDirectory);
            }
        }
    }

    private boolean isCoreApplicationInstalled() {
        return mApplicationPreferences.applicationInstallationStorage != ApplicationPreferences.InstallationStorage.NONE;
    }

    private boolean hasApplicationBeenUpdated() {
        // Any difference in the package file's modification time, earlier or later, counts as an
        // update.
        return mApplicationPreferences.applicationPackageLastModificationTime != getApplicationPackageLastModificationTime();
    }

    private long getApplicationPackageLastModificationTime() {
        File applicationPackageFile = new File(mPackageCodePath);
        return applicationPackageFile.lastModified();
    }

    private boolean isExternalStorageAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private void installCoreApplication() {
        try {
            // The IOException comes from resolving canonical paths while checking whether the
            // package sits on external storage.
            installCoreApplication(selectApplicationInstallationStorage(shouldInstallCoreApplicationToExternalStorage()));
        } catch (IOException e) {
            e.printStackTrace();
            Logger.LogE("Exception: " + e.toString());
            mListener.onInstallationFailed(null, TelvaVikControl.ControlInitializationError.UnknownError);
        }
    }

    private void installCoreApplication(ApplicationPreferences.InstallationStorage installationStorage) {
        Logger.LogI("Core installer start");

        final CoreInstallationParams params = new CoreInstallationParams();
        // Parameters are prepared on the calling thread, so a failure here is reported at once
        // with a null directory and no thread is started.
        try {
            params.packagePath = mPackageCodePath;
            params.assetsPathInPackage = ASSETS_PATH_IN_PACKAGE;
            params.installationStorage = installationStorage;

            File installationDirectory = getApplicationInstallationDirectory(mContext, installationStorage);
            if (installationDirectory == null) {
                Logger.LogE("installationDirectory == null");
                mListener.onInstallationFailed(null, TelvaVikControl.ControlInitializationError.UnknownError);
                return;
            }

            params.absoluteInstallationDirectory = installationDirectory.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
            Logger.LogE("Exception: " + e.toString());
            mListener.onInstallationFailed(null, TelvaVikControl.ControlInitializationError.UnknownError);
            return;
        }

        if (!resourcesPreparationHasBeenStarted) {
            mListener.onResourcesPreparationStarted();
            resourcesPreparationHasBeenStarted = true;
        }

        new Thread(new Installer(params)).start();
    }

    private void processCoreInstallationResult(CoreInstallationResult result) {
        Logger.LogI("Core installer end");

        // Failure callbacks get the directory this pass targeted, while success reports the
        // directory recomputed from the storage that processSuccessfulCoreInstallation has just
        // saved.
        File assetsDirectory = new File(result.params.absoluteInstallationDirectory);

        switch (result.code) {
            case UnpackAssetsResult.OK:
                processSuccessfulCoreInstallation(result);
                mListener.onResourcesPreparationFinished();
                mListener.onInstallationSucceeded(getApplicationInstallationDirectory(mContext, mApplicationPreferences.applicationInstallationStorage));
                break;
            case UnpackAssetsResult.NOT_ENOUGH_MEMORY:
                // An internal install that reports lack of space is retried once on external
                // storage; a failing external install is final.
                if (result.params.installationStorage == ApplicationPreferences.InstallationStorage.INTERNAL) {
                    installCoreApplication(ApplicationPreferences.InstallationStorage.EXTERNAL);
                } else {
                    mListener.onInstallationFailed(assetsDirectory, TelvaVikControl.ControlInitializationError.NotEnoughSpace);
                }
                break;
            default:
                Logger.LogE("invalid result: " + result.code);
                mListener.onInstallationFailed(assetsDirectory, TelvaVikControl.ControlInitializationError.UnknownError);
                break;
        }
    }

    private void processSuccessfulCoreInstallation(CoreInstallationResult result) {
        // Must run before onInstallationSucceeded, because that call reads the installation
        // directory from these preferences.
        mApplicationPreferences.applicationInstallationStorage = result.params.installationStorage;
        mApplicationPreferences.applicationPackageLastModificationTime = getApplicationPackageLastModificationTime();
        mApplicationPreferences.save();
    }

    private boolean shouldInstallCoreApplicationToExternalStorage() throws IOException {
        return isApplicationPackageOnExternalStorage();
    }

    private boolean isApplicationPackageOnExternalStorage() throws IOException {
        return isPathOnExternalStorage(new File(mPackageCodePath));
    }

    private boolean isPathOnExternalStorage(File path) throws IOException {
        if (!isExternalStorageAvailable()) {
            return false;
        }

        // Compares canonical paths by prefix, so symbolic links in either path don't affect the
        // result.
        return path.getCanonicalPath().startsWith(Environment.getExternalStorageDirectory().getCanonicalPath());
    }

    private ApplicationPreferences.InstallationStorage selectApplicationInstallationStorage(boolean tryToInstallOnExternalStorage) {
        // A storage kind already recorded always wins; this keeps a retry from onStart on the same
        // storage.
        if (mApplicationPreferences.applicationInstallationStorage != ApplicationPreferences.InstallationStorage.NONE) {
            return mApplicationPreferences.applicationInstallationStorage;
        }

        // External is chosen only when the package itself is on external storage and an external
        // files directory exists.
        if (tryToInstallOnExternalStorage && mContext.getExternalFilesDir(null) != null) {
            return ApplicationPreferences.InstallationStorage.EXTERNAL;
        } else {
            return ApplicationPreferences.InstallationStorage.INTERNAL;
        }
    }

    private native int unpackAssets(String packagePath, String inPackagePath, String absoluteDirectoryPath);

    /**
     * Deletes children depth-first and stops at the first failure, which can leave a partly
     * deleted tree; a null or missing file counts as deleted.
     */
    private static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    if (!deleteRecursively(child)) {
                        return false;
                    }
                }
            }
        }

        return file.delete();
    }

    public static class AssetNamesHelper {
        private static final String ASSETS_LIST_FILE_NAME = "assets_list.txt";

        private AssetNamesHelper() {}

        /**
         * Returns a new mutable set, which install narrows with removeAll; an unreadable list file
         * falls back to the defaults.
         */
        public static Set<String> getAssetNames(File assetsDirectory) {
            File oldAssetNamesFile = new File(assetsDirectory, ASSETS_LIST_FILE_NAME);
            if (oldAssetNamesFile.exists()) {
                try {
                    return getAssetNamesFromFile(oldAssetNamesFile);
                } catch (IOException e) { /*NOP*/ }
            }
            return new HashSet<>(Arrays.asList(DEFAULT_ASSETS_FILE_NAMES));
        }

        /**
         * Overwrites any previous list, writing one name per line.
         */
        public static void saveAssetNames(Iterable<String> assetNames, File assetsDirectory) throws IOException {
            BufferedWriter oldAssetNamesWriter = null;

            try {
                oldAssetNamesWriter = new BufferedWriter(new FileWriter(new File(assetsDirectory, ASSETS_LIST_FILE_NAME)));
                for (String name : assetNames) {
                    oldAssetNamesWriter.write(name);
                    oldAssetNamesWriter.newLine();
                }
                oldAssetNamesWriter.close();
            } finally {
                if (oldAssetNamesWriter != null) {
                    try {
                        oldAssetNamesWriter.close();
                    } catch (IOException e) { /*NOP*/ }
                }
            }
        }

        /**
         * Each line is one name; duplicate lines collapse in the set.
         */
        private static Set<String> getAssetNamesFromFile(File file) throws IOException {
            Set<String> result = new HashSet<>();

            BufferedReader assetNamesReader = null;
            try {
                assetNamesReader = new BufferedReader(new FileReader(file));
                String line = assetNamesReader.readLine();
                while (line != null) {
                    result.add(line);
                    line = assetNamesReader.readLine();
                }
            } finally {
                if (assetNamesReader != null) {
                    try {
                        assetNamesReader.close();
                    } catch (IOException e) { /*NOP*/ }
                }
            }

            return result;
        }
    }
}
