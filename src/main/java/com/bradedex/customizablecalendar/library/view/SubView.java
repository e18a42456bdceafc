/*
 * Marker interface that adds no methods beyond those inherited from BaseView.
 */
package com.bradedex.customizablecalendar.library.view;

public interface SubView extends BaseView {
}
