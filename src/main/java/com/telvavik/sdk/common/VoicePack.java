package com.telvavik.sdk.common;

/**
 * A voice pack installed for guidance, as the engine lists it.
 */
public final class VoicePack {
    final String id;
    final String name;
    final String locale;

    public VoicePack(String id, String name, String locale) {
        this.id = id;
        this.name = name;
        this.locale = locale;
    }
}
