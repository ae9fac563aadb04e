/* Stand-in for the host SDK, which loads this plug-in and is not served by any registry. */
package com.quicksdk.utility;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The game's screen orientation: the game here is in portrait. */
    public boolean isLandScape() {
        return false;
    }
}
