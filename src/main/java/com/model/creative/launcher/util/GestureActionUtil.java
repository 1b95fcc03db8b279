package com.model.creative.launcher.util;

/** Splits badge flags. */
public class GestureActionUtil {
  public static String[] initStringData(String data) {
    return data.split(";");
  }
}
