package com.norbetra.android.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A labelled text field with an error line: a {@link TextInputLayout} holding its own edit text.
 * From a layout it takes android:hint (the label), android:inputType, android:imeOptions and
 * android:maxLines.
 */
public class Input extends TextInputLayout {

  /**
   * Must stay sorted by attribute id, as obtainStyledAttributes requires.
   */
  private static final int[] ATTRS = new int[] {
      android.R.attr.hint,
      android.R.attr.maxLines,
      android.R.attr.inputType,
      android.R.attr.imeOptions,
  };

  private final TextInputEditText inputEdit;

  public Input(@NonNull Context context) {
    this(context, null);
  }

  public Input(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, com.google.android.material.R.attr.textInputStyle);
  }

  public Input(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inputEdit = new TextInputEditText(getContext());
    inputEdit.setId(generateViewId());
    inputEdit.setSaveEnabled(true);

    int maxLines = -1;
    CharSequence hint = null;
    int inputType = InputType.TYPE_CLASS_TEXT;
    int imeOptions = EditorInfo.IME_NULL;
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
      try {
        hint = a.getText(0);
        maxLines = a.getInt(1, -1);
        inputType = a.getInt(2, InputType.TYPE_CLASS_TEXT);
        imeOptions = a.getInt(3, EditorInfo.IME_NULL);
      } finally {
        a.recycle();
      }
    }
    inputEdit.setInputType(inputType);
    if (imeOptions != EditorInfo.IME_NULL) {
      inputEdit.setImeOptions(imeOptions);
    }
    if (maxLines > 0) {
      inputEdit.setMaxLines(maxLines);
    }

    addView(inputEdit, new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    if (hint != null) {
      setHint(hint);
    }
  }

  @NonNull
  public EditText getInputEdit() {
    return inputEdit;
  }

  /**
   * The text typed in, never null.
   */
  @NonNull
  public String getValue() {
    CharSequence text = inputEdit.getText();
    return text == null ? "" : text.toString();
  }

  /**
   * Replaces the text and puts the cursor at its end.
   */
  public void setValue(String value) {
    String text = value == null ? "" : value;
    inputEdit.setText(text);
    inputEdit.setSelection(text.length());
  }

  @Nullable
  public CharSequence getLabel() {
    return getHint();
  }

  public void setLabel(@Nullable CharSequence label) {
    setHint(label);
  }

  @Nullable
  public CharSequence getPlaceholder() {
    return getPlaceholderText();
  }

  /**
   * Shown inside the empty field while it has focus.
   */
  public void setPlaceholder(@Nullable CharSequence placeholder) {
    setPlaceholderText(placeholder);
  }

  /**
   * Shows the error text {@code errorRes} when {@code valid} is false; clears the error when it is
   * true or unknown (null).
   */
  public void setError(@Nullable Boolean valid, @StringRes int errorRes) {
    if (Boolean.FALSE.equals(valid)) {
      setError(getContext().getString(errorRes));
    } else {
      setError((CharSequence) null);
    }
  }

  /**
   * The error line only takes space while an error is shown.
   */
  @Override
  public void setError(@Nullable CharSequence errorText) {
    super.setError(errorText);
    setErrorEnabled(errorText != null);
  }
}
