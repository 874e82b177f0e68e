/*
 * Clears the dispatcher state and empties the item factory's tile cache.
 */
package com.lanvedor.calling.vcoverscroll.vm

import app.dispatch.Dispatcher
import app.dispatch.VCMiniPlayerStateHolder

suspend fun VCMiniPlayerStateHolder.resetUiState() {
    Dispatcher.reset(dispatcher.get(), null)
    itemFactory.cache.clear()
}
