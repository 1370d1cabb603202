/*
 * Caches child views of a RecyclerView item by id and offers chainable setters that change text,
 * colour, background, image, compound drawable, input type, visibility or click handling. Every
 * setter goes through findView, which fills the SparseArray the first time an id is asked for, so
 * later binds of the same recycled holder skip findViewById. Each setter returns this, so calls
 * can be chained. A private helper can also fetch and decode a bitmap over HTTP; it does blocking
 * network I/O, so Android forbids running it on the main thread.
 */
package com.eltenor.owner.base.architecture.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BaseHolder extends RecyclerView.ViewHolder {

    /**
     * Maps view id to child view of itemView. It lives as long as the holder, so entries stay
     * valid across rebinds of recycled rows.
     */
    private SparseArray<View> views = new SparseArray<>();

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns a bitmap only on HTTP 200 (and null if BitmapFactory cannot decode the stream). Any
     * other status, a malformed URL, a timeout or an I/O error ends in null. The connection is
     * disconnected in finally on every path.
     */
    private Bitmap loadBitmap(String url) {
        HttpURLConnection urlConnection = null;
        Bitmap bitmap = null;
        try {
            URL bitmapUrl = new URL(url);
            urlConnection = (HttpURLConnection) bitmapUrl.openConnection();
            urlConnection.setRequestMethod("GET");
            // Allows 10 s to connect and 5 s per read; a timeout throws, is caught below, and the
            // method returns null.
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(5000);
            urlConnection.connect();

            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                // 获取数据流，即，获取到了网络图片
                InputStream inputStream = urlConnection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return null;
    }

    public BaseHolder setBackgroundColor2(int viewId, int color) {
        findView(viewId).setBackgroundColor(color);
        return this;
    }

    public BaseHolder setBackgroundResource2(int viewId, int backgroundRes) {
        findView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * Resolves the colour resource id through the given Context first, whereas setBackgroundColor2
     * expects a colour value that is already resolved.
     */
    public BaseHolder setBackgroundColorRes(Context mContext, int viewId, int color) {
        findView(viewId).setBackgroundColor(mContext.getResources().getColor(color));
        return this;
    }

    /**
     * direction picks the side that gets the drawable: 0 left, 1 top, 2 right, 3 bottom, and the
     * other three sides are cleared to 0. For example, direction 2 calls
     * setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0). Any other direction leaves the
     * drawables untouched, but the padding is still applied.
     */
    public BaseHolder setCompoundDrawable(int viewId, int leftOrTopOrRightOrBottom, final int direction, final int drawablePadding) {
        TextView textview = (TextView) findView(viewId);
        switch (direction) {
            case 0: // left
                textview.setCompoundDrawablesWithIntrinsicBounds(leftOrTopOrRightOrBottom, 0, 0, 0);
                break;
            case 1: // top
                textview.setCompoundDrawablesWithIntrinsicBounds(0, leftOrTopOrRightOrBottom, 0, 0);
                break;
            case 2: // right
                textview.setCompoundDrawablesWithIntrinsicBounds(0, 0, leftOrTopOrRightOrBottom, 0);
                break;
            case 3: // bottom
                textview.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, leftOrTopOrRightOrBottom);
                break;
        }
        textview.setCompoundDrawablePadding(drawablePadding);

        return this;
    }

    /**
     * Returns the cached view for viewId and calls findViewById only on a miss. An id not found in
     * the layout stores null, so every later call repeats the lookup. The unchecked cast means a
     * wrong T fails at the caller with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int viewId) {

        // 1.如果缓存中没有，则findviewbyid并添加到缓存
        View view = views.get(viewId);
        if (null == view) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }

        // 2.如果缓存中有，则直接返回
        return (T) view;
    }

    public BaseHolder setImageResource2(int viewId, int resId) {

        ((ImageView) findView(viewId)).setImageResource(resId);
        return this;
    }

    public BaseHolder setInputType2(int viewId, int inputType) {

        ((TextView) findView(viewId)).setInputType(inputType);
        return this;
    }

    public BaseHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        findView(viewId).setOnClickListener(listener);
        return this;
    }

    public BaseHolder setTextResource(int viewId, int resId) {

        ((TextView) findView(viewId)).setText(resId);
        return this;
    }

    public BaseHolder setTextCharSequence(int viewId, CharSequence text) {

        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public BaseHolder setTextString(int viewId, String text) {

        ((TextView) findView(viewId)).setText(text);
        return this;
    }

    public BaseHolder setText(int viewId, String text) {
        return setTextString(viewId, text);
    }


    public BaseHolder setTextColor2(int viewId, int color) {
        ((TextView) findView(viewId)).setTextColor(color);
        return this;
    }

    /**
     * Like setBackgroundColorRes, resolves the colour resource through the Context before setting
     * it as the text colour.
     */
    public BaseHolder setTextColorRes(Context mContext, int viewId, int color) {
        ((TextView) findView(viewId)).setTextColor(mContext.getResources().getColor(color));
        return this;
    }

    /**
     * The int is widened to the float overload of TextView.setTextSize, which treats it as scaled
     * pixels (sp).
     */
    public BaseHolder setTextSize2(int viewId, int sizeSp) {
        ((TextView) findView(viewId)).setTextSize(sizeSp);
        return this;
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public BaseHolder setVisibility2(int viewId, int visibility) {
        findView(viewId).setVisibility(visibility);
        return this;
    }

}
