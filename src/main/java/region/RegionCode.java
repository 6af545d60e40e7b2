package region;

import java.util.Arrays;
import java.util.Locale;

/**
 * A country by its ISO 3166 alpha-2 code, as PhoneNumberView reads the stored shipping destinations: name is the
 * code in capitals ("US"). parse(code, true) answers null for a code that names no country; parse(code, false)
 * throws for it.
 */
public final class RegionCode {
  private final String name;

  private RegionCode(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public static RegionCode parse(String code, boolean nullIfUnknown) {
    String key = code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
    if (Arrays.asList(Locale.getISOCountries()).contains(key)) {
      return new RegionCode(key);
    }
    if (nullIfUnknown) {
      return null;
    }
    throw new IllegalArgumentException("Unknown region code: " + code);
  }
}
