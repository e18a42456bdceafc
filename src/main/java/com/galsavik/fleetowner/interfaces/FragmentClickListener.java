/*
 * Declares one void method receiving a boolean active flag and an int position.
 */
package com.galsavik.fleetowner.interfaces;

public interface FragmentClickListener {
 void onFragmentClickListener(boolean isActive,int position);
}
