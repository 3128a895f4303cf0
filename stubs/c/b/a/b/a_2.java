// Stand-in (stubs/) for the Localization library's LocalizationActivity: a LocaleAwareCompatActivity of com.zeugmasolutions.localehelper.
package c.b.a.b;

import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;
import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

public class a_2 extends LocaleAwareCompatActivity {

    /** The current locale. */
    public Locale c() {
        return LocaleHelper.INSTANCE.getLocale(this);
    }

    /** Switches the app to the language; updateLocale stores it and recreates the screen. */
    public void d(String language) {
        updateLocale(new Locale(language));
    }
}
