package com.model.creative.launcher;

import android.content.ComponentName;

/** One item of the home screen: where it stands and what it shows. */
public class ItemInfo {
    long id;
    int itemType;
    long container = -100;
    long screenId;
    int cellX, cellY;
    boolean requiresDbUpdate;
    CharSequence title;

    /** The component that the item starts, or null. */
    public ComponentName getTargetComponent() {
        return this instanceof ShortcutInfo ? ((ShortcutInfo) this).intent.getComponent() : null;
    }
}
