package com.reveal.widget;

import android.content.Context;
import android.view.View;

/** Stand-in for the reveal-background view library, which no registry serves: a view filled with the drawer's colour. */
public class RevealBackgroundView extends View {
    public RevealBackgroundView(Context context, int color) {
        super(context);
        setBackgroundColor(color);
    }
}
