/*
 * Binds the output screen. It finds views through the activity's decor view, stores the output
 * image and title on the activity, and keeps the back button and four share buttons here, giving
 * each its own click listener.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityOutput;
import com.photo.editor.collagemaker.gridd.R;

public class OutputViews {
    public View backButton;
    public View shareButton;
    public View whatsappButton;
    public View facebookButton;
    public View instagramButton;

    public OutputViews(ActivityOutput activity) {
        // Lookups use the window's decor view, so the activity's content must already be set; a
        // missing button would fail at its setOnClickListener.
        View decorView = activity.getWindow().getDecorView();
        activity.outputImage = decorView.findViewById(R.id.Imgoutput);
        backButton = decorView.findViewById(R.id.Imgback);
        // Each listener gets both this holder and the activity.
        this.backButton.setOnClickListener(new OutputBackClickListener(this, activity));
        activity.titleText = decorView.findViewById(R.id.TvTitle);
        this.shareButton = decorView.findViewById(R.id.Slshare);
        this.shareButton.setOnClickListener(new ShareListener(this, activity));
        this.whatsappButton = decorView.findViewById(R.id.Slwhtsup);
        this.whatsappButton.setOnClickListener(new WhatsappShareListener(this, activity));
        this.facebookButton = decorView.findViewById(R.id.Slfb);
        this.facebookButton.setOnClickListener(new FacebookShareListener(this, activity));
        this.instagramButton = decorView.findViewById(R.id.Slinsta);
        this.instagramButton.setOnClickListener(new InstagramShareListener(this, activity));
    }
}
