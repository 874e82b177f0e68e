/*
 * Finds the peer avatar layout under the item view, then sets its fixed contact photo size,
 * placeholder size and placeholder colour before returning it.
 */
package app.dispatch;

import android.view.View;

import com.wewhatsapp.R;
import com.lanvedor.calling.PeerAvatarLayout;

public final class PeerAvatarLayoutConfigurer extends LambdaBase implements ZeroArgFunction {
    public final View itemView;

    public PeerAvatarLayoutConfigurer(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final Object invoke() {
        // The cast requires peer_avatar_layout to be a PeerAvatarLayout; any other view type fails
        // here with ClassCastException.
        PeerAvatarLayout peerAvatarLayout = (PeerAvatarLayout) ViewHolderHelper.findView(this.itemView, R.id.peer_avatar_layout);
        peerAvatarLayout.setFixedContactPhotoSizeRes(R.dimen.call_peer_photo_size);
        peerAvatarLayout.placeholderSizeRes = R.dimen.call_peer_placeholder_size;
        peerAvatarLayout.placeholderColorRes = R.color.call_peer_placeholder;
        return peerAvatarLayout;
    }
}
