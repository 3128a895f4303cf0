package com.telbevan.keyboard.app.free.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.Html;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.data.InputModeState;
import com.telbevan.keyboard.app.free.data.SuggestionDatabase;
import app.keyboard.ui.BoardBinder;
import app.keyboard.ui.BoardHolder;
import app.keyboard.ui.EmojiClickListener;
import app.keyboard.ui.CandidateView;
import app.keyboard.ui.SpecialKeyboard;

import emojicon.EmojiPopup;
import emojicon.KeyboardLayoutListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class My_KeyBoard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    public static String currentLanguage;
    public StringBuilder composingText = new StringBuilder();
    public Keyboard_View_Cls keyboardView;
    public SpecialKeyboard currentKeyboard;
    public InputModeState inputModeState;

    public SpecialKeyboard englishKeys;
    public SpecialKeyboard englishSymbols;
    public SpecialKeyboard englishSymbolsShifted;

    public SpecialKeyboard japaneseKeys;
    public SpecialKeyboard japaneseSymbols;
    public SpecialKeyboard japaneseExtras;
    public SpecialKeyboard japaneseSymbolsShift;
    public SpecialKeyboard numberKeys;
    public SpecialKeyboard phoneKeys;
    public ArrayList<String> candidateList;
    public CandidateView candidateView;
    public SharedPreferences prefs;
    public SharedPreferences themePrefs;
    public SharedPreferences.Editor themeEditor;
    public int thems = 1;
    public InputMethodManager inputMethodManager;
    public CompletionInfo[] completions;
    public Bitmap bitmap;
    public boolean suggestionsEnabled;
    public long metaState;
    public int[] keyboardLayoutIds = {R.layout.keyboard_view1, R.layout.keyboard_view2, R.layout.keyboard_view3,
            R.layout.keyboard_view4, R.layout.keyboard_view5, R.layout.keyboard_view6, R.layout.keyboard_view7,
            R.layout.keyboard_view8, R.layout.keyboard_view9, R.layout.keyboard_view10, R.layout.keyboard_view11,
            R.layout.keyboard_view12, R.layout.keyboard_view13, R.layout.keyboard_view14, R.layout.keyboard_view15,
            R.layout.keyboard_view16, R.layout.keyboard_view17, R.layout.keyboard_view18, R.layout.keyboard_view19,
            R.layout.keyboard_view20, R.layout.keyboard_view21, R.layout.keyboard_view22, R.layout.keyboard_view23,
            R.layout.keyboard_view24, R.layout.keyboard_view25, R.layout.keyboard_view26, R.layout.keyboard_view27};
    public boolean shiftLocked;
    public long lastShiftTapTime;
    public boolean fullscreenMode;
    public String wordSeparators;
    public int maxWidth;
    public EmojiPopup emojiPopup;
    public SuggestionDatabase suggestionDatabase;
    public Drawable drawable;
    public boolean soundEnabled;

    public My_KeyBoard() {
        emojiPopup = null;
    }

    public void selectCandidate(int i) {
        if (this.fullscreenMode && this.completions != null && i >= 0 && i < this.completions.length) {
            CompletionInfo ci = this.completions[i];
            getCurrentInputConnection().commitCompletion(ci);
            if (this.candidateView != null) {
                this.candidateView.candidateList = CandidateView.EMPTY_LIST;
                this.candidateView.selectedIndex = -1;
                this.candidateView.touchX = -1;
                this.candidateView.invalidate();
            }
            updateShiftState(getCurrentInputEditorInfo());
        } else if (this.composingText.length() <= 0) {
        } else {
            composingText.setLength(i);
            composingText = new StringBuilder(candidateList.get(i) + " ");
            commitComposing(getCurrentInputConnection());
        }
    }

    public final void switchKeyboard(SpecialKeyboard spKey) {
        // Restore the special keys from their saved copies before showing the keyboard
        try {
            Keyboard.Key modeChangeKey = spKey.modeChangeKey;
            Keyboard.Key savedModeChangeKey = spKey.savedModeChangeKey;
            modeChangeKey.width = savedModeChangeKey.width;
            modeChangeKey.x = savedModeChangeKey.x;
            Keyboard.Key languageSwitchKey = spKey.languageSwitchKey;
            Keyboard.Key savedLanguageSwitchKey = spKey.savedLanguageSwitchKey;
            languageSwitchKey.width = savedLanguageSwitchKey.width;
            languageSwitchKey.icon = savedLanguageSwitchKey.icon;
            languageSwitchKey.iconPreview = savedLanguageSwitchKey.iconPreview;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.keyboardView.setKeyboard(spKey);
    }

    public void showCandidates(List<String> list, boolean isExact) {
        if ((list != null && list.size() > 0) || isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        if (candidateView != null) {
            candidateView.candidateList = CandidateView.EMPTY_LIST;
            candidateView.selectedIndex = -1;
            candidateView.touchX = -1;
            candidateView.invalidate();
            if (list != null) {
                candidateView.candidateList = new ArrayList<>(list);
            }
            candidateView.firstIsRecommended = isExact;
            candidateView.scrollTo(0, 0);
            candidateView.targetScrollX = 0;
            candidateView.onDraw(null);
            candidateView.invalidate();
            candidateView.requestLayout();
        }
    }

    public final void updateSuggestions() {
        if (!fullscreenMode && suggestionsEnabled) {
            if (composingText.length() > 0) {
                SuggestionTask task = new SuggestionTask();
                candidateList = new ArrayList<>();
                candidateList.add(composingText.toString());
                task.language = currentLanguage;
                task.execute(composingText.toString());
            } else {
                showCandidates(null, false);
            }
        }
    }

    @Override  // android.inputmethodservice.InputMethodService
    public void onFinishInput() {
        super.onFinishInput();
        if (candidateList != null) {
            candidateList.clear();
        }
        composingText.setLength(0);
        updateSuggestions();
        setCandidatesViewShown(false);
        currentKeyboard = japaneseKeys;
        if (this.keyboardView != null) {
            this.keyboardView.closing();
        }
        if (suggestionDatabase != null) {
            Cursor cursor = suggestionDatabase.cursor;
            if (cursor != null) {
                cursor.close();
            }
            SQLiteDatabase database = suggestionDatabase.database;
            if (database != null) {
                database.close();
            }
        }
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void onKey(int primaryCode, int[] keyCodes) {
        if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
            if (composingText.length() > 0) {
                commitComposing(getCurrentInputConnection());
            }
            if (primaryCode == ' ') {
                if (this.candidateList != null) {
                    candidateList.clear();
                }
                try {
                    if (!getWordBeforeCursor().isEmpty()) {
                        Integer wordId = suggestionDatabase.getIdByDesc(getWordBeforeCursor(), currentLanguage);
                        if (wordId > 0) {
                            suggestionDatabase.setFrequency(getWordBeforeCursor(), wordId, currentLanguage);
                        } else {
                            suggestionDatabase.insertWord(getWordBeforeCursor(), currentLanguage);
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            if (primaryCode == '\n') {
                sendKeyCode(KeyEvent.KEYCODE_ENTER);
            } else if (primaryCode < '0' || primaryCode > '9') {
                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            } else {
                sendKeyCode(primaryCode - '0' + KeyEvent.KEYCODE_0);
            }
            updateShiftState(getCurrentInputEditorInfo());
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleDelete();
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            if (this.keyboardView != null) {
                Keyboard keyboard = this.keyboardView.getKeyboard();
                if (this.englishKeys == keyboard) {
                    handleShiftTap();
                    this.keyboardView.setShifted(this.shiftLocked || !this.keyboardView.isShifted());
                } else if (keyboard == this.englishSymbols) {
                    this.englishSymbols.setShifted(true);
                    switchKeyboard(this.englishSymbolsShifted);
                    this.englishSymbolsShifted.setShifted(true);
                } else if (keyboard == this.japaneseSymbols) {
                    this.japaneseSymbols.setShifted(true);
                    switchKeyboard(this.japaneseSymbolsShift);
                    this.japaneseSymbolsShift.setShifted(true);
                } else if (keyboard == this.englishSymbolsShifted) {
                    this.englishSymbolsShifted.setShifted(false);
                    switchKeyboard(this.englishSymbols);
                    this.englishSymbols.setShifted(false);
                } else if (keyboard == this.japaneseSymbolsShift) {
                    this.japaneseSymbolsShift.setShifted(false);
                    switchKeyboard(this.japaneseSymbols);
                    this.japaneseSymbols.setShifted(false);
                }
                updateShiftKeyIcon();
            }
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            commitComposing(getCurrentInputConnection());
            requestHideSelf(0);
            this.keyboardView.closing();
            return;
        } else if (primaryCode == -101) {
            Dialog dialog = getWindow();
            IBinder token = null;
            if (!(dialog == null || dialog.getWindow() == null)) {
                token = dialog.getWindow().getAttributes().token;
            }
            this.inputMethodManager.switchToNextInputMethod(token, true);
            return;
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && this.keyboardView != null) {
            if (!this.inputModeState.isEnglish()) {
                switchKeyboard(englishKeys);
                this.inputModeState.setJapanese(false);
                this.inputModeState.setEnglish(true);
                inputModeState.setJapaneseSymbols(false);
                inputModeState.setJapanese(false);
            } else {
                switchKeyboard(japaneseKeys);
                inputModeState.setJapanese(true);
                inputModeState.setEnglish(false);
                inputModeState.setEnglishSymbols(false);
                inputModeState.setEnglish(false);
            }
        } else if (primaryCode == 502) {
            if (!this.inputModeState.isEnglish() || this.inputModeState.preferences.getBoolean("isAccepted", false)) {
                if (!this.inputModeState.isEnglish() && this.inputModeState.preferences.getBoolean("isAccepted", false)) {
                    switchKeyboard(englishKeys);
                    inputModeState.setEnglishSymbols(false);
                    inputModeState.setEnglish(true);
                }
            } else {
                switchKeyboard(englishSymbols);
                inputModeState.setEnglishSymbols(true);
                inputModeState.setEnglish(false);
            }
        } else if (primaryCode == 501) {
            if (this.inputModeState.isJapanese() && !this.inputModeState.isJapaneseSymbols()) {
                switchKeyboard(japaneseSymbols);
                inputModeState.setJapaneseSymbols(true);
                inputModeState.setJapanese(false);
            } else if (this.inputModeState.isJapanese() || !this.inputModeState.isJapaneseSymbols()) {
            } else {
                switchKeyboard(japaneseKeys);
                inputModeState.setJapaneseSymbols(false);
                inputModeState.setJapanese(true);
            }
        } else if (primaryCode == 323) {
            // Cycle through the background themes and remember the one shown
            if (thems == 1) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_6));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 2) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_7));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 3) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_8));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 4) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_4));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 5) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_5));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 6 || thems == 7) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme17));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 8) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_13));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 9) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_11));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 10) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme18));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else if (thems == 11) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_8));
                themeEditor.putInt("Theme", thems);
                thems++;
                themeEditor.commit();
            } else {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.theme_14));
                thems = 1;
                themeEditor.putInt("Theme", 1);
                themeEditor.commit();
            }
        } else if (primaryCode == -10000) {
            LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            if (inflater != null) {
                View popupLayout = inflater.inflate(R.layout.emoji_listview_layout, null);
                emojiPopup = new EmojiPopup(popupLayout, this);
                View rootView = emojiPopup.rootView;
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(emojiPopup));
                emojiPopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT);
                emojiPopup.showAtLocation(keyboardView.getRootView(), Gravity.BOTTOM, 0, 0);
                emojiPopup.boardBinder = new BoardBinder(this);
                emojiPopup.selectListener = new EmojiClickListener(this);
                emojiPopup.boardHolder = new BoardHolder(this);
            }
        } else if (primaryCode == 1567) {
            this.composingText.append('؟');
            getCurrentInputConnection().setComposingText(this.composingText, 1);
        } else if (primaryCode == -10001) {
            this.composingText.append('\u200c');
            getCurrentInputConnection().setComposingText(this.composingText, 1);
        } else if (primaryCode == -10002) {
            this.composingText.append('ẋ');
            getCurrentInputConnection().setComposingText(this.composingText, 1);
        } else if (primaryCode == -10003) {
            this.composingText.append('Ẋ');
            getCurrentInputConnection().setComposingText(this.composingText, 1);
        } else if (primaryCode == -1525) {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {

                }

                @Override
                public void onBeginningOfSpeech() {

                }

                @Override
                public void onRmsChanged(float rmsdB) {

                }

                @Override
                public void onBufferReceived(byte[] buffer) {

                }

                @Override
                public void onEndOfSpeech() {

                }

                @Override
                public void onError(int error) {

                }

                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    composingText.append(result.get(0));
                    getCurrentInputConnection().setComposingText(composingText, 1);

                }

                @Override
                public void onPartialResults(Bundle partialResults) {

                }

                @Override
                public void onEvent(int eventType, Bundle params) {

                }
            });
            Toast.makeText(this, "Listening ...", Toast.LENGTH_SHORT).show();
            speechRecognizer.startListening(i);
        } else if (primaryCode == -108080) {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ja");
            speechRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {

                }

                @Override
                public void onBeginningOfSpeech() {

                }

                @Override
                public void onRmsChanged(float rmsdB) {

                }

                @Override
                public void onBufferReceived(byte[] buffer) {

                }

                @Override
                public void onEndOfSpeech() {

                }

                @Override
                public void onError(int error) {

                }

                @Override
                public void onResults(Bundle results) {
                    ArrayList<String> result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    composingText.append(result.get(0));
                    getCurrentInputConnection().setComposingText(composingText, 1);

                }

                @Override
                public void onPartialResults(Bundle partialResults) {

                }

                @Override
                public void onEvent(int eventType, Bundle params) {

                }
            });
            Toast.makeText(this, "Listening ...", Toast.LENGTH_SHORT).show();
            speechRecognizer.startListening(i);
        } else {
            int code = primaryCode;
            if (isInputViewShown() && this.keyboardView.isShifted()) {
                code = Character.toUpperCase(code);
            }
            if (!Character.isLetter(code) || !this.suggestionsEnabled) {
                composingText.append((char) code);
                getCurrentInputConnection().setComposingText(composingText, 1);
                boolean z = this.shiftLocked;
                this.keyboardView.setShifted(z);
                updateShiftKeyIcon();
            } else {
                composingText.append((char) code);
                getCurrentInputConnection().setComposingText(composingText, 1);
                updateShiftState(getCurrentInputEditorInfo());
                updateSuggestions();
            }
        }
        if (this.soundEnabled) {
            AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (am != null) {
                int sound = AudioManager.FX_KEYPRESS_STANDARD;
                if (primaryCode == Keyboard.KEYCODE_DELETE) {
                    sound = AudioManager.FX_KEYPRESS_DELETE;
                } else if (primaryCode == Keyboard.KEYCODE_DONE || primaryCode == '\n') {
                    sound = AudioManager.FX_KEYPRESS_RETURN;
                } else if (primaryCode == ' ') {
                    sound = AudioManager.FX_KEYPRESS_SPACEBAR;
                }
                am.playSoundEffect(sound);
            }
        }
    }

    @Override  // android.inputmethodservice.InputMethodService
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0 && this.keyboardView != null && this.keyboardView.handleBack()) {
                return true;
            }
        } else if (keyCode != KeyEvent.KEYCODE_ENTER) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                if (this.composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
            } else {
                if (keyCode == KeyEvent.KEYCODE_SPACE && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyCode(KeyEvent.KEYCODE_A);
                        sendKeyCode(KeyEvent.KEYCODE_N);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        sendKeyCode(KeyEvent.KEYCODE_R);
                        sendKeyCode(KeyEvent.KEYCODE_O);
                        sendKeyCode(KeyEvent.KEYCODE_I);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
                if (this.suggestionsEnabled) {
                    this.metaState = MetaKeyKeyListener.handleKeyDown(this.metaState, keyCode, event);
                    int uni = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(this.metaState));
                    this.metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(this.metaState);
                    InputConnection ic2 = getCurrentInputConnection();
                    if (!(uni == '\u0000' || ic2 == null)) {
                        if ((uni & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            uni &= KeyCharacterMap.COMBINING_ACCENT_MASK;
                        }
                        if (this.composingText.length() > 0) {
                            int accent = KeyEvent.getDeadChar(this.composingText.charAt(this.composingText.length() - 1), uni);
                            if (accent != 0 && accent != this.composingText.charAt(this.composingText.length() - 1)) {
                                this.composingText.setLength(this.composingText.length() - 1);
                                uni = accent;
                            }
                        }
                        onKey(uni, null);
                        return true;
                    }
                }
            }
        } else {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override  // android.inputmethodservice.InputMethodService
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        setInputView(onCreateInputView());
        updateSuggestions();
        if (!restarting) {
            this.metaState = 0;
        }
        this.suggestionsEnabled = false;
        this.fullscreenMode = false;
        this.completions = null;
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = selectKeyboardForLocale();
                this.suggestionsEnabled = prefs.getBoolean("suggestion", true);
                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    this.suggestionsEnabled = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    this.suggestionsEnabled = false;
                    currentLanguage = "en_US";
                    currentKeyboard = englishKeys;
                    inputModeState.setEnglish(true);
                    inputModeState.setJapanese(false);
                    inputModeState.setJapaneseSymbols(false);
                }
                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    this.suggestionsEnabled = false;
                    this.fullscreenMode = isFullscreenMode();
                }
                updateShiftState(attribute);
                break;
            case InputType.TYPE_CLASS_NUMBER:
                currentKeyboard = this.numberKeys;
                break;
            case InputType.TYPE_CLASS_PHONE:
                currentKeyboard = this.phoneKeys;
                break;
            case InputType.TYPE_CLASS_DATETIME:
                currentKeyboard = this.japaneseSymbols;
                break;
            default:
                currentKeyboard = selectKeyboardForLocale();
                updateShiftState(attribute);
                break;
        }
        if (this.suggestionsEnabled) {
            suggestionDatabase = new SuggestionDatabase(this);
        }
        // Label the enter key according to the editor's action
        SpecialKeyboard keyboard = currentKeyboard;
        Resources resources = getResources();
        Keyboard.Key enterKey = keyboard.enterKey;
        if (enterKey != null) {
            switch (attribute.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
                case EditorInfo.IME_ACTION_GO:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.label_go_key);
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    enterKey.icon = resources.getDrawable(R.drawable.ic_search);
                    enterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.label_send_key);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.custom_label_next_key);
                    break;
                default:
                    enterKey.icon = resources.getDrawable(R.drawable.ic_return);
                    enterKey.label = null;
                    break;
            }
        }
        soundEnabled = prefs.getBoolean("keyboard_sound", true);
        switchKeyboard(currentKeyboard);
    }

    @Override  // android.inputmethodservice.InputMethodService
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        if (emojiPopup != null) {
            emojiPopup.dismiss();
        }
        this.keyboardView.closing();
        InputMethodSubtype subtype = inputMethodManager.getCurrentInputMethodSubtype();
        this.keyboardView.setSubtypeOnSpaceKey(subtype);
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void onPress(int primaryCode) {
        this.keyboardView.setPreviewEnabled(true);
        if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            this.keyboardView.setPreviewEnabled(false);
            if (this.inputModeState.isJapanese() && !this.inputModeState.isJapaneseSymbols()) {
                switchKeyboard(japaneseExtras);
                inputModeState.setJapaneseSymbols(true);
                inputModeState.setJapanese(false);
            } else if (!this.inputModeState.isJapanese() && this.inputModeState.isJapaneseSymbols() && this.keyboardView.getKeyboard() == japaneseExtras) {
                switchKeyboard(japaneseKeys);
                inputModeState.setJapaneseSymbols(false);
                inputModeState.setJapanese(true);
            }
        }
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void onRelease(int key) {
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.beginBatchEdit();
            if (this.composingText.length() > 0) {
                commitComposing(ic);
            }
            ic.commitText(text, 1);
            ic.endBatchEdit();
            updateShiftState(getCurrentInputEditorInfo());
        }
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void swipeDown() {
        commitComposing(getCurrentInputConnection());
        requestHideSelf(0);
        this.keyboardView.closing();
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void swipeLeft() {
        handleDelete();
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void swipeRight() {
        if (this.fullscreenMode) {
            selectCandidate(0);
        }
    }

    @Override  // android.inputmethodservice.KeyboardView$OnKeyboardActionListener
    public void swipeUp() {
    }

    @Override  // android.inputmethodservice.InputMethodService
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        if (this.composingText.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            this.composingText.setLength(0);
            updateSuggestions();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    public final void handleShiftTap() {
        long when = System.currentTimeMillis();
        if (this.lastShiftTapTime + 800 > when) {
            this.shiftLocked = !this.shiftLocked;
            when = 0;
        }
        this.lastShiftTapTime = when;
    }

    public final void commitComposing(InputConnection ic) {
        if (this.composingText.length() > 0) {
            ic.commitText(this.composingText, 1);
            composingText.setLength(0);
            updateSuggestions();
        }
    }

    public String getWordBeforeCursor() {
        InputConnection connection = getCurrentInputConnection();
        String data = String.valueOf(connection.getTextBeforeCursor(50, 0));
        return data.substring(data.lastIndexOf(" ") + 1);
    }

    public final SpecialKeyboard selectKeyboardForLocale() {
        if ("fa_AF".equals(inputMethodManager.getCurrentInputMethodSubtype().getLocale())) {
            currentLanguage = "fa_AF";
            currentKeyboard = japaneseKeys;
            inputModeState.setEnglish(false);
            inputModeState.setJapanese(true);
            inputModeState.setJapaneseSymbols(false);
        } else {
            currentLanguage = "en_US";
            currentKeyboard = englishKeys;
            this.inputModeState.setEnglish(true);
            inputModeState.setJapanese(false);
            inputModeState.setJapaneseSymbols(false);
        }
        return currentKeyboard;
    }

    public final void handleDelete() {
        int length = this.composingText.length();
        if (length > 1) {
            this.composingText.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(this.composingText, 1);
            updateSuggestions();
        } else if (length <= 0) {
            sendKeyCode(KeyEvent.KEYCODE_DEL);
        } else {
            composingText.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            updateSuggestions();
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    public final void sendKeyCode(int keyCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    public final void updateShiftKeyIcon() {
        List<Keyboard.Key> softKeys = japaneseKeys.getKeys();
        for (int si = 0; si < softKeys.size() - 1; si++) {
            Keyboard.Key softkey = softKeys.get(si);
            keyboardView.invalidateAllKeys();
            if (softkey.codes[0] == Keyboard.KEYCODE_SHIFT) {
                softkey.label = null;
                boolean isShifted = this.keyboardView.isShifted();
                if (isShifted || !this.shiftLocked) {
                    softkey.icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow, null);
                    return;
                } else {
                    softkey.icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow, null);
                }
                return;
            }
        }
    }

    public final void updateShiftState(EditorInfo attr) {
        if (attr != null && this.keyboardView != null) {
            if (japaneseKeys == this.keyboardView.getKeyboard() || englishKeys == this.keyboardView.getKeyboard()) {
                int caps = 0;
                EditorInfo ei = getCurrentInputEditorInfo();
                if (ei != null) {
                    if (ei.inputType != InputType.TYPE_NULL) {
                        caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
                    }
                }
                this.keyboardView.setShifted(this.shiftLocked || caps != 0);
                updateShiftKeyIcon();
            }
        }
    }

    @SuppressLint("CommitPrefEdits")
    @Override  // android.inputmethodservice.InputMethodService
    public void onCreate() {
        super.onCreate();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        wordSeparators = getResources().getString(R.string.word_separators);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        themePrefs = getSharedPreferences("Theme", MODE_PRIVATE);
        themeEditor = themePrefs.edit();
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
    }

    @Override  // android.inputmethodservice.InputMethodService
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this);
        candidateView.setService(this);
        return candidateView;
    }

    @SuppressLint({"ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    @Override  // android.inputmethodservice.InputMethodService
    public View onCreateInputView() {
        inputModeState = new InputModeState(getApplicationContext());
        int value = prefs.getInt("keyboard_theme_key", 0);
        Log.e("***Value", "valuye is " + value);
        if (value == 12) {
            keyboardView = (Keyboard_View_Cls) getLayoutInflater().inflate(R.layout.keyboard_view12, null);
            File direct = new File(getExternalFilesDir("FolderName2"),
                    "YOUR_DIR" + ".jpg");
            Log.e("***Value", "my flows " + value);

            try {
                if (direct.exists()) {
                    FileInputStream in = new FileInputStream(direct);
                    bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    drawable = new BitmapDrawable(getResources(), bitmap);
                    keyboardView.setBackground(drawable);
                    Log.e("***Value", "my theme applied " + value);

                } else {
                    Log.e("***Value", "my theme applied " + value);

                }

            } catch (IOException ex) {
                ex.printStackTrace();
                Log.e("***Value", "exception ");
            }
        } else {

            keyboardView = (Keyboard_View_Cls) getLayoutInflater().inflate(keyboardLayoutIds[prefs.getInt("keyboard_theme_key", 0)], null);


        }
        File direct = new File(getExternalFilesDir("FolderName2"),
                "YOUR_DIR" + ".jpg");
        if (direct.exists()) {
            Bitmap myBitmap = BitmapFactory.decodeFile(direct.getPath());
            Drawable d = new BitmapDrawable(getResources(), myBitmap);
            keyboardView.setBackgroundDrawable(d);
        } else {
            Log.e("***Value", "not not exists ");
        }
        keyboardView.setOnKeyboardActionListener(this);


        keyboardView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    keyboardView.closing();
                }
                return false;
            }
        });
        switchKeyboard(selectKeyboardForLocale());
        return keyboardView;
    }

    @Override  // android.inputmethodservice.InputMethodService
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype newSubtype) {
        keyboardView.setSubtypeOnSpaceKey(newSubtype);
        if ("fa_AF".equals(newSubtype.getLocale())) {
            currentLanguage = "fa_AF";
            currentKeyboard = japaneseKeys;
            inputModeState.setEnglish(false);
            inputModeState.setJapaneseSymbols(false);
            inputModeState.setEnglishSymbols(false);
            inputModeState.setJapanese(true);
        } else {
            currentLanguage = "en_US";
            currentKeyboard = englishKeys;
            inputModeState.setEnglish(true);
            inputModeState.setJapaneseSymbols(false);
            inputModeState.setEnglishSymbols(false);
            inputModeState.setJapanese(false);
        }
        switchKeyboard(currentKeyboard);
    }

    public SpeechRecognizer speechRecognizer;

    @Override
    public void onDestroy() {
        speechRecognizer.destroy();
        super.onDestroy();

    }

    @Override  // android.inputmethodservice.InputMethodService
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (this.fullscreenMode) {
            this.completions = completions;
            if (completions == null) {
                showCandidates(null, false);
                return;
            }
            List<String> list = new ArrayList<>();
            for (CompletionInfo ci : completions) {
                if (ci != null) {
                    list.add(ci.getText().toString());
                }
            }
            showCandidates(list, true);
        }
    }

    @Override  // android.inputmethodservice.InputMethodService
    public void onInitializeInterface() {
        if (this.japaneseKeys != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == this.maxWidth) {
                return;
            }
            this.maxWidth = displayWidth;
        }
        this.englishKeys = new SpecialKeyboard(this, R.xml.english_keyboard_keys);
        this.englishSymbols = new SpecialKeyboard(this, R.xml.english_symbol_keyboard);
        this.englishSymbolsShifted = new SpecialKeyboard(this, R.xml.english_symbol_shifted_keyboard);
        this.japaneseKeys = new SpecialKeyboard(this, R.xml.japanese_keyboard_keys);
        this.japaneseSymbols = new SpecialKeyboard(this, R.xml.japanese_symbols_keyboard);
        this.japaneseExtras = new SpecialKeyboard(this, R.xml.japanese_extras_keys);
        this.japaneseSymbolsShift = new SpecialKeyboard(this, R.xml.japanese_symbols_shift_keyboard);
        this.numberKeys = new SpecialKeyboard(this, R.xml.number_keyboard);
        this.phoneKeys = new SpecialKeyboard(this, R.xml.phone_keyboard);
    }

    @Override  // android.inputmethodservice.InputMethodService
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (this.suggestionsEnabled) {
            this.metaState = MetaKeyKeyListener.handleKeyUp(this.metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @SuppressLint("StaticFieldLeak")
    public class SuggestionTask extends AsyncTask<String, ArrayList<String>, ArrayList<String>> {
        public String language;
        private SuggestionTask() {
        }

        @Override
        public ArrayList<String> doInBackground(String... param) {
            SuggestionDatabase database = suggestionDatabase;
            String word = param[0];
            ArrayList<String> list = new ArrayList<>();
            try {
                database.searchWords(word, language);
                database.cursor.moveToFirst();
                if (!database.cursor.isAfterLast()) {
                    do {
                        list.add(String.valueOf(Html.fromHtml(String.valueOf(database.cursor.getString(0)))));
                    } while (database.cursor.moveToNext());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("DB ERROR", e.toString());
            }
            return list;
        }

        @Override
        public void onPostExecute(ArrayList<String> result) {
            candidateList = result;
            showCandidates(result, true);
        }
    }
}
