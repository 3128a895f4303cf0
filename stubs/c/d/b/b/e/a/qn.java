// Stand-in (stubs/) for a Mobile Ads SDK internal: holds the client factory.
package c.d.b.b.e.a;

public class qn {

    public static qn a = new qn();

    public on c = new on();
}
