/*
 * A two-mode task whose mode is chosen by the constructor. Selector 0 computes a color from an
 * X3_2's color pair and a fraction callback. Selector 1 drives a ya.q_2 reader until its c method
 * returns false, reporting the outcome to a ya.m_2. The settings and action fields hold different
 * types in each mode.
 */
package app.bonus.drawing;

import I0.R3_2;
import I0.X3_2;
import java.io.IOException;

public final class SettingsReaderTask
implements L9.a_2 {
    public final Object settings;
    public final Object action;
    public final int selector;

    public SettingsReaderTask(X3_2 colorSource, L9.a_2 fraction) {
        this.selector = 0;
        this.settings = colorSource;
        this.action = fraction;
    }

    @Override
    public final Object invoke() {
        // Case 0 falls out of the switch to the color code below, and selector 1 takes the default
        // block.
        switch (this.selector) {
            default: {
                ya.m_2 connection = (ya.m_2)this.action;
                ya.q_2 reader = (ya.q_2)this.settings;
                try {
                    // The first c call uses true and must succeed, or an IOException is thrown;
                    // the loop then keeps calling c with false.
                    if (!reader.c(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.c(false, this)) {}
                } catch (IOException e) {
                    // Every exit passes the reader to sa.b_2.b. An IOException reports (2, 2, e)
                    // and returns normally, any other throwable reports (3, 3, null) and is
                    // rethrown, and a normal finish reports (1, 9, null).
                    connection.c(2, 2, e);
                    sa.b_2.b(reader);
                    return x9.z_2.a;
                } catch (Throwable e) {
                    connection.c(3, 3, null);
                    sa.b_2.b(reader);
                    throw e;
                }
                connection.c(1, 9, null);
                sa.b_2.b(reader);
                return x9.z_2.a;
            }
            case 0: 
        }
        R3_2 colors = ((X3_2)this.settings).n;
        float fraction = ((Number)((L9.a_2)this.action).invoke()).floatValue();
        // fraction passes through a0.y_2.b.a before h1.A_2.s combines colors.a and colors.b, and
        // the long result is wrapped in h1.r_2.
        long color = h1.A_2.s(colors.a, colors.b, a0.y_2.b.a(fraction));
        return new h1.r_2(color);
    }

    public SettingsReaderTask(ya.m_2 connection, ya.q_2 reader) {
        this.selector = 1;
        this.action = connection;
        this.settings = reader;
    }
}
