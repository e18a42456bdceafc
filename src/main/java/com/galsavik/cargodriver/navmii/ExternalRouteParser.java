package com.galsavik.cargodriver.navmii;

/**
 * Interface with useful abstractions for external route parser.
 */
public interface ExternalRouteParser {

    /**
     * Custom exception for reporting parse issues.
     */
    class ParseException extends RuntimeException {
        public ParseException(String description) {
            super(description);
        }
    }
}
