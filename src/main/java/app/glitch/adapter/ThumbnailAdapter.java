/*
 * Shows one cell per sticker url of a tab, filled through AppData.loadInto. A tap on a cell starts
 * the editor's DownloadImageTask for that cell's url.
 */
package app.glitch.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;

import java.util.ArrayList;

import app.data.AppData;

/** The stickers of a tab: each url loaded into its cell off the main thread; a tap adds it to the editor. */
public class ThumbnailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Bird_ActivityEditor editor;
    final ArrayList<String> urls;

    public ThumbnailAdapter(Context context, ArrayList<String> urls) {
        editor = (Bird_ActivityEditor) context;
        this.urls = urls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView cell = new ImageView(editor);
        // Each cell fills the list's width and is one third of that width high.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView cell = (ImageView) holder.itemView;
        String url = urls.get(position);
        // The listener is set before loading starts. loadInto tags the cell with this url, so a
        // recycled cell drops a late image meant for its previous position.
        cell.setOnClickListener(v -> editor.new DownloadImageTask(url).start());
        AppData.loadInto(cell, url);
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
