/*
 * Shows a modal hint dialog with a message, a cancel button and a confirm button, and reports
 * which button was tapped to an optional callback. Text given to setHint and setTwoContent is kept
 * in fields, so onCreate can apply it when the dialog is first shown; if the views already exist,
 * these setters also update them directly. setStyle works on the views themselves, so it must run
 * after show() has triggered onCreate.
 */
package com.nortazo.happybuilding.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import com.nortazo.happybuilding.R;

public class HintDialog extends Dialog {


    private TextView dialog_simple_content;
    private TextView dialog_hint_cancel;
    private TextView dialog_hint_enter;
    private TextView dialogTitle;
    private TextView tvDes;
    private TextView line;
    private String mhint;
    private String mleft="取消";
    private String mright="确定更新";


    /**
     * The window always uses the Dialog_Fullscreen style, and the one-argument constructor passes
     * 0 as the theme id.
     */
    public HintDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, R.style.Dialog_Fullscreen);
    }

    public HintDialog(@NonNull Context context) {
        this(context,0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hint);
        // Outside taps and the back key cannot close the dialog, so the user can only leave it
        // through one of its two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Views are looked up through the window after setContentView, and stay null until this
        // point.
        dialog_hint_cancel = getWindow().findViewById(R.id.edit_dialog_cancel);
        dialog_hint_enter = getWindow().findViewById(R.id.edit_dialog_enter);
        dialog_simple_content = getWindow().findViewById(R.id.dialog_simple_content);
         dialogTitle = getWindow().findViewById(R.id.dialog_title);
         tvDes = getWindow().findViewById(R.id.tv_des);
         line = getWindow().findViewById(R.id.line);
        dialog_hint_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, and the dialog is dismissed after it runs either way.
                if (onClickConfigListen!=null){
                    onClickConfigListen.cancel();
                }
                dismiss();
            }
        });
        dialog_hint_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickConfigListen!=null){
                    onClickConfigListen.config();
                }
                dismiss();
            }
        });
        // Applies text stored by setters called before the first show, and mleft and mright fall
        // back to their default labels.
        dialog_simple_content.setText(mhint);

        dialog_hint_cancel.setText(mleft);
        dialog_hint_enter.setText(mright);
    }


    /**
     * Safe to call before or after show, because the text is stored for onCreate and also pushed
     * to the view when it exists.
     */
    public HintDialog setHint(String hint){
        if (dialog_simple_content != null) {
            dialog_simple_content.setText(hint);
        }
        this.mhint = hint;

        return this;

    }

    public HintDialog setTwoContent(String mleft,String mright){
        if (dialog_hint_cancel != null&&dialog_hint_enter!=null) {
            dialog_hint_cancel.setText(mleft);
            dialog_hint_enter.setText(mright);
        }
        this.mleft = mleft;
        this.mright = mright;
        return this;

    }
    public HintDialog setTitle(String title){
        if (dialogTitle != null) {
            dialogTitle.setText(title);
            tvDes.setVisibility(View.GONE);
        }

        return this;

    }
    /**
     * Uses the button and divider views without a null check, so call it only after show().
     * Passing true hides the cancel button and the divider, which leaves a single confirm button.
     */
    public HintDialog setStyle(boolean isOneMode){
        if (isOneMode){
            dialog_hint_cancel.setVisibility(View.GONE);
            dialog_hint_enter.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
        }else {
            dialog_hint_cancel.setVisibility(View.VISIBLE);
            dialog_hint_enter.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public HintDialog setOnClickConfigListen(OnClickConfigListen onClickConfigListen) {
        this.onClickConfigListen = onClickConfigListen;
        return this;
    }

    /**
     * Stays null unless setOnClickConfigListen is called, and the click handlers check for that.
     */
    private OnClickConfigListen onClickConfigListen;

    public interface OnClickConfigListen{
        void  config();
        void  cancel();
    }

}
