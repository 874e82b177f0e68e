/*
 * Orders countries so that those listed as preferred for the locale's country key come first, in
 * list order, and all others follow by collated name.
 */
package app.dispatch;

import com.lanvedor.phonematching.CountryPicker;

import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class CountryPickerComparator implements Comparator<Country> {
  public final Collator collator;
  public final CountryPicker picker;
  public final List<String> preferredCountries;

  public CountryPickerComparator(CountryPicker picker, Locale locale) {
    this.picker = picker;
    collator = Collator.getInstance(locale);
    List<String> countryCodes = CountryCodes.preferredByLocale.get(LocaleUtils.getCountryKey(locale));
    // A locale with no preference list gets an empty one, so every comparison falls through to
    // name order.
    if (countryCodes == null) {
      countryCodes = Collections.emptyList();
    }
    preferredCountries = countryCodes;
  }

  @Override
  public int compare(Country c1, Country c2) {
    int i1 = preferredCountries.indexOf(c1.code);
    int i2 = preferredCountries.indexOf(c2.code);
    // indexOf yields -1 for a code not in the preferred list, and an unlisted country sorts after
    // a listed one.
    if (i1 == -1) {
      if (i2 != -1) {
        return 1;
      }
      // Ignore a leading Arabic definite article when comparing names.
      String name1 = c1.name;
      String name2 = c2.name;
      return collator.compare(
          name1.startsWith("\u0627\u0644") ? name1.substring(2) : name1,
          name2.startsWith("\u0627\u0644") ? name2.substring(2) : name2);
    } else if (i2 == -1) {
      return -1;
    } else {
      // When both are preferred, indices 0 and 2 give -2, which keeps list order.
      return i1 - i2;
    }
  }
}
