/*
 * Declares one void method receiving one Lvdata from the goods_type models package.
 */
package com.galsavik.fleetowner.interfaces;

import com.galsavik.fleetowner.models.goods_type.Lvdata;

public interface GoodsTypesInterface {
    void getGoodsType(Lvdata modelEditGoodsType);
}
