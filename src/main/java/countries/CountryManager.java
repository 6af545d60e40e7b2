package countries;

import java.util.Arrays;
import java.util.Locale;

/** The countries the address forms offer, by ISO 3166 alpha-2 code, named in the device's language. */
public final class CountryManager {
    private CountryManager() {
    }

    /** A country: its code and its name. */
    public static final class Country {
        public final String code;
        public final String name;

        public Country(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    /**
     * The country of [code] (any case). For a code that names no country: null when [strict], else a country named
     * by the code itself.
     */
    public static Country countryForCountryCode(String code, boolean strict) {
        String upper = code == null ? "" : code.toUpperCase(Locale.ROOT);
        if (!Arrays.asList(Locale.getISOCountries()).contains(upper)) {
            return strict ? null : new Country(upper, upper);
        }
        return new Country(upper, new Locale("", upper).getDisplayCountry());
    }
}
