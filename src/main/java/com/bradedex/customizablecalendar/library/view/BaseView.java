/*
 * Contract for views that accept a view interactor and can refresh their data.
 */
package com.bradedex.customizablecalendar.library.view;

import com.bradedex.customizablecalendar.library.interactors.ViewInteractor;

public interface BaseView {
    void injectViewInteractor (ViewInteractor interactor);

    void refreshData();
}
