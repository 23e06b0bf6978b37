/*
 * Stand-in for PinEditTextField's SquarePinField (com.poovam.pinedittextfield, github poovamraj/PinEditTextField),
 * a view library that is not served here. The real view draws a square box per character; see PinField.
 */
package com.poovam.pinedittextfield;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePinField extends PinField {
    public SquarePinField(Context context) {
        super(context);
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
