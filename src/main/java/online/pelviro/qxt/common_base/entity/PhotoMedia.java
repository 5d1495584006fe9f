/*
 * Pairs a picture library's LocalMedia with an IsSupplement flag that reads false until set; plain
 * getters and setters store and return both.
 */
package online.pelviro.qxt.common_base.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class PhotoMedia {

    private LocalMedia localMedia;
    private boolean IsSupplement;

    public boolean getIsSupplement() {
        return IsSupplement;
    }

    public void setIsSupplement(boolean isSupplement) {
        IsSupplement = isSupplement;
    }

    public LocalMedia getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(LocalMedia localMedia) {
        this.localMedia = localMedia;
    }
}
