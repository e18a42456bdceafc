/*
 * Callback pair that receives a Matirial item with its position, one method for deletion and one
 * for editing.
 */
package com.galsavik.commons.utils.interfaces;

import com.galsavik.commons.utils.model.get_material_list.Matirial;

public interface EpodMaterialInterface {
    void delete(Matirial getMatdata,int position);
    void edit(Matirial getMatdata,int position);
}
