/*
 * Shows interactive content as a select-list bottom sheet: the content travels in the arguments
 * bundle, and a SelectListCallback carrying the context, this handler and the message receives the
 * result.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lanvedor.conversation.selectlist.SelectListBottomSheet;

public final class SelectListRequestHandler implements RequestHandler {

    public final SelectListHandler selectList;

    public SelectListRequestHandler(SelectListHandler selectListHandler) {
        Checks.checkNotNull(selectListHandler, 1);
        selectList = selectListHandler;
    }

    @Override
    public void handleRequest(Context context,
                              InteractionBehavior behavior,
                              FMessage fMessage,
                              InteractiveMessageContent content,
                              int buttonIndex) {
        Bundle args = AppUtils.newBundle();
        args.putParcelable("arg_select_list_content", content);

        SelectListBottomSheet selectListBottomSheet = new SelectListBottomSheet(0);
        selectListBottomSheet.setArguments(args);
        selectListBottomSheet.listener = new SelectListCallback(context, this, fMessage, 0);

        // If no Activity is found for the context, the sheet is built but not shown and the
        // request ends silently. A found Activity must be a BaseActivity, or the cast throws.
        Activity activity = ActivityFinder.findActivity(context);

        if (activity != null){
            BottomSheetShower.show(selectListBottomSheet, ((BaseActivity) activity).getSupportFragmentManager());
        }
    }
}
