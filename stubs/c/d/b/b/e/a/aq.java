// Stand-in (stubs/) for a Mobile Ads SDK internal: the AdRequest builder's data (test-device ids).
package c.d.b.b.e.a;

import java.util.Collection;
import java.util.HashSet;

public class aq {

    public Collection<String> d = new HashSet<>();
}
