package app.keyboard.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

/**
 * Every key is built as an OffsetKey, and the keyboard keeps references to the enter, mode-change
 * and -101 keys as the XML is parsed.
 */
public class SpecialKeyboard extends Keyboard {

    public Key modeChangeKey, savedModeChangeKey;
    public Key languageSwitchKey, savedLanguageSwitchKey;
    public Key enterKey;

    public SpecialKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }


    @Override
    public Key createKeyFromXml(Resources res, Row parent, int x, int y,
                                XmlResourceParser parser) {
        Key key = new OffsetKey(res, parent, x, y, parser);
        if (key.codes[0] == '\n') {
            enterKey = key;
        } else if (key.codes[0] == ' ') {
        } else if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
            modeChangeKey = key;
            // The copies are separate objects built from the same parser position, so changing
            // them leaves the keys on the keyboard untouched.
            savedModeChangeKey = new OffsetKey(res, parent, x, y, parser);
        } else if (key.codes[0] == -101) {
            languageSwitchKey = key;
            savedLanguageSwitchKey = new OffsetKey(res, parent, x, y, parser);
        }
        return key;
    }

    public static class OffsetKey extends Keyboard.Key {
        public OffsetKey(Resources res, Keyboard.Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        /**
         * For KEYCODE_CANCEL the touch area is shifted 10 px down, e.g. a touch at y = 50 is
         * tested as 40.
         */
        @Override
        public boolean isInside(int x, int y) {
            return super.isInside(x, codes[0] == KEYCODE_CANCEL ? y - 10 : y);
        }
    }
}
