package com.model.creative.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** A widget drawn in the style of a shortcut, which tidying moves like one. */
public class ShortcutStyleWidgetView extends FrameLayout {
    public ShortcutStyleWidgetView(Context context) {
        super(context);
    }
}
