/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.bradedex.customizablecalendar.library.interactors;

public interface LayoutInteractor {
}
