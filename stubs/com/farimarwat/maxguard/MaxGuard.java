// Stand-in for farimarwat's MaxGuard device check (not served): as on an ordinary phone, its checks find nothing, so nothing happens.
package com.farimarwat.maxguard;

public class MaxGuard {

    /** The app starts the guard and expects no answer: with nothing found there is nothing to act on. */
    public void startMaxGuard() {
    }
}
