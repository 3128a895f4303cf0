// Stand-in (stubs/) for AndroidX LifecycleObserver under its obfuscated name: a marker interface.
package b.p;

public interface i {
}
