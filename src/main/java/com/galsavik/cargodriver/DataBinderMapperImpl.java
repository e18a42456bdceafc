/*
 * Turns layout resource ids and root-view tags into generated binding objects for this module's
 * six layouts. getDataBinder maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to a local index
 * from 1 to 6, checks the root view's tag against that layout's expected string, and only then
 * builds the binding. getLayoutId goes the other way, from a tag string to a layout id through
 * InnerLayoutIdLookup. convertBrIdToString reads InnerBrLookup, and collectDependencies lists the
 * mappers of other modules. Ids or tags not in these tables give null or 0.
 */
package com.galsavik.cargodriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.cargodriver.databinding.ActivityCargoDriverSelfTripCreationBindingImpl;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBindingImpl;
import com.galsavik.cargodriver.databinding.CargoDriverPoiDialogBindingImpl;
import com.galsavik.cargodriver.databinding.CargoDriverWeddingPoiDialogBindingImpl;
import com.galsavik.cargodriver.databinding.CargoDriverWeddingPoiSearchActivityBindingImpl;
import com.galsavik.cargodriver.databinding.OriginSelectionActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a key it lacks, so local indexes start at 1, and the > 0 test
   * in getDataBinder separates this module's layouts from any other id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cargo_driver_self_trip_creation, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_scheduletrip, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_driver_poi_dialog, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_driver_wedding_poi_dialog, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cargo_driver_wedding_poi_search_activity, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.origin_selection_activity, 6);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. Each call builds a new list with
    // new instances.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<>(3);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.galsavik.facerecognition.DataBinderMapperImpl());
    arrayList.add(new com.galsavik.fleetowner.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public String convertBrIdToString(int brId) {
    // SparseArray.get gives null for an id that has no entry in InnerBrLookup.
    return InnerBrLookup.sKeys.get(brId);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.origin_selection_activity yields 6 and builds
    // OriginSelectionActivityBindingImpl, while a layout id from elsewhere yields 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout whose root view has no tag throws instead of returning null.
      Object tag = view.getTag();
      if (tag == null)
        throw new RuntimeException("view must have a tag");
      // Each case accepts only the one tag ending in _0, the same strings that InnerLayoutIdLookup
      // holds. Any other tag for a known layout throws IllegalArgumentException, and the message
      // includes the tag received.
      switch (localizedLayoutId) {
        case 1:
          if ("layout/activity_cargo_driver_self_trip_creation_0".equals(tag))
            return new ActivityCargoDriverSelfTripCreationBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_cargo_driver_self_trip_creation is invalid. Received: " + tag);
        case 2:
          if ("layout/activity_create_scheduletrip_0".equals(tag))
            return new ActivityCreateScheduletripBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for activity_create_scheduletrip is invalid. Received: " + tag);
        case 3:
          if ("layout/cargo_driver_poi_dialog_0".equals(tag))
            return new CargoDriverPoiDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for cargo_driver_poi_dialog is invalid. Received: " + tag);
        case 4:
          if ("layout/cargo_driver_wedding_poi_dialog_0".equals(tag))
            return new CargoDriverWeddingPoiDialogBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for cargo_driver_wedding_poi_dialog is invalid. Received: " + tag);
        case 5:
          if ("layout/cargo_driver_wedding_poi_search_activity_0".equals(tag))
            return new CargoDriverWeddingPoiSearchActivityBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for cargo_driver_wedding_poi_search_activity is invalid. Received: " + tag);
        case 6:
          if ("layout/origin_selection_activity_0".equals(tag))
            return new OriginSelectionActivityBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for origin_selection_activity is invalid. Received: " + tag);
        default:
          break;
      }
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding and always returns null. It first throws only when
    // views is non-empty, the layout is one of the six, and the first view has no tag.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the lookup. An unknown tag also gives 0, the same "not found"
    // value that SparseIntArray uses.
    if (tag == null)
      return 0; 
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    return (integer != null) ? integer.intValue() : 0;
  }
  
  public static class InnerBrLookup {
    /**
     * There are sixteen entries, ids 0 to 15, so the initial capacity fits them exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<>(16);
    
    static {
      sKeys.put(1, "AmazonDeviceList");
      sKeys.put(0, "_all");
      sKeys.put(2, "asset");
      sKeys.put(3, "element");
      sKeys.put(4, "geofence");
      sKeys.put(5, "globalsetting");
      sKeys.put(6, "item");
      sKeys.put(7, "licence");
      sKeys.put(8, "model");
      sKeys.put(9, "models");
      sKeys.put(10, "report");
      sKeys.put(11, "touchpoint");
      sKeys.put(12, "trip");
      sKeys.put(13, "userList");
      sKeys.put(14, "viewModel");
      sKeys.put(15, "viewModels");
    }
  }
  
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks, and values are the R.layout ids.
     * Adding a layout therefore means updating this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch
     * together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);
    
    static {
      sKeys.put("layout/activity_cargo_driver_self_trip_creation_0", R.layout.activity_cargo_driver_self_trip_creation);
      sKeys.put("layout/activity_create_scheduletrip_0", R.layout.activity_create_scheduletrip);
      sKeys.put("layout/cargo_driver_poi_dialog_0", R.layout.cargo_driver_poi_dialog);
      sKeys.put("layout/cargo_driver_wedding_poi_dialog_0", R.layout.cargo_driver_wedding_poi_dialog);
      sKeys.put("layout/cargo_driver_wedding_poi_search_activity_0", R.layout.cargo_driver_wedding_poi_search_activity);
      sKeys.put("layout/origin_selection_activity_0", R.layout.origin_selection_activity);
    }
  }
}
