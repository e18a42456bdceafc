/*
 * Two callbacks: one delivers a RepeatOn list with its repeat type and a play-icon flag, the other
 * only a repeat type.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.RepeatOn;

import java.util.List;

public interface LocationInterface
{
    void repeatOnData(List<RepeatOn> repeatOnList,String repeatType,boolean fromPlayIconClick);
    void removeRepeatOnData(String repeatType);
}
