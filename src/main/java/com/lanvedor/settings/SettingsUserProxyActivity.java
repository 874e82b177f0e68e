/*
 * Loads the stored proxy address from the private "proxy" preferences into an entry field, and
 * writes each edit back through ProxySettings. A long press on the field goes to
 * LongClickDispatcher with code 10. clearProxy empties the field, and the text watcher then stores
 * the empty address as well.
 */
package com.lanvedor.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.wewhatsapp.R;

import app.dispatch.BaseActivity;
import app.dispatch.LongClickDispatcher;
import app.dispatch.ProxySettings;

/** The proxy setting: the address is typed in; a long press on it offers to clear it. */
public class SettingsUserProxyActivity extends BaseActivity {
    public ProxySettings proxySettings;
    public EditText addressField;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_user_proxy);
        proxySettings = new ProxySettings(getSharedPreferences("proxy", MODE_PRIVATE));
        addressField = findViewById(R.id.proxy_address);
        // The text is set before the watcher is added, so loading the stored address does not
        // write it back.
        addressField.setText(proxySettings.proxyAddress);
        addressField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                proxySettings.setProxyAddress(s.toString());
            }
        });
        LongClickDispatcher.attach(addressField, this, 10);
    }

    public static void clearProxy(SettingsUserProxyActivity activity) {
        activity.addressField.setText("");
    }
}
