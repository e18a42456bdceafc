package com.bradedex.customizablecalendar.library.presenter.interfeaces;

import com.bradedex.customizablecalendar.library.interactors.ViewInteractor;
import com.bradedex.customizablecalendar.library.view.BaseView;

/**
 * The bound on T lets a presenter accept only views that also take a view interactor.
 */
public interface BasePresenter<T extends BaseView> {
    /***
     * Setter method of the View
     */
    void setView (T view);

    /***
     * Injects the view interactor
     */
    void injectViewInteractor (ViewInteractor interactor);
}
