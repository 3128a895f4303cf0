// Stand-in (stubs/) for Drawer-Behavior's AdvanceDrawerLayout: a plain androidx DrawerLayout that keeps the per-edge settings; no effect is drawn.
package c.e.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.HashMap;

public class a_2 extends DrawerLayout {

    /** Settings by absolute gravity. */
    public HashMap<Integer, a_3> I = new HashMap<>();

    public a_2(Context context) {
        super(context);
    }

    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The absolute gravity of the edge. */
    public int A(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
    }

    /** isDrawerOpen */
    public boolean o(int gravity) {
        return isDrawerOpen(gravity);
    }

    /** closeDrawer */
    public void c(int gravity) {
        closeDrawer(gravity);
    }

    /** openDrawer */
    public void t(int gravity) {
        openDrawer(gravity);
    }

    /** Setting: the effect values of one edge. */
    public class a_3 {
        /** scale */
        public float a;
        /** scrim colour */
        public int b;
        /** elevation */
        public float c;
        /** drawer elevation */
        public float d;
        /** radius */
        public float e;
    }
}
