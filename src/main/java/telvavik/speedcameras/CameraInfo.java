/*
 * Wraps a native object through NativePointerHolder: each native accessor takes the pointer as its
 * long argument, and the native destroy overrides the holder's method.
 */
package telvavik.speedcameras;

import mivono.android.navigationsystem.internal.NativePointerHolder;

public class CameraInfo extends NativePointerHolder {

	//---------------------------------------------------------------------------------------
	// Native members
	//---------------------------------------------------------------------------------------
	
	private native int GetTypeInt(long thiz);
	private native float GetSpeedLimitInKmH(long thiz);
	private native boolean IsDangerZone(long thiz);
	@Override
	public native void destroy(long thiz);
	
	//---------------------------------------------------------------------------------------
	// Constructor (should not be used)
	//---------------------------------------------------------------------------------------

	protected CameraInfo() {
		// Passes 0 to the holder as the pointer; the constructor is protected.
		super(0);
	}
}
