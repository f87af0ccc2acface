package app.editor.text;

import androidx.fragment.app.Fragment;

public class HostActivity extends Fragment {
}
