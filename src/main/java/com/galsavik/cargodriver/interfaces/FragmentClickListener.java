/*
 * Single callback reporting a child-fragment flag and an integer click value.
 */
package com.galsavik.cargodriver.interfaces;

public interface FragmentClickListener {
    void onFragmentClickListener(boolean childFragmentClick , int click);
}
