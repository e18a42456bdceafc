/*
 * Contract for guidance settings: output mode, locale with its supported list, distance units, and
 * voice pack choice. CppProxy implements every method by passing its stored native handle and the
 * arguments to a matching native method, so all values are read and stored on the native side. The
 * proxy releases its native object at most once, either from _djinni_private_destroy or from
 * finalize.
 */
package com.telvavik.sdk.routenavigation;

import com.telvavik.sdk.common.VoicePack;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/*
 * @brief Settings for guidance
 */
public interface GuidanceSettings
{
	GuidanceOutput getGuidanceOutput();
	void setGuidanceOutput(GuidanceOutput guidanceOutput);
	String getLocale();
	void setLocale(String locale);
	ArrayList<String> getSupportedLocales();
	GuidanceDistanceUnits getDistanceUnits();
	void setDistanceUnits(GuidanceDistanceUnits units);
	ArrayList<VoicePack> getAvailableVoicePacks();
	VoicePack getVoicePack();
	/**
	 * The pack is chosen by its identifier string, while getVoicePack returns the full VoicePack
	 * object.
	 */
	void setVoicePack(String packId);

	/**
	 * Java-side proxy for a native settings object. Instances are built only with a native handle,
	 * because the constructor is private.
	 */
	public final class CppProxy implements GuidanceSettings
	{
		private final AtomicBoolean destroyed = new AtomicBoolean(false);
		/**
		 * Opaque native handle passed as the first argument to every native call.
		 */
		private final long nativeRef;

		private CppProxy(long nativeRef)
		{
			// Rejects a zero handle so that no proxy exists without a native object behind it.
			if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
			this.nativeRef = nativeRef;
		}

		private native void nativeDestroy(long nativeRef);

		public void _djinni_private_destroy()
		{
			// The atomic getAndSet means that of several calls, including the one from finalize,
			// only the first reaches nativeDestroy.
			boolean destroyed = this.destroyed.getAndSet(true);
			if (!destroyed) nativeDestroy(this.nativeRef);
		}

		@Override
		public void finalize() throws java.lang.Throwable
		{
			// Releases the native object on garbage collection if it was not destroyed earlier.
			_djinni_private_destroy();
			super.finalize();
		}

		@Override
		public GuidanceOutput getGuidanceOutput()
		{
			return native_getGuidanceOutput(this.nativeRef);
		}
		private native GuidanceOutput native_getGuidanceOutput(long _nativeRef);

		@Override
		public void setGuidanceOutput(GuidanceOutput guidanceOutput)
		{
			native_setGuidanceOutput(this.nativeRef, guidanceOutput);
		}
		private native void native_setGuidanceOutput(long _nativeRef, GuidanceOutput guidanceOutput);

		@Override
		public String getLocale()
		{
			return native_getLocale(this.nativeRef);
		}
		private native String native_getLocale(long _nativeRef);

		@Override
		public void setLocale(String locale)
		{
			native_setLocale(this.nativeRef, locale);
		}
		private native void native_setLocale(long _nativeRef, String locale);

		@Override
		public ArrayList<String> getSupportedLocales()
		{
			// The list is built by native code on each call.
			return native_getSupportedLocales(this.nativeRef);
		}
		private native ArrayList<String> native_getSupportedLocales(long _nativeRef);

		@Override
		public GuidanceDistanceUnits getDistanceUnits()
		{
			return native_getDistanceUnits(this.nativeRef);
		}
		private native GuidanceDistanceUnits native_getDistanceUnits(long _nativeRef);

		@Override
		public void setDistanceUnits(GuidanceDistanceUnits units)
		{
			native_setDistanceUnits(this.nativeRef, units);
		}
		private native void native_setDistanceUnits(long _nativeRef, GuidanceDistanceUnits units);

		@Override
		public ArrayList<VoicePack> getAvailableVoicePacks()
		{
			return native_getAvailableVoicePacks(this.nativeRef);
		}
		private native ArrayList<VoicePack> native_getAvailableVoicePacks(long _nativeRef);

		@Override
		public VoicePack getVoicePack()
		{
			return native_getVoicePack(this.nativeRef);
		}
		private native VoicePack native_getVoicePack(long _nativeRef);

		@Override
		public void setVoicePack(String packId)
		{
			native_setVoicePack(this.nativeRef, packId);
		}
		private native void native_setVoicePack(long _nativeRef, String packId);
	}
}
