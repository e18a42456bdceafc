package mivono.android.navigationsystem;

/**
 * Raw resources.
 */
public final class R {
    private R() {
    }

    public static final class raw {
        public final static int cacert = 2131886083;
        public final static int config = 2131886086;

        private raw() {
        }
    }
}
