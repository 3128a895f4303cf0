// Stand-in (stubs/) for Drawer-Behavior's Advance3DDrawerLayout: keeps the 3D settings, the 3D look is not drawn.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

public class Advance3DDrawerLayout extends c.e.a.a_2 {

    public Advance3DDrawerLayout(Context context) {
        super(context);
    }

    public Advance3DDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HashMap<Integer, c.e.a.a_2.a_3> getSettings() {
        return I;
    }

    /** The 3D setting. */
    public class a_2 extends c.e.a.a_2.a_3 {
        /** rotation in degrees */
        public float f;
    }
}
