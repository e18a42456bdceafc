/*
 * Callback contract for the e-lock flows. The implementer receives one method per response type:
 * trip location validation, passcode unlocking, OTP generation, OTP verification and the web
 * unlock command. Each method is handed the parsed response body.
 */
package com.galsavik.commons.utils.interfaces;

import com.galsavik.commons.utils.model.elocks.GenerateLynkitOTPResponse;
import com.galsavik.commons.utils.model.elocks.PasscodeTripUnlockingResponse;
import com.galsavik.commons.utils.model.elocks.SendTripWebUnlockCommandResponse;
import com.galsavik.commons.utils.model.elocks.ValidateTripLocationResponse;
import com.galsavik.commons.utils.model.elocks.VerifyLynkitOTPResponse;

public interface ElocksApiInterface {
    void validateTripLocationCallback(ValidateTripLocationResponse body);

    void passcodeTripUnlockingCallback(PasscodeTripUnlockingResponse body);

    void generateLynkitOTPCallback(GenerateLynkitOTPResponse body);

    void verifyLynkitOTPAPICallback(VerifyLynkitOTPResponse body);

    void sendTripWebUnlockCommandCallback(SendTripWebUnlockCommandResponse body);
}
