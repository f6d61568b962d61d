package de.ixvorix.bonus;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "de.ixvorix.bonus";
    public static final String BUILD_TYPE = "release";
    public static final String PUSHER_PROD_API_KEY = "YOUR_PUSHER_PROD_API_KEY";
    public static final String PUSHER_DEV_API_KEY = "YOUR_PUSHER_DEV_API_KEY";
    public static final int VERSION_CODE = 115;
    public static final String VERSION_NAME = "4.3.4";
}
