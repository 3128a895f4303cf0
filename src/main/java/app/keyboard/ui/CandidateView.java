package app.keyboard.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.telbevan.keyboard.app.free.R;
import com.telbevan.keyboard.app.free.activities.My_KeyBoard;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip that draws at most MAX_WANTED_DICTIONARY_CANDIDATES entries of candidateList,
 * highlights the touched entry and passes its index to keyboard.selectCandidate.
 */
public class CandidateView extends View {

    /**
     * Value of touchX while no touch is in progress.
     */
    private static final int OUT_OF_BOUNDS = -1;

    public My_KeyBoard keyboard;
    public List<String> candidateList;
    public int selectedIndex;
    public int touchX = OUT_OF_BOUNDS;
	public  boolean firstIsRecommended;
    public final Drawable selectorDrawable;
    public boolean scrolled;
    public int targetScrollX;

    public static final List<String> EMPTY_LIST = new ArrayList<>();

    public int contentWidth;

    /**
     * The loop in onDraw stops at this count, which keeps every index inside visibleWidths and
     * visibleStarts.
     */
    private static final int MAX_WANTED_DICTIONARY_CANDIDATES = 7;
    @SuppressWarnings("FieldCanBeLocal")
    public final int[] visibleWidths = new int[MAX_WANTED_DICTIONARY_CANDIDATES];
    @SuppressWarnings("FieldCanBeLocal")
    public final int[] visibleStarts = new int[MAX_WANTED_DICTIONARY_CANDIDATES];

    public final Paint textPaint;

    public final int recommendedColor;
    public final int otherColor;

    public final GestureDetector gestureDetector;

    public Rect padding;

