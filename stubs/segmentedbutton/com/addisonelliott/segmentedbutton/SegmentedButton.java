// Stand-in for com.addisonelliott.segmentedbutton.SegmentedButton (addisonElliott/SegmentedButton library, not served
// by the configured Maven repository): one button of a SegmentedButtonGroup.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SegmentedButton extends View {
    public SegmentedButton(Context context) {
        super(context);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
