/*
 * Builds a vertical panel on a fixed dark background: a list showing each given app by its
 * toString text, above a checkbox labelled with the set_default string. Callers attach a row-click
 * listener and read isSetDefault when a row is picked, so they learn both the choice and whether
 * to keep it.
 */
package com.model.creative.launcher.dialog;

import android.content.Context;
import android.widget.*;

import com.model.creative.launcher.R;

import java.util.List;

public class ChooseAppsLayout extends LinearLayout {
  final ListView mList;
  final CheckBox mSetDefault;

  public ChooseAppsLayout(Context context, List<?> apps) {
    super(context);
    setOrientation(VERTICAL);
    setBackgroundColor(0xFF263238);
    addView(mList = new ListView(context));
    mList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, apps));
    addView(mSetDefault = new CheckBox(context));
    mSetDefault.setText(R.string.set_default);
  }

  public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
    mList.setOnItemClickListener(listener);
  }

  public boolean isSetDefault() {
    return mSetDefault.isChecked();
  }
}
