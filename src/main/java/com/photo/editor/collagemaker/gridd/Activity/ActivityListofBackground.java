/*
 * Shows the background categories as a vertical list of horizontal rows. The categories come from
 * AppData.load, with BackgroundLoadListener receiving the result, and a native banner ad loads
 * alongside them. A tapped background goes to BackgroundItemClickListener. SaveBackgroundTask
 * downloads a url into the output folder and has the media scanner index the file. A crop result
 * opens the background editor.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.os.AsyncTask;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.data.AppData;
import app.handlers.BackgroundItemClickListener;
import app.handlers.BackgroundLoadListener;
import app.handlers.NativeBannerAdListener;
import app.handlers.UCropScanListener;

/**
 * The background categories from the content server; a tapped background is saved, cropped and
 * opened in the background editor.
 */
public class ActivityListofBackground extends BaseActivity {
    public RecyclerView recyclerView;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backgrounds);
        recyclerView = findViewById(R.id.recyclerView);
        nativeBannerAd = new NativeBannerAd(this, "banner");
        nativeBannerAd.setAdListener(new NativeBannerAdListener(this));
        nativeBannerAd.loadAd();
        // The load runs on a background thread, and the listener is called on the main thread once
        // the content text has been read or the read has failed.
        AppData.getInstance().load(this, new BackgroundLoadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 69 and RESULT_OK opens the editor; anything else,
        // including a cancelled crop, is ignored.
        if (requestCode == 69 && resultCode == RESULT_OK) {
            // Reads the cropped image's uri from its extra. The intent is assumed to be non-null
            // whenever the result is RESULT_OK.
            Uri crop = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            startActivity(new Intent(this, Bird_ActivityBackgroundEditor.class).setData(crop));
        }
    }

    /** A row a category, each a horizontal list of its backgrounds. */
    public class BackgroundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ActivityListofBackground activity;
        public final ArrayList<ArrayList<String>> backgrounds;

        public BackgroundListAdapter(ActivityListofBackground activity, ArrayList<ArrayList<String>> backgrounds) {
            this.activity = activity;
            this.backgrounds = backgrounds;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is itself a RecyclerView with a horizontal layout manager. It is made once
            // per view holder and reused across categories.
            RecyclerView row = new RecyclerView(activity);
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            row.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            return new RecyclerView.ViewHolder(row) { };
        }

        /**
         * Each bind gives the row a new BackgroundAdapter for its category, so a recycled row
         * drops the previous category's cells.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((RecyclerView) holder.itemView).setAdapter(new BackgroundAdapter(backgrounds.get(position)));
        }

        @Override
        public int getItemCount() {
            return backgrounds.size();
        }
    }

    /** The backgrounds of one category; each cell loads its image off the main thread. */
    public class BackgroundAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ActivityListofBackground outer = ActivityListofBackground.this;
        public ArrayList<String> items;

        public BackgroundAdapter(ArrayList<String> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView cell = new ImageView(outer);
            // Converts 96 dp to pixels; at density 2.0 a cell is 192x192 px. CENTER_CROP fills the
            // square without distorting the image.
            int size = (int) (96 * getResources().getDisplayMetrics().density);
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(cell) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageView cell = (ImageView) holder.itemView;
            String url = items.get(position);
            // The listener gets this adapter and the position, not the url. loadInto clears the
            // cell and tags it with the url, so a recycled cell ignores a late image meant for its
            // old position.
            cell.setOnClickListener(new BackgroundItemClickListener(this, position));
            AppData.loadInto(cell, url);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /** Downloads a background into the output folder, then has it scanned and cropped. */
    public class SaveBackgroundTask extends AsyncTask<String, Void, String> {
        public final ActivityListofBackground outer = ActivityListofBackground.this;

        @Override
        protected String doInBackground(String... urls) {
            File folder = ActivityOutput.outputFolder();
            // Creates the folder if it is missing; the boolean result is ignored. If the folder
            // still does not exist, the FileOutputStream below throws an IOException, and the
            // catch turns that into null.
            folder.mkdirs();
            // Names the file after the url's last path segment, so ".../bg/sea.jpg" gives
            // "sea.jpg". A url with no slash keeps its whole text, because lastIndexOf returns -1
            // and substring then starts at 0.
            File file = new File(folder, urls[0].substring(urls[0].lastIndexOf('/') + 1));
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(AppData.fetch(urls[0]));
                return file.getPath();
            } catch (IOException e) {
                Log.e("ActivityListofBackground", "save: " + e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String path) {
            // Runs on the main thread. A null path marks a failed save; only a written file is
            // scanned, and UCropScanListener receives the scan's completion.
            if (path != null) {
                MediaScannerConnection.scanFile(outer, new String[]{path}, null, new UCropScanListener(this));
            }
        }
    }
}
