/*
 * A bare FrameLayout with only the context constructor, so it cannot be inflated from XML.
 */
package com.model.creative.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ShortcutStyleWidgetView extends FrameLayout {
  public ShortcutStyleWidgetView(Context context) {
    super(context);
  }
}
