package studio.norvavel.library.sidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import studio.norvavel.library.home.R;

/** Stand-in for the maker's library class SidebarListAdapter: the drawer's icon, title and description rows. */
public class SidebarListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> titles;
    private final List<String> descriptions;
    private final List<Integer> icons;

    // Ratings are always 0 and not shown.
    public SidebarListAdapter(Context context, List<String> titles, List<String> descriptions,
            List<Integer> icons, List<Integer> ratings) {
        this.context = context;
        this.titles = titles;
        this.descriptions = descriptions;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.sidebar_list, parent, false);
        ((ImageView) row.findViewById(R.id.sidebarlistIcon)).setImageResource(icons.get(position));
        ((TextView) row.findViewById(R.id.sidebarlistText)).setText(titles.get(position));
        TextView desc = row.findViewById(R.id.sidebarlistTextDesc);
        String d = descriptions.get(position);
        desc.setText(d);
        desc.setVisibility(d == null || d.isEmpty() ? View.GONE : View.VISIBLE);
        return row;
    }
}
