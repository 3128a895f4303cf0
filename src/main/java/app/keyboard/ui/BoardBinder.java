package app.keyboard.ui;

import com.telbevan.keyboard.app.free.activities.My_KeyBoard;

/**
 * Holds a My_KeyBoard reference for d.l.c_2 and declares no methods.
 */
public class BoardBinder implements d.l.c_2 {
    public BoardBinder(My_KeyBoard keyboard) {
        this.board = keyboard;
    }

    public final My_KeyBoard board;

}
