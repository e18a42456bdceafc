package mivono.android.navigationsystem;

import java.util.Locale;

/**
 * The user's culture as the engine names it: language and country joined by a hyphen, e.g. "en-GB".
 */
public final class Culture {
    private final String name;

    private Culture(String name) {
        this.name = name;
    }

    public static Culture getCurrentCulture() {
        Locale locale = Locale.getDefault();
        String country = locale.getCountry();
        return new Culture(country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "-" + country);
    }

    public String getName() {
        return name;
    }
}
