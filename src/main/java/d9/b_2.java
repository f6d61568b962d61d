/*
 * Abstract response type whose parts are read through accessors; toString shows the URL from
 * b().d() and the value of g().
 */
package d9;

import X9.B_2;

import g9.t_2;
import g9.w_2;
import g9.x_2;

import io.ktor.utils.io.s_2;

public abstract class b_2 implements t_2, B_2 {
    public abstract S8.b_2 b();

    public abstract s_2 d();

    public abstract o9.b_2 e();

    public abstract o9.b_2 f();

    public abstract x_2 g();

    public abstract w_2 h();

    @Override
    public final String toString() {
        return "HttpResponse[" + b().d().getUrl() + ", " + g() + ']';
    }
}
