package de.ixvorix.bonus.ui;

import builder.BuilderScope;
import kotlin.jvm.functions.Function1;
import source.SourceValue;

// Passes the captured source and the argument to one of two registration route handlers, selected by kind.
public final class RegistrationCallback implements Function1 {
    public final int kind;
    public final SourceValue source;

    public RegistrationCallback(SourceValue source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs the primary configuration; any other value runs the secondary. Both receive
        // the same source, fixed at construction.
        switch (this.kind) {
            case 0:
                return RegistrationRoute.configurePrimary(this.source, (BuilderScope) obj);
            default:
                return RegistrationRoute.configureSecondary(this.source, (BuilderScope) obj);
        }
    }
}
