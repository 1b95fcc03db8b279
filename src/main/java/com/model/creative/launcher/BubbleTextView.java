package com.model.creative.launcher;

import android.content.Context;
import android.graphics.*;
import android.view.Gravity;
import android.widget.TextView;

class BubbleTextView extends TextView {
  BubbleTextView(Context context) {
    super(context);
    setGravity(Gravity.CENTER_HORIZONTAL);
  }

  void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
    setText(info.title);
    setCompoundDrawablesWithIntrinsicBounds(null, iconCache.getIcon(info.intent), null, null);
    setTag(info);
  }

  int getBadgeCount() {
    return getTag() instanceof ShortcutInfo ? ((ShortcutInfo) getTag()).missCount : 0;
  }

  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int count = getBadgeCount();
    if (count > 0) {
      float radius = getTextSize();
      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
      paint.setColor(Color.RED);
      canvas.drawCircle(getWidth() - radius, radius, radius, paint);
      paint.setColor(Color.WHITE);
      paint.setTextSize(radius);
      paint.setTextAlign(Paint.Align.CENTER);
      canvas.drawText(String.valueOf(count), getWidth() - radius, radius * 1.35f, paint);
    }
  }
}
