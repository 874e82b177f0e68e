/*
 * Looks up unified_creation_quick_actions inside the held view through ViewFinder.findViewIn each
 * time invoke runs, the same lookup as the Alt finder.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;

// Returns View
public final class UnifiedCreationQuickActionsFinder extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public UnifiedCreationQuickActionsFinder(View itemView) {
        super(0);
        this.itemView = itemView;
    }

    @Override
    public Object invoke() {
        return ViewFinder.findViewIn(this.itemView, R.id.unified_creation_quick_actions);
    }
}
