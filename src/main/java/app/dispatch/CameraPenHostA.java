package app.dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.wewhatsapp.R;

/**
 * The updates list header: its camera and pen buttons and its unified creation buttons are stubs,
 * inflated when first asked for; each button counts its clicks under its own code, the camera
 * ones only while the feature gate is on.
 */
public class CameraPenHostA extends RecyclerView.ViewHolder {
    public final FeatureGate featureGate;
    public final ViewFinder cameraHolder;
    public final ViewFinder unifiedHolder;
    public final LazyValue buttonsContainer = LazyFactory.lazy(new CameraPenButtonsContainerFinder(itemView));
    public final LazyValue quickActions = LazyFactory.lazy(new UnifiedCreationQuickActionsFinder(itemView));
    public final LazyValue cameraButton = LazyFactory.lazy(new CameraButtonFinder(this));
    public final LazyValue penButton = LazyFactory.lazy(new PenButtonFinder(this));
    public final LazyValue unifiedCameraButton = LazyFactory.lazy(new UnifiedCameraButtonFinder(this));
    public final LazyValue unifiedPenButton = LazyFactory.lazy(new UnifiedPenButtonFinder(this));

    public CameraPenHostA(ViewGroup parent, FeatureGate featureGate) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.updates_header_row, parent, false));
        this.featureGate = featureGate;
        cameraHolder = new ViewFinder((ViewStub) itemView.findViewById(R.id.camera_pen_buttons_container));
        unifiedHolder = new ViewFinder((ViewStub) itemView.findViewById(R.id.unified_creation_quick_actions));
    }
}
