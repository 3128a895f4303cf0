// Stand-in (stubs/) for AndroidX ProcessLifecycleOwner under its obfuscated name: hands on to the real one.
package b.p;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class s {

    public static s c = new s();

    public final Registry i = new Registry();

    /** The lifecycle registry: observers are registered with the real process lifecycle. */
    public static class Registry {

        /**
         * Registers the observer with ProcessLifecycleOwner; on each real event, calls the
         * observer's public no-argument methods annotated with @r of the same event name.
         */
        public void a(final i observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    for (Method method : observer.getClass().getMethods()) {
                        r annotation = method.getAnnotation(r.class);
                        if (annotation != null && annotation.value().name().equals(event.name())) {
                            try {
                                method.setAccessible(true);
                                method.invoke(observer);
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            } catch (InvocationTargetException e) {
                                if (e.getCause() instanceof RuntimeException) {
                                    throw (RuntimeException) e.getCause();
                                }
                                throw new IllegalStateException(e.getCause());
                            }
                        }
                    }
                }
            });
        }
    }
}
