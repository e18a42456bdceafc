/*
 * Turns marker images from a Drawable or a File into RGBA ImageData on a shared background pool
 * and posts the result to a caller-supplied Handler. Each marker id maps to the AtomicBoolean
 * canceler of its latest load, so a new load for the same id cancels the previous one. A cancelled
 * load delivers null. Decoded file images are kept in a small LRU cache keyed by File and checked
 * against the file's size. One lock guards both the id map and the cache.
 */
package com.telvavik.sdk.internal;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.collection.LruCache;

import mivono.android.navigationsystem.NavigationSystem;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class MarkerImageLoader {
    /**
     * Counts entries, not bytes, because LruCache's default sizeOf returns 1.
     */
    private static final int FILE_CACHE_CAPACITY = 8;

    public interface Callback {
        void onFinished(@Nullable NavigationSystem.ImageData imageData);
    }

    private final LruCache<File, CachedImageData> cacheForImagesFromFiles
            = new LruCache<>(FILE_CACHE_CAPACITY);

    @SuppressLint("UseSparseArrays")
    private final HashMap<Long, AtomicBoolean> imagesBeingLoaded = new HashMap<>();

    private final Object lock = new Object();

    /**
     * Static, so every loader instance shares these two worker threads; extra loads wait in the
     * pool's queue.
     */
    private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(2);

    public void loadImage(final long id, final Drawable drawable, final Callback callback,
                          final Handler callbackHandler) {
        // Cancelling first makes an earlier load for this id deliver null instead of a stale
        // image. The new canceler is then registered under the lock before the task is queued.
        cancelImageLoading(id);
        final AtomicBoolean canceler = new AtomicBoolean();
        synchronized (lock) {
            imagesBeingLoaded.put(id, canceler);
        }
        EXECUTOR_SERVICE.execute(new Runnable() {
            @Override
            public void run() {
                doLoadImage(id, drawable, callback, callbackHandler, canceler);
            }
        });
    }

    public void loadImage(final long id, final File file, final Callback callback,
                          final Handler callbackHandler) {
        cancelImageLoading(id);
        final AtomicBoolean canceler = new AtomicBoolean();
        synchronized (lock) {
            imagesBeingLoaded.put(id, canceler);
        }
        EXECUTOR_SERVICE.execute(new Runnable() {
            @Override
            public void run() {
                doLoadImage(id, file, callback, callbackHandler, canceler);
            }
        });
    }

    private void doLoadImage(final long id, File file, final Callback callback,
                             final Handler handler, final AtomicBoolean canceler) {
        // The size is read before the cache lookup; a cached entry is reused only when it matches.
        final long fileSizeBytes = file.length();
        CachedImageData cached;
        synchronized (lock) {
            cached = cacheForImagesFromFiles.get(file);
        }
        NavigationSystem.ImageData imageData;
        if (cached != null && cached.fileSizeBytes == fileSizeBytes) {
            imageData = cached.imageData;
            // Cache hits still go through onImageDataLoaded, so the id entry is cleared and a
            // cancel still yields null.
            onImageDataLoaded(id, imageData, callback, handler, canceler);
            return;
        }
        // decodeFile returns null for a missing or undecodable file, which is delivered as a null
        // image.
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap != null) {
            // A null result is not cached.
            imageData = NavigationSystem.bitmapToRgbaBytes(bitmap, canceler);
            // If image is not null, then it was not canceled
            if (imageData != null) {
                synchronized (lock) {
                    cacheForImagesFromFiles.put(file, new CachedImageData(imageData,
                            fileSizeBytes));
                }
            }
        }
        else {
            imageData = null;
        }
        onImageDataLoaded(id, imageData, callback, handler, canceler);
    }

    private void doLoadImage(final long id, Drawable drawable, final Callback callback,
                             final Handler handler, final AtomicBoolean canceler) {
        // No caching on this path; the Drawable is converted on every call.
        NavigationSystem.ImageData imageData =
                NavigationSystem.drawableToRgbaBytes(drawable, canceler);
        onImageDataLoaded(id, imageData, callback, handler, canceler);
    }

    private void onImageDataLoaded(final long id,
                                   final @Nullable NavigationSystem.ImageData imageData,
                                   final Callback callback, Handler handler,
                                   final AtomicBoolean canceler) {
        synchronized (lock) {
            // The entry is removed only if it still holds this load's canceler. If a newer load
            // for the same id has replaced it, removing it would leave that newer load impossible
            // to cancel by id.
            if (imagesBeingLoaded.get(id) == canceler) {
                imagesBeingLoaded.remove(id);
            }
        }
        // The canceler is read on the handler's thread when the posted task runs. A cancel that
        // arrives after loading but before delivery therefore still turns the result into null.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFinished(
                        canceler.get() ? null : imageData);
            }
        });
    }

    public void cancelImageLoading() {
        synchronized (lock) {
            for (AtomicBoolean canceler : imagesBeingLoaded.values()) {
                canceler.set(true);
            }
            // After this, loads already running still finish and post their callbacks, but with
            // null.
            imagesBeingLoaded.clear();
        }
    }

    public void cancelImageLoading(long id) {
        AtomicBoolean canceler;
        synchronized (lock) {
             // Setting the flag outside the lock is enough, because the AtomicBoolean is read
             // without the lock.
             canceler = imagesBeingLoaded.remove(id);
        }
        if (canceler != null) {
            canceler.set(true);
        }
    }

    /**
     * Pairs decoded data with the file size recorded when it was cached.
     */
    public final class CachedImageData {
        private final long fileSizeBytes;
        private NavigationSystem.ImageData imageData;

        private CachedImageData(NavigationSystem.ImageData imageData, long fileSizeBytes) {
            this.imageData = imageData;
            this.fileSizeBytes = fileSizeBytes;
        }
    }
}
