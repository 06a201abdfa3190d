/*
 * Holds picked LocalMedia items and an original flag; the no-argument and int constructors leave
 * them false and null.
 */
package app.picker.model;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class MediaSelection {
    public boolean original;
    public ArrayList<LocalMedia> selectedMedia;

    public MediaSelection() {

    }

    public MediaSelection(boolean original, ArrayList<LocalMedia> selectedMedia) {
        this.original = original;
        this.selectedMedia = selectedMedia;
    }

    public MediaSelection(int i) {

    }
}
