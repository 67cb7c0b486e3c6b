/*
 * Holds activities in one static list that they add themselves to and remove themselves from.
 * finishAll closes every listed activity and then empties the list.
 */
package com.garvario.study.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that logout and exit can close them all at once.
 */
public class ActivityCollectorUtils {

    /**
     * An activity added twice is listed twice, and each remove takes out one entry.
     */
    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // A copy is walked, since a finished activity may remove itself from the list.
        for (Activity activity : new ArrayList<>(activities)) {
            // Activities already finishing are skipped, so finish is not called on them again.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
