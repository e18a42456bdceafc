package com.telvavik.sdk.inappstore;

/**
 * The store account the engine reports for the current user.
 */
public final class UserInfo {
    final String userId;
    final String email;

    public UserInfo(String userId, String email) {
        this.userId = userId;
        this.email = email;
    }
}
