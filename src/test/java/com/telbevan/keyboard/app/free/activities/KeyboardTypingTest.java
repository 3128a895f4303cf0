/*
 * Tests typing on the bound English and Japanese keyboards: composing and committing letters,
 * separators, enter and digits, word learning and ordered suggestions, and deleting by key, swipe
 * or hardware key. It also covers shift, caps lock and symbol pages, special character keys, and
 * hardware key events with a dead key and Alt. Soft keys go through tap() and hardware keys
 * through press(), and results are read from the field's text and composing span.
 */
package com.telbevan.keyboard.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodSession;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTypingTest extends KeyboardHost {
    /**
     * Sends a down and an up KeyEvent with the given meta state for each key code through the
     * service's session, then idles once after all of them.
     */
    private void press(int meta, int... codes) throws Exception {
        InputMethodSession session = ime.onCreateInputMethodSessionInterface();
        for (int code : codes) {
            session.dispatchKeyEvent(0, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, code, 0, meta), null);
            session.dispatchKeyEvent(0, new KeyEvent(0, 0, KeyEvent.ACTION_UP, code, 0, meta), null);
        }
        idle();
    }

    /**
     * True while the field holds a composing span; getComposingSpanStart returns -1 when there is
     * none.
     */
    private boolean composing() {
        return BaseInputConnection.getComposingSpanStart(field.getText()) >= 0;
    }

    @Test
    public void lettersComposeSeparatorCommitsEnterAndDigitsSendKeys() throws Exception {
        bind("en_US", 0);
        // Letters stay composing until 502 then '.' ends the composition; newline (10) and digits
        // add text without starting a new one.
        tap('h', 'i');
        assertEquals("hi", field.getText().toString());
        assertTrue(composing());
        tap(502, '.');
        assertFalse(composing());
        tap(10, '4', '2');
        assertEquals("hi.\n42", field.getText().toString());
        assertFalse(composing());
        assertEquals("", ime.composingText.toString());
    }

    @Test // a word typed inside the text leaves the cursor right after it
    public void wordTypedMidTextKeepsFollowingText() throws Exception {
        bind("en_US", 0);
        // With the cursor at 1 in xy, the word, space and o go in between and the cursor stays
        // after o, giving xhi oy.
        field.setText("xy");
        field.setSelection(1);
        tap('h', 'i', ' ', 'o');
        assertEquals("xhi oy", field.getText().toString());
    }

    @Test
    public void committedWordIsLearnedOfferedAndTapped() throws Exception {
        bind("en_US", 0);
        tap('h', 'e', 'l', 'l', 'o', ' ', 'h', 'e');
        // Up to 200 idle() calls wait for the learned word; the loop stops early once the word
        // appears.
        for (int i = 0; i < 200 && !ime.candidateView.candidateList.contains("hello"); i++) idle();
        assertEquals(Arrays.asList("hello"), ime.candidateView.candidateList);
        // Touching near the left of the candidate strip picks the only suggestion, which replaces
        // he and adds a space.
        touch(ime.candidateView, 5, 40, true);
        assertEquals("hello hello ", field.getText().toString());
    }

    @Test // a word typed again moves ahead of one typed once
    public void suggestionsAreOrderedByUse() throws Exception {
        bind("en_US", 0);
        // hello is typed once and help twice, then the prefix hel: the more used help must come
        // first.
        tap('h', 'e', 'l', 'l', 'o', ' ', 'h', 'e', 'l', 'p', ' ', 'h', 'e', 'l', 'p', ' ', 'h', 'e', 'l');
        for (int i = 0; i < 200 && ime.candidateView.candidateList.size() < 2; i++) idle();
        assertEquals(Arrays.asList("help", "hello"), ime.candidateView.candidateList);
    }

    @Test
    public void deleteKeySwipeAndHardwareDelete() throws Exception {
        bind("en_US", 0);
        // The delete key, swipeLeft and hardware DEL each remove one character; after x and a
        // space, delete removes the space.
        tap('a', 'b', 'c', -5);
        assertEquals("ab", field.getText().toString());
        ime.swipeLeft();
        assertEquals("a", field.getText().toString());
        press(0, KeyEvent.KEYCODE_DEL);
        assertEquals("", field.getText().toString());
        tap('x', ' ', -5);
        assertEquals("x", field.getText().toString());
    }

    @Test
    public void shiftCapsLockAndSymbolPages() throws Exception {
        bind("en_US", 0);
        // One shift capitalises only the next letter; two shifts in a row lock caps for c and d.
        tap(-1, 'a', 'b', ' ', -1, -1, 'c', 'd');
        assertEquals("Ab CD", field.getText().toString());
        tap(502);
        assertSame(ime.englishSymbols, ime.keyboardView.getKeyboard());
        tap(-1);
        assertSame(ime.englishSymbolsShifted, ime.keyboardView.getKeyboard());
        tap(-1);
        assertSame(ime.englishSymbols, ime.keyboardView.getKeyboard());
        // The two mode-key taps lead to a layout whose 501 key opens japaneseSymbols; layout keys
        // commit no text, so the field keeps its earlier content.
        tap(-2, -2, 501);
        assertSame(ime.japaneseSymbols, ime.keyboardView.getKeyboard());
        tap(-1);
        assertSame(ime.japaneseSymbolsShift, ime.keyboardView.getKeyboard());
        tap(501);
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        assertEquals("Ab CD", field.getText().toString());
    }

    @Test // a fast typist without suggestions gets no stray capitals
    public void fastTypingInPasswordFieldKeepsCase() throws Exception {
        bind("en_US", InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // In a password field the letters must stay lower case even when tapped back to back.
        tap('a', 'b', 'c', 'd', 'e', 'f');
        assertEquals("abcdef", field.getText().toString());
    }

    @Test // fa_AF starts on the Japanese keys with working ?123 and shift pages
    public void japaneseStartSymbolAndShiftPages() throws Exception {
        bind("fa_AF", 0);
        tap(501);
        assertSame(ime.japaneseSymbols, ime.keyboardView.getKeyboard());
        // 501 again and then shift reach japaneseExtras; after が, shift returns to japaneseKeys.
        tap(501, -1);
        assertSame(ime.japaneseExtras, ime.keyboardView.getKeyboard());
        tap('が', -1);
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        assertEquals("が", field.getText().toString());
    }

    @Test
    public void specialCharacterKeys() throws Exception {
        bind("fa_AF", 0);
        // On fa_AF these four keys must commit, in order, the four characters of the expected
        // text.
        tap(1567, -10001, -10002, -10003);
        assertEquals("؟\u200cẋẊ", field.getText().toString());
    }

    @Test
    public void hardwareLettersDeadKeyAltSpaceAndBack() throws Exception {
        bind("en_US", 0);
        // The grave dead key combines with the following e into è.
        press(0, KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_O,
                KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_GRAVE, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_SPACE);
        // Alt+Space is expected to add the word android after hello è and its space.
        press(KeyEvent.META_ALT_ON, KeyEvent.KEYCODE_SPACE);
        assertEquals("hello è android", field.getText().toString());
        // The hardware back key must hide the keyboard through the recorded system call.
        press(0, KeyEvent.KEYCODE_BACK);
        assertTrue(sys.contains("hideMySoftInput"));
    }
}
