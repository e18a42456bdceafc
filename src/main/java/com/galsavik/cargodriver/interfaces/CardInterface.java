/*
 * Callbacks hand over a chosen Card, or show and hide an empty view.
 */
package com.galsavik.cargodriver.interfaces;

import com.galsavik.cargodriver.model.market_place.Card;

public interface CardInterface
{
    void getDetails(Card pCard);
    void showEmptyView(String errorMsg);
    void hideEmptyView();
}
