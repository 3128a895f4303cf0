// Stand-in (stubs/) for the Localization library's LocalizationApplication: a LocaleAwareApplication of com.zeugmasolutions.localehelper.
package c.b.a.b;

import com.zeugmasolutions.localehelper.LocaleAwareApplication;

public class b_2 extends LocaleAwareApplication {
}
