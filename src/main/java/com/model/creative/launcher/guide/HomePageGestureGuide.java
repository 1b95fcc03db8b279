/*
 * Shows the gesture-guide text centred on a translucent black background, and reports a tap
 * anywhere on it to the close listener.
 */
package com.model.creative.launcher.guide;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.model.creative.launcher.R;

public class HomePageGestureGuide extends TextView {
  public interface OnCloseListener {
    void onClose();
  }

  public HomePageGestureGuide(Context context) {
    super(context);
    setText(R.string.gesture_guide);
    setGravity(Gravity.CENTER);
    setBackgroundColor(0xC0000000);
  }

  public void setOnCloseListener(OnCloseListener listener) {
    // Replaces any earlier click listener. The view neither hides nor removes itself; that is left
    // to onClose.
    setOnClickListener(view -> listener.onClose());
  }
}
