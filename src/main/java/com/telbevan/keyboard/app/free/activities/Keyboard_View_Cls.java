/*
 * KeyboardView subclass whose onDraw first runs the standard key drawing and then sets up the
 * public paint field with centred text, a size taken from the canvas_key_TextSize dimension and
 * white colour. setSubtypeOnSpaceKey ignores its subtype and only invalidates all keys so they are
 * redrawn.
 */
package com.telbevan.keyboard.app.free.activities;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

import com.telbevan.keyboard.app.free.R;

public class Keyboard_View_Cls extends KeyboardView {
    
    public Paint paint = new Paint();

    public Keyboard_View_Cls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.canvas_key_TextSize));//adjusting the font size

        paint.setColor(getResources().getColor(R.color.white));//text color

    }
    public void setSubtypeOnSpaceKey(InputMethodSubtype subtype) {
        invalidateAllKeys();
    }

    


}
