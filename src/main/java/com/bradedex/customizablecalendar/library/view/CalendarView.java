package com.bradedex.customizablecalendar.library.view;

/***
 * Interface of all general methods that a calendar should own
 */
public interface CalendarView extends BaseView{
}
