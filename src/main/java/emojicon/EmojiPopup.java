package emojicon;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.activities.My_KeyBoard;

import java.util.ArrayList;
import java.util.List;

/**
 * Emoji panel shown over the keyboard: a grid of the emoticons U+1F600..U+1F64F; a tap hands the
 * emoji to selectListener.
 */
public class EmojiPopup extends PopupWindow {
    public View rootView;
    public Context context;
    public d.l.c_2 boardBinder;
    public d.b_2.b_3 selectListener;
    public d.l.b_2 boardHolder;

    public EmojiPopup(View rootView, Context context) {
        super(rootView);
        this.rootView = rootView;
        this.context = context;
        // A touch outside the panel closes it.
        setOutsideTouchable(true);
        List<String> emojis = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        GridView grid = rootView.findViewById(R.id.emoji_grid);
        grid.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, emojis));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            d.o.a_2 emoji = new d.o.a_2();
            emoji.c = emojis.get(position);
            selectListener.a(emoji);
        });
    }

    /**
     * Sets the width (MATCH_PARENT is as wide as the screen) and makes the panel as tall as the keyboard.
     */
    public void setSize(int width) {
        int height = context.getResources().getDisplayMetrics().heightPixels / 3;
        if (context instanceof My_KeyBoard && ((My_KeyBoard) context).keyboardView != null
                && ((My_KeyBoard) context).keyboardView.getHeight() > 0) {
            height = ((My_KeyBoard) context).keyboardView.getHeight();
        }
        if (isShowing() && height != getHeight()) {
            update(width, height);
        }
        setWidth(width);
        setHeight(height);
    }
}
