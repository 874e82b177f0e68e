/*
 * Ignores its input and releases the model manager. It then launches the repository's cleanup for
 * transcription models on the repository's own scope and coroutine context.
 */
package app.dispatch;

import com.lanvedor.ml.v2.repo.MLModelRepository;
import com.lanvedor.ml.v2.repo.MLModelRepository$cleanup$1;

public final class MLModelCleanupTrigger extends LambdaBase implements UnaryFunction {
  public final MediaHolder mediaHolder;

  public MLModelCleanupTrigger(MediaHolder mediaHolder) {
    super(1);
    this.mediaHolder = mediaHolder;
  }

  @Override
  public Object invoke(Object obj) {
    // The release call comes before the cleanup coroutine is launched.
    this.mediaHolder.modelManager.release();
    MLModelRepository mLModelRepository = this.mediaHolder.repository;
    ModelKind modelKind = ModelKind.TRANSCRIPTION;
    DispatchContext dispatchContext = mLModelRepository.coroutineContext;
    CoroutineLauncher.launch(mLModelRepository.scope, new MLModelRepository$cleanup$1(modelKind, mLModelRepository, null), dispatchContext);
    return UnitResult.INSTANCE;
  }
}
