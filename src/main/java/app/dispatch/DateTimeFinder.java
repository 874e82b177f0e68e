package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

/**
 * Resolves the date and time view under the item view via ViewHolderHelper.findView on every
 * invocation.
 */
public final class DateTimeFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public DateTimeFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        return ViewHolderHelper.findView(this.itemView, R.id.date_time);
    }
}
