package app.editor.text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;

import app.data.AppData;
import app.data.ImageHolder;

/**
 * Shows the picked picture in the frame of its "position"; a tap hands the framed picture on to the editor.
 */
public class HostActivity extends Fragment {
    /** Placeholder frames: a border of each colour, round for odd positions. */
    public static final int[] FRAMES = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835};
    public Bitmap framed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        framed = frame(AppData.getInstance().bitmap, getArguments().getInt("position"));
        ImageView view = new ImageView(getActivity());
        view.setImageBitmap(framed);
        view.setOnClickListener(v -> {
            ImageHolder.getInstance().bitmap = framed;
            FB_Google_Intertitial.showAd(getActivity());
            Timer timer = new Timer();
            timer.scheduleAtFixedRate(new AdDelayTask(this, timer), 0, 3);
        });
        return view;
    }

    public static Bitmap frame(Bitmap picture, int position) {
        int w = picture.getWidth(), h = picture.getHeight(), border = Math.max(w, h) / 8 + 1;
        Bitmap out = Bitmap.createBitmap(w + 2 * border, h + 2 * border, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(FRAMES[position]);
        RectF inside = new RectF(border, border, border + w, border + h);
        if (position % 2 == 1) {
            Path oval = new Path();
            oval.addOval(inside, Path.Direction.CW);
            canvas.clipPath(oval);
        }
        canvas.drawBitmap(picture, null, inside, null);
        return out;
    }
}
