package studio.norvavel.library.item;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Stand-in for the maker's library class IconItem: a text with an optional icon for list dialogs. */
public class IconItem {
    public final String text;
    public final Drawable icon;
    public final int checked;

    public IconItem(String text, Drawable icon, int x, int checked) {
        this.text = text;
        this.icon = icon;
        this.checked = checked;
    }

    public IconItem(String text, int drawableRes, Resources res, int x, int checked) {
        this(text, res.getDrawable(drawableRes, null), x, checked);
    }

    @Override
    public String toString() {
        return text;
    }
}
