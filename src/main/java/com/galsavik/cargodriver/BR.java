/*
 * Compile-time integer ids for data-binding variable names, with _all as 0 and the others numbered
 * 1 to 17. Because each is a static final int, code compiled against this class holds the numbers
 * themselves, not references to the fields.
 */
package com.galsavik.cargodriver;

public class BR {
  public static final int AmazonDeviceList = 1;
  
  public static final int _all = 0;
  
  public static final int asset = 2;
  
  public static final int document = 3;
  
  public static final int element = 4;
  
  public static final int geofence = 5;
  
  public static final int globalsetting = 6;
  
  public static final int item = 7;
  
  public static final int licence = 8;
  
  public static final int model = 9;
  
  public static final int models = 10;
  
  public static final int report = 11;
  
  public static final int touchpoint = 12;
  
  public static final int trip = 13;
  
  public static final int userList = 14;
  
  public static final int viewModal = 15;
  
  public static final int viewModel = 16;
  
  public static final int viewModels = 17;
}
