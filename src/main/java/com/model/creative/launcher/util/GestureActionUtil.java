package com.model.creative.launcher.util;

/** Splits the flags that the badge code hands on. */
public class GestureActionUtil {
    public static String[] initStringData(String data) {
        return data.split(";");
    }
}
