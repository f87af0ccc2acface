/*
 * Starts the enclosing activity's SaveBackgroundTask when one row of the background list is
 * clicked, passing that row's entry as the task's only argument.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityListofBackground;

public class BackgroundItemClickListener implements View.OnClickListener {

    public final ActivityListofBackground.BackgroundAdapter adapter;
    public final int position;

    public BackgroundItemClickListener(ActivityListofBackground.BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                // The entry is read at click time, so an index past the end of the list throws
                // here and is only printed.
                adapter.outer.new SaveBackgroundTask().execute(new String[]{adapter.items.get(position)});
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
