// Stand-in (stubs/) for an outlined string-concatenation helper: appends the parts and returns the string.
package c.c.b.a;

public class a_2 {
    public static String f(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    public static String h(StringBuilder sb, String first, String second, String third, String fourth) {
        return sb.append(first).append(second).append(third).append(fourth).toString();
    }
}
