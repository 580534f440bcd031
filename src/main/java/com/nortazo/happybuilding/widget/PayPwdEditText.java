/*
 * Builds a row of boxes that initStyle lays out; until initStyle runs, boxes is empty, so typing
 * shows nothing and the finish listener never fires. Typed text goes through the transparent
 * EditText's TextWatcher, which puts a dot in each box below the current length and calls the
 * listener once the length equals the box count. clearText empties the field, which clears the
 * dots through the same watcher.
 */
package com.nortazo.happybuilding.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Password input drawn as a row of boxes, one dot per digit typed. A hidden EditText on top takes
 * the input; when all boxes are filled the finish listener gets the text.
 */
public class PayPwdEditText extends RelativeLayout {
    private final EditText editText;
    private final LinearLayout boxLayout;
    /**
     * Starts empty, so afterTextChanged can loop safely before initStyle has run.
     */
    private TextView[] boxes = new TextView[0];
    private OnTextFinishListener onTextFinishListener;

    public PayPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxLayout = new LinearLayout(context);
        // Added first, so the EditText added next lies above it and receives touches and input.
        addView(boxLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text, background and cursor leave only the boxes visible, while the digits
        // themselves stay in the EditText.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < boxes.length; i++) {
                    boxes[i].setText(i < s.length() ? "●" : "");
                }
                // The length check keeps an empty field from counting as finished before initStyle
                // has run. With 6 boxes, the sixth digit triggers onFinish, and deleting one and
                // typing it again fires it again.
                if (boxes.length > 0 && s.length() == boxes.length && onTextFinishListener != null) {
                    onTextFinishListener.onFinish(s.toString());
                }
            }
        });
    }

    /**
     * @param bgdrawable     background of each box
     * @param pwdlength      number of digits
     * @param splilinewidth  width of the divider between boxes, in dp
     * @param splilinecolor  colour resource of the dividers
     * @param pwdcolor       colour resource of the dots
     * @param pwdsize        dot size in sp
     */
    public void initStyle(int bgdrawable, int pwdlength, float splilinewidth, int splilinecolor, int pwdcolor, int pwdsize) {
        boxLayout.removeAllViews();
        boxes = new TextView[pwdlength];
        // Converts dp to pixels, so 1 dp on a 3x screen gives 3 px; the cast truncates, for
        // example 0.2 dp at density 1 becomes 0, so Math.max below keeps each divider at least 1
        // px wide.
        int dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, splilinewidth, getResources().getDisplayMetrics());
        for (int i = 0; i < pwdlength; i++) {
            if (i > 0) {
                TextView divider = new TextView(getContext());
                divider.setBackgroundColor(getResources().getColor(splilinecolor));
                // Dividers go only between boxes, so n boxes get n-1 dividers.
                boxLayout.addView(divider, new LinearLayout.LayoutParams(Math.max(dividerWidth, 1), LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView box = new TextView(getContext());
            box.setBackgroundResource(bgdrawable);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(getResources().getColor(pwdcolor));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, pwdsize);
            // Zero width with weight 1 shares the width left after the dividers equally among the
            // boxes.
            boxLayout.addView(box, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            boxes[i] = box;
        }
        // Replaces any earlier filters and refuses input beyond pwdlength, so a text length equal
        // to pwdlength means every box is full.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdlength)});
    }

    public void setOnTextFinishListener(OnTextFinishListener onTextFinishListener) {
        this.onTextFinishListener = onTextFinishListener;
    }

    public void clearText() {
        // Goes through the TextWatcher, so every dot clears; an empty text never calls the finish
        // listener while boxes exist.
        editText.setText("");
    }

    public interface OnTextFinishListener {
        void onFinish(String str);
    }
}
