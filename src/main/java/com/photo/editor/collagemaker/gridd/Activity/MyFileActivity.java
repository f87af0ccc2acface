package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.util.ArrayList;

public class MyFileActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ArrayList<FileItem> fileItems = new ArrayList<>();
    public boolean selectionMode;
    public View selectionBar, deleteImage;
    public RecyclerView.Adapter<FileHolder> fileAdapter;

    public void refreshList() {
    }

    public static class FileItem {
        public File file;
        public boolean selected;
    }

    public class FileHolder extends RecyclerView.ViewHolder {
        public final MyFileActivity activity = MyFileActivity.this;

        public FileHolder(View view) {
            super(view);
        }
    }
}
