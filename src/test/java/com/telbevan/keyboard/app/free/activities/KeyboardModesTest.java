/*
 * Tests how the bound keyboard picks and switches layouts, by subtype locale and the mode key and
 * by the editor's input type and IME action. It also covers the emoji popup, voice input, system
 * calls to switch or hide, suppressed suggestions in private fields and fullscreen completions.
 * Each test starts with bind(), then drives the service with taps, new start() calls on the field,
 * or direct calls on the service and its session.
 */
package com.telbevan.keyboard.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import com.telbevan.keyboard.app.free.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class KeyboardModesTest extends KeyboardHost {
    /**
     * Feeds text as the single recognition result to the service's SpeechRecognizer through
     * Robolectric's shadow, as a finished recognition would.
     */
    private void speak(String text) throws Exception {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        shadowOf(ime.speechRecognizer).triggerOnResults(results);
        idle();
    }

    @Test
    public void modeKeyAndSubtypeSwitchEnglishAndJapanese() throws Exception {
        bind("fa_AF", InputType.TYPE_CLASS_TEXT);
        // The fa_AF subtype starts on japaneseKeys, and the mode key -2 toggles between the two
        // layouts.
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        tap(-2);
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        tap(-2);
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        // A subtype change alone sets the layout and the static currentLanguage, without a new
        // start.
        impl.changeInputMethodSubtype(subtype("en_US"));
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        assertEquals("en_US", My_KeyBoard.currentLanguage);
        impl.changeInputMethodSubtype(subtype("fa_AF"));
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        assertEquals("fa_AF", My_KeyBoard.currentLanguage);
    }

    @Test // the next field after EN/JA shows the English keys again, and shift gives capitals
    public void nextFieldAfterJapaneseModeShiftsEnglishKeys() throws Exception {
        bind("en_US", InputType.TYPE_CLASS_TEXT);
        tap(-2);
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        // Starting input again on the same field returns to englishKeys even though Japanese was
        // showing; one shift then capitalises the next letter.
        start(field, InputType.TYPE_CLASS_TEXT, 0);
        tap(-1, 'h');
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        assertEquals("H", field.getText().toString());
    }

    @Test
    public void nextInputMethodAndHide() throws Exception {
        bind("fa_AF", InputType.TYPE_CLASS_TEXT);
        tap(-101);
        // The -101 key must make switchToNextInputMethod the last recorded system call.
        assertEquals("switchToNextInputMethod", sys.get(sys.size() - 1));
        // The -3 key must hide the keyboard and finish the composing あ, leaving no composing span.
        tap('あ', -3);
        assertTrue(sys.contains("hideMySoftInput"));
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
        sys.clear();
        tap('い');
        // swipeDown must do the same with い, so both characters stay in the field.
        ime.swipeDown();
        assertTrue(sys.contains("hideMySoftInput"));
        assertEquals("あい", field.getText().toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
        // After one more start, onDestroy must leave no input started.
        start(field, 0, 0);
        ime.onDestroy();
        assertFalse(ime.getCurrentInputStarted());
    }

    @Test
    public void emojiKeyOpensPopupAndChosenEmojiIsCommitted() throws Exception {
        bind("en_US", InputType.TYPE_CLASS_TEXT);
        tap(-10000);
        assertTrue(ime.emojiPopup.isShowing());
        GridView grid = ime.emojiPopup.getContentView().findViewById(R.id.emoji_grid);
        // Choosing grid position 1 commits that item's emoji with no composing span, so text from
        // onText and later taps follows it.
        grid.performItemClick(null, 1, 1);
        idle();
        assertEquals("\uD83D\uDE01", field.getText().toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
        ime.onText("!");
        tap('a');
        assertEquals("\uD83D\uDE01!a", field.getText().toString());
    }

    @Test
    public void voiceInputAppendsRecognisedText() throws Exception {
        bind("en_US", InputType.TYPE_CLASS_TEXT);
        // The -1525 key starts recognition, and the result is appended after the typed space.
        tap('h', 'i', ' ', -1525);
        speak("there");
        assertEquals("hi there", field.getText().toString());
        // After switching to Japanese keys, the -108080 key must start recognition with language
        // ja.
        tap(' ', -2, -108080);
        assertEquals("ja", shadowOf(ime.speechRecognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        speak("こんにちは");
        assertEquals("hi there こんにちは", field.getText().toString());
    }

    @Test
    public void editorTypesPickLayoutAndEnterKey() throws Exception {
        bind("en_US", InputType.TYPE_CLASS_TEXT);
        // Each start sets both input type and action on the same field. The number, phone and
        // date-time classes pick numberKeys, phoneKeys and japaneseSymbols, each with the action's
        // label on its enter key.
        start(field, InputType.TYPE_CLASS_NUMBER, EditorInfo.IME_ACTION_GO);
        assertSame(ime.numberKeys, ime.keyboardView.getKeyboard());
        assertEquals("Go", ime.numberKeys.enterKey.label);
        start(field, InputType.TYPE_CLASS_PHONE, EditorInfo.IME_ACTION_SEND);
        assertSame(ime.phoneKeys, ime.keyboardView.getKeyboard());
        assertEquals("Send", ime.phoneKeys.enterKey.label);
        start(field, InputType.TYPE_CLASS_DATETIME, EditorInfo.IME_ACTION_NEXT);
        assertSame(ime.japaneseSymbols, ime.keyboardView.getKeyboard());
        assertEquals("Next", ime.japaneseSymbols.enterKey.label);
        // For search and done, the enter key has no label and shows an icon instead.
        start(field, InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        assertNull(ime.englishKeys.enterKey.label);
        assertEquals(R.drawable.ic_search, shadowOf(ime.englishKeys.enterKey.icon).getCreatedFromResId());
        start(field, InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_DONE);
        assertEquals(R.drawable.ic_return, shadowOf(ime.englishKeys.enterKey.icon).getCreatedFromResId());
    }

    @Test
    public void noSuggestionsInPasswordAndEmailFields() throws Exception {
        bind("en_US", InputType.TYPE_CLASS_TEXT);
        // A word is first committed in a plain text field, so a later prefix has a word it could
        // match.
        tap('a', 'b', 'c', ' ');
        // Variations are OR'd with TYPE_CLASS_TEXT because they apply only within that class. Each
        // field then gets 20 more idle() calls, 100 looper rounds, so any late suggestion would
        // have arrived.
        for (int type : new int[]{InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                InputType.TYPE_TEXT_VARIATION_FILTER}) {
            start(field, InputType.TYPE_CLASS_TEXT | type, 0);
            tap('a', 'b');
            for (int i = 0; i < 20; i++) idle();
            assertFalse(ime.suggestionsEnabled);
            assertTrue(ime.candidateView.candidateList.isEmpty());
        }
    }

    @Test // an email field on the fa_AF subtype shows English with working shift and ?123 keys
    public void emailFieldOnJapaneseSubtypeReachesAtSign() throws Exception {
        bind("fa_AF", InputType.TYPE_CLASS_TEXT);
        // An email variation must show englishKeys even on fa_AF. Since tap looks keys up on the
        // layout shown at that moment, 502 must lead to a page holding '@'.
        start(field, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        tap(-1, 'a', 502, '@');
        assertEquals("A@", field.getText().toString());
    }

    @Test
    @Config(qualifiers = "+land")
    public void fullscreenCompletionsAreShownAndChosen() throws Exception {
        bind("en_US", InputType.TYPE_CLASS_TEXT);
        // The box applies a chosen completion by replacing its whole text, so the test can see
        // which one was picked.
        EditText box = new EditText(field.getContext()) {
            @Override
            public void onCommitCompletion(CompletionInfo completion) {
                setText(completion.getText());
            }
        };
        ((ViewGroup) field.getParent()).addView(box);
        box.requestFocus();
        start(box, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, 0);
        assertTrue(ime.fullscreenMode);
        // Completions pass through the session interface and must appear in order in the candidate
        // list; swipeRight then commits the first.
        ime.onCreateInputMethodSessionInterface().displayCompletions(new CompletionInfo[]{new CompletionInfo(1, 0, "apple"), new CompletionInfo(2, 1, "banana")});
        assertEquals(Arrays.asList("apple", "banana"), ime.candidateView.candidateList);
        ime.swipeRight();
        assertEquals("apple", box.getText().toString());
    }
}
