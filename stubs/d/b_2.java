// Stand-in (stubs/) for the emoji library's emoji grid: only its click-listener interface is used.
package d;

public class b_2 {

    /** OnEmojiconClickedListener */
    public interface b_3 {
        void a(d.o.a_2 emojicon);
    }
}
