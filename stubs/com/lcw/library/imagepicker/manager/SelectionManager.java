// Stand-in for the lcw ImagePicker: holds the paths chosen in the picker, up to the maximum count.
package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;
import java.util.List;

public final class SelectionManager {

    private static final SelectionManager INSTANCE = new SelectionManager();

    public final ArrayList<String> mSelectImagePaths = new ArrayList<>();
    public int mMaxCount = 1;

    private SelectionManager() {
    }

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    /**
     * 已选的路径（如上次选过的网络图）加入选择，重复的不加
     */
    public void addImagePathsToSelectList(List<String> imagePaths) {
        if (imagePaths == null) {
            return;
        }
        for (String path : imagePaths) {
            if (path != null && !mSelectImagePaths.contains(path)) {
                mSelectImagePaths.add(path);
            }
        }
    }

    /**
     * 已选则取消，未选且没到上限则选中；到上限时返回 false
     */
    public boolean addImageToSelectList(String imagePath) {
        if (mSelectImagePaths.remove(imagePath)) {
            return true;
        }
        if (mSelectImagePaths.size() < mMaxCount) {
            return mSelectImagePaths.add(imagePath);
        }
        return false;
    }

    public boolean isImageSelect(String imagePath) {
        return mSelectImagePaths.contains(imagePath);
    }

    public ArrayList<String> getSelectPaths() {
        return mSelectImagePaths;
    }

    public void removeAll() {
        mSelectImagePaths.clear();
    }
}
