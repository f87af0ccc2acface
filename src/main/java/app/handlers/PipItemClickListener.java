/*
 * Click handler for one item of the PiP camera adapter. It creates a new HostActivity fragment
 * carrying the item position in its arguments and swaps it into the flPip container.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.photo.editor.collagemaker.gridd.Activity.ActivityPipCamera;
import com.photo.editor.collagemaker.gridd.R;

import app.editor.text.HostActivity;

public class PipItemClickListener implements View.OnClickListener {
    public final ActivityPipCamera.PipAdapter owner;
    public final int position;

    public PipItemClickListener(ActivityPipCamera.PipAdapter adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", this.position);
        // A new fragment is made on each click and stored on the main activity, replacing the
        // previous hostFragment reference.
        this.owner.mainActivity.hostFragment = new HostActivity();
        FragmentManager fragmentManager = this.owner.mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Arguments are set before commit, since a fragment's arguments must be in place before it
        // is added.
        this.owner.mainActivity.hostFragment.setArguments(bundle);
        // replace removes any fragment already in flPip. The transaction is not added to the back
        // stack.
        transaction.replace(R.id.flPip, this.owner.mainActivity.hostFragment);
        transaction.commit();
    }
}
