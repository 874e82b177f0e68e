package com.lanvedor.ml.v2.repo;

import app.dispatch.DispatchContext;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/** The downloaded ML models, a directory per kind under dir; its work runs in its scope and context. */
public class MLModelRepository {
    public final File dir;
    public final CoroutineScope scope;
    public final DispatchContext coroutineContext;

    public MLModelRepository(File dir, CoroutineScope scope, DispatchContext coroutineContext) {
        this.dir = dir;
        this.scope = scope;
        this.coroutineContext = coroutineContext;
    }
}