    @SuppressLint("UseCompatLoadingForDrawables")
    public CandidateView(Context context) {
        super(context);

        Resources resources = context.getResources();

        selectorDrawable = resources.getDrawable(android.R.drawable.list_selector_background);
        selectorDrawable.setState(new int[] {
                android.R.attr.state_enabled,
                android.R.attr.state_focused,
                android.R.attr.state_window_focused,
                android.R.attr.state_pressed
        });

        recommendedColor = resources.getColor(R.color.custom_candidate_recommended);
        otherColor = resources.getColor(R.color.custom_candidate_other);

        textPaint = new Paint();
        textPaint.setColor(Color.TRANSPARENT);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(resources.getDimensionPixelSize(R.dimen.font_height));

        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// Once set, the touch neither highlights nor selects until the next ACTION_DOWN.
				scrolled = true;
                // Scroll position is clamped so it never goes below 0.
                int scrollX = (int)(getScrollX() + distanceX);
                if (scrollX < 0) {
                    scrollX = 0;
                }
                int visibleWindowRight = scrollX + getWidth();
                // A move past contentWidth is undone rather than clamped, so the strip stays where
                // it was.
                if (visibleWindowRight > contentWidth) {
                    scrollX = (int)(scrollX - distanceX);
                }
                // targetScrollX follows the finger so that onDraw does not animate back.
                targetScrollX = scrollX;
                scrollTo(scrollX, getScrollY());
                invalidate();
                return true;
            }
        });
        setHorizontalFadingEdgeEnabled(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }
    
    /**
     * A connection back to the service to communicate with the text field
     */
    public void setService(My_KeyBoard listener) {
        keyboard = listener;
    }
    
    /**
     * contentWidth comes from the last onDraw and is 0 before the first one.
     */
    @Override
    public int computeHorizontalScrollRange() {
        return contentWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int MIN_CAND_WIDTH = 50;
        final int CANDIDATE_HEIGHT = 90;
        // Width follows the parent spec and falls back to 50 px when it is unspecified; the
        // requested height is 90 px.
        int measuredWidth = resolveSize(MIN_CAND_WIDTH, widthMeasureSpec);

        Rect measuredPadding = new Rect();
        selectorDrawable.getPadding(measuredPadding);


        setMeasuredDimension(measuredWidth, resolveSize(CANDIDATE_HEIGHT, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A null canvas is a measuring pass that only updates widths, selectedIndex and
        // contentWidth.
        if (canvas != null) {
            super.onDraw(canvas);
        }
        // Reset first so that a null list reports zero content width.
        contentWidth = 0;

        if (candidateList == null) {
            return;
        }
        
        // Background padding is read once and cached; only its top edge is used, for the selector
        // bounds.
        if (padding == null) {
            padding = new Rect(0, 0, 0, 0);
            if (getBackground() != null) {
                getBackground().getPadding(padding);
            }
        }

        int candidatesCount = candidateList.size();
        int canvasHeight = getHeight();
        Rect measuredPadding = padding;
        Paint paint = textPaint;
        int localTouchX = touchX;
        int scrollX = getScrollX();
        boolean scrolled = this.scrolled;
        boolean firstIsRecommended = this.firstIsRecommended;
        int x = 0;
        for (int i = 0; i < candidatesCount; i++) {
            if (i >= MAX_WANTED_DICTIONARY_CANDIDATES) {
                break;
            }

            String possCand = candidateList.get(i);
            // Each slot is the text width plus 12 px on each side, e.g. 40 px of text gives a 64
            // px slot with the text at x + 12.
            int textWidth = ((int) paint.measureText(possCand)) + 24;
            visibleStarts[i] = x;
            visibleWidths[i] = textWidth;

            // touchX plus scrollX gives content coordinates, e.g. a touch at 30 with scroll 100
            // hits the slot spanning 100 to 164.
            paint.setColor(Color.TRANSPARENT);

            /*
            If we aren't scrolling and the touch is in this item it's the selected index and not a general measurement pass (canvas == null)
            then draw the highlight behind the character
             */
            if (localTouchX + scrollX >= x && localTouchX + scrollX < x + textWidth && !scrolled) {
                // The translate is undone right after drawing so later entries are drawn at their
                // own x.
                if (canvas != null) {
                    canvas.translate(x, 0);
                    selectorDrawable.setBounds(0, measuredPadding.top, textWidth, canvasHeight);
                    selectorDrawable.draw(canvas);
                    canvas.translate(-x, 0);
                }
                selectedIndex = i;
            }

            if (canvas != null) {
                // The recommended entry is index 0 when firstIsRecommended is set, else index 1;
                // entry 0 otherwise keeps the transparent colour.
                if ((i == 1 && !firstIsRecommended) || (i == 0 && firstIsRecommended)) {
                    paint.setFakeBoldText(true);
                    paint.setColor(recommendedColor);
                } else if (i != 0) {
                    paint.setColor(otherColor);
                }

                // The baseline is fixed at y = 60 whatever the view height.
                canvas.drawText(possCand, x + 12, 60, paint);

                paint.setColor(otherColor);
                canvas.drawLine(0, 0, 0, 10, paint);
                paint.setFakeBoldText(false);
            }
            x += textWidth;
        }

        // contentWidth counts only the drawn entries and bounds both the scroll range and
        // onScroll.
        contentWidth = x;

        if (targetScrollX != getScrollX()) {
            scrollToTarget();
        }
    }

    /**
     * Moves 5 px per frame toward targetScrollX, and invalidate leads back here through onDraw.
     * For example, 0 to 12 takes three frames: 5, 10, 12.
     */
    private void scrollToTarget() {
        int scrollX = getScrollX();
        if (targetScrollX > scrollX) {
            scrollX += 5;
            if (scrollX >= targetScrollX) {
                scrollX = targetScrollX;
                requestLayout();
            }
        } else {
            scrollX -= 5;
            if (scrollX <= targetScrollX) {
                scrollX = targetScrollX;
                requestLayout();
            }
        }
        scrollTo(scrollX, getScrollY());
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events the detector consumes as scrolls skip the switch below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        touchX = x;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrolled = false;
                invalidate();
                break;
			case MotionEvent.ACTION_MOVE:
                // Dragging up past the top edge commits the highlighted entry at once; setting -1
                // keeps this move from committing it again.
                if (y <= 0) {
                    if (selectedIndex >= 0) {
                        keyboard.selectCandidate(selectedIndex);
                        selectedIndex = -1;
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                // A touch that turned into a scroll selects nothing.
                if (!scrolled) {
                    if (selectedIndex >= 0) {
                        keyboard.selectCandidate(selectedIndex);
                    }
                }
                selectedIndex = -1;
                touchX = OUT_OF_BOUNDS;
                invalidate();
                requestLayout();
                break;
        }
        return true;
    }

}
