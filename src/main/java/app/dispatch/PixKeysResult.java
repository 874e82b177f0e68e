package app.dispatch;

import java.util.HashMap;

/** A contact's Pix keys as the payment service sends them: fields by name (pix_display_name, pix_key, pix_key_type). */
public class PixKeysResult {
    public final HashMap fields = new HashMap();
}
