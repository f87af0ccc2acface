package app.handlers;

import com.photo.editor.collagemaker.gridd.Activity.Bird_ActivityEraser;

public class EraserPanel {
    public EraserPanel(Bird_ActivityEraser eraser) {
    }
}
