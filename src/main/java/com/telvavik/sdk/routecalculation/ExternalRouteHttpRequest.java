package com.telvavik.sdk.routecalculation;

/**
 * The HTTP request an ExternalRouteProvider composes for the engine to send.
 */
public final class ExternalRouteHttpRequest {
    final String url;
    final String method;
    final java.util.HashMap<String, String> headers;
    final String body;

    public ExternalRouteHttpRequest(String url, String method, java.util.HashMap<String, String> headers, String body) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }
}
