package com.android.wallpaperpicker;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import java.io.*;

/** Replaces the wallpaper-picker module, which no registry serves. */
public class WallpaperPickerActivity extends Activity {
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      // Goes straight to the system image picker, whereas the real wallpaper picker shows its own
      // wallpaper list.
      startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }
  }

  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK && data != null) {
      try (InputStream in = getContentResolver().openInputStream(data.getData())) {
        WallpaperManager.getInstance(this).setStream(in);
        setResult(RESULT_OK);
      } catch (IOException e) {
        Log.w("WallpaperPicker", "cannot set the wallpaper", e);
      }
    }
    finish();
  }
}
