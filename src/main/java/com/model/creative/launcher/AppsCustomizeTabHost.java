package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

import com.reveal.widget.RevealBackgroundView;

/** The drawer: background, reveal view and pages. */
public class AppsCustomizeTabHost extends FrameLayout {
  final RevealBackgroundView mRevealView;
  final AppsCustomizePagedView mContent;

  public AppsCustomizeTabHost(Context context, int backgroundColor) {
    super(context);
    setBackgroundColor(backgroundColor);
    setVisibility(GONE);
    addView(mRevealView = new RevealBackgroundView(context, backgroundColor));
    addView(mContent = new AppsCustomizePagedView(context));
  }
}
