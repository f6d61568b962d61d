/*
 * Answers each getOffset by asking scrollState.l with fromEnd, so no offset is cached between
 * calls.
 */
package app.dispatch2;

import C0.p0_2;

public final class StateOffsetProvider implements OffsetProvider {
    public final p0_2 scrollState;
    public final boolean fromEnd;

    public StateOffsetProvider(p0_2 scrollState, boolean fromEnd) {
        this.scrollState = scrollState;
        this.fromEnd = fromEnd;
    }

    @Override
    public final long getOffset() {
        return scrollState.l(fromEnd);
    }
}
