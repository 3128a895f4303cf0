package app.keyboard.ui;

import com.telbevan.keyboard.app.free.activities.My_KeyBoard;

public class EmojiClickListener implements d.b_2.b_3 {

    public final My_KeyBoard board;


    public EmojiClickListener(My_KeyBoard keyboard) {
        this.board = keyboard;
    }

    /**
     * Appends emoji.c to the composing text and commits it at once through the current input
     * connection.
     */
    @Override
    public void a(d.o.a_2 emoji) {
        board.composingText.append(emoji.c);
        board.commitComposing(board.getCurrentInputConnection());
    }

}
