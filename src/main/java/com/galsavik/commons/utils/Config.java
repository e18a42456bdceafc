package com.galsavik.commons.utils;

/**
 * Addresses of the web pages the app shows or shares, served by the backend stand-in.
 */
public class Config {

    public static final String url_tnc = "http://127.0.0.1:8765/web/tnc";
    public static final String url_faq = "http://127.0.0.1:8765/web/faq";
    public static final String url_auto_news = "http://127.0.0.1:8765/web/auto-news";
    public static final String share_api_url = "http://127.0.0.1:8765/web/share/";
}
