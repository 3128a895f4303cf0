package app.keyboard.ui;

import com.telbevan.keyboard.app.free.activities.My_KeyBoard;

/**
 * Holds a My_KeyBoard reference for d.l.b_2 and declares no methods.
 */
public class BoardHolder implements d.l.b_2 {
    public BoardHolder(My_KeyBoard keyboard) {
        this.board = keyboard;
    }

    public final My_KeyBoard board;

}
