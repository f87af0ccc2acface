/*
 * Builds a horizontal strip of frame previews for the picture held in AppData. onCreate shrinks
 * that picture once into thumb, and the inner adapter draws thumb inside each entry of
 * HostActivity.FRAMES, one item per frame. Each item's click listener gets the adapter and the
 * item's position, and a native banner ad loads alongside. AppData's bitmap must be set before
 * this screen opens.
 */
package com.photo.editor.collagemaker.gridd.Activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.photo.editor.collagemaker.gridd.R;

import app.data.AppData;
import app.editor.text.HostActivity;
import app.handlers.PipCameraAdListener;
import app.handlers.PipItemClickListener;

/**
 * PIP: a list of frames holding the picked picture; a tap shows it in that frame in flPip.
 */
public class ActivityPipCamera extends BaseActivity {
    public HostActivity hostFragment;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout bannerAdLayout;
    public LinearLayout bannerAdView;
    Bitmap thumb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pip);
        Bitmap picture = AppData.getInstance().bitmap;
        // The picture is scaled to 96 pixels wide with its aspect ratio kept. Multiplying before
        // dividing keeps the integer height right: a 1200x900 picture gives 96*900/1200 = 72 rows.
        // Every preview draws from this one small thumb.
        thumb = Bitmap.createScaledBitmap(picture, 96, 96 * picture.getHeight() / picture.getWidth(), true);
        RecyclerView list = findViewById(R.id.rvFrames);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new PipAdapter());
        nativeBannerAd = new NativeBannerAd(this, "banner");
        nativeBannerAd.setAdListener(new PipCameraAdListener(this));
        nativeBannerAd.loadAd();
    }

    public class PipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ActivityPipCamera mainActivity = ActivityPipCamera.this;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(mainActivity);
            // Each item is a square ImageView 72 dp on a side, converted to pixels, so 144 pixels
            // at density 2.
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageBitmap(HostActivity.frame(getResources(), thumb, position));
            // The listener is set again on every bind because recycled views move between
            // positions; the frame drawn above and the click both use the same position.
            holder.itemView.setOnClickListener(new PipItemClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // There is one item per entry in HostActivity.FRAMES, so every position passed to
            // frame() is a valid frame index.
            return HostActivity.FRAMES.length;
        }
    }
}
