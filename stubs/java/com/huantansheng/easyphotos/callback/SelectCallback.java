// Stands in for EasyPhotos 2.4 (com.huantansheng.easyphotos.callback.SelectCallback): told the photos picked or taken.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {
    public abstract void onResult(ArrayList<Photo> photos, ArrayList<String> paths, boolean isOriginal);
}
