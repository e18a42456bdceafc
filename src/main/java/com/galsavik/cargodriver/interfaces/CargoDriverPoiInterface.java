/*
 * Single callback passing a selected area string and its position index.
 */
package com.galsavik.cargodriver.interfaces;

public interface CargoDriverPoiInterface
{
    void getSelectedData(String area,int position);
}
