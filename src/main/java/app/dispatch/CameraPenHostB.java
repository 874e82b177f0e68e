/*
 * Inflates updates_header_row and wraps its two ViewStubs, the camera and pen container and the
 * unified creation quick actions, in ViewFinders. Each container and button field is a LazyValue
 * over its own finder, so its view is looked up only on first read.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

/**
 * The second updates header holder: the same buttons as CameraPenHostA, with their own click
 * codes.
 */
public class CameraPenHostB extends RecyclerView.ViewHolder {
    public final FeatureGate featureGate;
    public final ViewFinder cameraHolder;
    public final ViewFinder unifiedHolder;
    /**
     * Field initializers run after the super constructor, so itemView is already set when these
     * finders are built.
     */
    public final LazyValue buttonsContainer = LazyFactory.lazy(new CameraPenButtonsContainerFromHolderFinder(itemView));
    public final LazyValue quickActions = LazyFactory.lazy(new UnifiedCreationQuickActionsAltFinder(itemView));
    /**
     * Button finders get this holder rather than itemView and reach their views through it.
     */
    public final LazyValue cameraButton = LazyFactory.lazy(new CameraButtonFromHolderFinder(this));
    public final LazyValue penButton = LazyFactory.lazy(new PenButtonFromHolderFinder(this));
    public final LazyValue unifiedCameraButton = LazyFactory.lazy(new UnifiedCameraButtonFromHolderFinder(this));
    public final LazyValue unifiedPenButton = LazyFactory.lazy(new UnifiedPenButtonFromHolderFinder(this));

    public CameraPenHostB(ViewGroup parent, FeatureGate featureGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_header_row, parent, false));
        this.featureGate = featureGate;
        cameraHolder = new ViewFinder((ViewStub) itemView.findViewById(R.id.camera_pen_buttons_container));
        unifiedHolder = new ViewFinder((ViewStub) itemView.findViewById(R.id.unified_creation_quick_actions));
    }
}
