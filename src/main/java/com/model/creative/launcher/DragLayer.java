package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** The workspace, the drawer and what shows over them. */
public class DragLayer extends FrameLayout {
  public DragLayer(Context context) {
    super(context);
  }
}
