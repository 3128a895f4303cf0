package emojicon;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Keeps the emoji panel as wide as the screen and as tall as the keyboard on each layout.
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EmojiPopup popup;

    public KeyboardLayoutListener(EmojiPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        popup.setSize(ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
