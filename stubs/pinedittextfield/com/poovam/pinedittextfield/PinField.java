/*
 * Stand-in for PinEditTextField (com.poovam.pinedittextfield, github poovamraj/PinEditTextField), a view library that
 * is not served here. Only the members the app calls. The real view draws one box per character; this stand-in is
 * a plain EditText that keeps the number of fields as its length limit and the field colour as its text colour.
 */
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class PinField extends AppCompatEditText {
    private int numberOfFields = 4;
    private int fieldColor;

    public PinField(Context context) {
        super(context);
    }

    public PinField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getNumberOfFields() {
        return numberOfFields;
    }

    /** One field per character; the input is limited to this many characters. */
    public void setNumberOfFields(int numberOfFields) {
        this.numberOfFields = numberOfFields;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(numberOfFields)});
    }

    public int getFieldColor() {
        return fieldColor;
    }

    /** Colour of the field boxes. */
    public void setFieldColor(int fieldColor) {
        this.fieldColor = fieldColor;
        setTextColor(fieldColor);
    }
}
