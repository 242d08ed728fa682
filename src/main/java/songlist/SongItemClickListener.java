/*
 * Opens the player for a saved song by passing the tapped row's position, not its id or text, to
 * BirthdaySongPlayed as the int extra "pos"; that row index is all the player receives to pick the
 * song.
 */
package songlist;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.synonor.namemaker.withbirthdaywishes.activities.BirthdaySongPlayed;
import com.synonor.namemaker.withbirthdaywishes.mycreation.MyCreationSongs;

/**
 * Tapping a saved song opens BirthdaySongPlayed with the tapped row as "pos".
 */
public final class SongItemClickListener implements AdapterView.OnItemClickListener {
    public final MyCreationSongs activity;

    public SongItemClickListener(MyCreationSongs activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.startActivity(new Intent(activity, BirthdaySongPlayed.class).putExtra("pos", position));
    }
}
