package pricing;

import android.content.SharedPreferences;

/**
 * The store of the user's country and language choices, kept apart from the app preferences.
 * Declared in Java so that Kotlin callers may read these as properties (countrySelected) as well.
 */
public interface LocaleSharedPreferences {

    SharedPreferences getSharedPreferences();

    String getLanguageSelected();

    String getCountryDetected();

    String getCountrySelected();

    void setCountrySelected(String value);

    void setCountryDetected(String value);

    void setStoreKeyOverride(String value);
}
