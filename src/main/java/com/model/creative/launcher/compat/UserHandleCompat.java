package com.model.creative.launcher.compat;

import android.os.Build;
import android.os.Process;

/** The user that an icon belongs to; before API 17 there is only one. */
public class UserHandleCompat {
    public static UserHandleCompat myUserHandle() {
        return new UserHandleCompat();
    }

    public String toString() {
        return Build.VERSION.SDK_INT >= 17 ? Process.myUserHandle().toString() : "";
    }
}
