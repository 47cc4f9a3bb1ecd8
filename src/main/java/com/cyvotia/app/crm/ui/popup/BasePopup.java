/*
 * DialogFragment base that builds a dialog with no title bar and a white window background, and
 * takes its content view from the subclass through getCreatedView. Besides the typed listener,
 * each popup carries an id, a priority and integer-keyed tags. These are only stored here for the
 * DialogInterface methods and do not change how the dialog is shown.
 */
package com.cyvotia.app.crm.ui.popup;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvotia.app.crm.ui.data.DialogInterface;

/**
 * Base of the app's popups: a plain dialog without a title bar whose content comes from
 * getCreatedView. L is the listener type given to setDialogEventListener.
 */
public abstract class BasePopup<L extends BasePopup.BaseDialogListener> extends DialogFragment
        implements DialogInterface {

    /**
     * Marker for the listeners a popup reports to.
     */
    public interface BaseDialogListener {
    }

    /**
     * Null until setDialogEventListener is called, so subclasses that report events need a null
     * check.
     */
    protected L mListener;

    private int mDialogId;
    private int mPriority;
    /**
     * getTag returns null for any key that was never set, and setting the same key again replaces
     * its value.
     */
    private SparseArray<Object> mTags = new SparseArray<>();

    protected abstract View getCreatedView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestWindowFeature must run before the dialog's content is set, so it is applied here
        // to the freshly created dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Whatever the subclass returns becomes the dialog's content. A null return leaves the
        // dialog with no content view.
        return getCreatedView(inflater, container, savedInstanceState);
    }

    public void setDialogEventListener(L listener) {
        mListener = listener;
    }

    @Override
    public int getDialogId() {
        return mDialogId;
    }

    @Override
    public void setDialogId(int id) {
        mDialogId = id;
    }

    @Override
    public int getPriority() {
        return mPriority;
    }

    @Override
    public void setPriority(int priority) {
        mPriority = priority;
    }

    @Override
    public void setTag(int key, Object value) {
        mTags.put(key, value);
    }

    @Override
    public Object getTag(int key) {
        return mTags.get(key);
    }
}
