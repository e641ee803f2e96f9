/*
 * Builds a dialog with no window title that cannot be cancelled, from the dialog_self layout, and
 * keeps its four text views. The yes and no views read their listener fields only at click time,
 * so a listener may be set before or after show(). The setters write straight into views that the
 * constructor has already looked up, so every setter relies on the constructor having run
 * setContentView and the findViewById calls first.
 */
package com.example.minong.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.example.minong.R;

/**
 * A title, a message and two buttons; the caller's listeners decide what each button does,
 * dismissing included. Back and outside taps do not close it.
 */
public class SelfDialog extends Dialog {
    private TextView titleTv;
    private TextView messageTv;
    private TextView yesTv;
    private TextView noTv;
    private onYesOnclickListener yesOnclickListener;
    private onNoOnclickListener noOnclickListener;

    public SelfDialog(Context context) {
        super(context);
        // requestWindowFeature has to come before setContentView, because the framework throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_self);
        setCancelable(false);
        titleTv = findViewById(R.id.dialog_self_title);
        messageTv = findViewById(R.id.dialog_self_message);
        yesTv = findViewById(R.id.dialog_self_yes);
        noTv = findViewById(R.id.dialog_self_no);
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays on screen.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnclickListener != null) {
                    noOnclickListener.onNoClick();
                }
            }
        });
    }

    /**
     * With FEATURE_NO_TITLE there is no window title bar, so the override sends the text to the
     * layout's own title view instead.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleTv.setText(title);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    /**
     * Sets the label and the listener together; a null listener leaves the button showing its
     * label but doing nothing when clicked.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        yesTv.setText(str);
        this.yesOnclickListener = onYesOnclickListener;
    }

    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        noTv.setText(str);
        this.noOnclickListener = onNoOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick();
    }

    public interface onNoOnclickListener {
        void onNoClick();
    }
}
