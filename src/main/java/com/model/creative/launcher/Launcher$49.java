package com.model.creative.launcher;

class Launcher$49 extends Launcher$44 {
  Launcher$49(Launcher launcher) {
    super(launcher);
  }

  Runnable next() {
    return new Launcher$49$1(this);
  }
}
