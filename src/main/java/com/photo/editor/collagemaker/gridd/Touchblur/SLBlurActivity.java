package com.photo.editor.collagemaker.gridd.Touchblur;

import android.app.Activity;

/**
 * The blur screen that the main screen's Blur button opens; nothing of it is in this program yet.
 */
public class SLBlurActivity extends Activity {
}
