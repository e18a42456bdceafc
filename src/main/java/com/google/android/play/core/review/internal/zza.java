/*
 * Implements IInterface by returning the public zza field from asBinder; it is null until
 * assigned.
 */
package com.google.android.play.core.review.internal;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    public IBinder zza;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.zza;
    }
}
