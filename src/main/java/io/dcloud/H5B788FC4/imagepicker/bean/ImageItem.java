/*
 * Serializable holder of one picked image's file path; being Serializable lets an ArrayList of
 * them travel as a single Intent extra.
 */
package io.dcloud.H5B788FC4.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image, handed back in the "extra_result_items" list; path is its file path.
 */
public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    public String path;

    public ImageItem() {
    }

    /**
     * path is stored as given; nothing here checks that the file exists.
     */
    public ImageItem(String path) {
        this.path = path;
    }
}
