package com.galsavik.cargodriver.navmii;

/** Interface for SearchResultsRecyclerAdapter click callback. */
public interface SearchResultsRecyclerAdapter$OnSearchItemClickListener {
}
