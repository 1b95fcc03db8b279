/*
 * Item-click handler for the low-SDK add dialog: position 0 picks an action, position 1 picks a
 * widget, and any other position is ignored.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.AdapterView;

class Launcher$57 implements AdapterView.OnItemClickListener {
    final Launcher launcher;

    Launcher$57(Launcher launcher) {
        this.launcher = launcher;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        if(position == 0) {
            this.launcher.pickActionInLowSdk();
        }
        else if(position == 1) {
            this.launcher.pickWidgetInLowSdk();
        }
    }
}
