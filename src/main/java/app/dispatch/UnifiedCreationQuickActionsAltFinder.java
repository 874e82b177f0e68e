/*
 * Looks up unified_creation_quick_actions in the held view through ViewFinder.findViewIn on each
 * call. UnifiedCreationQuickActionsFinder has the same body.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

public final class UnifiedCreationQuickActionsAltFinder extends LambdaBase implements ZeroArgFunction {

    public final View itemView;

    public UnifiedCreationQuickActionsAltFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public Object invoke() {
        return ViewFinder.findViewIn(itemView, R.id.unified_creation_quick_actions);
    }
}
