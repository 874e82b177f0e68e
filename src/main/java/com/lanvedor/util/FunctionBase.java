package com.lanvedor.util;

import app.dispatch.LambdaBase;

/** The reflection helpers' function objects: the app's LambdaBase under this package's name. */
public abstract class FunctionBase extends LambdaBase {
    public FunctionBase(int arity) {
        super(arity);
    }
}
