/*
 * Contract for a dialog carrying an integer id, a priority, and integer-keyed tag objects.
 */
package com.cyvotia.app.crm.ui.data;

public interface DialogInterface {

	/* DIALOG LISTENER ID */
	int getDialogId();
	void setDialogId(int id);
	
	/* LISTENER PRIORITY */
	int getPriority();
	void setPriority(int priority);
	
	void setTag(int key, Object value);
	Object getTag(int key);

}
