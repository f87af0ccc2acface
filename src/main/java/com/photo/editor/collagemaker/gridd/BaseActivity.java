package com.photo.editor.collagemaker.gridd;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the screens that read the shared MyApplication.
 */
public class BaseActivity extends FragmentActivity {
    public MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApplication = (MyApplication) getApplication();
    }
}
