package com.model.creative.launcher;

import android.content.Context;
import android.widget.FrameLayout;

import com.reveal.widget.RevealBackgroundView;

class AppsCustomizeTabHost extends FrameLayout {
  final RevealBackgroundView mRevealView;
  final AppsCustomizePagedView mContent;

  AppsCustomizeTabHost(Context context, int backgroundColor) {
    super(context);
    setBackgroundColor(backgroundColor);
    setVisibility(GONE);
    addView(mRevealView = new RevealBackgroundView(context, backgroundColor));
    addView(mContent = new AppsCustomizePagedView(context));
  }
}
