/*
 * Fixed integer ids for bindable variables: _all is 0, the others count up from 1.
 */
package com.cyvotia.app.crm;

/**
 * DataBinding에서 내부적으로 사용하는 BR
 */
public class BR {
	public static final int _all = 0;
	public static final int fontType = 1;
	public static final int handlers = 2;
	public static final int view = 3;
}
