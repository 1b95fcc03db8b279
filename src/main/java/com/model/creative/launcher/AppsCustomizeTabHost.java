package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

import com.reveal.widget.RevealBackgroundView;

/** The apps drawer: its background, the reveal view, then the pages of apps or widgets. */
public class AppsCustomizeTabHost extends FrameLayout {
    final RevealBackgroundView mRevealView;
    final AppsCustomizePagedView mContent;

    public AppsCustomizeTabHost(Context context, int backgroundColor) {
        super(context);
        setBackgroundColor(backgroundColor);
        addView(mRevealView = new RevealBackgroundView(context, backgroundColor));
        addView(mContent = new AppsCustomizePagedView(context));
    }
}
