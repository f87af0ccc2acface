/*
 * When the watched animation ends, sets the glitch screen's showAnimation on glitchView and starts
 * it, chaining the two animations; the start and repeat callbacks do nothing.
 */
package app.handlers;

import android.view.animation.Animation;

import com.photo.editor.collagemaker.gridd.Activity.ActivityGlitch;

public class GlitchShowAnimationListener implements Animation.AnimationListener {
    public final ActivityGlitch glitch;
    public GlitchShowAnimationListener(ActivityGlitch glitch) {
        this.glitch = glitch;
    }
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        glitch.glitchView.setAnimation(glitch.showAnimation);
        glitch.showAnimation.start();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
