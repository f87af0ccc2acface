/*
 * Shows AppData's shared bitmap in the fragment's image view. After 100 ms it runs
 * PreDrawActivityRunnable so the host activity is told once that view is laid out.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.photo.editor.collagemaker.gridd.R;

import app.data.AppData;

public class ImageFragment extends Fragment {

    public ImageView imageView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View inflate = inflater
                .inflate(R.layout.fragmentimage, container, false);
        imageView = inflate.findViewById(R.id.img);
        Bitmap bitmap = AppData.getInstance().bitmap;
        try {

            imageView.setImageBitmap(bitmap);

            // Handler() with no argument posts to the calling thread's looper. Any exception from
            // showing or scheduling is only printed, and the inflated view is still returned.
            new Handler().postDelayed(
                    new PreDrawActivityRunnable(ImageFragment.this),
                    100L);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }
}
