package studio.norvavel.library.iconListDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import studio.norvavel.library.item.IconItem;

/** Stand-in for the maker's library class IconListDialogAdapter: single-choice rows with a small left icon. */
public class IconListDialogAdapter extends ArrayAdapter<IconItem> {
    public IconListDialogAdapter(Context context, int rowLayout, ArrayList<IconItem> items, int x) {
        super(context, rowLayout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row layout is a CheckedTextView; ArrayAdapter sets its text from IconItem.toString.
        TextView row = (TextView) super.getView(position, convertView, parent);
        Drawable icon = getItem(position).icon;
        if (icon != null) {
            int size = (int) (32 * getContext().getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            row.setCompoundDrawablePadding(size / 4);
        }
        row.setCompoundDrawables(icon, null, null, null);
        return row;
    }
}
