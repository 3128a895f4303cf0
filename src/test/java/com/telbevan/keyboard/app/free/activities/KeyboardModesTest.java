package com.telbevan.keyboard.app.free.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;
import android.widget.GridView;

import com.android.internal.infra.AndroidFuture;
import com.android.internal.inputmethod.IInputMethod;
import com.android.internal.inputmethod.IInputMethodPrivilegedOperations;
import com.telbevan.keyboard.app.free.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class KeyboardModesTest {
    private final List<String> sys = new ArrayList<>();
    private My_KeyBoard ime;
    private InputMethodService.InputMethodImpl impl;
    private EditText field;

    private static InputMethodSubtype subtype(String locale) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).setSubtypeMode("keyboard").build();
    }

    private void bind(String locale) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class)).setCurrentInputMethodSubtype(subtype(locale));
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().windowFocusChanged(true).get();
        field = (EditText) ((ViewGroup) activity.findViewById(R.id.backBtn).getParent()).getChildAt(1);
        field.requestFocus();
        ime = Robolectric.buildService(My_KeyBoard.class).create().get();
        impl = (InputMethodService.InputMethodImpl) ime.onCreateInputMethodInterface();
        IInputMethod.InitParams params = new IInputMethod.InitParams();
        params.token = new Binder();
        params.privilegedOperations = (IInputMethodPrivilegedOperations) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInputMethodPrivilegedOperations.class}, (o, m, args) -> {
                    sys.add(m.getName());
                    for (Object a : args == null ? new Object[0] : args) if (a instanceof AndroidFuture) ((AndroidFuture<Object>) a).complete(true);
                    return m.getName().equals("hashCode") ? 0 : m.getName().equals("equals") ? false : null;
                });
        ReflectionHelpers.setField(ReflectionHelpers.getField(ime, "mController"), "mAttachedToDisplayArea", 1);
        impl.initializeInternal(params);
        start(field, InputType.TYPE_CLASS_TEXT, 0);
        impl.showSoftInputWithToken(InputMethod.SHOW_EXPLICIT, null, new Binder(), null);
        idle();
    }

    private void start(EditText f, int type, int action) throws Exception {
        f.setInputType(type);
        f.setImeOptions(action);
        EditorInfo info = new EditorInfo();
        impl.startInput(f.onCreateInputConnection(info), info);
        idle();
    }

    private void idle() throws Exception {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    private void tap(int... codes) throws Exception {
        for (int code : codes) {
            Keyboard.Key k = ime.keyboardView.getKeyboard().getKeys().stream().filter(key -> key.codes[0] == code).findFirst().get();
            long t = SystemClock.uptimeMillis();
            ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, k.x + k.width / 2, k.y + k.height / 2, 0));
            ime.keyboardView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, k.x + k.width / 2, k.y + k.height / 2, 0));
            idle();
        }
    }

    private void speak(String text) throws Exception {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(text)));
        shadowOf(ime.speechRecognizer).triggerOnResults(results);
        idle();
    }

    @Test // job 5
    public void modeKeyAndSubtypeSwitchEnglishAndJapanese() throws Exception {
        bind("fa_AF");
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        tap(-2);
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        tap(-2);
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        impl.changeInputMethodSubtype(subtype("en_US"));
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        assertEquals("en_US", My_KeyBoard.currentLanguage);
        impl.changeInputMethodSubtype(subtype("fa_AF"));
        assertSame(ime.japaneseKeys, ime.keyboardView.getKeyboard());
        assertEquals("fa_AF", My_KeyBoard.currentLanguage);
    }

    @Test // job 6
    public void nextInputMethodAndHide() throws Exception {
        bind("fa_AF");
        tap(-101);
        assertEquals("switchToNextInputMethod", sys.get(sys.size() - 1));
        tap('あ', -3);
        assertTrue(sys.contains("hideMySoftInput"));
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
        sys.clear();
        tap('い');
        ime.swipeDown();
        assertTrue(sys.contains("hideMySoftInput"));
        assertEquals("あい", field.getText().toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
    }

    @Test // job 8
    public void emojiKeyOpensPopupAndChosenEmojiIsCommitted() throws Exception {
        bind("en_US");
        tap(-10000);
        assertTrue(ime.emojiPopup.isShowing());
        GridView grid = ime.emojiPopup.getContentView().findViewById(R.id.emoji_grid);
        grid.performItemClick(null, 1, 1);
        idle();
        assertEquals("\uD83D\uDE01", field.getText().toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
    }

    @Test // job 10
    public void voiceInputAppendsRecognisedText() throws Exception {
        bind("en_US");
        tap('h', 'i', ' ', -1525);
        speak("there");
        assertEquals("hi there", field.getText().toString());
        tap(' ', -2, -108080);
        assertEquals("ja", shadowOf(ime.speechRecognizer).getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        speak("こんにちは");
        assertEquals("hi there こんにちは", field.getText().toString());
    }

    @Test // job 11
    public void editorTypesPickLayoutAndEnterKey() throws Exception {
        bind("en_US");
        start(field, InputType.TYPE_CLASS_NUMBER, EditorInfo.IME_ACTION_GO);
        assertSame(ime.numberKeys, ime.keyboardView.getKeyboard());
        assertEquals("Go", ime.numberKeys.enterKey.label);
        start(field, InputType.TYPE_CLASS_PHONE, EditorInfo.IME_ACTION_SEND);
        assertSame(ime.phoneKeys, ime.keyboardView.getKeyboard());
        assertEquals("Send", ime.phoneKeys.enterKey.label);
        start(field, InputType.TYPE_CLASS_DATETIME, EditorInfo.IME_ACTION_NEXT);
        assertSame(ime.japaneseSymbols, ime.keyboardView.getKeyboard());
        assertEquals("Next", ime.japaneseSymbols.enterKey.label);
        start(field, InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_SEARCH);
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        assertNull(ime.englishKeys.enterKey.label);
        assertEquals(R.drawable.ic_search, shadowOf(ime.englishKeys.enterKey.icon).getCreatedFromResId());
        start(field, InputType.TYPE_CLASS_TEXT, EditorInfo.IME_ACTION_DONE);
        assertEquals(R.drawable.ic_return, shadowOf(ime.englishKeys.enterKey.icon).getCreatedFromResId());
    }

    @Test // job 11
    public void noSuggestionsInPasswordAndEmailFields() throws Exception {
        bind("en_US");
        tap('a', 'b', 'c', ' ');
        for (int type : new int[]{InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS}) {
            start(field, InputType.TYPE_CLASS_TEXT | type, 0);
            tap('a', 'b');
            for (int i = 0; i < 20; i++) idle();
            assertFalse(ime.suggestionsEnabled);
            assertTrue(ime.candidateView.candidateList.isEmpty());
        }
    }

    @Test // job 11: an email field on the fa_AF subtype shows English with a working ?123 page
    public void emailFieldOnJapaneseSubtypeReachesAtSign() throws Exception {
        bind("fa_AF");
        start(field, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        assertSame(ime.englishKeys, ime.keyboardView.getKeyboard());
        tap('a', 502, '@');
        assertEquals("a@", field.getText().toString());
    }

    @Test // job 11
    @Config(qualifiers = "+land")
    public void fullscreenCompletionsAreShownAndChosen() throws Exception {
        bind("en_US");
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
        ime.onCreateInputMethodSessionInterface().displayCompletions(new CompletionInfo[]{new CompletionInfo(1, 0, "apple"), new CompletionInfo(2, 1, "banana")});
        assertEquals(Arrays.asList("apple", "banana"), ime.candidateView.candidateList);
        ime.swipeRight();
        assertEquals("apple", box.getText().toString());
    }
}
