/*
 * Hides the glitch screen's glitchView with GONE when the watched animation ends, so the view also
 * stops taking layout space; the start and repeat callbacks do nothing.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import com.photo.editor.collagemaker.gridd.Activity.ActivityGlitch;

public class GlitchHideAnimationListener implements Animation.AnimationListener {

    public final ActivityGlitch glitch;

    public GlitchHideAnimationListener(ActivityGlitch glitch) {
        this.glitch = glitch;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        glitch.glitchView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
