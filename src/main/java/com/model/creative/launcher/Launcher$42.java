/*
 * Click handler that shows a MaterialDialog with a fixed title and message and one positive
 * button, which only dismisses it.
 */
package com.model.creative.launcher;

import android.view.View;

import com.model.creative.launcher.dialog.MaterialDialog;

class Launcher$42 implements View.OnClickListener {
    final Launcher launcher;

    Launcher$42(Launcher launcher) {
        this.launcher = launcher;
    }

    public void onClick(View view) {
        MaterialDialog dialog = new MaterialDialog(this.launcher);
        dialog.setTitle(2131821558);
        dialog.setMessage(2131821557);
        dialog.setPositiveButton(2131821133, new View.OnClickListener() {
            public void onClick(View button) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
