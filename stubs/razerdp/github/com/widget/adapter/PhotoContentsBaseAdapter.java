// Stand-in for the razerdp.github.com.widget PhotoContents library: the adapter that supplies the images
// of a PhotoContents grid. Subclasses give the count, make the ImageViews and bind them.
package razerdp.github.com.widget.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class PhotoContentsBaseAdapter {

    private final DataSetObservable mObservable = new DataSetObservable();

    /**
     * Returns the view for position: convertView is the grid's current view there (null if none),
     * returned as it is to reuse it.
     */
    public abstract ImageView onCreateView(ImageView convertView, ViewGroup parent, int position);

    /** Shows the image of position in imageView. */
    public abstract void onBindData(int position, ImageView imageView);

    public abstract int getCount();

    /** Makes the grid read the adapter again. */
    public void notifyDataChanged() {
        mObservable.notifyChanged();
    }

    /** Used by PhotoContents to hear notifyDataChanged. */
    public void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
