/*
 * Wraps a native alert object through NativePointerHolder, and every native method takes that
 * pointer as its first, long argument. Besides reading the alert's values, it adds and removes
 * listeners of its two nested callback interfaces. It can also return a CameraInfo, which is
 * another pointer-backed object.
 */
package telvavik.speedcameras;

import mivono.android.navigationsystem.internal.NativePointerHolder;

import telvavik.TelvaVikControl;

public class NearPoiItemAlert extends NativePointerHolder {

	//---------------------------------------------------------------------------------------
	// Native members
	//---------------------------------------------------------------------------------------

	private native TelvaVikControl.MapCoord GetPosition(long thiz);
	private native float GetDistanceInMeters(long thiz);
	private native int GetCategoryId(long thiz);
	private native String GetId(long thiz);
	private native String GetName(long thiz);
	private native String GetDescription(long thiz);
	/**
	 * Each Add has a matching Remove that takes the same pointer and listener type, so a listener
	 * is detached by passing that same object back.
	 */
	private native void AddDistanceChangedListener(long thiz, DistanceChangedListener lst);
	private native void RemoveDistanceChangedListener(long thiz, DistanceChangedListener lst);
	private native void AddBecameInactiveListener(long thiz, BecameInactiveListener lst);
	private native void RemoveBecameInactiveListener(long thiz, BecameInactiveListener lst);
	private native boolean IsActive(long thiz);
	private native CameraInfo GetCameraInfo(long thiz);
	@Override public native void destroy(long thiz);
	
	//---------------------------------------------------------------------------------------
	// Constructor (should not be used)
	//---------------------------------------------------------------------------------------

	protected NearPoiItemAlert() {
		// Hands 0 to the holder as the pointer.
		super(0);
	}
	
	//---------------------------------------------------------------------------------------
	// Listeners
	//---------------------------------------------------------------------------------------
	
	public interface DistanceChangedListener {
	}
	
	public interface BecameInactiveListener {
	}
}
