// Stand-in (stubs/) for the native templates' NativeTemplateStyle: only the background colour.
package c.d.b.a.a;

import android.graphics.drawable.ColorDrawable;

public class a_2 {

    /** Main background colour; null keeps the template's own. */
    public ColorDrawable a;
}
