package mivono.android.navigationsystem.internal;

/**
 * An enum whose constants cross to native code as ints.
 */
public interface NativeEnum {
    int toInt();
}
