/*
 * Maps the message of a failed call to one of four fixed user-facing texts by matching substrings,
 * optionally logging the failing URL first.
 */
package com.galsavik.commons.utils;

import android.util.Log;

import okhttp3.HttpUrl;

/**
 * Turns the message of a failed call into text the user can read.
 */
public class ApiFailedExceptionHandling {

    /**
     * Logs the URL and raw message at error level, then returns the same text as the one-argument
     * form.
     */
    public static String getExceptionMessage(String message, HttpUrl url) {
        Log.e("ApiFailed", url + " : " + message);
        return getExceptionMessage(message);
    }

    public static String getExceptionMessage(String message) {
        if (message == null || message.isEmpty()) {
            return "Something went wrong";
        }
        // Matching ignores case and runs in order, so "Failed to connect: timed out" yields the
        // timeout text, not the network one; an unmatched message falls through to the generic
        // text.
        String lower = message.toLowerCase();
        if (lower.contains("timeout") || lower.contains("timed out")) {
            return "The server took too long to respond, please try again";
        }
        if (lower.contains("unable to resolve host") || lower.contains("failed to connect")
                || lower.contains("connection refused") || lower.contains("network is unreachable")) {
            return "Unable to reach the server, please check your network";
        }
        if (lower.contains("expected begin_object") || lower.contains("expected begin_array")
                || lower.contains("malformedjson")) {
            return "Unexpected response from the server";
        }
        return "Something went wrong";
    }
}
