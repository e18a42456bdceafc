package com.bradedex.customizablecalendar.library.interactors;

/**
 * What a calendar view is handed through BaseView.injectViewInteractor; its callers use no member.
 */
public interface ViewInteractor {
}
