// Stands in for EasyPhotos (com.huantansheng.easyphotos.models.album.entity.Photo): a picture by name and path.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String name;
    public String path;

    public Photo(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
