package com.model.creative.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A widget shown as a shortcut. */
public class ShortcutStyleWidgetView extends FrameLayout {
  public ShortcutStyleWidgetView(Context context) {
    super(context);
  }
}
