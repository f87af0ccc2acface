/*
 * Shows the pictures in ActivityOutput's output folder as a three-column grid of quarter-size
 * thumbnails. refreshList rebuilds fileItems from the folder, and the adapter binds one ImageView
 * per item. selectionMode decides whether a tap opens an item through FileItemClickListener or
 * toggles its selected flag through its FileHolder. Long presses go to FileItemLongClickListener,
 * and Back first leaves selection mode and clears every mark.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;

import java.io.File;
import java.util.ArrayList;

import app.handlers.FileItemClickListener;
import app.handlers.FileItemLongClickListener;
import app.handlers.MyFileViewBinder;

/**
 * The saved pictures in a grid: a tap opens one; a long press starts selecting some to delete.
 */
public class MyFileActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ArrayList<FileItem> fileItems = new ArrayList<>();
    public boolean selectionMode;
    public View selectionBar, deleteImage;
    public RecyclerView.Adapter<FileHolder> fileAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_file);
        new MyFileViewBinder(this);
        selectionBar = findViewById(R.id.selectionBar);
        // recyclerView gets no value in this class; the binder built just above is the only code
        // that runs before this use and could set it.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        fileAdapter = new RecyclerView.Adapter<FileHolder>() {
            @Override
            public FileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView view = new ImageView(MyFileActivity.this);
                // Cells are a fixed 300 px high, and the 8 px padding leaves the background
                // visible as a frame, which is what marks selected items.
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setPadding(8, 8, 8, 8);
                return new FileHolder(view);
            }

            @Override
            public void onBindViewHolder(FileHolder holder, int position) {
                FileItem item = fileItems.get(position);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // Decodes at 1/4 width and height, so a 4000×3000 file becomes 1000×750, a
                // sixteenth of the pixels. A file that is not an image decodes to null and leaves
                // the cell blank.
                options.inSampleSize = 4;
                ImageView view = (ImageView) holder.itemView;
                view.setImageBitmap(BitmapFactory.decodeFile(item.file.getPath(), options));
                view.setBackgroundColor(item.selected ? 0xff2196f3 : 0);
                // In selection mode a tap toggles the item instead of opening it.
                view.setOnClickListener(selectionMode ? holder : new FileItemClickListener(holder, position));
            }

            @Override
            public int getItemCount() {
                return fileItems.size();
            }
        };
        recyclerView.setAdapter(fileAdapter);
        refreshList();
    }

    public void refreshList() {
        fileItems.clear();
        // listFiles gives null when the folder is missing or cannot be read, which leaves the list
        // empty; the fresh FileItems also drop any earlier selection.
        File[] files = ActivityOutput.outputFolder().listFiles();
        if (files != null) {
            for (File file : files) {
                FileItem item = new FileItem();
                item.file = file;
                fileItems.add(item);
            }
        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        if (!selectionMode) {
            super.onBackPressed();
            return;
        }
        selectionMode = false;
        // In selection mode, Back only clears the marks and hides the bar, and a second Back
        // leaves the screen.
        for (FileItem item : fileItems) {
            item.selected = false;
        }
        selectionBar.setVisibility(View.GONE);
        fileAdapter.notifyDataSetChanged();
    }

    public static class FileItem {
        public File file;
        public boolean selected;
    }

    public class FileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final MyFileActivity activity = MyFileActivity.this;

        public FileHolder(View view) {
            super(view);
            // The long-press listener is set once per holder, while the tap listener is set on
            // every bind because it depends on selectionMode.
            view.setOnLongClickListener(new FileItemLongClickListener(this));
        }

        @Override
        public void onClick(View v) {
            // Uses the position at tap time rather than bind time, so it stays right after items
            // move.
            FileItem item = fileItems.get(getAdapterPosition());
            item.selected = !item.selected;
            fileAdapter.notifyItemChanged(getAdapterPosition());
        }
    }
}
