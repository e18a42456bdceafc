package com.galsavik.commons.utils;

import com.galsavik.commons.utils.model.token.TokenResponse;

/**
 * Receives the reply of CallGetTokenComman.getCommonToken once the new tokens are saved.
 */
public interface GetAccesTokenInterface {
    default void onTokenResponse(TokenResponse tokenResponse) {
    }
}
