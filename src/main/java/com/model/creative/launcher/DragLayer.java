package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

class DragLayer extends FrameLayout {
  DragLayer(Context context) {
    super(context);
  }
}
