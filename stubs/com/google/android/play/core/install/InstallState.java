// Stand-in (stubs/) for Play Core's InstallState.
package com.google.android.play.core.install;

public abstract class InstallState {
    /** The install status. */
    public abstract int c();
}
