package android.app.wallpaper;

/**
 * Patch of the test host: Robolectric 4.18.1's WallpaperManager shadow names this class, which the
 * SDK 35 jar lacks. Empty, it lets the shadow load.
 */
public final class WallpaperDescription {
}
