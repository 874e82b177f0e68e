package com.lanvedor.expressionstray.expression.avatars;

import androidx.lifecycle.ViewModel;

/** The avatar stickers of the expressions tray. */
public class AvatarExpressionsViewModel extends ViewModel {
}
