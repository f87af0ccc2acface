/*
 * A fragment that draws the picture held in AppData inside one of the four frame images, chosen by
 * its "position" argument, and shows the result in an ImageView. The framing is done once per
 * onCreateView and kept in framed, so a tap hands that same bitmap on through ImageHolder. After
 * the tap it shows an interstitial and starts a timer that runs AdDelayTask every 3 ms, beginning
 * at once.
 */
package app.editor.text;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.photo.editor.collagemaker.gridd.R;
import com.photo.editor.collagemaker.gridd.Utils.FB_Google_Intertitial;

import java.util.Timer;

import app.data.AppData;
import app.data.ImageHolder;

/**
 * Shows the picked picture in the frame of its "position"; a tap hands the framed picture on to the editor.
 */
public class HostActivity extends Fragment {
    /** The frame images, one per frame. */
    public static final int[] FRAMES = {R.drawable.frame_red, R.drawable.frame_blue, R.drawable.frame_green, R.drawable.frame_yellow};
    public Bitmap framed;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs AppData's bitmap to be set and a "position" argument from 0 to 3, since it indexes
        // FRAMES.
        framed = frame(getResources(), AppData.getInstance().bitmap, getArguments().getInt("position"));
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

    /** The frame image of "position" scaled around the picture, with the picture inset in it. */
    public static Bitmap frame(Resources resources, Bitmap picture, int position) {
        // Example: an 800x600 picture gives a border of 800/8+1 = 101, so the output is 1002x802.
        // The +1 keeps at least one pixel of border around tiny pictures.
        int w = picture.getWidth(), h = picture.getHeight(), border = Math.max(w, h) / 8 + 1;
        Bitmap out = Bitmap.createBitmap(w + 2 * border, h + 2 * border, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(BitmapFactory.decodeResource(resources, FRAMES[position]), null, new Rect(0, 0, out.getWidth(), out.getHeight()), null);
        canvas.drawBitmap(picture, null, new RectF(border, border, border + w, border + h), null);
        return out;
    }
}
