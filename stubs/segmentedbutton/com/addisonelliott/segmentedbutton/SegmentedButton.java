// Stand-in for com.addisonelliott.segmentedbutton.SegmentedButton (addisonElliott/SegmentedButton library, not served
// by the configured Maven repository): one button of a SegmentedButtonGroup, showing its text.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class SegmentedButton extends TextView {
    public SegmentedButton(Context context) {
        super(context);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
