// Stand-in (stubs/) for an emoji library listener interface; the app's implementer declares no methods.
package d.l;

public interface c_2 {
}
