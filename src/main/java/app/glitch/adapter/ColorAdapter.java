/*
 * Lists the given colours as plain swatch views in a RecyclerView. A tap on a swatch passes its
 * colour and the editor's currentOption to applyStickerColor, so the part that gets coloured
 * depends on the editor's state at the moment of the tap.
 */
package app.glitch.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;

/** The colour list: a swatch a colour; a tap colours the part of the text sticker that currentOption names. */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Bird_ActivityEditor editor;
    final int[] colors;

    public ColorAdapter(Context context, int[] colors) {
        // The context must be the Bird_ActivityEditor itself; any other context makes this cast
        // throw.
        editor = (Bird_ActivityEditor) context;
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = new View(editor);
        // Each swatch is as wide as the list is high and fills that height, which makes the
        // swatches square.
        cell.setLayoutParams(new RecyclerView.LayoutParams(parent.getHeight(), ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int color = colors[position];
        holder.itemView.setBackgroundColor(color);
        holder.itemView.setOnClickListener(v -> editor.applyStickerColor(color, editor.currentOption));
    }

    @Override
    public int getItemCount() {
        return colors.length;
    }
}
