/*
 * Integer codes naming in-app store failures, numbered from 0.
 */
package com.telvavik.sdk.inappstore;

public interface ErrorCodes {

    int UnknownError = 0;
    int CannotConnectToServer = 1;
    int CannotCreateFile = 2;
    int ProductListFileCorrupted = 3;
    int ServerErrorAcquired = 4;
}
