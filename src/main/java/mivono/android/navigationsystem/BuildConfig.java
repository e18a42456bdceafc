package mivono.android.navigationsystem;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "mivono.android.navigationsystem";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sdk2AcmeProdOnline";
  public static final int VERSION_CODE = 579;
  public static final String VERSION_NAME = "2.11.1";
  public static final String SDK_NAME = "XplorMapsSDK";
  public static final String PRODUCT = "Acme";
  public static final String NATIVE_LIBRARY_NAME = "NavigationSystem";
  public static final String VCS_REVISION = "3ecb9b9ea15e684ee2613e97b5fd9c459bd1afaf";
  public static final String FLAVOR_sdkVersion = "sdk2";
  public static final String FLAVOR_sdkConnectivity = "online";
  public static final String FLAVOR_customer = "acmeProd";
}
