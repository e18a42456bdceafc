package com.galsavik.cargodriver.navmii;

/** Interface for POISearchRecyclerAdapter click callback. */
public interface POISearchRecyclerAdapter$OnPOISearchItemClickListener {
}
