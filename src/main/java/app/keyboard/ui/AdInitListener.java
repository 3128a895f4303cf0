package app.keyboard.ui;

/**
 * Shared initialisation listener for the ads SDK; the status is not needed.
 */
public final class AdInitListener implements c.d.b.b.a.z.c_2 {

    public static final AdInitListener INSTANCE = new AdInitListener();

    @Override
    public final void a(c.d.b.b.a.z.b_2 initializationStatus) {
    }
}
