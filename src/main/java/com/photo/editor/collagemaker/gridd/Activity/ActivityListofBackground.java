package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeAdLayout;
import android.widget.LinearLayout;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;

public class ActivityListofBackground extends BaseActivity {
    public RecyclerView recyclerView;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    public class BackgroundListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public BackgroundListAdapter(ActivityListofBackground activity, ArrayList<ArrayList<String>> backgrounds) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    public class BackgroundAdapter {
        public final ActivityListofBackground outer = ActivityListofBackground.this;
        public ArrayList<String> items = new ArrayList<>();
    }

    public class SaveBackgroundTask extends AsyncTask<String, Void, String> {
        public final ActivityListofBackground outer = ActivityListofBackground.this;

        @Override
        protected String doInBackground(String... urls) {
            return null;
        }
    }
}
