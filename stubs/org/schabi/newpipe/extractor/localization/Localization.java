// Replacement for NewPipe Extractor's Localization: the language and country of the content asked for.
package org.schabi.newpipe.extractor.localization;

import java.io.Serializable;
import java.util.Locale;

/**
 * Has no equals or hashCode, unlike NewPipe Extractor's Localization, so two objects with the same
 * codes are not equal.
 */
public class Localization implements Serializable {
    private final String languageCode;
    private final String countryCode;

    public Localization(String languageCode, String countryCode) {
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    public static Localization fromLocale(Locale locale) {
        return new Localization(locale.getLanguage(), locale.getCountry());
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLocalizationCode() {
        return languageCode + (countryCode == null || countryCode.isEmpty() ? "" : "-" + countryCode);
    }
}
