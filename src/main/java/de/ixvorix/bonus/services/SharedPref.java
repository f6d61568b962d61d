/*
 * Wraps a single private SharedPreferences file named "value" in static helpers for reading,
 * writing and removing string and int entries. It also lazily creates a random installation id
 * that is kept across launches. The key constants name the entries other code shares, such as the
 * badge counter updated by MessagingService.
 */
package de.ixvorix.bonus.services;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class SharedPref {
    public static final String companyIdKey = "valueCompanyId";
    public static final String devKey = "dev";
    public static final String notificationBadgeCountKey = "notificationBadgeCount";
    public static final String tokenKey = "valueToken";
    public static final String uniqueIdKey = "vid";

    private SharedPref() {
    }

    /**
     * Uses commit, which writes synchronously, whereas both write overloads use apply, which
     * writes asynchronously.
     */
    public static void delete(Context context, String str) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.remove(str);
        edit.commit();
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("value", 0);
    }

    /**
     * Makes a random UUID on the first call and stores it. Later calls return the stored value
     * until the "vid" entry is deleted.
     */
    public static String getUniqueInstallationId(Context context) {
        String read = read(context, uniqueIdKey);
        if (read != null) {
            return read;
        }
        String uuid = UUID.randomUUID().toString();
        write(context, uniqueIdKey, uuid);
        return uuid;
    }

    public static String read(Context context, String str) {
        // Returns null when the key is absent.
        return getSharedPreferences(context).getString(str, null);
    }

    public static Integer readInt(Context context, String str) {
        // Returns 0 when the key is absent, so an unset counter reads as zero.
        return Integer.valueOf(getSharedPreferences(context).getInt(str, 0));
    }

    public static void write(Context context, String str, String str2) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        edit.putString(str, str2);
        edit.apply();
    }

    public static void write(Context context, String str, Integer num) {
        SharedPreferences.Editor edit = getSharedPreferences(context).edit();
        // intValue unboxes num, so passing null throws NullPointerException.
        edit.putInt(str, num.intValue());
        edit.apply();
    }
}
