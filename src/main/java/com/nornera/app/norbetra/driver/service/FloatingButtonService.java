/*
 * Shows a draggable button in an overlay window above other apps, plus a hidden remove target near
 * the bottom of the screen. onCreate adds both views through WindowManager and attaches a touch
 * listener. The listener moves the button by rewriting its LayoutParams, shows the target while
 * pressed, opens the driver launcher activity on a short tap, and stops the service if the button
 * is released over the target. onDestroy removes both windows.
 */
package com.nornera.app.norbetra.driver.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.nornera.app.norbetra.driver.R;
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity;

public class FloatingButtonService extends Service {

  private static final int BTN_SIZE = 96;
  private static final int SCALE_ANIMATION_DURATION = 100;
  /**
   * Time in ms from press to release below which a release counts as a tap, however far the finger
   * moved.
   */
  private static final int MAX_CLICK_DURATION = 200;
  /**
   * Measured once in onCreate and used to place both views; later size changes are not picked up.
   */
  private final Point windowSize = new Point();
  private WindowManager windowManager;
  private ImageView floatingButton;
  private ImageView removeBox;
  private LayoutParams paramsFloatingButton, paramsRemoveBox;
  private long startClickTime;
  private boolean isInside = false;

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
    windowManager.getDefaultDisplay().getSize(windowSize);

    initRemoveBox();
    initFloatingButton();

    //noinspection ClickableViewAccessibility
    floatingButton.setOnTouchListener(new View.OnTouchListener() {
      private int initialX, initialY;
      private float initialTouchX, initialTouchY;

      @Override
      public boolean onTouch(View v, MotionEvent event) {

        final int action = event.getAction();

        switch (action) {
          case MotionEvent.ACTION_DOWN:
            startClickTime = System.currentTimeMillis();

            initialX = paramsFloatingButton.x;
            initialY = paramsFloatingButton.y;
            initialTouchX = event.getRawX();
            initialTouchY = event.getRawY();

            v.animate().scaleX(0.95f).setDuration(SCALE_ANIMATION_DURATION);
            v.animate().scaleY(0.95f).setDuration(SCALE_ANIMATION_DURATION);

            removeBox.setVisibility(View.VISIBLE);

            return true;
          case MotionEvent.ACTION_UP:
            // Releasing over the target ends the service, and onDestroy then removes both windows,
            // so the scale and visibility resets below are skipped.
            if (isInside) {
              stopSelf();
              return true;
            }

            v.animate().scaleX(1f).setDuration(SCALE_ANIMATION_DURATION);
            v.animate().scaleY(1f).setDuration(SCALE_ANIMATION_DURATION);

            if (System.currentTimeMillis() - startClickTime < MAX_CLICK_DURATION) {
              performClick();
            }

            removeBox.setVisibility(View.GONE);

            return true;
          case MotionEvent.ACTION_MOVE:
            // With END gravity, x counts from the right edge, so the horizontal delta is
            // subtracted. Starting at x 0 and dragging from raw x 500 to 400 gives x = 0 - (-100)
            // = 100, which places the button 100 px in from the right. y counts from the top, so
            // its delta is added.
            paramsFloatingButton.x = initialX - ((int) (event.getRawX() - initialTouchX));
            paramsFloatingButton.y = initialY + ((int) (event.getRawY() - initialTouchY));

            windowManager.updateViewLayout(floatingButton, paramsFloatingButton);

            if (isButtonInsideBox()) {
              // Vibrates for 50 ms only when the button enters the target, not on every move
              // within it.
              if (!isInside) {
                ContextCompat.getSystemService(FloatingButtonService.this, Vibrator.class)
                  .vibrate(50L);
              }
              isInside = true;
            } else {
              isInside = false;
            }

            return true;
        }
        return false;
      }
    });

  }

  private void initFloatingButton() {
    floatingButton = new ImageView(this);
    floatingButton.setImageResource(R.drawable.ic_btn_floating);

    // App overlays need TYPE_APPLICATION_OVERLAY from Android O onward, and TYPE_PHONE is used
    // below that. FLAG_NOT_FOCUSABLE leaves key input to the window underneath.
    paramsFloatingButton = new LayoutParams(
      getPxFromDpi(BTN_SIZE),
      getPxFromDpi(BTN_SIZE),
      Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        ?
        LayoutParams.TYPE_PHONE
        :
        LayoutParams.TYPE_APPLICATION_OVERLAY,
      LayoutParams.FLAG_NOT_FOCUSABLE,
      PixelFormat.TRANSLUCENT);

    paramsFloatingButton.gravity = Gravity.TOP | Gravity.END;
    paramsFloatingButton.x = 0;
    // Centers the button vertically at the right edge: on a 1920 px tall display at density 2, y =
    // 960 - 96 = 864.
    paramsFloatingButton.y = windowSize.y / 2 - getPxFromDpi(BTN_SIZE) / 2;

    windowManager.addView(floatingButton, paramsFloatingButton);
  }

  private void initRemoveBox() {
    removeBox = new ImageView(this);
    removeBox.setImageResource(R.drawable.ic_btn_floating_remove);
    removeBox.setVisibility(View.GONE);

    paramsRemoveBox = new LayoutParams(
      getPxFromDpi(BTN_SIZE),
      getPxFromDpi(BTN_SIZE),
      Build.VERSION.SDK_INT < Build.VERSION_CODES.O
        ?
        LayoutParams.TYPE_PHONE
        :
        LayoutParams.TYPE_APPLICATION_OVERLAY,
      LayoutParams.FLAG_NOT_FOCUSABLE,
      PixelFormat.TRANSLUCENT);

    paramsRemoveBox.gravity = Gravity.TOP | Gravity.END;
    // Half the width minus half the box centers it from the right edge, and y puts its top 150 dp
    // above the bottom. At 1080x1920 and density 2, x = 540 - 96 = 444 and y = 1620.
    paramsRemoveBox.x = windowSize.x / 2 - getPxFromDpi(BTN_SIZE / 2);
    paramsRemoveBox.y = windowSize.y - getPxFromDpi(150);

    windowManager.addView(removeBox, paramsRemoveBox);
  }

  private boolean isButtonInsideBox() {
    // Both views use TOP|END gravity, so their offsets compare directly. The button counts as
    // inside when x and y each differ by less than 48 dp.
    return Math.abs(paramsRemoveBox.x - paramsFloatingButton.x) < getPxFromDpi(BTN_SIZE / 2)
      &&
      Math.abs(paramsRemoveBox.y - paramsFloatingButton.y) < getPxFromDpi(BTN_SIZE / 2);
  }

  private void performClick() {

    final Intent driverMainIntent = new Intent(this, DriverLauncherActivity.class);
    driverMainIntent.setAction(Intent.ACTION_MAIN);
    driverMainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
    // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK, and MAIN plus LAUNCHER
    // matches the home-screen launch intent.
    driverMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    startActivity(driverMainIntent);
  }

  private void dispose() {
    if (floatingButton != null) {
      floatingButton.setOnTouchListener(null);
      windowManager.removeView(floatingButton);
    }

    if (removeBox != null) {
      windowManager.removeView(removeBox);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    dispose();
  }

  /**
   * The result is truncated toward zero: 96 dp at density 2.75 gives 264 px.
   */
  public int getPxFromDpi(int dpi) {
    return (int) TypedValue
      .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpi, getApplicationContext().getResources()
        .getDisplayMetrics());
  }
}
