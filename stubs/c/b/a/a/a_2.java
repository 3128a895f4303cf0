// Stand-in (stubs/) for the Localization library's language setting: hands on to com.zeugmasolutions.localehelper.
package c.b.a.a;

import android.content.Context;
import android.content.SharedPreferences;

import com.zeugmasolutions.localehelper.LocaleHelper;

import java.util.Locale;

public class a_2 {

    /** Where LocaleHelper keeps the chosen locale (its own preferences file and keys). */
    private static final String PREFERENCES = LocaleHelper.class.getName();
    private static final String LANGUAGE = "Locale.Helper.Selected.Language";
    private static final String COUNTRY = "Locale.Helper.Selected.Country";

    /** The default locale: the system locale at start-up. */
    public static Locale a(Context context) {
        return LocaleHelper.INSTANCE.getSystemLocale();
    }

    /** The stored locale, or null when none was stored. */
    public static Locale b(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String language = preferences.getString(LANGUAGE, null);
        if (language == null) {
            return null;
        }
        return new Locale(language, preferences.getString(COUNTRY, ""));
    }

    /** Stores the locale (LocaleHelper also makes it the default). */
    public static void d(Context context, Locale locale) {
        LocaleHelper.INSTANCE.setLocale(context, locale);
    }
}
