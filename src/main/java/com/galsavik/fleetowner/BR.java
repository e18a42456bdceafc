package com.galsavik.fleetowner;

/**
 * A utility class that is used to associate fields in layout
 * files to local variables in the Binding classes. These are
 * used for the generation of Data Binding classes if they are
 * not directly referenced by the Java or Kotlin code.
 * <p>
 * This class is an internal implementation detail of the Data Binding
 * library and if its contents are changed, the data binding's generated
 * classes may malfunction.
 */
public class BR {
  /**
   * _all stays at 0 and the named variables count up from 1 in sorted name order. Binding code
   * compares these as plain ints, so every id must stay unique.
   */
  public static final int _all = 0;

  public static final int AmazonDeviceList = 1;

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
