// Stand-in (stubs/) for AndroidX ContextCompat under its obfuscated name: hands on to the real one.
package b.i.c;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
