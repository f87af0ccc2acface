/*
 * Drives the bottom text-editing panel of Bird_ActivityEditor and writes the user's choices into
 * the selected TextSticker. onCreateView binds the views, hands this fragment to the seek-bar
 * listener classes, fills the font grid and color strip, and loads the "text" argument into the
 * edit field. onClick hides any open panels, toggles one panel with slide animations, and stores
 * in the activity's currentOption which property later color picks apply to. Each edit of the
 * field is copied into the selected sticker. Every handler casts getActivity() to
 * Bird_ActivityEditor, so this activity must host the fragment.
 */
package app.editor.text;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEditor;
import com.photo.editor.collagemaker.gridd.Customview.DottedSeekbar;
import com.photo.editor.collagemaker.gridd.R;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.glitch.adapter.ColorAdapter;
import app.glitch.adapter.FontAdapter;
import app.glitch.data.FontRepository;
import sticker.TextSticker;

public class TextEditorFragment extends Fragment implements View.OnClickListener, TextWatcher {
    /**
     * Font paths from FontRepository, loaded in onCreateView before FontAdapter is built from
     * them.
     */
    public String[] fonts;
    public RecyclerView rvFontlist;
    /**
     * Llcolor is the color panel shared by the text color, background, shadow and border buttons;
     * onClick records in currentOption which of them opened it.
     */
    public LinearLayout llTextColor, llTextstyle, llTextbackground, llTextshadow, llTextalign, llborder, llAddText, Llcolor;
    public ImageView imgdown;
    public AutoCompleteTextView edttext;
    public SeekBar seekbartextsize, seekbartextspace, borderSeekbar, seekBarColorPicker;
    public ColorSeekBar seekBarstickercolor;
    public DottedSeekbar seekBarshadowcolor;
    public RecyclerView Rvcolorlist;
    /**
     * Cardtext starts visible and is toggled by llAddText; imgdown closes it along with the other
     * panels.
     */
    public RelativeLayout Cardtext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragmenttexteditor, container, false);
        llTextColor = inflate.findViewById(R.id.llTextColor);
        llTextstyle = inflate.findViewById(R.id.llTextstyle);
        llTextalign = inflate.findViewById(R.id.llTextalign);
        llTextshadow = inflate.findViewById(R.id.llTextshadow);
        llTextbackground = inflate.findViewById(R.id.llTextbackground);
        llborder = inflate.findViewById(R.id.llborder);
        llAddText = inflate.findViewById(R.id.llAddText);
        Llcolor = inflate.findViewById(R.id.Llcolor);
        LinearLayout txtscrollView = inflate.findViewById(R.id.txtscrollView);
        rvFontlist = inflate.findViewById(R.id.RvFontlist);
        RelativeLayout textView = inflate.findViewById(R.id.Rltextview);
        Cardtext = inflate.findViewById(R.id.Cardtext);
        edttext = inflate.findViewById(R.id.edttext);
        Rvcolorlist = inflate.findViewById(R.id.Rvcolorlist);
        seekBarColorPicker = inflate.findViewById(R.id.seekBarColorPicker);
        seekBarshadowcolor = inflate.findViewById(R.id.seekBarshadowcolor);
        borderSeekbar = inflate.findViewById(R.id.borderSeekbar);
        seekbartextsize = inflate.findViewById(R.id.seekbartextsize);
        seekbartextspace = inflate.findViewById(R.id.seekbartextspace);
        imgdown = inflate.findViewById(R.id.imgdown);
        seekBarstickercolor = inflate.findViewById(R.id.seekBarstickercolor);

        fonts = FontRepository.getInstance().getFontPaths(getActivity());
        imgdown.setOnClickListener(this);
        llTextColor.setOnClickListener(this);
        llTextstyle.setOnClickListener(this);
        llTextalign.setOnClickListener(this);
        llTextshadow.setOnClickListener(this);
        llTextbackground.setOnClickListener(this);
        llAddText.setOnClickListener(this);
        llborder.setOnClickListener(this);
        seekBarshadowcolor.setDots(new int[]{9, 19, 29});
        seekBarshadowcolor.setDotsDrawable(R.drawable.seekbar_line);
        seekbartextspace.setOnSeekBarChangeListener(new TextSpaceListener(TextEditorFragment.this));
        seekbartextsize.setOnSeekBarChangeListener(new TextSizeListener(TextEditorFragment.this));
        seekBarshadowcolor.setOnSeekBarChangeListener(new ShadowListener(TextEditorFragment.this));
        borderSeekbar.setOnSeekBarChangeListener(new BorderListener(TextEditorFragment.this));
        seekBarColorPicker.setOnSeekBarChangeListener(new ColorPickerListener(TextEditorFragment.this));
        seekBarstickercolor.setOnColorChangeListener(new StickerColorListener(TextEditorFragment.this));
        // Fonts fill a four-column grid, while colors scroll in one horizontal row.
        rvFontlist.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvFontlist.setHasFixedSize(true);
        rvFontlist.setAdapter(new FontAdapter(getActivity(), fonts, "Abc"));
        Rvcolorlist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        Rvcolorlist.setHasFixedSize(true);
        Rvcolorlist.setAdapter(new ColorAdapter(getActivity(), FontRepository.colors));
        // Requires an arguments bundle; without one, getArguments() returns null and this line
        // throws.
        edttext.setText(getArguments().getString("text"));
        // The watcher is attached after setText, so loading the initial text does not fire
        // onTextChanged and write it back into the selected sticker.
        edttext.addTextChangedListener(this);
        edttext.setFocusable(true);
        // Initial state: the text card is open, and the down arrow stays hidden until some panel
        // finishes its show animation.
        Cardtext.setVisibility(View.VISIBLE);
        imgdown.setVisibility(View.GONE);
        return inflate;
    }

    /**
     * Keeps the red, green and blue of the activity's textBorderColor, replaces only the alpha
     * with input, and applies the result to the property named by currentOption. For example,
     * input 128 with textBorderColor 0xFF112233 gives 0x80112233. Color.argb expects input in
     * 0..255.
     */
    public void applyTextAlpha(int input) {
        ((Bird_ActivityEditor) getActivity()).applyStickerColor(Color.argb(input, Color.red(((Bird_ActivityEditor) getActivity()).textBorderColor), Color.green(((Bird_ActivityEditor) getActivity()).textBorderColor), Color.blue(((Bird_ActivityEditor) getActivity()).textBorderColor)), ((Bird_ActivityEditor) getActivity()).currentOption);
    }

    /**
     * Hides imgdown at once but sets view to GONE only when the bottom_down animation ends, so the
     * view keeps reading VISIBLE while it slides out.
     */
    public void hideWithAnimation(final View view) {
        imgdown.setVisibility(View.GONE);
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_down);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    /**
     * The view is made visible before the bottom_up animation so that the slide is drawn; imgdown
     * appears only once the animation ends.
     */
    public void showWithAnimation(View view) {
        view.setVisibility(View.VISIBLE);
        Animation loadAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_up);
        view.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                imgdown.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each click first hides the three color seek bars, and the matching case re-shows one, so
        // at most one of them is visible afterwards.
        seekBarColorPicker.setVisibility(View.GONE);
        seekBarshadowcolor.setVisibility(View.GONE);
        borderSeekbar.setVisibility(View.GONE);
        // For the four color buttons, the panel is set GONE without animation, so their cases
        // below always find it not VISIBLE and slide it in again with the new seek bar. For
        // example, pressing shadow while text color is open reopens the panel on the shadow bar.
        // Any other click slides the panel out.
        if (view.getId() == R.id.llTextColor || view.getId() == R.id.llTextbackground || view.getId() == R.id.llTextshadow || view.getId() == R.id.llborder) {
            if (Llcolor.getVisibility() == View.VISIBLE) {
                Llcolor.setVisibility(View.GONE);
            }
        } else if (Llcolor.getVisibility() == View.VISIBLE) {
            hideWithAnimation(Llcolor);
        }
        // The font list and text card slide out on every click. Because hideWithAnimation sets
        // GONE only when its animation ends, they still read VISIBLE in the cases below, so
        // llAddText and llTextstyle see them as open and close them.
        if (rvFontlist.getVisibility() == View.VISIBLE) {
            hideWithAnimation(rvFontlist);
        }
        if (Cardtext.getVisibility() == View.VISIBLE) {
            hideWithAnimation(Cardtext);
        }

        switch (view.getId()) {
            // Closes the keyboard and every panel. Failures of the keyboard call, such as a null
            // activity on a detached fragment, are printed and ignored.
            case R.id.imgdown:
                try {
                    ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edttext.getWindowToken(), 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Llcolor.getVisibility() == View.VISIBLE || rvFontlist.getVisibility() == View.VISIBLE || Cardtext.getVisibility() == View.VISIBLE) {
                    // Sets the panels GONE at once instead of waiting for the slide-outs started
                    // above.
                    Llcolor.setVisibility(View.GONE);
                    rvFontlist.setVisibility(View.GONE);
                    Cardtext.setVisibility(View.GONE);
                }
                return;
            case R.id.llAddText:
                edttext.setFocusable(true);
                if (Cardtext.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Cardtext);
                    return;
                } else {
                    hideWithAnimation(Cardtext);
                    return;
                }
            case R.id.llTextColor:
                seekBarColorPicker.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                } else {
                    hideWithAnimation(Llcolor);
                }
                (( Bird_ActivityEditor)  getActivity() ).currentOption = "T_color";
                return;
            // Ids that match no outer case land here. Every path through the nested switches
            // returns, so control never falls into the llborder case below, which the outer switch
            // matches directly.
            default:
                switch (view.getId()) {
                    case R.id.llTextalign: {
                        // Steps through the alignment modes of the selected text sticker
                        Bird_ActivityEditor editor = (Bird_ActivityEditor) getActivity();
                        try {
                            // With no selection, the editor is told and alignMode is left as it
                            // is.
                            if (editor.stickerView.getCurrentSticker() == null) {
                                editor.onNoStickerSelected();
                            } else {
                                // Cycles 0 → 1 → 2 → 0, setting the alignment to ALIGN_CENTER,
                                // ALIGN_OPPOSITE and ALIGN_NORMAL. Any value outside 0..2 is left
                                // unchanged.
                                int alignMode = editor.alignMode;
                                if (alignMode == 0) {
                                    editor.alignMode = 1;
                                    // A selected sticker that is not a TextSticker throws
                                    // ClassCastException here. The catch below logs it and nothing
                                    // changes.
                                    TextSticker currentSticker = (TextSticker) editor.stickerView.getCurrentSticker();
                                    currentSticker.alignment = Layout.Alignment.ALIGN_CENTER;
                                    currentSticker.layoutText();
                                    editor.stickerView.invalidate();
                                } else if (alignMode == 1) {
                                    editor.alignMode = 2;
                                    ((TextSticker) editor.stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_OPPOSITE;
                                    ((TextSticker) editor.stickerView.getCurrentSticker()).layoutText();
                                    editor.stickerView.invalidate();
                                } else if (alignMode == 2) {
                                    editor.alignMode = 0;
                                    ((TextSticker) editor.stickerView.getCurrentSticker()).alignment = Layout.Alignment.ALIGN_NORMAL;
                                    ((TextSticker) editor.stickerView.getCurrentSticker()).layoutText();
                                    editor.stickerView.invalidate();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                    case R.id.llTextbackground:
                        seekBarColorPicker.setVisibility(View.VISIBLE);
                        if (Llcolor.getVisibility() != View.VISIBLE) {
                            showWithAnimation(Llcolor);
                        } else {
                            hideWithAnimation(Llcolor);
                        }
                        (( Bird_ActivityEditor)  getActivity() ).currentOption = "T_bgcolor";
                        return;
                    default:
                        switch (view.getId()) {
                            case R.id.llTextshadow:
                                // Shadow uses the dotted seek bar instead of seekBarColorPicker.
                                seekBarshadowcolor.setVisibility(View.VISIBLE);
                                if (Llcolor.getVisibility() != View.VISIBLE) {
                                    showWithAnimation(Llcolor);
                                } else {
                                    hideWithAnimation(Llcolor);
                                }
                                (( Bird_ActivityEditor)  getActivity() ).currentOption = "T_shadowcolor";
                                return;
                            case R.id.llTextstyle:
                                if (rvFontlist.getVisibility() != View.VISIBLE) {
                                    showWithAnimation(rvFontlist);
                                    return;
                                } else {
                                    hideWithAnimation(rvFontlist);
                                    return;
                                }
                            default:
                                // Any other id gets only the shared hiding done above.
                                return;
                        }
                }
            // Border shows borderSeekbar and sets "T_bcolor" as the color target; as the last
            // case, it needs no return.
            case R.id.llborder:
                borderSeekbar.setVisibility(View.VISIBLE);
                if (Llcolor.getVisibility() != View.VISIBLE) {
                    showWithAnimation(Llcolor);
                } else {
                    hideWithAnimation(Llcolor);
                }
                (( Bird_ActivityEditor)  getActivity() ).currentOption = "T_bcolor";
        }
    }


    /**
     * Unused TextWatcher callback; all syncing happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs on every edit and copies the whole field into the text of the selected TextSticker
     * before calling layoutText() and redrawing. Other sticker types are ignored. With nothing
     * selected, the editor is told instead.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Bird_ActivityEditor editor = (Bird_ActivityEditor) getActivity();
        String text = s.toString();
        // If the fragment is detached, editor is null and the resulting NullPointerException is
        // caught and printed, so typing then changes nothing.
        try {
            if (editor.stickerView.getCurrentSticker() == null) {
                editor.onNoStickerSelected();
            } else if (editor.stickerView.getCurrentSticker() instanceof TextSticker) {
                TextSticker currentSticker = (TextSticker) editor.stickerView.getCurrentSticker();
                currentSticker.text = text;
                currentSticker.layoutText();
                editor.stickerView.invalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
