/*
 * Callback whose one method reports a map camera move with an int reason.
 */
package telvavik.internal;

public interface CameraMovementListener {
	public void onMapCameraMoved(int reason);
}
