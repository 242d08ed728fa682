/*
 * Backs the saved-songs ListView with a plain array of names: count, item and id all come straight
 * from items, and getView reuses an offered row and inflates song_row only when none is given.
 */
package songlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.synonor.namemaker.withbirthdaywishes.R;

/**
 * Rows of the saved-songs list; each row shows one entry of items.
 */
public final class SongListAdapter extends BaseAdapter {
    /**
     * Must be set before the list asks for rows; while it is null, getCount throws
     * NullPointerException.
     */
    public String[] items;
    public LayoutInflater inflater;

    @Override
    public final int getCount() {
        return items.length;
    }

    @Override
    public final Object getItem(int position) {
        return items[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.song_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.songName)).setText(items[position]);
        return convertView;
    }
}
