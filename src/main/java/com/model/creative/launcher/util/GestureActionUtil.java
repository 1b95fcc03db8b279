/*
 * Trailing empty parts are dropped by split, so "a;b;" gives two entries.
 */
package com.model.creative.launcher.util;

public class GestureActionUtil {
  public static String[] initStringData(String data) {
    return data.split(";");
  }
}
