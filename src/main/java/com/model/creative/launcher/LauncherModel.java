package com.model.creative.launcher;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.net.URISyntaxException;
import java.util.*;

class LauncherModel {
  static SQLiteDatabase open(Context context) {
    SQLiteDatabase db = context.openOrCreateDatabase("launcher.db", Context.MODE_PRIVATE, null);
    db.execSQL("CREATE TABLE IF NOT EXISTS favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
        + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER, itemType INTEGER, appWidgetId INTEGER)");
    return db;
  }

  static ArrayList<ItemInfo> loadWorkspace(Context context) {
    ArrayList<ItemInfo> items = new ArrayList<>(), desktop = new ArrayList<>();
    HashMap<Long, FolderInfo> folders = new HashMap<>();
    try (SQLiteDatabase db = open(context); Cursor c = db.rawQuery("SELECT * FROM favorites", null)) {
      while (c.moveToNext()) {
        int type = c.getInt(7);
        ItemInfo item = type == 2 ? new FolderInfo() : type == 4 ? new LauncherAppWidgetInfo() : new ShortcutInfo();
        item.id = c.getLong(0);
        item.title = c.getString(1);
        item.container = c.getLong(3);
        item.screenId = c.getLong(4);
        item.cellX = c.getInt(5);
        item.cellY = c.getInt(6);
        if (item instanceof ShortcutInfo) {
          ((ShortcutInfo) item).intent = Intent.parseUri(c.getString(2), 0);
        } else if (item instanceof LauncherAppWidgetInfo) {
          ((LauncherAppWidgetInfo) item).appWidgetId = c.getInt(8);
        } else {
          folders.put(item.id, (FolderInfo) item);
        }
        items.add(item);
      }
    } catch (URISyntaxException e) {
      throw new IllegalArgumentException(e);
    }
    for (ItemInfo item : items) {
      if (item.container == -100) {
        desktop.add(item);
      } else {
        folders.get(item.container).contents.add((ShortcutInfo) item);
      }
    }
    return desktop;
  }

  static void addItemToDatabase(Context context, ItemInfo item) {
    try (SQLiteDatabase db = open(context)) {
      item.id = db.insert("favorites", null, values(item));
    }
  }

  static void updateItemInDatabase(Context context, ItemInfo item) {
    try (SQLiteDatabase db = open(context)) {
      db.update("favorites", values(item), "_id = ?", new String[]{String.valueOf(item.id)});
    }
  }

  static ContentValues values(ItemInfo item) {
    ContentValues values = new ContentValues();
    values.put("title", Objects.toString(item.title, null));
    values.put("intent", item instanceof ShortcutInfo ? ((ShortcutInfo) item).intent.toUri(0) : null);
    values.put("appWidgetId", item instanceof LauncherAppWidgetInfo ? ((LauncherAppWidgetInfo) item).appWidgetId : 0);
    values.put("container", item.container);
    values.put("screen", item.screenId);
    values.put("cellX", item.cellX);
    values.put("cellY", item.cellY);
    values.put("itemType", item.itemType);
    return values;
  }
}
