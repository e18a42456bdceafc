/*
 * Runs library setup as an Android ContentProvider, which the platform creates during application
 * startup. The static block loads the native library first, so the native setters work when
 * onCreate() calls them. onCreate() hands the connectivity service and a copied certificate bundle
 * path to native code, then gives the context and user config to Sdk. The query, insert, update,
 * delete and getType methods serve no data.
 */
package telvavik;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvavik.sdk.Sdk;

import mivono.android.navigationsystem.Logger;
import mivono.android.navigationsystem.R;
import mivono.android.navigationsystem.internal.Util;

import java.io.File;

/**
 * ATTENTION !<br>
 * This is an internal API. Please, DO NOT USE it, as it may be changed without notice.
 */
public final class LibraryInitProvider extends ContentProvider
{
    static{
        // Must run before any native method of this class is called.
        System.loadLibrary("NavigationSystem");
    }

    @Override
    public boolean onCreate(){
        Logger.LogD("LibraryInitProvider.onCreate()");
        Context context = getContext();
        // Connectivity and certificate setup are skipped when no context is available.
        if (null!=context){
            setConnectivityManager(context);
            setSslCertificatesPath(context);
        }

        Sdk.setApplicationContext(context);
        Sdk.loadUserConfig(context);

        Logger.LogD("LibraryInitProvider.onCreate() finished");
        // Returning true reports to the platform that the provider loaded.
        return true;
    }

    public final void setConnectivityManager(@NonNull Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null!=cm){
            // The Object cast routes the call to the private native overload.
            setConnectivityManager((Object)cm);
        }
    }

    public final void setSslCertificatesPath(@NonNull Context context){
        File certificatesFile = new File(context.getFilesDir(), "cacert.pem");
        try {
            // The raw resource is copied into the app's files directory as cacert.pem on each
            // startup.
            Util.copyFile(context.getResources().openRawResource(R.raw.cacert), certificatesFile);
        }
        catch (Exception copyException) {
            Logger.LogE("Failed to copy SSL certificates file: " + copyException.getMessage());
            // On a copy failure, native code never receives a certificate path.
            return;
        }
        setSslCertificatesPath(certificatesFile.getAbsolutePath());
    }

    private native void setConnectivityManager(Object cm);
    private native void setSslCertificatesPath(String certificatesPath);

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs){
        // The provider exposes no data, so every CRUD method returns 0 or null.
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri){
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values){
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder){
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs){
        return 0;
    }
}
