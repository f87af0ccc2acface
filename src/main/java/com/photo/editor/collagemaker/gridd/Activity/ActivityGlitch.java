package com.photo.editor.collagemaker.gridd.Activity;

import com.photo.editor.collagemaker.gridd.BaseActivity;
import android.view.View;
import android.view.animation.Animation;

public class ActivityGlitch extends BaseActivity {
    public View glitchView;
    public Animation showAnimation;

    public void applyGlitch() {
    }
}
