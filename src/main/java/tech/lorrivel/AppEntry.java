package tech.lorrivel;

import android.graphics.drawable.Drawable;

/**
 * One installed app: its icon, label and package name.
 */
public class AppEntry {
    public Drawable icon;
    public String label;
    public String packageName;
}
