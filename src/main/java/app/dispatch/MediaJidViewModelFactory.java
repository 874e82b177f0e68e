/*
 * Factory callback that builds a MediaJidViewModel from factory params. The state comes from the
 * composer's lazy state, the JID list from that state's config, and the repository from the parent
 * component's provider.
 */
package app.dispatch;

import com.lanvedor.mediacomposer.viewmodel.MediaJidViewModel;

import java.util.List;

public final class MediaJidViewModelFactory extends LambdaBase implements UnaryFunction {

    public final MediaComposerBaseActivity composer;

    public MediaJidViewModelFactory(MediaComposerBaseActivity activity) {
        super(1);
        this.composer = activity;
    }

    @Override
    public Object invoke(Object obj) {
        ViewModelFactoryParams params = (ViewModelFactoryParams) obj;
        // Params must be non-null; they are checked as parameter 0 before the component chain is
        // walked to reach the repository provider.
        NullCheckHelper.checkParam(params, 0);
        MediaJidState mediaJidState = (MediaJidState) composer.stateLazy.getValue();
        List jids = ((MediaJidState) composer.stateLazy.getValue()).config.jids;
        JidRepository jidRepository = (JidRepository) params.component.parentComponent.jidRepositoryProvider.get();
        return new MediaJidViewModel(mediaJidState, jidRepository, jids);
    }
}
