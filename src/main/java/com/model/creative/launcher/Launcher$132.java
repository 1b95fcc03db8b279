/*
 * Comparator that sorts ShortcutInfo objects by ascending id.
 */
package com.model.creative.launcher;

import java.util.Comparator;

class Launcher$132 implements Comparator {
    final Launcher launcher;

    Launcher$132(Launcher launcher) {
        this.launcher = launcher;
    }

    public int compare(Object first, Object second) {
        // The result is the difference of the ids cast to int: ids 5 and 9 give -4, so id 5 sorts
        // first.
        return (int)(((ShortcutInfo)first).id - ((ShortcutInfo)second).id);
    }
}
