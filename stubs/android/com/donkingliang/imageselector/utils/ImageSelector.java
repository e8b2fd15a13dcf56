// Stand-in for ImageSelector's ImageSelector (com.donkingliang.imageselector.utils), which no
// registry here serves. builder() collects the options and start() opens ImageSelectorActivity,
// which returns the picked file paths in the "select_result" String ArrayList extra. There is no
// preview and no crop: canPreview and setCrop are accepted and ignored.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        private boolean useCamera = true;
        private int maxSelectCount;
        private boolean onlyTakePhoto;
        private boolean single;

        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            return this;
        }

        // 0 means no limit.
        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public Builder setCrop(boolean crop) {
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, ImageSelectorActivity.class);
            intent.putExtra(ImageSelectorActivity.EXTRA_USE_CAMERA, useCamera);
            intent.putExtra(ImageSelectorActivity.EXTRA_MAX_SELECT_COUNT, maxSelectCount);
            intent.putExtra(ImageSelectorActivity.EXTRA_ONLY_TAKE_PHOTO, onlyTakePhoto);
            intent.putExtra(ImageSelectorActivity.EXTRA_SINGLE, single);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
