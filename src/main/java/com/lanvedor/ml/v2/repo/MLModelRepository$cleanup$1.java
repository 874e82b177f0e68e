/*
 * Coroutine body that removes one model kind's directory: invoke builds dir/<kind name in lower
 * case> from the repository, deletes it depth-first, and returns the Unit result.
 */
package com.lanvedor.ml.v2.repo;

import app.dispatch.ModelKind;
import app.dispatch.UnitResult;

import java.io.File;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine body that deletes the repository's models of one kind. */
public final class MLModelRepository$cleanup$1 implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ModelKind kind;
    public final MLModelRepository repository;

    public MLModelRepository$cleanup$1(ModelKind kind, MLModelRepository repository, Continuation continuation) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        // Locale.ROOT keeps the name independent of the device locale; under Turkish rules a kind
        // named ICON would otherwise lower-case to a dotless ı.
        delete(new File(repository.dir, kind.name().toLowerCase(Locale.ROOT)));
        return UnitResult.INSTANCE;
    }

    private static void delete(File file) {
        // listFiles returns null for a plain file or a missing path, which ends the recursion
        // there.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // Children go first because File.delete doesn't remove a directory that still has entries.
        file.delete();
    }
}
