/*
 * Enters selection mode on a long press of a file row. It clears the selected flag on every item,
 * sets selectionMode, refreshes the adapter and shows the selection bar.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.MyFileActivity;

public class FileItemLongClickListener implements View.OnLongClickListener {
    public final MyFileActivity.FileHolder holder;

    public FileItemLongClickListener(MyFileActivity.FileHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int i = 0;
        while (i < holder.activity.fileItems.size()) {
            try {
                holder.activity.fileItems.get(i).selected = false;
                i++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        holder.activity.selectionMode = true;
        holder.activity.fileAdapter.notifyDataSetChanged();
        holder.activity.selectionBar.setVisibility(View.VISIBLE);
        // Returning false leaves the long press unconsumed, so the row's click listener can still
        // run on release; selectionMode is already true by then, so FileItemClickListener does
        // nothing.
        return false;
    }
}
