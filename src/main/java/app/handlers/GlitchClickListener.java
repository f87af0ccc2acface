/*
 * Click handler that runs the glitch screen's applyGlitch.
 */
package app.handlers;

import android.view.View;

import com.photo.editor.collagemaker.gridd.Activity.ActivityGlitch;

public class GlitchClickListener implements View.OnClickListener {
    public final ActivityGlitch glitch;
    public GlitchClickListener(ActivityGlitch glitch) {
        this.glitch = glitch;
    }

    @Override
    public void onClick(View v) {
        glitch.applyGlitch();
    }
}
