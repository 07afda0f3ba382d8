/*
 * Immutable holder for three int resource ids. Equality, hash code and string form all use the
 * three fields in the order icon, title, text.
 */
package com.helper.ads.library.core.utils;

/**
 * Data class holding the icon, title and text resources of a notification.
 */
public final class StaticNotificationParams {
    public final int iconRes;
    public final int titleRes;
    public final int textRes;

    public StaticNotificationParams(int iconRes, int titleRes, int textRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.textRes = textRes;
    }

    public int getIconRes() { return iconRes;  }

    public int getTextRes() { return textRes; }

    public int getTitleRes() { return titleRes; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false with no separate null check.
        if (!(other instanceof StaticNotificationParams)) return false;
        StaticNotificationParams that = (StaticNotificationParams) other;
        if (this.iconRes != that.iconRes) return false;
        if (this.titleRes != that.titleRes) return false;
        return this.textRes == that.textRes;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 mix: for icon 1, title 2 and text 3 the hash is
        // (1*31+2)*31+3 = 1026.
        int result = iconRes;
        result = 31 * result + titleRes;
        result = 31 * result + textRes;
        return result;
    }

    @Override
    public String toString() {
        return "StaticNotificationParams(iconRes=" + iconRes
                + ", titleRes=" + titleRes
                + ", textRes=" + textRes + ")";
    }
}
