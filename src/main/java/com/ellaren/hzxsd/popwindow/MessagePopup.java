/*
 * Shows a focusable list of text actions at a fixed horizontal offset just below a view. When a
 * row is tapped, it dismisses and then reports the row's position to OnMessageClickListener.
 * Callers add or clear strings in mActionItems; those calls only mark the list dirty. show
 * rebuilds the ListView adapter from the current items when the list is dirty. The adapter reads
 * mActionItems directly whenever it is asked for rows.
 */
package com.ellaren.hzxsd.popwindow;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class MessagePopup extends PopupWindow {
    protected final int LIST_PADDING = 10;
    private OnMessageClickListener mItemOnClickListener;
    private Context mContext;
    private ListView mListView;
    private Rect mRect = new Rect();
    private final int[] mLocation = new int[2];

    /**
     * Set by addAction and cleanAction when the items change. It starts false, so no adapter is
     * set unless an action was added before show.
     */
    private boolean mIsDirty;

    private int popupGravity = Gravity.NO_GRAVITY;

    private ArrayList<String> mActionItems = new ArrayList<>();

    public MessagePopup(OnMessageClickListener listener, Context context) {
        this(listener, context, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public MessagePopup(OnMessageClickListener listener, Context context, int w, int h) {
        this.mContext = context;
        this.mItemOnClickListener = listener;
        setFocusable(true);
        setWidth(w);
        setHeight(h);
        setBackgroundDrawable(new BitmapDrawable());
        View view = LayoutInflater.from(mContext).inflate(R.layout.message_popup, null);
        setContentView(view);
        setAnimationStyle(R.style.AnimShare);
        initUI();
    }
    private void initUI(){
        mListView=(ListView)getContentView().findViewById(R.id.title_list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Dismisses first, then passes the row position, which indexes mActionItems.
                // getAction turns that position back into the text.
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(position);
                }
            }
        });
    }
    public void dissPopwindow(){
        dismiss();
    }
    /**
     * Records the view's on-screen bounds, rebuilds the adapter only if actions changed since it
     * was last built, then places the popup.
     */
    public void show(View view) {
        view.getLocationOnScreen(mLocation);

        mRect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(),
                mLocation[1] + view.getHeight());

        if (mIsDirty) {
            populateActions();
        }
        // x is the display width minus 130 dp converted by MathExtend.dip2px; for example, a width
        // of 1080 and an offset of 390 px gives 690. y is the view's bottom edge. With NO_GRAVITY,
        // both are measured from the window's top-left.
        int w=Constant.displayWidth-MathExtend.dip2px(mContext,130);
        showAtLocation(view, popupGravity,w,
                mRect.bottom);
    }

    private void populateActions() {
        mIsDirty = false;
        // A new adapter is set on every dirty show. getView reuses convertView when the list
        // supplies one and inflates the row layout only otherwise.
        mListView.setAdapter(new BaseAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(
                            R.layout.layout_item_message_pop, parent, false);
                }

                TextView textview = ViewHolder.get(convertView,
                        R.id.txt_content);
                textview.setText(mActionItems.get(position));
                return convertView;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public Object getItem(int position) {
                return mActionItems.get(position);
            }

            @Override
            public int getCount() {
                return mActionItems.size();
            }
        });

    }

    /**
     * Null actions are ignored and do not mark the list dirty.
     */
    public void addAction(String action) {
        if (action != null) {
            mActionItems.add(action);
            mIsDirty = true;
        }
    }

    /**
     * Clearing an already empty list leaves mIsDirty untouched, so the next show does not rebuild
     * for it.
     */
    public void cleanAction() {
        if (!mActionItems.isEmpty()) {
            mActionItems.clear();
            mIsDirty = true;
        }
    }

    /**
     * Returns null for a position outside 0 to size-1 instead of throwing.
     */
    public String getAction(int position) {
        if (position < 0 || position >= mActionItems.size())
            return null;
        return mActionItems.get(position);
    }

    public void setItemOnClickListener(OnMessageClickListener listener) {
        this.mItemOnClickListener = listener;
    }

    public interface OnMessageClickListener {
        void onItemClick(int position);
    }
}
