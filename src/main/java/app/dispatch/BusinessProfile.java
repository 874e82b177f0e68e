package app.dispatch;

import java.io.Serializable;

/** A business's profile, as screens hand it on in their arguments. */
public class BusinessProfile implements Serializable {
}
