/*
 * Receives the end of AppData's load, always calls AppData.prepare(), and only on success fills
 * the activity's RecyclerView with a list adapter over AppData.backgrounds.
 */
package app.handlers;

import androidx.recyclerview.widget.GridLayoutManager;

import com.photo.editor.collagemaker.gridd.Activity.ActivityListofBackground;

import app.data.AppData;

public class BackgroundLoadListener implements AppData.LoadListener {

    public final ActivityListofBackground activity;

    public BackgroundLoadListener(ActivityListofBackground activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(boolean failed) {
        AppData.prepare();
        if (!failed) {
            // A span count of 1 gives a single column, and a failed load leaves the list with no
            // adapter.
            this.activity.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, 1));
            this.activity.recyclerView.setHasFixedSize(true);
            ActivityListofBackground.BackgroundListAdapter adapter =
                    this.activity.new BackgroundListAdapter(this.activity, AppData.backgrounds);
            this.activity.recyclerView.setAdapter(adapter);
        }
    }
}
