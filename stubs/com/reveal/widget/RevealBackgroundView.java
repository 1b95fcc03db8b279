package com.reveal.widget;

import android.content.Context;
import android.view.View;

/** Stand-in for the reveal-background library, which no registry serves. */
public class RevealBackgroundView extends View {
  public RevealBackgroundView(Context context, int color) {
    super(context);
    setBackgroundColor(color);
  }
}
