// Stand-in for the com.lzy.imagepicker library: one picked image, handed back by ImageGridActivity in
// an ArrayList extra (so Serializable).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    /** The image file's absolute path. */
    public String path;
}
