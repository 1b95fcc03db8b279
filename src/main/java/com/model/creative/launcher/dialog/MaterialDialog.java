/*
 * Adds resource-id helpers and a self-closing item list to the platform alert dialog.
 */
package com.model.creative.launcher.dialog;

import android.app.AlertDialog;
import android.content.*;
import android.view.View;
import android.widget.*;

public class MaterialDialog extends AlertDialog {
  public MaterialDialog(Context context) {
    super(context);
  }

  public void setMessage(int messageId) {
    setMessage(getContext().getString(messageId));
  }

  public void setPositiveButton(int textId, View.OnClickListener listener) {
    // A null platform listener still creates the button. The real handler is attached on show,
    // when getButton can return the button. Because it replaces the button's own click handling,
    // this button no longer closes the dialog, so the listener must dismiss it. It also replaces
    // any other show listener.
    setButton(BUTTON_POSITIVE, getContext().getString(textId), (DialogInterface.OnClickListener) null);
    setOnShowListener(dialog -> getButton(BUTTON_POSITIVE).setOnClickListener(listener));
  }

  public void setItems(String[] items, AdapterView.OnItemClickListener listener) {
    ListView list = new ListView(getContext());
    list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    list.setOnItemClickListener((parent, view, position, id) -> {
      // Every pick closes the dialog before the caller's listener runs.
      dismiss();
      listener.onItemClick(parent, view, position, id);
    });
    setView(list);
  }
}
