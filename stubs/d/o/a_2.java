// Stand-in (stubs/) for the emoji library's Emojicon: only the emoji text.
package d.o;

public class a_2 {

    /** The emoji text. */
    public String c;
}
