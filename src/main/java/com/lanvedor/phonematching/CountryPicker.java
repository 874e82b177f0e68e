/*
 * Builds the country list once in onCreate, pairs every ISO country code with its name in the
 * configuration's first locale, sorts with a comparator given that locale, and shows single-line
 * rows.
 */
package com.lanvedor.phonematching;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.dispatch.BaseActivity;
import app.dispatch.Country;
import app.dispatch.CountryPickerComparator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Lists the countries, by their names in the app's locale, to pick a phone number's country. */
public class CountryPicker extends BaseActivity {
    public final List<Country> countries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale locale = getResources().getConfiguration().getLocales().get(0);
        for (String code : Locale.getISOCountries()) {
            // A locale with an empty language and this code as region yields the region's name,
            // for example France for FR in an English locale.
            countries.add(new Country(code, new Locale("", code).getDisplayCountry(locale)));
        }
        countries.sort(new CountryPickerComparator(this, locale));
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, countries));
        setContentView(list);
    }
}
