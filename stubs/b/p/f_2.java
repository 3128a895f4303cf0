// Stand-in (stubs/) for AndroidX Lifecycle under its obfuscated name: only its Event enum is used.
package b.p;

public abstract class f_2 {

    /** Lifecycle.Event; the names match androidx.lifecycle.Lifecycle.Event. */
    public enum a_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
    }
}
