/*
 * Declares an empty class whose only content is the @BindingBuildInfo annotation.
 */
package com.galsavik.jiohumsafar;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
