/*
 * Inflates its own minus, number and plus views into a horizontal row and keeps the count in a
 * field. A click goes through changeNumber, which shows the new count and then calls the listener.
 * setNumber changes only the field and the text, so code can set a count without triggering the
 * listener.
 */
package com.example.minong.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.minong.R;

/**
 * A cart row's count: "-" and "+" step it by one, never below 1, and report each step.
 */
public class AddAndSubView extends LinearLayout {
    private TextView numberTv;
    /**
     * Starts at 1 until setNumber is called.
     */
    private int number = 1;
    private OnNumberChangeListener onNumberChangeListener;

    public AddAndSubView(Context context) {
        this(context, null);
    }

    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(R.layout.view_add_and_sub, this);
        numberTv = findViewById(R.id.add_and_sub_number);
        findViewById(R.id.add_and_sub_sub).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 the click does nothing and reports nothing. Example: from 3, a minus shows
                // 2 and reports 2.
                if (number > 1) {
                    changeNumber(number - 1);
                }
            }
        });
        findViewById(R.id.add_and_sub_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit on the count.
                changeNumber(number + 1);
            }
        });
    }

    private void changeNumber(int num) {
        setNumber(num);
        if (onNumberChangeListener != null) {
            // The listener receives the new count after the text already shows it.
            onNumberChangeListener.onNumberChange(num);
        }
    }

    /**
     * Shows the count without reporting it: a row being bound sends nothing.
     */
    public void setNumber(int number) {
        this.number = number;
        numberTv.setText(String.valueOf(number));
    }

    public int getNumber() {
        return number;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    public interface OnNumberChangeListener {
        void onNumberChange(int num);
    }
}
