/*
 * Declares native calls on a long handle that add or remove NewAlertsListener callbacks and fetch
 * the current alerts as a NearPoiItemAlert array. Unlike NearPoiItemAlert, it extends no pointer
 * holder and has no field that stores the handle.
 */
package telvavik.speedcameras;

public class NearPoiItemAlerter {

	//---------------------------------------------------------------------------------------
	// Private Members
	//---------------------------------------------------------------------------------------
	
	private native void AddNewAlertsListener(long thiz, NewAlertsListener lst);
	private native void RemoveNewAlertsListener(long thiz, NewAlertsListener lst);
	private native NearPoiItemAlert[] GetActiveAlerts(long thiz);
	
	//---------------------------------------------------------------------------------------
	// Listeners
	//---------------------------------------------------------------------------------------
	
	public interface NewAlertsListener {
	}
	
}
