package com.lanvedor.wabloks.ui.screenquery;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.lanvedor.wabloks.ui.bottomsheet.BkBottomSheetContentFragment;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;
import com.wewhatsapp.R;

/**
 * Hosts a Bloks screen query in a sheet: the screen's content, under the tag and on the back stack
 * that its arguments give.
 */
public class WaBloksScreenQueryBottomSheetHostFragment extends WDSBottomSheetDialogFragment {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            BkBottomSheetContentFragment content = new BkBottomSheetContentFragment();
            content.setArguments(requireArguments());
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                    .add(R.id.bloks_screen_query_content, content, (String) content.fragmentTag.getValue());
            if ((Boolean) content.backStack.getValue()) {
                transaction.addToBackStack(null);
            }
            transaction.commit();
        }
    }
}
