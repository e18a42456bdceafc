package telvavik;

/**
 * ATTENTION !<br>
 * This is an internal API. Please, DO NOT USE it, such API could be changed or removed without any warnings !
 */
public interface TelvaVikPrivateApi
{
    interface ScreenshotCallback {
    }

    /**
     * List of possible types of ad banner.
     */
    public enum AdBannerType{
        /**
         * ToInt() returns these explicit numbers rather than ordinal(), so reordering the
         * constants keeps their codes.
         */
        Small(0), Medium(1), Large(2), Download(3);

        AdBannerType(int type)
        {
            this.value = type;
        }

        public int ToInt()
        {
            return this.value;
        }

        private int value;
    }

    /**
     * POI categories to show in map view at bar screen.
     */
    public enum PoiGroup{
        /**
         * Each constant's code is fixed here; None is 0.
         */
        None(0),
        PetrolStation(1),
        Parking(2),
        Restaurant(3),
        CafeBar(4),
        Meal(5);

        PoiGroup(int value)
        {
            this.value = value;
        }

        public int ToInt()
        {
            return this.value;
        }

        private int value;
    }

    /**
     * Object that is used to observe POI lookup progress
     */
    public static abstract class PrivatePoiLookupCallback
    {
        /**
         * Both init() and finalize() are native, and finalize() does not reach super.finalize()
         * from Java.
         */
        private native long init();
        @Override
        public native void finalize();
        public native void cancelLookup();
    }

    /**
     * Object that is used to observe ShareMyRide progress
     */
    public static abstract class ShareMyRideListener
    {
        private native long init();
        @Override
        public native void finalize();
        public native void cancelOperation();
    }
}
