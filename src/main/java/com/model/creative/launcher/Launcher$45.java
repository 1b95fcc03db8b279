package com.model.creative.launcher;

class Launcher$45 extends Launcher$44 {
  Launcher$45(Launcher launcher) {
    super(launcher);
  }

  Runnable next() {
    return new Launcher$45$1(this);
  }
}
