package app.editor.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.R;

import app.data.AppData;
import app.glitch.adapter.ThumbnailAdapter;
import app.glitch.model.TabItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class ThumbnailFragment extends Fragment {
    public ArrayList<TabItem> thumbnails = new ArrayList<>();
    public RecyclerView thumbnailList;

    /**
     * The list comes through the constructor, while the index comes from the "position" argument.
     * That index must be valid for this list.
     */
    public ThumbnailFragment(ArrayList<TabItem> thumbnails) {
        this.thumbnails = thumbnails;
    }

    /** Used when the system remakes the fragment: the loaded tabs, empty once the process has restarted. */
    public ThumbnailFragment() {
        this(AppData.stickers);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_tab1, container, false);
        int position = getArguments().getInt("position");
        ArrayList<String> urls = new ArrayList<>();
        try {
            // Each entry's json must be an array of objects with a "url" string. On malformed
            // JSON, parsing stops, and the grid shows the urls read so far, possibly none. With no
            // tabs (remade after a restart), the grid is empty.
            JSONArray jsonArray = new JSONArray(thumbnails.get(position).json);
            for (int index = 0; index < jsonArray.length(); index++) {
                urls.add(jsonArray.getJSONObject(index).getString("url"));
            }
        } catch (JSONException | IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        thumbnailList = inflate.findViewById(R.id.Rvthumbnails);
        thumbnailList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        thumbnailList.setHasFixedSize(true);
        thumbnailList.setAdapter(new ThumbnailAdapter(getActivity(), urls));
        return inflate;
    }
}
