/*
 * Empty annotation kept only in source, so compiled classes never carry it.
 */
package com.bradedex.customizablecalendar.library.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention (RetentionPolicy.SOURCE)
public @interface CalendarFields {
}
