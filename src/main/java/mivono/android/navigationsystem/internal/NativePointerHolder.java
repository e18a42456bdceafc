package mivono.android.navigationsystem.internal;

import mivono.android.navigationsystem.Logger;

/**
 * ATTENTION !<br>
 * This is an internal API. Please, DO NOT USE it, such API could be changed without any warnings !
 */
public abstract class NativePointerHolder
{
    private long nativePointer; // if equals to 0, then holder does not hold an object
    private boolean ownsPointer; // if true, then destroy() also calls native destroy(), when native object should be destroyed

    public NativePointerHolder(long nativePointer)
    {
        this(nativePointer, true);
    }

    public NativePointerHolder(long nativePointer, boolean ownsPointer)
    {
        this.nativePointer = nativePointer;
        this.ownsPointer = ownsPointer;
    }

    /**
     * Repeated calls do nothing once the pointer is 0, so an explicit destroy() followed by
     * finalize() releases the native object only once.
     */
    public void destroy()
    {
        if (0 != nativePointer)
        {
            if (ownsPointer)
            {
                // The flag is cleared before the native call, so if destroy(long) throws, a later
                // call only zeroes the pointer and never frees twice.
                this.ownsPointer = false;
                destroy(nativePointer);
            }
            nativePointer = 0;
        }
    }

    /**
     * Throws once the holder is destroyed or was built with 0.
     */
    public long getNativePointer() throws NullPointerException
    {
        if (0 == nativePointer)
            throw new NullPointerException("Native pointer is null");
        return nativePointer;
    }

    /* invoked when there's no more live references to this object,
       intended to force resources unloading in case when user forgets to call an explicit destroy() */
    @SuppressWarnings("deprecation")
    @Override
    public void finalize() throws Throwable
    {
        if (0 != nativePointer)
            Logger.LogW("WARNING! "+this.getClass().getName()+".nativePointer is not 0 in finalize(), it's recommended to release resources with destroy()");
        destroy();
        super.finalize();
    }

    /**
     * Called at most once, and only when the holder owns the pointer.
     */
    public abstract void destroy(long nativePointer);
}
