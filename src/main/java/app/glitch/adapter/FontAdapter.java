/*
 * Shows the sample text once per font asset path, each row drawn in its own typeface. A tap sets
 * that typeface on the editor's selected text sticker and relayouts it. The click listener reuses
 * the typeface loaded for its row, so the sticker gets the same font the row displays.
 */
package app.glitch.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;

import sticker.TextSticker;

/** The font list: the sample in each font; a tap sets that font on the selected text sticker. */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final Bird_ActivityEditor editor;
    final String[] fonts;
    final String sample;

    public FontAdapter(Context context, String[] fonts, String sample) {
        editor = (Bird_ActivityEditor) context;
        this.fonts = fonts;
        this.sample = sample;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(editor);
        cell.setTextSize(20);
        cell.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        // The font is loaded from assets on every bind, so scrolling back to a row loads it again.
        // A path that is not a font asset makes createFromAsset throw.
        Typeface typeface = Typeface.createFromAsset(editor.getAssets(), fonts[position]);
        cell.setText(sample);
        cell.setTypeface(typeface);
        cell.setOnClickListener(v -> {
            TextSticker text = editor.textSticker();
            if (text != null) {
                text.typeface = typeface;
                editor.relayout(text);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }
}
