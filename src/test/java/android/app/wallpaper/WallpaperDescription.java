package android.app.wallpaper;

/** Test-only: SDK 35 lacks this class, which Robolectric 4.18.1's wallpaper shadow names. */
public final class WallpaperDescription {
}
