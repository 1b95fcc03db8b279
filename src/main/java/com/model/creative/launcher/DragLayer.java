package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

/** Holds the workspace, the overview panel, the drawer and the panels shown over them. */
public class DragLayer extends FrameLayout {
    public DragLayer(Context context) {
        super(context);
    }
}
