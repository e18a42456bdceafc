package com.galsavik.jiohumsafar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the layout-sw600dp variant of activity_info, which holds the same views and bindings.
 */
public class InfoActivityBindingSw600dpImpl extends InfoActivityBindingImpl {

    public InfoActivityBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
