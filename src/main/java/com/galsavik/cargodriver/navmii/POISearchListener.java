package com.galsavik.cargodriver.navmii;

public interface POISearchListener {
}
