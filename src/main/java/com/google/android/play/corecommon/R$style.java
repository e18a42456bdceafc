/*
 * Holds one style resource id as a constant. The private constructor prevents instances.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static final int Theme_PlayCore_Transparent = 2132017891;

    private R$style() {
    }
}
