/*
 * Creates entries whose third constructor flag is true exactly when the provided value is null.
 */
package app.runtime;

public final class NullableFactory extends LocalValueProvider {
    public NullableFactory(L9.a_2 factory) {
        super(factory);
    }

    @Override
    public ProvidedEntry create(Object value) {
        boolean isNull = value == null;
        return new ProvidedEntry(this, value, isNull, null, false);
    }
}
