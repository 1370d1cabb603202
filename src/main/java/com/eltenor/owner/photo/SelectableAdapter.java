/*
 * Keeps the selection and folder state that a photo grid adapter builds on: a list of photo
 * directories, the index of the one being shown, and the PhotoItems picked from any of them.
 * Selection checks and toggles use List.contains and List.remove, so they follow PhotoItem's
 * equals. The current-photo getters read the directory at currentDirectoryIndex.
 */
package com.eltenor.owner.photo;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可选择的图片适配器: the photo directories, the one shown, and the photos selected across them.
 */
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<PhotoDirectory> photoDirectories = new ArrayList<>();
    protected List<PhotoItem> selectedPhotos = new ArrayList<>();
    /** Photos chosen before the picker opened; they stay selected. */
    protected ArrayList<String> originalPhotos = new ArrayList<>();
    public int currentDirectoryIndex = 0;

    public boolean isSelected(PhotoItem photo) {
        return selectedPhotos.contains(photo);
    }

    /** Selects the photo, or unselects it when it is selected. */
    public void toggleSelection(PhotoItem photo) {
        // remove returns false when the photo was not selected, so one call both unselects and
        // decides whether to add. Toggling therefore never stores a duplicate.
        if (!selectedPhotos.remove(photo)) {
            selectedPhotos.add(photo);
        }
    }

    public void clearSelection() {
        selectedPhotos.clear();
    }

    public int getSelectedItemCount() {
        return selectedPhotos.size();
    }

    public List<PhotoItem> getSelectedItems() {
        // Returns the field itself, so a caller's edits change the selection.
        return selectedPhotos;
    }

    public List<String> getSelectedPhotoPaths() {
        List<String> paths = new ArrayList<>(selectedPhotos.size());
        for (PhotoItem photo : selectedPhotos) {
            paths.add(photo.getPath());
        }
        return paths;
    }

    public void setCurrentDirectoryIndex(int index) {
        currentDirectoryIndex = index;
    }

    public List<PhotoItem> getCurrentPhotos() {
        // Nothing checks the index: with an empty directory list, or an index past its end, get
        // throws IndexOutOfBoundsException.
        return photoDirectories.get(currentDirectoryIndex).getPhotos();
    }

    public List<String> getCurrentPhotoPaths() {
        return photoDirectories.get(currentDirectoryIndex).getPhotoPaths();
    }
}
