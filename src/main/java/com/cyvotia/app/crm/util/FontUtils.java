/*
 * Loads four NanumGothic typefaces from the app's assets into static fields and applies them to
 * text views, either to a given View or to one found by id in an Activity. init must run before
 * any setter or getter, because until then all four fields are null. The setters act only on
 * TextView instances and skip null or other views without error. The getters hand the cached
 * Typeface to callers that set fonts themselves.
 */
package com.cyvotia.app.crm.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FontUtils 
{
	/**
	 * This field is loaded from the Regular file, the same asset as mNanumGothicRegular, so the NM
	 * and NR setters apply the same font.
	 */
	private static Typeface mNanumGothicMedium;
	private static Typeface mNanumGothicBold;
	private static Typeface mNanumGothicRegular;
	private static Typeface mNanumGothicExtraBold;

	/**
	 * Each call re-reads all four asset files and replaces the cached typefaces.
	 */
	public static void init(Context context)
	{
		// 기본 폰트. 나눔고딕-레귤러;
		mNanumGothicMedium = Typeface.createFromAsset(context.getAssets(), "NanumGothic-Regular.ttf");	//NMPG
		mNanumGothicBold = Typeface.createFromAsset(context.getAssets(), "NanumGothic-Bold.ttf");	//NBPG
		mNanumGothicRegular = Typeface.createFromAsset(context.getAssets(), "NanumGothic-Regular.ttf");	//NRPG
		mNanumGothicExtraBold = Typeface.createFromAsset(context.getAssets(), "NanumGothic-ExtraBold.ttf");	//NEBPG
	}
	
	public static void setFontNM(View v)
	{
		if(v != null && v instanceof TextView)
		{
			((TextView)v).setTypeface(mNanumGothicMedium);
		}
	}
	
	public static void setFontNB(View v)
	{
		if(v != null && v instanceof TextView)
		{
			((TextView)v).setTypeface(mNanumGothicBold);
		}
	}
	
	public static void setFontNEB(View v)
	{
		if(v != null && v instanceof TextView)
		{
			((TextView)v).setTypeface(mNanumGothicExtraBold);
		}
	}
	
	public static void setFontNR(View v)
	{
		if(v != null && v instanceof TextView)
		{
			((TextView)v).setTypeface(mNanumGothicRegular);
		}
	}
	
	/**
	 * The view is looked up by id on every call. A null activity does nothing, and an id that is
	 * not in the current layout yields null, which the View overload ignores.
	 */
	public static void setFontNM(Activity activity, int v)
	{
		if(activity != null)
		{
			if(activity.findViewById(v) instanceof ViewGroup)
				setFontNM((ViewGroup)activity.findViewById(v));
			else
				setFontNM(activity.findViewById(v));	
		}
	}
	
	public static void setFontNB(Activity activity, int v)
	{
		if(activity != null)
		{
			if(activity.findViewById(v) instanceof ViewGroup)
				setFontNB((ViewGroup)activity.findViewById(v));
			else
				setFontNB(activity.findViewById(v));	
		}
	}
	
	public static void setFontNEB(Activity activity, int v)
	{
		if(activity != null)
		{
			if(activity.findViewById(v) instanceof ViewGroup)
				setFontNEB((ViewGroup)activity.findViewById(v));
			else
				setFontNEB(activity.findViewById(v));	
		}
	}
	
	public static void setFontNR(Activity activity, int v)
	{
		if(activity != null)
		{
			if(activity.findViewById(v) instanceof ViewGroup)
				setFontNR((ViewGroup)activity.findViewById(v));
			else
				setFontNR(activity.findViewById(v));	
		}
	}
	
	public static Typeface getFontNM()
	{
		return mNanumGothicMedium;
	}
	
	public static Typeface getFontNB()
	{
		return mNanumGothicBold;
	}
	
	public static Typeface getFontNR()
	{
		return mNanumGothicRegular;
	}
	
	public static Typeface getFontNEB()
	{
		return mNanumGothicExtraBold;
	}
}
