package com.model.creative.launcher;

import android.view.View;

/** Overview widgets button; $45 and $49 differ in the runnable that they post. */
class Launcher$44 implements View.OnClickListener {
  final Launcher launcher;

  Launcher$44(Launcher launcher) {
    this.launcher = launcher;
  }

  Runnable next() {
    return new Launcher$44$1(this);
  }

  public void onClick(View view) {
    launcher.showOverview(View.GONE);
    view.post(next());
  }
}
