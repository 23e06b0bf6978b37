package com.zalnoria.android.bottomsheetdialog.compose;

public final class R {
  private R() {}

  public static final class style {
    public static final int BaseTransparentBottomSheetDialog = 2131886377;

    public static final int TransparentBottomSheet = 2131887000;

    public static final int TransparentEdgeToEdgeDisabledBottomSheetDialog = 2131887001;

    public static final int TransparentEdgeToEdgeDisabledBottomSheetTheme = 2131887002;

    public static final int TransparentEdgeToEdgeEnabledBottomSheetDialog = 2131887003;

    public static final int TransparentEdgeToEdgeEnabledBottomSheetTheme = 2131887004;

    private style() {}
  }
}
