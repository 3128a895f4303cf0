// Stand-in (stubs/) for Play Core's request-review task: the service and the completion source to answer.
package c.d.b.d.a.g;

import c.d.b.d.a.i.n;

public class f_2 {
    public final h a;
    public final n b;
    public final n c_4;

    public f_2(h service, n source, n resultSource) {
        this.a = service;
        this.b = source;
        this.c_4 = resultSource;
    }
}
